/*
 * Fills six text views and buttons of a sign-up choice screen with strings from a Localization
 * object. The constructor maps the root's view tree into a ten-slot array, passes seven views to
 * FragmentSignUpChoiceBinding, keeps tvAuthStart as its own field, and then calls invalidateAll.
 * setLocalization, called directly or through setVariable, stores the object, raises dirty bit 0x1
 * and requests a rebind. executeBindings later takes the flags under the lock and writes each
 * string through BindingAdapters.setText. mDirtyFlags is the state these methods share, and they
 * touch it only while holding this object's monitor.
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

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public final class AuthOptionsBinding extends FragmentSignUpChoiceBinding {

    /**
     * Slot numbers for views that have an id but no expression; slots 0 to 6 hold the views bound
     * in the constructor, so these begin at 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_logo, 7);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_actions, 8);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_face_id, 9);
    }
    public long mDirtyFlags = -1L;
    public final TextView tvAuthStart;

    public AuthOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 must stay one above the highest slot used (9), since the constructor reads
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AuthOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[5]
            );
        // mapped views without a field of their own
        ImageView ivLogo = (ImageView) bindings[7];
        LinearLayout llActions = (LinearLayout) bindings[8];
        // mapBindings found these views by their tags, and each tag is cleared once its view is
        // held in a field.
        this.btnOk.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSecondary.setTag(null);
        this.tvAuthStart = (TextView) bindings[1];
        this.tvAuthStart.setTag(null);
        this.clContainer.setTag(null);
        this.btnConfirm.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Raises 0x2 so the first pass writes all six texts even if no Localization is ever set,
        // in which case they are passed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1, which costs nothing because 2 alone already
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization Localization) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads this
        // object; null is accepted and makes every string null.
        this.mLocalization = Localization;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setLocalization that
            // arrives mid-pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Localization localization = this.mLocalization;
        String btnEmailAddress = null;
        String btnSkip = null;
        String btnLiveChat = null;
        String btnPMilesCard = null;
        String lblAuthStart = null;
        String btnICNumber = null;

        // 0x3 is 0x1 (localization) plus 0x2 (invalidate all): after construction the flags are 2,
        // and 2 & 3 = 2, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (localization != null) {
                    // read localization.btnSkip
                    btnSkip = localization.getBtnSkip();
                    // read localization.btnLiveChat
                    btnLiveChat = localization.getBtnLiveChat();
                    // read localization.btnPMilesCard
                    btnPMilesCard = localization.getBtnPMilesCard();
                    // read localization.btnEmailAddress
                    btnEmailAddress = localization.getBtnEmailAddress();
                    // read localization.lblAuthStart
                    lblAuthStart = localization.getLblAuthStart();
                    // read localization.btnICNumber
                    btnICNumber = localization.getBtnICNumber();
                }
        }
        // Same mask as above, so views are written only in a pass that has just read the strings;
        // tvMessage shows the skip label and btnConfirm the live-chat label.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.btnOk, btnEmailAddress);
            BindingAdapters.setText(this.btnCancel, btnICNumber);
            BindingAdapters.setText(this.btnSecondary, btnPMilesCard);
            BindingAdapters.setText(this.tvAuthStart, lblAuthStart);
            BindingAdapters.setText(this.btnConfirm, btnLiveChat);
            BindingAdapters.setText(this.tvMessage, btnSkip);
        }
    }
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.localization is refused without touching state.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
