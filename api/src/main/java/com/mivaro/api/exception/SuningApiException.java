/*
 * Checked exception for API call failures, built either from a message or by wrapping a cause such
 * as an IOException.
 */
package com.mivaro.api.exception;

/**
 * @Description API调用异常
 */
public class SuningApiException extends Exception {

    private static final long serialVersionUID = 3514325063290425478L;

    public SuningApiException(String message) {
        super(message);
    }

    public SuningApiException(Throwable cause) {
        super(cause);
    }
}
