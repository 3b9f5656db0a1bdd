/*
 * On every text change in the race field, finds the first entry whose display value equals the
 * whole text and stores it as the view model's selectedRace. When nothing matches, including while
 * a value is partly typed or the field is empty, null is stored. The before and after callbacks do
 * nothing.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

public final class RaceTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;
    public final List races;

    public RaceTextWatcher(EditProfileFragment editProfileFragment, List list) {
        this.races = list;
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
        // Entries are checked in list order; an empty list always produces null.
        List list = this.races;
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
        // Overwrites any earlier selection, including one resolved by key from the loaded profile.
        this.fragment.getViewModel().selectedRace = userMeta;
    }
}
