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
        PlacementContext scope = (PlacementContext) obj;
        PositionedBox box = this.size;
        int i = box.width;
        PlacementContext.place(scope, box, MathUtils2.roundToInt((this.containerWidth - i) / 2.0f), MathUtils2.roundToInt((this.containerHeight - box.height) / 2.0f));
        return UnitValue.INSTANCE;
    }
}
