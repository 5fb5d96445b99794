package database;

/** Stand-in for the Firebase component that hands out one database per address. */
public final class DatabaseComponent {
    public RealtimeDatabase get(Object repoInfo) {
        return new RealtimeDatabase();
    }
}
