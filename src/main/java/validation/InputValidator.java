/*
 * isValidEmail returns false for null; otherwise the whole string must match Android's email
 * address pattern.
 */
package validation;

import android.util.Patterns;

/**
 * Checks on what members type into forms.
 */
public final class InputValidator {
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
