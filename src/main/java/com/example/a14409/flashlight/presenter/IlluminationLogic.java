/*
 * Switches the torch of the first camera that reports a flash on or off through
 * CameraManager.setTorchMode, without opening that camera. One lazily created instance serves all
 * callers, and the static activity that supplies the camera service is replaced on every
 * getIlluminationLogic call.
 */
package com.example.a14409.flashlight.presenter;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.example.a14409.flashlight.presenter.Interface.IlluminationPresenter;

/**
 * Turns the flashlight on and off through the torch mode of the first camera with a flash.
 */
public class IlluminationLogic implements IlluminationPresenter {
    private static Activity activity;
    private static IlluminationLogic illuminationLogic;

    /**
     * The activity is replaced on every call, outside the lock; the instance itself is created
     * once, with the second null check inside the lock.
     */
    public static IlluminationLogic getIlluminationLogic(Activity activity) {
        IlluminationLogic.activity = activity;
        if (illuminationLogic == null) {
            synchronized (IlluminationLogic.class) {
                if (illuminationLogic == null) {
                    illuminationLogic = new IlluminationLogic();
                }
            }
        }
        return illuminationLogic;
    }

    @Override
    public void open() {
        setTorch(true);
    }

    @Override
    public void off() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                // FLASH_INFO_AVAILABLE can be null, which Boolean.TRUE.equals treats as no flash.
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    // Only the first camera with a flash is switched; if no camera reports one,
                    // nothing changes.
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            // Access errors are only logged and leave the torch as it was.
            e.printStackTrace();
        }
    }
}
