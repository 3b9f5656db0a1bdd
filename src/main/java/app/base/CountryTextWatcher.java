/*
 * On every change to the country field's text, finds the country whose display value equals the
 * whole text and stores it, or null, as the view model's selectedCountry. It then looks up that
 * country's states in stateListData by country code and publishes them to genderOptions. Only
 * onTextChanged does any work; the other two callbacks are empty.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;
import com.bririvik.domain.models.more.StateListData;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps selectedCountry in step with the country field and refreshes the state options for the
 * chosen country.
 */
public final class CountryTextWatcher implements TextWatcher {
    /**
     * The candidate countries. When two entries share a display value, the first one in list order
     * is chosen.
     */
    public final List countries;
    public final EditProfileFragment fragment;

    public CountryTextWatcher(EditProfileFragment editProfileFragment, List list) {
        this.countries = list;
        this.fragment = editProfileFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The match is exact and case-sensitive on the full text, so a partly typed name yields a
        // null selection rather than the nearest entry.
        List list = this.countries;
        Iterator it = list.iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!Intrinsics.areEqual(((UserMeta) found).getValue(), String.valueOf(charSequence)));
        UserMeta userMeta = (UserMeta) found;
        KProperty<Object>[] properties = EditProfileFragment.delegatedProperties;
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.getViewModel().selectedCountry = userMeta;
        MutableLiveData<List<UserMeta>> options = editProfileFragment.getViewModel().genderOptions;
        // Read synchronously. If the state list has no value yet, the states published are empty.
        List<StateListData> stateDataList = editProfileFragment.getViewModel().stateListData.getValue();
        // States of the selected country, empty when none are known
        List states;
        if (stateDataList != null) {
            Object match = null;
            for (Object item : stateDataList) {
                // With no matched country the code compared against is null, so an entry whose
                // country code is also null would still match.
                if (Intrinsics.areEqual(((StateListData) item).getCountryCode(), userMeta != null ? userMeta.getKey() : null)) {
                    match = item;
                    break;
                }
            }
            StateListData stateListData = (StateListData) match;
            if (stateListData != null) {
                states = stateListData.getStates();
                if (states == null) {
                    states = java.util.Collections.emptyList();
                }
            } else {
                states = java.util.Collections.emptyList();
            }
        } else {
            states = java.util.Collections.emptyList();
        }
        // This runs on every text change, so switching country replaces the states left from the
        // previous country.
        options.setValue(states);
    }
}
