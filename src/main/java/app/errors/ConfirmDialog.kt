/*
 * Its cancel only dismisses the dialog and has no other effect.
 */
package app.errors

import androidx.fragment.app.DialogFragment

/**
 * A confirmation dialog; its cancel button (FragmentClickListener click type 0) closes it.
 */
open class ConfirmDialog : DialogFragment() {
    fun cancel() = dismiss()
}
