/*
 * Holds the views of dialog_scan_my_code, a FloatingActionButton, an ImageView and an included
 * LocalizedBindingBase kept as llActions, along with a label and a Localization variable. The
 * setters for both variables are abstract, and only the Localization has a getter, which reads
 * mLocalization as stored.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class FloatingButtonBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ImageView imageView;
    public final LocalizedBindingBase llActions;
    public String mLabel;
    public Localization mLocalization;

    /**
     * The third argument is the included layout's binding, and the local field count of 1 gives
     * the base class one observed slot for it.
     */
    public FloatingButtonBinding(Object _bindingComponent, View _root
        , FloatingActionButton fab
        , ImageView imageView
        , LocalizedBindingBase includedBinding
    ) {
        super(_bindingComponent, _root, 1);
        this.fab = fab;
        this.imageView = imageView;
        this.llActions = includedBinding;
    }
    public abstract void setLabel(String label);
    public abstract void setLocalization(Localization localization);

    public static FloatingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_scan_my_code, root, attachToRoot);
    }

    public static FloatingButtonBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_scan_my_code, null, false);
    }

    public static FloatingButtonBinding bind(View view) {
        // Binds a view already inflated from dialog_scan_my_code, as the fragments' view-binding delegates do.
        return (FloatingButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.dialog_scan_my_code);
    }

    /**
     * Returns mLocalization as last assigned, or null before any assignment.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
