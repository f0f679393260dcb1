/*
 * Defines a zero flag and requests a logger named after this class when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogConfig {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger.getLogger(LogConfig.class.getName());
    }
}
