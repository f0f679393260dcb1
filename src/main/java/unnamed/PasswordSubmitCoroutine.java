/*
 * Runs one of twelve small view-model actions as a Kotlin suspend lambda, and the integer kind
 * fixed at construction decides which one. A caller builds an instance with a view model and a
 * kind. The coroutine machinery then calls create to get a copy bound to a continuation and
 * invokeSuspend to run it, while invoke does both in one step. Each action writes a success or
 * failure result into one of the view model's state flows, or emits one into an event flow. Some
 * actions then call postConnectionResult on the view model. No action suspends, so each one
 * finishes within a single invokeSuspend call.
 */
package unnamed;

import com.velveza.libraryasustorlogin.ui.password.model.PasswordException;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements Function2 so the lambda takes a scope and a continuation. The result type is Object
 * because kinds 7 and 8 return the boolean from tryEmit, while the rest return Unit.
 */
public final class PasswordSubmitCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Selects which of the view model's actions this coroutine runs
    public final int kind;

    /**
     * The view model whose flows and fields every kind reads or writes; each copy made by create
     * shares it.
     */
    public final PasswordViewModel owner;

    /**
     * The 2 passed to SuspendLambda is the lambda's arity, matching the two arguments invoke
     * receives.
     */
    public PasswordSubmitCoroutine(PasswordViewModel owner, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps this instance's owner and kind, so the action that runs later is the one
        // chosen at construction; only the continuation differs.
        switch (this.kind) {
            case 0:
                return new PasswordSubmitCoroutine(this.owner, continuation, 0);
            case 1:
                return new PasswordSubmitCoroutine(this.owner, continuation, 1);
            case 2:
                return new PasswordSubmitCoroutine(this.owner, continuation, 2);
            case 3:
                return new PasswordSubmitCoroutine(this.owner, continuation, 3);
            case 4:
                return new PasswordSubmitCoroutine(this.owner, continuation, 4);
            case 5:
                return new PasswordSubmitCoroutine(this.owner, continuation, 5);
            case 6:
                return new PasswordSubmitCoroutine(this.owner, continuation, 6);
            case 7:
                return new PasswordSubmitCoroutine(this.owner, continuation, 7);
            case 8:
                return new PasswordSubmitCoroutine(this.owner, continuation, 8);
            case 9:
                return new PasswordSubmitCoroutine(this.owner, continuation, 9);
            case 10:
                return new PasswordSubmitCoroutine(this.owner, continuation, 10);
            default:
                // Any kind above 10 or below 0 lands here and becomes 11, so kind 42, for example,
                // runs the username and password check.
                return new PasswordSubmitCoroutine(this.owner, continuation, 11);
        }
    }

    /**
     * Casts the first argument to CoroutineScope and the second to Continuation, so arguments of
     * other types fail with ClassCastException before any action runs. Kinds other than 7 and 8
     * discard what invokeSuspend returns and return Unit.
     */
    @Override
    public final Object invoke(
            Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            // Kinds 7 and 8 hand back what invokeSuspend returns, which is the boolean from
            // tryEmit on the login event flow.
            case 7:
                return ((PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(kotlin.Unit.INSTANCE);
            case 8:
                return ((PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(kotlin.Unit.INSTANCE);
            case 9: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                PasswordSubmitCoroutine coroutine =
                        (PasswordSubmitCoroutine)
                                create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Chooses the action by kind. The argument obj is the resumption value, which is Unit when the
     * run is started from invoke.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows the exception when obj is a failed Result, so no action runs after a
                // failed resume; every kind begins with this check.
                kotlin.ResultKt.throwOnFailure(obj);
                // Emits a one-off success carrying TRUE to the toast event flow. The boolean from
                // tryEmit is dropped here, unlike in kinds 7 and 8.
                this.owner.toastEvents.tryEmit(
                        new ConnectionResultSuccess(Boolean.TRUE));
                return kotlin.Unit.INSTANCE;
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Kinds 1 and 2 form a pair over isRtcReady: kind 1 stores a success holding TRUE
                // and kind 2 stores a failure with code 9200 and an empty message. Kinds 3 and 4,
                // and kinds 9 and 10, follow the same pattern for isConnected and isChecking.
                kotlinx.coroutines.flow.MutableStateFlow state = this.owner.isRtcReady;
                ConnectionResultSuccess success =
                        new ConnectionResultSuccess(Boolean.TRUE);
                state.setValue(success);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = this.owner.isRtcReady;
                ApiResult failure =
                        new ApiResult(9200, "");
                state.setValue(failure);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = this.owner.isConnected;
                ConnectionResultSuccess success =
                        new ConnectionResultSuccess(Boolean.TRUE);
                state.setValue(success);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = this.owner.isConnected;
                ApiResult failure =
                        new ApiResult(9200, "");
                state.setValue(failure);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(obj);
                PasswordViewModel viewModel = this.owner;
                // Kinds 5 and 6 set the session list state: kind 5 sets a success holding a new
                // empty ArrayList and kind 6 sets a failure with code 9200.
                kotlinx.coroutines.flow.MutableStateFlow state = viewModel.sessionListState;
                ConnectionResultSuccess success =
                        new ConnectionResultSuccess(
                                new ArrayList());
                state.setValue(success);
                // The state is set before postConnectionResult is called, so the new value is
                // already in place when that call runs.
                viewModel.postConnectionResult();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(obj);
                PasswordViewModel viewModel = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow state = viewModel.sessionListState;
                ApiResult failure =
                        new ApiResult(9200, "");
                state.setValue(failure);
                viewModel.postConnectionResult();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(obj);
                PasswordViewModel viewModel = this.owner;
                // Wraps the view model's padding value as a success, emits it into loginEvents and
                // returns the boolean from the emission instead of Unit.
                return viewModel.loginEvents.tryEmit(
                        new ConnectionResultSuccess(viewModel.padding));
            }
            case 8:
                kotlin.ResultKt.throwOnFailure(obj);
                return this.owner.loginEvents.tryEmit(new ApiResult(9200, ""));
            case 9: {
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = this.owner.isChecking;
                ConnectionResultSuccess success =
                        new ConnectionResultSuccess(Boolean.TRUE);
                state.setValue(success);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = this.owner.isChecking;
                ApiResult failure =
                        new ApiResult(9200, "");
                state.setValue(failure);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reads the isRelayReady flow before the resume check, but the flow is written
                // only after throwOnFailure passes.
                PasswordViewModel viewModel = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow state = viewModel.isRelayReady;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. A
                    // mismatch throws PasswordException with code 9227, which is caught at once so
                    // that its code becomes the failure result.
                    if (!Intrinsics.areEqual(
                            viewModel.username, viewModel.password)) {
                        throw new PasswordException(9227);
                    }
                } catch (PasswordException e) {
                    // For example, username "ann" and password "bob" differ, so isRelayReady
                    // becomes a failure with code 9227 and an empty message. postConnectionResult
                    // then runs and Unit is returned, skipping the success path.
                    ApiResult failure =
                            new ApiResult(e.code, "");
                    state.setValue(failure);
                    viewModel.postConnectionResult();
                    return kotlin.Unit.INSTANCE;
                }
                // Reached only when the two values are equal. Both outcomes call
                // postConnectionResult after setting the state.
                ConnectionResultSuccess success =
                        new ConnectionResultSuccess(Boolean.TRUE);
                state.setValue(success);
                viewModel.postConnectionResult();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
