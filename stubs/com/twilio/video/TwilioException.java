// Stand-in for Twilio Video's TwilioException (its native media library cannot load here): a code, message and explanation.
package com.twilio.video;

public class TwilioException extends Exception {
    public static final int SIGNALING_CONNECTION_ERROR_EXCEPTION = 53000;

    private final int code;
    private final String explanation;

    public TwilioException(int code, String message, String explanation) {
        super(message);
        this.code = code;
        this.explanation = explanation;
    }

    public int getCode() {
        return code;
    }

    public String getExplanation() {
        return explanation;
    }
}
