/*
 * Enumerates the five integrity states that a device check can report.
 */
package security;

public enum DeviceIntegrityStatus {
    ROOTED,
    DEBUGGABLE,
    DEBUGGER_ATTACHED,
    HOOKED,
    GOOD
}
