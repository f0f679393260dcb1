/*
 * Holds a named path as an array of path nodes for a vector element. The copy constructor
 * deep-copies the nodes through PathDataUtils, and setPathData either overwrites the current nodes
 * in place or swaps in a fresh copy.
 */
package unnamed;

public abstract class AbstractPath extends VectorElement {
    public String pathName;
    public PathDataNode[] pathData = null;

    public int pathType = 0;

    public AbstractPath() {
    }

    public AbstractPath(AbstractPath path) {
        pathName = path.pathName;
        pathData = PathDataUtils.copyPathData(path.pathData);
    }

    public PathDataNode[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    // Reuses the existing nodes in place when every node keeps its type and parameter count.
    public void setPathData(PathDataNode[] pathData) {
        // Example: if both arrays hold two nodes whose types match and each has 2 params, the
        // values are written into the existing node objects; if the second new node has 6 params
        // instead, a copy of the new array replaces the old one.
        boolean canReuse = (this.pathData != null && pathData != null &&
                this.pathData.length == pathData.length);
        if (canReuse) {
            for (int i = 0; i < this.pathData.length; i++) {
                if (this.pathData[i].type != pathData[i].type
                        || this.pathData[i].params.length != pathData[i].params.length) {
                    canReuse = false;
                    break;
                }
            }
        }
        if (!canReuse) {
            this.pathData = PathDataUtils.copyPathData(pathData);
        } else {
            for (int i = 0; i < pathData.length; i++) {
                this.pathData[i].type = pathData[i].type;
                for (int j = 0; j < pathData[i].params.length; j++) {
                    this.pathData[i].params[j] = pathData[i].params[j];
                }
            }
        }
    }
}
