/*
 * Serves several small callback roles: a fixed apply result chosen by kind, creating a data
 * binding listener, reading a registrar's components, and naming the device type from system
 * features.
 */
package app.camera.pipeline;

import android.content.Context;
import android.os.Build;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.ref.ReferenceQueue;
import java.util.List;

import xd.Intrinsics;

public final class RegistryDispatcher implements m.a_2, androidx.databinding.d_2, a7.f_2.a_2, d6.h_2, g6.c_2.a_2.a_3 {
    public final int kind;

    @Override
    public final Object apply(Object value) {
        // Kind 0 answers TRUE; every other kind answers null.
        switch (this.kind) {
            case 0: {
                return Boolean.TRUE;
            }
            case 1: {
                return null;
            }
            default: {
                androidx.camera.core.h_2.f_2 defaults = androidx.camera.core.h_2.E;
                return null;
            }
        }
    }

    @Override
    public final androidx.databinding.y_2 b(ViewDataBinding viewDataBinding, int n, ReferenceQueue referenceQueue){
        Intrinsics.e(referenceQueue, "referenceQueue");
        // Builds an x_2.a_2 from the binding, slot number and reference queue, and returns its c
        // field.
        androidx.databinding.y_2 y = new androidx.databinding.x_2.a_2(viewDataBinding, n, referenceQueue).c;

        return y;
    }

    public RegistryDispatcher(int kind) {
        super();
        this.kind = kind;
    }



    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        List result = componentRegistrar.getComponents();
        return result;
    }

    @Override
    public final String c(Context context) {
        String result = "";
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in a fixed order, so a device reporting several features gets the first
        // match. Automotive needs API 23 and embedded needs API 26, and a device with none of
        // these features yields an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            result = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            result = "watch";
        } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            result = "auto";
        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            result = "embedded";
        }
        return result;
    }
}
