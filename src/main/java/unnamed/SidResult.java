/*
 * Gson fills v1 and v2 from the JSON keys of the same names. A missing key leaves its field null,
 * and the accessors return the fields as they are.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of get_by_sid: the account's two check values (v1, v2), which set_by_sid sends
 * back with the new password.
 */
public final class SidResult {
    @SerializedName("v1")
    public String v1;

    @SerializedName("v2")
    public String v2;

    public final String primaryValue() {
        return this.v1;
    }

    public final String secondaryValue() {
        return this.v2;
    }
}
