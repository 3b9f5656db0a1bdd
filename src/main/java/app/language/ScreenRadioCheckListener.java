/*
 * Handles radio-group selection for two screens, chosen by screenKind. On the language settings
 * screen it turns the checked button into an AppLanguage and passes it to the view model's
 * setLanguage. On the register screen it sets the view model's identity type and adjusts the
 * identity number field's input type and hint label. The fragment is stored as a plain
 * BaseViewModelFragment and cast on each event, so the kind and the fragment must match.
 */
package app.language;

import android.widget.RadioGroup;

import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment;
import com.bririvik.android.feature.register.RegisterFragment;
import com.bririvik.android.feature.register.RegisterViewModel;
import com.bririvik.data.helper.IdentityType;
import com.bririvik.domain.models.localization.AppLanguage;

import my.com.bririvik.app.R;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed at construction; it must match the fragment's concrete type, or the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public final int screenKind;
    public final BaseViewModelFragment fragment;

    /**
     * Arguments are stored as given; nothing ties screenKind to the fragment's type.
     */
    public ScreenRadioCheckListener(BaseViewModelFragment fragment, int screenKind) {
        this.screenKind = screenKind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AppLanguage appLanguage;
        // Kind 0 is the language settings screen; any other kind is the register screen.
        switch (this.screenKind) {
            case 0: {
                LanguageSettingsFragment languageSettingsFragment = (LanguageSettingsFragment) this.fragment;
                KProperty<Object>[] bindingProperties = LanguageSettingsFragment.bindingProperties;
                // Throws if the stored fragment is null, before any view model call.
                Intrinsics.checkNotNullParameter(languageSettingsFragment, "this$0");
                // Checking an id outside these three leaves the language unchanged.
                switch (checkedId) {
                    case R.id.cb_bahasa:
                        appLanguage = AppLanguage.BAHASA;
                        languageSettingsFragment.getViewModel().setLanguage(appLanguage);
                        break;
                    case R.id.cb_english:
                        appLanguage = AppLanguage.ENGLISH;
                        languageSettingsFragment.getViewModel().setLanguage(appLanguage);
                        break;
                    case R.id.cb_mandarin:
                        appLanguage = AppLanguage.MANDARIN;
                        languageSettingsFragment.getViewModel().setLanguage(appLanguage);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                // Every non-zero kind lands here, so the fragment must be a RegisterFragment.
                RegisterFragment registerFragment = (RegisterFragment) this.fragment;
                KProperty<Object>[] bindingProperties = RegisterFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Each branch sets the identity type first, then the number field's input type,
                // then reads its hint from the view model's labels.
                switch (checkedId) {
                    // Army, police and IC share identity type IC and input type 2, differing only
                    // in hint label; passport alone uses PASSPORT with input type 4096.
                    case R.id.rb_army: {
                        RegisterViewModel registerViewModel = registerFragment.getViewModel();
                        IdentityType identityType = IdentityType.IC;
                        // Null-check for the Kotlin property setter; it passes because a constant
                        // is supplied.
                        Intrinsics.checkNotNullParameter(identityType, "<set-?>");
                        registerViewModel.identityType = identityType;
                        registerFragment.getBinding().etIdentityNumber.setInputType(2);
                        // The hint text comes from labels held by the view model and is read fresh
                        // on each change.
                        registerFragment.getBinding().tilIdentityNumber.setHint(registerFragment.getViewModel().getLabels().getLblArmyID());
                        break;
                    }
                    case R.id.rb_ic: {
                        RegisterViewModel registerViewModel = registerFragment.getViewModel();
                        IdentityType identityType = IdentityType.IC;
                        Intrinsics.checkNotNullParameter(identityType, "<set-?>");
                        registerViewModel.identityType = identityType;
                        registerFragment.getBinding().etIdentityNumber.setInputType(2);
                        registerFragment.getBinding().tilIdentityNumber.setHint(registerFragment.getViewModel().getLabels().getLblICNumber());
                        break;
                    }
                    case R.id.rb_passport: {
                        RegisterViewModel registerViewModel = registerFragment.getViewModel();
                        IdentityType identityType = IdentityType.PASSPORT;
                        Intrinsics.checkNotNullParameter(identityType, "<set-?>");
                        registerViewModel.identityType = identityType;
                        registerFragment.getBinding().etIdentityNumber.setInputType(4096);
                        registerFragment.getBinding().tilIdentityNumber.setHint(registerFragment.getViewModel().getLabels().getLblPassportNumber());
                        break;
                    }
                    case R.id.rb_police: {
                        RegisterViewModel registerViewModel = registerFragment.getViewModel();
                        IdentityType identityType = IdentityType.IC;
                        Intrinsics.checkNotNullParameter(identityType, "<set-?>");
                        registerViewModel.identityType = identityType;
                        registerFragment.getBinding().etIdentityNumber.setInputType(2);
                        registerFragment.getBinding().tilIdentityNumber.setHint(registerFragment.getViewModel().getLabels().getLblPoliceNumber());
                        break;
                    }
                    // Any other checked id changes nothing on the register screen.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
