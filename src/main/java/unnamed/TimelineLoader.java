/*
 * Coroutine blocks that turn a JSON response into beans using the provider's Gson. Variant 0
 * parses the whole object into a TimelineSpan. Any other variant parses the "item" array into a
 * list, returning a new empty list when the array is missing or parses to null. create copies the
 * block with the JSON stored in data and keeps its variant, and invoke runs that copy at once.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimelineLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The JSON input stored by create and read by invokeSuspend.
    */
   public Object data;
   public final int variant;
   public final MediaRepository provider;

   public TimelineLoader(MediaRepository provider, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.provider = provider;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0: {
            // Each call makes a fresh copy; any variant other than 0 becomes 1 in the copy.
            TimelineLoader loader = new TimelineLoader(this.provider, continuation, 0);
            loader.data = value;
            return loader;
         }
         default: {
            TimelineLoader loader = new TimelineLoader(this.provider, continuation, 1);
            loader.data = value;
            return loader;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuationValue) {
      int variant = this.variant;
      JSONObject object = (JSONObject)value;
      Continuation continuation = (Continuation)continuationValue;
      switch (variant) {
         case 0:
            return ((TimelineLoader)this.create(object, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
         default:
            return ((TimelineLoader)this.create(object, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            JSONObject object = (JSONObject)this.data;
            // A failed resume result is thrown before any parsing.
            ResultUtils.throwOnFailure(result);
            // The type token supplies the full target type for Gson.
            return (TimelineSpan)((Gson)this.provider.gson.getValue()).fromJson(object.toString(), new TimelineSpanTypeToken().getType());
         }
         default: {
            JSONObject object = (JSONObject)this.data;
            ResultUtils.throwOnFailure(result);
            // optJSONArray returns null when the key is absent or does not hold an array.
            JSONArray array = object.optJSONArray("item");
            ArrayList list;
            if (array != null) {
               list = (ArrayList)((Gson)this.provider.gson.getValue()).fromJson(array.toString(), new NasMediaListToken().getType());
               if (list != null) {
                  return list;
               }
            }

            // A missing array or a null parse gives a new empty list, so this branch never returns
            // null.
            list = new ArrayList<>();
            return list;
         }
      }
   }
}
