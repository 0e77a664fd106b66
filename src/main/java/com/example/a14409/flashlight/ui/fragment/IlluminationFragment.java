/*
 * Toggles the flashlight from one button: each tap flips isOpen, calls IlluminationLogic.open or
 * off, and relabels the button with the action the next tap will take.
 */
package com.example.a14409.flashlight.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.presenter.IlluminationLogic;

/**
 * 照明: one button switches the flashlight on and off.
 */
public class IlluminationFragment extends Fragment {
    /**
     * Changes only on taps here, so it records what this button last asked for, starting from off.
     */
    private boolean isOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_illumination, container, false);
        final Button button = view.findViewById(R.id.illumination_switch);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = !isOpen;
                if (isOpen) {
                    // Fetched on each tap with the current activity, which also rebinds the shared
                    // instance's activity.
                    IlluminationLogic.getIlluminationLogic(getActivity()).open();
                } else {
                    IlluminationLogic.getIlluminationLogic(getActivity()).off();
                }
                // While the light is on, the label offers light_off; while off, light_on.
                button.setText(isOpen ? R.string.light_off : R.string.light_on);
            }
        });
        return view;
    }
}
