/*
 * Mutable holder that a collector writes the login priority into.
 */
package unnamed;

/** The login priority a LoginPriorityCollector records from the NAS's UpdateSuccess event (the NAS's priority for this login). */
public final class LoginPriorityState {
    public int loginPriority;
}
