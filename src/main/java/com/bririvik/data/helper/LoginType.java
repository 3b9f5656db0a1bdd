/*
 * Four login kinds, each with a fixed string. IC and PASSPORT carry the same strings as
 * IdentityType.
 */
package com.bririvik.data.helper;

public enum LoginType {
    IC("identity-number"),
    PASSPORT("passport-number"),
    CARD("card-number"),
    EMAIL("email");

    private final String value;

    LoginType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
