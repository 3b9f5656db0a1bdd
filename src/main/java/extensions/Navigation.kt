/*
 * Kotlin navigation extension; the JvmName makes Java see it as the static
 * extensions.AppUtils.navigate(fragment, directions).
 */
@file:JvmName("AppUtils")

package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates along the given action from this fragment's nav host.
 */
fun Fragment.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}
