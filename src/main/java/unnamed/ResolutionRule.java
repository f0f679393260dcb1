/*
 * Both fields are public and mutable; until set, boundSize is null and fallbackMode is 0.
 */
package unnamed;

import android.util.Size;

/**
 * Which output size to pick: the bound size, and the fallback mode (ResolutionStrategy's fallback
 * rule) when the bound size is unavailable.
 */
public final class ResolutionRule {
    public Size boundSize;
    public int fallbackMode;
}
