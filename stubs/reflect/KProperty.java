// Stand-in under the made-up name the decompiled code uses: kotlin.reflect.KProperty (the type of the screens'
// delegated-property arrays; reflection.PropertyReferences.create makes them).
package reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
