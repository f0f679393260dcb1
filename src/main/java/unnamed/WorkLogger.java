/*
 * Wraps whatever logger WorkManager currently holds in one cached subclass instance that passes
 * every log call through unchanged. get() builds a new wrapper only when the library's logger is a
 * different instance. Each new wrapper reads the delegate's lowest level once, by reflection, into
 * minLevel. The passing-through methods never filter by any level themselves.
 */
package unnamed;

import androidx.work.Logger;

/**
 * WorkManager's logger as the app's work code calls it: get() gives the logger WorkManager is
 * configured with (Logger.get()), seen through this type; every call goes to that logger.
 */
public final class WorkLogger extends Logger {
    private static volatile WorkLogger current;
    private final Logger delegate;

    /** The configured logger's lowest written priority, read once (Logger's mLoggingLevel). */
    public final int minLevel;

    private WorkLogger(Logger delegate) {
        // The superclass level is fixed at DEBUG, and the overrides below do not consult it
        // because they forward without checking.
        super(android.util.Log.DEBUG);
        this.delegate = delegate;
        // Read once here, so a later change to the delegate's level is not seen in minLevel, while
        // getLevel() reads it afresh on each call.
        this.minLevel = getLevel();
    }

    public static WorkLogger get() {
        Logger logger = Logger.get();
        WorkLogger wrapper = current;
        // Compared by identity, so only a different logger instance, not a changed level, makes a
        // new wrapper.
        if (wrapper == null || wrapper.delegate != logger) {
            wrapper = new WorkLogger(logger);
            current = wrapper;
        }
        return wrapper;
    }

    /**
     * The lowest log priority the configured logger writes (android.util.Log levels): the logcat
     * logger's level; DEBUG for a logger that does not keep one.
     */
    public int getLevel() {
        try {
            // getDeclaredField searches only the delegate's own class, not its superclasses. A
            // logger whose level field is inherited or named differently therefore falls back to
            // DEBUG.
            java.lang.reflect.Field field = delegate.getClass().getDeclaredField("mLoggingLevel");
            field.setAccessible(true);
            // setAccessible is needed for a non-public field; without it, getInt throws
            // IllegalAccessException.
            return field.getInt(delegate);
        } catch (ReflectiveOperationException e) {
            // Catches both a missing field and refused access, so either case gives Log.DEBUG (3).
            return android.util.Log.DEBUG;
        }
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    @Override
    public void verbose(String tag, String message) {
        delegate.verbose(tag, message);
    }

    @Override
    public void verbose(String tag, String message, Throwable throwable) {
        delegate.verbose(tag, message, throwable);
    }

    @Override
    public void debug(String tag, String message) {
        delegate.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable throwable) {
        delegate.debug(tag, message, throwable);
    }

    @Override
    public void info(String tag, String message) {
        delegate.info(tag, message);
    }

    @Override
    public void info(String tag, String message, Throwable throwable) {
        delegate.info(tag, message, throwable);
    }

    @Override
    public void warning(String tag, String message) {
        delegate.warning(tag, message);
    }

    @Override
    public void warning(String tag, String message, Throwable throwable) {
        delegate.warning(tag, message, throwable);
    }

    @Override
    public void error(String tag, String message) {
        delegate.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        delegate.error(tag, message, throwable);
    }
}
