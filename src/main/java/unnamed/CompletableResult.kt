package unnamed

/**
 * A result that is completed once, with a value or a failure: kotlinx.coroutines' CompletableDeferred
 * (ClientTaskHolder completes it from a Retrofit callback; SuspendLambdaTask kind 18 from a block's
 * outcome).
 */
typealias CompletableResult = kotlinx.coroutines.CompletableDeferred<Any?>

/** The same completable, as SuspendLambdaTask kind 18 keeps it across a suspension. */
typealias CompletionTarget = kotlinx.coroutines.CompletableDeferred<Any?>
