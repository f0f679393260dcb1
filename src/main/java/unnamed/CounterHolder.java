/*
 * Adjusts the count field of a CounterTarget by one in either direction.
 */
package unnamed;

public final class CounterHolder {
    public final int kind;
    public final Object target;

    public CounterHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void decrement() {
        // Both branches cast to CounterTarget and change the same field, so kind does not alter
        // the result.
        switch (this.kind) {
            case 0:
                ((CounterTarget) this.target).count--;
                return;
            default:
                ((CounterTarget) this.target).count--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((CounterTarget) this.target).count++;
                return;
            default:
                ((CounterTarget) this.target).count++;
                return;
        }
    }
}
