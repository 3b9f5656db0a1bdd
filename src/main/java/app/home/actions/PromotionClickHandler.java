package app.home.actions;

import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.domain.models.promotion.Promotion;

import extensions.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the promotion detail screen for the clicked promotion's id.
 */
public final class PromotionClickHandler extends Lambda implements Function1<Promotion, Unit> {
    public final HomeFragment fragment;

    public PromotionClickHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Promotion promotion) {
        invoke2(promotion);
        return Unit.INSTANCE;
    }

    public final void invoke2(Promotion promotion) {
        AppUtils.navigate(this.fragment, new PromoDetailNavAction(promotion.getId()));
    }
}
