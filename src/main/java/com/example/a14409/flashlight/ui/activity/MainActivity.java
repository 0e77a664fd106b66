/*
 * Main screen: a view pager of four tabs with a gradient tab strip, both fed by one
 * GradientTabStripAdapter. processLogic links the adapter to the pager and the strip. onResume and
 * every page change call showScreenAd. Unless the user is ad-free, showScreenAd waits 500 ms,
 * checks that the screen is still visible to the user, and then shows an interstitial ad. The ad's
 * duration setting depends on whether the audit time has passed. onResume also moves the pager off
 * page 3 to page 0.
 */
package com.example.a14409.flashlight.ui.activity;

import am.widget.gradienttabstrip.GradientTabStrip;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.base.BaseActivity;
import com.example.a14409.flashlight.ui.adapter.GradientTabStripAdapter;
import com.jalbedor.lib.ad.AdManager;
import com.jalbedor.lib.ad.NewInteractionExpressUtils;
import com.jalbedor.lib.ui.splash.ADConstant;

public class MainActivity extends BaseActivity {

    @BindView(R.id.gts_gts_tabs)
    GradientTabStrip gtsGtsTabs;

    @BindView(R.id.tab_vp)
    ViewPager tabVp;
    private GradientTabStripAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Page 3 is the "我的" tab in the adapter, so returning to the app always lands on page 0,
        // the "附加功能" tab.
        if (tabVp.getCurrentItem() == 3) {
            tabVp.setCurrentItem(0);
        }
        showScreenAd();

    }

    private void showScreenAd() {
        if (!AdManager.isAdFree()){
            // The handler is created on the calling thread, which is the main thread from both
            // onResume and onPageSelected, so the ad code runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Visibility is checked when the delayed task runs, not when it is posted, so
                    // no ad is shown if the user left within the 500 ms.
                    if (isVisibleToUser) {
                        //判断审核时间
                        if (AdManager.isOverAuditTime("2024年12月12日10时")) {
                            //已过审核期
                            NewInteractionExpressUtils.showExpressAdByDay(MainActivity.this, ADConstant.AD_MIN_DURATION);
                        } else {
                            NewInteractionExpressUtils.showExpressAdByDay(MainActivity.this, ADConstant.AD_AUDITING_DURATION);
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // If any step throws, the error is only printed, and the pager and strip may be left
        // without an adapter.
        try {
            adapter = new GradientTabStripAdapter(getSupportFragmentManager());
            tabVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Each page switch may show another ad, limited per day by the utility called
                    // in showScreenAd.
                    showScreenAd();

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            tabVp.setAdapter(adapter);
            gtsGtsTabs.setAdapter(adapter);
            // The adapter is set on the pager and on the strip before bindViewPager links the
            // strip to the pager.
            gtsGtsTabs.bindViewPager(tabVp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public String getName() {
        return "main";
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills gtsGtsTabs and tabVp, which onResume and processLogic use without null
        // checks.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
