/*
 * Open so screens can subclass it; retry dismisses the dialog and does nothing else.
 */
package app.social

import androidx.fragment.app.DialogFragment

/**
 * A dialog with a retry button (FragmentClickListener action 0): the click closes it.
 */
open class RetryableDialogFragment : DialogFragment() {
    fun retry() {
        dismiss()
    }
}
