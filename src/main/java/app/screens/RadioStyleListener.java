/*
 * Restyles each RadioButton child of a group whenever the checked item changes, and leaves other
 * child views unchanged.
 */
package app.screens;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.caldavel.fismobile.R;

/**
 * Highlights the checked radio button of a group in bold primary color and resets the others.
 */
public final class RadioStyleListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int childCount = group.getChildCount();
        if (childCount < 0) return;

        int i = 0;

        while (true) {
            // Indexes run from 0 through childCount inclusive. For 3 children, 0 to 2 are styled,
            // and getChildAt(3) returns null, which fails the instanceof test and is skipped.
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                if (button.isChecked()) {
                    button.setTextColor(ContextCompat.getColor(group.getContext(), R.color.primary));
                    // Style 1 is Typeface.BOLD and 0 is NORMAL. Passing the current typeface keeps
                    // the font family and changes only the style.
                    button.setTypeface(button.getTypeface(), 1);
                } else {
                    button.setTextColor(ContextCompat.getColor(group.getContext(), R.color.text_gray));
                    button.setTypeface(button.getTypeface(), 0);
                }
            }

            if (i == childCount) break;
            ++i;
        }
    }
}
