/*
 * Abstract data-binding class for the dialog_advertisement layout. It holds two buttons, an image,
 * two texts and a YouTubePlayerView, with a Localization variable whose setter the concrete
 * binding implements. The static inflate and bind methods pass the layout id to DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ImageView ivAd;

  public final TextView tvBody;

  public final TextView tvTitle;

  /**
   * The player view is only stored here; nothing in this class starts, stops or releases it.
   */
  public final YouTubePlayerView youtubePlayer;

  // variables
  public Localization mLocalization;

  /**
   * Views are stored by position under different names: thumbnailImage fills ivAd, titleText fills
   * tvBody and descriptionText fills tvTitle, so the title and description arguments cross over.
   */
  public VideoBinding(final Object bindingComponent,
      final View root_,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final ImageView thumbnailImage, final TextView titleText,
      final TextView descriptionText, final YouTubePlayerView videoPlayer) {
    // 0: the base class tracks no observable local fields.
    super(bindingComponent, root_, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.ivAd = thumbnailImage;
    this.tvBody = titleText;
    this.tvTitle = descriptionText;
    this.youtubePlayer = videoPlayer;
  }

  public abstract void setLocalization(Localization localization);

    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_advertisement, root, attachToRoot);
    }

    public static VideoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_advertisement, null, false);
    }

    public static VideoBinding bind(View view) {
        // Binds a view already inflated from dialog_advertisement, as the fragments' view-binding delegates do.
        return (VideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.dialog_advertisement);
    }

    /**
     * Returns the stored field, null until a value is stored.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
