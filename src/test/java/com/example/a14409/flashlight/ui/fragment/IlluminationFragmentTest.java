/*
 * Taps the torch button on the page opened by Device.main(1) twice and checks that camera "0" in
 * Robolectric's camera manager turns on then off. The button label switches to the switch-off text
 * while lit and back afterwards.
 */
package com.example.a14409.flashlight.ui.fragment;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.widget.Button;

import com.example.a14409.flashlight.Device;
import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IlluminationFragmentTest {

    @Test
    public void buttonTurnsTheTorchOnAndOff() {
        MainActivity main = Device.main(1).get();
        ShadowCameraManager camera = shadowOf((CameraManager) main.getSystemService(Context.CAMERA_SERVICE));
        Button button = main.findViewById(R.id.illumination_switch);
        button.performClick();
        // The shadow keeps torch mode per camera id, so this passes only if the page uses id "0".
        assertTrue(camera.getTorchMode("0"));
        assertEquals("关灯", button.getText().toString());
        button.performClick();
        assertFalse(camera.getTorchMode("0"));
        assertEquals("开灯", button.getText().toString());
    }
}
