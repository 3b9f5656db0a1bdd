/*
 * Enum with no constants, so values() is empty and no instance can exist.
 */
package app.stations.filter;

public enum FilterKind {
    ;
}
