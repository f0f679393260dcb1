/*
 * Boxes a role number with value equality: two instances with the same value are equal and share a
 * hash code, the value itself, so they work as map keys or in equals checks.
 */
package unnamed;

/**
 * Compose's Role (a boxed value class): the role's value (0 Button, 1 Checkbox,
 * 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
public final class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsRole && ((SemanticsRole) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
