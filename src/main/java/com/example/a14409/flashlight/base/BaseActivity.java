/*
 * Base activity that builds each page in a fixed order and routes runtime permission results to a
 * shared listener. onCreate tints the status bar, ignoring any failure, then lets the subclass
 * pick the activity through getContext, sets that activity's layout from getContentId and binds
 * its views with ButterKnife. initView then runs loadViewLayout, bindViews, processLogic and
 * setListener in that order and installs a listener that shows a toast for each denied permission.
 * A loading dialog is created on first use and reused afterwards.
 */
package com.example.a14409.flashlight.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.presenter.Interface.PermissionListener;
import com.example.a14409.flashlight.utils.LoadingDialog;
import com.example.a14409.flashlight.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类
 */


public abstract class BaseActivity extends com.jalbedor.baselibrary.activity.BaseActivity {

    /**
     * Static, so it holds the activity of whichever page was created last; intent2Activity uses it
     * as the Intent's context.
     */
    protected static Activity mContext;
    private LoadingDialog loadingDialog;
    /**
     * Static and replaced by every initView, so permission results always go to the listener of
     * the page built most recently.
     */
    protected static PermissionListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failure to tint the status bar is only printed, so the layout setup below still runs.
        try {
            Utils.setStatusBarColor(this,getResources().getColor(R.color.nb_text_common_h2));
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        mContext = getContext();
        // Binding must follow setContentView so that the views ButterKnife looks up already exist.
        mContext.setContentView(getContentId());
        ButterKnife.bind(mContext);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 打这个activity所需要的View前，初始化View的布局
     */
    protected abstract void loadViewLayout();

    /**
     * 找到Activity 所需要的View
     */
    protected abstract void bindViews();

    /**
     * 完成基本的业务逻辑,添加动态的View
     *
     * @param savedInstanceState 大多数时候是有用的保存状态数据
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * 返回用于设置布局和绑定视图的Activity
     **/
    protected abstract Activity getContext();

    /**
     * 设置点击监听，取消时监听
     */
    protected abstract void setListener();

    /***
     * 返回页面的布局id
     */
    protected abstract int getContentId();

    /**
     * android原始默认初始化UI与初始化数据情况默认为空
     */
    @Override
    protected int getLayout() {
        // Returns 0 because the layout is set from getContentId in onCreate instead.
        return 0;
    }

    @Override
    protected void initView() {

    }

    /**依次初始化布局、视图、业务逻辑和监听，并设置权限回调**/
    protected void initView(final Bundle savedInstanceState) {
        // An exception in any step is printed and every later step is skipped, including
        // installing mListener.
        try {
            loadViewLayout();
            bindViews();
            processLogic(savedInstanceState);
            setListener();
            mListener = new PermissionListener() {
                @Override
                public void granted() {
                }

                @Override
                public void denied(List<String> deniedList) {
                    // Shows one toast per denied permission, each with its name.
                    for (int i = 0; i < deniedList.size(); i++) {
                        showToast(deniedList.get(i));
                    }
                }
            };
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The generic return type lets callers assign the view without a cast; the view is cast to
     * whatever E the caller expects.
     */
    protected <E extends View> E get(int id) {
        return findViewById(id);
    }

    protected void intent2Activity(Class<? extends Activity> tarActivity) {
        Intent intent = new Intent(mContext, tarActivity);
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array calls neither callback.
        if (grantResults.length > 0) {
            List<String> list = new ArrayList<>();
            // granted() fires once per granted entry, while denied entries are collected for a
            // single denied call; for results [granted, denied, granted], granted() runs twice and
            // denied gets one name.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    mListener.granted();
                } else {
                    list.add(permissions[i]);
                }
            }
            if (!list.isEmpty()) {
                mListener.denied(list);
            }
        }
    }

    protected void showLoadingDialog(String message) {
        // Built on the first call and reused, so repeated calls show the same dialog.
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message,true,false);
    }

    protected void dismissLoadingDialog() {
        // Does nothing if no dialog has ever been shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


}
