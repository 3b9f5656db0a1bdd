/*
 * Concrete binding for a nearest-station panel laid out in a ConstraintLayout, built on
 * MessageBindingBase. The constructor maps eight view slots, passes five of them to the base class
 * and schedules a first pass. setLocalization stores a Localization and sets its dirty bit.
 * executeBindings then reads two labels from that Localization and writes them into
 * tvMessageSecond and tvTitle through BindingAdapters.setText. The dirty bits live in mDirtyFlags
 * and are read and written only inside synchronized blocks on this binding.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public final class NearestStationBinding extends MessageBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 3 to 7. Slots 0 to 2 are the root and two text views, which
        // mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_nearest_station, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.btn_directions, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_station, 5);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_directions, 6);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_distance, 7);
    }

    /**
     * 0x1 means a new Localization was set and 0x2 means a full invalidation. executeBindings
     * masks with 0x3, so either bit triggers the text updates.
     */
    public long mDirtyFlags = -1L;

    public NearestStationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NearestStationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ConstraintLayout directionsButton = (ConstraintLayout) bindings[4];
        ImageView stationImage = (ImageView) bindings[5];
        LinearLayout directionsLayout = (LinearLayout) bindings[6];
        // Clears the tags on the three views this class writes to, once mapBindings has used them.
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessageSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every change, so the only ways to schedule work are setLocalization
        // and invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setLocalization that arrives during
        // the pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both labels in this pass come from the same Localization even
        // if the field is replaced meanwhile.
        final Localization localization_ = mLocalization;
        java.lang.String lblNearestToYouLocalizationGetLblNearestToYou1 = null;
        java.lang.String lblDirectionsLocalizationGetLblDirections = null;
        // Example: after setLocalization alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both labels are read and written. With flags 0 the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Localization both strings stay null, and null is still passed to setText
            // below.
            if (localization_ != null) {
                // read localization.getLblNearestToYou()
                lblNearestToYouLocalizationGetLblNearestToYou1 = localization_.getLblNearestToYou();
                // read localization.getLblDirections()
                lblDirectionsLocalizationGetLblDirections = localization_.getLblDirections();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.tvMessageSecond, lblNearestToYouLocalizationGetLblNearestToYou1);
            adapters.BindingAdapters.setText(this.tvTitle, lblDirectionsLocalizationGetLblDirections);
        }
    }

    @Override
    public final void setLocalization(Localization Localization) {
        // The value is stored before the dirty bit is set, so the rebind requested below reads the
        // new Localization.
        this.mLocalization = Localization;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.localization is accepted, and any other id returns false. A null value passes
        // the cast and is stored; a value of another type throws ClassCastException.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
