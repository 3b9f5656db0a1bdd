/*
 * Shifts a 1-based level to 0-based, so warn (3) gives 2; no range check is made.
 */
package levels;

/**
 * Ranks of the log levels, which are numbered from 1 (debug, info, warn, error).
 */
public final class LevelUtils {
    /** The level's rank from 0, as the loggers compare it. */
    public static int rank(int level) {
        return level - 1;
    }
}
