/*
 * Checks a password's text against length, allowed-character and sequence rules. Each failure is
 * reported as a PasswordException carrying a numeric code. The class also exposes four shared
 * presets, all created with kind 0.
 */
package unnamed;

import com.velveza.libraryasustorlogin.ui.password.model.PasswordException;

import java.util.regex.Pattern;

public final class PasswordRule implements TextProvider {
    public final int kind;

    public final String text;

    public static final PasswordRule tinkVariant = new PasswordRule("TINK", 0, false);

    public static final PasswordRule crunchyVariant = new PasswordRule("CRUNCHY", 0, false);

    public static final PasswordRule legacyVariant = new PasswordRule("LEGACY", 0, false);

    public static final PasswordRule noPrefixVariant = new PasswordRule("NO_PREFIX", 0, false);

    public static final PasswordRule TINK = tinkVariant;

    public static final PasswordRule CRUNCHY = crunchyVariant;

    public static final PasswordRule LEGACY = legacyVariant;

    public static final PasswordRule NO_PREFIX = noPrefixVariant;

    public PasswordRule(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    public PasswordRule(String str, int kind, boolean unchecked) {
        this.kind = kind;
        this.text = str;
    }

    /**
     * The checks run in a fixed order: empty, too short, too long, disallowed characters, then a
     * single ascending or descending run. Only the first failing check reports its code.
     */
    public void validate() throws PasswordException {
        String str = this.text;
        // An empty text is reported as 9228 before any length or pattern check.
        if (str.length() == 0)
            throw new PasswordException(9228);
        // Length is counted in UTF-16 units, and 6 to 32 inclusive is accepted. For example, 5
        // characters gives 9231 and 33 gives 9232.
        if (str.length() < 6)
            throw new PasswordException(9231);
        if (str.length() > 32)
            throw new PasswordException(9232);
        if (str.length() == 0)
            throw new PasswordException(9228);
        // Only ASCII letters, digits, whitespace and the listed punctuation are allowed; any other
        // character gives 9230.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9.,~'|@#$%^*()\\-_=+\\[\\]{};:\"/?&!<>\\s]+$");
        if (!pattern.matcher(str).matches()) {
            throw new PasswordException(9230);
        }
        if (str.length() == 0)
            throw new PasswordException(9228);

        // Reject a password that is one run of consecutive ascending or descending characters.
        boolean asc = false;
        // Each flag becomes true once a neighbouring pair breaks its run, so false means the whole
        // text is one run.
        boolean desc = false;
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        int pos = 0;

        while (true) {
            if (pos >= length) {
                break;
            }
            int next = pos + 1;
            // For each pair, the next character must be exactly one code higher to continue the
            // ascending run. The last index has no pair and simply ends the loop.
            if (next < charArray.length && charArray[pos] != charArray[next] - 1) {
                asc = true;
                break;
            } else {
                pos = next;
            }
        }

        int length2 = charArray.length;
        int pos2 = 0;
        while (true) {
            if (pos2 >= length2) {
                break;
            }
            int next2 = pos2 + 1;
            // The same scan, checking for a run that falls by exactly one per character.
            if (next2 < charArray.length && charArray[pos2] != charArray[next2] + 1) {
                desc = true;
                break;
            } else {
                pos2 = next2;
            }
        }

        // "abcdef" never breaks the ascending run, so asc stays false and 9237 is thrown. In
        // "abcxyz", c to x breaks the ascent and a to b breaks the descent, so the text passes.
        if (!asc || !desc) {
            throw new PasswordException(9237);
        }
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // Kind 0, which every preset uses, prints the bare text. Other kinds fall back to Object's
        // default form.
        switch (kind) {
            case 0:
                return text;
            default:
                return super.toString();
        }
    }

    @Override
    public void attach(ValueWriter valueWriter) {
    }
}
