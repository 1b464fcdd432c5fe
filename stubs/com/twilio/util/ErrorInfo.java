// Stand-in for Twilio's ErrorInfo (SDK not served): an error's status, code, reason and message.
package com.twilio.util;

public class ErrorInfo {
    public static final int CLIENT_ERROR = 0;
    public static final int NETWORK_UNAVAILABLE = 50_000;

    private final int status;
    private final int code;
    private final String message;
    private final String reason;

    public ErrorInfo(int code, String message) {
        this(CLIENT_ERROR, code, message);
    }

    public ErrorInfo(int status, int code, String message) {
        this(status, code, message, "Unknown");
    }

    public ErrorInfo(int status, int code, String message, String reason) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ErrorInfo{status=" + status + ", code=" + code + ", reason=" + reason + ", message='" + message + "'}";
    }
}
