package app.redeem;

import dh.l_2;

import rg.o_2;

public final class UnitInvoker extends l_2 implements ch.a_2 {
  /**
   * Shared instance; invoke always returns the same o_2.a.
   */
  public static final UnitInvoker instance;

  public UnitInvoker() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return o_2.a;
  }

  static {
    instance = new UnitInvoker();
  }
}
