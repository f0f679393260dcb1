package unnamed;

/** Told the end of a task: n = it failed (with its exception), g = it completed. */
public interface k3 {
    void n(Exception e);

    void g();
}
