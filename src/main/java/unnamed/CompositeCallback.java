package unnamed;

public interface CompositeCallback extends f01 {
}
