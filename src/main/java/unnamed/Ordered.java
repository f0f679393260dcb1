package unnamed;

/** A value of a pick-first merge (ViewUpdateFunction kind 28). */
public interface Ordered {
}
