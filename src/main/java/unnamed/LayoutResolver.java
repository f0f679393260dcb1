/*
 * Maps a layout specification to its computed layout result.
 */
package unnamed;

public interface LayoutResolver {
   LayoutResult resolve(LayoutSpec spec);
}
