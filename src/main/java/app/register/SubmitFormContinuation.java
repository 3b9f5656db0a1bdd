/*
 * Runs when the registration form is submitted. It copies the email, IC number and card number
 * texts onto the view model, clears every earlier error, then checks the fields one after another.
 * It stops at the first failure, showing that failure's message and usually scrolling to the
 * field. Only when every check passes does it read the whole form and launch the account
 * registration in the view model's coroutine scope. The body never suspends, so each run does all
 * its work at once and returns Unit.
 */
package app.register;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.bririvik.android.feature.register.RegisterFragment;
import com.bririvik.android.feature.register.RegisterViewModel;
import com.bririvik.domain.models.account.DateOfBirth;

import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import validation.InputValidator;
import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.bririvik.android.feature.register.RegisterFragment$initUI$8", f = "RegisterFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitFormContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterFragment this$0;

    // The arity of 2 counts the lambda's argument and the continuation.
    public SubmitFormContinuation(RegisterFragment registerFragment, Continuation<? super SubmitFormContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = registerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment, so no state carries over
        // between submissions.
        return (Continuation<Unit>) (Continuation) new SubmitFormContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or null to pass the cast, and the body then runs
        // straight away.
        return ((SubmitFormContinuation) (Object) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The email field's text is kept in the view model's mobileNumber property, which the
        // first two checks below then test.
        this.this$0.getRegisterViewModel().mobileNumber = String.valueOf(this.this$0.getBinding37().etEmail.getText());
        this.this$0.getRegisterViewModel().icNumber = String.valueOf(this.this$0.getBinding37().etIcNumber.getText());
        this.this$0.getRegisterViewModel().cardNumber = String.valueOf(this.this$0.getBinding37().etCardNumber.getText());
        // All errors are cleared first, so only the failure found in this submit is shown.
        this.this$0.getBinding37().tilEmail.setError(null);
        this.this$0.getBinding37().tilIcNumber.setError(null);
        this.this$0.getBinding37().tilFirstName.setError(null);
        this.this$0.getBinding37().tilLastName.setError(null);
        this.this$0.getBinding37().etMobileNumber.setError(null);
        this.this$0.getBinding37().tilPassword.setError(null);
        this.this$0.getBinding37().tilConfirmPassword.setError(null);
        this.this$0.getBinding37().tilDateOfBirth.setError(null);
        View textView = this.this$0.getBinding37().tvMobileError;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMobileError");
        // 8 is View.GONE, which hides the mobile error until a check shows it again.
        textView.setVisibility(8);
        // An empty email gets the mandatory-field message with no focus or scroll; a malformed
        // email also requests focus.
        if (this.this$0.getRegisterViewModel().mobileNumber.length() == 0) {
            this.this$0.getBinding37().tilEmail.setError(this.this$0.getRegisterViewModel().getLabels().getLblThisFieldMandatory());
        } else if (!InputValidator.isValidEmail(this.this$0.getRegisterViewModel().mobileNumber)) {
            this.this$0.getBinding37().tilEmail.setError(this.this$0.getRegisterViewModel().getLabels().getLblInvalidEmailFormat());
            this.this$0.getBinding37().tilEmail.requestFocus();
        } else if (this.this$0.getBinding37().etIcNumber.getText() == null || this.this$0.getBinding37().etIcNumber.getText().length() == 0) {
            this.this$0.getBinding37().tilIcNumber.setError(this.this$0.getRegisterViewModel().getLabels().getLblThisFieldMandatory());
            // Scrolling to the layout's top brings the failing field into view.
            this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilIcNumber.getTop());
        } else if (this.this$0.getBinding37().etFirstName.getText() == null || this.this$0.getBinding37().etFirstName.getText().length() == 0) {
            this.this$0.getBinding37().tilFirstName.setError(this.this$0.getRegisterViewModel().getLabels().getLblThisFieldMandatory());
            this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilFirstName.getTop());
        } else if (this.this$0.getBinding37().etLastName.getText() == null || this.this$0.getBinding37().etLastName.getText().length() == 0) {
            this.this$0.getBinding37().tilLastName.setError(this.this$0.getRegisterViewModel().getLabels().getLblThisFieldMandatory());
            this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilLastName.getTop());
        } else if (this.this$0.getBinding37().etMobileNumber.getText() == null || this.this$0.getBinding37().etMobileNumber.getText().length() == 0) {
            // Errors for the mobile number go to the separate tvMobileError text, not to the
            // field's own error.
            this.this$0.getBinding37().tvMobileError.setText(this.this$0.getRegisterViewModel().getLabels().getLblThisFieldMandatory());
            this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().layoutMobileNumber.getTop());
            View textView2 = this.this$0.getBinding37().tvMobileError;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMobileError");
            // 0 is View.VISIBLE.
            textView2.setVisibility(0);
        } else {
            // The date of birth is optional, but must be valid when given
            if (this.this$0.getBinding37().etDateOfBirth.getText() != null && this.this$0.getBinding37().etDateOfBirth.getText().length() > 0) {
                // An error result ends the submit here, with its message on the date field; a
                // valid date falls through to the mobile checks.
                DateOfBirth.Result r0 = DateOfBirth.isValid_impl(DateOfBirth.constructor_impl(String.valueOf(this.this$0.getBinding37().etDateOfBirth.getText())), this.this$0.getRegisterViewModel().getLabels());
                if (r0 instanceof DateOfBirth.Result.Error) {
                    this.this$0.getBinding37().tilDateOfBirth.setError(((DateOfBirth.Result.Error) r0).getErrorMessage());
                    this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilDateOfBirth.getTop());
                    return Unit.INSTANCE;
                }
            }
            String valueOf = String.valueOf(this.this$0.getBinding37().etMobileNumber.getText());
            // Without a loaded country list or a selection, the number cannot be checked against a
            // mask, so it is reported as invalid.
            if (!this.this$0.countries.isEmpty() && this.this$0.getBinding37().spinnerCountryCode.getSelectedItemPosition() != -1) {
                String inputMask = this.this$0.countries.get(this.this$0.getBinding37().spinnerCountryCode.getSelectedItemPosition()).getInputMask();
                // The country's mask is applied with no custom notations and the caret at the end;
                // complete is true only when the text fills every required part, so a mask of
                // eight required digits with seven typed is incomplete.
                Mask mask = new Mask(inputMask, EmptyList.INSTANCE);
                int length = valueOf.length();
                CaretString.CaretGravity.FORWARD caretGravity = new CaretString.CaretGravity.FORWARD(true);
                if (!mask.apply(new CaretString(valueOf, length, caretGravity)).complete) {
                    this.this$0.getBinding37().tvMobileError.setText(this.this$0.getString(my.com.bririvik.app.R.string.error_invalid_mobile_number));
                    View textView3 = this.this$0.getBinding37().tvMobileError;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvMobileError");
                    textView3.setVisibility(0);
                } else if (this.this$0.getBinding37().etPassword.getText() == null || this.this$0.getBinding37().etPassword.getText().length() == 0) {
                    this.this$0.getBinding37().tilPassword.setError(this.this$0.getRegisterViewModel().getLabels().getLblThisFieldMandatory());
                    this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilPassword.getTop());
                } else if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[-@%\\[\\}+'!/#$^?:;,\\(\"\\)~`.*=&\\{>\\]<_])(?=\\S+$).{8,}$").matcher(String.valueOf(this.this$0.getBinding37().etPassword.getText())).matches()) {
                    this.this$0.getBinding37().tilPassword.setError(this.this$0.getRegisterViewModel().getLabels().getLblInvalidPassword());
                    this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilPassword.getTop());
                } else if (!Intrinsics.areEqual(String.valueOf(this.this$0.getBinding37().etPassword.getText()), String.valueOf(this.this$0.getBinding37().etConfirmPassword.getText()))) {
                    this.this$0.getBinding37().tilConfirmPassword.setError(this.this$0.getRegisterViewModel().getLabels().getLblPasswordNotMatch());
                    this.this$0.getBinding37().scrollView.smoothScrollTo(0, this.this$0.getBinding37().tilConfirmPassword.getTop());
                } else {
                    // The selected position is read again for each lookup, and it was checked
                    // against -1 above.
                    RegisterViewModel model = this.this$0.getRegisterViewModel();
                    String firstName = String.valueOf(this.this$0.getBinding37().etFirstName.getText());
                    String lastName = String.valueOf(this.this$0.getBinding37().etLastName.getText());
                    // An empty date field is passed on as an empty string.
                    String dateOfBirth = String.valueOf(this.this$0.getBinding37().etDateOfBirth.getText());
                    String password = String.valueOf(this.this$0.getBinding37().etPassword.getText());
                    String callingCode = this.this$0.countries.get(this.this$0.getBinding37().spinnerCountryCode.getSelectedItemPosition()).getCallingCode();
                    String countryCode = this.this$0.countries.get(this.this$0.getBinding37().spinnerCountryCode.getSelectedItemPosition()).getCountryCode();
                    String mobileNumber = String.valueOf(this.this$0.getBinding37().etMobileNumber.getText());
                    boolean agreementChecked = this.this$0.getBinding37().cbAgreement.isChecked();
                    boolean promotionChecked = this.this$0.getBinding37().cbPromotion.isChecked();
                    String referralCode = String.valueOf(this.this$0.getBinding37().etReferralCode.getText());
                    Intrinsics.checkNotNullParameter(callingCode, "callingCode");
                    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                    // Launched in the view model's scope with the default start, so the request is
                    // tied to the view model's lifetime and this method returns without waiting
                    // for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RegisterAccountLambda(model, countryCode, callingCode, mobileNumber, promotionChecked,
                                    agreementChecked, firstName, lastName, dateOfBirth, password, referralCode, null));
                }
            } else {
                this.this$0.getBinding37().tvMobileError.setText(this.this$0.getString(my.com.bririvik.app.R.string.error_invalid_mobile_number));
                View textView4 = this.this$0.getBinding37().tvMobileError;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvMobileError");
                textView4.setVisibility(0);
            }
        }
        // Every path returns Unit, and validation results show only through the views.
        return Unit.INSTANCE;
    }
}
