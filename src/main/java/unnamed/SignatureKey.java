/*
 * A Glide signature key whose identity is its value: equals and hashCode delegate to the value,
 * and the disk cache key is the UTF-8 bytes of its string form.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

// The signature of a cached image: the image is loaded again when the value changes (Glide's ObjectKey)
public final class SignatureKey implements Key {
    public final Object value;

    public SignatureKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureKey && this.value.equals(((SignatureKey) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two values with the same toString share one disk cache entry even when they are not
        // equal.
        messageDigest.update(this.value.toString().getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "SignatureKey{value=" + this.value + '}';
    }
}
