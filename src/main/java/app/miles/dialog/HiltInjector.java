/*
 * Contract that the dialog's component is cast to so that it can run injection.
 */
package app.miles.dialog;

public interface HiltInjector {
  public abstract void inject();


}
