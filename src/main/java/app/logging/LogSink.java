package app.logging;

/**
 * Where a tagged logger writes; the logcat logger is the one sink.
 */
public interface LogSink {
}
