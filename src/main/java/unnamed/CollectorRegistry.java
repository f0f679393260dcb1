/*
 * Holds one static, insertion-ordered map shared by all code that references this class.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CollectorRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
