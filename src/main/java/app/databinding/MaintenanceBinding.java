/*
 * Binds the maintenance screen, where the only data-driven view is the refresh button, whose text
 * comes from the localization. The constructor maps ten view slots, hands the card, QR image and
 * three message texts to the parent, and schedules a full rebind; setLocalization later sets bit
 * 0x1 and requests another. executeBindings snapshots and clears the mask, then rewrites the
 * button text when either the localization bit or the full-refresh bit 0x2 is set. No fields are
 * observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class MaintenanceBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are listed by id; slot 1, the refresh button, is not listed here, and its
        // tag is cleared once it is mapped.
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_maintenance_title, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_maintenance_message, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_maintenance_message2, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.card_qr, 5);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_qr, 6);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_background, 7);
        sViewsWithIds.put(my.com.bririvik.app.R.id.curve_view, 8);
        sViewsWithIds.put(my.com.bririvik.app.R.id.lottie_view, 9);
    }

    public final MaterialButton btnRefresh;
    public long dirtyFlags = -1L;

    public MaintenanceBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
            null, sViewsWithIds));
    }

    private MaintenanceBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The parent receives slots 5, 6, 3, 4, 2: card_qr, iv_qr, tv_maintenance_message,
        // tv_maintenance_message2 and tv_maintenance_title.
        super(bindingComponent, root
            , (MaterialCardView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        final View curveView = (View) bindings[8];
        final ImageView ivBackground = (ImageView) bindings[7];
        final LottieAnimationView lottieView = (LottieAnimationView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnRefresh = (MaterialButton) bindings[1];
        this.btnRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new
            // localization.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setLocalization that lands mid-pass keeps
            // its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Localization localization = mLocalization;
        String localizationBtnRefresh = null;

        // Mask 0x3 covers both bits: after setLocalization alone the mask is 0x1 and 0x1 & 0x3 =
        // 1, so the text is rewritten; a null localization writes null text.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read localization.btnRefresh
                    localizationBtnRefresh = ((localization) != (null)) ? (localization.getBtnRefresh()) : (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setText(this.btnRefresh, localizationBtnRefresh);
        }
    }
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; any other id returns false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
