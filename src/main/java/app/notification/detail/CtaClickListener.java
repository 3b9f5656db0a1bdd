/*
 * Handles clicks on the notification detail screen's call-to-action controls, with the behaviour
 * picked by action. Action 0 shares the notification's title and CTA URL through the fragment. Any
 * other value navigates to home and then opens a deep link chosen from the notification's CTA
 * category. Both branches cast event to NotificationOpened, so the listener only works when built
 * with that event type.
 */
package app.notification.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;
import com.bririvik.domain.models.notification.NotificationCTACategory;
import com.bririvik.domain.models.notification.NotificationDetail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class CtaClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationDetailFragment fragment;
    public final NotificationDetailEvent event;

    public CtaClickListener(NotificationDetailFragment fragment, NotificationDetailEvent event, int action) {
        this.action = action;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is singled out. Every other int, not just 1, takes the navigation branch.
        switch (action) {
            case 0: {
                NotificationDetail detail = ((NotificationDetailEvent.NotificationOpened) event).notificationDetail;
                fragment.shareText(detail.getTitle(), detail.getCtaUrl());
                return;
            }
            default: {
                // Return to home, then open the deep link of the notification's category
                NavHostFragment.findNavController(fragment).navigate(R.id.action_main_nav_to_home_nav, new Bundle(), null);
                NavController controller = NavHostFragment.findNavController(fragment);
                NotificationCTACategory ctaCategory = ((NotificationDetailEvent.NotificationOpened) event).notificationDetail.getCtaCategory();
                // A null category stops here with a NullPointerException before any deep link is
                // built.
                Intrinsics.checkNotNull(ctaCategory);
                String link;
                switch (ctaCategory) {
                    case Home:
                        link = "bririvik://home";
                        break;
                    case Promo:
                        link = "bririvik://promos";
                        break;
                    case Redeem:
                        link = "bririvik://rewards";
                        break;
                    case Stations:
                        link = "bririvik://stations";
                        break;
                    case More:
                        link = "bririvik://more";
                        break;
                    default:
                        // Only reached by a category value outside the five handled above.
                        throw new NoWhenBranchMatchedException();
                }
                Uri uri = Uri.parse(link);
                // Pops the back stack up to and including homeFragment before showing the link's
                // destination. It is not single-top, and -1 for all four animations means no
                // transition animations.
                controller.navigate(uri, new NavOptions(false, false, R.id.homeFragment, true, false, -1, -1, -1, -1));
                return;
            }
        }
    }
}
