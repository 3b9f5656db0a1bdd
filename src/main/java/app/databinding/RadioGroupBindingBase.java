/*
 * Declares the language radio group and the included toolbar binding of the language settings
 * layout, and gives inflate and bind helpers that go through DataBindingUtil for
 * fragment_language_settings.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

    public final RadioGroup rgLanguage;
    public final ToolbarBinding toolbar;

    public RadioGroupBindingBase(Object _bindingComponent, View _root
        , RadioGroup RadioGroup
        , ToolbarBinding Toolbar
        ) {
        // The 1 is the number of local observable fields this binding watches.
        super(_bindingComponent, _root, 1);
        // Both arguments are stored as given; the constructor does not check them for null.
        this.rgLanguage = RadioGroup;
        this.toolbar = Toolbar;
    }
        public static final int FLAG_NONE = 0;

    /**
     * With attachToRoot false, the view is not added to root, which then only supplies layout
     * parameters.
     */
    public static RadioGroupBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_language_settings, root, attachToRoot);
    }

    public static RadioGroupBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_language_settings, null, false);
    }

    public static RadioGroupBindingBase bind(View view) {
        // Binds a view already inflated from fragment_language_settings, as the fragments' view-binding delegates do.
        return (RadioGroupBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_language_settings);
    }
}
