package unnamed;

/** Told a value (e = the value's delivery). */
public interface i65 {
    void e(Object value);
}
