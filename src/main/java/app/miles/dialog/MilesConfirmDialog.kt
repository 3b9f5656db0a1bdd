/*
 * Shows an untitled full-screen dialog that binds a Localization from its arguments into the
 * layout and reports a yes or no tap through onResult. Callers put the Localization under
 * ARGUMENT_LOCALIZATION and assign onResult before showing it. onCreateView creates the binding
 * that onViewCreated then wires, and each button calls onResult before dismissing.
 */
package app.miles.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LocalizationDialogBinding
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R

class MilesConfirmDialog : HiltFragment() {

    private lateinit var binding: LocalizationDialogBinding

    // Java screens set it as a field.
    @JvmField
    var onResult: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Bririvik_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LocalizationDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The cast to a non-null type throws if the arguments or the key are missing.
        val localization = arguments?.getSerializable(ARGUMENT_LOCALIZATION) as Localization
        binding.localization = localization
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets only the layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnYes.setOnClickListener {
            onResult(true)
            dismiss()
        }

        binding.btnNo.setOnClickListener {
            onResult(false)
            dismiss()
        }
    }

    companion object {
        const val ARGUMENT_LOCALIZATION = "ARGUMENT_LOCALIZATION"
        const val DEFAULT_FLAG = 0
    }
}
