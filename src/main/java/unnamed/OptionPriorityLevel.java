/*
 * Four levels whose ordinals run from 0 for ALWAYS_OVERRIDE to 3 for OPTIONAL.
 */
package unnamed;

public enum OptionPriorityLevel
{
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL;
}
