/*
 * Mutable holder filled field by field; iconRes is a drawable resource id.
 */
package unnamed;

/**
 * One page of the introduction: an illustration and its title and description.
 */
public final class IntroPage {
    public int iconRes;
    public String title;
    public String description;
}
