// Stand-in under the made-up name the decompiled screens give their delegated-property arrays' type:
// kotlin.reflect.KProperty.
package reflect;

import kotlin.reflect.KProperty;

public interface FeedbackViewModelProvider<V> extends KProperty<V> {
}
