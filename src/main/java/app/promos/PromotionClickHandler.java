/*
 * Click callback for a promotion row that navigates to the detail screen of the clicked promotion.
 */
package app.promos;

import com.bririvik.android.feature.promos.PromosFragment;
import com.bririvik.domain.models.promotion.Promotion;

import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PromotionClickHandler extends Lambda implements Function1 {
    public final PromosFragment fragment;

    public PromotionClickHandler(PromosFragment fragment) {
        // Arity 1: the only argument is the clicked Promotion.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Promotion it = (Promotion) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String id = it.getId();
        Intrinsics.checkNotNullParameter(id, "promotionId");
        // A promotion with id p7 navigates with the list-to-detail action and the argument
        // promotionId=p7.
        PromoDetailArgs promoDetailArgs = new PromoDetailArgs(id);
        AppUtils.navigate(this.fragment, promoDetailArgs);
        // Kotlin callers expect Unit as the Function1 result.
        return Unit.INSTANCE;
    }
}
