package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the keystore entry and removes every stored user.
 */
public final class KeystoreResetAction extends Lambda implements Function1 {
    public static final KeystoreResetAction instance = new KeystoreResetAction();

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        KeyStoreCipher keyStoreCipher = KeyStoreCipher.INSTANCE;

        try {
            // A failure here is logged and does not stop the user removal below.
            keyStoreCipher.getKeyStore().deleteEntry(keyStoreCipher.getKeyAlias());
        } catch (Exception e) {
            LoggingKt.logError(keyStoreCipher, "keystore error");
        }

        // Every user from getUserNames is removed, even when the keystore entry could not be
        // deleted.
        for (String userName : AuthStorage.getUserNames()) {
            AuthStorage.removeUser(userName);
        }

        return Unit.INSTANCE;
    }

    public KeystoreResetAction() {
        super(1);
    }
}
