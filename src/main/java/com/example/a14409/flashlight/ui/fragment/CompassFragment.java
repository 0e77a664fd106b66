/*
 * Reads the accelerometer and the magnetometer and keeps the latest values of each. Once both
 * exist, it turns them into a rotation matrix and an azimuth, shows the heading in degrees and one
 * of eight direction names, and turns the dial. listen switches the sensors on and off from
 * onResume, onPause and setUserVisibleHint, so they run only while the page is both resumed and
 * visible.
 */
package com.example.a14409.flashlight.ui.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.a14409.flashlight.R;

/**
 * 指南针: the heading from the accelerometer and the magnetometer, and a dial turned to it.
 */
public class CompassFragment extends Fragment implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Latest accelerometer values; null until the first event, which holds off any display.
     */
    private float[] gravity;
    /**
     * Latest magnetometer values; null until the first event.
     */
    private float[] geomagnetic;
    private TextView degree;
    private TextView direction;
    private ImageView dial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compass, container, false);
        degree = view.findViewById(R.id.compass_degree);
        direction = view.findViewById(R.id.compass_direction);
        dial = view.findViewById(R.id.compass_dial);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, while sensorManager is still null.
        if (sensorManager != null) {
            listen(isVisibleToUser && isResumed());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listen(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        listen(false);
    }

    /**
     * Listens only while the page is shown.
     */
    private void listen(boolean on) {
        // Unregistering first makes each call start clean, so two calls with true still leave one
        // registration per sensor, and false stops both.
        sensorManager.unregisterListener(this);
        if (on) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the event's values array may be reused for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] r = new float[9];
        // getRotationMatrix returns false when it cannot compute a matrix; the display then keeps
        // its last values.
        if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        // The azimuth comes in radians from -π to π; adding 360 and taking the remainder maps it
        // to 0 to 359. E.g. -90 gives 270, and 359.6 rounds to 360, which becomes 0.
        int heading = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        degree.setText(heading + "°");
        // Eight directions, 45° each, centred on north.
        direction.setText(getResources().getStringArray(R.array.compass_directions)[(heading + 22) / 45 % 8]);
        // Turning by the negative heading rotates the dial against the phone; a heading of 90
        // turns it 90 degrees anticlockwise.
        dial.setRotation(-heading);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
