/*
 * Singleton controller for the extra light features: opening the camera page, SOS flashing and
 * coloured screen light. onclick(1) starts or stops a Timer that flips mLightState every 500 ms
 * and posts each new state to a Handler, which turns the light on or off through
 * IlluminationLogic. The static activity is used for starting pages, reaching IlluminationLogic
 * and changing window brightness.
 */
package com.example.a14409.flashlight.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.presenter.Interface.AdditionalPresenter;
import com.example.a14409.flashlight.ui.activity.CameraActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AdditionalLogic implements AdditionalPresenter {
    /**
     * SOS phase: 1 means on, 0 off. It is set to 1 before SOS starts, so the first tick at 0 ms
     * flips it to 0 and turns the light off, then on at 500 ms, off at 1000 ms.
     */
    private int mLightState = 0;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * True while the SOS timer runs; each onclick(1) flips it.
     */
    private static boolean ON_OFF = false;
    private static Activity activity;
    private static AdditionalLogic additionalLogic;


    /**
     * Every call rebinds the shared activity, even when the singleton already exists; the SOS
     * flag stays, so flashing that runs on can still be stopped from a rebuilt page.
     */
    public static AdditionalLogic getAdditionalLogic(Activity activity) {
        AdditionalLogic.activity = activity;
        if (additionalLogic == null) {
            synchronized (AdditionalLogic.class) {
                if (additionalLogic == null) {
                    additionalLogic = new AdditionalLogic();
                }
            }
        }
        return additionalLogic;
    }
    public void onclick(int type)
    {
        // Type 0 opens the camera page; type 1 toggles SOS flashing.
        switch (type) {
            case 0:
                open(type);
                break;
            case 1:
                if (ON_OFF) {
                    ON_OFF = !ON_OFF;
                    // Cancels the timer, then sends state 0 so the light ends off whatever phase
                    // it was in.
                    mTimer.cancel();
                    mTimerTask.cancel();
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                } else {
                    ON_OFF = !ON_OFF;
                    mLightState = 1;
                    SOS();
                }
                break;
        }

    }
    @Override
    public void open(int type) {
        switch (type) {
            case 0:
                Intent intent = new Intent(activity, CameraActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                IlluminationLogic.getIlluminationLogic(activity).open();
                break;
        }
    }

    @Override
    public void off(int type) {
        IlluminationLogic.getIlluminationLogic(activity).off();
    }

    /**
     * A no-argument Handler uses the Looper of the thread that builds the singleton; Timer ticks
     * run on the Timer's own thread, so they reach the light through this handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    IlluminationLogic.getIlluminationLogic(activity).off();
                    break;
                case 1:
                    IlluminationLogic.getIlluminationLogic(activity).open();
                    break;
            }
        }
    };

    private void SOS() { // 闪烁
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                mLightState = mLightState == 0 ? 1 : 0;
                message.what = mLightState;
                handler.sendMessage(message);
            }
        };
        mTimer = new Timer();
        // No initial delay and a 500 ms period, giving one full off/on cycle per second.
        mTimer.schedule(mTimerTask, 0, 500);
    }


    private void setColour(View view, int colour, int brightness) {
        view.setBackgroundResource(colour);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Scales 0 to 255 into the window's 0.0 to 1.0 range; 255 gives 1.0.
        attributes.screenBrightness = brightness / 255.0f;
        window.setAttributes(attributes);
    }

    private void ColorOff(View view, int off) {
        view.setBackgroundResource(off);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The off state keeps the screen at 100/255, about 0.39 brightness.
        attributes.screenBrightness = 100 / 255.0f;
        window.setAttributes(attributes);
    }
    public void ColorBg(boolean on,View view,int colour){
        if (on) {
            // On applies the colour at full brightness; off switches to the wheel_check colour.
            additionalLogic.setColour(view,colour,255);
        } else {
            additionalLogic.ColorOff(view,R.color.wheel_check);
        }
    }
    public boolean[] getColors(int position,boolean[] selected){
        // The result always has 7 entries; only the length of selected is read, never its values.
        // With position 2 and seven entries, the result is [false, false, true, false, false,
        // false, false]; a position outside the loop range leaves every entry false.
        boolean[] result=new boolean[7];
        for (int i = 0; i < selected.length; i++) {
            // Only the given position is true, giving a single selection.
            if (i == position) {
                result[i]=true;
            } else {
                result[i]=false;
            }
        }
        return result;
    }
}
