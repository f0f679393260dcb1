/*
 * Stateless singleton marker; the private constructor keeps INSTANCE its only value.
 */
package unnamed;

/** The resumed lifecycle state (MultiActionCallback kind 6). */
public final class ResumedState {
    public static final ResumedState INSTANCE = new ResumedState();

    private ResumedState() {
    }
}
