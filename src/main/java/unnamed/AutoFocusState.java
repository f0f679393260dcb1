/*
 * Names the auto-focus states a camera can report, including unknown.
 */
package unnamed;

public enum AutoFocusState {
  UNKNOWN,
  INACTIVE,
  SEARCHING,
  FLASH_REQUIRED,
  CONVERGED,
  LOCKED;
}
