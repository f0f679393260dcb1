/*
 * Adds no state of its own: both values pass unchanged to RequestConfig's final fields, where they
 * are read.
 */
package unnamed;

/** What a GL renderer is initialised with (dynamic range and shader overrides). */
public class RendererConfig extends RequestConfig {
    public RendererConfig(Object dynamicRange, Object shaderOverrides) {
        super(dynamicRange, shaderOverrides);
    }
}
