/*
 * Abstract binding for the contact-us layout: two buttons, four text views, an included toolbar
 * and the bindable Localization. The constructor takes the labels as tvLabel1 to tvLabel4; it
 * stores the second and fourth under descriptive names, while the first and third keep theirs.
 * Concrete subclasses implement setLocalization, and getLocalization returns the stored field.
 * inflate and bind load or attach fragment_contact_us through DataBindingUtil and cast the result.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class SummaryBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton btnPrimary;
    @NonNull
    public final MaterialButton btnSecondary;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvBririvikCareDesc;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvBririvikMilesDesc;
    /**
     * Null until the subclass's setLocalization stores a value.
     */
    @Bindable
    public Localization mLocalization;
    @NonNull
    public final ToolbarBinding includedToolbar;

    public SummaryBinding2(Object component, View root, MaterialButton btnPrimary, MaterialButton btnSecondary, ToolbarBinding includedToolbar, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4) {
        // The 1 reserves one observed local field for the concrete subclass.
        super(component, root, 1);

        this.btnPrimary = btnPrimary;

        this.btnSecondary = btnSecondary;

        this.includedToolbar = includedToolbar;

        this.tvLabel1 = tvLabel1;

        // tvLabel2 is stored as the first description field and tvLabel4 as the second, so the
        // numbered parameters do not match the field names.
        this.tvBririvikCareDesc = tvLabel2;

        this.tvLabel3 = tvLabel3;

        this.tvBririvikMilesDesc = tvLabel4;

    }

    public abstract void setLocalization(Localization Localization);

    public static SummaryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_contact_us, root, attachToRoot);
    }

    public static SummaryBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_contact_us, null, false);
    }

    public static SummaryBinding2 bind(View view) {
        // Binds a view already inflated from fragment_contact_us, as the fragments' view-binding delegates do.
        return (SummaryBinding2) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_contact_us);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
