/*
 * Concrete binding for the fuel-station list item. It has no variables, so it only maps views and
 * never writes into them. mapBindings takes the root from slot 0 and four text views by id. The
 * constructor passes them to the base in its parameter order and clears the root's tag. The dirty
 * flag records only whether the empty first pass has run.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class StationItemBinding extends StationItemBaseBinding {
  public static final SparseIntArray mViewsWithIds = new SparseIntArray();
  static {
    // Title, address, opening hours and distance go to slots 1 to 4; slot 0 is the tagged root.
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_station_title, 1);
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_station_address, 2);
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_opening_hours, 3);
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_distance, 4);
  }

  public long mDirtyFlags = -1L;

  public StationItemBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, mViewsWithIds));
  }

  private StationItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] bindings) {
    // Slots are passed in reverse after the root, so slot 4 (distance) fills distanceView and slot
    // 1 (title) fills titleView. The order must match the base constructor's parameter order.
    super(_bindingComponent, _root
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the pass only clears the flag.
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id returns false.
        variableSet = false;
        return variableSet;
    }
}
