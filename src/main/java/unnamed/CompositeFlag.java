package unnamed;

public interface CompositeFlag extends BaseContract {
}
