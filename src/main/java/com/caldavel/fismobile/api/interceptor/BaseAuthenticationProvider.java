/*
 * OkHttp interceptor that carries the sign-in state across calls. Before each request it adds the
 * Authorization, session and RSA headers when they are non-empty. After the reply it saves any of
 * the four headers the server returned. The access token, refresh token and session persist in
 * StoredValue, while the header override and the RSA value live only in memory and go with the
 * instance.
 */
package com.caldavel.fismobile.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import storage.StoredValue;

/**
 * Signs each request with the stored access token, session and RSA value, and keeps whatever new
 * ones a reply hands back. The three stores are primary (access token), secondary (refresh token)
 * and tertiary (session).
 */
public class BaseAuthenticationProvider implements Interceptor {
    public static final String AUTHORIZATION = "Authorization";
    public static final String REFRESH_TOKEN = "X-Refresh-Token";
    public static final String SESSION = "X-Session-Id";
    public static final String RSA = "X-Rsa";

    private final StoredValue<String> accessTokenStore;
    private final StoredValue<String> refreshTokenStore;
    private final StoredValue<String> sessionStore;
    /**
     * Override for the Authorization header; it wins over the stored token and is not persisted.
     */
    private String authHeader;
    /**
     * Memory only, so a new instance sends no RSA header until a reply or setRsa supplies one.
     */
    private String rsa;

    public BaseAuthenticationProvider(StoredValue<String> accessTokenStore, StoredValue<String> refreshTokenStore,
                                      StoredValue<String> sessionStore) {
        this.accessTokenStore = accessTokenStore;
        this.refreshTokenStore = refreshTokenStore;
        this.sessionStore = sessionStore;
    }

    /** The Authorization value sent with requests: the one set in memory, else the stored token. */
    public String getAuthHeader() {
        return authHeader != null ? authHeader : accessTokenStore.get();
    }

    public void setAuthHeader(String authHeader) {
        this.authHeader = authHeader;
    }

    public String getRsa() {
        return rsa;
    }

    public void setRsa(String rsa) {
        this.rsa = rsa;
    }

    public void setAccessToken(String token) {
        accessTokenStore.set(token);
    }

    public String getRefreshToken() {
        return refreshTokenStore.get();
    }

    public String getSession() {
        return sessionStore.get();
    }

    /** Forgets the tokens, session and RSA value, as on sign-out. */
    public void clear() {
        authHeader = null;
        rsa = null;
        accessTokenStore.clear(true);
        refreshTokenStore.clear(true);
        sessionStore.clear(true);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String auth = getAuthHeader();
        // Empty strings count as absent, so an empty stored token sends no Authorization header
        // rather than a blank one.
        if (auth != null && !auth.isEmpty()) builder.header(AUTHORIZATION, auth);
        String session = sessionStore.get();
        if (session != null && !session.isEmpty()) builder.header(SESSION, session);
        if (rsa != null && !rsa.isEmpty()) builder.header(RSA, rsa);
        Response response = chain.proceed(builder.build());
        String newAuth = response.header(AUTHORIZATION);
        if (newAuth != null) {
            // A returned Authorization value replaces both the override and the stored token, so
            // the next request sends it.
            authHeader = newAuth;
            accessTokenStore.set(newAuth);
        }
        String newRefresh = response.header(REFRESH_TOKEN);
        // Any header that is present, even an empty one, overwrites the stored value, unlike the
        // outgoing side, which skips empty ones.
        if (newRefresh != null) refreshTokenStore.set(newRefresh);
        String newSession = response.header(SESSION);
        if (newSession != null) sessionStore.set(newSession);
        String newRsa = response.header(RSA);
        if (newRsa != null) rsa = newRsa;
        return response;
    }
}
