/*
 * Binds a voucher details screen, filling the terms label, title and subtitle from a Localization.
 * setLocalization sets a dirty bit and requests a rebind; executeBindings takes and clears the
 * bits under the lock and writes three strings through BindingAdapters.setText. The QR image,
 * points, validity date, promo code and terms content views are only collected here and handed to
 * the parent.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;
import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class VoucherBinding extends DetailsBinding {

    /**
     * Views found by id occupy slots 4 to 9; slot 0 is the scroll root and slots 1 to 3 are tagged
     * views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.tv_title, 4);
        sViewIds.put(R.id.tv_points, 5);
        sViewIds.put(R.id.tv_valid_date, 6);
        sViewIds.put(R.id.iv_qr, 7);
        sViewIds.put(R.id.tv_promo_code, 8);
        sViewIds.put(R.id.tv_tnc, 9);
    }

    public final TextView tncText;
    /**
     * Bit 0x1 is a new Localization, 0x2 a full invalidation; the constructor's invalidateAll
     * leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    public VoucherBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 10, null, sViewIds));
    }

    /**
     * The slot order here must match the parent constructor's parameter order; slot 3 is kept
     * separately as this class's own tncText.
     */
    private VoucherBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(
                bindings,
                root, (ImageView) bindings1[7],
                (TextView) bindings1[2],
                (TextView) bindings1[1],
                (TextView) bindings1[5],
                (TextView) bindings1[8],
                (TextView) bindings1[4],
                (TextView) bindings1[9],
                (TextView) bindings1[6]
        );
        ((NestedScrollView) bindings1[0]).setTag(null);
        // Slot 3 is not passed to the parent but held here so it can receive the terms label.
        this.tncText = (TextView) bindings1[3];
        this.tncText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        java.lang.String localizationLblVoucherTNC = null;
        java.lang.String localizationBtnCopy = null;
        java.lang.String localizationLblVoucherPromoCode = null;
        Localization localization = this.mLocalization;

        // Either bit in 0x3 causes the three strings to be read; they stay null when the
        // Localization is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (localization != null) {
                // read localization.btnCopy
                localizationBtnCopy = localization.getBtnCopy();
                // read localization.lblVoucherTNC
                localizationLblVoucherTNC = localization.getLblVoucherTNC();
                // read localization.lblVoucherPromoCode
                localizationLblVoucherPromoCode = localization.getLblVoucherPromoCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tncText gets the terms label, while the parent's titleText gets the copy caption and
            // subtitleText the promo-code label.
            BindingAdapters.setText(this.tncText, localizationLblVoucherTNC);
            BindingAdapters.setText(this.titleText, localizationBtnCopy);
            BindingAdapters.setText(this.subtitleText, localizationLblVoucherPromoCode);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because 0x2 already forces the whole refresh.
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
        // Only the localization variable is accepted; other ids return false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
