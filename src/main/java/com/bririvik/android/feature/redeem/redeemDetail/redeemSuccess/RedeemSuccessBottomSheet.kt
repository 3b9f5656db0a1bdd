/*
 * Shows the result after a successful redemption, with the remaining points, an expiry date and a
 * Localization coming in as navigation arguments. They fill the points figure, a two-line earned
 * label and an expiry line built from the lblRedeemedExpiry template. The style is set in
 * onCreate, the binding is inflated in onCreateView, and onViewCreated expands the sheet, reads
 * the arguments and wires the buttons. Neither button dismisses the sheet; each writes a boolean
 * under "redeemAnother" into the previous back stack entry's saved state, false for the voucher
 * button and true for the secondary one.
 */
package com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bririvik.domain.models.localization.Localization
import app.databinding.ConfirmDialogBinding
import my.com.bririvik.app.R
import app.redeem2.BaseHiltBottomSheet
import app.redeem2.RedeemSuccessBottomSheetArgs

class RedeemSuccessBottomSheet : BaseHiltBottomSheet() {
    lateinit var binding: ConfirmDialogBinding
    var pointsText = ""
    var expiryDate = ""

    private lateinit var localization: Localization

    override fun screenTag(): String = "RedeemSuccessBottomSheet"

    override fun screenName(): String = "redeem-success"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Widget_Bririvik_TransparentBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmDialogBinding.inflate(inflater, container, false).apply {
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

        val args: RedeemSuccessBottomSheetArgs by navArgs()
        pointsText = args.remainingPoints
        expiryDate = args.expiryDate
        localization = args.localization
        binding.localization = localization

        binding.tvRemainingPoints.text = pointsText
        // Joins lblRedeemed and lblPointsYouHave with a newline so the label shows as two lines.
        binding.tvLabelEarned.text =
            StringBuilder().append(localization.lblRedeemed).append('\n').append(localization.lblPointsYouHave)
                .toString()

        val message = Localization.getTemplatedString(localization.lblRedeemedExpiry, expiryDate)
        binding.tvExpiry.text = message

        binding.btnGoToMyVoucher.setOnClickListener {
            // Both buttons share the "redeemAnother" key, so a reader of that entry's saved state
            // tells them apart only by the value: false here, true from btnSecondary.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("redeemAnother", false)
        }
        binding.btnSecondary.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("redeemAnother", true)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
