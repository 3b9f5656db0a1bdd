/*
 * Shared helpers for the binding tests. inflateLayout builds a view tree under the app theme.
 * shownTexts and assertReadingOrder walk that tree depth-first in child order to recover what a
 * reader meets from top to bottom. laidOut and layOut measure and place a tree 1080 px wide, again
 * after any change to visibility.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputLayout
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** Inflates a layout under the app theme, as the screens do. */
fun inflateLayout(layout: Int): View = LayoutInflater.from(
    ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Bririvik)
).inflate(layout, null, false)

/** The texts and field hints a user reads down the screen, in order; blank and hidden ones are left out. */
fun shownTexts(view: View): List<String> = when {
    // A hidden or gone view drops its whole subtree, so texts inside a hidden container never
    // count.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // This branch must stay above the ViewGroup one, which would otherwise match a TextInputLayout
    // first and lose its hint. The hint comes before the children's texts, so a field reads as its
    // label followed by whatever it holds.
    view is TextInputLayout -> listOf(view.hint?.toString().orEmpty()) + (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}.filter { it.isNotBlank() }

/**
 * Asserts that the given binding_N tags and id names are met down the screen in the order given: for layouts whose
 * bindings can't be built here (an include needs the app-wide mapper, left out of the build).
 */
fun assertReadingOrder(view: View, vararg inOrder: String) = assertEquals(inOrder.toList(), readingOrder(view, inOrder.toSet()))

private fun readingOrder(view: View, keys: Set<String>): List<String> {
    // A view is keyed by its binding_ tag if it has one. Otherwise it is keyed by its id's entry
    // name, but only when the id is in the 0x7f package of the app's own resources. Framework ids
    // and views with no id get no key.
    val own = (view.tag as? String)?.takeIf { it.startsWith("binding_") }
        ?: view.id.takeIf { it != View.NO_ID && it ushr 24 == 0x7f }?.let { view.resources.getResourceEntryName(it) }
    // An include's own views (their tags are the included layout's) are left out
    val inner = if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }
        .filter { (it.tag as? String)?.startsWith("layout/") != true }.flatMap { readingOrder(it, keys) } else emptyList()
    // Only the keys the caller asked for are kept, parent before children, so other tagged views
    // don't upset the comparison.
    return listOfNotNull(own?.takeIf { it in keys }) + inner
}

/** Inflates a layout and lays it out on a phone-wide screen, with the [shown] views made visible. */
fun laidOut(layout: Int, vararg shown: Int): View = inflateLayout(layout).apply {
    // The !! fails the call at once if an id given is not in the layout.
    shown.forEach { findViewById<View>(it)!!.visibility = View.VISIBLE }
    layOut(this)
}

/** Lays a view out (again) on a phone-wide screen, as tall as it needs. */
fun layOut(view: View) = view.run {
    // The width is exactly 1080 px and the height is unspecified, so the layout call that follows
    // gets the full measured height.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 1080, measuredHeight)
}
