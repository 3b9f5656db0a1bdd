/*
 * Turns each emitted list of UserMeta into the entries of one dropdown on EditProfileFragment,
 * with kind choosing the field: 0 for race, 1 for title, and any other value for state. Every
 * branch maps the list in order to the getValue strings and sets an ArrayAdapter on the
 * dropdown_item layout. It then attaches a text watcher that receives the same list, so a shown
 * entry and its UserMeta share one index. Only the state branch logs the list and empties the
 * field before swapping the adapter.
 */
package app.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.Logger;

import my.com.bririvik.app.R;

/**
 * Fills the race, title and state dropdowns of the edit profile screen.
 */
public final class EditProfileListObserver implements Observer {
    public final EditProfileFragment fragment;
    /**
     * Selects the branch in onChanged and is fixed at construction; 2, -1 or any value other than
     * 0 and 1 falls through to the state dropdown.
     */
    public final int kind;

    public EditProfileListObserver(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                List races = (List) value;
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                // Throws if fragment is null; requireContext below then throws
                // IllegalStateException if the fragment is not attached to a context.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // A null emission fails here with the name "races" instead of inside the mapping
                // loop.
                Intrinsics.checkNotNullExpressionValue(races, "races");
                Iterable iterable = (Iterable) races;
                // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for
                // an Iterable that is not a Collection.
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // The cast is unchecked, so an element that is not a UserMeta throws
                // ClassCastException while it is read here.
                for (UserMeta meta : (Iterable<UserMeta>) iterable) {
                    values.add(meta.getValue());
                }
                ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.dropdown_item, values);
                fragment.getBinding().raceDropdown.setAdapter(adapter);
                fragment.getBinding().raceDropdown.addTextChangedListener(
                        new RaceTextWatcher(fragment, races));
                return;
            }
            case 1: {
                List titles = (List) value;
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // Throws with the name "titles" when the observed list is null.
                Intrinsics.checkNotNullExpressionValue(titles, "titles");
                Iterable iterable = (Iterable) titles;
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserMeta meta : (Iterable<UserMeta>) iterable) {
                    values.add(meta.getValue());
                }
                ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.dropdown_item, values);
                fragment.getBinding().titleDropdown.setAdapter(adapter);
                fragment.getBinding().titleDropdown.addTextChangedListener(
                        new TitleTextWatcher(fragment, titles));
                return;
            }
            default: {
                List statesListFiltered = (List) value;
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Logger.log("StateListFiltered: " + statesListFiltered);
                Context context = fragment.requireContext();
                // The name given to the null check is "states", although the local is the filtered
                // list.
                Intrinsics.checkNotNullExpressionValue(statesListFiltered, "states");
                Iterable iterable = (Iterable) statesListFiltered;
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserMeta meta : (Iterable<UserMeta>) iterable) {
                    values.add(meta.getValue());
                }
                ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.dropdown_item, values);
                // Clears the selection and the typed text before the new list goes in, so a state
                // picked from the previous list does not stay shown. The new watcher is added only
                // afterwards, so it does not see this clearing.
                fragment.getBinding().stateDropdown.clearListSelection();
                fragment.getBinding().stateDropdown.getText().clear();
                fragment.getBinding().stateDropdown.setAdapter(adapter);
                fragment.getBinding().stateDropdown.addTextChangedListener(
                        new StateTextWatcher(fragment, statesListFiltered));
                return;
            }
        }
    }
}
