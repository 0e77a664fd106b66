/*
 * Starts the app: the base splash screen calls initSDK to set up analytics and ad SDKs, then calls
 * gotoMain to open MainActivity. initSDK configures analytics with the install channel, encrypted
 * and logged transport, and crash capture, and then starts both ad SDKs.
 */
package com.example.a14409.flashlight.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.jalbedor.lib.ad.AdManager;
import com.jalbedor.lib.ui.splash.AdvertisingUtils;
import com.jalbedor.lib.ui.splash.BaseSplashActivity;
import com.jalbedor.lib.ui.splash.TTAdManagerHolder;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseSplashActivity {
    @Override
    protected void gotoMain() {
        // Finishing the splash screen removes it from the back stack, so Back from MainActivity
        // does not return here.
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    protected void initSDK() {
        // The channel read from the app's analytics configuration is logged and passed to the
        // analytics init, so reports are grouped by distribution channel.
        String channel = AnalyticsConfig.getChannel(this);
        Log.d("channal1", channel);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, 1, null);
        //测试日志
        UMConfigure.setLogEnabled(true);
        //加密传输
        UMConfigure.setEncryptEnabled(true);
        //统计
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(true);

        // The return value is discarded here; MainActivity makes the same check again before
        // choosing an ad duration.
        AdManager.isOverAuditTime("2024年12月12日10时");
        //穿山甲
        TTAdManagerHolder.init(this);
        //sm广告
        AdvertisingUtils.initSmConifg();
    }



}
