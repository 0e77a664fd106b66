/*
 * Declares the camera operations a presenter offers: opening the camera onto a texture view at a
 * given size, configuring outputs, starting the preview session and taking a still picture.
 */
package com.example.a14409.flashlight.presenter.Interface;

import com.example.a14409.flashlight.ui.view.AutoFitTextureView;

public interface CameraPresener {
    void openCamera(AutoFitTextureView textureView, int width, int height);

    void captureStillPicture();

    void createCameraPreviewSession();

    void setUpCameraOutputs(AutoFitTextureView textureView, int width, int height);
}
