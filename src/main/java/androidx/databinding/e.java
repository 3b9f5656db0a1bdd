/*
 * Holds one shared mapper, built once when the class is first loaded; the private constructor
 * keeps e from being instantiated.
 */
package androidx.databinding;

/**
 * DataBindingUtil's mapper (its private sMapper) under the name R8 gave the holder: the app's
 * DataBinderMapperImpl, which DataBindingUtil builds the same way.
 */
public final class e {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private e() {
    }
}
