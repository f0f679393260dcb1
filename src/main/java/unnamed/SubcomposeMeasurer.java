/*
 * Measure scope that composes content for a slot key and returns a List.
 */
package unnamed;

import java.util.List;

public interface SubcomposeMeasurer extends Canvas2 {
    List subcompose(BinaryFunction content, Object slotKey);
}
