package com.jalbedor.baselibrary.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * 基类: sets the layout, then initialises views, data and listeners in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * True between onResume and onPause.
     */
    protected boolean isVisibleToUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 leaves the content to the subclass.
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleToUser = true;
        MobclickAgent.onPageStart(getName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibleToUser = false;
        MobclickAgent.onPageEnd(getName());
        MobclickAgent.onPause(this);
    }

    /**
     * 页面名称, used for the analytics page reports.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
