/*
 * Lets the user pick the app language from a radio group of English, Bahasa and Mandarin.
 * onViewCreated applies the localized texts and checks the button that matches the view model's
 * current language. Only then does it attach ScreenRadioCheckListener to handle later taps. When
 * the view model emits LanguageChanged, handleEvent subscribes to that language's push topics and
 * applies the localization again, so the screen's texts switch at once.
 */
package com.bririvik.android.feature.more.languageSettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.localization.AppLanguage;

import app.databinding.LanguageBinding;
import app.errors.FragmentClickListener;
import app.home.actions.LiveDataObserver;
import app.language.LanguageSettingsAction;
import app.language.LanguageSettingsBaseFragment;
import app.language.ScreenRadioCheckListener;
import app.shared.ui.TopicSubscriptions;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import my.com.bririvik.app.R;

/**
 * Language settings: a choice of English, Bahasa and Mandarin; the choice is kept, sent to the
 * server and used for the push topics.
 */
public final class LanguageSettingsFragment extends LanguageSettingsBaseFragment<LanguageSettingsViewModel, LanguageSettingsAction> {

    /**
     * Single-entry property table passed to the binding delegate; index 0 describes getBinding.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            LanguageSettingsFragment.class, "binding", "getBinding()Lapp/databinding/LanguageBinding;", 0))};

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, LanguageBinding::bind);
    /**
     * Kept in this fragment's ViewModelStore, so getViewModel returns the same instance across
     * calls and configuration changes.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(LanguageSettingsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);

    public LanguageSettingsFragment() {
        super(R.layout.fragment_language_settings);
    }

    public final LanguageBinding getBinding() {
        return (LanguageBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final LanguageSettingsViewModel getViewModel() {
        return (LanguageSettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final LanguageSettingsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "language-settings";
    }

    @Override
    public final String screenTag() {
        return "LanguageSettingsFragment";
    }

    @Override
    public final void handleEvent(LanguageSettingsAction event) {
        // Every other action is ignored.
        if (event instanceof LanguageSettingsAction.LanguageChanged) {
            // Push messages follow the new language; the texts follow the new localization.
            TopicSubscriptions.subscribeToLanguageTopics(((LanguageSettingsAction.LanguageChanged) event).language);
            // This is the same LiveDataObserver code 4 that onViewCreated uses, called directly
            // with the localization current after the change.
            new LiveDataObserver(this, 4).onChanged(getViewModel().getLocalization());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // The localization is applied here and again after a language change; this class never
        // observes it.
        new LiveDataObserver(this, 4).onChanged(getViewModel().getLocalization());
        getBinding().toolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 15));

        AppLanguage current = getViewModel().currentLanguage();
        // Any value other than BAHASA or MANDARIN, null included, checks English; for example
        // MANDARIN checks cb_mandarin.
        int checked = current == AppLanguage.BAHASA ? R.id.cb_bahasa : current == AppLanguage.MANDARIN ? R.id.cb_mandarin : R.id.cb_english;
        getBinding().rgLanguage.check(checked);
        // Set after the current language is shown, so showing it does not switch it again.
        getBinding().rgLanguage.setOnCheckedChangeListener(new ScreenRadioCheckListener(this, 0));
    }
}
