/*
 * Color transform between two spaces that passes every packed color value through unchanged.
 */
package unnamed;

public final class IdentityTransition extends ColorTransform {
    @Override
    public final long convertColor(long color) {
        return color;
    }
    public IdentityTransition(ColorSpace source, ColorSpace destination, int i) {
        super(source, destination, i);
    }

}
