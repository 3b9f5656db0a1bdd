// Stand-in under the made-up name the decompiled code uses for the generated binding of
// fragment_scratch_card_details: hands on to the project's binding (app.databinding.DetailsBinding2, made by
// ScratchCardBinding), whose fields carry other names, and gives its views the names ScratchCardDetailFragment
// reads.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.DetailsBinding2;

import com.bririvik.domain.models.localization.Localization;

public final class FragmentScratchCardDetailsBinding implements ViewBinding {
    public final DetailsBinding2 binding;
    public final View layoutPoints;
    public final View layoutGameDetail;
    // The how-it-works text (tv_how_it_works), not its heading.
    public final TextView tvHowItWorks;
    public final View layoutScratchCard;
    // The game's banner (iv_Background).
    public final ImageView ivBanner;
    // The points earned (tv_total_points) and their worth (tv_total_points_equivalence).
    public final TextView tvCaption;
    public final TextView tvAction;
    // The "total points earned" line over the points (binding slot 1) and the "based on spending" line under
    // them (binding slot 2).
    public final TextView tvFooter;
    public final TextView tvStatus;
    // The campaign's about text (tv_about) and end date (tv_end_date).
    public final TextView tvTitle;
    public final TextView tvPrice;
    // The banner's title and description.
    public final TextView tvDescription;
    public final TextView tvSubtitle;
    // The available-scratch-cards card: its title, panel, container, chances, expiry, image and play mark.
    public final TextView tvExtra;
    public final View cardPanel;
    public final View clContainer;
    public final TextView tvRemainingChances;
    public final TextView tvScratchCardExpirationLabel;
    public final ImageView ivScratchCard;
    public final View btnRedeemScratchCard;
    // The need-refuel prompt over the nearest-station card (binding slot 6) and that card.
    public final View tvRefuelPromptLabel;
    public final NearestStation layoutNearestStation;
    // The back button and the more-T&C row.
    public final View ivIcon;
    public final View llHeader;

    public FragmentScratchCardDetailsBinding(DetailsBinding2 binding) {
        this.binding = binding;
        this.layoutPoints = binding.layoutPoints;
        this.layoutGameDetail = binding.layoutGameDetail;
        this.tvHowItWorks = binding.tvHowItWorks;
        this.layoutScratchCard = binding.layoutScratchCard;
        this.ivBanner = binding.ivBackground;
        this.tvCaption = binding.tvTotalPoints;
        this.tvAction = binding.tvTotalPointsEquivalence;
        this.tvFooter = binding.tvTitle;
        this.tvStatus = binding.tvFooter;
        this.tvTitle = binding.tvAbout;
        this.tvPrice = binding.tvEndDate;
        this.tvDescription = binding.tvBannerTitle;
        this.tvSubtitle = binding.tvBannerDescription;
        this.tvExtra = binding.tvScratchCardTitle;
        this.cardPanel = binding.cvAvailableScratchCards;
        this.clContainer = binding.layoutAvailableScratchCards;
        this.tvRemainingChances = binding.tvRemainingChances;
        this.tvScratchCardExpirationLabel = binding.tvScratchCardExpirationLabel;
        this.ivScratchCard = binding.ivScratchCard;
        this.btnRedeemScratchCard = binding.btnRedeemScratchCard;
        this.tvRefuelPromptLabel = binding.tvLabel;
        this.layoutNearestStation = new NearestStation(binding.includedBar);
        this.ivIcon = binding.btnBack;
        this.llHeader = binding.btnTnc;
    }

    // Binds a view already inflated from fragment_scratch_card_details.
    public static FragmentScratchCardDetailsBinding bind(View view) {
        // A generated binding's bind looks up each view by id and throws a NullPointerException
        // naming any missing one. This does no lookup of its own and hands the view straight to
        // DetailsBinding2.bind.
        return new FragmentScratchCardDetailsBinding(DetailsBinding2.bind(view));
    }

    @Override
    public View getRoot() {
        return binding.getRoot();
    }

    public void setLocalization(Localization localization) {
        binding.setLocalization(localization);
    }

    /**
     * The included layout_nearest_station, under the names the fragment reads.
     */
    public static final class NearestStation {
        public final View root;
        public final TextView tvDistance;
        public final TextView tvName;

        NearestStation(app.databinding.MessageBindingBase binding) {
            this.root = binding.getRoot();
            this.tvDistance = binding.tvDistance;
            this.tvName = binding.tvName;
        }
    }
}
