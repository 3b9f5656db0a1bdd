/*
 * Spaces cards in a horizontal list: the first card gets the horizontal margin on its left, the
 * last gets it on its right, and every other card gets the card spacing on its right.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class OfferCardSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMargin;
    public final int cardSpacing;

    public OfferCardSpacingDecoration(Context context) {
        this.horizontalMargin = (int) context.getResources().getDimension(R.dimen.horizontal_margin);
        this.cardSpacing = (int) context.getResources().getDimension(R.dimen.offer_card_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int position = -1;
        if (viewHolder != null) {
            // Position resolved through the RecyclerView that owns the holder
            // This is the adapter position, so it can be -1 while the item is being removed.
            position = viewHolder.getAbsoluteAdapterPosition();
        }
        // Only position 0 sets a left offset; other items leave outRect.left untouched.
        if (position == 0) {
            outRect.left = this.horizontalMargin;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean isLastItem;
        if (adapter != null) {
            // With five items, position 4 passes 4+1 == 5 and gets the margin, while positions 0
            // to 3 get the card spacing on their right.
            isLastItem = position + 1 == adapter.getItemCount();
        } else {
            // Without an adapter no item counts as last, so every card gets the card spacing on
            // its right.
            isLastItem = false;
        }
        if (isLastItem) {
            outRect.right = this.horizontalMargin;
        } else {
            outRect.right = this.cardSpacing;
        }
    }
}
