/*
 * Insets builder that maps each applied inset type to its platform constant and sets the converted
 * platform Insets on the inherited builder.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsListener2 extends WindowInsetsCompatBuilder {
    public InsetsListener2() {}

    public InsetsListener2(InsetsHolder value) {
        super(value);
    }

    @Override
    public void onInsetsApplied(int type, InsetsCompat value) {
        int t = InsetsTypeMapper.toPlatformType(type);
        Insets e = value.toPlatformInsets();
        InsetsBuilderHelper.setInsets(builder, t, e);
    }
}
