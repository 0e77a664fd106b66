/*
 * A Dialog whose content is built in code as a LinearLayout holding a progress spinner first and a
 * message second; show(String, boolean, boolean) sets the text and the cancel behaviour and then
 * shows it.
 */
package com.example.a14409.flashlight.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框: a spinner with a message.
 */
public class LoadingDialog extends Dialog {
    private TextView message;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        // The message is the layout's second child, which BaseActivityTest reads by index 1.
        layout.addView(message);
        setContentView(layout);
    }

    public void show(String msg, boolean cancelable, boolean canceledOnTouchOutside) {
        message.setText(msg);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        show();
    }
}
