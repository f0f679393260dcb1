/*
 * Runs each password through PasswordRule.validate and checks the PasswordException code it throws
 * for a broken rule, or 0 when it passes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velveza.libraryasustorlogin.ui.password.model.PasswordException;

import org.junit.Test;

/** The rules a new password must pass on the password change screen, each with its error code. */
public class PasswordRuleTest {
    /**
     * A password exception carrying code 0 would look the same as a pass here.
     */
    private static int codeOf(String password) {
        try {
            new PasswordRule(password, 0).validate();
            return 0;
        } catch (PasswordException e) {
            return e.code;
        }
    }

    @Test
    public void eachBrokenRuleHasItsCode() {
        // These cases fix the length bounds: 5 characters fail with 9231 and 6 pass ("abcdeg"), 33
        // fail with 9232 and 32 pass.
        assertEquals(9228, codeOf(""));
        assertEquals(9231, codeOf("a1b2c"));
        assertEquals(9232, codeOf("a1b2c3d4e5f6g7h8i9j0k1l2m3n4o5p6q"));
        assertEquals(9230, codeOf("pässwort1"));
        assertEquals(9237, codeOf("abcdefg"));
        assertEquals(9237, codeOf("654321"));
    }

    @Test
    public void aPasswordWithinTheRulesPasses() {
        assertEquals(0, codeOf("abcdeg"));
        assertEquals(0, codeOf("Sunny day, 2024!"));
        assertEquals(0, codeOf("a1b2c3d4e5f6g7h8i9j0k1l2m3n4o5p6"));
    }
}
