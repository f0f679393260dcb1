/*
 * Copies wrapper.value once, at construction; later changes to that field are not seen here.
 */
package unnamed;

// The detector options as logged: the converted options held by the wrapper
public final class OptionsRecord {
    public final Object options;

    public OptionsRecord(SourceWrapper wrapper) {
        this.options = wrapper.value;
    }

    @Override
    public String toString() {
        // A null options value prints as OptionsRecord{null}.
        return "OptionsRecord{" + this.options + "}";
    }
}
