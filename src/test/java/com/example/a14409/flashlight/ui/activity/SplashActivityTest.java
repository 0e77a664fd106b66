/*
 * Builds the splash screen and checks that setup alone initialises the analytics SDK with the
 * "yingyongbao" channel, starts MainActivity and finishes the splash, with nothing waited for
 * after setup.
 */
package com.example.a14409.flashlight.ui.activity;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void initsAnalyticsThenOpensMainAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("yingyongbao", AnalyticsConfig.getChannel(splash));
        assertTrue(UMConfigure.getInitStatus());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
