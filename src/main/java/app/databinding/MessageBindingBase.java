package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

/**
 * Base for a message layout: root, title, two message lines and footer.
 */
public abstract class MessageBindingBase extends ViewDataBinding {

    /**
     * Held for subclasses; their setLocalization fills it in before rebinding.
     */
    public Localization mLocalization;
    public final ConstraintLayout layoutRoot;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvMessageSecond;
    public final TextView tvFooter;

    public MessageBindingBase(Object _bindingComponent, View _root
        , ConstraintLayout ConstraintLayout
        , TextView TextViewTitle
        , TextView TextViewMessage
        , TextView TextViewSecond
        , TextView TextViewFooter
        ) {
        // No observable fields; changes arrive only through setLocalization.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = ConstraintLayout;
        this.tvTitle = TextViewTitle;
        this.tvMessage = TextViewMessage;
        this.tvMessageSecond = TextViewSecond;
        this.tvFooter = TextViewFooter;
    }
    /**
     * Subclasses must store the value and request a rebind.
     */
    public abstract void setLocalization(Localization localization);
}
