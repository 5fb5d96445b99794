// Small stand-in for Google Pay's wallet (com.google.android.gms:play-services-wallet, not on Maven
// Central): the result of a wallet call that carries no value.
package com.google.android.gms.wallet;

public final class AutoResolvableVoidResult {
}
