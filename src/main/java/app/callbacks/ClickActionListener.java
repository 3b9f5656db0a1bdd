/*
 * One click listener class serves several screens: the action code given at construction picks a
 * branch of onClick, which casts target to the fragment or view holder doing the work and argument
 * to the data it reads. Branches 0, 1 and 5 navigate, to station detail, the QR screen or station
 * directions. Branches 2 and 4 pass a list item to the holder's stored callback. The rest share a
 * notification, dial a hotline or open the station in a map app. Each branch expects its own
 * target and argument types, and any other pairing throws ClassCastException at click time.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.domain.models.auth.MemberCard;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.notification.Notification;
import com.bririvik.domain.models.notification.NotificationDetail;
import com.bririvik.domain.models.station.Station;
import com.bririvik.domain.models.station.StationDetail;
import com.bririvik.domain.models.voucher.Voucher;

import app.home.actions.HomeState;
import app.home.actions.ScanMyQrNavAction;
import app.notification.detail.NotificationDetailEvent;
import app.notification.pending.NotificationSelectableViewHolder;
import app.model.payload.StationClusterItem;
import app.redeem3.VoucherViewHolder;
import app.stationdetail.MasterDataState;
import stations.StationDirections;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have a case, and any other value, negative ones
     * included, runs the default branch that opens the station on a map.
     */
    public final int action;
    /**
     * Object the click acts on, a fragment or view holder; its runtime class must be the one the
     * chosen branch casts to.
     */
    public final Object target;
    /**
     * Data for the click, such as a UI state, list item or station detail, cast by the branch to
     * the type it reads.
     */
    public final Object argument;

    public ClickActionListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ScratchCardDetailFragment scratchCardDetailFragment = (ScratchCardDetailFragment) obj2;
                GameUiState gameUiState = (GameUiState) obj;
                // Throws if the target is null, before any field of the state is read.
                Intrinsics.checkNotNullParameter(scratchCardDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(gameUiState, "$event");
                // Only the NearestStation variant is accepted here; any other GameUiState reaching
                // this branch throws ClassCastException.
                Station station = ((GameUiState.NearestStation) gameUiState).station;
                String id = station.getId();
                Float distanceInKm = station.getDistanceInKm();
                // A missing distance is passed as null rather than the text "null"; a distance of
                // 2.5f travels as "2.5".
                AppUtils.navigate(scratchCardDetailFragment, new ScratchCardToStationDetailAction(id, distanceInKm != null ? String.valueOf(distanceInKm) : null));
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) obj2;
                HomeState homeState = (HomeState) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(homeState, "$event");
                UserProfile userProfile = ((HomeState.Profile) homeState).profile;
                String qrCodeToDisplay = userProfile.getQrCodeToDisplay();
                // Localization is read from the home view model at click time, not from the
                // emitted state.
                Localization localization = homeFragment.getViewModel().getLocalization();
                String fullName = userProfile.getFullName();
                String identityNumber = userProfile.getIdentityNumber();
                MemberCard card = userProfile.getCard();
                // Arguments go in the order localization, name, QR code, card number, identity
                // number, which differs from the order they were read; a profile without a card
                // sends a null card number.
                AppUtils.navigate(homeFragment, new ScanMyQrNavAction(localization, fullName, qrCodeToDisplay, card != null ? card.getCardNumber() : null, identityNumber));
                return;
            case 2:
                NotificationSelectableViewHolder notificationSelectableViewHolder = (NotificationSelectableViewHolder) obj2;
                Notification notification = (Notification) obj;
                int i2 = NotificationSelectableViewHolder.viewType;
                Intrinsics.checkNotNullParameter(notificationSelectableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$item");
                // Forwards the bound notification to the function stored in the holder, so the
                // click behaviour is set by whoever built the holder.
                notificationSelectableViewHolder.onItemClicked.invoke(notification);
                return;
            case 3:
                NotificationDetailFragment notificationDetailFragment = (NotificationDetailFragment) obj2;
                NotificationDetailEvent notificationDetailEvent = (NotificationDetailEvent) obj;
                Intrinsics.checkNotNullParameter(notificationDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(notificationDetailEvent, "$event");
                NotificationDetail notificationDetail = ((NotificationDetailEvent.NotificationOpened) notificationDetailEvent).notificationDetail;
                // Shares the notification's title together with its call-to-action URL through the
                // fragment's own share routine.
                notificationDetailFragment.shareText(notificationDetail.getTitle(), notificationDetail.getCtaUrl());
                return;
            case 4:
                VoucherViewHolder voucherViewHolder = (VoucherViewHolder) obj2;
                Voucher voucher = (Voucher) obj;
                int i3 = VoucherViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(voucherViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(voucher, "$item");
                voucherViewHolder.onItemClicked.invoke(voucher);
                return;
            case 5:
                StationsFragment stationsFragment = (StationsFragment) obj2;
                StationClusterItem stationClusterItem = (StationClusterItem) obj;
                Intrinsics.checkNotNullParameter(stationsFragment, "this$0");
                Intrinsics.checkNotNullParameter(stationClusterItem, "$station");
                Float distance = stationClusterItem.distanceInKm;
                // Same distance rule as branch 0: a missing distance becomes null, otherwise its
                // Float text, so 1.0f is sent as "1.0".
                AppUtils.navigate(stationsFragment, new StationDirections(stationClusterItem.id, distance != null ? distance.toString() : null));
                return;
            case 6:
                StationDetailFragment stationDetailFragment = (StationDetailFragment) obj2;
                MasterDataState masterDataState = (MasterDataState) obj;
                Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(masterDataState, "$event");
                // Casts the state to its Hotlines variant and dials the care hotline number from
                // its master data.
                stationDetailFragment.dialPhone(((MasterDataState.Hotlines) masterDataState).masterData.getCareHotline());
                return;
            default:
                StationDetailFragment stationDetailFragment2 = (StationDetailFragment) obj2;
                StationDetail stationDetail = (StationDetail) obj;
                Intrinsics.checkNotNullParameter(stationDetailFragment2, "this$0");
                // The package manager is asked whether one fixed app package is installed;
                // getPackageInfo throws NameNotFoundException when it is not, which clears the
                // flag.
                PackageManager packageManager = stationDetailFragment2.requireContext().getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
                boolean z = true;
                try {
                    packageManager.getPackageInfo("com.waze", 1);
                } catch (PackageManager.NameNotFoundException unused) {
                    z = false;
                }
                // Builds a geo URI that centres on the coordinates and labels a pin with the
                // URL-encoded station name; latitude 3.1, longitude 101.6 and name "A B" give
                // geo:3.1,101.6?q=3.1,101.6(A%20B).
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + stationDetail.getLatitude() + "," + stationDetail.getLongitude() + "?q=" + stationDetail.getLatitude() + "," + stationDetail.getLongitude() + "(" + Uri.encode(stationDetail.getName()) + ")"));
                if (z) {
                    // Pins the intent to that package only when the check passed; otherwise the
                    // system picks any handler for the geo URI.
                    intent.setPackage("com.waze");
                }
                stationDetailFragment2.startActivity(intent);
                return;
        }
    }
}
