package com.caldavel.fismobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A vertical layout headed by a title and a subtitle, above the views it holds. */
public class TitledLinearLayout extends LinearLayout {
    private final TextView titleView;
    private final TextView subtitleView;

    public TitledLinearLayout(Context context) {
        this(context, null);
    }

    public TitledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        subtitleView = new TextView(context);
        addView(titleView, 0);
        addView(subtitleView, 1);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getSubtitle() {
        return subtitleView.getText().toString();
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setSubTitle(int subtitleId) {
        subtitleView.setText(subtitleId);
    }
}
