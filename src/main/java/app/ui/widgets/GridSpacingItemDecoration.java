/*
 * Sets item offsets for a two-column grid so the columns share the spacing evenly, with extra edge
 * spacing and a taller gap above the first row.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final int edgeSpacing;

    /**
     * The span count is fixed at 2, and both spacings come from dimension resources cast to whole
     * pixels.
     */
    public GridSpacingItemDecoration(Context context) {
        this.spanCount = 2;
        this.spacing = (int) context.getResources().getDimension(R.dimen.margin_6);
        this.edgeSpacing = (int) context.getResources().getDimension(R.dimen.margin_0);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int position = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
        int column = position % this.spanCount;
        // Share the spacing between the columns; the first column gets the edge spacing on its left, the others on their right
        int itemLeftSpacing = (column * this.spacing) / this.spanCount;
        // With spacing 12, column 0 gets left 0 and right 12-6=6, and column 1 gets left 6 and
        // right 12-12=0, before edge spacing is added; the gap between the columns is 6+6=12.
        int itemRightSpacing = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (column == 0) {
            itemLeftSpacing += this.edgeSpacing;
        } else {
            itemRightSpacing += this.edgeSpacing;
        }
        outRect.left = itemLeftSpacing;
        outRect.right = itemRightSpacing;
        outRect.bottom = this.spacing;
        // Positions 0 and 1 form the first row and get spacing times span count above them, 24 for
        // a spacing of 12; later rows rely on the bottom spacing of the row above.
        if (position < this.spanCount) {
            outRect.top = this.spacing * this.spanCount;
        } else {
            outRect.top = 0;
        }
    }
}
