/*
 * A callback whose behaviour is chosen by kind, with its five constructor values cast to the types
 * that branch needs. Kind 0 registers an activity result contract and returns a Disposer for it.
 * Any other kind folds one pending scroll delta into a running total.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableState;

import java.io.Serializable;

public final class CompositeFunction implements ResultCallback2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Serializable third;
   public final Object fourth;
   public final Object fifth;

   public CompositeFunction(Object first, Object second, Serializable third, Object fourth, Object fifth, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0:
         TargetHolder2 holder = (TargetHolder2)this.first;
         ActivityResultRegistry factory = (ActivityResultRegistry)this.second;
         String name = (String)this.third;
         ActivityResultContract info = (ActivityResultContract)this.fourth;
         MutableState state = (MutableState)this.fifth;
         // The launcher returned by register is kept in holder.target, results go to a
         // CallbackRouter2 over state, and the input is ignored.
         holder.target = factory.register(name, info, new CallbackRouter2(1, state));
         return new Disposer(0, holder);
      default:
         ChannelOps ops = (ChannelOps)this.first;
         Holder2 deltaHolder = (Holder2)this.second;
         FloatHolder valueHolder = (FloatHolder)this.third;
         Dispatcher2 dispatcher = (Dispatcher2)this.fourth;
         FlagHolder flag = (FlagHolder)this.fifth;
         float expected = (Float)input;
         // The input is the expected float value. When no delta is waiting, the call returns false
         // and nothing changes. Otherwise the delta is consumed and added to the total in
         // deltaHolder, the converted total is stored in valueHolder, and the call returns true.
         MouseWheelScrollDelta delta = ChannelOps.takeDelta((CompletionHandler)ops.handler);
         boolean found = true;
         if (delta != null) {
            ops.consume(delta);
            MouseWheelScrollDelta total = ((MouseWheelScrollDelta)deltaHolder.value).plus(delta);
            deltaHolder.value = total;
            // set when the converted total differs from the expected value
            flag.value = !FloatUtils.isNegligible((valueHolder.value = dispatcher.apply(dispatcher.convert(total.value))) - expected);
         }

         return delta == null ? false : found;
      }
   }
}
