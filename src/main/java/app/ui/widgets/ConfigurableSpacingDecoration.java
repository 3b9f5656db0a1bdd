package app.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView Decoration that applies vertical spacing between items
 * and horizontal spacing on each side of cards.
 */
public final class ConfigurableSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int itemSpacing;

    public final int sideMargin;

    public final int lastItemBottomMargin;

    /**
     * All three arguments are dimension resource ids, not pixel values; each is truncated to whole
     * pixels.
     */
    public ConfigurableSpacingDecoration(Context context, int itemSpacingValue, int sideMarginValue, int lastItemBottomMargin) {
        this.itemSpacing = (int) context.getResources().getDimension(itemSpacingValue);
        this.sideMargin = (int) context.getResources().getDimension(sideMarginValue);
        this.lastItemBottomMargin = (int) context.getResources().getDimension(lastItemBottomMargin);

    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int position = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;

        // Set horizontal margins
        outRect.left = sideMargin;
        outRect.right = sideMargin;

        outRect.bottom = itemSpacing;
        // Only the first item gets a top gap, so the gap above it matches the gaps between items.
        outRect.top = position == 0 ? itemSpacing : 0;

        // This compares the position with the adapter's item count, so only the last item
        // gets the extra bottom margin.
        if(position == state.getItemCount() - 1) {
            outRect.bottom += lastItemBottomMargin;
        }
    }
}
