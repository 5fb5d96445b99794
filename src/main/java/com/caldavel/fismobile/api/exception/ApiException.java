package com.caldavel.fismobile.api.exception;

import com.caldavel.fismobile.api.model.ApiErrorResponse;

import java.io.IOException;

/**
 * A failed backend call. Network failures carry a user-facing message and no errorResponse; replies
 * with an error status carry the parsed errorResponse.
 */
public class ApiException extends IOException {
    private final ApiErrorResponse errorResponse;

    public ApiException(String message, ApiErrorResponse errorResponse) {
        super(message);
        this.errorResponse = errorResponse;
    }

    public ApiException(String message) {
        this(message, null);
    }

    public ApiException(ApiErrorResponse errorResponse) {
        this(null, errorResponse);
    }

    public ApiErrorResponse getErrorResponse() {
        return errorResponse;
    }

    @Override
    public String toString() {
        return "ApiException(message=" + getMessage() + ", errorResponse=" + errorResponse + ')';
    }
}
