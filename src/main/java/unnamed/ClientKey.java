/*
 * Value key combining an API name and its options, for use in hash maps and sets.
 */
package unnamed;

// The key an API's connection is registered under: the API's name and its options
public final class ClientKey {
    public final String apiName;
    public final Object options;

    public ClientKey(String apiName, Object options) {
        this.apiName = apiName;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientKey)) {
            return false;
        }
        ClientKey key = (ClientKey) other;
        // apiName is dereferenced, so it must be non-null, while options may be null. Two keys
        // with the same name and null options are equal.
        return this.apiName.equals(key.apiName) && java.util.Objects.equals(this.options, key.options);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.apiName, this.options);
    }
}
