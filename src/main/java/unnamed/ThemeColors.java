package unnamed;

public abstract class ThemeColors {
    /**
     * Returns ThemeAttrs.colorError as it is; nothing is resolved against a theme here.
     */
    public static int getErrorColor() {
        return com.google.android.material.R.attr.colorError;
    }
}
