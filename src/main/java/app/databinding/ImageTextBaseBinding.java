package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

/**
 * Base for an image with title, subtitle and action text; it observes no local fields, so the
 * super call gets 0.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final ImageView ivImage;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final TextView tvAction;
  // variables
  public Localization localization;

  public ImageTextBaseBinding(
    final Object bindingComponent,
    final View root,
    final ImageView ivImage,
    final TextView tvTitle,
    final TextView tvSubtitle,
    final TextView tvAction) {

    super(
      0,
      root,
      bindingComponent
    );

    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
  }

  public abstract void setLocalization(final Localization localization);
}
