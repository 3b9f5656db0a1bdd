// Stand-in under the R8 name the decompiled code uses for androidx.lifecycle.SavedStateHandle (final, so not
// extended): hands on to the handle, with the members the screens call under R8's names.
package androidx.lifecycle;

public final class d0_2 {
    public final SavedStateHandle handle;

    public d0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    // getLiveData(key)
    public <T> MutableLiveData<T> a(String key) {
        return handle.getLiveData(key);
    }

    // set(key, value): R8's form takes the value first.
    public <T> void b(T value, String key) {
        handle.set(key, value);
    }
}
