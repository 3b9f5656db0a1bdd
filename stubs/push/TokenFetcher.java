// Stand-in under the made-up name the decompiled code uses for a Firebase-internal token fetch (not served): the
// receiver told of a fetched token.
package push;

public interface TokenFetcher {
    interface TokenReceiver {
        void onToken(String token);
    }
}
