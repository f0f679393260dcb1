/*
 * Holds small composable bodies that a kind number selects between; each takes a composer context
 * plus a changed-flags int and returns Unit2.INSTANCE. Every kind first asks ctx.shouldExecute
 * whether to run, and when the answer is no it calls ctx.skipToGroupEnd instead. Kind 1 treats
 * content as a Composer, and kind 2 and up treat it as chip text.
 */
package unnamed;

public final class ConditionalContent implements SuspendFunction {
    public final int kind;
    public final Object content;

    public ConditionalContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                CoroutineContextRef ctx = (CoroutineContextRef) o;
                // Bit 0 of changed is the first argument to shouldExecute; the second is false
                // only when the low two bits equal 2, so changed 2 or 6 gives false and 3 gives
                // true.
                int changed = ((Number) o1).intValue();
                if (ctx.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                ctx.skipToGroupEnd();
                return Unit2.INSTANCE;
            }
            case 1: {
                CoroutineContextRef ctx = (CoroutineContextRef) o;
                int changed = ((Number) o1).intValue();
                if (ctx.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Composer composer = (Composer) content;
                    Integer integer = 6;
                    // The Composer is called with DefaultScopeHolder.INSTANCE, the same ctx and a
                    // fixed Integer 6.
                    composer.invoke(DefaultScopeHolder.INSTANCE, ctx, integer);
                } else {
                    ctx.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            default: {
                CoroutineContextRef ctx = (CoroutineContextRef) o;
                int changed = ((Number) o1).intValue();
                if (ctx.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Here content must be a String, or the cast throws.
                    ChipComposables.Chip((String) content, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131070);
                } else {
                    ctx.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
