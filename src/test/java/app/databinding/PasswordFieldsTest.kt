/*
 * Inflates the three password forms, collects the six password fields by id and counts those whose
 * transformation method masks what is typed. A field missing from its layout fails at
 * findViewById, and an unmasked one brings the count below six.
 */
package app.databinding

import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in, register and change-password forms hide the passwords typed into them. */
@RunWith(RobolectricTestRunner::class)
class PasswordFieldsTest {
    @Test
    fun everyPasswordFieldHidesWhatIsTyped() {
        val fields = mapOf(
            R.layout.fragment_login_password to listOf(R.id.et_password),
            R.layout.fragment_register to listOf(R.id.et_password, R.id.et_confirm_password),
            R.layout.fragment_password_settings to listOf(R.id.et_current_password, R.id.et_new_password, R.id.et_confirm_password),
        ).flatMap { (layout, ids) -> inflateLayout(layout).let { view -> ids.map { view.findViewById<TextView>(it)!! } } }
        // Six is the sum of the id lists above: one, two and three.
        assertEquals(6, fields.count { it.transformationMethod is PasswordTransformationMethod })
    }
}
