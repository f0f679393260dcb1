/*
 * A coroutine block that parses a JSON response with Gson into a P2PObject and checks whether
 * remote access is allowed. The object is returned when its infos flag EZ-Connect, or otherwise
 * when they allow P2P access. Failing both, the block throws VelvezaConnectionException with code
 * 9208. create copies the block with the JSON stored in the json field, and invoke runs that copy
 * at once.
 */
package unnamed;

import com.velveza.connection.kt.VelvezaConnectionException;
import com.velveza.libraryasustorlogin.login.bean.P2PObject;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.gson.reflect.TypeToken;

public final class EzConnectCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The JSON payload set by create and read by invokeSuspend.
    */
   public Object json;

   public EzConnectCheck(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   /** The parser as P2pRequest hands it to the response reader (arity 2, no completion yet). */
   public EzConnectCheck() {
      this(2, null);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each call builds a new instance, so concurrent invocations do not share a payload.
      EzConnectCheck check = new EzConnectCheck(2, continuation);
      check.json = value;
      return check;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((EzConnectCheck)this.create((JSONObject)value, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         JSONObject object = (JSONObject)this.json;
         // A failed resume result is thrown before any parsing.
         ResultUtils.throwOnFailure(result);
         P2PObject p2pObject = (P2PObject)(new Gson()).fromJson(object.toString(), TypeToken.get(P2PObject.class));
         P2PObject.Infos infos = p2pObject.getInfos();
         if (infos != null && infos.isEz_connect()) {
            return p2pObject;
         }

         P2PObject.Infos accessInfos = p2pObject.getInfos();
         // Null infos also fail this check, so an object without infos is rejected.
         if (accessInfos == null || !accessInfos.isP2p_access()) {
            throw new VelvezaConnectionException(9208, "EZ-Connect is disable.");
         }

         return p2pObject;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows the original throwable unchanged, checked or not.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
