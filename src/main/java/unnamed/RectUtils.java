package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RectUtils {
  public static final Rect toRect(IntBounds rect) {
    return new Rect(rect.left, rect.top, rect.right, rect.bottom);
  }

  /**
   * The casts truncate toward zero, e.g. 2.9 gives 2 and -1.7 gives -1.
   */
  public static final Rect toRectInt(FloatRect rect) {
    return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
  }

  public static final FloatRect toRectF(Rect rect) {
    return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
  }

  /**
   * Clamps the value to [0, 1] and stores it at the index; stores NaN and returns 0 when the
   * value was clearly outside that range, otherwise returns 1.
   */
  public static final int clampAndStore(float value, float[] out, int index) {
    float ratioX = value;
    if (ratioX < 0.0F) {
      ratioX = 0.0F;
    }

    if (ratioX > 1.0F) {
      ratioX = 1.0F;
    }

    // Values just past a bound clamp to it and count as valid, e.g. 1.0000005 stores 1 and returns
    // 1. Values further out are rejected, e.g. 1.1 stores NaN and returns 0. A NaN input also
    // stores NaN and returns 0.
    if (Math.abs(ratioX - value) > 1.05E-6F) {
      ratioX = Float.NaN;
    }

    out[index] = ratioX;
    return !Float.isNaN(ratioX) ? 1 : 0;
  }

  /** The rectangle at a packed offset with a packed size (x/width in the high 32 bits as float bits, y/height in the low). */
  public static final RectF toRect(long offset, long size) {
    float left = Float.intBitsToFloat((int) (offset >> 32));
    float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
    return new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xffffffffL)));
  }
}
