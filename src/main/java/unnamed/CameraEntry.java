/*
 * Adds nothing to RegistryEntry, and the constructor passes key and value straight through.
 */
package unnamed;

/** A camera's entry in a RegistryHolder's registry, under the camera's key. */
public class CameraEntry extends RegistryEntry {
    public CameraEntry(Object key, Object value) {
        super(key, value);
    }
}
