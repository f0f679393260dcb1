/*
 * Holds one static HashMap, keyed and valued by raw Object, that every user of the class shares.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public abstract class ResourceRegistry2 implements Closeable {
    public static final HashMap registry = new HashMap();
}
