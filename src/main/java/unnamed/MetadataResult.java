/*
 * A LinkedHashMap keeps tags in insertion order, so listing them repeats the order they were read.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Metadata read for a photo, by tag name (BindingFactory kind 14 makes an empty one). */
public final class MetadataResult {
    public final Map<String, String> values = new LinkedHashMap<>();
}
