package unnamed

import com.velveza.aifoto.plus.album.beans.Album
import kotlin.coroutines.Continuation

/** The cover fetcher's error result: an ApiResult with the code and message. */
fun ApiResultException(code: Int, message: String?): LoadResult = ApiResult(code, message)

/**
 * The success handler of a getCover reply: the suspend lambda (SuspendTaskLambda3 case 2) that
 * reads items.cover and items.numbers into the album.
 */
fun CoverResponseHandler(kind: Int, album: Album, completion: Continuation<*>?): Any =
    SuspendTaskLambda3(kind, album, completion)

/** The response reader the cover fetcher calls ApiCaller (ServiceClient: the common reply check). */
typealias ApiCaller = ServiceClient
