package unnamed;

/** A modifier chain element as a fold keeps the first one (ViewUpdateFunction kind 26). */
public interface ModifierChain {
}
