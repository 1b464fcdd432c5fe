/*
 * Logs a throwable raised on a given thread, with a message and format arguments.
 */
package us.zoom.video_sdk;

public interface ThrowableLogger {
    void logThrowable(Thread thread, Throwable throwable, String message, Object... args);
}
