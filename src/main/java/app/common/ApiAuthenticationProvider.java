/*
 * Builds a BaseAuthenticationProvider from three StoredValue objects fetched from AuthStorage.
 * They are fetched in primary, secondary, tertiary order each time an instance is constructed.
 */
package app.common;

import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider;

import storage.StoredValue;

public final class ApiAuthenticationProvider extends BaseAuthenticationProvider {
    public ApiAuthenticationProvider() {
        super((StoredValue) AuthStorage.authPrimaryValue.getValue(), (StoredValue) AuthStorage.authSecondaryValue.getValue(),
                (StoredValue) AuthStorage.authTertiaryValue.getValue());
    }
}
