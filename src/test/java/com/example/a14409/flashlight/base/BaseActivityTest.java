/*
 * Checks that MainActivity's loading dialog shows the given message and hides again.
 */
package com.example.a14409.flashlight.base;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.flashlight.Device;
import com.example.a14409.flashlight.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void loadingDialogShowsTheMessageAndHides() {
        MainActivity main = Device.main(0).get();
        main.showLoadingDialog("加载中");
        // The most recently created dialog, which is the one showLoadingDialog just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The content frame's first child is the LinearLayout built by LoadingDialog; its child at
        // index 1 is the message, after the spinner.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("加载中", ((TextView) layout.getChildAt(1)).getText().toString());
        main.dismissLoadingDialog();
        // The same dialog object must stop showing after dismissLoadingDialog.
        assertFalse(dialog.isShowing());
    }
}
