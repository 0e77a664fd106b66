/*
 * Finds the tab strip and view pager in a root view and stores them in MainActivity's fields;
 * unbind clears both fields and ends the binding.
 */
package com.example.a14409.flashlight.ui.activity;

import android.view.View;

import am.widget.gradienttabstrip.GradientTabStrip;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.flashlight.R;

/**
 * Connects the layout views to MainActivity's fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or of another type; the quoted string
    // names the field in that error.
    target.gtsGtsTabs = Utils.findRequiredViewAsType(source, R.id.gts_gts_tabs, "field 'gtsGtsTabs'", GradientTabStrip.class);
    target.tabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'tabVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gtsGtsTabs = null;
    target.tabVp = null;
  }
}
