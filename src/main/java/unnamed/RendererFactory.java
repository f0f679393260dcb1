/*
 * Builds renderers: every create call returns a new ContextRenderer from the stored context and
 * dependencies and ignores the provider argument.
 */
package unnamed;

import android.content.Context;

public final class RendererFactory extends ComponentFactory {
    public final Context context;
    public final ClientConfigurator dependencies;

    public RendererFactory(Context context, ClientConfigurator deps) {
        super(deps);
        this.context = context;
        this.dependencies = deps;
    }

    @Override // unnamed.ComponentFactory
    public final Renderer create(CameraProvider provider) {
        return new ContextRenderer(this.context, this.dependencies);
    }

}
