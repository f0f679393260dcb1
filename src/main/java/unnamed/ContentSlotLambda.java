/*
 * Composable slot body with three behaviours picked by kind: kind 0 renders a text detail row,
 * kind 1 renders an author row unless the text is blank, and any other kind renders one entry of a
 * lazy list. Each branch first merges the caller's change bits with the composer's own
 * comparisons, then either skips the group or emits content. The three stored objects are read
 * differently per kind, so each kind must be paired with matching types, or the casts in invoke
 * throw ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ContentSlotLambda implements SlotFunction4 {
    /**
     * Selects the branch in invoke: 0 and 1 pick the row kinds, and every other value picks the
     * list-item branch.
     */
    public final int kind;

    /**
     * For kinds 0 and 1 these three hold the row font, colour and style passed to render; in the
     * list branch dependency is the item list, state is the select action and callback is the
     * Computation handed to each click action.
     */
    public final Object dependency;
    public final Object state;
    public final Object callback;

    public ContentSlotLambda(Object dependency, Object state, Object callback, int kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object target, Object value, Object context, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.a columnScope = (androidx.compose.foundation.layout.a) target;
                String str = (String) value;
                CoroutineContextRef composer = (CoroutineContextRef) context;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "<this>");
                Intrinsics.checkNotNullParameter(str, "it");
                int i = intValue;
                // Bits 1-2 (mask 6) carry the state of the first argument; when the caller leaves
                // them at 0 the composer is asked directly and 4 (changed) or 2 (same) is
                // recorded, so intValue 0 with an unchanged scope gives 2.
                if ((intValue & 6) == 0) {
                    if (composer.changed(columnScope)) {
                        i =intValue | 4;
                    } else {
                        i =intValue | 2;
                    }
                }
                // Bits 4-5 (mask 48) do the same for the text, recording 32 for changed or 16 for
                // same.
                if ((intValue & 48) == 0) {
                    if (composer.changed(str)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                // Skips only when bit 0 is clear, bit 7 is set and both arguments read as
                // unchanged: a caller passing 128 with both unchanged gives 128|2|16 = 146, while
                // passing 0 gives 18, so the row is emitted.
                if ((i & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Forwards the first two argument slots (masks 14 and 112) and ORs in the
                    // fixed 196608.
                    DetailRows.TEXT_ROW.render(columnScope, str, (RowFont) this.dependency, (RowColor) this.state, (RowStyle) this.callback, composer, (i & 14) | 196608 | (i & 112));
                }
                return Unit2.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.a columnScope = (androidx.compose.foundation.layout.a) target;
                Object value2 = value;
                CoroutineContextRef composer = (CoroutineContextRef) context;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "<this>");
                Intrinsics.checkNotNullParameter((String) value2, "author");
                int i = intValue;
                if ((intValue & 6) == 0) {
                    if (composer.changed(columnScope)) {
                        i = intValue | 4;
                    } else {
                        i = intValue | 2;
                    }
                }
                if ((intValue & 48) == 0) {
                    if (composer.changed((String) value2)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                if ((i & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A blank author still goes through the change checks, so skipping behaves as
                    // in kind 0; only the row itself is left out.
                    if (!StringUtils.isBlank((String) value2)) {
                        DetailRows.AUTHOR_ROW.render(columnScope, (String) value2, (RowFont) this.dependency, (RowColor) this.state, (RowStyle) this.callback, composer, (i & 14) | 196608 | (i & 112));
                    }
                }
                return Unit2.INSTANCE;
            }
            default: {
                Scope lazyColumnScope = (Scope) target;
                int index = ((Number) value).intValue();
                CoroutineContextRef composer = (CoroutineContextRef) context;
                int changedFlags = ((Number) changed).intValue();
                Computation callback = (Computation) this.callback;
                ResultCallback2 selectAction = (ResultCallback2) this.state;
                int changedSlot = changedFlags;
                // Same change-bit merge as the row branches, but the index is compared with
                // changedInt.
                if ((changedFlags & 6) == 0) {
                    changedSlot = (composer.changed(lazyColumnScope) ? 4 : 2) | changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    changedSlot |= composer.changedInt(index) ? 32 : 16;
                }
                int i = changedSlot & 1;
                // The composer decides from bit 0 and the 147/146 test whether to run the body or
                // skip to the group end.
                boolean notSkippable = (changedSlot & 147) != 146;
                if (composer.shouldExecute(i, notSkippable)) {
                    // Throws IndexOutOfBoundsException when index is outside the list.
                    Object item = ((List) this.dependency).get(index);
                    // This outer replace group wraps the item and its divider and is closed by the
                    // endGroup after the divider.
                    composer.startReplaceGroup(-1265889992);
                    EmptyModifier linkModifier = EmptyModifier.INSTANCE;
                    if (item instanceof String) {
                        composer.startReplaceGroup(-1265859861);
                        ComposableSlot composableLambda = ComposableFactory.create(1787889616, new TextItemContent(2, (String) item), composer);
                        boolean selectChanged = composer.changed(selectAction);
                        boolean itemChanged = composer.changedInstance(item);
                        // The non-short-circuit | makes all three change checks run on every pass,
                        // so the sequence of composer calls does not depend on which check reports
                        // a change.
                        boolean anyChanged = selectChanged | itemChanged | composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        Object obj = remembered;
                        // The click action is rebuilt only when the select action, the item or the
                        // callback changed, or when nothing is remembered yet; otherwise the
                        // stored instance is reused.
                        if (anyChanged || remembered == ComposerSentinels.EMPTY) {
                            obj = new ItemClickAction(selectAction, (String) item, callback, 1);
                            composer.updateRememberedValue(obj);
                        }
                        ComponentDefaults.ContentBox(composableLambda, androidx.compose.foundation.FoundationModifiers.d(linkModifier, (Computation) obj), null, 0.0f, 0.0f, composer, 6);
                        composer.endGroup(false);
                    } else {
                        if (item instanceof AccountItem) {
                            composer.startReplaceGroup(-1265445360);
                            // Accounts wrap the modifier with LayoutModifiers.i using 16 before
                            // the click modifier is applied.
                            UiModifier paddingModifier = androidx.compose.foundation.layout.LayoutModifiers.i(linkModifier, 16, 0.0f, 2);
                            boolean fSelected = composer.changed(selectAction);
                            boolean itemChanged = composer.changedInstance(item);
                            boolean changedCallback = fSelected | itemChanged | composer.changed(callback);
                            Object resolvedAction = composer.rememberedValue();
                            if (changedCallback || resolvedAction == ComposerSentinels.EMPTY) {
                                // Kind 2 of ItemClickAction carries the account item, while the
                                // string branch uses kind 1.
                                resolvedAction = new ItemClickAction(selectAction, (AccountItem) item, callback, 2);
                                composer.updateRememberedValue(resolvedAction);
                            }
                            AccountHeaderKt.AccountHeader(androidx.compose.foundation.FoundationModifiers.d(paddingModifier, (Computation) resolvedAction), (AccountItem) item, null, composer, 0);
                        } else {
                            // Items that are neither strings nor accounts get an empty group so
                            // the endGroup below still has a matching start.
                            composer.startReplaceGroup(-1270088292);
                        }
                        composer.endGroup(false);
                    }
                    // Every item, whatever its type, is followed by a divider coloured from the
                    // current LOCAL_COLORS scheme.
                    ListDivider.draw(linkModifier, DividerThickness.DEFAULT, ((AppColors) composer.consume(ColorSchemeUtils.LOCAL_COLORS)).dividerColor, composer, 6, 0);
                    composer.endGroup(false);
                } else {
                    // When skipped, the item and divider emitted earlier stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
