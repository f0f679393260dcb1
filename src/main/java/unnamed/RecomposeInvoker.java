/*
 * Captures every argument of one render call so that the call can be repeated later through the
 * two-argument invoke. variant picks the target: 0 calls ComposeComposer.renderBasic and any other
 * value calls renderStyled. Both receive the same captured values, with the first invoke argument
 * as the context.
 */
package unnamed;

import java.util.Map;

public final class RecomposeInvoker implements SuspendFunction {
   public final DataSource source;
   public final CoroutineScopeRef scope;
   public final ChannelRef channel;
   public final ResultCallback2 callback;
   public final int mode;
   public final boolean enabled;
   public final int maxItems;
   public final int minItems;
   public final Map extras;
   public final int changed;
   public final int variant;

   public RecomposeInvoker(DataSource source, CoroutineScopeRef scope, ChannelRef channel, ResultCallback2 callback, int mode, boolean enabled, int maxItems, int minItems, Map extras, int changed, int variant) {
      this.variant = variant;
      this.source = source;
      this.scope = scope;
      this.channel = channel;
      this.callback = callback;
      this.mode = mode;
      this.enabled = enabled;
      this.maxItems = maxItems;
      this.minItems = minItems;
      this.extras = extras;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch (this.variant) {
         case 0:
            CoroutineContextRef context = (CoroutineContextRef)first;
            // The lowest bit of changed is forced on before BitMath.updateChangedFlags, so a
            // changed value of 4 goes in as 5; the second invoke argument is never read.
            ComposeComposer.renderBasic(this.source, this.scope, this.channel, this.callback, this.mode, this.enabled, this.maxItems, this.minItems, this.extras, context, BitMath.updateChangedFlags(this.changed | 1));
            // Returns the shared Unit2 instance, not anything produced by the render call.
            return Unit2.INSTANCE;
         default:
            CoroutineContextRef otherContext = (CoroutineContextRef)first;
            ComposeComposer.renderStyled(this.source, this.scope, this.channel, this.callback, this.mode, this.enabled, this.maxItems, this.minItems, this.extras, otherContext, BitMath.updateChangedFlags(this.changed | 1));
            return Unit2.INSTANCE;
      }
   }
}
