/*
 * Base for serializers that compute a serialized size from a Reader2 and keep the last size in
 * memoizedSize.
 */
package unnamed;

public abstract class AbstractSerializer implements Holder {
    protected int memoizedSize;

    public abstract int computeSerializedSize(Reader2 reader2);
}
