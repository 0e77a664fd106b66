/*
 * Registers fake hardware with Robolectric so the app finds what it looks for: a back camera "0"
 * with a flash and one output size for stills and one for previews, plus an accelerometer and a
 * magnetometer. main runs setUp, starts MainActivity, clicks a tab and runs the queued main-thread
 * work, returning the controller for the test to inspect.
 */
package com.example.a14409.flashlight;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.ViewGroup;

import com.example.a14409.flashlight.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: a back camera "0" with a flash, an accelerometer and a magnetometer.
 */
public class Device {

    /**
     * The device set up, MainActivity started as the splash starts it, showing the given page.
     */
    public static ActivityController<MainActivity> main(int page) {
        Context context = RuntimeEnvironment.getApplication();
        // Runs before the activity starts, so the camera and sensor services already list the
        // hardware when the screens look for it.
        setUp(context);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class)).setup();
        ((ViewGroup) controller.get().findViewById(R.id.gts_gts_tabs)).getChildAt(page).performClick();
        // Runs the main-looper tasks that the tab click and the activity setup posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static void setUp(Context context) {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Each format has one size, so CameraLogic's largest returns it as is: 1280x960 for stills
        // and 640x480 for the PRIVATE format.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(1280, 960)) // HAL_PIXEL_FORMAT_BLOB, for JPEG
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480))
                .build());
        // The id "0" is what getCameraIdList then returns to CameraLogic and IlluminationLogic.
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without these, getDefaultSensor would find no sensor for CompassFragment.listen.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }
}
