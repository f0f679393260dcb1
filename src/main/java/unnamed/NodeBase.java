/*
 * An abstract node with a child list; subclasses define adding, removing and copying children.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeBase {
    public ArrayList children;
    public abstract boolean addChild(Anchor c);
    public abstract NodeBase copy();
    public abstract boolean removeChild(Anchor c);
}
