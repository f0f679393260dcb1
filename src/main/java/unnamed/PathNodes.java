/*
 * Turns a list of vector path nodes into drawing commands on a layer's platform path.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParserKt;
import java.util.List;

/** Builds a layer's path from vector path nodes (Compose's List<PathNode>.toPath). */
public final class PathNodes {
    private PathNodes() {
    }

    public static Layer toPath(List<PathNode> nodes, Layer target) {
        // asComposePath wraps target.path, so the nodes are written into the layer's own platform
        // path, and the same layer is returned for chaining.
        PathParserKt.toPath(nodes, AndroidPath_androidKt.asComposePath(target.path));
        return target;
    }
}
