package database;

/** Stand-in for the Firebase database's error. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
