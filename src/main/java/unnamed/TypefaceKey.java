/*
 * Key made of a typeface, a family name and a style. equals compares all three, treating two nulls
 * as equal, and hashCode combines the same three, so equal keys hash alike in hash-based maps.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey {

  public final Typeface typeface;
  public final String familyName;
  public final int style;

  public TypefaceKey(Typeface typeface, String familyName, int style) {
    this.typeface = typeface;
    this.familyName = familyName;
    this.style = style;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof TypefaceKey
        && this.style == ((TypefaceKey) other).style
        && Objects.equals(this.typeface, ((TypefaceKey) other).typeface)
        && Objects.equals(this.familyName, ((TypefaceKey) other).familyName);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(typeface, familyName, style);
  }
}
