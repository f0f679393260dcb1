/*
 * Four navigation results: none, cancelled, redirected, or a cancelled redirect.
 */
package unnamed;

public enum NavigationOutcome {
	None,
	Cancelled,
	Redirected,
	RedirectCancelled
}
