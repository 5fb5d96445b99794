package app.common;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks are final no-ops, so subclasses cannot override them; they implement onTabSelected.
 */
public abstract class TabSelectionListenerAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
