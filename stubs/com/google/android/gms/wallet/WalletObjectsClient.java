// Small stand-in for Google Pay's wallet (com.google.android.gms:play-services-wallet, not on Maven
// Central): there is no wallet on this device, so every save fails with a message saying so.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WalletObjectsClient {
    public WalletObjectsClient(Activity activity) {
    }

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available on this device"));
    }
}
