/*
 * Wraps one account name, set once at construction and never changed.
 */
package unnamed;

/** An account name as a login step returns it (MultiActionCallback kind 4 applies it to the first login). */
public class AccountResult {
    public final String account;

    public AccountResult(String account) {
        this.account = account;
    }
}
