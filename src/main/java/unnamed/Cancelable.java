/*
 * Interface for work that can be stopped with cancel and started again with resume.
 */
package unnamed;

public interface Cancelable {
    void cancel();

    void resume();
}
