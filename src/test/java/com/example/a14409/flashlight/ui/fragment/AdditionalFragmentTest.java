/*
 * Tests the extras page of the main screen: its camera button starts CameraActivity, and the SOS
 * button flashes the torch of camera "0". A second SOS tap stops the flashing even after the
 * activity is recreated, and the colour swatches paint the page and set the window brightness. The
 * SOS checks sleep in real time before each idle of the main looper, so they take over a second to
 * run.
 */
package com.example.a14409.flashlight.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.example.a14409.flashlight.Device;
import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.ui.activity.CameraActivity;
import com.example.a14409.flashlight.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdditionalFragmentTest {

    @Test
    public void cameraButtonOpensTheCameraScreen() {
        MainActivity main = Device.main(0).get();
        main.findViewById(R.id.additional_camera).performClick();
        assertEquals(CameraActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sosFlashesAndStillStopsDarkFromTheRebuiltPage() throws InterruptedException {
        ActivityController<MainActivity> controller = Device.main(0);
        MainActivity main = controller.get();
        CameraManager manager = (CameraManager) main.getSystemService(Context.CAMERA_SERVICE);
        ShadowCameraManager camera = shadowOf(manager);
        main.findViewById(R.id.additional_sos).performClick();
        // The torch starts off, so waiting for on and then off sees one full flash and proves the
        // flashing is running.
        waitForTorch(camera, true);
        waitForTorch(camera, false);
        // The screen is rebuilt while the torch flashes on.
        main = controller.recreate().get();
        // This tap on the recreated page must stop the flashing that the old page started.
        main.findViewById(R.id.additional_sos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final boolean[] lit = {false};
        manager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                // A one-element array lets the callback set the flag; |= keeps it true once any
                // switch to on is seen.
                lit[0] |= enabled;
            }
        }, null);
        // 1200 ms covers more than two 500 ms flips, so flashing still running would turn the
        // torch on at least once.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lit[0]);
        assertFalse(camera.getTorchMode("0"));
    }

    private static void waitForTorch(ShadowCameraManager camera, boolean on) throws InterruptedException {
        // The first tick, at once, turns the torch off; it then flips every 500 ms.
        int i = 0;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        } while (camera.getTorchMode("0") != on && ++i < 40);
        assertEquals(on, camera.getTorchMode("0"));
    }

    @Test
    public void swatchLightsThePageAndTheLitOneTurnsItOff() {
        MainActivity main = Device.main(0).get();
        View page = (View) main.findViewById(R.id.additional_sos).getParent();
        main.findViewById(R.id.colour_3).performClick();
        main.findViewById(R.id.colour_5).performClick();
        // Only the last one is selected, so colour 3 lights again rather than turning off.
        main.findViewById(R.id.colour_3).performClick();
        assertEquals(main.getColor(R.color.colour_3), ((ColorDrawable) page.getBackground()).getColor());
        // Lighting a swatch sets brightness to full, 1f; turning it off sets 100/255, about 0.392.
        assertEquals(1f, main.getWindow().getAttributes().screenBrightness, 0.001f);
        main.findViewById(R.id.colour_3).performClick();
        assertEquals(main.getColor(R.color.wheel_check), ((ColorDrawable) page.getBackground()).getColor());
        assertEquals(100 / 255f, main.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
