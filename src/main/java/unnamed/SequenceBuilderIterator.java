/*
 * Drives a suspended builder block one value at a time: hasNext resumes the block through nextStep
 * until yield or yieldAll stores something and suspends it, and next hands the stored value out.
 * The state field records which of these happened, and resumeWith, reached when the block
 * finishes, marks the iterator done. nextStep must hold the block's start before the first
 * hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * The iterator of a sequence builder (Kotlin's iterator { ... } / sequence { ... }): the builder's
 * coroutine runs up to its next yield each time a value is asked for. Kotlin's own class is private
 * to the standard library; this is the same state machine.
 */
public final class SequenceBuilderIterator extends SequenceScope implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    /**
     * Example: for a block yielding 1 then yieldAll(listOf(2, 3)), the states run NOT_READY, READY
     * (1), NOT_READY, MANY_READY (2), MANY_NOT_READY, MANY_READY (3), MANY_NOT_READY, then DONE
     * once the block ends.
     */
    private int state = NOT_READY;
    private Object nextValue;
    private Iterator nextIterator;
    /** The builder's coroutine, resumed to produce the next value. */
    public Continuation nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (this.state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    if (this.nextIterator.hasNext()) {
                        this.state = MANY_READY;
                        return true;
                    }
                    this.nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            // Set to FAILED before resuming, so if the block throws, the iterator stays failed and
            // later calls report it.
            this.state = FAILED;
            Continuation step = this.nextStep;
            // Cleared before resuming, as the block supplies a fresh continuation when it next
            // suspends.
            this.nextStep = null;
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (this.state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // After a true hasNext the state is READY or MANY_READY, so this recursion goes
                // one level deep.
                return next();
            case MANY_READY:
                this.state = MANY_NOT_READY;
                return this.nextIterator.next();
            case READY:
                this.state = NOT_READY;
                Object result = this.nextValue;
                this.nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (this.state == DONE) {
            return new NoSuchElementException();
        }
        if (this.state == FAILED) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + this.state);
    }

    @Override
    public Object yield(Object value, Continuation continuation) {
        this.nextValue = value;
        this.state = READY;
        this.nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        // An empty iterator does not suspend the block; it carries on at once.
        if (!iterator.hasNext()) {
            return kotlin.Unit.INSTANCE;
        }
        this.nextIterator = iterator;
        this.state = MANY_READY;
        this.nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        // A failed result rethrows here and the state stays FAILED from hasNext.
        kotlin.ResultKt.throwOnFailure(result);
        this.state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
