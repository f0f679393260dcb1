package unnamed;

public abstract class ThemeColors {
    /** Packed colours of the Material colour scheme the licences screen reads (ThemeLocals.LocalThemeColors). */
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long primary;
    public final long secondary;
    public final long onSecondary;

    protected ThemeColors(long background, long surface, long onSurface, long primary, long secondary, long onSecondary) {
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
    }

    /**
     * Returns ThemeAttrs.colorError as it is; nothing is resolved against a theme here.
     */
    public static int getErrorColor() {
        return com.google.android.material.R.attr.colorError;
    }

    /**
     * The QR scanner's colours for the current system theme (dark or light).
     */
    public static ColorScheme current(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorScheme.DARK : ColorScheme.LIGHT;
    }
}
