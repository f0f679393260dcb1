/*
 * Composes one row of a lazy list. From the item scope, index, composer and change bits it fetches
 * the entry at that index, remembers an ItemCallback for it, and renders the entry through
 * AboutSection.aboutContent with six slot lambdas built from the header, footer, leading,
 * trailing, overlay and background functions. After the row, the optional slot is drawn inside its
 * own group. Every startGroup must be matched by an endGroup in the same order, or the composer's
 * group structure breaks.
 */
package unnamed;

import java.util.List;

public final class ComposableContent extends LambdaBase implements BoundsFunction {
  public final List items;
  public final CoroutineScopeRef scope;
  public final ResultCallback2 state;
  public final UrlOpener theme;
  public final ScaffoldConfig content;
  public final ComposableSlot slot;
  public final ItemSource pagerState;
  public final BoundsFunction header;
  public final BoundsFunction footer;
  public final BoundsFunction leading;
  public final BoundsFunction trailing;
  public final BoundsFunction overlay;
  public final BoundsFunction background;

  public ComposableContent(List items, CoroutineScopeRef scope, ResultCallback2 state, UrlOpener theme,
      ScaffoldConfig content, ComposableSlot slot, ItemSource pagerState, BoundsFunction header,
      BoundsFunction footer, BoundsFunction leading, BoundsFunction trailing, BoundsFunction overlay,
      BoundsFunction background) {
    super(4);
    this.items = items;
    this.scope = scope;
    this.state = state;
    this.theme = theme;
    this.content = content;
    this.slot = slot;
    this.pagerState = pagerState;
    this.header = header;
    this.footer = footer;
    this.leading = leading;
    this.trailing = trailing;
    this.overlay = overlay;
    this.background = background;
  }

  @Override
  public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    ItemScope itemScope = (ItemScope) scopeArg;
    int index = ((Number) indexArg).intValue();
    CoroutineContextRef composer = (CoroutineContextRef) composerArg;
    int changed = ((Number) changedArg).intValue();
    int flags;
    // Bits 6 carry the item scope's change state. When the caller left them at 0, the composer is
    // asked, and 4 (changed) or 2 (same) is merged in. Bits 48 do the same for the index below,
    // with 32 or 16.
    if ((changed & 6) == 0) {
      flags = (composer.changed(itemScope) ? 4 : 2) | changed;
    } else {
      flags = changed;
    }

    if ((changed & 48) == 0) {
      flags |= composer.changedInt(index) ? 32 : 16;
    }

    // For skipping, flags & 147 must equal 146: both arguments reported unchanged (2 and 16), bit
    // 128 from the caller, and bit 1 clear. For example, changed = 128 with nothing changed gives
    // 146, so the second argument is false. Changed = 0 gives 18, which never matches.
    if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
      ListEntry item = (ListEntry) this.items.get(index);
      composer.startGroup(1814358162);
      composer.startGroup(-1746271574);
      boolean invalid = composer.changedInstance(item) | composer.changed(this.state)
          | composer.changedInstance(this.theme);
      Object remembered = composer.rememberedValue();
      // The callback is rebuilt when the entry, state or theme changed, or when the slot still
      // holds the EMPTY sentinel on first composition. Otherwise the stored instance is reused.
      if (invalid || remembered == ComposerDefaults.EMPTY) {
        remembered = new ItemCallback(item, this.state, this.theme);
        composer.updateRememberedValue(remembered);
      }

      Computation onItem = (Computation) remembered;
      composer.endGroup(false);
      // The remembered callback is attached to the scope as an ItemModifier decorator, and that
      // modifier is passed to aboutContent as the row's modifier.
      CoroutineScopeRef itemModifier = ComposeUtils.withDecorator(this.scope, new ItemModifier(0, onItem));
      AboutSection.aboutContent(
          ComposableLambdas.composableLambda(-311138847, new ScaffoldSlotLambda(this.header, item, 0), composer),
          ComposableLambdas.composableLambda(1430402240, new ScaffoldSlotLambda(item, this.footer, 1), composer),
          ComposableLambdas.composableLambda(-1123023969, new ScaffoldSlotLambda(item, this.leading, 2), composer),
          ComposableLambdas.composableLambda(618517118, new ScaffoldSlotLambda(item, this.trailing, 3), composer),
          ComposableLambdas.composableLambda(465044958, new ScaffoldSlotLambda(this.overlay, item, 4), composer),
          ComposableLambdas.composableLambda(-2088381251, new ScaffoldSlotLambda(this.background, item, 5), composer),
          itemModifier, this.content, composer, 224694);
      // This group encloses only the optional slot. The two endGroup calls below close it and then
      // the outer row group opened at the top.
      composer.startGroup(-1603974800);
      ComposableSlot slot = this.slot;
      // the slot is drawn after every item except the last one
      if (slot != null && index < ListHelpers.lastIndex(this.pagerState)) {
        // Only the item-scope bits (flags & 14) are forwarded to the slot.
        slot.invoke(itemScope, composer, flags & 14);
      }

      composer.endGroup(false);
      composer.endGroup(false);
    } else {
      // Nothing to recompose, so the composer keeps the row's previous output.
      composer.skipToGroupEnd();
    }

    return Unit2.INSTANCE;
  }
}
