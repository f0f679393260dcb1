/*
 * Four states of a show/hide animation: two in progress (HIDING, SHOWING) and two at rest (HIDDEN,
 * SHOWN).
 */
package unnamed;

public enum AnimationState {
  HIDING,
  HIDDEN,
  SHOWING,
  SHOWN;
}
