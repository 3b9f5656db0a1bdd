/*
 * Holds fixed app-wide values: a success status code, a two-decimal number pattern, a separator
 * string, a general error message and two event names. The private constructor leaves INSTANCE as
 * the only object.
 */
package com.bririvik.data.helper;

public final class Constants {
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }

    public static final int STATUS_SUCCESS = 0;

    public static final String DUIT_MINYAK_DECIMAL_FORMAT = "0.00";

    public static final String separator = ")-_-(";

    public static final String ERROR_MESSAGE_GENERAL = "Something went wrong. Please try again.";

    public static final String FB_EVENT_NAME_NEW_REGISTRATION = "New registration";
    public static final String FB_EVENT_NAME_EXISTING_REGISTRATION = "Existing registration";
}
