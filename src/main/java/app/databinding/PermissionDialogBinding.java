/*
 * Binding for the fragment_allow_location layout. It has no variables, so nothing is ever written
 * into the views. The constructor maps eight slots, casts seven id-located views to their expected
 * types, and clears the root's tag. The dirty flag only tracks whether the first, empty,
 * executeBindings has run. The static inflate and bind methods go through DataBindingUtil with
 * that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import my.com.bririvik.app.R;

public final class PermissionDialogBinding extends PermissionDialogBaseBinding {
  /**
   * Seven ids fill slots 1 to 7 of the 8-slot array. Slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray mViewsWithIds = new SparseIntArray();
  static {
    mViewsWithIds.put(R.id.guide_main, 1);
    mViewsWithIds.put(R.id.guide_2, 2);
    mViewsWithIds.put(R.id.iv_city, 3);
    mViewsWithIds.put(R.id.ll_body, 4);
    mViewsWithIds.put(R.id.btn_enable, 5);
    mViewsWithIds.put(R.id.btn_later, 6);
    mViewsWithIds.put(R.id.iv_station, 7);
  }

  /**
   * A single bit: 1 after invalidateAll, and 0 once executeBindings has run.
   */
  public long mDirtyFlags = -1L;

  public PermissionDialogBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
    // No includes are passed, because this layout has none.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, mViewsWithIds));
  }

  private PermissionDialogBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] bindings) {
    super(_bindingComponent, _root);
    // the remaining views of the layout are only type-checked, not kept
    MaterialButton enableButton = (MaterialButton) bindings[5];
    MaterialButton laterButton = (MaterialButton) bindings[6];
    Guideline secondGuide = (Guideline) bindings[2];
    Guideline mainGuide = (Guideline) bindings[1];
    ImageView cityImage = (ImageView) bindings[3];
    ImageView stationImage = (ImageView) bindings[7];
    View body = (View) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 makes hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change report is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, the pass only clears the flag, which makes hasPendingBindings
        // false.
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist here, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it becomes the parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_allow_location, root, attachToRoot);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_allow_location, null, false);
    }

    public static PermissionDialogBinding bind(View view) {
        // Binds a view already inflated from fragment_allow_location, as the fragments' view-binding delegates do.
        return (PermissionDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_allow_location);
    }
}
