/*
 * Builds the extras page. The camera and SOS buttons pass 0 and 1 to AdditionalLogic.onclick.
 * Seven colour swatches drive AdditionalLogic.ColorBg, with the selected array recording which
 * swatch is lit: getColors supplies the new array when a swatch is chosen, and tapping a lit
 * swatch resets it to all false.
 */
package com.example.a14409.flashlight.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.presenter.AdditionalLogic;

/**
 * 附加功能: the camera, SOS flashing and the coloured screen light.
 */
public class AdditionalFragment extends Fragment {
    /**
     * SWATCHES[i] and COLOURS[i] pair by index; both hold seven entries, matching the size of
     * selected.
     */
    private static final int[] SWATCHES = {R.id.colour_0, R.id.colour_1, R.id.colour_2, R.id.colour_3,
            R.id.colour_4, R.id.colour_5, R.id.colour_6};
    private static final int[] COLOURS = {R.color.colour_0, R.color.colour_1, R.color.colour_2, R.color.colour_3,
            R.color.colour_4, R.color.colour_5, R.color.colour_6};
    /**
     * One flag per swatch; taps replace the whole array instead of editing it.
     */
    private boolean[] selected = new boolean[7];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_additional, container, false);
        // Shared logic bound to the host activity.
        final AdditionalLogic logic = AdditionalLogic.getAdditionalLogic(getActivity());
        view.findViewById(R.id.additional_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logic.onclick(0);
            }
        });
        view.findViewById(R.id.additional_sos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logic.onclick(1);
            }
        });
        for (int i = 0; i < SWATCHES.length; i++) {
            // A final copy of i so each listener keeps its own swatch index.
            final int m = i;
            view.findViewById(SWATCHES[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lit swatch tapped again turns the light off.
                    if (selected[m]) {
                        // A fresh all-false array clears every swatch; ColorBg gets 0 as its
                        // colour when turning off.
                        selected = new boolean[7];
                        logic.ColorBg(false, view, 0);
                    } else {
                        // The returned array becomes the state, so whether the next tap on this
                        // swatch turns the light off depends on what getColors marks.
                        selected = logic.getColors(m, selected);
                        // Passes the colour resource id, not a resolved colour value.
                        logic.ColorBg(true, view, COLOURS[m]);
                    }
                }
            });
        }
        return view;
    }
}
