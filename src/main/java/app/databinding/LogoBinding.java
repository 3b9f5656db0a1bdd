package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import my.com.bririvik.app.R;

/**
 * Binds a frame holding the logo image; there are no expressions or includes.
 */
public final class LogoBinding extends FrameBinding {
    public static final SparseIntArray viewIds;

    /**
     * Starts all set so the binding counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_logo, 1);
    }

    public LogoBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Two slots: the frame at 0 and the logo at 1.
        Object[] views = ViewDataBinding.X(bindingComponent, view, 2, null, viewIds);
        FrameLayout frameLayout = (FrameLayout) views[0];
        ImageView imageView = (ImageView) views[1];
        super(bindingComponent, view, frameLayout);
        ((FrameBinding) this).splashRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        V();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void Q() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean T() {
        synchronized (this) {
            // Becomes false only after a pass clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        a0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean Y(Object obj, int i, int i2) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}
