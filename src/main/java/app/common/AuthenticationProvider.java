/*
 * Builds the base authentication provider from three stored values held by AuthStorage: the access
 * token, refresh token and session stores.
 */
package app.common;

import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider;

import storage.StoredValue;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((StoredValue) AuthStorage.accessTokenStore.getValue(), (StoredValue) AuthStorage.refreshTokenStore.getValue(), (StoredValue) AuthStorage.sessionStore.getValue());
    }
}
