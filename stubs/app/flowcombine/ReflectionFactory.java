// Stand-in under the made-up name the decompiled code uses: R8's outline of a delegated property's reference,
// a kotlin.jvm.internal.PropertyReference1Impl (as Reflection.property1 gives it without kotlin-reflect).
package app.flowcombine;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflect.FeedbackViewModelProvider;

public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    // The reference, under both names the screens type their property arrays with.
    // Raw, as PropertyReference1Impl implements its KProperty1 raw.
    public static final class PropertyReference extends PropertyReference1Impl implements FeedbackViewModelProvider {
        public PropertyReference(Class<?> owner, String name, String signature) {
            super(owner, name, signature, 0);
        }
    }

    // The property's name is the getter's, "getBinding()L…;" naming "binding".
    public static PropertyReference g(Class<?> owner, String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = Character.toLowerCase(getter.charAt(3)) + getter.substring(4);
        return new PropertyReference(owner, name, signature);
    }

    // The same reference under the name the merchandise list screen calls it by.
    public static PropertyReference property(Class<?> owner, String signature) {
        return g(owner, signature);
    }
}
