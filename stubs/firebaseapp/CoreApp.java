package firebaseapp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase app, which this build does not have: no app is ever initialized, so
 * getInstance fails as Firebase does before its initialization.
 */
public final class CoreApp {
    public static final class Options {
        public String databaseUrl;
        public String projectId;
    }

    public final Options options = new Options();
    public final Map<Class<?>, Object> components = new HashMap<>();

    private CoreApp() {
    }

    public static CoreApp getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
    }

    public void checkNotDeleted() {
    }
}
