/*
 * Asserts that one well-formed address passes and that four inputs fail: text ending at the @,
 * text with no @, the empty string and null. The null case must therefore give false rather than
 * throw.
 */
package validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The email rule the sign-in and register forms apply before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void acceptsAnAddressAndRejectsTextWithoutDomainOrEmpty() {
        assertTrue(InputValidator.isValidEmail("member@example.com"));
        assertFalse(InputValidator.isValidEmail("member@"));
        assertFalse(InputValidator.isValidEmail("member.example.com"));
        assertFalse(InputValidator.isValidEmail(""));
        assertFalse(InputValidator.isValidEmail(null));
    }
}
