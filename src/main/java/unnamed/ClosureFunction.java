package unnamed;

public final class ClosureFunction
extends LambdaBase
implements ResultCallback2 {
    public final int kind;
    public final PlaceableNode owner;

    public ClosureFunction(PlaceableNode placeableNode, int n) {
        super(1);
        this.kind = n;
        this.owner = placeableNode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                SeekableTrack.place((SeekableTrack)object, this.owner, 0, 0);
                return Unit2.INSTANCE;
            case 1:
                SeekableTrack.placeRelative((SeekableTrack)object, this.owner, 0, 0);
                return Unit2.INSTANCE;
            default:
                SeekableTrack.placeWithLayer((SeekableTrack)object, this.owner, 0, 0);
                return Unit2.INSTANCE;
        }
    }
}
