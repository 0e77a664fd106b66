/*
 * Supplies the four pages and their tab icons to MainActivity's view pager and gradient tab strip.
 * getItem works out which fragment to return from the page title. Position 1 is "照明" and gives
 * IlluminationFragment, 2 is "指南针" and gives CompassFragment, and 3 is "我的" and gives the
 * MyFragment built in the constructor. Position 0, and any title that matches no case, gives
 * AdditionalFragment. Positions 2 and 3 share the toolbox icons, and position 0 uses the "other"
 * icons. No tab shows a tag.
 */
package com.example.a14409.flashlight.ui.adapter;

import am.widget.gradienttabstrip.GradientTabStrip;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.ui.activity.MainActivity;
import com.example.a14409.flashlight.ui.fragment.AdditionalFragment;
import com.example.a14409.flashlight.ui.fragment.CompassFragment;
import com.example.a14409.flashlight.ui.fragment.IlluminationFragment;
import com.jalbedor.lib.ui.splash.ADConstant;
import com.jalbedor.login.ui.fragment.MyFragment;

public class GradientTabStripAdapter extends FragmentPagerAdapter
        implements GradientTabStrip.GradientTabAdapter {
    /**
     * Built once and returned each time the pager asks for position 3, while the other positions
     * get a new fragment on each getItem call.
     */
    private MyFragment myFragment;

    public GradientTabStripAdapter(FragmentManager fm) {
        super(fm);
        String allKey = "";
        // The key passed in is an empty string, and the package and host activity names are the
        // other fixed arguments.
        myFragment = MyFragment.newInstance(ADConstant.KF_NUMBER,allKey,"","com.snmitool.freenote",MainActivity.class.getName(),null,null,false,null);
    }

    @Override
    public Fragment getItem(int position) {

        CharSequence tab = getPageTitle(position);
        // The titles in this switch must match getPageTitle exactly; if one drifts, that page
        // quietly becomes AdditionalFragment. For example, position 2 gives "指南针", which returns
        // CompassFragment.
        switch (tab.toString()) {
            case "照明":
                return new IlluminationFragment();
            case "指南针":
                return new CompassFragment();
            case "我的":
                return  myFragment;
        }

        // Reached for position 0, whose default title "附加功能" matches no case above.
        return new AdditionalFragment();
    }

    @Override
    public Drawable getNormalDrawable(int position, Context context) {
        Drawable drawable = null;
        // The default branch covers position 0, so the first tab gets the "other" icon.
        switch (position) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_flash_normal);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_toolbox_normal);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_toolbox_normal);
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_other_normal);
                break;
        }
        return drawable;
    }

    @Override
    public Drawable getSelectedDrawable(int position, Context context) {
        Drawable drawable = null;
        switch (position) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_flash_pressed);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_toolbox_pressed);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_toolbox_pressed);
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.mipmap.tab_ic_other_pressed);
                break;
        }
        return drawable;
    }

    @Override
    public boolean isTagEnable(int position) {
        return false;
    }

    @Override
    public String getTag(int position) {
        return null;
    }

    public int getCount() {
        // Fixes the valid positions at 0 to 3; any change here must also be made in getPageTitle
        // and getItem.
        return 4;
    }

    /**
     * Position 0 and any position not listed fall to the default title "附加功能".
     */
    public CharSequence getPageTitle(int position) {

        CharSequence title = null;
        switch (position) {
            case 1:
                title = "照明";
                break;
            case 2:
                title = "指南针";
                break;
            case 3:
                title = "我的";
                break;
            default:
                title = "附加功能";
                break;
        }
        return title;
    }
}
