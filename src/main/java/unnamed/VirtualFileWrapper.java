/*
 * Wraps a ClipSource under a unique virtual id and shifts positions back by offset. For example, a
 * delegate position of 10 with offset 4 gives 6, passed through MathUtils.nonNegative.
 */
package unnamed;

import java.util.UUID;

public final class VirtualFileWrapper extends ForwardingMediaSource {
    public final String virtualId;
    public int offset;

    @Override
    public final String getVirtualId() {
        return this.virtualId;
    }

    @Override
    public final int getStartPosition() {
        return getPosition(0);
    }

    @Override
    public final int getPosition(int virtualPosition) {
        int realPosition = this.delegate.getPosition(virtualPosition) - this.offset;
        return MathUtils.nonNegative(realPosition);
    }

    public VirtualFileWrapper(ClipSource source) {
        super(source);

        // The random UUID suffix gives two wrappers of the same source different ids.
        String id = "virtual-" + source.getVirtualId() + "-" + UUID.randomUUID().toString();

        this.virtualId = id;
    }
}
