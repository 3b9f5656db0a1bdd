/*
 * Each id is a fixed constant, and _all (0) tells a binding to refresh every bound property at
 * once.
 */
package my.com.bririvik.app;

/**
 * Ids of the layout variables; the bindings pass them to notifyPropertyChanged and setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int tertiaryText = 1;

  public static final int label = 2;

  public static final int secondaryText = 3;

  public static final int primaryText = 4;

  public static final int localization = 5;

  public static final int viewModel = 6;
}
