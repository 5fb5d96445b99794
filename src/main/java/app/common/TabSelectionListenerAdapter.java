package app.common;

import com.google.android.material.tabs.TabLayout;

/**
 * Both callbacks are final no-ops, so subclasses cannot override them.
 */
public class TabSelectionListenerAdapter implements TabLayout.d_2 {
    @Override
    public final void b(TabLayout.g_2 tab) {
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        xd.h_2.f(tab, "tab");
    }
}
