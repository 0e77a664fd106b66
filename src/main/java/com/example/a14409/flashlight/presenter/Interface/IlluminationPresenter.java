/*
 * Declares a presenter with two calls, open and off, and no parameters.
 */
package com.example.a14409.flashlight.presenter.Interface;

public interface IlluminationPresenter {
    void open();

    void off();
}
