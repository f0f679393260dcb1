package unnamed

suspend fun runBlock(holder: ActivityHolder, block: SuspendBlock) {
    block.invoke(holder.measurer)
}

suspend fun cancelAndReturn(controller: ActivityController, next: ActivityController): ActivityController {
    (controller.repository.job as Job2).cancel(null)
    return next
}

suspend fun sendFirstTarget(scope: TargetCollector, targets: Array<DispatchTarget>) {
    // Sends the first target that is not the default one, else the default
    val target = targets.firstOrNull { it != DefaultDispatch } ?: DefaultDispatch
    scope.send(target)
}
