/*
 * Property reference whose get reads getUseBiometric from a UserSettings object; any other
 * argument type fails with ClassCastException.
 */
package app.common;

import com.caldavel.fismobile.repository.model.UserSettings;

import kotlin.jvm.internal.PropertyReference1;

public final class UseBiometricProperty extends PropertyReference1 {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    @Override
    public Object get(Object obj) {
        return ((UserSettings) obj).getUseBiometric();
    }
}
