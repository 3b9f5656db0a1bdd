/*
 * Binds a layout holding a video player, an image, two text views and two buttons, putting close
 * and find-out-more captions from a Localization on the buttons. setLocalization, or setVariable
 * with the localization id, stores the object, sets a dirty bit under the object's lock and asks
 * for a rebind. executeBindings then takes and clears the dirty bits and pushes both captions
 * through BindingAdapters.setText.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import my.com.bririvik.app.R;
import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class AdBinding extends VideoBinding {

    /**
     * Maps view ids that have no binding tag to slots 3 to 6 of the seven-slot array from
     * mapBindings; slots 0 to 2 hold the tagged root and the two buttons.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.youtube_player, 3);
        sViewIds.put(R.id.iv_ad, 4);
        sViewIds.put(R.id.tv_title, 5);
        sViewIds.put(R.id.tv_body, 6);
    }

    /**
     * Bit 0x1 marks a new Localization and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AdBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 7, null, sViewIds));
    }

    private AdBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(
                bindings,
                root, (MaterialButton) bindings1[2],
                (MaterialButton) bindings1[1],
                (ImageView) bindings1[4],
                (TextView) bindings1[6],
                (TextView) bindings1[5],
                (YouTubePlayerView) bindings1[3]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((FrameLayout) bindings1[0]).setTag(null);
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
            // The snapshot and the reset happen under one lock, so a flag set after this point
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationBtnFindOutMore = null;
        java.lang.String localizationBtnClose = null;
        Localization localization = this.mLocalization;

        // Mask 0x3 covers the Localization bit and the invalidate bit, so either one refreshes the
        // captions; with a null Localization both strings stay null and null is handed to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            if (localization != null) {
                // read localization.btnFindOutMore
                localizationBtnFindOutMore = localization.getBtnFindOutMore();
                // read localization.btnClose
                localizationBtnClose = localization.getBtnClose();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.primaryButton, localizationBtnClose);
            BindingAdapters.setText(this.secondaryButton, localizationBtnFindOutMore);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x2 alone already makes executeBindings refresh
            // everything.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
