package unnamed;

/** LambdaDispatcher2 kind 4's effect target: a subscription that Disposer kind 1 cancels. */
public class EventPublisher extends SubscriptionHolder {
}
