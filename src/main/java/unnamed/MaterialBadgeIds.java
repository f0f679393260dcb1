/*
 * Holds one int resource ID constant, named for the badge content description.
 */
package unnamed;

public abstract class MaterialBadgeIds {
   public static final int mtrl_badge_content_description = 2131755008;
}
