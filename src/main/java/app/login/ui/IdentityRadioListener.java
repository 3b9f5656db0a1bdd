/*
 * Radio-group listener shared by two identity forms; it retunes the ID field when the identity
 * choice changes. Kind 0 treats the fragment as the login-with-IC screen and only changes the
 * field's input type and hint, taking the hint text from the view model's labels. Any other kind
 * treats it as the TorlaVan screen, also records an identity type in that screen's view model, and
 * takes hints from string resources.
 */
package app.login.ui;

import android.text.InputType;
import android.widget.RadioGroup;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;
import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment;
import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;
import com.bririvik.data.helper.IdentityType;

import my.com.bririvik.app.R;

import app.ui.base.BaseViewModelFragment;

public final class IdentityRadioListener implements RadioGroup.OnCheckedChangeListener {
    // 0 for the login-with-IC screen, anything else for the pre-sign-up screen.
    public final int kind;
    /**
     * Its real type must match kind, because onCheckedChanged casts it; a mismatch throws
     * ClassCastException on the first change.
     */
    public final BaseViewModelFragment fragment;

    public IdentityRadioListener(BaseViewModelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        BaseViewModelFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                LoginWithICFragment loginFragment = (LoginWithICFragment) fragment;
                // IDs other than the four identity buttons leave the field unchanged.
                switch (checkedId) {
                    case R.id.rb_ic:
                        // IC, police and army numbers use the number input class; the passport
                        // case sets the capital-characters flag instead.
                        loginFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // Labels are read from the view model on each change, so the hint follows
                        // whatever labels the view model holds at that moment.
                        loginFragment.getBinding().tilIcNumber.setHint(loginFragment.getViewModel().getLabels().getLblICNumber());
                        break;
                    case R.id.rb_passport:
                        loginFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        loginFragment.getBinding().tilIcNumber.setHint(loginFragment.getViewModel().getLabels().getLblPassportNumber());
                        break;
                    case R.id.rb_police:
                        loginFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        loginFragment.getBinding().tilIcNumber.setHint(loginFragment.getViewModel().getLabels().getLblPoliceNumber());
                        break;
                    case R.id.rb_army:
                        loginFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        loginFragment.getBinding().tilIcNumber.setHint(loginFragment.getViewModel().getLabels().getLblArmyID());
                        break;
                    default:
                        break;
                }
                // Without this return, control would fall into the default branch and cast a login
                // fragment to TorlaVanFragment.
                return;
            }
            default: {
                // Every kind other than 0 lands here, so kind 1 and kind -1 both need a
                // TorlaVanFragment.
                TorlaVanFragment signUpFragment = (TorlaVanFragment) fragment;
                switch (checkedId) {
                    case R.id.rb_ic: {
                        TorlaVanViewModel model = signUpFragment.getViewModel();
                        // The view model's identity type is written before the field is retuned.
                        // Police and army also record IC, so only the passport button records
                        // PASSPORT.
                        model.identityType = IdentityType.IC;
                        signUpFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // Hints in this branch come from string resources, not from view model
                        // labels.
                        signUpFragment.getBinding().tilIcNumber.setHint(signUpFragment.getString(R.string.label_ic_number));
                        break;
                    }
                    case R.id.rb_passport: {
                        TorlaVanViewModel model = signUpFragment.getViewModel();
                        model.identityType = IdentityType.PASSPORT;
                        signUpFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        signUpFragment.getBinding().tilIcNumber.setHint(signUpFragment.getString(R.string.label_passport_number));
                        break;
                    }
                    case R.id.rb_police: {
                        TorlaVanViewModel model = signUpFragment.getViewModel();
                        model.identityType = IdentityType.IC;
                        signUpFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        signUpFragment.getBinding().tilIcNumber.setHint(signUpFragment.getString(R.string.label_police_number));
                        break;
                    }
                    case R.id.rb_army: {
                        TorlaVanViewModel model = signUpFragment.getViewModel();
                        model.identityType = IdentityType.IC;
                        signUpFragment.getBinding().etIcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        signUpFragment.getBinding().tilIcNumber.setHint(signUpFragment.getString(R.string.label_army_number));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
