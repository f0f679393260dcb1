package unnamed;

/**
 * A font family a typeface is resolved from (Compose's FontFamily): the system family, a family
 * named by its name, or a family of an already loaded typeface.
 */
public abstract class FontSource {
}
