/*
 * Abstract data binding for the fragment_otp layout. It holds the OtpView, an included light
 * toolbar and two text views, and leaves setLocalization to a concrete subclass. Several fields
 * are aliases that the constructor points at the same view objects, so code using any of those
 * names reaches the same widget. The static inflate and bind methods have DataBindingUtil build
 * the subclass for this layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.bririvik.domain.models.localization.Localization;

public abstract class OtpBinding extends ViewDataBinding {
    public final OtpView otpView;
    public final ToolbarLightBinding includedToolbarLight;
    public final TextView tvResend;
    public final TextView tvSentEmail;
    // The OTP screen reads the code field under this name.
    public final OtpView etOtp;
    public final OtpView otpInput;
    // The resend countdown observer reads tv_resend under this name.
    public final TextView resendButton;

    /**
     * otpView, etOtp and otpInput all receive the same OtpView. tvResend and resendButton both
     * receive the tvPhoneHint argument, while tvSentEmail receives the tvResend argument. A
     * subclass must pass its views in this order for each name to reach the view that code reading
     * it expects.
     */
    public OtpBinding(Object _bindingComponent, View _root,
                      OtpView otpView,
                      ToolbarLightBinding includedToolbarLight,
                      TextView tvPhoneHint,
                      TextView tvResend) {
        // One observable local field is tracked for this binding.
        super(_bindingComponent, _root, 1);
        this.otpView = otpView;
        this.etOtp = otpView;
        this.otpInput = otpView;
        this.includedToolbarLight = includedToolbarLight;
        this.tvResend = tvPhoneHint;
        this.tvSentEmail = tvResend;
        this.resendButton = tvPhoneHint;
    }

    /**
     * Declared here so callers holding an OtpBinding can set the Localization without knowing the
     * concrete subclass.
     */
    public abstract void setLocalization(Localization localization);

    public static OtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_otp, root, attachToRoot);
    }

    public static OtpBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_otp, null, false);
    }

    public static OtpBinding bind(View view) {
        // Binds a view already inflated from fragment_otp, as the fragments' view-binding delegates do.
        return (OtpBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_otp);
    }
}
