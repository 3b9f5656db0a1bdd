/*
 * Shared no-op Kotlin Function0, for callers that need a callback that produces nothing.
 */
package app.redeem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class UnitInvoker extends Lambda implements Function0 {
  /**
   * Shared instance; invoke always returns the same Unit.INSTANCE.
   */
  public static final UnitInvoker instance;

  public UnitInvoker() {
    // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  static {
    instance = new UnitInvoker();
  }
}
