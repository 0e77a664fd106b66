/*
 * Feeds one accelerometer and one magnetic reading to the compass page opened by Device.main(2).
 * It checks the degree text, direction label and dial rotation, then checks that moving to another
 * tab unregisters every sensor listener.
 */
package com.example.a14409.flashlight.ui.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.flashlight.Device;
import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompassFragmentTest {

    @Test
    public void flatPhoneFacingEastShows90Degrees() {
        MainActivity main = Device.main(2).get();
        SensorManager manager = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        // Lying flat with its top to the east: gravity on z, north along -x, the field dipping down.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, 9.81f}).build());
        // Field × gravity is (0, 196.2, 0), pointing along +y, the phone's top, so the top faces
        // east and the azimuth is atan2(1, 0) = 90°.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{-20f, 0f, -40f}).build());
        assertEquals("90°", ((TextView) main.findViewById(R.id.compass_degree)).getText().toString());
        assertEquals("东", ((TextView) main.findViewById(R.id.compass_direction)).getText().toString());
        // The dial is rotated by minus the azimuth, -90°.
        assertEquals(-90f, main.findViewById(R.id.compass_dial).getRotation(), 0.01f);

        // Leaving the page stops the listening.
        ((ViewGroup) main.findViewById(R.id.gts_gts_tabs)).getChildAt(1).performClick();
        // An empty list means both the accelerometer and the magnetic listeners were removed, not
        // just one.
        assertTrue(sensors.getListeners().isEmpty());
    }
}
