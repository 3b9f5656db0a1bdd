/*
 * Shows a confirmation bottom sheet for claiming a reward, with the points text and a Localization
 * coming in as navigation arguments and filling the body through the lblGetRewardDesc template.
 * The style is set in onCreate and the binding is inflated in onCreateView. onViewCreated relies
 * on that binding already existing, and it expands the sheet, reads the arguments and wires the
 * buttons. Cancel dismisses the sheet. Confirm does not dismiss it; it writes true under the
 * "redeem" key into the previous back stack entry's saved state.
 */
package com.bririvik.android.feature.redeem.redeemDetail.getReward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bririvik.domain.models.localization.Localization
import app.databinding.DialogButtonsBinding
import app.rewards.ui.BaseBottomSheet
import app.rewards.ui.GetRewardViewModel
import my.com.bririvik.app.R

/**
 * Bottom sheet that shows the reward text in the localized description template; cancel and confirm
 * close the sheet.
 */
class GetRewardBottomSheet : BaseBottomSheet() {
    lateinit var binding: DialogButtonsBinding
    var rewardText = ""
    private lateinit var localization: Localization

    override fun screenTag(): String = "GetRewardBottomSheet"

    override fun screenName(): String = "get-reward"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the transparent bottom sheet style
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.Widget_Bririvik_TransparentBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogButtonsBinding.inflate(inflater, container, false).apply {
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED

        binding.lifecycleOwner = viewLifecycleOwner
        val args: GetRewardViewModel by navArgs()
        rewardText = args.points
        localization = args.localization
        // Bind the localization object itself
        binding.localization = localization

        // getTemplatedString merges rewardText into the lblGetRewardDesc template to produce the
        // body text.
        val message = Localization.getTemplatedString(localization.lblGetRewardDesc, rewardText)
        binding.tvBody.text = message
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // Confirm hands "redeem" back to the detail screen, which closes the sheet and redeems.
        binding.confirmButton.setOnClickListener {
            // If there is no previous back stack entry, the safe calls skip the write and the
            // click has no effect.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("redeem", true)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
