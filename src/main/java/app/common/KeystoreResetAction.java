package app.common;

/**
 * Deletes the keystore entry and removes every stored user.
 */
public final class KeystoreResetAction extends xd.i_2 implements wd.l_2 {
    public static final KeystoreResetAction instance = new KeystoreResetAction();

    @Override
    public final Object k(Object value) {
        ((Number) value).intValue();
        KeyStoreCipher keyStoreCipher = KeyStoreCipher.instance;

        try {
            // A failure here goes to i_2.D and does not stop the user removal below.
            KeyStoreCipher.keyStore.deleteEntry(KeyStoreCipher.keyAlias);
        } catch (Exception e) {
            com.google.gson.internal.i_2.D(keyStoreCipher, "keystore error");
        }

        // Every user from getUserNames is removed, even when the keystore entry could not be
        // deleted.
        for (String userName : AuthStorage.getUserNames()) {
            AuthStorage.removeUser(userName);
        }

        return md.q_2.a;
    }

    public KeystoreResetAction() {
        super(1);
    }
}
