package unnamed;

/**
 * Logs the cause of an uncaught exception (or the exception itself when it has no cause), then
 * forwards the exception to the wrapped handler.
 */
public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

  /** Optional handler to forward uncaught exceptions to. */
  public final Thread.UncaughtExceptionHandler defaultHandler;

  public LoggingExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
    this.defaultHandler = defaultHandler;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable throwable) {
    // The cause, when there is one, is usually the more useful error to log.
    Throwable throwableToLog = throwable.getCause() == null ? throwable : throwable.getCause();

    GlobalLogger.instance.report(throwableToLog);

    // After error log, forward throwable to normal default handler.
    if (defaultHandler != null) {
      // Still forwarded, so the default crash behaviour still happens after logging.
      defaultHandler.uncaughtException(thread, throwable);
    }
  }
}
