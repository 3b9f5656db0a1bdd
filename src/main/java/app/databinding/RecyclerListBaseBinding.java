/*
 * Abstract data-binding base for sheet_station_filter, holding an action button, a primary and a
 * secondary RecyclerView and the current Localization. A subclass implements setLocalization, and
 * the static methods inflate or bind that layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnAction;
  public final RecyclerView rvPrimaryList;
  public final RecyclerView rvSecondaryList;
  // variables
  public Localization mLocalization;

  public RecyclerListBaseBinding(
    final Object bindingComponent,
    final View root,
    final MaterialButton btnAction,
    final RecyclerView rvPrimaryList,
    final RecyclerView rvSecondaryList) {

    // Zero tracked local fields, as no included binding is declared here.
    super(bindingComponent, root, 0);

    this.btnAction = btnAction;
    this.rvPrimaryList = rvPrimaryList;
    this.rvSecondaryList = rvSecondaryList;
  }

  public abstract void setLocalization(final Localization localization);

    /**
     * With attachToRoot false, root only supplies layout params and the sheet's view is not added
     * to it.
     */
    public static RecyclerListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_station_filter, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root view.
     */
    public static RecyclerListBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_station_filter, null, false);
    }

    public static RecyclerListBaseBinding bind(View view) {
        // Binds a view already inflated from sheet_station_filter, as the fragments' view-binding delegates do.
        return (RecyclerListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.sheet_station_filter);
    }

    /**
     * Returns mLocalization as the subclass's setLocalization left it, or null before any call.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
