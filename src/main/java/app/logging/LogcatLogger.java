/*
 * Sends leveled messages to Android's Log. It keeps only messages whose ordinal reaches
 * LevelUtils.rank of minLevel, and when a tag set is present, it lets debug messages through only
 * for listed tags.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;

import levels.LevelUtils;

public class LogcatLogger implements LogSink {

    public final int minLevel;

    public final HashSet<String> tags;

    public LogcatLogger() {
        minLevel = 2;
        // With tags null, the tag test in log always passes.
        tags = null;
    }

    // Levels are 1-based: 1 debug, 2 info, 3 warn, 4 error.
    public void log(int level, String tag, String message) {
        // Level 3 becomes ordinal 2 and goes to Log.w; a level outside 1 to 4 that passes the
        // filter reaches the default and throws.
        int ordinal = level - 1;
        boolean loggable = ordinal >= LevelUtils.rank(minLevel) && (tags == null || (ordinal > 0 || tags.contains(tag)));

        if (loggable) {
            switch (ordinal) {
                case 0:
                    Log.d(tag, message);
                    break;
                case 1:
                    Log.i(tag, message);
                    break;
                case 2:
                    Log.w(tag, message);
                    break;
                case 3:
                    Log.e(tag, message);
                    break;
                default:
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
