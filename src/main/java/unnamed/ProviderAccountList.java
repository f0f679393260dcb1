/*
 * Gathers Compose lifecycle effects, a Myers diff over a DiffUtil.Callback, and a cached lookup of
 * related installed packages. The three effects each resolve a LifecycleOwner, either the caller's
 * or the one from LifecycleLocals.a. They remember a dispatch lambda or a LifecycleEffectScope
 * keyed on whatever changed, and register it through DisposableEffects. LifecycleOwnerEffect and
 * LifecycleKeyEffect both end in LifecycleObserverEffect. computeDiff returns sorted diagonal runs
 * inside a DiffOutcome. getCompanionPackages shares the static cachedPackages list across calls
 * and threads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.lifecycle.Lifecycle;

public abstract class ProviderAccountList {
    /**
     * Sorts the diagonal runs that computeDiff collects before they go into DiffOutcome.
     */
    public static final LambdaComparator snakeComparator = new LambdaComparator(14);
    /**
     * The last non-empty installed-package list. It is volatile so the double-checked lock in
     * getCompanionPackages shows a filled list to other threads.
     */
    public static volatile List cachedPackages = null;

    /**
     * Runs computation each time the owner's lifecycle reaches lifecycleEvent. The argument i is
     * the caller's change mask, with bit 0 controlling whether effectLifecycleOwner is kept and
     * bit 1 being the event's "unchanged" flag.
     */
    public static final void LifecycleEventEffect(Lifecycle.Event lifecycleEvent, LifecycleOwner effectLifecycleOwner, Function0 computation, Composer coroutineContextRef, int i) {
        LifecycleOwner current;
        coroutineContextRef.startRestartGroup(-709389590);
        // Each argument takes a two-bit field, 4/2, 32/16, 256/128 and so on. The higher value is
        // set when coroutineContextRef.changedInstance(argument) is true. The owner field is fixed at 16.
        int i2 = i | 16 | (coroutineContextRef.changedInstance(computation) ? 256 : 128);
        // Execution is forced unless the masked bits equal 146 (event unchanged, owner fixed,
        // computation unchanged). With i = 2 and the same computation, i2 is 2|16|128 = 146, so
        // skipping is allowed. If computation changed, i2 is 2|16|256 = 274, which masks to 18, so
        // the body runs.
        if (coroutineContextRef.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            coroutineContextRef.startDefaults();
            // The caller's owner is kept only when bit 0 of i is set and defaults are still valid.
            // Otherwise the owner comes from LifecycleLocals.a, so with i = 0 the
            // effectLifecycleOwner argument is ignored.
            if ((i & 1) != 0 && !coroutineContextRef.getDefaultsInvalid()) {
                coroutineContextRef.skipToGroupEnd();
                current = effectLifecycleOwner;
            } else {
                current = (LifecycleOwner) coroutineContextRef.consume(LifecycleLocals.a);
            }
            coroutineContextRef.endDefaults();
            // This check comes after the owner is resolved and before anything is remembered.
            // Every composition that executes with ON_DESTROY throws, but a skipped one does not.
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                throw new IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            }
            // rememberUpdatedState keeps returning one state object whose value is refreshed on
            // each composition, so the remembered lambda reads the latest computation.
            UpdatedState updatedComputation = new UpdatedState(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(computation, coroutineContextRef, 0));
            boolean changed = coroutineContextRef.changed(updatedComputation) | coroutineContextRef.changedInstance(current);
            Object remembered = coroutineContextRef.rememberedValue();
            // A new dispatch lambda is built when the wrapper or the owner instance changed, or
            // when the slot still holds the EmptySlot.a marker.
            if (changed || remembered == EmptySlot.a) {
                remembered = new DispatchLambda(current, lifecycleEvent, updatedComputation, 6);
                coroutineContextRef.updateRememberedValue(remembered);
            }
            DisposableEffects.a(current, (ResultCallback2) remembered, coroutineContextRef);
        } else {
            coroutineContextRef.skipToGroupEnd();
            current = effectLifecycleOwner;
        }
        // A non-null scope gets a lambda that calls this effect again with the same event,
        // computation and mask, plus the owner that was actually used. This lets recomposition
        // restart just this group.
        androidx.compose.runtime.ScopeUpdateScope scope = coroutineContextRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffectRestartLambda(lifecycleEvent, current, computation, i, 2));
        }
    }

    /**
     * Like LifecycleKeyEffect but keyed on two values, bool and obj. The change mask has four
     * 3-bit fields: bool at bits 1-3, obj at 4-6, the owner fixed at 128 in 7-9, and the callback
     * at 10-12.
     */
    public static final void LifecycleOwnerEffect(Boolean bool, Object obj, LifecycleOwner effectLifecycleOwner, ResultCallback2 resultCallback2, Composer coroutineContextRef, int i) {
        LifecycleOwner current;
        coroutineContextRef.startRestartGroup(752680142);
        int i2 = (coroutineContextRef.changedInstance(bool) ? 4 : 2) | i | (coroutineContextRef.changedInstance(obj) ? 32 : 16) | 128 | (coroutineContextRef.changedInstance(resultCallback2) ? 2048 : 1024);
        // The value 1170 means every field reads "unchanged" (2|16|128|1024). A changed callback
        // sets 2048 in place of 1024, so the masked value becomes 146 and the body runs.
        if (coroutineContextRef.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            coroutineContextRef.startDefaults();
            // The same default rule as LifecycleEventEffect: the caller's owner is used only when
            // bit 0 of i is set and defaults are valid.
            if ((i & 1) != 0 && !coroutineContextRef.getDefaultsInvalid()) {
                coroutineContextRef.skipToGroupEnd();
                current = effectLifecycleOwner;
            } else {
                current = (LifecycleOwner) coroutineContextRef.consume(LifecycleLocals.a);
            }
            // Clears the owner's field, bits 7-9, because the owner is passed to
            // LifecycleObserverEffect as its own first argument.
            int i3 = i2 & ~896;
            coroutineContextRef.endDefaults();
            // A fresh LifecycleEffectScope is built from the owner's lifecycle when either key or
            // the owner changed, or when the slot is still empty.
            boolean changed = coroutineContextRef.changed(bool) | coroutineContextRef.changed(obj) | coroutineContextRef.changed(current);
            Object remembered = coroutineContextRef.rememberedValue();
            if (changed || remembered == EmptySlot.a) {
                remembered = new LifecycleEffectScope(current.getLifecycle());
                coroutineContextRef.updateRememberedValue(remembered);
            }
            // Shifting right by 3 moves the callback field from bits 10-12 down to 7-9, which is
            // LifecycleObserverEffect's third slot. For example, 2048 (changed) becomes 256. Its
            // first two slots stay 0, so that method computes them itself.
            LifecycleObserverEffect(current, (LifecycleEffectScope) remembered, resultCallback2, coroutineContextRef, (i3 >> 3) & 896);
        } else {
            coroutineContextRef.skipToGroupEnd();
            current = effectLifecycleOwner;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = coroutineContextRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyedRestartLambda(bool, obj, current, resultCallback2, i, 1));
        }
    }

    /**
     * The single-key form. The change mask holds the key at bits 1-3, the owner fixed at 16, and
     * the callback at bits 7-9.
     */
    public static final void LifecycleKeyEffect(Object obj, LifecycleOwner effectLifecycleOwner, ResultCallback2 resultCallback2, Composer coroutineContextRef, int i) {
        LifecycleOwner current;
        coroutineContextRef.startRestartGroup(1220373486);
        int i2 = (coroutineContextRef.changedInstance(obj) ? 4 : 2) | i | 16 | (coroutineContextRef.changedInstance(resultCallback2) ? 256 : 128);
        // With mask 147, the value 146 means the key is unchanged (2), the owner is fixed (16) and
        // the callback is unchanged (128). Any changed value clears one of those bits and forces
        // the body to run.
        if (coroutineContextRef.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            coroutineContextRef.startDefaults();
            if ((i & 1) != 0 && !coroutineContextRef.getDefaultsInvalid()) {
                coroutineContextRef.skipToGroupEnd();
                current = effectLifecycleOwner;
            } else {
                current = (LifecycleOwner) coroutineContextRef.consume(LifecycleLocals.a);
            }
            // Clears the owner's field, bits 4-6, before the mask is handed on.
            int i3 = i2 & ~112;
            coroutineContextRef.endDefaults();
            // The remembered LifecycleEffectScope is rebuilt only when the key or the resolved
            // owner changes, not when only the callback does.
            boolean changed = coroutineContextRef.changed(obj) | coroutineContextRef.changed(current);
            Object remembered = coroutineContextRef.rememberedValue();
            if (changed || remembered == EmptySlot.a) {
                remembered = new LifecycleEffectScope(current.getLifecycle());
                coroutineContextRef.updateRememberedValue(remembered);
            }
            // The callback field already sits at bits 7-9, so unlike LifecycleOwnerEffect no shift
            // is needed.
            LifecycleObserverEffect(current, (LifecycleEffectScope) remembered, resultCallback2, coroutineContextRef, i3 & 896);
        } else {
            coroutineContextRef.skipToGroupEnd();
            current = effectLifecycleOwner;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = coroutineContextRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffectRestartLambda(obj, current, resultCallback2, i, 1));
        }
    }

    /**
     * The shared end point of both keyed effects. It remembers a dispatch lambda built from the
     * owner, the effect scope and the callback, and passes it to DisposableEffects together with
     * the owner and the scope.
     */
    public static final void LifecycleObserverEffect(LifecycleOwner lifecycleOwner, LifecycleEffectScope effectScope, ResultCallback2 resultCallback2, Composer coroutineContextRef, int i) {
        int i2;
        coroutineContextRef.startRestartGroup(912823238);
        // A field that the caller already filled (non-zero) is kept as is. Only empty fields are
        // filled from the composer, so the key effects' callback bits of 128 or 256 are not
        // checked a second time.
        if ((i & 6) == 0) {
            i2 = (coroutineContextRef.changedInstance(lifecycleOwner) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= coroutineContextRef.changedInstance(effectScope) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= coroutineContextRef.changedInstance(resultCallback2) ? 256 : 128;
        }
        if (coroutineContextRef.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // A callback field equal to 256 means the caller already saw it change, so it counts
            // as a change without asking the composer again.
            boolean changed = coroutineContextRef.changedInstance(effectScope) | ((i2 & 896) == 256) | coroutineContextRef.changedInstance(lifecycleOwner);
            Object remembered = coroutineContextRef.rememberedValue();
            if (changed || remembered == EmptySlot.a) {
                remembered = new DispatchLambda(lifecycleOwner, effectScope, resultCallback2, 5);
                coroutineContextRef.updateRememberedValue(remembered);
            }
            DisposableEffects.b(lifecycleOwner, effectScope, (ResultCallback2) remembered, coroutineContextRef);
        } else {
            coroutineContextRef.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = coroutineContextRef.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original mask i, so a restart fills any empty fields
            // again on its own.
            scope.updateScope(new ObserverRestartLambda(lifecycleOwner, effectScope, resultCallback2, i, 4));
        }
    }

    // Myers diff: forward and backward passes run until they overlap in a middle snake,
    // then the ranges on both sides of that snake are processed in turn.
    public static DiffOutcome computeDiff(DiffUtil.Callback callback) {
        // Sizes are read once. Every index below is an absolute position in the old list (x) or
        // the new list (y).
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // diagonals collects the matched runs, and stack holds the ranges that still need
        // splitting.
        ArrayList diagonals = new ArrayList();
        ArrayList stack = new ArrayList();
        // The first range covers both whole lists: x from 0 to oldSize and y from 0 to newSize.
        BoundsRect initial = new BoundsRect();
        initial.left = 0;
        initial.right = oldSize;
        initial.top = 0;
        initial.bottom = newSize;
        stack.add(initial);
        // The arrays hold diagonals k from -D to D around mid, sized to an odd length that covers
        // half the total rounded up. For sizes 3 and 4, max is 8/2*2+1 = 9 and mid is 4.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        // Ranges that yield no snake are kept here and reused as the "before" rectangle of later
        // splits, which cuts allocation.
        ArrayList pool = new ArrayList();
        while (!stack.isEmpty()) {
            // Ranges are taken last-in first-out, so the "after" part of a split is handled before
            // its "before" part.
            BoundsRect range = (BoundsRect) stack.remove(stack.size() - 1);
            SnakeSegment snake;
            search: {
                // A range that is empty in either direction has no snake. It falls through to a
                // null snake and goes back to the pool.
                if (range.getWidth() >= 1 && range.getHeight() >= 1) {
                    int width = range.getWidth();
                    // Both passes together need at most half the range's width plus height,
                    // rounded up. For example, width 3 and height 4 give 4 rounds.
                    int maxD = (range.getHeight() + width + 1) / 2;
                    int left = range.left;
                    // Seeding diagonal 1 gives the d = 0, k = 0 step, which must take the k+1
                    // branch, a start at left in the forward pass and at right in the backward
                    // pass.
                    int start = 1 + mid;
                    forward[start] = left;
                    backward[start] = range.right;
                    for (int d = 0; d < maxD; d++) {
                        // The forward pass looks for overlap only when width minus height is odd.
                        // The even case is checked in the backward pass below.
                        boolean oddDelta = Math.abs(range.getWidth() - range.getHeight()) % 2 == 1;
                        int delta = range.getWidth() - range.getHeight();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Moves from diagonal k-1 with x plus one when that reaches farther,
                            // and otherwise from k+1 with x unchanged. At k = -d only k+1 exists,
                            // and at k = d only k-1 does.
                            if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            int top = range.top;
                            // Derives y from x and the diagonal. For example, with left = top = 0,
                            // x = 2 and k = 1, y is 1.
                            int y = x - range.left + top - k;
                            int startY;
                            // For a step that kept x, the start is one row up, so the snake
                            // records where the non-diagonal move began.
                            if (d != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Follows the diagonal while callback.areItemsTheSame(x, y) holds, never
                            // leaving the range.
                            for (; x < range.right && y < range.bottom && callback.areItemsTheSame(x, y); x++, y++) {}
                            // Records the farthest x reached on diagonal k in this round.
                            forward[k + mid] = x;
                            if (oddDelta) {
                                // Converts to the backward pass's diagonal index. Only diagonals
                                // that the previous backward round (d-1) filled are compared.
                                int backwardK = delta - k;
                                // The paths overlap once the backward pass has already come down
                                // to x or less on the matching diagonal, and that forward snake is
                                // returned.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                    snake = new SnakeSegment();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                        // The backward pass mirrors the forward one from the bottom-right corner
                        // and checks overlap when the difference is even.
                        boolean evenDelta = (range.getWidth() - range.getHeight()) % 2 == 0;
                        int backDelta = range.getWidth() - range.getHeight();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Takes diagonal k-1 with x minus one when that reaches smaller x,
                            // which is farther in this direction. Otherwise it takes k+1 with x
                            // unchanged.
                            if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                startX = backward[backK - 1 + mid];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + mid];
                                x = startX;
                            }
                            // Derives y by measuring back from the bottom-right corner, using how
                            // far x is from right and the diagonal index.
                            int y = range.bottom - (range.right - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            // Walks up-left while the items just before (x, y) match, never going
                            // past the range's left or top edge.
                            for (; x > range.left && y > range.top && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                            // Records the smallest x reached on this backward diagonal.
                            backward[backK + mid] = x;
                            if (evenDelta) {
                                int forwardK = backDelta - backK;
                                // Overlap means the forward pass reached x or beyond on the
                                // matching diagonal in this same round. The snake then has its
                                // ends swapped, so that a and b hold the top-left point, and e
                                // marks it as reversed.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new SnakeSegment();
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = startX;
                                    snake.d = startY;
                                    snake.e = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                // Reached when the range is empty or no overlap was found, and the range is then
                // dropped into the pool.
                snake = null;
            }
            if (snake != null) {
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int yDiff = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xDiff = endX - startX;
                    // Unequal x and y spans mean one non-diagonal step sits at an end of the
                    // snake. A reversed snake keeps its start, and otherwise the start moves down
                    // one row (y span larger) or right one column (x span larger). For example,
                    // start (2,3) and end (5,7) give a run at (2,4). Equal spans become a pure run
                    // of xDiff items.
                    diagonals.add(yDiff != xDiff ? snake.e ? new DiagonalRun(startX, startY, snake.a()) : yDiff > xDiff ? new DiagonalRun(startX, startY + 1, snake.a()) : new DiagonalRun(startX + 1, startY, snake.a()) : new DiagonalRun(startX, startY, xDiff));
                }
                // The part above and to the left of the snake: from the range's top-left corner to
                // the snake's start point.
                BoundsRect before = pool.isEmpty() ? new BoundsRect() : (BoundsRect) pool.remove(pool.size() - 1);
                before.left = range.left;
                before.top = range.top;
                before.right = snake.a;
                before.bottom = snake.b;
                stack.add(before);
                // The range object is reused for the part after the snake: from the snake's end
                // point to the original bottom-right corner.
                BoundsRect after = range;
                after.right = after.right;
                after.bottom = after.bottom;
                after.left = snake.c;
                after.top = snake.d;
                // Pushed last so it is split first.
                stack.add(after);
            } else {
                pool.add(range);
            }
        }
        // Splitting finds runs out of order, so they are sorted before they are returned.
        Collections.sort(diagonals, snakeComparator);
        return new DiffOutcome(callback, diagonals, forward, backward);
    }

    public static ArrayList getCompanionPackages(Context context) {
        List<PackageInfo> installed = null;
        // A null context returns null rather than an empty list.
        if (context == null) {
            return null;
        }
        // The first call fills the cache under the class lock, checking twice so only one thread
        // queries. Later calls query again and replace the cache only with a non-empty result, so
        // an empty or failed query keeps the previous list.
        if (cachedPackages == null) {
            synchronized (ProviderAccountList.class) {
                if (cachedPackages == null) {
                    try {
                        cachedPackages = context.getPackageManager().getInstalledPackages(1);
                    } catch (Exception e) {
                        // Failures are swallowed. The cache stays null and the fixed candidate
                        // list below is used instead.
                        e.getMessage();
                    }
                }
            }
        } else {
            try {
                installed = context.getPackageManager().getInstalledPackages(1);
            } catch (Exception e) {
                e.getMessage();
            }
            if (installed != null && installed.size() > 0) {
                cachedPackages = installed;
            }
        }
        // Keeps only installed package names that start with either of the two fixed prefixes, in
        // the package manager's order.
        if (cachedPackages != null) {
            ArrayList result = new ArrayList();
            for (PackageInfo packageInfo : (List<PackageInfo>) cachedPackages) {
                String packageName = packageInfo.packageName;
                if (packageName.startsWith("com.velveza.") || packageName.startsWith("as.arc.")) {
                    result.add(packageInfo.packageName);
                }
            }
            return result;
        }
        // Fallback used when no package list could be read. Each fixed name is probed, and only
        // the ones that are installed are kept.
        ArrayList candidates = new ArrayList();
        candidates.add("as.arc.aicontrol");
        candidates.add("com.velveza.aidata.plus");
        candidates.add("com.velveza.aidownload");
        candidates.add("com.velveza.aimusics");
        candidates.add("com.velveza.aisecure.plus");
        candidates.add("com.velveza.aivideo");
        candidates.add("com.velveza.aifoto.plus");
        for (int i = 0; i < candidates.size(); i++) {
            String candidate = (String) candidates.get(i);
            if (candidate == null || candidate.length() == 0) {
                candidates.remove(candidate);
                // Stepping the index back after a removal makes the loop examine the element that
                // moved into slot i.
                i--;
            } else {
                PackageManager packageManager = context.getPackageManager();
                try {
                    packageManager.getPackageInfo(candidate, 1);
                } catch (PackageManager.NameNotFoundException e) {
                    candidates.remove(candidate);
                    i--;
                }
            }
        }
        // The result may be empty when none of the candidates are installed.
        return candidates;
    }
}
