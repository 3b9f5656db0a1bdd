// Stand-in under the made-up name the decompiled code uses: hands on to kotlin.jvm.internal.Reflection's property
// reference for a getter signature such as "getBinding()L...;" (property "binding").
package properties;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static KProperty1 property(Class<?> owner, String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = getter.startsWith("get") && getter.length() > 3
                ? Character.toLowerCase(getter.charAt(3)) + getter.substring(4) : getter;
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }
}
