/*
 * Outcomes of a registration attempt; the four constants are SUCCESSFUL, REREGISTER, CANCELLED and
 * ALREADY_SELECTED.
 */
package unnamed;

public enum RegisterResult {
	SUCCESSFUL,

	REREGISTER,

	CANCELLED,

	ALREADY_SELECTED,
}
