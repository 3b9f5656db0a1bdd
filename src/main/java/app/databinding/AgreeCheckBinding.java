/*
 * Abstract binding for the notification list item: a check box, a container and two text views,
 * each kept in a final field. The constructor's cbAgree argument is stored as cbSelect, while the
 * other views keep their parameter names. inflate and bind load or attach item_notification
 * through DataBindingUtil and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AgreeCheckBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialCheckBox cbSelect;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    public AgreeCheckBinding(Object component, View root, MaterialCheckBox cbAgree, ConstraintLayout clContainer, TextView tvDate, TextView tvTitle) {
        // Zero observed local fields, since the item has no bindable variables to watch.
        super(component, root, 0);

        this.cbSelect = cbAgree;

        this.clContainer = clContainer;

        this.tvDate = tvDate;

        this.tvTitle = tvTitle;

    }

    public static AgreeCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_notification, root, attachToRoot);
    }

    public static AgreeCheckBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_notification, null, false);
    }

    public static AgreeCheckBinding bind(View view) {
        // Binds a view already inflated from item_notification, as the fragments' view-binding delegates do.
        return (AgreeCheckBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_notification);
    }
}
