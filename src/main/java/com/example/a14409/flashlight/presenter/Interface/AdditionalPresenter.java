package com.example.a14409.flashlight.presenter.Interface;

/**
 * Contract for the extra-features screen; type 0 is the camera, 1 the flashlight.
 */
public interface AdditionalPresenter {
    void open(int type);

    void off(int type);
}
