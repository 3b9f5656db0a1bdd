// Stand-in under the made-up name the decompiled code uses for Google's datatransport runtime schema manager
// (transport-runtime, not served): opens the event database.
package storage;

public interface DatabaseOpener {
    Object open();
}
