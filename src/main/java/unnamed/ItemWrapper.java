package unnamed;

/** An item handed to a list holder (SuspendTaskLambda3 kind 7); MediaItemWrapper carries media. */
public interface ItemWrapper {
}
