package unnamed;

/** A value shown in a modifier's inspector text (ViewUpdateFunction kind 7 joins them with ", "). */
public interface Inspectable {
}
