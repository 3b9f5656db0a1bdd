package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar that other screens include; it tracks no observables of its own, so it only
 * changes when rebound.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public ToolbarBinding(final Object _bindingComponent, final View _root,
      final ImageView ivToolbarBack, final ImageView ivToolbarAction, final LinearLayout llPoints,
      final TextView tvToolbarTitle, final TextView tvToolbarPoints, final TextView tvToolbarPointsLabel) {
    super(_bindingComponent, _root, 0);
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarAction = ivToolbarAction;
    this.llPoints = llPoints;
    this.tvToolbarTitle = tvToolbarTitle;
    this.titleText = tvToolbarTitle;
    this.backButton = ivToolbarBack;
    this.btnBack = ivToolbarBack;
    this.toolbarBackButton = ivToolbarBack;
    this.toolbarTitle = tvToolbarTitle;
    this.tvTitle = tvToolbarTitle;
    this.title = tvToolbarTitle;
    this.tvToolbarPoints = tvToolbarPoints;
    this.tvToolbarPointsLabel = tvToolbarPointsLabel;
    this.tvPoints = tvToolbarPoints;
  }

  // The redeem and refer screens read the title, back button and points under these names.
  public final TextView tvTitle;

  public final ImageView btnBack;

  public final TextView tvPoints;

  public final ImageView ivToolbarBack;

  public final ImageView ivToolbarAction;

  public final LinearLayout llPoints;

  public final TextView tvToolbarTitle;

  // Some screens set the title through this name.
  public final TextView titleText;

  public final TextView tvToolbarPoints;

  public final TextView tvToolbarPointsLabel;

  // The screens' names for the back arrow and the title.
  public final ImageView backButton;

  public final ImageView toolbarBackButton;

  public final TextView toolbarTitle;

  public final TextView title;

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_toolbar, root, attachToRoot);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_toolbar, null, false);
    }

    public static ToolbarBinding bind(View view) {
        // Binds a view already inflated from layout_toolbar, as the fragments' view-binding delegates do.
        return (ToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.layout_toolbar);
    }
}
