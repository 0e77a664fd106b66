package com.example.a14409.flashlight.presenter.Interface;

/**
 * Contract for the extra-features screen; each call carries an int resource id, a style for open
 * and an animation for off.
 */
public interface AdditionalPresenter {
    void open(int resStyle);

    /**
     * Takes an animation resource, not a style, so it differs from open in what the id refers to.
     */
    void off(int resAnimation);
}
