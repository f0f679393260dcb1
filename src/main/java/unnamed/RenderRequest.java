/*
 * Carries a requested size, an attribute map and callbacks for a layout node reached through a
 * render host. The getters return the constructor values unchanged. dispatch picks which
 * coordinates to report and passes them to the callback stored as failure, while the sink is only
 * handed out through getSink.
 */
package unnamed;

import java.util.Map;

public final class RenderRequest implements ShapeSource {
    public final int width;
    public final int height;
    public final Map attributes;
    public final ResultCallback2 sink;
    public final RenderOptions options;
    public final RenderHost bridge;
    public final ResultCallback2 failure;

    public RenderRequest(int width, int height, Map attributes, ResultCallback2 sink, RenderOptions options, RenderHost bridge, ResultCallback2 failure) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.sink = sink;
        this.options = options;
        this.bridge = bridge;
        this.failure = failure;
    }

    @Override
    public final Map getAttributes() {
        return attributes;
    }

    @Override
    public final void dispatch() {
        MeasureNode layoutNode = bridge.node;
        // When the options ask for lookahead, the lookahead coordinates are preferred if the
        // node's outer coordinator holds lookahead state.
        boolean useOverride = options.usesLookahead();
        ResultCallback2 failureCallback = this.failure;
        if (useOverride) {
            OuterCoordinator measurer = (OuterCoordinator) layoutNode.nodeChain.outerNode;
            LookaheadState override = measurer.lookahead;
            // Without lookahead state, control falls through to the plain coordinates below, so
            // the callback is invoked exactly once.
            if (override != null) {
                failureCallback.invoke(override.coordinates);
                return;
            }
        }
        // This path covers both cases: lookahead not requested, or requested but with no lookahead
        // state present.
        OuterCoordinator measurer = (OuterCoordinator) layoutNode.nodeChain.outerNode;
        failureCallback.invoke(measurer.coordinates);
    }

    @Override
    public final ResultCallback2 getSink() {
        return sink;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
