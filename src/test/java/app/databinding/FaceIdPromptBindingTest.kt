/*
 * Binds the Face ID prompt layout with a Localization holding the four strings it shows, flushes
 * the bindings and checks that each string lands in its view. The mapping that matters is that the
 * OK text goes to btnSecondary and the decline text to btnPrimary, which a change to the layout or
 * the binding class could swap without anything else failing.
 */
package app.databinding

import androidx.databinding.DataBindingComponent
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The enable-Face-ID screen after sign-in (J14) as its binding labels it. */
@RunWith(RobolectricTestRunner::class)
class FaceIdPromptBindingTest {
    @Test
    fun okButtonAsksForFaceIdAndTheOtherDeclines() {
        val view = inflateLayout(R.layout.fragment_allow_face_id)
        // An empty component: the layout calls no component adapters.
        val binding = FaceIdPromptBinding(object : DataBindingComponent {}, view)
        binding.setLocalization(Localization().apply {
            lblEnableFaceIDLogin = "Enable Face ID login"
            lblEnableFaceIDLoginDesc = "Sign in next time with your face."
            btnOk = "OK"
            btnDontAllow = "Don't allow"
        })
        // Without this flush the bound texts are applied only on a later frame, so the assertions
        // would run before the localized strings are set.
        binding.executePendingBindings()

        assertEquals("Enable Face ID login", binding.tvTitle.text.toString())
        assertEquals("Sign in next time with your face.", binding.tvMessage.text.toString())
        // The screen starts the biometric prompt from btnSecondary and goes on without it from btnPrimary.
        assertEquals("OK", binding.btnSecondary.text.toString())
        assertEquals("Don't allow", binding.btnPrimary.text.toString())
    }
}
