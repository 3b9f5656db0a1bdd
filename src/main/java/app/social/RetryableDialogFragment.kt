package app.social

import androidx.fragment.app.DialogFragment

/**
 * A dialog with a retry button (FragmentClickListener action 0): the click closes it and runs the
 * action its caller set.
 */
open class RetryableDialogFragment : DialogFragment() {
    var onRetry: () -> Unit = {}

    fun retry() {
        dismiss()
        onRetry()
    }
}
