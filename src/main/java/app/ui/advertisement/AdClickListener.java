/*
 * One click handler class serves many screens. The kind number given at construction picks a
 * branch, and that branch casts receiver and argument to its screen or view holder and to the
 * clicked data. Most branches hand the item to a holder's or adapter's click callback. The others
 * open an advertisement link, navigate to station details, open a promotion link in a Custom Tab,
 * or dial a station hotline. Intrinsics.checkNotNullParameter throws on a null object, and an
 * object of the wrong type for its kind throws ClassCastException on click.
 */
package app.ui.advertisement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import app.home.actions.HomeState;
import app.home.actions.PromotionViewHolder;
import app.home.actions.StationDetailNavAction;
import app.notification.pending.NotificationViewHolder;
import app.promos.PromotionAdapter;
import app.redeem4.MerchandiseViewHolder;
import kotlin.reflect.KProperty;
import app.stationdetail.MasterDataState;
import app.stations.StationViewHolder;
import kotlin.text.StringsKt;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.voucher.VoucherViewHolder;

import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.domain.models.merchandise.Merchandise;
import com.bririvik.domain.models.more.Advertisement;
import com.bririvik.domain.models.notification.Notification;
import com.bririvik.domain.models.promotion.PromoDetailTranslation;
import com.bririvik.domain.models.promotion.Promotion;
import com.bririvik.domain.models.station.Station;
import com.bririvik.domain.models.voucher.MyVoucher;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select their own cases; every other value, negative ones included, falls
     * through to the hotline branch.
     */
    public final int kind;
    public final Object receiver;
    /**
     * The clicked data is fixed at construction, so each bound item needs its own listener.
     */
    public final Object argument;

    public AdClickListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdvertisementDialog dialog = (AdvertisementDialog) this.receiver;
                Advertisement advertisement = (Advertisement) this.argument;
                AdvertisementDialog.Companion companion = AdvertisementDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(advertisement, "$ad");
                // Opens the advertisement's call-to-action link in whichever app handles VIEW for
                // it, then closes the dialog.
                Intent intent = new Intent("android.intent.action.VIEW");
                String url = advertisement.getCtaUrl();
                Intrinsics.checkNotNullParameter(url, "<this>");
                // links without a scheme are opened over https
                if (!StringsKt.startsWith(url, "http", false) && url.length() > 0) {
                    url = "https://".concat(url);
                }

                intent.setData(Uri.parse(url));
                dialog.startActivity(intent);
                // The dialog closes only after the link activity has been requested.
                dialog.dismiss();
                return;

            case 1:
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                HomeState event = (HomeState) this.argument;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // Only a NearestStation event is expected here; any other HomeState subtype fails
                // the cast.
                Station station = ((HomeState.NearestStation) event).station;
                String id = station.getId();
                // A missing distance is passed on as null rather than as text, while 2.5 becomes
                // "2.5".
                String distanceInKm = station.getDistanceInKm() != null ? String.valueOf(station.getDistanceInKm()) : null;
                Intrinsics.checkNotNullParameter(id, "stationId");
                AppUtils.navigate(homeFragment, new StationDetailNavAction(id, distanceInKm));
                return;
            case 2:

                PromotionViewHolder promotionHolder = (PromotionViewHolder) this.receiver;
                Promotion item = (Promotion) this.argument;
                int i = PromotionViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(promotionHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The holder only forwards the bound item; what happens next depends on the
                // callback it was given.
                promotionHolder.itemClickListener.invoke(item);
                return;
            case 3:

                NotificationViewHolder notificationHolder = (NotificationViewHolder) this.receiver;
                Notification item2 = (Notification) this.argument;
                int i2 = NotificationViewHolder.viewType;
                Intrinsics.checkNotNullParameter(notificationHolder, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                notificationHolder.onItemClicked.invoke(item2);
                return;
            case 4:

                PromotionAdapter promotionAdapter = (PromotionAdapter) this.receiver;
                Promotion item3 = (Promotion) this.argument;
                int i3 = PromotionAdapter.viewType;
                Intrinsics.checkNotNullParameter(promotionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                promotionAdapter.onItemClicked.invoke(item3);
                return;
            case 5:

                Fragment promoDetailFragment = (PromoDetailFragment) this.receiver;
                PromoDetailTranslation promoDetailTranslation = (PromoDetailTranslation) this.argument;
                Intrinsics.checkNotNullParameter(promoDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(promoDetailTranslation, "$it");
                // The intent is built with Custom Tabs extras by hand. A session extra holding a
                // null binder lets a supporting browser open the link as a Custom Tab, and instant
                // apps and a share state are also set.
                Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(bundle);
                }
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.putExtras(new Bundle());
                customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context = promoDetailFragment.requireContext();
                // Unlike case 0, the promotion link is parsed exactly as given, with no scheme
                // added.
                customTabsIntent.setData(Uri.parse(promoDetailTranslation.getCtaUrl()));
                ContextCompat.startActivity(context, customTabsIntent, (Bundle) null);
                return;
            case 6:

                MerchandiseViewHolder merchandiseHolder = (MerchandiseViewHolder) this.receiver;
                Merchandise item4 = (Merchandise) this.argument;
                Intrinsics.checkNotNullParameter(merchandiseHolder, "this$0");
                Intrinsics.checkNotNullParameter(item4, "$item");
                merchandiseHolder.onItemClicked.invoke(item4);
                return;
            case 7:
                app.merchandise.MerchandiseViewHolder merchandiseItemHolder = (app.merchandise.MerchandiseViewHolder) this.receiver;
                Merchandise item5 = (Merchandise) this.argument;
                int i5 = app.merchandise.MerchandiseViewHolder.viewType;
                Intrinsics.checkNotNullParameter(merchandiseItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(item5, "$item");
                merchandiseItemHolder.onItemClicked.invoke(item5);
                return;
            case 8:

                VoucherViewHolder voucherHolder = (VoucherViewHolder) this.receiver;
                MyVoucher item6 = (MyVoucher) this.argument;
                int i6 = VoucherViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(voucherHolder, "this$0");
                Intrinsics.checkNotNullParameter(item6, "$item");
                voucherHolder.onItemClicked.invoke(item6);
                return;
            case 9:
                StationViewHolder stationHolder = (StationViewHolder) this.receiver;
                Station item7 = (Station) this.argument;
                int i7 = StationViewHolder.viewType;
                Intrinsics.checkNotNullParameter(stationHolder, "this$0");
                Intrinsics.checkNotNullParameter(item7, "$item");
                // Station holders take a listener object with an onClick method, not a function
                // callback like the other holders.
                stationHolder.onItemClicked.onClick(item7);
                return;
            default:

                StationDetailFragment stationDetailFragment = (StationDetailFragment) this.receiver;
                MasterDataState event2 = (MasterDataState) this.argument;
                Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                // The event must be a Hotlines event; the number dialled comes from its master
                // data.
                stationDetailFragment.dialPhone(((MasterDataState.Hotlines) event2).masterData.getMilesHotline());
                return;
        }

    }
}
