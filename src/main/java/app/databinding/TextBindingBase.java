package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts exposing one title text view; no observed fields.
 */
public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView tvTitle;

    public TextBindingBase(Object _bindingComponent, View _root
        , TextView TextViewTitle
        ) {
        // 0 is the count of observable fields this layout tracks.
        super(_bindingComponent, _root, 0);
        this.tvTitle = TextViewTitle;
    }
        public static final int FLAG_NONE = 0;
}
