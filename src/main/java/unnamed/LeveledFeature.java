/*
 * getLevel returns an Enum of unspecified type, so callers rely only on its ordinal.
 */
package unnamed;

/** A feature with a support level; ActionRouter kind 23 maps the level's ordinal (0 to 4) to an int. */
public interface LeveledFeature {
    Enum<?> getLevel();
}
