/*
 * Binds a redeem item card. The image, category, points and title views, found by id, go to
 * ImageTextBaseBinding, and one extra label is kept here and filled from the Localization's
 * lblPoints string. setLocalization sets bit 0 and invalidateAll sets bit 1. executeBindings
 * writes the label only when either bit was set at the time of its snapshot.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class RedeemItemBinding extends ImageTextBaseBinding {
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        // Four views are found by id into slots 2 to 5; slot 1 is the label written by
        // executeBindings, and slot 0 is the card at the root.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(my.com.bririvik.app.R.id.iv_redeem, 2);
        viewIdsMap.put(my.com.bririvik.app.R.id.tv_points, 3);
        viewIdsMap.put(my.com.bririvik.app.R.id.tv_category, 4);
        viewIdsMap.put(my.com.bririvik.app.R.id.tv_title, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView pointsLabel;

    public RedeemItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    private RedeemItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // This label is the one view this class writes, so it alone is both kept and cleared of
        // its binding tag.
        pointsLabel = (TextView) bindings[1];
        pointsLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 1, so the next pass rewrites the label even with no
            // localization set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringLblPointsLblPoints = null;
        com.bririvik.domain.models.localization.Localization daggerBindingVmLocalizationLocalization = mLocalization;
        // Mask 3 covers localization (1) and invalidate all (2); the constructor's flags of 2 give
        // 2 & 3 = 2, so the label is written on the first pass.
        if ((dirtyFlags & 3) != 0) {
            // Without a localization, the label is given null.
            if (daggerBindingVmLocalizationLocalization != null) {
                // read daggerBindingVmLocalization.lblPoints
                stringLblPointsLblPoints = daggerBindingVmLocalizationLocalization.getLblPoints();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.pointsLabel, stringLblPointsLblPoints);
        }
    }

    @Override
    public final void setLocalization(@Nullable Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // OR leaves a pending invalidate bit set; the lock matches the one around the
            // snapshot.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
