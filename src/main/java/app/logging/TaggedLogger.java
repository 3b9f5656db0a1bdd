/*
 * Formats messages with an optional prefix and sends them, under the stored tag, to a sink that
 * every method casts to LogcatLogger, so any other sink fails with a ClassCastException. debug
 * checks isLoggable first and appends the exception's stack trace when one is given. error always
 * appends the throwable's trace. warn writes the formatted text as it is. All three build their
 * text through formatMessage.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import levels.LevelUtils;

/**
 * Logger for a tag.
 */
public final class TaggedLogger
{
    public final LogSink logger;
    public final String tag;
    public final String prefix;

    public TaggedLogger(LogSink logger, String tag, String prefix)
    {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    /**
     * Returns whether debug messages are written.
     */
    public boolean isLoggable()
    {
        LogcatLogger l = (LogcatLogger) this.logger;
        // Debug is written only when the sink's minimum level ranks at or below zero, which is the
        // ordinal debug gets in LogcatLogger.log.
        return LevelUtils.rank(l.minLevel) <= 0;
    }

    /**
     * Writes a message, with an optional exception, to the log at the DEBUG level.
     */
    public void debug(String format, Exception exception, Object... format_args)
    {
        if (this.isLoggable())
        {
            String msg = this.formatMessage(format, format_args);
            if (exception != null)
            {
                StringBuilder builder = new StringBuilder(msg).append("\n");
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                exception.printStackTrace(pw);
                msg = builder.append(sw.toString()).toString();
            }
            long time = System.currentTimeMillis();
            LogSink l = this.logger;
            ((LogcatLogger)l).log(1, this.tag, msg);
        }
    }

    /**
     * Writes an exception to the log at the ERROR level.
     */
    public void error(String format, Throwable throwable)
    {
        // Called with no arguments, so the format is used as literal text and percent signs in it
        // are not interpreted.
        String msg = this.formatMessage(format);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        msg = msg + "\n" + sw.toString();
        long time = System.currentTimeMillis();
        LogSink l = this.logger;
        ((LogcatLogger)l).log(4, this.tag, msg);
    }

    /**
     * Writes a message to the log at the WARN level.
     */
    public void warn(String message)
    {
        String s = this.formatMessage(message);
        long l = System.currentTimeMillis();
        LogSink l2 = this.logger;
        ((LogcatLogger)l2).log(3, this.tag, s);
    }

    public String formatMessage(String _format, Object..._formatArgs)
    {
        String message;

        // String.format runs only when arguments are given; prefix "Sync", format "%d items" and
        // argument 3 give "Sync - 3 items".
        if (_formatArgs.length > 0)
        {
            message = String.format(_format, _formatArgs);
        }
        else
        {
            message = _format;
        }

        return prefix != null ? prefix + " - " + message : message;
    }
}
