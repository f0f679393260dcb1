/*
 * Single-line transformation that shows its text in upper case using the locale field.
 */
package unnamed;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        if (transformation != null) {
            // locale must be set before text is shown, because toUpperCase rejects a null Locale.
            // A null result from super stays null.
            return transformation.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
