/*
 * Abstract binding for the fragment_refer layout. It holds an OK button, an included toolbar
 * binding and four text views, keeps a Localization for subclasses to set, and offers static
 * factories that inflate or bind the layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class ErrorDialogBinding extends ViewDataBinding {

    // views
    public final MaterialButton btnOk;
    /**
     * Holds the same included binding as includeToolbar, so both names reach one toolbar.
     */
    public final ToolbarBinding toolbar;
    // The refer screen's name for the toolbar.
    public final ToolbarBinding includeToolbar;
    public final TextView tvBody;
    public final TextView tvMessage;
    public final TextView tvReferralCode;
    public final TextView tvTnc;

    // variables
    public final static int LOCALIZATION_ID = 0;
    public Localization mLocalization;

    /**
     * Arguments are stored by position, not by name: tvTitle goes to tvBody, tvHint to
     * tvReferralCode and tvDetail to tvTnc, so callers must keep this order.
     */
    public ErrorDialogBinding(Object _bindingComponent, View _root, MaterialButton btnOk, ToolbarBinding includeToolbar, TextView tvTitle, TextView tvMessage, TextView tvHint, TextView tvDetail) {
        // Reserves one local field id for observed objects.
        super(_bindingComponent, _root, 1);
        this.btnOk = btnOk;
        this.toolbar = includeToolbar;
        this.includeToolbar = includeToolbar;
        this.tvBody = tvTitle;
        this.tvMessage = tvMessage;
        this.tvReferralCode = tvHint;
        this.tvTnc = tvDetail;
    }

    public abstract void setLocalization(Localization localization);

    public static ErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_refer, root, attachToRoot);
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_refer, null, false);
    }

    public static ErrorDialogBinding bind(View view) {
        // Binds a view already inflated from fragment_refer, as the fragments' view-binding delegates do.
        return (ErrorDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_refer);
    }

    /**
     * Returns mLocalization, which stays null until a subclass stores a value.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
