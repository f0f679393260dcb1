package unnamed;

/**
 * Compose's Role (a boxed value class): a the role's value (0 Button, 1 Checkbox,
 * 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
public final class hf4 {
    public final int a;

    public hf4(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hf4 && ((hf4) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
