/*
 * Captured call that, when invoked with a composition context, re-runs TabRowLayout.render with
 * the values stored at construction plus updated change flags.
 */
package unnamed;

public final class ContentLambda2 extends LambdaBase implements SuspendFunction {
    public final Composer $content;
    public final CoroutineScopeRef $currentOnTouchEvent;
    public final TabItem $currentTabItem;
    public final TabPosition $currentTabPosition;
    public final Composer $currentText;
    public final FunctionBase $currentView;
    public final float $elevation;
    public final int $changed;
    public final int $tabRowWidth;

    /**
     * Parameters arrive in the same order render takes them, which differs from the field
     * declaration order.
     */
    public ContentLambda2(Composer composer, CoroutineScopeRef coroutineScopeRef, Composer composer2, FunctionBase function2, float f, TabItem tabItem, TabPosition tabPosition, int i, int i2) {
        // 2 is the arity, matching the two-argument invoke.
        super(2);
        $currentOnTouchEvent = coroutineScopeRef;
        $content = composer;
        $currentText = composer2;
        $currentView = function2;
        $elevation = f;
        $currentTabItem = tabItem;
        $currentTabPosition = tabPosition;
        $changed = i;
        $tabRowWidth = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext context = (ComposeContext) p1;
        ((Number) p2).intValue();
        // Marks the restarted call's flags before recomposing.
        int changed = ChangeFlags.update($changed | 1);
        // changed above is ChangeFlags.update of $changed with bit 0 set, so a captured 6 goes in
        // as 7; tabRowWidth is passed on as captured.
        int tabRowWidth = this.$tabRowWidth;
        TabRowLayout.render($content, $currentOnTouchEvent, $currentText, $currentView, $elevation, $currentTabItem, $currentTabPosition, context, changed, tabRowWidth);
        return Unit2.INSTANCE;
    }
}
