/*
 * Constructing it adds the app module's own mapper to the merged set, which then answers for the
 * app's layouts.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name; it merges the app module's mapper, which
 * in turn lists the library mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bririvik.android.DataBinderMapperImpl());
  }
}
