package app.common;

import android.view.View;

import adapter.ItemAdapter;

/**
 * Click listener that passes the stored value to onClick.
 */
public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final wd.l_2 onClick;
    public final String value;

    public ClickAction(String value, int mode, wd.l_2 onClick) {
        this.mode = mode;
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        wd.l_2 onClick = this.onClick;
        String value = this.value;
        // Mode 0 allows a missing callback, any other mode requires one
        switch (mode) {
            case 0:
                // In mode 0, value must be non-null.
                xd.h_2.f(value, "$value");
                if (onClick != null) {
                    onClick.k(value);
                    return;
                }
                return;
            default:
                int layoutId = ItemAdapter.ItemViewHolder.layoutId;
                // In any other mode, a null onClick fails here before the call.
                xd.h_2.f(onClick, "$onClick");
                onClick.k(value);
                return;
        }
    }
}
