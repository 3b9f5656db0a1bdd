package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a radio group with an included toolbar.
 */
public abstract class RadioGroupBindingBase extends ViewDataBinding {

    public final RadioGroup radioGroup;
    public final ToolbarBinding toolbar;

    public RadioGroupBindingBase(Object _bindingComponent, View _root
        , RadioGroup RadioGroup
        , ToolbarBinding Toolbar
        ) {
        // One observable field: the included toolbar, watched as local field 0 by subclasses.
        super(_bindingComponent, _root, 1);
        this.radioGroup = RadioGroup;
        this.toolbar = Toolbar;
    }
        public static final int FLAG_NONE = 0;
}
