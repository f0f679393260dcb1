/*
 * Turns the scanner's view model and permission helper into Compose UI and background work.
 * ScannerBody picks one of four screens, and its pick action reaches CameraBindEffect only through
 * the per-view-model flow in ScannerRequests. CameraBindEffect binds preview and analysis while
 * permission is granted and pushes decoded text into the view model's channel through QrSink.
 * QrCodeEffect reads the view model's flow and passes each String to the detection callback.
 * PermissionLifecycle and ScreenLifecycleState keep Compose state in step with lifecycle events,
 * each removing its observer when its effect leaves composition.
 */
@file:JvmName("QrScannerScreenParts")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.Unit

/*
 * The QR scanner screen's parts that QrScannerUi.QrScannerScreen composes or launches: the scaffold
 * and its top bar and body, the camera binding, the detected-code delivery and the permission
 * refresh on resume. The screen's view model is PipelineHolder.
 */

/** The QR scanner screen's view model under the name the screen's code uses. */
typealias ScreenParams = PipelineHolder

/** Where the scanner publishes the text of each code it reads: the view model's channel, which QrCodeEffect delivers from. */
class QrSink(private val viewModel: PipelineHolder) {
    /**
     * trySend does not suspend, so publish returns at once. When the channel cannot take the code,
     * that code is not delivered.
     */
    @Suppress("UNCHECKED_CAST")
    fun publish(code: String) {
        (viewModel.channel as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(code)
    }
}

/** The code sink of a scanner view model. */
val PipelineHolder.qrSink: QrSink
    get() = QrSink(this)

/** Requests the scanner body sends to the camera effect, which holds the photo picker's launcher. */
object ScannerRequests {
    // Weak keys let a view model's flow be dropped once nothing else holds the view model.
    // WeakHashMap is not thread-safe, hence the synchronized access.
    private val pickRequests = java.util.WeakHashMap<PipelineHolder, MutableSharedFlow<Any>>()

