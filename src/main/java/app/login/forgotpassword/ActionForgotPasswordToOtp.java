/*
 * Navigation action to the OTP screen, carrying the transaction id, type and mobile number under
 * fixed argument keys.
 */
package app.login.forgotpassword;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.OTPVerificationType;

import my.com.bririvik.app.R;

/**
 * From forgot password to the OTP screen, for the reset OTP just sent.
 */
public final class ActionForgotPasswordToOtp implements NavDirections {
    public final String transId;
    public final String transType;
    public final String mobile;

    public ActionForgotPasswordToOtp(String transId, String transType, String mobile) {
        this.transId = transId;
        this.transType = transType;
        this.mobile = mobile;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The OTP type is always the ForgotPassword singleton, whatever the fields hold.
        bundle.putSerializable("otp_type", OTPVerificationType.ForgotPassword.INSTANCE);
        // These keys must match the argument names the OTP destination reads; null values are
        // stored as null.
        bundle.putString("trans_id", this.transId);
        bundle.putString("trans_type", this.transType);
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    @Override
    public int getActionId() {
        // The action id must exist in the navigation graph that holds the forgot-password screen.
        return R.id.action_forgotPasswordFragment_to_otpFragment;
    }
}
