/*
 * Callback that takes a selected position and first makes the hosting activity's status bar
 * transparent with content drawn behind the system bars. It then switches the app language through
 * the base activity: 0 selects "en", 1 selects "es" and 2 selects "fr". Any other position changes
 * only the window styling.
 */
package app.ui.listener;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import base.BaseActivity;
import app.common.NavigationHelper;

import com.caldavel.fismobile.fragment.login.LandingFragment;

import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSwitchAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    /**
     * The fragment must be attached when invoke runs, because requireActivity and requireContext
     * throw otherwise.
     */
    public final LandingFragment fragment;

    public LanguageSwitchAction(LandingFragment landingFragment) {
        // Arity 1 matches the single Integer argument of Function1.
        super(1);
        this.fragment = landingFragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if a null position is passed.
        final int selectedPosition = num;
        final LandingFragment landingFragment = this.fragment;
        Window window = landingFragment.requireActivity().getWindow();
        // The window styling is skipped when the activity returns no window, but the language
        // change below still runs.
        if (window != null) {
            Integer colorInt = Color.TRANSPARENT;
            int color = colorInt;
            window.setStatusBarColor(color);
            // Both API branches make the same call, so content draws behind the system bars on
            // every API level.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
        // Example: position 1 fails the first test and passes the second, so it reaches the "es"
        // branch. Position 3 passes both tests but fails the check for 2, so no language changes.
        if (selectedPosition != 0) {
            if (selectedPosition != 1) {
                if (selectedPosition == 2) {
                    // The base activity changes the language using the fragment's context and the
                    // two-letter code.
                    BaseActivity baseFragment = NavigationHelper.toBaseFragment(landingFragment);
                    Context context = landingFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    baseFragment.changeLanguage(context, "fr");
                }
            } else {
                BaseActivity baseFragment2 = NavigationHelper.toBaseFragment(landingFragment);
                Context context2 = landingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                baseFragment2.changeLanguage(context2, "es");
            }
        } else {
            BaseActivity baseFragment3 = NavigationHelper.toBaseFragment(landingFragment);
            Context context3 = landingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
            baseFragment3.changeLanguage(context3, "en");
        }
        return Unit.INSTANCE;
    }
}
