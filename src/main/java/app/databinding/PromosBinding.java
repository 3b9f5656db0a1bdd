/*
 * Binds a promotions list screen, putting the lblPromotions string from a Localization into its
 * empty-state text. setLocalization sets a dirty bit and requests a rebind; executeBindings reads
 * the flags under the lock, clears them and writes the text. The refresh container, list and
 * notification icon are only collected here and handed to the parent.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;
import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class PromosBinding extends RefreshListBinding {

    /**
     * Slots 2 to 5 are views found by id; slot 0 is the root and slot 1 the tagged empty-state
     * text.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.iv_more, 2);
        sViewIds.put(R.id.iv_notification, 3);
        sViewIds.put(R.id.swipe_refresh, 4);
        sViewIds.put(R.id.rv_promos, 5);
    }

    /**
     * Bit 0x1 means a new Localization and 0x2 means invalidate all; invalidateAll in the
     * constructor leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    public PromosBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 6, null, sViewIds));
    }

    private PromosBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(
                bindings,
                root, (ImageView) bindings1[3],
                (RecyclerView) bindings1[5],
                (SwipeRefreshLayout) bindings1[4],
                (TextView) bindings1[1]
        );
        ((CoordinatorLayout) bindings1[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationLblPromotions = null;
        Localization localization = this.mLocalization;


        // Either bit in 0x3 causes a refresh; a null Localization leaves the string null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (localization != null) {
                // read localization.lblPromotions
                localizationLblPromotions = localization.getLblPromotions();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The empty-state view is the only one bound to data in this layout.
            BindingAdapters.setText(this.emptyText, localizationLblPromotions);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any other bits because 0x2 already covers the whole refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than localization is ignored and reported as not set.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
