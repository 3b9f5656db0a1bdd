// Stand-in for com.mukesh:otpview (not on Maven Central): called when every OTP box is filled.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
