/*
 * Opens the main screen through Device.main(0) and checks the tab strip: four titled tabs, an ad
 * request after startup and another after a tab tap, and selection following the pager both ways.
 * It also checks the account page the pager builds, and ends by checking that a pause and resume
 * take the pager back to the first page.
 */
package com.example.a14409.flashlight.ui.activity;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.a14409.flashlight.Device;
import com.example.a14409.flashlight.R;
import com.jalbedor.login.ui.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsChangePagesAndAskForTheAd() {
        ActivityController<MainActivity> controller = Device.main(0);
        MainActivity main = controller.get();
        ViewGroup tabs = main.findViewById(R.id.gts_gts_tabs);
        String[] titles = {"附加功能", "照明", "指南针", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // The audit time is past, so the ad check asks with the shorter duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The stub ad helper logs the duration it is given; 1 matches AD_MIN_DURATION in the stub
        // constants, where the auditing value is 7.
        assertTrue(ShadowLog.getLogsForTag("NewInteractionExpress").get(0).msg.endsWith("duration 1"));

        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, ShadowLog.getLogsForTag("NewInteractionExpress").size());
        assertEquals(3, main.tabVp.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and the
        // position, so this finds the page at position 3.
        Fragment account = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tab_vp + ":3");
        assertTrue(account instanceof MyFragment);
        assertTrue(((TextView) account.getView()).getText().toString().startsWith("未登录"));

        main.tabVp.setCurrentItem(2);
        assertTrue(tabs.getChildAt(2).isSelected());
        main.tabVp.setCurrentItem(3);
        controller.pause().resume();
        // Page 3 was current before the pause, so the move back to 0 comes from the pause or the
        // resume.
        assertEquals(0, main.tabVp.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
    }
}
