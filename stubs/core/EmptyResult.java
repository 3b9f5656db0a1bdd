// Stand-in under the made-up name the decompiled code uses: kotlin.Unit's one value.
package core;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit instance = Unit.INSTANCE;

    private EmptyResult() {
    }
}
