/*
 * Offers trace, debug, info and error entry points. Each plain method forwards to its
 * WithThrowable variant with a null throwable. Every WithThrowable variant has an empty body, so
 * all messages passed here are discarded.
 */
package app.common;

public class Logger
{
    public static void logTrace(String message)
    {
        logTraceWithThrowable(message, null);
    }

    public static void logTraceWithThrowable(String message, Throwable t)
    {
    }

    public static void logDebug(String message)
    {
        logDebugWithThrowable(message, null);
    }

    public static void logDebugWithThrowable(String message, Throwable t)
    {
    }

    public static void logInfo(String message)
    {
        logInfoWithThrowable(message, null);
    }

    public static void logInfoWithThrowable(String message, Throwable t)
    {
    }

    public static void logError(String message)
    {
        logErrorWithThrowable(message, null);
    }

    public static void logErrorWithThrowable(String message, Throwable t)
    {
    }
}
