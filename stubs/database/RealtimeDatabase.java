package database;

/** Stand-in for the Firebase realtime database, which this build does not have. */
public final class RealtimeDatabase {
}
