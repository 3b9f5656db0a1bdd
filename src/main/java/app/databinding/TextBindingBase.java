/*
 * Declares the title text view of the scan success dialog layout and gives inflate and bind
 * helpers that go through DataBindingUtil for dialog_scan_success, returning the concrete binding
 * as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView tvTitle;

    public TextBindingBase(Object _bindingComponent, View _root
        , TextView TextViewTitle
        ) {
        // 0: no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.tvTitle = TextViewTitle;
    }
        public static final int FLAG_NONE = 0;

    /**
     * attachToRoot chooses whether the inflated view is added to root or root only provides layout
     * parameters.
     */
    public static TextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_scan_success, root, attachToRoot);
    }

    public static TextBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_scan_success, null, false);
    }

    public static TextBindingBase bind(View view) {
        // Binds a view already inflated from dialog_scan_success, as the fragments' view-binding delegates do.
        return (TextBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.dialog_scan_success);
    }
}
