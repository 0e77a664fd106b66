/*
 * Runs the launch path in Robolectric: it sets up the fake device, starts SplashActivity, takes
 * the intent that the splash started, and starts MainActivity with that intent. It then prints the
 * activity's class name and each tab's text; nothing is asserted, so the output shows what the
 * first screen holds.
 */
package com.example.a14409.flashlight;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.flashlight.ui.activity.MainActivity;
import com.example.a14409.flashlight.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: what Android does when the app is launched, with Robolectric as the host.
 * Run with: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Device.setUp(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The shadow records the intent the splash started instead of launching it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work that MainActivity posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen: " + main.getClass().getName());
        ViewGroup tabs = main.findViewById(R.id.gts_gts_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab child is cast to TextView to read its label.
            System.out.println("Tab " + i + ": " + ((TextView) tabs.getChildAt(i)).getText());
        }
    }
}
