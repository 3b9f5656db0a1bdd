/*
 * Rebuilds this screen's navigation arguments from a Bundle. It requires a non-null parcelable
 * array under the key card_list and throws IllegalArgumentException when the key is missing or
 * holds null.
 */
package app.feature.selectprimarycard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bririvik.domain.models.auth.MemberCard

data class SelectPrimaryCardFragmentArgs(
    val cardList: Array<MemberCard>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPrimaryCardFragmentArgs {
            // The class loader is set first so the Bundle can unparcel MemberCard instances.
            bundle.classLoader = SelectPrimaryCardFragmentArgs::class.java.classLoader
            val __card_list : Array<MemberCard>?
            if (bundle.containsKey("card_list")) {
                val __cardList = bundle.getParcelableArray("card_list")
                if (__cardList != null) {
                    // Each element is cast to MemberCard, so an element of any other type throws
                    // ClassCastException.
                    __card_list = __cardList.map { it as MemberCard }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"card_list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card_list\" is missing and does not have an android:defaultValue")
            }
            return SelectPrimaryCardFragmentArgs(__card_list)
        }
    }
}
