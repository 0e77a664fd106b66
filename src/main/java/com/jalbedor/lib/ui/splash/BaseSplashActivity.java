package com.jalbedor.lib.ui.splash;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页基类: sets up the SDKs, then goes on to the main screen.
 */
public abstract class BaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSDK();
        gotoMain();
    }

    protected abstract void initSDK();

    protected abstract void gotoMain();
}
