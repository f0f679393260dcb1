/*
 * Checks a NAS's JSON reply against the identify passport stored for a login entity. It fails with
 * a connection exception, code 9210, when another NAS answers on the same port. As a two-argument
 * suspend lambda, invoke builds a fresh instance through create with the reply and runs
 * invokeSuspend once. Kind 0 returns Boolean.TRUE on success; any other kind treats an empty
 * stored passport as none and returns Unit.
 */
package unnamed;

import com.velveza.connection.kt.VelvezaConnectionException;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class ValidatePortSuspendLambda extends SuspendLambdaBase implements SuspendFunction {
   public Object response;
   public final int kind;
   public final NasLoginInfoEntity entity;

   public ValidatePortSuspendLambda(NasLoginInfoEntity entity, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.entity = entity;
   }

   /**
    * Each call copies entity and kind into a new instance and sets its response to value, which
    * invokeSuspend then reads as a JSONObject.
    */
   public final Continuation create(Object value, Continuation completion) {
      Continuation result;
      switch(this.kind) {
      case 0:
         ValidatePortSuspendLambda strictLambda = new ValidatePortSuspendLambda(this.entity, completion, 0);
         strictLambda.response = value;
         result = (Continuation)strictLambda;
         break;
      default:
         ValidatePortSuspendLambda lenientLambda = new ValidatePortSuspendLambda(this.entity, completion, 1);
         lenientLambda.response = value;
         result = (Continuation)lenientLambda;
      }

      return result;
   }

   public final Object invoke(Object value, Object completion) {
      Object result;
      switch(this.kind) {
      case 0:
         result = ((ValidatePortSuspendLambda)this.create(value, (Continuation)completion)).invokeSuspend(Unit2.INSTANCE);
         break;
      default:
         ValidatePortSuspendLambda lambda = (ValidatePortSuspendLambda)this.create(value, (Continuation)completion);
         lambda.invokeSuspend(Unit2.INSTANCE);
         result = Unit2.INSTANCE;
      }

      return result;
   }

   public final Object invokeSuspend(Object result) {
      try {
         JSONObject json = (JSONObject)this.response;
         switch(this.kind) {
         case 0:
            // throwOnFailure rethrows any failure carried in the resumed result before the reply
            // is checked.
            ResultUtils.throwOnFailure(result);
            // A reply without a result field reads as an empty string. With a stored passport of
            // "" such a reply passes, and with a null stored passport any reply passes.
            String responsePassport = json.optString("result", "");
            // the NAS must answer with the passport stored for this login
            if (this.entity.getIdentifyPassport() != null) {
               if (!Checks.areEqual(responsePassport, this.entity.getIdentifyPassport())) {
                  throw new VelvezaConnectionException(9210, "there is more than one NAS on your network segment and that they are using the same port.");
               }

               return Boolean.TRUE;
            }

            return Boolean.TRUE;
         default:
            ResultUtils.throwOnFailure(result);
            String identifyPassport = this.entity.getIdentifyPassport();
            if (identifyPassport != null) {
               // Unlike kind 0, an empty stored passport skips the check here. For example, a
               // stored "" against a reply of "abc" throws in kind 0 but returns Unit here.
               if (identifyPassport.length() <= 0) {
                  identifyPassport = null;
               }

               if (identifyPassport != null && !identifyPassport.equals(json.optString("result", ""))) {
                  throw new VelvezaConnectionException(9210, "Multiple NAS on this network segment are using the same port.");
               }
            }

            return Unit2.INSTANCE;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
