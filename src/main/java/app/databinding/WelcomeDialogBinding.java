/*
 * Builds a two-button dialog binding on DialogButtonsBaseBinding from a 5-slot array with four
 * tagged slots and the title found by id. setLocalization sets bit 1 and invalidateAll sets bit 2
 * in mDirtyFlags. executeBindings takes and clears them under the lock and, when either bit is
 * set, writes the close label to the primary button, the how-to label to the secondary button and
 * the welcome description to tvDescription. The title is never written by this binding.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class WelcomeDialogBinding extends DialogButtonsBaseBinding {

  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    // tv_title is found by id into slot 4, so its tag is not cleared and executeBindings sets no
    // text on it.
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_title, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll assigns 2.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public WelcomeDialogBinding(
    final DataBindingComponent bindingComponent,
    final View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
  }

  private WelcomeDialogBinding(
    final DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings) {

    // Slot 3 is the primary button, 2 the secondary, 1 the description and 4 the title.
    super(
      bindingComponent,
      root,
      (MaterialButton) bindings[3],
      (MaterialButton) bindings[2],
      (TextView) bindings[1],
      (TextView) bindings[4]
    );

    // Clears the binding tags on slots 0 to 3 once mapBindings has found them.
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.tvDescription.setTag(null);

    // Stores this binding on the root for DataBindingUtil, then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 2; there is no include to invalidate.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Only this binding's own flags can be pending, so the check stays inside the lock.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Always false; no observed field marks this dialog dirty.
    return false;
  }

  @Override
  public final void setLocalization(final Localization localization) {
    // Set before bit 1, so the next executeBindings reads this value.
    this.mLocalization = localization;

    synchronized (this) {
      mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void executeBindings() {

    java.lang.String btnCloseLocalization = null;
    java.lang.String btnHowToDoLocalization = null;
    java.lang.String lblWelcomeDescriptionLocalization = null;

    final long dirtyFlags;

    synchronized (this) {
      // Reading and zeroing in one locked step keeps a later setLocalization from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Localization localization = this.mLocalization;

    // Mask 3 is bit 1 or bit 2. For example, after setLocalization the flags are 1 and 1 & 3 = 1,
    // so the three texts are written.
    final boolean dirty_localization = (dirtyFlags & 3L) !=0L;

    if(dirty_localization) {
      // A null Localization leaves all three strings null, and the setters still receive them.
      if (localization != null) {
        // read local data bindings
        btnCloseLocalization = localization.getBtnClose();
        btnHowToDoLocalization = localization.getBtnHowToDo();
        lblWelcomeDescriptionLocalization = localization.getLblWelcomeDescription();
      }
    }

    if(dirty_localization) {
      // setters
      BindingAdapters.setDataBindlingText(this.btnPrimary, btnCloseLocalization);
      BindingAdapters.setDataBindlingText(this.btnSecondary, btnHowToDoLocalization);
      BindingAdapters.setDataBindlingText(this.tvDescription, lblWelcomeDescriptionLocalization);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the localization id; any other id returns false and changes nothing.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
