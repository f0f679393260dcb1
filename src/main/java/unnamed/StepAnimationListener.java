/*
 * Abstract callbacks for a stepped animation; onProgress gives the step, the fraction through it
 * and the total step count.
 */
package unnamed;

/**
 * Told of an animation's steps, its progress within a step and its end (NoOpAnimationListener
 * ignores them all). Not AnimationListener, which is an Animator listener here.
 * Base of NoOpAnimationListener.
 */
public abstract class StepAnimationListener {
    public abstract void onStep(int step);

    public abstract void onProgress(int step, float fraction, int total);

    public abstract void onFinish(int step);
}
