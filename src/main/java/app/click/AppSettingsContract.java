/*
 * Activity-result contract that takes a package name, opens the system app-details settings screen
 * for that app, and always yields Unit whatever the screen returns.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsContract extends androidx.activity.result.contract.ActivityResultContract<String, Unit> {
    @Override
    public final Intent createIntent(android.content.Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // For the package name "com.example" the data becomes "package:com.example", which tells
        // the settings screen which app to show.
        intent.setData(Uri.parse("package:".concat(packageName)));
        return intent;
    }

    @Override
    public final Unit parseResult(int resultCode, Intent intent) {
        return Unit.INSTANCE;
    }
}
