/*
 * Animation listener whose step, progress and finish callbacks all do nothing.
 */
package unnamed;

public final class NoOpAnimationListener extends StepAnimationListener {

    @Override
    public final void onStep(int i) {
    }

    @Override
    public final void onProgress(int i, float f, int i1) {
    }

    @Override
    public final void onFinish(int i) {
    }
}
