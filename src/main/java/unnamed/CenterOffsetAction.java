/*
 * Centres a PositionedBox inside a container by seeking the given scope to half of the leftover
 * width and height.
 */
package unnamed;

public final class CenterOffsetAction extends LambdaBase implements UnaryFunction {
    public final int containerWidth;
    public final PositionedBox size;
    public final int containerHeight;
    public CenterOffsetAction(int i, PositionedBox box, int i2) {
        super(1);
        this.containerWidth = i;
        this.size = box;
        this.containerHeight = i2;
    }
    @Override
    public final Object invoke(Object obj) {
        SeekableTrack scope = (SeekableTrack) obj;
        PositionedBox box = this.size;
        int i = box.originX;
        // For example, width 100 with originX 40 gives an x offset of 30; a box wider than the
        // container gives a negative offset.
        SeekableTrack.seekTo(scope, box, MathUtils.roundToInt((this.containerWidth - i) / 2.0f), MathUtils.roundToInt((this.containerHeight - box.originY) / 2.0f));
        return UnitValue.INSTANCE;
    }
}
