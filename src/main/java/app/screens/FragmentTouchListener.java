/*
 * Touch handler for two screens: mode 0 treats the target as the accounts screen, and any other
 * mode treats it as the home screen. Both paths set the static HomeFragment.fabOpen to true and
 * canRevealFabs to false before calling that fragment's toggleFabMenu. The home screen's static
 * flags therefore change even when the touch comes from the accounts screen.
 */
package app.screens;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.caldavel.fismobile.fragment.account.AccountsFragment;
import com.caldavel.fismobile.fragment.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Fragment target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        Fragment fragment = this.target;
        switch (mode) {
            case 0:
                AccountsFragment accountsFragment = (AccountsFragment) fragment;
                int initialTab = AccountsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(accountsFragment, "this$0");
                HomeFragment.fabOpen = true;
                HomeFragment.canRevealFabs = false;
                accountsFragment.toggleFabMenu();
                // Returning false leaves the touch unconsumed, so the view still handles it
                // normally.
                return false;
            default:
                HomeFragment homeFragment = (HomeFragment) fragment;
                boolean fabOpen = HomeFragment.fabOpen;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeFragment.fabOpen = true;
                HomeFragment.canRevealFabs = false;
                homeFragment.toggleFabMenu();
                return false;
        }
    }

    public FragmentTouchListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }
}
