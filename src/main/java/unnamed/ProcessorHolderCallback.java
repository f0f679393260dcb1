package unnamed;

/** Told by RequestPruner when the relay activation of a NAS entry has finished. */
public interface ProcessorHolderCallback {
}