    /** The pick-image requests of one screen's view model. */
    @JvmStatic
    fun pickRequests(viewModel: PipelineHolder): MutableSharedFlow<Any> = synchronized(pickRequests) {
        // The flow is made on first request, so the body and the camera effect share one flow
        // whichever asks first. With no replay, a request emitted while nothing collects is
        // dropped. The one extra slot lets a single request wait for a slow collector, and tryEmit
        // returns false while that slot is full.
        pickRequests.getOrPut(viewModel) { MutableSharedFlow(extraBufferCapacity = 1) }
    }
}

/**
 * Material3 Scaffold with its arguments as Java passes them and Scaffold's own default mask (bits by
 * Scaffold's parameter order: 0 modifier, 1 topBar, 2 bottomBar, 3 snackbarHost, 4 floatingActionButton,
 * 5 floatingActionButtonPosition, 6 containerColor, 7 contentColor, 8 contentWindowInsets).
 */
@Composable
@JvmName("scaffold")
fun scaffoldOf(
    modifier: Modifier?,
    topBar: Function2<Composer, Int, Unit>?,
    bottomBar: Function2<Composer, Int, Unit>?,
    snackbarHost: Function2<Composer, Int, Unit>?,
    floatingActionButton: Function2<Composer, Int, Unit>?,
    content: Function3<PaddingValues, Composer, Int, Unit>,
    defaults: Int,
) {
    // Example: defaults 6 sets bits 1 and 2, so topBar and bottomBar become empty even when blocks
    // are given. Bits 5 to 8 are never tested: the FAB position, colours and insets are always the
    // fixed values below.
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    fun slot(block: Function2<Composer, Int, Unit>?, bit: Int): @Composable () -> Unit {
        if (isDefault(bit) || block == null) return {}
        // currentComposer is read inside the slot when Scaffold composes it, so the Java lambda
        // receives that slot's composer rather than scaffoldOf's.
        return { block.invoke(currentComposer, 0) }
    }
    // The container takes the theme's background colour and the content colour is derived from it,
    // so both follow the MaterialTheme in scope.
    val containerColor = MaterialTheme.colorScheme.background
    Scaffold(
        modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
        topBar = slot(topBar, 1),
        bottomBar = slot(bottomBar, 2),
        snackbarHost = slot(snackbarHost, 3),
        floatingActionButton = slot(floatingActionButton, 4),
        floatingActionButtonPosition = FabPosition.End,
        containerColor = containerColor,
        contentColor = contentColorFor(containerColor),
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
    ) { padding -> content.invoke(padding, currentComposer, 0) }
}

/** The scanner's top bar: the screen title and a back button that cancels the scan. */
@Composable
@JvmName("ScannerTopBar")
fun ScannerTopBar(configuration: Configuration, onCancel: SyncTask, context: Context) {
    // The title is resolved through the given context on every recomposition, so it follows that
    // context's resources and locale.
    TopAppBar(
        title = { Text(context.getString(StringRes.lib_velveza_qr_scanner_navi_title_scan_qr_code)) },
        navigationIcon = {
            IconButton(onClick = onCancel) {
                Icon(
                    painter = painterResource(com.velveza.aifoto.plus.R.drawable.ic_menu_back),
                    contentDescription = null,
                )
            }
        },
    )
}

/**
 * The scaffold's body, by the camera permission: granted shows the scanner (preview and prompt);
 * denied with a rationale asks for the camera again; otherwise the first scan shows the Wi-Fi guide
 * (whose Continue ends the first-scan state and asks for the camera) and a later one offers the app's
 * settings, where the permission can still be granted.
 */
@Composable
@JvmName("ScannerBody")
fun ScannerBody(
    padding: PaddingValues,
    previewView: PreviewView,
    viewModel: PipelineHolder,
    permissionState: CameraPermissionHelper,
    context: Context,
    scanState: State<*>,
    isFirstScanState: State<*>,
) {
    // Captured once, so every Java composable below is called with this function's composer.
    val composer = currentComposer
    val modifier = Modifier.padding(padding)
    // Reading the state's value during composition subscribes ScannerBody to it, so a permission
    // change recomposes it and can switch the branch.
    val status = permissionState.permissionState.value
    // The branches are tried in order. Example: a denial without a rationale while
    // isFirstScanState holds true shows the Wi-Fi guide, and once the flag turns false the same
    // denial shows the settings prompt. Any value other than false, null included, counts as a
    // first scan.
    when {
        status == PermissionGranted.INSTANCE -> {
            // Remembered per view model, so the Java content gets the same callback object across
            // recompositions. A click only emits ImageOnly, and CameraBindEffect is the one that
            // launches the picker.
            val onImagePick = remember(viewModel) {
                object : SyncTask {
                    override fun invoke() {
                        ScannerRequests.pickRequests(viewModel).tryEmit(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    }
                }
            }
            QrScannerUi.QrScannerContent(modifier, previewView, onImagePick, null, composer, 0)
        }
        status is PermissionDenied && status.shouldShowRationale -> {
            val onRequest = remember(permissionState) {
                object : SyncTask {
                    override fun invoke() = permissionState.requestPermission()
                }
            }
            // The first argument is true here and false in the settings branch; apart from the
            // action, that is the only difference between the two prompt calls.
            QrScannerUi.CameraAccessPrompt(true, null, onRequest, composer, 0)
        }
        isFirstScanState.value != false -> {
            val onContinue = remember(viewModel, permissionState) {
                object : SyncTask {
                    override fun invoke() {
                        // The first-scan state is ended before the permission is requested, so
                        // once the request is answered the body no longer takes the guide branch.
                        ScannerBodyLambda.finishFirstScan(viewModel)
                        permissionState.requestPermission()
                    }
                }
            }
            QrScannerUi.WifiConnectGuide(modifier, onContinue, null, composer, 0)
        }
        else -> {
            val onSettings = remember(context) {
                object : SyncTask {
                    override fun invoke() {
                        // The package URI opens the details page of this app specifically.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        // NEW_TASK is needed when starting an activity from a context that is not
                        // an Activity, which this context may be.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }
            QrScannerUi.CameraAccessPrompt(false, null, onSettings, composer, 0)
        }
    }
}

/** Refreshes the camera permission state whenever [lifecycleEvent] (ON_RESUME by default) comes while it is not granted. */
object PermissionLifecycle {
    @JvmStatic
    @Composable
    fun observe(permissionState: CameraPermissionHelper, lifecycleEvent: Lifecycle.Event?) {
        // A null event means ON_RESUME. The observer is remembered on permissionState alone, so a
        // different event passed later does not replace the one captured first.
        val event = lifecycleEvent ?: Lifecycle.Event.ON_RESUME
        val observer = remember(permissionState) {
            LifecycleEventObserver { _, e ->
                if (e == event && permissionState.permissionState.value != PermissionGranted.INSTANCE) {
                    // Once the state is granted, further events leave it alone. Until then each
                    // matching event replaces it with a fresh computePermissionState result, which
                    // is how a grant made in the system settings shows up when the user returns.
                    permissionState.permissionState.value = permissionState.computePermissionState()
                }
            }
        }
        // Taken from the composition, so observation follows whichever lifecycle owner hosts this
        // composable.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on both values: a new owner or a new observer removes the old registration in
        // onDispose before adding the new one. addObserver replays events up to the current state,
        // so an already resumed owner delivers ON_RESUME at once.
        DisposableEffect(lifecycle, observer) {
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * The scanner's camera effect: while the camera permission is granted, the preview shows in
 * [previewView] and every frame goes through ML Kit's barcode scanner for [lifecycle]; each code's
 * text is sent to the view model's channel. It also serves the body's photo-pick requests with
 * [mediaLauncher].
 */
class CameraBindEffect(
    private val viewModel: PipelineHolder,
    private val mediaLauncher: ActivityResultLauncher<*>,
    private val permissionState: CameraPermissionHelper,
    private val lifecycle: LifecycleOwner,
    private val previewView: PreviewView,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts the suspend body without interception on the caller's continuation. run ends only by
     * cancellation or failure, because neither of its collections completes on its own.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(scope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * coroutineScope makes the picker collection a child of this effect, so cancelling the effect
     * stops both collections, and a failure in either cancels the other.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        kotlinx.coroutines.coroutineScope {
            launch {
                // Each emitted value becomes one picker request. The cast expects a
                // VisualMediaType, as ScannerBody emits ImageOnly.
                ScannerRequests.pickRequests(viewModel).collect { type ->
                    (mediaLauncher as ActivityResultLauncher<Any?>).launch(
                        PickVisualMediaRequest.Builder()
                            .setMediaType(type as ActivityResultContracts.PickVisualMedia.VisualMediaType)
                            .build()
                    )
                }
            }
            // The provider lookup and the main executor both use the preview view's context.
            val context = previewView.context
            // Suspends until CameraX supplies the process camera provider; if that fails, the
            // effect ends before anything is bound.
            val provider = cameraProvider(context)
            // One scanner client serves every frame of this run and is closed in finally.
            val scanner = BarcodeScanning.getClient()
            try {
                // snapshotFlow emits the current grant state first and then only on a change, so
                // binding happens once at start and again after each flip.
                snapshotFlow { permissionState.permissionState.value == PermissionGranted.INSTANCE }.collect { granted ->
                    provider.unbindAll()
                    // Every change unbinds all use cases first, so a revoked permission leaves the
                    // camera unbound and a new grant binds fresh use cases.
                    if (!granted) return@collect
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed,
                    // so slow scans never build a backlog.
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    // The analyzer runs on the main thread. Each ImageProxy must be closed before
                    // the next frame is delivered, so every path below closes it.
                    analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { proxy ->
                        val media = proxy.image
                        // A proxy without a media image is closed at once and skipped.
                        if (media == null) {
                            proxy.close()
                            return@setAnalyzer
                        }
                        // The rotation is passed so the frame is read upright. Only the first code
                        // with a non-null raw value is published, so several codes in one frame
                        // give one message. The proxy is closed on completion, after success or
                        // failure alike.
                        scanner.process(InputImage.fromMediaImage(media, proxy.imageInfo.rotationDegrees))
                            .addOnSuccessListener { codes ->
                                codes.firstNotNullOfOrNull { it.rawValue }?.let { viewModel.qrSink.publish(it) }
                            }
                            .addOnCompleteListener { proxy.close() }
                    }
                    // Binding to the owner lets CameraX start and stop the camera with its
                    // lifecycle. The back camera is required, and binding fails when the device
                    // has none.
                    provider.bindToLifecycle(lifecycle, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                }
            } finally {
                // Also runs on cancellation, so leaving composition unbinds the camera and closes
                // the scanner.
                provider.unbindAll()
                scanner.close()
            }
        }
    }

    /**
     * Bridges the provider's future to a suspend call. The listener runs on the main executor and
     * resumes with the provider or with the exception that future.get threw.
     */
    private suspend fun cameraProvider(context: Context): ProcessCameraProvider = suspendCancellableCoroutine { cont ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                cont.resume(future.get())
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }
}

/** Delivers each code text the view model's channel carries to [onQrCodeDetected]. */
class QrCodeEffect(
    private val viewModel: PipelineHolder,
    private val onQrCodeDetected: Function1<Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Only String values reach the callback; anything else on the flow is skipped.
        val block: suspend () -> Unit = {
            viewModel.flow.collect { value -> if (value is String) onQrCodeDetected.invoke(value) }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The scanner screen's lifecycle state as a Compose state, kept current by an observer on [owner]'s
 * lifecycle: what the screen's resume effect reads (MultiActionCallback kind 6), whose `state` is
 * ResumedState while the screen is resumed and the lifecycle's own state otherwise.
 */
object ScreenLifecycleState {
    @JvmStatic
    @Composable
    fun of(owner: LifecycleOwner): MutableState<LifecycleState> {
        val lifecycle = owner.lifecycle
        // Remembered per lifecycle and started from its current state, so the first read is
        // correct before any event arrives.
        val state = remember(lifecycle) { mutableStateOf(valueOf(lifecycle.currentState)) }
        DisposableEffect(lifecycle) {
            // Each event stores its target state. Example: ON_PAUSE stores STARTED, and ON_RESUME
            // stores RESUMED, which valueOf turns into ResumedState.
            val observer = LifecycleEventObserver { _, event -> state.value = valueOf(event.targetState) }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        // The returned state is mutable, but the observer overwrites any outside write at the next
        // event.
        return state
    }

    /**
     * Only RESUMED is swapped for the ResumedState marker; every other Lifecycle.State is wrapped
     * unchanged.
     */
    private fun valueOf(state: Lifecycle.State): LifecycleState =
        LifecycleState(if (state == Lifecycle.State.RESUMED) ResumedState.INSTANCE else state)
}
