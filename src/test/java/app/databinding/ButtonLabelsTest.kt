/*
 * Inflates each listed layout and checks that the given views are filled without any code or
 * binding running. Text views must show non-blank text, and image views must hold a drawable. Each
 * pair names a layout and a view id inside it, and inflateLayout is called once per pair. Failure
 * messages use resource entry names, so the failing layout and view can be found directly.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import my.com.bririvik.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Buttons whose bindings and screens set no label carry their own word, and the picture buttons and images no code
 * fills their picture, so the member sees what to tap (they showed as blank buttons and empty tap areas).
 */
@RunWith(RobolectricTestRunner::class)
class ButtonLabelsTest {
    /**
     * Turns a resource id into its entry name, such as a layout's file name, for the failure
     * message.
     */
    private fun name(resource: Int) = RuntimeEnvironment.getApplication().resources.getResourceEntryName(resource)

    /**
     * The !! makes a view missing from the layout fail with NullPointerException before any
     * assertion runs.
     */
    private fun <T : View> viewIn(layout: Int, id: Int): T = inflateLayout(layout).findViewById<T>(id)!!

    @Test
    fun buttonsAndPicturesNoCodeFillsShowAWordOrAPicture() {
        // viewIn<TextView> accepts any TextView subclass, so buttons and plain text views are all
        // checked by their text.
        val buttons = listOf(
            R.layout.sheet_redeem_success to R.id.btn_go_to_my_voucher,
            R.layout.fragment_language_selection to R.id.btn_english,
            R.layout.fragment_language_selection to R.id.btn_bahasa_melayu,
            R.layout.fragment_language_selection to R.id.btn_mandarin,
            R.layout.fragment_language_settings to R.id.cb_english,
            R.layout.fragment_language_settings to R.id.cb_bahasa,
            R.layout.fragment_language_settings to R.id.cb_mandarin,
            R.layout.fragment_allow_location to R.id.btn_enable,
            R.layout.fragment_allow_location to R.id.btn_later,
            R.layout.fragment_allow_notification to R.id.btn_enable,
            R.layout.fragment_allow_notification to R.id.btn_later,
            R.layout.fragment_onboarding to R.id.btn_next,
            R.layout.fragment_onboarding to R.id.btn_get_started,
            R.layout.fragment_refer_tnc to R.id.btn_previous,
            R.layout.fragment_refer_tnc to R.id.btn_next,
            R.layout.fragment_notification to R.id.tv_toolbar_action,
            R.layout.fragment_onboarding to R.id.tv_skip,
            R.layout.sheet_file_chooser to R.id.tv_camera,
            R.layout.sheet_file_chooser to R.id.tv_gallery,
            R.layout.sheet_file_chooser to R.id.tv_files,
        )
        for ((layout, id) in buttons) {
            // isNotBlank fails on empty text and on text that is only whitespace.
            assertTrue("${name(layout)}/${name(id)} has no label", viewIn<TextView>(layout, id).text.isNotBlank())
        }

        // Each view here must be an ImageView or a subclass of it; a drawable set in the layout is
        // enough to pass.
        val pictures = listOf(
            R.layout.layout_toolbar to R.id.iv_toolbar_back,
            R.layout.dialog_scan_my_code to R.id.fab_close,
            R.layout.dialog_game to R.id.fab_close,
            R.layout.fragment_allow_notification to R.id.iv_close,
            R.layout.fragment_allow_face_id to R.id.iv_close,
            R.layout.fragment_search_stations to R.id.iv_search_drawable,
            R.layout.fragment_splash to R.id.iv_logo,
            R.layout.dialog_bririvik to R.id.iv_logo,
            R.layout.fragment_home to R.id.iv_logo,
        )
        for ((layout, id) in pictures) {
            // A null drawable means the layout sets no image, and the message names that layout.
            assertNotNull(name(layout), viewIn<ImageView>(layout, id).drawable)
        }
    }
}
