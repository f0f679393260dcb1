package unnamed;

public interface CompositeFlag extends BaseContract {
    /** The runnable form of this spec (BufferConfig: its tween); the scope's type does not change it. */
    Buffer create(ChannelScope scope);
}
