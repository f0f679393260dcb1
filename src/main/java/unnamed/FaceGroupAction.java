/*
 * Takes a FaceGroupData, checks that it is non-null and tells the handler that its data changed,
 * then returns Unit. Both values of index take exactly the same path.
 */
package unnamed;

import com.velveza.aifoto.plus.album.data.FaceGroupData;

public final class FaceGroupAction implements UnaryFunction {
    public final int index;
    public final FaceGroupHandler handler;
    public FaceGroupAction(FaceGroupHandler handler, int i) {
        this.index = i;
        this.handler = handler;
    }
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        FaceGroupData data = (FaceGroupData) obj;
        switch (i) {
            case 0:
                KotlinChecks.checkParameterIsNotNull(data, "");
                this.handler.notifyChanged();
                break;
            default:
                KotlinChecks.checkParameterIsNotNull(data, "");
                this.handler.notifyChanged();
        }
        return UnitValue.INSTANCE;
    }
}
