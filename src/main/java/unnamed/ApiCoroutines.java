/*
 * A Retrofit suspend method written in Java: the trailing Continuation makes Retrofit treat it as
 * suspend and resume it with the whole Response, leaving status and body checks to the caller. As
 * an interface field, shared is implicitly static and final.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The NAS login service as the session keep-alive uses it (SuspendLambdaTask reviveSession and
 * its periodic loop): call("revive", sid) keeps the session sid alive. The last parameter makes it
 * a suspend call for Retrofit; the explicit coroutine bodies pass their own continuation.
 */
public interface ApiCoroutines {
    /** The NAS reply reader (ServiceClient's) under the name the transfer login reads its replies by. */
    ServiceClient shared = ServiceClient.shared;

    @GET("portal/apis/login.cgi")
    Object call(@Query("act") String act, @Query("sid") String sid,
                Continuation<? super Response<ResponseBody>> continuation);
}
