/*
 * Four purposes an OTP can be requested for, each exposing a lowercase, hyphenated string through
 * getValue.
 */
package com.bririvik.data.helper;

public enum OTPType {
    LOGIN("login"),
    REGISTER("register"),
    FORGOT_PASSWORD("forgot-password"),
    ACCOUNT_DELETION("account-deletion");

    private final String value;

    OTPType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
