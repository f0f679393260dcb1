/*
 * Runs one of two kinds of pointer-input routine inside a Compose pointer scope, chosen by kind,
 * with payload cast to the type that routine needs. Kind 0 waits inside awaitPointerEventScope.
 * Kind 1, and every other kind, builds a block and hands it to ScopeUtils.runScoped. Each branch
 * returns the coroutine-suspended marker unchanged, so the caller resumes later, and otherwise
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object payload;

    public PointerInputHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope taskScope, Continuation cont) {
        switch (this.kind) {
            case 0: {
                PointerEventData state = (PointerEventData) this.payload;
                // A suspended call returns COROUTINE_SUSPENDED, which must pass through untouched;
                // any finished result is reported as Unit.
                Object result = taskScope.awaitPointerEventScope(new PointerLambda(0, state, null), cont);
                return result == CoroutineSuspendState.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                BaseGestureNode importState = (BaseGestureNode) this.payload;
                ImportLambda importLambda = new ImportLambda(importState, null);
                ResultCallback resultCallback = new ResultCallback(10, importState);
                SuspendAction suspendAction = ActionDefaults.IO;
                // The gesture node goes to both the ImportLambda and the ResultCallback, and the
                // LaunchWrapper bundles them with the scope for runScoped.
                LaunchWrapper launchWrapper = new LaunchWrapper(taskScope, importLambda, null, null, resultCallback, null, 5);
                Object result = ScopeUtils.runScoped(launchWrapper, cont);
                result = result == CoroutineSuspendState.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
                return result == CoroutineSuspendState.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                TrailBuffers pq = new TrailBuffers();
                LongHolder m = new LongHolder();
                PreviewSource source = (PreviewSource) this.payload;
                // m is filled from valueOrDefault(0L) on the wrapped source before any of the
                // lambdas below receive it.
                m.value = Converters.wrap(source).valueOrDefault(0L);
                // The same pq instance goes to the frame callback, the dispatch lambda and the
                // exposure lambda, and the exposure lambda also gets m, so all of them work on one
                // set of buffers.
                FrameCallback frameCallback = new FrameCallback(1, source, pq);
                DispatchLambda ss = new DispatchLambda(pq, taskScope, source, 2);
                ShutterLambda shutter = new ShutterLambda(source, 0);
                ShutterLambda shutter1 = new ShutterLambda(source, 1);
                ExposureLambda exposureLambda = new ExposureLambda(source, m, pq, 0);
                TaskBlock task = new TaskBlock(taskScope, source, frameCallback, ss, shutter, shutter1, exposureLambda, null);
                Object result = ScopeUtils.runScoped(task, cont);
                return result == CoroutineSuspendState.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
