/*
 * Two identity document kinds, each with a fixed string returned by getValue.
 */
package com.bririvik.data.helper;

public enum IdentityType {
    IC("identity-number"),
    PASSPORT("passport-number");

    private final String value;

    IdentityType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
