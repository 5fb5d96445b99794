/*
 * Dialog button callback that opens the captured link through LinkLauncher.openLink when the
 * chosen index is 1 and does nothing for any other index.
 */
package app.common;

import base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkCallback extends Lambda implements Function1 {
    public final BaseActivity activity;
    public final String link;

    public OpenLinkCallback(BaseActivity baseFragment, String str) {
        super(1);
        this.activity = baseFragment;
        this.link = str;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            LinkLauncher.openLink(this.activity, this.link);
        }
        return Unit.INSTANCE;
    }
}
