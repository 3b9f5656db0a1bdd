/*
 * Row holder for a MemberCard, built on a single-text layout binding, that also keeps a callback
 * taking the clicked card.
 */
package app.feature.selectprimarycard;

import androidx.annotation.NonNull;

import app.databinding.SingleTextBaseBinding;
import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.auth.MemberCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCardAdapter extends BindingViewHolder<MemberCard> {

    /**
     * Fixed view type id shared by every holder of this kind.
     */
    public static final int VIEW_TYPE = 0;

    public final SingleTextBaseBinding binding;
    public final Function1<MemberCard, Unit> onItemClicked;


    public MemberCardAdapter(@NonNull SingleTextBaseBinding binding, @NonNull Function1<? super MemberCard, Unit> onItemClicked) {
        super(binding);
        // Only the callback is null-checked here; the binding goes straight to the superclass.
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = binding;
        // An unchecked cast narrows the wildcard type; a function that accepts a supertype of
        // MemberCard also accepts a MemberCard.
        this.onItemClicked = (Function1<MemberCard, Unit>) onItemClicked;
    }
}
