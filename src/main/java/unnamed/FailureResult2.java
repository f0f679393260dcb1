/*
 * A serializable wrapper around a non-null Throwable. Equality and hash code come only from that
 * throwable, and the text form is "Failure(" followed by the throwable's string and a closing
 * parenthesis.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResult2
implements Serializable {

    public final Throwable exception;

    public FailureResult2(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "exception");
        this.exception = throwable;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = object instanceof FailureResult2;
        // instanceof is false for null, so equals(null) returns false without touching the
        // exception.
        if (!bl || !Intrinsics.areEqual(this.exception, ((FailureResult2)object).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failure(");
        Throwable throwable = this.exception;
        stringBuilder.append(throwable);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
