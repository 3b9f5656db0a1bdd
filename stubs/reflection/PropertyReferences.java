// Stand-in under the made-up name the decompiled code uses: the property reference Kotlin builds for a delegated
// property (kotlin.jvm.internal.PropertyReference1Impl), typed as reflect.FeedbackViewModelProvider (KProperty).
package reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflect.FeedbackViewModelProvider;

public final class PropertyReferences {
    private PropertyReferences() {
    }

    // The signature is the getter's, e.g. "getBinding()L...;"; the property's name is taken from it.
    public static FeedbackViewModelProvider<Object> property(Class<?> owner, String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = getter.startsWith("get") && getter.length() > 3
                ? Character.toLowerCase(getter.charAt(3)) + getter.substring(4) : getter;
        return new Reference(owner, name, signature);
    }

    // The same reference typed as reflect.KProperty, for the screens whose arrays have that type.
    public static reflect.KProperty<Object> create(Class<?> owner, String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = getter.startsWith("get") && getter.length() > 3
                ? Character.toLowerCase(getter.charAt(3)) + getter.substring(4) : getter;
        return new KReference(owner, name, signature);
    }

    // Raw, as PropertyReference1Impl's own KProperty supertype is.
    static final class KReference extends PropertyReference1Impl implements reflect.KProperty {
        KReference(Class<?> owner, String name, String signature) {
            super(owner, name, signature, 0);
        }
    }

    static final class Reference extends PropertyReference1Impl implements FeedbackViewModelProvider {
        Reference(Class<?> owner, String name, String signature) {
            super(owner, name, signature, 0);
        }
    }
}
