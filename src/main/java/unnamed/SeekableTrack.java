/*
 * Places a PositionedBox relative to a host. Each static helper packs two ints into one long, the
 * first in the upper 32 bits and the second in the lower, adds it to the box's offset with
 * PackedOffsets.add, and calls draw. Before drawing, applyReversed copies the host's reversed flag
 * onto boxes that are a ReversibleItem. The adjusted variants mirror the first value across
 * getLength when getDirection is not Paint2.Ltr.
 */
package unnamed;

public abstract class SeekableTrack implements DensityScale {

    /** A padding in dp as whole pixels, rounded (Compose's roundToPx). */
    public int resolvePadding(float dp) {
        return Math.round(toPx(dp));
    }
    public boolean reversed;

    public float getFraction(IndexedEntry indexedEntry) {
        // The default for any entry is NaN; subclasses can override it.
        return Float.NaN;
    }

    public abstract Paint2 getDirection();

    public abstract int getLength();

    public static final void applyReversed(SeekableTrack host, final PositionedBox player) {
        if (player instanceof ReversibleItem) {
            ((ReversibleItem) player).setReversed(host.reversed);
        }
    }

    public static void seekTo(SeekableTrack host, final PositionedBox player, final int posMs, final int sessionId) {
        applyReversed(host, player);
        // sessionId is masked to 32 bits so a negative value cannot spill into the upper half;
        // posMs 1 and sessionId -1 pack to 0x00000001FFFFFFFF.
        player.draw(PackedOffsets.add(((long) posMs) << 32 | (((long) sessionId) & 0xFFFFFFFFL), player.offset), 0.0F, null);
    }

    public static void seekToMillis(SeekableTrack host, final PositionedBox player, final long posMs) {
        applyReversed(host, player);
        player.draw(PackedOffsets.add(posMs, player.offset), 0.0F, null);
    }

    public static void seekAdjusted(SeekableTrack host, final PositionedBox player, final int posMs, final int sessionId) {
        long seekMs = (((long) posMs) << 32) | (((long) sessionId) & 0xFFFFFFFFL);
        // A zero length also skips mirroring.
        if (host.getDirection() == Paint2.Ltr || host.getLength() == 0) {
            applyReversed(host, player);
            player.draw(PackedOffsets.add(seekMs, player.offset), 0.0F, null);
        } else {
            // The mirrored upper value is length minus originX minus posMs, e.g. length 100,
            // originX 30 and posMs 10 give 60; the lower half is kept.
            long seekMs_ = (((long) (host.getLength() - player.originX - ((int) (seekMs >> 32)))) << 32) | (((long) ((int) (seekMs & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            applyReversed(host, player);
            player.draw(PackedOffsets.add(seekMs_, player.offset), 0.0F, null);
        }
    }

    public static void seekAdjustedWithHint(
            SeekableTrack host,
            final PositionedBox player,
            final int posMs,
            final int sessionId
    ) {
        int defaultFlags = LayerDefaults.defaultFlags;
        DefaultLayerCallback layerCallback = DefaultLayerCallback.INSTANCE;
        long seekMs = (((long) posMs) << 32) | (((long) sessionId) & 0xFFFFFFFFL);
        if (host.getDirection() == Paint2.Ltr || host.getLength() == 0) {
            applyReversed(host, player);
            player.draw(PackedOffsets.add(seekMs, player.offset), 0.0F, layerCallback);
        } else {
            long seekMs_ = (((long) (host.getLength() - player.originX - ((int) (seekMs >> 32)))) << 32) | (((long) ((int) (seekMs & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            applyReversed(host, player);
            player.draw(PackedOffsets.add(seekMs_, player.offset), 0.0F, layerCallback);
        }
    }

    public static void seekToEnd(SeekableTrack host, final PositionedBox player, final ResultCallback2 callback) {
        applyReversed(host, player);
        // Adds zero, so the box is drawn at its own offset with the given callback.
        player.draw(PackedOffsets.add((0L << 32) | (0L & 0xFFFFFFFFL), player.offset), 0.0F, callback);
    }
}
