/*
 * Handles three kinds of updates for EditProfileFragment, with kind choosing the branch. 0 hands a
 * Localization to the binding and sets the toolbar title, 1 fills the profession dropdown, and any
 * other value fills the nationality dropdown. Both dropdown branches map UserMeta objects to their
 * getValue strings for an ArrayAdapter on the dropdown_item layout and attach a text watcher
 * holding the emitted list. The nationality branch first works on a copy, moving up to four fixed
 * values to the top while the others keep their relative order.
 */
package app.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

/**
 * Observes the localization, the professions and the nationalities of the edit profile screen.
 */
public final class ProfileOptionsObserver implements Observer {
    public final EditProfileFragment fragment;
    /**
     * Fixed at construction; any value other than 0 or 1 is treated as the nationality case.
     */
    public final int kind;

    public ProfileOptionsObserver(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Localization localization = (Localization) value;
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding gets the whole Localization for its layout; the toolbar title is set
                // directly from the same object's edit-profile label.
                fragment.getBinding().setLocalization(localization);
                fragment.getBinding().toolbar.tvToolbarTitle.setText(localization.getLblEditProfile());
                return;
            }
            case 1: {
                List professions = (List) value;
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // A null professions list throws here with that name, before the mapping starts.
                Intrinsics.checkNotNullExpressionValue(professions, "professions");
                Iterable iterable = (Iterable) professions;
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserMeta meta : (Iterable<UserMeta>) iterable) {
                    values.add(meta.getValue());
                }
                ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.dropdown_item, values);
                fragment.getBinding().professionDropdown.setAdapter(adapter);
                fragment.getBinding().professionDropdown.addTextChangedListener(
                        new ProfessionTextWatcher(fragment, professions));
                return;
            }
            default: {
                List nationalities = (List) value;
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list throws here, before it is copied and reordered.
                Intrinsics.checkNotNullExpressionValue(nationalities, "nationalities");
                // Each match is moved to the front, so the last one moved ends up first
                ArrayList sorted = (ArrayList) CollectionsKt.toMutableList((Collection) nationalities);

                // This pass only tests presence. thaiIndex ends as the position of the first
                // element whose value is exactly "Thai", or as -1 when the iterator runs out.
                Iterator thaiSearch = sorted.iterator();
                int thaiIndex = 0;
                while (true) {
                    if (!thaiSearch.hasNext()) {
                        thaiIndex = -1;
                        break;
                    }
                    // areEqual is a null-safe equals, so the match is exact and case-sensitive:
                    // "thai" or "Thai " is not moved.
                    if (Intrinsics.areEqual(((UserMeta) thaiSearch.next()).getValue(), "Thai")) {
                        break;
                    }
                    thaiIndex++;
                }
                if (thaiIndex > -1) {
                    Iterator thaiIterator = sorted.iterator();
                    UserMeta meta;
                    do {
                        if (!thaiIterator.hasNext()) {
                            // Cannot be reached while thaiIndex > -1, because the same list was
                            // just found to contain a match.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        meta = (UserMeta) thaiIterator.next();
                    } while (!Intrinsics.areEqual(meta.getValue(), "Thai"));
                    // remove(Object) drops the first element equal to meta and add(0, ...) puts it
                    // at the head, shifting the others right. A second "Thai" entry stays where it
                    // was.
                    sorted.remove(meta);
                    sorted.add(0, meta);
                }

                // The same presence search for "Filipino", run on the list already changed by the
                // Thai step.
                Iterator filipinoSearch = sorted.iterator();
                int filipinoIndex = 0;
                while (true) {
                    if (!filipinoSearch.hasNext()) {
                        filipinoIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((UserMeta) filipinoSearch.next()).getValue(), "Filipino")) {
                        break;
                    }
                    filipinoIndex++;
                }
                // Filipino moves to the head after Thai did, so Filipino ends up ahead of Thai.
                if (filipinoIndex > -1) {
                    Iterator filipinoIterator = sorted.iterator();
                    UserMeta meta;
                    do {
                        if (!filipinoIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        meta = (UserMeta) filipinoIterator.next();
                    } while (!Intrinsics.areEqual(meta.getValue(), "Filipino"));
                    sorted.remove(meta);
                    sorted.add(0, meta);
                }

                Iterator singaporeanSearch = sorted.iterator();
                int singaporeanIndex = 0;
                while (true) {
                    if (!singaporeanSearch.hasNext()) {
                        singaporeanIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((UserMeta) singaporeanSearch.next()).getValue(), "Singaporean")) {
                        break;
                    }
                    singaporeanIndex++;
                }
                // Singaporean, when present, is moved ahead of both earlier ones.
                if (singaporeanIndex > -1) {
                    Iterator singaporeanIterator = sorted.iterator();
                    UserMeta meta;
                    do {
                        if (!singaporeanIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        meta = (UserMeta) singaporeanIterator.next();
                    } while (!Intrinsics.areEqual(meta.getValue(), "Singaporean"));
                    sorted.remove(meta);
                    sorted.add(0, meta);
                }

                Iterator malaysianSearch = sorted.iterator();
                int malaysianIndex = 0;
                while (true) {
                    if (!malaysianSearch.hasNext()) {
                        malaysianIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((UserMeta) malaysianSearch.next()).getValue(), "Malaysian")) {
                        break;
                    }
                    malaysianIndex++;
                }
                // Malaysian is moved last, so when present it ends up first.
                if (malaysianIndex > -1) {
                    Iterator malaysianIterator = sorted.iterator();
                    UserMeta meta;
                    do {
                        if (!malaysianIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        meta = (UserMeta) malaysianIterator.next();
                    } while (!Intrinsics.areEqual(meta.getValue(), "Malaysian"));
                    sorted.remove(meta);
                    sorted.add(0, meta);
                }

                // For [Australian, Malaysian, Thai, Zambian], the Thai step gives [Thai,
                // Australian, Malaysian, Zambian]. The absent Filipino and Singaporean steps
                // change nothing, and the Malaysian step gives [Malaysian, Thai, Australian,
                // Zambian], the order shown in the dropdown. An empty list goes through every step
                // unchanged.
                Context context = fragment.requireContext();
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (UserMeta meta : (ArrayList<UserMeta>) sorted) {
                    values.add(meta.getValue());
                }
                ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.dropdown_item, values);
                fragment.getBinding().nationalityDropdown.setAdapter(adapter);
                fragment.getBinding().nationalityDropdown.addTextChangedListener(
                        new NationalityTextWatcher(fragment, nationalities));
                return;
            }
        }
    }
}
