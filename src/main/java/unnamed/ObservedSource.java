package unnamed;

/** An observed item that is itself a source others attach to (ShareReceiverHolder.subscribe). */
public interface ObservedSource extends ObservedItem {
}
