/*
 * Abstract ViewDataBinding base with no views or variables of its own. With either constructor,
 * the binding starts with zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBaseBinding extends ViewDataBinding {
  public PermissionDialogBaseBinding(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }

  public PermissionDialogBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, 0);
  }
}
