/*
 * Builds three presets once, at class load. Each uses the same leading value 20, and their vi4 and
 * wi4 arguments step together: 14 with 2, 15 with 3, 16 with 4.
 */
package unnamed;

public abstract class SpringPresets {
    public static final SpringPreset primary;
    public static final SpringPreset secondary;
    public static final SpringPreset tertiary;

    static {
        vi4 primaryFirst = new vi4(14);
        wi4 primarySecond = new wi4(2);
        primary = new SpringPreset(20, primaryFirst, primarySecond);
        vi4 secondaryFirst = new vi4(15);
        wi4 secondarySecond = new wi4(3);
        secondary = new SpringPreset(20, secondaryFirst, secondarySecond);
        vi4 tertiaryFirst = new vi4(16);
        wi4 tertiarySecond = new wi4(4);
        tertiary = new SpringPreset(20, tertiaryFirst, tertiarySecond);
    }
}
