/*
 * One class fills four roles, chosen by the constructor. It can wrap an android Paint and
 * translate small int codes to the platform's style enums. It can compute HMAC tags with a
 * per-thread Mac. It can act as a dependency provider whose get() builds one of twelve camera
 * objects selected by mode. It can also hold a flow collector with a snapshot and context. The
 * four fields change meaning with the role, so each method only works on an instance built by the
 * matching constructor, because every method casts delegate or extra to its own role's type.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaintAdapter implements Provider, Mac2 {

    public final Object delegate;   // Paint, thread-local Mac, FlowCollector or AppComponent
    public int mode;                // blend mode, provider index or HMAC tag size
    public Object extra;            // Shader, HashHolder2, CameraComponent or HMAC algorithm
    public Object extraTwo;         // Shading, key spec, ContextElement or Node

    /**
     * Paint role. mode starts at 3 as the cached blend code, so setBlendMode2(3) before any other
     * blend call returns without touching the Paint.
     */
    public PaintAdapter(Paint paint) {
        this.delegate = paint;
        this.mode = 3;
    }

    /**
     * HMAC role. The checks run in order (compatibility, key length, algorithm name), and the
     * thread-local Mac is fetched once only after all of them pass.
     */
    public PaintAdapter(String algorithm, SecretKeySpec keySpec)
            throws GeneralSecurityException {

        this.delegate = new ThreadLocalMac(this);

        // When ReflectionHelper.isCompatible(2) is false, the constructor throws before the
        // algorithm and key are stored.
        if (!ReflectionHelper.isCompatible(2)) {
            throw new GeneralSecurityException(
                    "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }

        this.extra = algorithm;
        this.extraTwo = keySpec;

        // A 15-byte key throws here; a key of 16 bytes or more passes.
        if (keySpec.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException(
                    "key size too small, need at least 16 bytes");
        }

        // Names must match exactly, so "HmacSHA256" leaves the value at -1 and ends in the
        // NoSuchAlgorithmException below. A null name throws NullPointerException from the string
        // switch.
        int algorithmValue = -1;
        switch (algorithm) {
            case "HMACSHA1":
                algorithmValue = 0;
                break;
            case "HMACSHA224":
                algorithmValue = 1;
                break;
            case "HMACSHA256":
                algorithmValue = 2;
                break;
            case "HMACSHA384":
                algorithmValue = 3;
                break;
            case "HMACSHA512":
                algorithmValue = 4;
                break;
        }

        // mode becomes the digest's full tag length in bytes: SHA-1 20, SHA-224 28, SHA-256 32,
        // SHA-384 48, SHA-512 64. computeMac treats this as the largest output it allows.
        switch (algorithmValue) {
            case 0:
                this.mode = 20;
                break;
            case 1:
                this.mode = 28;
                break;
            case 2:
                this.mode = 32;
                break;
            case 3:
                this.mode = 48;
                break;
            case 4:
                this.mode = 64;
                break;
            default:
                throw new NoSuchAlgorithmException(
                        "unknown Hmac algorithm: " + algorithm);
        }

        ((ThreadLocalMac) this.delegate).get();
    }

    /**
     * Provider role. The fourth argument is stored in mode and selects the get() case, 0 to 11;
     * outer, holder and node supply the dependencies those cases read.
     */
    public PaintAdapter(AppComponent outer,
                        CameraComponent holder,
                        UseCaseNode node,
                        int componentCount) {

        this.delegate = outer;
        this.extra = holder;
        this.extraTwo = node;
        this.mode = componentCount;
    }

    public PaintAdapter(int mode,
                        HashHolder2 snapshot,
                        ContextElement context,
                        FlowCollector collector) {

        this.delegate = collector;
        this.mode = mode;
        this.extra = snapshot;
        this.extraTwo = context;
    }

    /* Style / paint helpers */

    public int getStrokeCapCode() {
        // Codes are 0 BUTT, 1 ROUND and 2 SQUARE, the same codes setStrokeCap2 accepts; a null cap
        // also yields 0.
        Paint.Cap cap = ((Paint) this.delegate).getStrokeCap();
        if (cap == null) return 0;

        switch (cap) {
            case BUTT:
                return 0;
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Codes are 0 MITER, 1 ROUND and 2 BEVEL, matching setStrokeJoin2; a null join yields 0.
     */
    public int getStrokeJoinCode() {
        Paint.Join join = ((Paint) this.delegate).getStrokeJoin();
        if (join == null) return 0;

        switch (join) {
            case BEVEL:
                return 2;
            case MITER:
                return 0;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Scales 0-1 to 0-255 and rounds half to even with Math.rint; for example 0.5 gives 127.5,
     * which becomes 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) this.delegate).setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    /**
     * Skips the Paint call when the code equals the cached mode, so repeated calls with the same
     * code cost nothing. BlendModeMapper turns the code into the platform BlendMode.
     */
    public void setBlendMode2(int blendMode) {
        if (this.mode == blendMode) return;
        this.mode = blendMode;
        ((Paint) this.delegate).setBlendMode(BlendModeMapper.toBlendMode(blendMode));
    }

    /**
     * Runs the whole input through this thread's Mac, finishes it, and keeps the first
     * outputLength bytes. With HMACSHA256 (mode 32), 16 returns half the tag, 32 returns the whole
     * tag, 33 throws, and a negative length fails in Arrays.copyOf.
     */
    @Override
    public byte[] computeMac(byte[] data, int outputLength)
            throws InvalidAlgorithmParameterException {

        ThreadLocalMac threadLocalMac = (ThreadLocalMac) this.delegate;

        if (outputLength > this.mode) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }

        Mac worker = (Mac) threadLocalMac.get();
        worker.update(data);

        Mac workerAgain = (Mac) ((ThreadLocalMac) this.delegate).get();
        // doFinal also resets the Mac, so the next call on this thread starts from the same key
        // with no leftover input.
        byte[] fullTag = workerAgain.doFinal();

        return Arrays.copyOf(fullTag, outputLength);
    }

    public void setColor2(long colorValue) {
        ((Paint) this.delegate).setColor(ColorConversions.toArgb(colorValue));
    }

    /**
     * Keeps the Shading in extraTwo and gives its nativeFilter to the Paint; passing null clears
     * the Paint's color filter.
     */
    public void setColorFilter2(Shading shading) {
        this.extraTwo = shading;
        ((Paint) this.delegate).setColorFilter(shading != null ? shading.nativeFilter : null);
    }

    /**
     * The large multiplexed get() implementation.
     */
    @Override
    public Object get() {

        // All three casts run before the switch, so every mode needs the field types set by the
        // provider constructor.
        AppComponent outer = (AppComponent) this.delegate;
        UseCaseNode component = (UseCaseNode) this.extraTwo;
        CameraComponent extraComponent = (CameraComponent) this.extra;

        switch (this.mode) {

            // Builds a UseCaseRequestControl from the resolved graph context, threads and local
            // source, passing the data, presence and request providers unresolved. A non-null
            // value from the optional provider throws ClassCastException, so this case only
            // completes when that provider yields null.
            case 0: {
                RepositoryHolder repo = (RepositoryHolder) ((Provider) component.graphContextProvider).get();
                UseCaseThreads scope = (UseCaseThreads) extraComponent.threads.get();

                if (((Provider) component.optionalProvider).get() != null) {
                    throw new ClassCastException();
                }

                LocalDataSource helper = (LocalDataSource) ((Provider) component.localSourceProvider).get();
                Provider p = (Provider) component.dataProvider;
                Provider scope2 = (Provider) component.presenceProvider;
                Provider flow = (Provider) component.requestProvider;

                return new UseCaseRequestControl(repo, scope, helper, p, scope2, flow);
            }

            // Builds a RepositoryHolder from two GraphCallback objects over the same graph config
            // (variants 0 and 1), the camera state adapter and the graph's scheduler.
            // graph.getClass() throws NullPointerException if the config is null. The debug line
            // appears only when tag "CXCP" is loggable at level 3 (Log.DEBUG).
            case 1: {
                GraphConfig graph = (GraphConfig) component.graphConfig;
                CameraStateAdapter camera = (CameraStateAdapter) extraComponent.cameraStateAdapter.get();

                graph.getClass();
                Intrinsics.checkNotNullParameter(camera, "cameraStateAdapter");

                if (LogGate.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
                }

                GraphCallback r1 = new GraphCallback(graph, 0);
                GraphCallback r2 = new GraphCallback(graph, 1);

                Scheduler blocking = graph.scheduler;
                return new RepositoryHolder(r1, camera, blocking, r2);
            }

            // Reads the graph config field and returns null.
            case 2: {
                GraphConfig ignored = (GraphConfig) component.graphConfig;
                return null;
            }

            // Pairs the unresolved event provider with the resolved threads in a CoroutineHost.
            case 3: {
                Provider p = (Provider) component.eventProvider;
                UseCaseThreads coroutine = (UseCaseThreads) extraComponent.threads.get();

                CoroutineHost eventChannel = new CoroutineHost(p, coroutine);
                return eventChannel;
            }

            // Builds a CloseableResource from the request and session providers, the resolved
            // graph context, the data provider, the threads, and the camera binding held by the
            // outer component.
            case 4: {
                Provider provider = (Provider) component.requestProvider;
                Provider provider2 = (Provider) component.sessionProvider;
                RepositoryHolder repo = (RepositoryHolder) ((Provider) component.graphContextProvider).get();
                Provider dataSource = (Provider) component.dataProvider;
                UseCaseThreads scope = (UseCaseThreads) extraComponent.threads.get();
                CameraBinding binder = (CameraBinding) outer.binding.cameraBinding;

                CloseableResource resource = new CloseableResource(
                        provider,
                        provider2,
                        repo,
                        dataSource,
                        scope,
                        binder
                );
                return resource;
            }

            // The static TorchCorrectionPipeline.enabled flag picks which of the two providers is
            // resolved; the other is never called. A null pipeline fails the Kotlin null check.
            case 5: {
                Provider p1 = (Provider) component.captureImplProvider;
                Provider p2 = (Provider) component.torchCorrectionProvider;
                Intrinsics.checkNotNullParameter(p1, "capturePipelineImplProvider");
                Intrinsics.checkNotNullParameter(p2, "capturePipelineTorchCorrectionProvider");

                if (TorchCorrectionPipeline.enabled) {
                    Object pipeline = p2.get();
                    Intrinsics.checkNotNullExpressionValue(pipeline, "get(...)");
                    return (CapturePipeline) pipeline;
                }
                Object pipeline = p1.get();
                Intrinsics.checkNotNullExpressionValue(pipeline, "get(...)");
                return (CapturePipeline) pipeline;
            }

            // Resolves the shared dependencies, then picks the image capture control:
            // TorchAsFlashCapture when the camera quirks include UseTorchAsFlashQuirk,
            // ImageCaptureControl.DEFAULT otherwise. The session provider goes into the pipeline
            // unresolved.
            case 6: {
                CaptureSettings settings = (CaptureSettings) ((Provider) component.pipelineSettingsProvider).get();
                SharedControl shared = (SharedControl) extraComponent.sharedControl.get();
                RequestQueue q = (RequestQueue) extraComponent.requestQueue.get();
                TakePictureControl takePicture = (TakePictureControl) extraComponent.takePictureControl.get();
                UseCaseThreads scope = (UseCaseThreads) extraComponent.threads.get();
                FlashControl flashMode = (FlashControl) extraComponent.flashControl.get();
                CameraQuirks quirks = (CameraQuirks) extraComponent.cameraQuirks.get();
                Session session = extraComponent.sessionProvider.provide();
                IntrinsicZoomCalculator zoom = (IntrinsicZoomCalculator) extraComponent.zoomCalculator.get();

                Intrinsics.checkNotNullParameter(quirks, "cameraQuirks");
                Intrinsics.checkNotNullParameter(zoom, "intrinsicZoomCalculator");

                ImageCaptureControl imageCaptureControl = quirks.quirks().contains(UseTorchAsFlashQuirk.class)
                        ? new TorchAsFlashCapture(quirks, session, zoom)
                        : ImageCaptureControl.DEFAULT;

                CameraProperties camera = (CameraProperties) extraComponent.cameraProperties.get();
                Provider zslEnable = (Provider) component.sessionProvider;
                RepositoryHolder repo = (RepositoryHolder) ((Provider) component.graphContextProvider).get();

                CapturePipelineImpl pipeline = new CapturePipelineImpl(
                        settings,
                        shared,
                        q,
                        takePicture,
                        scope,
                        flashMode,
                        imageCaptureControl,
                        camera,
                        zslEnable,
                        repo
                );
                return pipeline;
            }

            // Resolves and null-checks the camera properties, graph context, ZSL control and
            // threads. It then runs OptionsCompanion.check on the camera's options and returns a
            // new CaptureSettings. defaults.getClass() throws NullPointerException if
            // DEFAULT_OPTIONS is null.
            case 7: {
                CameraProperties camera = (CameraProperties) extraComponent.cameraProperties.get();
                RepositoryHolder repo = (RepositoryHolder) ((Provider) component.graphContextProvider).get();
                ZslControl zsl = (ZslControl) extraComponent.zslControl.get();
                UseCaseThreads scope = (UseCaseThreads) extraComponent.threads.get();
                extraComponent.mapProvider();   // ignore result

                Intrinsics.checkNotNullParameter(camera, "cameraProperties");
                Intrinsics.checkNotNullParameter(repo, "useCaseGraphContext");
                Intrinsics.checkNotNullParameter(zsl, "zslControl");
                Intrinsics.checkNotNullParameter(scope, "threads");

                CaptureSettings settings = new CaptureSettings();

                DefaultOptions defaults = SharedOptionsContract.DEFAULT_OPTIONS;
                SharedOptionsContract base = camera.options;
                defaults.getClass();
                OptionsCompanion.check(base);

                return settings;
            }

            // Wraps the resolved graph context and the extra component's map provider in a
            // GraphRequestHandler.
            case 8: {
                RepositoryHolder repo = (RepositoryHolder) ((Provider) component.graphContextProvider).get();
                MapProvider mapProvider = extraComponent.mapProvider();
                return new GraphRequestHandler(repo, mapProvider);
            }

            // Builds a TorchCorrectionPipeline that holds the capture-impl provider unresolved;
            // case 5 resolves this same provider when the flag is off.
            case 9: {
                CameraProperties camera = (CameraProperties) extraComponent.cameraProperties.get();
                Provider repo = (Provider) component.captureImplProvider;
                UseCaseThreads scope = (UseCaseThreads) extraComponent.threads.get();
                RequestQueue q = (RequestQueue) extraComponent.requestQueue.get();

                return new TorchCorrectionPipeline(camera, repo, scope, q);
            }

            // The session holder must be non-null. The exit policy is SessionExitPolicy(12) when
            // any of the three surface or preview quirks is present; for example, a device with
            // only TextureViewIsClosedQuirk gets it. All other devices get
            // SessionExitPolicy.DEFAULT.
            case 10: {
                UseCaseThreads threads = (UseCaseThreads) extraComponent.threads.get();
                SessionHolder2 holder = (SessionHolder2) outer.binding.sessionHolder;
                Preconditions2.checkNotNull(holder);
                SessionHolder2 safeHolder = holder;

                CameraQuirks quirks = (CameraQuirks) extraComponent.cameraQuirks.get();
                Intrinsics.checkNotNullParameter(quirks, "cameraQuirks");
                androidx.camera.core.impl.Quirks resultQuirks = quirks.quirks();

                SessionExitPolicy exitRunnable;
                if (resultQuirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class)
                        || resultQuirks.contains(PreviewOrientationIncorrectQuirk.class)
                        || resultQuirks.contains(TextureViewIsClosedQuirk.class)) {
                    exitRunnable = new SessionExitPolicy(12);
                } else {
                    exitRunnable = SessionExitPolicy.DEFAULT;
                }

                CameraPresenceSource presence = (CameraPresenceSource) ((Provider) component.presenceProvider).get();

                SessionOpener ret = new SessionOpener(threads, safeHolder, exitRunnable, presence);
                return ret;
            }

            // Returns the graph config's session handle directly; a null config throws
            // NullPointerException.
            case 11: {
                GraphConfig graph = (GraphConfig) component.graphConfig;
                return graph.sessionHandle;
            }
        }

        // Any mode outside 0 to 11 ends here, with the mode value as the AssertionError's detail.
        throw new AssertionError(this.mode);
    }

    /**
     * Keeps the shader in extra and also sets it on the Paint.
     */
    public void setShader2(Shader shader) {
        this.extra = shader;
        ((Paint) this.delegate).setShader(shader);
    }

    /**
     * Inverse of getStrokeCapCode; codes other than 0, 1 and 2 fall back to BUTT.
     */
    public void setStrokeCap2(int styleCode) {
        ((Paint) this.delegate).setStrokeCap(
                styleCode == 2 ? Paint.Cap.SQUARE
                        : (styleCode == 1 ? Paint.Cap.ROUND
                        : (styleCode == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT))
        );
    }

    /**
     * Inverse of getStrokeJoinCode; codes other than 0, 1 and 2 fall back to MITER.
     */
    public void setStrokeJoin2(int styleCode) {
        ((Paint) this.delegate).setStrokeJoin(
                styleCode == 0 ? Paint.Join.MITER
                        : (styleCode == 2 ? Paint.Join.BEVEL
                        : (styleCode == 1 ? Paint.Join.ROUND : Paint.Join.MITER))
        );
    }

    /**
     * Only code 1 gives STROKE; every other code, including 2, gives FILL.
     */
    public void setStyle2(int styleCode) {
        ((Paint) this.delegate).setStyle(styleCode == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
