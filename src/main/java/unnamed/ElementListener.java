/*
 * Callback contract of four hooks, each receiving an untyped task and its ElementState.
 */
package unnamed;

public interface ElementListener {
    void attach(Object task, ElementState property);

    void detach(Object task, ElementState property);

    void update(Object task, ElementState property);

    void remove(Object task, ElementState property);
}
