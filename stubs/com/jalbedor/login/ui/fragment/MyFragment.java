/*
 * Stand-in for the sign-in module's account page (sign-in is not rebuilt): it shows that nobody
 * is signed in and the customer-service number it was given.
 */
package com.jalbedor.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class MyFragment extends Fragment {
    private String kfNumber;

    public static MyFragment newInstance(String kfNumber, String key, String appName, String packageName,
                                         String mainActivity, String userId, String token, boolean isVip,
                                         String channel) {
        MyFragment fragment = new MyFragment();
        fragment.kfNumber = kfNumber;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText("未登录\n客服: " + kfNumber);
        return text;
    }
}
