/*
 * Fills the edit-profile form from LiveData emissions, as one observer type shared by two streams.
 * A designation list fills the designation dropdown and attaches a watcher that maps text back to
 * entries. A country list is reordered so four named countries come first, then bound to the
 * country dropdown with a CountryTextWatcher. If a profile is loaded, every form field is then
 * filled from it, and the view model's selected entries are resolved by key. The country text is
 * set after its watcher is added, so the state options are refreshed before the saved state is
 * looked up.
 */
package app.base;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;
import com.bririvik.android.feature.more.editProfile.EditProfileViewModel;
import com.bririvik.domain.models.auth.Address;
import com.bririvik.domain.models.auth.MemberCard;
import com.bririvik.domain.models.auth.Mobile;
import com.bririvik.domain.models.auth.OptIn;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import my.com.bririvik.app.R;

/**
 * The kind field chooses the branch: 0 handles designation options, and any other value handles
 * countries.
 */
public final class EditProfileObserver implements Observer {
    /**
     * Fixed at construction; only the value 0 is treated specially.
     */
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileObserver(EditProfileFragment editProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = editProfileFragment;
    }

    @Override // androidx.lifecycle.y_2
    public final void onChanged(Object obj) {
        int kind = this.kind;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (kind) {
            case 0:
                // Designation branch. The dropdown shows each entry's value in list order.
                List list = (List) obj;
                KProperty<Object>[] properties = EditProfileFragment.delegatedProperties;
                Context requireContext = editProfileFragment.requireContext();
                List list2 = list;
                // The list is sized to the input (10 when the size is unknown) and filled with
                // values in the same order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((UserMeta) it.next()).getValue());
                }
                // The adapter receives only the value strings, with dropdown_item as the row
                // layout for each suggestion.
                ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext, R.layout.dropdown_item, arrayList);
                editProfileFragment.getBinding2().designationInput.setAdapter(arrayAdapter);
                // The watcher gets the full entry list so it can store the matching UserMeta, not
                // just the displayed text.
                editProfileFragment.getBinding2().designationInput.addTextChangedListener(new DesignationTextWatcher(editProfileFragment, list));
                return;
            default:
                List list3 = (List) obj;
                KProperty<Object>[] properties2 = EditProfileFragment.delegatedProperties;
                // Works on a mutable copy so the observed list keeps its order. The watcher below
                // still receives that original list.
                ArrayList sortedCountries = (ArrayList) CollectionsKt.toMutableList((Collection) list3);
                // Move the home-region countries to the top of the dropdown
                Iterator it2 = sortedCountries.iterator();
                // Each country takes two passes: find its index (-1 if absent), then take the
                // first matching entry, remove it and insert it at index 0. Each later move pushes
                // earlier ones down, so the list ends up headed by MALAYSIA, SINGAPORE,
                // PHILIPPINES, THAILAND. For example, [A, THAILAND, MALAYSIA, B] becomes
                // [THAILAND, A, MALAYSIA, B] and then [MALAYSIA, THAILAND, A, B].
                int thailandIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        thailandIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(((UserMeta) it2.next()).getValue(), "THAILAND")) {
                        break;
                    } else {
                        thailandIndex++;
                    }
                }
                // Skipped when the country is absent, so a list without it keeps its order.
                if (thailandIndex > -1) {
                    Iterator it3 = sortedCountries.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = it3.next();
                        if (Intrinsics.areEqual(((UserMeta) next).getValue(), "THAILAND")) {
                            UserMeta userMeta = (UserMeta) next;
                            // remove(Object) drops the first element equal to this one; all other
                            // entries keep their relative order.
                            sortedCountries.remove(userMeta);
                            sortedCountries.add(0, userMeta);
                            break;
                        }
                    }
                }
                Iterator it4 = sortedCountries.iterator();
                int philippinesIndex = 0;
                while (true) {
                    if (!it4.hasNext()) {
                        philippinesIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(((UserMeta) it4.next()).getValue(), "PHILIPPINES")) {
                        break;
                    } else {
                        philippinesIndex++;
                    }
                }
                if (philippinesIndex > -1) {
                    Iterator it5 = sortedCountries.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next2 = it5.next();
                        if (Intrinsics.areEqual(((UserMeta) next2).getValue(), "PHILIPPINES")) {
                            UserMeta userMeta2 = (UserMeta) next2;
                            sortedCountries.remove(userMeta2);
                            sortedCountries.add(0, userMeta2);
                            break;
                        }
                    }
                }
                Iterator it6 = sortedCountries.iterator();
                int singaporeIndex = 0;
                while (true) {
                    if (!it6.hasNext()) {
                        singaporeIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(((UserMeta) it6.next()).getValue(), "SINGAPORE")) {
                        break;
                    } else {
                        singaporeIndex++;
                    }
                }
                if (singaporeIndex > -1) {
                    Iterator it7 = sortedCountries.iterator();
                    while (true) {
                        if (!it7.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next3 = it7.next();
                        if (Intrinsics.areEqual(((UserMeta) next3).getValue(), "SINGAPORE")) {
                            UserMeta userMeta3 = (UserMeta) next3;
                            sortedCountries.remove(userMeta3);
                            sortedCountries.add(0, userMeta3);
                            break;
                        }
                    }
                }
                Iterator it8 = sortedCountries.iterator();
                int malaysiaIndex = 0;
                while (true) {
                    if (!it8.hasNext()) {
                        malaysiaIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(((UserMeta) it8.next()).getValue(), "MALAYSIA")) {
                        break;
                    } else {
                        malaysiaIndex++;
                    }
                }
                if (malaysiaIndex > -1) {
                    Iterator it9 = sortedCountries.iterator();
                    while (true) {
                        if (!it9.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next4 = it9.next();
                        if (Intrinsics.areEqual(((UserMeta) next4).getValue(), "MALAYSIA")) {
                            UserMeta userMeta4 = (UserMeta) next4;
                            sortedCountries.remove(userMeta4);
                            sortedCountries.add(0, userMeta4);
                            break;
                        }
                    }
                }
                // Labels are built from the reordered copy, so the dropdown lists the preferred
                // countries first.
                Context requireContext2 = editProfileFragment.requireContext();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedCountries, 10));
                Iterator it10 = sortedCountries.iterator();
                while (it10.hasNext()) {
                    arrayList2.add(((UserMeta) it10.next()).getValue());
                }
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(requireContext2, R.layout.dropdown_item, arrayList2);
                editProfileFragment.getBinding2().countryInput.setAdapter(arrayAdapter2);
                // Added before the country text is set below. That setText therefore runs this
                // watcher, which re-resolves selectedCountry and publishes the current country's
                // states to genderOptions before they are read near the end.
                editProfileFragment.getBinding2().countryInput.addTextChangedListener(new CountryTextWatcher(editProfileFragment, list3));
                // The form is filled only when a profile value is present. Without one, only the
                // country dropdown is set up.
                UserProfile profile = editProfileFragment.getViewModel().userProfile.getValue();
                if (profile != null) {
                    // Passing false to a dropdown's setText stops its suggestion list from being
                    // filtered and shown; registered text watchers still run.
                    editProfileFragment.getBinding2().titleInput.setText(profile.getTitle(), false);
                    editProfileFragment.getBinding2().firstNameInput.setText(profile.getFirstName());
                    editProfileFragment.getBinding2().lastNameInput.setText(profile.getLastName());
                    editProfileFragment.getBinding2().identityNumberInput.setText(profile.getIdentityNumber());
                    TextView mobileText = editProfileFragment.getBinding2().mobileText;
                    StringBuilder builder = new StringBuilder("+");
                    Mobile callingMobile = profile.getMobile();
                    // For calling code 60 and number 1234, the shown text is "+60\t\t|\t\t1234".
                    StringBuilder builder1 = builder.append(callingMobile != null ? callingMobile.getCallingCode() : null).append("\t\t|\t\t");
                    Mobile mobile = profile.getMobile();
                    mobileText.setText(builder1.append(mobile != null ? mobile.getNumber() : null).toString());
                    editProfileFragment.getBinding2().emailInput.setText(profile.getEmail());
                    editProfileFragment.getBinding2().nationalityInput.setText(profile.getNationality(), false);
                    editProfileFragment.getBinding2().raceInput.setText(profile.getRace(), false);
                    editProfileFragment.getBinding2().dateOfBirthInput.setText(profile.getDateOfBirth());
                    editProfileFragment.getBinding2().designationInput.setText(profile.getDesignation(), false);
                    editProfileFragment.getBinding2().professionInput.setText(profile.getProfession(), false);
                    // The country is matched by key against the address country, not by name. When
                    // nothing matches, the field and selectedCountry stay as they were.
                    List<UserMeta> countryList = editProfileFragment.getViewModel().countryOptions.getValue();
                    if (countryList != null) {
                        Iterator it11 = countryList.iterator();
                        Object obj1;
                        while (true) {
                            if (!it11.hasNext()) {
                                obj1 = null;
                                break;
                            }
                            obj1 = it11.next();
                            String key = ((UserMeta) obj1).getKey();
                            Address countryAddress = profile.getAddress();
                            if (Intrinsics.areEqual(key, countryAddress != null ? countryAddress.getCountry() : null)) {
                                break;
                            }
                        }
                        UserMeta userMeta5 = (UserMeta) obj1;
                        if (userMeta5 != null) {
                            editProfileFragment.getViewModel().selectedCountry = userMeta5;
                            // Setting this text triggers the CountryTextWatcher added above, which
                            // sets selectedCountry again by value and refreshes the state options.
                            editProfileFragment.getBinding2().countryInput.setText(userMeta5.getValue(), false);
                        }
                    }
                    AutoCompleteTextView autoCompleteTextView = editProfileFragment.getBinding2().stateInput;
                    Address stateAddress = profile.getAddress();
                    String state;
                    // A missing address or state gives an empty field.
                    if (stateAddress == null || (state = stateAddress.getState()) == null) {
                        state = "";
                    }
                    autoCompleteTextView.setText(state, false);
                    CompoundButton emailSwitch = editProfileFragment.getBinding2().emailOptInSwitch;
                    OptIn emailOptIn = profile.getOptIn();
                    // Both opt-in switches default to off when the profile has no opt-in data.
                    emailSwitch.setChecked(emailOptIn != null ? emailOptIn.getEmail() : false);
                    CompoundButton smsSwitch = editProfileFragment.getBinding2().smsOptInSwitch;
                    OptIn smsOptIn = profile.getOptIn();
                    smsSwitch.setChecked(smsOptIn != null ? smsOptIn.getSms() : false);
                    TextView cardNumberText = editProfileFragment.getBinding2().cardNumberText;
                    MemberCard card = profile.getCard();
                    // A missing card leaves the field empty, since TextView shows null text as
                    // empty.
                    cardNumberText.setText(card != null ? card.getCardNumber() : null);
                    TextView addressLine1Input = editProfileFragment.getBinding2().addressLine1Input;
                    Address address1 = profile.getAddress();
                    // Each address line, the post code and the city read the address again; a
                    // missing address leaves that field empty.
                    addressLine1Input.setText(address1 != null ? address1.getAddressLine1() : null);
                    TextView addressLine2Input = editProfileFragment.getBinding2().addressLine2Input;
                    Address address2 = profile.getAddress();
                    addressLine2Input.setText(address2 != null ? address2.getAddressLine2() : null);
                    TextView postCodeInput = editProfileFragment.getBinding2().postCodeInput;
                    Address address3 = profile.getAddress();
                    postCodeInput.setText(address3 != null ? address3.getPostCode() : null);
                    TextView cityInput = editProfileFragment.getBinding2().cityInput;
                    Address address4 = profile.getAddress();
                    cityInput.setText(address4 != null ? address4.getCity() : null);
                    // Each remaining lookup picks the first option whose key equals the stored
                    // profile field, or null when none does. If an options list has no value yet,
                    // its selection is left untouched. These lookups run after the fields' text is
                    // set, so they replace any selection a text watcher derived from that text.
                    List<UserMeta> professionList = editProfileFragment.getViewModel().professionOptions.getValue();
                    if (professionList != null) {
                        EditProfileViewModel viewModel = editProfileFragment.getViewModel();
                        Iterator it12 = professionList.iterator();
                        Object obj2;
                        while (true) {
                            if (!it12.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it12.next();
                            if (Intrinsics.areEqual(((UserMeta) obj2).getKey(), profile.getProfession())) {
                                break;
                            }
                        }
                        // Uses the same stored value that was placed in the profession field's
                        // text above.
                        viewModel.selectedProfession = (UserMeta) obj2;
                    }
                    List<UserMeta> designationList = editProfileFragment.getViewModel().designationOptions.getValue();
                    if (designationList != null) {
                        EditProfileViewModel viewModel2 = editProfileFragment.getViewModel();
                        Iterator it13 = designationList.iterator();
                        Object obj3;
                        while (true) {
                            if (!it13.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it13.next();
                            if (Intrinsics.areEqual(((UserMeta) obj3).getKey(), profile.getDesignation())) {
                                break;
                            }
                        }
                        // Replaces whatever DesignationTextWatcher set when the designation text
                        // was filled in above, if that watcher has been added.
                        viewModel2.selectedDesignation = (UserMeta) obj3;
                    }
                    List<UserMeta> titleList = editProfileFragment.getViewModel().titleOptions.getValue();
                    if (titleList != null) {
                        EditProfileViewModel viewModel3 = editProfileFragment.getViewModel();
                        Iterator it14 = titleList.iterator();
                        Object obj4;
                        while (true) {
                            if (!it14.hasNext()) {
                                obj4 = null;
                                break;
                            }
                            obj4 = it14.next();
                            if (Intrinsics.areEqual(((UserMeta) obj4).getKey(), profile.getTitle())) {
                                break;
                            }
                        }
                        // Resolved by key against the title already shown in the title field.
                        viewModel3.selectedTitle = (UserMeta) obj4;
                    }
                    List<UserMeta> nationalityList = editProfileFragment.getViewModel().nationalityOptions.getValue();
                    if (nationalityList != null) {
                        EditProfileViewModel viewModel4 = editProfileFragment.getViewModel();
                        Iterator it15 = nationalityList.iterator();
                        Object obj5;
                        while (true) {
                            if (!it15.hasNext()) {
                                obj5 = null;
                                break;
                            }
                            obj5 = it15.next();
                            if (Intrinsics.areEqual(((UserMeta) obj5).getKey(), profile.getNationality())) {
                                break;
                            }
                        }
                        // Resolved by key against the nationality already shown in its field.
                        viewModel4.selectedNationality = (UserMeta) obj5;
                    }
                    List<UserMeta> raceList = editProfileFragment.getViewModel().raceOptions.getValue();
                    if (raceList != null) {
                        EditProfileViewModel viewModel5 = editProfileFragment.getViewModel();
                        Iterator it16 = raceList.iterator();
                        Object obj6;
                        while (true) {
                            if (!it16.hasNext()) {
                                obj6 = null;
                                break;
                            }
                            obj6 = it16.next();
                            if (Intrinsics.areEqual(((UserMeta) obj6).getKey(), profile.getRace())) {
                                break;
                            }
                        }
                        // Resolved by key against the race already shown in its field.
                        viewModel5.selectedRace = (UserMeta) obj6;
                    }
                    // genderOptions now holds the states published by the CountryTextWatcher when
                    // the country text was set. The saved state is matched by key only among the
                    // current country's states.
                    List<UserMeta> stateList = editProfileFragment.getViewModel().genderOptions.getValue();
                    if (stateList != null) {
                        EditProfileViewModel viewModel6 = editProfileFragment.getViewModel();
                        Object obj7 = null;
                        for (Object item : stateList) {
                            String key = ((UserMeta) item).getKey();
                            Address address5 = profile.getAddress();
                            if (Intrinsics.areEqual(key, address5 != null ? address5.getState() : null)) {
                                obj7 = item;
                                break;
                            }
                        }
                        // Assigns null when the saved state is not among those states.
                        viewModel6.selectedState = (UserMeta) obj7;
                        return;
                    }
                }
                // Reached when no profile is loaded or when the state options have no value.
                return;
        }
    }
}
