/*
 * Binds a feedback form on top of the inherited FormInputBinding fields. A static table tells
 * mapBindings where the toolbar include and two id-only views sit in an 8-slot array, and the
 * constructor hands those slots to the base class. mDirtyFlags records changes: a toolbar field
 * change sets bit 1, setLocalization sets bit 2 and invalidateAll sets bit 4. executeBindings
 * takes and clears the flags under the lock, writes four localized strings when bit 2 or 4 was
 * set, and then always rebinds the included toolbar.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class FeedbackFormBinding extends FormInputBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexMap;

  static {
    // Eight slots, the same size passed to mapBindings; the layout_toolbar include found inside
    // the root at slot 0 is stored in slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {my.com.bririvik.app.R.layout.layout_toolbar});

    // Views reached only by id: et_topic lands in slot 6 and tv_word_count in slot 7.
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(my.com.bririvik.app.R.id.et_topic, 6);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_word_count, 7);
  }

  // views
  public final TextView tvWordCount;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FeedbackFormBinding(
    final DataBindingComponent bindingComponent,
    final View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexMap));
  }

  private FeedbackFormBinding(
    final DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings) {

    // Slots passed in base-constructor order: 4 button, 3 edit text, 6 et_topic, 1 input layout, 5
    // toolbar, 7 tv_word_count.
    super(
      bindingComponent,
      root,
      (MaterialButton) bindings[4],
      (BririvikTextInputEditText) bindings[3],
      (AutoCompleteTextView) bindings[6],
      (BririvikTextInputLayout) bindings[1],
      (ToolbarBinding) bindings[5],
      (TextView) bindings[7]
    );

    // Clears the binding tags mapBindings used to find slots 0 to 4; the id-mapped slots 6 and 7
    // are left untouched.
    this.btnSubmit.setTag(null);
    this.etInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Slot 2 is a different view from tv_word_count in slot 7, and executeBindings writes the
    // more-feedback label to this one.
    this.tvWordCount = (TextView) bindings[2];
    this.tvWordCount.setTag(null);
    this.tilInput.setTag(null);
    // link the included toolbar back to this binding
    ViewDataBinding binding = this.toolbar;
    // Makes the toolbar a child of this binding, so its rebind requests run through this one.
    if (binding != null) {
      setContainedBinding(binding);
    }

    // Stores this binding on the root view so DataBindingUtil can find it, then schedules the
    // first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any pending bits with 4, which the mask 6 in executeBindings treats
      // like a localization change.
      mDirtyFlags = 4L;
    }
    // The include is invalidated too, so a full rebind also covers the toolbar.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Local field 0 is the included toolbar; any other id returns false, meaning no change was
    // recorded.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      default:
      }

    return false;
  }

  private boolean onChangeToolbar(
    final ToolbarBinding object,
    final int fieldId) {

    // Only field id 0 marks bit 1; other toolbar field ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }

    return false;
  }

  @Override
  public final void setLocalization(final Localization localization) {
    // The field is written before the dirty bit is set, so executeBindings reads the new value
    // once it sees the bit.
    this.mLocalization = localization;

    synchronized (this) {
      mDirtyFlags |= 2L;
    }

    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void executeBindings() {

    java.lang.String btnSubmitLocalization = null;
    java.lang.String etInputHintLocalization = null;
    java.lang.String tilInputHintLocalization = null;
    java.lang.String tvWordCountLocalization = null;

    final long dirtyFlags;

    synchronized (this) {
      // Reading and zeroing under one lock means a change made after this point sets fresh bits
      // for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Localization localization = this.mLocalization;
    // Mask 6 is bit 2 or bit 4. For example, a toolbar-only change leaves flags at 1; 1 & 6 is 0,
    // so the text setters are skipped.
    final boolean dirty_localization = (dirtyFlags & 6L) !=0L;

    if(dirty_localization) {
      // With a null Localization all four strings stay null, and those nulls are still passed to
      // the setters below.
      if (localization != null) {
        // read local data bindings
        btnSubmitLocalization = localization.getBtnSubmit();
        etInputHintLocalization = localization.getLblFeedbackQuestion();
        tilInputHintLocalization = localization.getLblTopic();
        tvWordCountLocalization = localization.getLblMoreFeedback();
      }
    }

    if(dirty_localization) {
      // setters
      BindingAdapters.setDataBindlingText(this.btnSubmit, btnSubmitLocalization);
      this.etInput.setHint(etInputHintLocalization);
      BindingAdapters.setDataBindlingText(this.tvWordCount, tvWordCountLocalization);
      this.tilInput.setHint(tilInputHintLocalization);
    }
    // Runs whatever the flags, so the toolbar's own pending changes are applied in the same pass.
    executeBindingsOn(toolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; any other id returns false and changes nothing.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
