/*
 * Abstract data-binding class for the fragment_more layout. It exposes the layout's button,
 * images, member-info layout, Lottie view, thirteen RelativeLayout rows, card-number input and
 * three texts as public fields. The static inflate and bind methods pass the layout id to
 * DataBindingUtil, which creates the concrete subclass. That subclass supplies setLocalization,
 * while the Localization sits in the public mLocalization field and getLocalization reads it back.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final MaterialButton saveButton;

  public final CircleImageView ivCamera;

  public final CircleImageView ivCardAvatar;

  public final ImageView ivNotification;

  public final LinearLayout llMemberInfo;

  public final LottieAnimationView lottieProfile;

  public final RelativeLayout rlAccountSettings;

  public final RelativeLayout rlContact;

  public final RelativeLayout rlDeleteAccount;

  public final RelativeLayout rlEditProfile;

  public final RelativeLayout rlFaq;

  public final RelativeLayout rlFeedback;

  public final RelativeLayout rlLanguageSettings;

  public final RelativeLayout rlLiveChat;

  public final RelativeLayout rlNotificationSettings;

  public final RelativeLayout rlPointsTransaction;

  public final RelativeLayout rlPrivacyPolicy;

  public final RelativeLayout rlReferAndEarn;

  public final RelativeLayout rlTnc;

  public final EditText tvCardNumber;

  public final TextView tvPoints;

  public final TextView subtitleText;

  public final TextView tvVersion;

  // variables
  public Localization mLocalization;

  /**
   * Arguments are taken by position, and the parameter names differ from the fields they fill:
   * avatarImage becomes ivCamera, badgeImage becomes ivNotification and titleText becomes
   * tvPoints. The caller must pass views in exactly this order; swapping two views of the same
   * type would still compile and wire the wrong view.
   */
  public HomeHeaderBinding(final Object bindingComponent,
      final View root_,
      final MaterialButton saveButton, final CircleImageView avatarImage,
      final CircleImageView avatarBorderImage, final ImageView badgeImage,
      final LinearLayout contentLayout, final LottieAnimationView lottieView,
      final RelativeLayout rowLayoutOne, final RelativeLayout rowLayoutTwo,
      final RelativeLayout rowLayoutThree, final RelativeLayout rowLayoutFour,
      final RelativeLayout rowLayoutFive, final RelativeLayout rowLayoutSix,
      final RelativeLayout rowLayoutSeven, final RelativeLayout rowLayoutEight,
      final RelativeLayout rowLayoutNine, final RelativeLayout rowLayoutTen,
      final RelativeLayout rowLayoutEleven, final RelativeLayout rowLayoutTwelve,
      final RelativeLayout rowLayoutThirteen, final EditText searchInput,
      final TextView titleText, final TextView subtitleText, final TextView footerText) {
    // The 0 means the base class tracks no observable local fields for this layout.
    super(bindingComponent, root_, 0);
    this.saveButton = saveButton;
    this.ivCamera = avatarImage;
    this.ivCardAvatar = avatarBorderImage;
    this.ivNotification = badgeImage;
    this.llMemberInfo = contentLayout;
    this.lottieProfile = lottieView;
    // rowLayoutOne through rowLayoutThirteen fill the thirteen rows in alphabetical order of the
    // field names, from rlAccountSettings to rlTnc, so a new row must go in at its matching
    // argument position.
    this.rlAccountSettings = rowLayoutOne;
    this.rlContact = rowLayoutTwo;
    this.rlDeleteAccount = rowLayoutThree;
    this.rlEditProfile = rowLayoutFour;
    this.rlFaq = rowLayoutFive;
    this.rlFeedback = rowLayoutSix;
    this.rlLanguageSettings = rowLayoutSeven;
    this.rlLiveChat = rowLayoutEight;
    this.rlNotificationSettings = rowLayoutNine;
    this.rlPointsTransaction = rowLayoutTen;
    this.rlPrivacyPolicy = rowLayoutEleven;
    this.rlReferAndEarn = rowLayoutTwelve;
    this.rlTnc = rowLayoutThirteen;
    // Again by position, searchInput fills the card-number field and footerText fills tvVersion.
    this.tvCardNumber = searchInput;
    this.tvPoints = titleText;
    this.subtitleText = subtitleText;
    this.tvVersion = footerText;
  }

  /**
   * Because this is abstract, a concrete class generated for the layout must implement it, and
   * this type cannot be instantiated directly.
   */
  public abstract void setLocalization(Localization localization);

    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_more and returns the binding it creates; attachToRoot
        // follows LayoutInflater's rule.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_more, root, attachToRoot);
    }

    public static HomeHeaderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_more, null, false);
    }

    public static HomeHeaderBinding bind(View view) {
        // Binds a view already inflated from fragment_more, as the fragments' view-binding delegates do.
        return (HomeHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_more);
    }

    /**
     * Returns the stored field; assigning mLocalization directly does not go through
     * setLocalization.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
