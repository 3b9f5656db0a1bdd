/*
 * Another click handler chosen by kind number. The kind given at construction picks one of six
 * branches, which casts receiver and argument as it needs. The branches navigate from the
 * advertisement dialog by deep link, forward a member card or voucher to its click callback, open
 * a notification link in a Custom Tab, open the referral screen from a loaded profile, or dial a
 * phone number. A null fails Intrinsics.checkNotNullParameter, and an object of the wrong type
 * fails its cast when the view is clicked.
 */
package app.ui.advertisement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import androidx.core.content.ContextCompat;
import app.feature.selectprimarycard.MemberCardAdapter;
import app.notification.detail.NotificationDetailEvent;
import app.redeem4.ActionToFenmeMex;
import app.redeem4.RedeemUiState;
import app.redeem4.VoucherViewHolder;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;
import com.bririvik.android.feature.redeem.RedeemFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.domain.models.auth.MemberCard;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.Voucher;

import my.com.bririvik.app.R;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own cases; any other value dials a phone number.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogFragment dialog = (AdvertisementDialog) this.receiver;
                String deeplink = (String) this.argument;
                AdvertisementDialog.Companion companion = AdvertisementDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(deeplink, "$deeplink");
                // The deep link is resolved against the navigation graph of the dialog's host, and
                // navigate throws if no destination matches it.
                NavController navController = NavHostFragment.findNavController(dialog);
                Uri uri = Uri.parse(deeplink);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                // pops the back stack up to and including the home screen
                navController.navigate(uri, new NavOptions(false, false, R.id.homeFragment, true, false, -1, -1, -1, -1));
                // The dialog is dismissed only after navigation has been requested.
                dialog.dismiss();
                return;

            case 1:

                MemberCardAdapter cardAdapter = (MemberCardAdapter) this.receiver;
                MemberCard item = (MemberCard) this.argument;
                int i = MemberCardAdapter.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                cardAdapter.onItemClicked.invoke(item);
                return;

            case 2:

                Fragment notificationFragment = (NotificationDetailFragment) this.receiver;
                NotificationDetailEvent event = (NotificationDetailEvent) this.argument;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The event must be NotificationOpened; any other subtype fails the cast.
                String ctaUrl = ((NotificationDetailEvent.NotificationOpened) event).notificationDetail.getCtaUrl();
                Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(bundle);
                }
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.putExtras(new Bundle());
                customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context = notificationFragment.requireContext();
                if (!StringsKt.startsWith(ctaUrl, "http://", false) && !StringsKt.startsWith(ctaUrl, "https://", false)) {
                    ctaUrl = "http://".concat(ctaUrl);
                }
                customTabsIntent.setData(Uri.parse(ctaUrl));
                // With the session extra set above, a supporting browser opens the link as a
                // Custom Tab.
                ContextCompat.startActivity(context, customTabsIntent, (Bundle) null);
                return;
            case 3:

                RedeemFragment redeemFragment = (RedeemFragment) this.receiver;
                RedeemUiState event2 = (RedeemUiState) this.argument;
                Intrinsics.checkNotNullParameter(redeemFragment, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                // Only a ProfileLoaded state is expected here.
                UserProfile profile = ((RedeemUiState.ProfileLoaded) event2).profile;
                String qrCodeToDisplay = profile.getQrCodeToDisplay();
                Localization localization = redeemFragment.getRedeemViewModel().getLocalization();
                String fullName = profile.getFullName();
                String identityNumber = profile.getIdentityNumber();
                MemberCard card = profile.getCard();
                // A profile without a card passes a null card number.
                String cardNumber = card != null ? card.getCardNumber() : null;
                // Only the QR code text is checked for null before the action is built; the name,
                // identity number and card number are passed as they are.
                Intrinsics.checkNotNullParameter(qrCodeToDisplay, "referralCode");
                // The action takes its arguments in the order localization, name, QR code, card
                // number, identity number, which differs from the order they are read above.
                AppUtils.navigate(redeemFragment, new ActionToFenmeMex(localization, fullName, qrCodeToDisplay, cardNumber, identityNumber));
                return;
            case 4:

                VoucherViewHolder voucherHolder = (VoucherViewHolder) this.receiver;
                Voucher item2 = (Voucher) this.argument;
                Intrinsics.checkNotNullParameter(voucherHolder, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                voucherHolder.onItemClicked.invoke(item2);
                return;
            default:

                StationDetailFragment stationDetailFragment = (StationDetailFragment) this.receiver;
                String phone = (String) this.argument;
                Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(phone, "$it");
                // The phone string is handed to the fragment's dialPhone unchanged.
                stationDetailFragment.dialPhone(phone);
                return;
        }
    }
}
