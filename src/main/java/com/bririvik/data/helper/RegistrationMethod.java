/*
 * Closed set of three registration methods, each a singleton subclass carrying a fixed string from
 * getValue. The base type is Serializable, so any of the three can be passed where serialization
 * is required.
 */
package com.bririvik.data.helper;

import java.io.Serializable;

public sealed abstract class RegistrationMethod implements Serializable {
    private final String value;

    /**
     * Sealed with no permits clause and a private constructor, so only the three nested classes
     * here can extend it.
     */
    private RegistrationMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Email address
     */
    public static final class EmailAddress extends RegistrationMethod {
        public static final EmailAddress INSTANCE = new EmailAddress();

        private EmailAddress() {
            super("email");
        }
    }

    /**
     * ID number
     */
    public static final class IDNumber extends RegistrationMethod {
        public static final IDNumber INSTANCE = new IDNumber();

        private IDNumber() {
            super("id_number");
        }
    }

    /**
     * PMiles card number
     */
    public static final class PMilesCard extends RegistrationMethod {
        public static final PMilesCard INSTANCE = new PMilesCard();

        private PMilesCard() {
            super("card");
        }
    }
}
