// Stand-in for com.github.florent37.parallax.ScrollView (florent37 parallax, not served here): a ScrollView whose children tagged "parallax" move at half the scroll speed.
package com.github.florent37.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ScrollView extends android.widget.ScrollView {
    private static final String PARALLAX_TAG = "parallax";
    private static final float FACTOR = 0.5f;

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0) shift(getChildAt(0), t);
    }

    private void shift(View view, int scrollY) {
        if (PARALLAX_TAG.equals(view.getTag())) {
            view.setTranslationY(scrollY * FACTOR);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shift(group.getChildAt(i), scrollY);
        }
    }
}
