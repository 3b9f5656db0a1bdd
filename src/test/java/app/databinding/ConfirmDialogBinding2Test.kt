/*
 * Checks that the Miles-card question dialog's binding puts each localized string into the widget
 * that shows it. The layout is inflated under the app theme and bound with a hand-built
 * Localization. The bindings are flushed with executePendingBindings, then each widget's text is
 * read back along with the order the texts appear in on screen.
 */
package app.databinding

import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56: the "Have a Miles card?" dialog's layout as its binding labels it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogBinding2Test {
    @Test
    fun yesButtonSaysYesAndNoButtonSaysNoUnderTheQuestion() {
        val view = inflateLayout(R.layout.dialog_bririvik_miles_confirm)
        val binding = ConfirmDialogBinding2(null, view)
        binding.setLocalization(Localization().apply {
            lblHaveCardQuestion = "Have a Miles card?"
            btnYes = "Yes"
            btnNo = "No"
        })
        binding.executePendingBindings()

        // MilesConfirmDialog answers true (pre-sign-up) on btnYes and false (register) on btnNo.
        assertEquals("Have a Miles card?", binding.tvQuestion.text.toString())
        assertEquals("Yes", binding.btnYes.text.toString())
        assertEquals("No", binding.btnNo.text.toString())
        // shownTexts walks the tree top-down in child order, so the question coming first means it
        // sits above both buttons.
        assertEquals("Have a Miles card?", shownTexts(view).first())
    }
}
