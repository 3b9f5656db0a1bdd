package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

/**
 * Base for a screen with two recycler lists and an action button; it observes no local fields.
 */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnAction;
  public final RecyclerView rvPrimaryList;
  public final RecyclerView rvSecondaryList;
  // variables
  public Localization localization;

  public RecyclerListBaseBinding(
    final Object bindingComponent,
    final View root,
    final MaterialButton btnAction,
    final RecyclerView rvPrimaryList,
    final RecyclerView rvSecondaryList) {

    super(bindingComponent, root, 0);

    this.btnAction = btnAction;
    this.rvPrimaryList = rvPrimaryList;
    this.rvSecondaryList = rvSecondaryList;
  }

  public abstract void setLocalization(final Localization localization);
}
