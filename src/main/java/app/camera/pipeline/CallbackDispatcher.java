/*
 * Routes callbacks from camera, task, activity-result, fragment-result, function and
 * HTTP-converter interfaces to one stored target, so a single class serves many callback roles.
 * The constructor fixes an int mode and an Object target, and most interface methods cast the
 * target to the type their role needs. Some methods switch on mode to pick one of two behaviours,
 * with mode 0 and any unlisted mode taking the default branch. The image analyzer path builds a
 * barcode scan for each frame and logs input statistics at a limited rate. It then reuses this
 * class with mode 11 to close the frame once scanning completes.
 */
package app.camera.pipeline;

import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.location.Location;
import android.media.Image;
import android.os.Bundle;
import android.os.SystemClock;

import c4.mb_2;
import c4.sb_2;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.caldavel.fismobile.activity.ActivityLogin;
import com.caldavel.fismobile.api.util.NullConverterFactory;
import com.caldavel.fismobile.fragment.claims.ClaimReceiptFragment;
import com.caldavel.fismobile.fragment.eligibility.CheckEligibilityFragment;

import app.click.ActivityResultParams;
import app.config.chain.d8_2;
import app.config.chain.g8_2;
import app.config.chain.i8_2;
import app.config.chain.m5_2;
import app.config.chain.m8_2;
import app.config.chain.q5_2;
import app.config.chain.r5_2;
import app.config.chain.s5_2;
import app.config.chain.x5_2;
import app.webview.BaseWebViewFragment;
import webview.ResultCoroutine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CallbackDispatcher
        implements SessionNotifier.Listener,
        androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        androidx.camera.core.h_2.h_3.b_2,
        androidx.arch.core.util.Function,
        androidx.fragment.app.FragmentResultListener,
        z6.a_2.a_3,
        com.google.android.gms.tasks.OnSuccessListener,
        retrofit2.Converter,
        androidx.activity.result.ActivityResultCallback<ActivityResultParams<android.net.Uri>>,
        androidx.camera.core.ImageAnalysis.Analyzer,
        com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Selects the branch in attachCompleter, onSuccess and onActivityResult; the other methods
     * ignore it.
     */
    public final int mode;
    /**
     * The target must match the type the called method casts it to, or that method throws a
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores the completer on the j0_2 target while holding its lock object a, so the write
     * happens under that object's monitor. It returns a tag string that includes the target's
     * toString.
     */
    private String setTerminationCallback(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        androidx.camera.core.impl.j0_2 surface = (androidx.camera.core.impl.j0_2) this.target;
        synchronized (surface.a) {
            surface.d = completer;
        }
        return "DeferrableSurface-termination(" + surface + ")";
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {

        // Mode 1 stores the completer in field k of a v.x_2 target under its lock h, and every
        // other mode takes the j0_2 path. The returned string only labels the future for
        // debugging.
        switch(this.mode) {
            case 1:
                v.x_2 processorPipeline = (v.x_2) this.target;
                synchronized (processorPipeline.h) {
                    processorPipeline.k = completer;
                    return "CaptureProcessorPipeline-close";
                }
            default:
                return setTerminationCallback(completer);
        }


    }

    @Override
    public final Object apply(Object value) {
        // Writes the camera into field e of the static instance d_2.f, calls w.e_2.a with the
        // context, and returns that same shared instance, so each call overwrites what earlier
        // calls stored.
        Context context = (Context) this.target;
        v.t_2 camera = (v.t_2) value;

        androidx.camera.lifecycle.d_2 d = androidx.camera.lifecycle.d_2.f;
        d.e = camera;
        w.e_2.a(context);
        return d;
    }

    @Override
    public final void onSuccess(Object value) {
        int mode = this.mode;

        // Mode 7 handles an app update result on an ActivityLogin target; every other mode treats
        // the value as a Location and passes it to a Function1 target.
        switch (mode) {
            case 7:
                ActivityLogin activity = (ActivityLogin) this.target;

                t5.a_2 appUpdateInfo = (t5.a_2) value;

                String str2 = "";
                // Status 2 with a non-null a(t5.c_2.c()) builds an "Update:" message and status 3
                // a "Developer:" message. Any other status logs that no update exists and returns
                // before any request is made. For example, status 3 logs "Developer:Version code
                // available " followed by field a.
                if (appUpdateInfo.b == 2 && null != appUpdateInfo.a(t5.c_2.c())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Update");
                    sb.append(':');
                    sb.append("Version code available ");
                    str2 = sb.toString();
                } else if (appUpdateInfo.b == 3) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Developer");
                    sb.append(':');
                    sb.append("Version code available ");
                    str2 = sb.toString();
                } else {
                    ActivityLogin.logUpdate("update01:Update not available");
                    return;
                }

                ActivityLogin.logUpdate(str2 + appUpdateInfo.a);

                // A failed intent send is logged and printed, not rethrown, so it does not
                // propagate out of the success callback.
                try {
                    // Request the update.
                    ((t5.b_2) activity.appUpdateManager.getValue())
                            .b(appUpdateInfo, activity, activity.updateRequest);
                } catch (IntentSender.SendIntentException e) {
                    ActivityLogin.logUpdate("SendIntentException " + e);
                    e.printStackTrace();
                }
                break;
            default:
                Function1 callback = (Function1) target;

                callback.invoke((Location) value);
                return;
        }
    }

    @Override
    public final void d(z6.b_2 provider) {
        f6.b_2 holder = (f6.b_2) this.target;
        // getClass() throws a NullPointerException on a null target before the provider is read.
        holder.getClass();
        holder.b.set((a6.a_2) provider.get());
    }

    @Override
    public final void onActivityResult(ActivityResultParams<android.net.Uri> value) {
        int mode = this.mode;
        switch (mode) {
            // Mode 9 leaves the claim receipt screen only when the result reports success; any
            // other result is ignored.
            case 9: {
                ClaimReceiptFragment fragment = (ClaimReceiptFragment) this.target;
                ActivityResultParams result = (ActivityResultParams) value;

                if (result.isOk) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
            default : {
                // The default mode hands the result to a coroutine that launchWhenStarted holds
                // until the fragment's lifecycle reaches at least STARTED, so a result arriving
                // while the fragment is stopped is deferred until then.
                BaseWebViewFragment fragment = (BaseWebViewFragment) this.target;
                ActivityResultParams result = (ActivityResultParams) value;

                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new ResultCoroutine(result, fragment, null));
            }
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Forwards the key and bundle unchanged to a Function2 target.
        Function2 callback = (Function2) this.target;

        callback.invoke(requestKey, result);
    }

    @Override
    public final void analyze(androidx.camera.core.ImageProxy imageProxy) {

        CheckEligibilityFragment checkEligibilityFragment = (CheckEligibilityFragment) target;

        Intrinsics.checkNotNullParameter(checkEligibilityFragment, "this$0");

        // Construct a BarcodeScanner object
        q7.c_2 scannerComponent = l7.g_2.c().a(q7.c_2.class);
        // A new scanner is built on every frame from the registered component's options and
        // executor. It is closed when its scan task completes, or at once when the frame has no
        // image.
        n7.b_2 key = BarcodeScannerImpl.m;
        q7.f_2 f = (q7.f_2) scannerComponent.a.b(key);
        Executor executor = (Executor) scannerComponent.b.a.get();
        // The module name passed on depends on whether q7.a_2.c() returns true.
        mb_2 moduleInfo = sb_2.y(q7.a_2.c() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning");
        BarcodeScannerImpl barcodeScanner = new BarcodeScannerImpl(f, executor, moduleInfo);
        Image mediaImage = imageProxy.getImage();
        // A proxy without a backing image skips scanning and closes the scanner.
        if (mediaImage != null) {
            r7.a_2 imageFrame;
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            long startMs = SystemClock.elapsedRealtime();
            boolean success;
            boolean isImageFormatSupported;
            int sizeBytes;
            ByteBuffer jpegBuffer;
            byte[] imageData;
            // Rotation must be one of the four right angles. The flag and its message go to
            // n3.o_2.a, and the format is checked the same way against JPEG and YUV_420_888.
            if (!(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270)) {
                success = false;
            } else {
                success = true;
            }
            n3.o_2.a("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", success);
            isImageFormatSupported =
                    mediaImage.getFormat() == ImageFormat.JPEG
                            || mediaImage.getFormat() == ImageFormat.YUV_420_888;

            n3.o_2.a("Only JPEG and YUV_420_888 are supported now", isImageFormatSupported);
            Image.Plane[] planes = mediaImage.getPlanes();
            // JPEG frames are copied out of their single plane, decoded to a Bitmap and drawn
            // upright. For example, a 90 degree rotation of a 640x480 image gives a 480x640
            // bitmap, and sizeBytes is the compressed byte count.
            if (mediaImage.getFormat() == ImageFormat.JPEG) {
                sizeBytes = mediaImage.getPlanes()[0].getBuffer().limit();
                n3.o_2.a("Only JPEG is supported now", mediaImage.getFormat() == ImageFormat.JPEG);
                Image.Plane[] imagePlanes = mediaImage.getPlanes();
                if (imagePlanes == null || imagePlanes.length != 1) {
                    throw new IllegalArgumentException(
                            "Unexpected image format, JPEG should have exactly 1 image plane");
                }
                // The buffer is rewound so the copy starts at byte zero even if an earlier reader
                // advanced its position.
                jpegBuffer = imagePlanes[0].getBuffer();
                ((Buffer) jpegBuffer).rewind();
                imageData = new byte[jpegBuffer.remaining()];
                jpegBuffer.get(imageData);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                int sourceWidth = bitmap.getWidth();
                int sourceHeight = bitmap.getHeight();
                Bitmap croppedBitmap;
                // With zero rotation createBitmap is called over the full area without a matrix;
                // other angles apply a rotation matrix with filtering enabled.
                if (rotation == 0) {
                    croppedBitmap =
                            Bitmap.createBitmap(bitmap, /* x= */ 0, /* y= */ 0, sourceWidth, sourceHeight);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    croppedBitmap =
                            Bitmap.createBitmap(
                                    bitmap, /* x= */ 0, /* y= */ 0, sourceWidth, sourceHeight, matrix, true);
                }
                imageFrame = new r7.a_2(croppedBitmap);
            } else {
                // YUV planes are rewound rather than copied, and the frame wraps the media image
                // itself with its rotation, so the image must stay open until scanning ends.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }
                // The size estimate below takes the first plane's limit and adds half for chroma.
                // For example, an unpadded 640x480 luminance plane of 307200 bytes gives 460800.
                int width = mediaImage.getWidth();
                int height = mediaImage.getHeight();

                imageFrame = new r7.a_2(mediaImage, width, height, rotation);
                // Estimated byte size of a YUV_420_888 frame.
                sizeBytes = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            int format = mediaImage.getFormat();
            int h = mediaImage.getHeight();
            int w = mediaImage.getWidth();
            i8_2 nullOrThrow;
            // The logger instance is fetched while holding the m8_2 class lock, so concurrent
            // analyzer calls go through one synchronized lookup.
            synchronized (m8_2.class) {
                byte requiredFlags = (byte) ((byte) 1 | 2);
                if (requiredFlags != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((requiredFlags & 1) == 0) {
                        sb.append(" enableFirelog");
                    }
                    if ((requiredFlags & 2) == 0) {
                        sb.append(" firelogEventType");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                nullOrThrow = m8_2.v(new d8_2("vision-common", true, 1));
            }
            // This latency covers only validating and building the input frame, not the scan,
            // which starts later.
            long inferenceLatency = SystemClock.elapsedRealtime() - startMs;
            final x5_2 type = x5_2.INPUT_IMAGE_CONSTRUCTION;
            long currentTime = SystemClock.elapsedRealtime();
            // Field i maps each event type to the time it was last logged. With a last entry at
            // 1000 ms, a frame at 20000 ms is skipped because 19000 is not over 30000, while one
            // at 32000 ms logs and stores 32000.
            HashMap sharedPreferencesFile = nullOrThrow.i;
            // Logs at most once every 30 seconds per event type.
            if (sharedPreferencesFile.get(type) == null || currentTime - ((Long) sharedPreferencesFile.get(type)) > TimeUnit.SECONDS.toMillis(30L)) {
                sharedPreferencesFile.put(type, currentTime);
                q5_2 inputInfo = new q5_2();

                // Format -1 is reported as BITMAP and the four listed YUV layouts map to their own
                // values; any other format, including JPEG, becomes UNKNOWN_FORMAT.
                inputInfo.c = format != -1 ? (format != ImageFormat.YUV_420_888 ? (format != ImageFormat.YV12 ? (format != ImageFormat.NV16 ? (format != ImageFormat.NV21 ? m5_2.UNKNOWN_FORMAT : m5_2.NV21) : m5_2.NV16) : m5_2.YV12) : m5_2.YUV_420_888) : m5_2.BITMAP;
                inputInfo.b = r5_2.ANDROID_MEDIA_IMAGE;
                // Each value has its sign bit cleared, so a negative input becomes a large
                // positive number; for example, -1 becomes 2147483647.
                inputInfo.d = sizeBytes & 0x7fffffff;
                inputInfo.f = h & 0x7fffffff;
                inputInfo.e = w & 0x7fffffff;
                inputInfo.a = inferenceLatency & 0x7fffffffffffffffL;
                inputInfo.g = rotation & 0x7fffffff;
                s5_2 inputDetails = new s5_2(inputInfo);

                k2.c_2 event = new k2.c_2();
                event.j = inputDetails;
                d3.h_2 logEvent = new d3.h_2(event);

                final com.google.android.gms.tasks.Task nameTask = nullOrThrow.e;
                String str = nullOrThrow.g;
                String detectDeviceType;
                // The device type comes from task e when that task has already succeeded,
                // otherwise from n3.l_2.c.a applied to field g. The event is then handed to the
                // l7.o_2 executor.
                if (nameTask.isSuccessful()) {
                    detectDeviceType = (String) nameTask.getResult();
                } else {
                    detectDeviceType = n3.l_2.c.a(str);
                }

                Object ignored = l7.f_2.b;
                l7.o_2.INSTANCE.execute(new g8_2(nullOrThrow, logEvent, type, detectDeviceType));
            }

            // Success and failure reach the fragment through the mode 12 and mode 15 dispatchers,
            // and the two completion listeners close the image proxy and the scanner. Closing the
            // proxy only after the scan matters because CameraX's analyzer holds back further
            // frames until the current one is closed, and a YUV frame still reads from that image.
            com.google.android.gms.tasks.Task task = barcodeScanner.a(imageFrame);
            task.addOnSuccessListener(new ListenerDispatcher(12, checkEligibilityFragment));
            task.addOnFailureListener(new HandlerDispatcher(15, checkEligibilityFragment));
            task.addOnCompleteListener(new CallbackDispatcher(11, imageProxy));
            task.addOnCompleteListener(t -> barcodeScanner.close());
        } else {
            barcodeScanner.close();
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Mode 11 is the one analyze registers: the target is the frame's ImageProxy, which is
        // closed whatever the task's outcome.
        androidx.camera.core.ImageProxy imageProxy = (androidx.camera.core.ImageProxy) this.target;
        Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");

        Intrinsics.checkNotNullParameter(task, "it");
        imageProxy.close();
    }

    @Override
    public final void c() {
    }

    /**
     * The default mode: the web view's picture result.
     */
    public CallbackDispatcher(Object target) {
        // Mode 0 takes the default branch in every mode switch.
        this(0, target);
    }

    public CallbackDispatcher(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;

    }

    @Override
    public final Object convert(Object value) {
        // Passes the body to NullConverterFactory.convertOrNull together with the target, which
        // must be a retrofit2.Converter.
        return NullConverterFactory.convertOrNull((retrofit2.Converter) this.target, (okhttp3.ResponseBody) value);
    }
}
