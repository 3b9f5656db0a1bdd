/*
 * Resolves the profession field's current text to an entry on each change and stores it, or null,
 * as the view model's selectedProfession. Only an entry whose value equals the entire text counts.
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

/**
 * Keeps selectedProfession in step with the text typed or picked in its field.
 */
public final class ProfessionTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;
    /**
     * Entries are scanned in list order, so with duplicate values the first wins; an empty list
     * gives null.
     */
    public final List professions;

    public ProfessionTextWatcher(EditProfileFragment editProfileFragment, List list) {
        this.professions = list;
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
        // Matching uses the displayed value, case-sensitively, whereas the profile loader matches
        // professions by key.
        List list = this.professions;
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
        // Any earlier selection is overwritten, so clearing the field sets the selection to null.
        this.fragment.getViewModel().selectedProfession = userMeta;
    }
}
