/*
 * Enumerates five plugin manifest fields, from Name through Actions.
 */
package unnamed;

public enum PluginManifestField {
    Name,
    Version,
    Author,
    Description,
    Actions;

    private PluginManifestField() {
    }
}
