package unnamed;

/** An item handed to ObservedConsumer.subscribe; an ObservedSource is attached as such. */
public interface ObservedItem {
}
