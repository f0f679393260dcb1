/*
 * Sets up OkHttp's logging and platform hooks. The static block routes each logger listed in
 * LoggerRegistry to Android's log, with a level taken from Log.isLoggable, then creates the shared
 * Platform and fetches the OkHttpClient logger. Instances log through that logger, build a trust
 * root index from a trust manager's accepted issuers, and create a TLS SSLContext. They capture a
 * stack trace for unclosed response bodies only when FINE logging is enabled.
 */
package unnamed;

import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.AndroidLogHandler;
import okhttp3.internal.tls.BasicTrustRootIndex;

public abstract class HttpClientBase {
    public static volatile Platform instance;
    public static final Logger logger;

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }

    public BasicTrustRootIndex wrapAcceptedIssuers(final X509TrustManager trustManager) {
        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
        return new BasicTrustRootIndex(Arrays.copyOf(acceptedIssuers, acceptedIssuers.length));
    }

    public void log(int level, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only level 5 maps to WARNING; every other value is logged as INFO.
        Level logLevel = level == 5 ? Level.WARNING : Level.INFO;
        HttpClientBase.logger.log(logLevel, message, throwable);
    }

    public Object newCallStackTrace() {
        // A null return tells logWithAllocationHint that no trace was captured, so it appends the
        // hint on how to enable FINE logging.
        if (HttpClientBase.logger.isLoggable(Level.FINE)) {
            return new Throwable("response.body().close()");
        } else {
            return null;
        }

    }

    public SSLContext createTlsContext() throws NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        Intrinsics.checkNotNullExpressionValue(sslContext, "getInstance(...)");
        return sslContext;
    }

    public void logWithAllocationHint(Object allocationStackTrace, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String hintMessage = message;
        if (allocationStackTrace == null) {
            hintMessage = message + " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);";
        }
        log(5, hintMessage, (Throwable) allocationStackTrace);
    }

    static {
        try {
            Iterator iterator = LoggerRegistry.loggerLevels.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String loggerName = (String) entry.getKey();
                String tag = (String) entry.getValue();

                Logger namedLogger = Logger.getLogger(loggerName);

                // add returns false for a logger that is already configured, so a logger named
                // twice gets its handler and level only once.
                if (LoggerRegistry.configuredLoggers.add(namedLogger)) {
                    namedLogger.setUseParentHandlers(false);

                    Level configuredLevel;
                    // Android priority 3 is DEBUG and 4 is INFO. A tag loggable at DEBUG yields
                    // FINE, one loggable only at INFO yields INFO, and anything else yields
                    // WARNING.
                    if (Log.isLoggable(tag, 3)) configuredLevel = Level.FINE;
                    else if (Log.isLoggable(tag, 4)) configuredLevel = Level.INFO;
                    else configuredLevel = Level.WARNING;
                    namedLogger.setLevel(configuredLevel);

                    namedLogger.addHandler(AndroidLogHandler.INSTANCE);
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException stops the remaining logger setup, but the Platform and logger
            // below are still created.
            e.printStackTrace();
        }
        instance = new Platform();
        Logger httpClientLogger = Logger.getLogger(okhttp3.OkHttpClient.class.getName());

        logger = httpClientLogger;
    }

    public HttpClientBase() {
    }
}
