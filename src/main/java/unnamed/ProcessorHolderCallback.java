package unnamed;

/** Told by RequestPruner when the relay activation of a NAS entry has finished; the wake-on-WAN
 * activation (MultiRoleHandler.wakeDevice) hands on a SpanCache (kind 16) as one. */
public interface ProcessorHolderCallback {
}
