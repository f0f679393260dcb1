package unnamed;

/**
 * A node that gives out child nodes by index.
 */
public interface ChildProvider extends Node {

  Node forIndex(int index);
}
