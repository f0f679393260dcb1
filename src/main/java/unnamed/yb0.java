package unnamed;

/** Shared string helpers the app's classes call (missing-field lists, log messages). */
public abstract class yb0 {
    /** [text] with [suffix] appended. */
    public static String l(String text, String suffix) {
        return text + suffix;
    }

    /** Appends the two parts to [sb] and returns its text. */
    public static String n(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
