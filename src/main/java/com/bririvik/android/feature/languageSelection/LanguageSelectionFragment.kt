/*
 * Lets the user pick the app language from three buttons. Each click passes an AppLanguage to the
 * view model, which stores it and then emits a Default event. That event comes back through
 * handleEvent, where the host activity is told the choice is done.
 */
package com.bririvik.android.feature.languageSelection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ButtonsBinding
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.domain.models.localization.AppLanguage
import app.languageselection.di.HiltLanguageSelectionFragment
import app.languageselection.di.LanguageSelectionBindings
import my.com.bririvik.app.R
import com.bririvik.android.utils.viewBinding
class LanguageSelectionFragment
    : HiltLanguageSelectionFragment<LanguageSelectionViewModel, LanguageSelectionBindings>(R.layout.fragment_language_selection) {
    override fun screenName() = "Language Selection"
    override fun screenTag(): String = LanguageSelectionFragment::class.java.simpleName

    private val viewModel: LanguageSelectionViewModel by viewModels()

    override fun viewModel() = viewModel

    private val binding by viewBinding(ButtonsBinding::bind)

    // The cast requires this fragment to be hosted by MainActivity, and any other host fails here.
    // Default arrives only after the language has been saved.
    override fun handleEvent(event: LanguageSelectionBindings) {
        when (event) {
            is LanguageSelectionBindings.Default -> (activity as MainActivity).onLanguageSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            with(viewModel) {
                // Buttons map by code, not by order: second is English, first is Bahasa and third
                // is Mandarin.
                secondButton.setOnClickListener {
                    selectLanguage(AppLanguage.ENGLISH)
                }
                firstButton.setOnClickListener {
                    selectLanguage(AppLanguage.BAHASA)
                }
                thirdButton.setOnClickListener {
                    selectLanguage(AppLanguage.MANDARIN)
                }
            }
        }
    }
}
