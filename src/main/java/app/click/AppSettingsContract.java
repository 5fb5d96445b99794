package app.click;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsContract extends b.a_2<String, Unit> {
    @Override
    public final Intent a(ComponentActivity context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:".concat(packageName)));
        return intent;
    }

    @Override
    public final Unit c(Intent intent, int resultCode) {
        return Unit.INSTANCE;
    }
}
