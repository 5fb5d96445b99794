/*
 * Joins a message with the string form of an API error, with the message first.
 */
package app.screens;

import com.caldavel.fismobile.api.exception.ApiException;

public final class ApiErrorFormatter {
    public static String appendError(String message, ApiException error) {
        return new StringBuilder(message).append(error).toString();
    }
}
