// Stand-in for IronSource's error report.
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    /**
     * Only one error-code constant exists in this stub, while IronSource's class defines many
     * more.
     */
    public static final int ERROR_NO_INTERNET_CONNECTION = 520;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
