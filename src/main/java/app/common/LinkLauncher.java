/*
 * Two helpers for leaving the app from an activity. One hands a link straight to any app that can
 * view it. The other first asks the user through a two-button MessageDialog and, on the second
 * button, opens a Google Maps directions request for the given text.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import base.BaseActivity;
import app.dialog.MessageDialog;

import com.caldavel.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkLauncher {
    public static final void openLink(FragmentActivity owner, String link) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(link, "link");
        // Any exception, such as ActivityNotFoundException when no app can handle the intent, is
        // dropped, so the call then simply has no effect.
        try {
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception unused) {
        }
    }

    public static final void showOpenLinkDialog(final BaseActivity baseFragment, final String str) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseActivity");
        boolean blank = true;
        // Null or whitespace-only text shows no dialog at all.
        if (!(str == null || StringsKt.isBlank(str))) {
            blank = false;
        }
        if (!blank) {
            String string = baseFragment.getString(R.string.open_application_with_link, new Object[]{str});
            String string2 = baseFragment.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(string2, "baseActivity.getString(R.string.no)");
            String string3 = baseFragment.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(string3, "baseActivity.getString(R.string.yes)");
            // The buttons are ordered No then Yes, so index 1 in the callback means Yes.
            MessageDialog dialog = MessageDialog.newInstance(string, null, new String[]{string2, string3}, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer which) {
                    if (1 == which && !(str == null || StringsKt.isBlank(str))) {
                        // The text is passed as both the q and destination query parameters and is
                        // encoded by the Uri builder.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon().appendQueryParameter("q", str).appendQueryParameter("destination", str).build());
                        baseFragment.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            });
            baseFragment.showDialog(dialog, true);
        }
    }
}
