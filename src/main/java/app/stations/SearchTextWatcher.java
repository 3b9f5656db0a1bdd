/*
 * Text watcher on the station search screen that swaps the search icon as the query changes. A
 * blank query shows the search icon and makes clicks do nothing, while any other text shows a
 * clear icon whose click empties the search field. Only onTextChanged does any work.
 */
package app.stations;

import android.text.Editable;
import android.text.TextWatcher;

import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;

import androidx.core.content.ContextCompat;

import my.com.bririvik.app.R;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchStationsFragment fragment;

    public SearchTextWatcher(SearchStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchStationsFragment searchStationsFragment = this.fragment;
        // A blank query shows the search icon; otherwise the icon clears the query.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            KProperty<Object>[] bindingProperties = SearchStationsFragment.bindingProperties;
            // requireContext throws if the fragment is detached when the text changes.
            searchStationsFragment.getBinding().ivSearchIcon.setImageDrawable(ContextCompat.getDrawable(searchStationsFragment.requireContext(), R.drawable.ic_search));
            // Replaces any clear listener set earlier, so tapping the icon no longer clears the
            // field.
            searchStationsFragment.getBinding().ivSearchIcon.setOnClickListener(NoOpClickListener.instance);
        } else {
            KProperty<Object>[] bindingProperties = SearchStationsFragment.bindingProperties;
            searchStationsFragment.getBinding().ivSearchIcon.setImageDrawable(ContextCompat.getDrawable(searchStationsFragment.requireContext(), R.drawable.ic_clear_form));
            // A new ClearSearchClickListener is made on each non-blank change; for example, typing
            // three letters installs three in turn, each replacing the last.
            searchStationsFragment.getBinding().ivSearchIcon.setOnClickListener(new ClearSearchClickListener(searchStationsFragment));
        }
    }
}
