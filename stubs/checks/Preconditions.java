package checks;

/** Stand-in for the Play services argument checks that Firebase uses. */
public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
