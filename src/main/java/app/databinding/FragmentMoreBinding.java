/*
 * Binding for the More screen that hands all twenty-five views to the home-header base in the
 * base's parameter order, then keeps a subset under the screen's own names. Each kept field refers
 * to the same view object the base receives, so no view is looked up or created here. Views the
 * screen does not read under these names, such as the search input, the subtitle and the animation
 * view, are reachable only through the base.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_more. The More screen reads the views under the names of the generated
 * constructor's parameters, so each is kept here beside the base's id-named field.
 */
public abstract class FragmentMoreBinding extends HomeHeaderBinding {
    /**
     * The view passed in as saveButton, read by the screen under this name.
     */
    public final MaterialButton btnLogOut;
    public final CircleImageView avatarImage;
    public final RelativeLayout rowLayoutOne;
    public final RelativeLayout rowLayoutTwo;
    public final RelativeLayout rowLayoutThree;
    public final RelativeLayout rowLayoutFour;
    public final RelativeLayout rowLayoutFive;
    public final RelativeLayout rowLayoutSix;
    public final RelativeLayout rowLayoutSeven;
    public final RelativeLayout rowLayoutEight;
    public final RelativeLayout rowLayoutNine;
    public final RelativeLayout rowLayoutTen;
    public final RelativeLayout rowLayoutEleven;
    public final RelativeLayout rowLayoutTwelve;
    public final RelativeLayout rowLayoutThirteen;
    public final TextView titleText;
    public final TextView footerText;

    /**
     * The super call forwards these parameters by position, so their order must match the base
     * constructor exactly; swapping two views of the same type would still compile and would bind
     * the wrong widget.
     */
    public FragmentMoreBinding(final Object bindingComponent,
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
        // The super call runs first, and the fields below are set only after it, so the base
        // already holds these views when this constructor assigns its own.
        super(bindingComponent, root_, saveButton, avatarImage, avatarBorderImage, badgeImage, contentLayout,
            lottieView, rowLayoutOne, rowLayoutTwo, rowLayoutThree, rowLayoutFour, rowLayoutFive, rowLayoutSix,
            rowLayoutSeven, rowLayoutEight, rowLayoutNine, rowLayoutTen, rowLayoutEleven, rowLayoutTwelve,
            rowLayoutThirteen, searchInput, titleText, subtitleText, footerText);
        // The log-out button, the camera badge and the points and version texts.
        this.btnLogOut = saveButton;
        this.avatarImage = avatarImage;
        // Each row field takes the parameter of the same name, from rowLayoutOne through
        // rowLayoutThirteen.
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.rowLayoutFour = rowLayoutFour;
        this.rowLayoutFive = rowLayoutFive;
        this.rowLayoutSix = rowLayoutSix;
        this.rowLayoutSeven = rowLayoutSeven;
        this.rowLayoutEight = rowLayoutEight;
        this.rowLayoutNine = rowLayoutNine;
        this.rowLayoutTen = rowLayoutTen;
        this.rowLayoutEleven = rowLayoutEleven;
        this.rowLayoutTwelve = rowLayoutTwelve;
        this.rowLayoutThirteen = rowLayoutThirteen;
        // titleText and footerText are kept here, while subtitleText goes only to the base.
        this.titleText = titleText;
        this.footerText = footerText;
    }
}
