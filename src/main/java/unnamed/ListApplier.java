/*
 * A one-argument callback that takes a SeekableTrack and calls a SeekableTrack helper for each
 * PositionedBox in its list, in order, with offsets 0 and 0. Kind 0 uses seekAdjusted and any
 * other kind uses seekAdjustedWithHint. It returns Unit2.INSTANCE. IntrinsicMeasurePolicy creates
 * it with kind 1 to place several measured children.
 */
package unnamed;

import java.util.ArrayList;

public final class ListApplier extends LambdaBase implements ResultCallback2 {
    public final int kind;
    public final ArrayList items;

    public ListApplier(int n, ArrayList arrayList) {
        super(1);
        this.kind = n;
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                SeekableTrack track = (SeekableTrack)object;
                ArrayList list = this.items;
                int n2 = list.size();
                for (int n = 0; n < n2; ++n) {
                    SeekableTrack.seekAdjusted(track, (PositionedBox)list.get(n), 0, 0);
                }
                return Unit2.INSTANCE;
            }
            default: {
                SeekableTrack track = (SeekableTrack)object;
                ArrayList list = this.items;
                int n2 = list.size();
                for (int n = 0; n < n2; ++n) {
                    SeekableTrack.seekAdjustedWithHint(track, (PositionedBox)list.get(n), 0, 0);
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
