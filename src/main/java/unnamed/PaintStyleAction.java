/*
 * Writes the stored text onto a semantics receiver. Kind 1 sets the text through the default
 * string setter and sets a float through the default float setter to 0. Every other kind calls
 * applyText with the text.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PaintStyleAction extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final String text;
    public PaintStyleAction(String str, int i) {
        super(1);
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        String str = this.text;
        switch (i) {
            case 0:
                PaintUtils.applyText((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 1:
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                PaintKey[] keys = PaintUtils.properties;
                PaintSetter stringSetter = PaintDefaults.stringSetter;
                PaintKey textKey = keys[2];
                stringSetter.set(target, str);
                PaintSetter floatSetter = PaintDefaults.floatSetter;
                PaintKey floatKey = keys[10];
                // The float is reset to zero in the same pass that sets the text.
                floatSetter.set(target, 0.0f);
                return unit;
            default:
                PaintUtils.applyText((SemanticsPropertyReceiver) obj, str);
                return unit;
        }
    }
}
