// Stand-in under the made-up name the decompiled code uses for a Firebase-internal token receiver (not served) that
// hands a fetched token on.
package push;

public interface TokenForwarder extends TokenFetcher.TokenReceiver {
}
