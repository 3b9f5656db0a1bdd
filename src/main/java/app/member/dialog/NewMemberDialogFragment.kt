/*
 * Shows a full-screen dialog without a title bar. Its title is the welcome message from a
 * Localization passed in the fragment arguments. The view binding is built by passing the
 * fragment's view to a small function object.
 */
package app.member.dialog

import android.os.Bundle
import android.view.View
import app.databinding.DialogButtonsBaseBinding as DialogNewMemberBinding
import com.bririvik.android.utils.viewBinding as fragmentViewBinding
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R

class NewMemberDialogFragment : HiltDialogFragment() {

    private val binding by fragmentViewBinding(NewMemberBindingFunction)

    override fun screenTag(): String = NewMemberDialogFragment::class.java.simpleName
    override fun screenName(): String = "new-member"
    private lateinit var localization: Localization


    // The body keeps the next line's override from being read as the companion's name.
    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Bririvik_FullScreenDialog)
        arguments?.let {
            it.getString("points")
            // This must be set before onViewCreated reads the lateinit field. Without a
            // localization argument, either this cast or that later read throws.
            localization = it.getSerializable("localization") as Localization
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.localization = localization
        binding.tvTitle.text = localization.lblWelcomeMessage
        // Both buttons only close the dialog, and no result is passed back.
        binding.btnPrimary.setOnClickListener { dismiss() }
        binding.btnSecondary.setOnClickListener { dismiss() }

    }

    /**
     * Adapts the binding's static bind call to the function type that the viewBinding delegate
     * takes.
     */
    private object NewMemberBindingFunction : (@JvmSuppressWildcards View) -> DialogNewMemberBinding {
        override fun invoke(p1: View): DialogNewMemberBinding {
            return DialogNewMemberBinding.bind(p1)
        }
    }


}
