// Stand-in under the made-up name the decompiled code uses for Firebase's inject.Provider (firebase-components,
// not served): it is the stand-in com.google.firebase.inject.Provider.
package deferred;

import com.google.firebase.inject.Provider;

public interface ValueSource<T> extends Provider<T> {
}
