/*
 * Gson fills these by field name; a key missing from the stored JSON leaves version at 0 and the
 * strings null.
 */
package unnamed;

/**
 * What the login learned about the account on one NAS, stored as Gson JSON in
 * NasInfoEntity.data: the data version, whether the account is an administrator ("true"), and the
 * password-expiry mode and days left (as text, parsed where they are used).
 */
public final class NasData {
    public int version;
    public String admin;
    public String expiryMode;
    public String expiryDays;
}
