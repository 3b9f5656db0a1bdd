/*
 * Kotlin helpers that Java reaches as static methods of FragmentBindingKt, with the receiver
 * passed as the first argument. The distance helper returns a Double despite its Number type.
 */
@file:JvmName("FragmentBindingKt")

package extensions

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bririvik.android.utils.FragmentViewBindingDelegate
import kotlin.math.roundToInt

/**
 * A distance in kilometres to one decimal place, e.g. 2.46 becomes 2.5.
 */
fun roundDistance(distanceInKm: Float): Number = (distanceInKm * 10).roundToInt() / 10.0

/**
 * Shows text that carries HTML markup (bold, line breaks) as styled text.
 */
fun TextView.setFormattedText(text: CharSequence) {
    // The text is turned into a String first, so any spans it carried are dropped. Legacy mode
    // then separates block elements with blank lines.
    this.text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * The screens' view-binding delegate (com.bririvik.android.utils.viewBinding) under this file's name.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
