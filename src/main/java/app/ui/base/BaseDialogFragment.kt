/*
 * Base for screens that report themselves to analytics on each resume and hide their dialog on
 * destroy, plus helpers that build message dialogs. Subclasses supply screenName and screenTag.
 * contextHolder must be set before the first onResume. The companion's three showDialog forms all
 * end in the extension form, which fills a MessageDialogFragment and returns it unshown.
 */
package app.ui.base

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.callbacks2.ValueCallback2
import app.ui.click.MessageDialogFragment
import dialog.DialogManager

/** Custom [Fragment] to encapsulate [ValueCallback2] analytics logic **/
abstract class BaseDialogFragment : Fragment {
    /**
     * lateinit and read only in onResume: a screen with both names non-blank must set it first, or
     * that read throws.
     */
    lateinit var contextHolder: ValueCallback2

    @JvmField
    var tools: DialogManager? = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract fun screenName(): String

    abstract fun screenTag(): String

    /**
     * The screen is reported on every resume, so coming back to this screen reports it again.
     */
    override fun onResume() {
        super.onResume()
        // A blank name or tag skips the report, and contextHolder is then never read, so such a
        // screen need not set it.
        if (screenName().isNotBlank() && screenTag().isNotBlank()) {
            contextHolder.screen(screenTag(), screenName())
        }
    }

    /**
     * A failure to hide the dialog, including a null tools, is only logged, so
     * super.onDestroy() always runs.
     */
    override fun onDestroy() {
        try {
            tools!!.dismissDialog()
        } catch (e: Exception) {
            Log.e(screenName(), "Error hidingDialog", e)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * A message dialog with a positive button and, when given, a negative one; the caller
         * shows it. Each button runs its action after the dialog closes.
         */
        @JvmStatic
        @JvmOverloads
        fun Fragment.showDialog(
            title: String,
            message: String,
            positiveAction: Pair<String, () -> Unit>,
            negativeAction: Pair<String, () -> Unit>? = null,
        ): DialogFragment = MessageDialogFragment().apply {
            this.title = title
            this.message = message
            positiveText = positiveAction.first
            onConfirm = positiveAction.second
            // Example: a null negativeAction hides the negative button, gives it an empty text and
            // leaves onDismiss at the dialog's own default.
            hideNegative = negativeAction == null
            negativeText = negativeAction?.first ?: ""
            // Only a given negative action replaces onDismiss; otherwise the field is not assigned
            // here.
            negativeAction?.let { onDismiss = it.second }
        }

        /**
         * The form the Java screens call, with the mask of the defaulted arguments last; a null
         * negative action leaves the negative button hidden. The mask's bit 8 is the "cancelable"
         * argument (true by default): a call that passed it (the bit clear) passed false, and its
         * dialog stays up until a button is tapped.
         */
        @JvmStatic
        fun showDialog(
            fragment: Fragment,
            title: String,
            message: String,
            positiveAction: Pair<String, () -> Unit>,
            negativeAction: Pair<String, () -> Unit>?,
            defaultsMask: Int,
        ): DialogFragment = fragment.showDialog(title, message, positiveAction, negativeAction).apply {
            // Example: a mask of 8 makes the dialog cancelable, and a mask of 0 makes it not
            // cancelable.
            isCancelable = defaultsMask and 8 != 0
        }

        /** The same dialog for callers that pass the fragment first. */
        @JvmName("showDialogFor")
        fun showDialog(
            fragment: Fragment,
            title: String,
            message: String,
            positiveAction: Pair<String, () -> Unit>,
            negativeAction: Pair<String, () -> Unit>? = null,
        ): DialogFragment = fragment.showDialog(title, message, positiveAction, negativeAction)
    }
}
