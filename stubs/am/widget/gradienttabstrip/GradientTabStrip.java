/*
 * Replacement for the widget am.widget.gradienttabstrip.GradientTabStrip, which no registry
 * serves: a row of tabs, one per page of the bound ViewPager, with only the members the app calls.
 */
package am.widget.gradienttabstrip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * One equal-width text tab per page, whose icon switches to the selected drawable only when a page
 * is selected; the library widget blends the two while scrolling and draws tags, but this stub
 * never calls isTagEnable or getTag.
 */
public class GradientTabStrip extends LinearLayout {
    private GradientTabAdapter adapter;

    public GradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(GradientTabAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A tab per page with its title; a tap selects the page, a page change moves the selection.
     */
    public void bindViewPager(final ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            Drawable icon = i == selected ? adapter.getSelectedDrawable(i, getContext())
                    : adapter.getNormalDrawable(i, getContext());
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            tab.setSelected(i == selected);
        }
    }

    public interface GradientTabAdapter {
        Drawable getNormalDrawable(int position, Context context);

        Drawable getSelectedDrawable(int position, Context context);

        boolean isTagEnable(int position);

        String getTag(int position);
    }
}
