package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Station row with only id-referenced views and no binding expressions; the bind pass just clears
 * the flags.
 */
public final class StationItemBinding extends StationItemBaseBinding {
  public static final SparseIntArray mViewsWithIds = new SparseIntArray();
  static {
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_station_title, 1);
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_station_address, 2);
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_opening_hours, 3);
    mViewsWithIds.put(my.com.bririvik.app.R.id.tv_distance, 4);
  }

  public long mDirtyFlags = -1L;

  public StationItemBinding(@NonNull final androidx.databinding.d_2 _bindingComponent, @NonNull final View _root) {
    // Five slots: the root layout and the four text views mapped by id at 1 to 4.
    this(_bindingComponent, _root, ViewDataBinding.X(_bindingComponent, _root, 5, null, mViewsWithIds));
  }

  private StationItemBinding(final androidx.databinding.d_2 _bindingComponent, final View _root,
      final Object[] bindings) {
    // The base takes distance, opening hours, address and title, which are slots 4, 3, 2 and 1 in
    // that order.
    super(_bindingComponent, _root
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    _root.setTag(my.com.bririvik.app.R.id.dataBinding, this);
    V();
  }

  @Override
  public final void V() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    a0();
  }

  @Override
  public final boolean T() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean Y(final Object object, final int localFieldId,
      final int fieldId) {
    // No observables are registered, so this never reports a change.
    return false;
  }

  @Override
  public final void Q() {
    synchronized(this) {
        // Nothing is written to views; clearing the flags keeps the pending check false after a
        // pass.
        mDirtyFlags = 0;
    }
  }
}
