/*
 * Base validator whose key is the name given at construction; subclasses supply the rest of the
 * EditTextValidator contract.
 */
package app.common;

public abstract class NamedValidator implements EditTextValidator {
    public final String name;

    public NamedValidator(String name) {
        this.name = name;
    }

    @Override
    public final String getKey() {
        return this.name;
    }
}
