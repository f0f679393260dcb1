/*
 * An immutable pair set once in the constructor; RendererConfig extends it without adding fields,
 * so both types are read the same way.
 */
package unnamed;

/**
 * What a GL processing session is initialised with (CameraX surface processor: the dynamic range
 * and shader overrides its renderer is set up for).
 */
public class RequestConfig {
    public final Object dynamicRange;
    public final Object shaderOverrides;

    public RequestConfig(Object dynamicRange, Object shaderOverrides) {
        this.dynamicRange = dynamicRange;
        this.shaderOverrides = shaderOverrides;
    }
}
