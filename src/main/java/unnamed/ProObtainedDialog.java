/*
 * Checked exception that stores no message, cause or code value.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import taltelin.mpilates.MoneyActivity;
import taltelin.mpilates.R;

/**
 * The class holds no fields, and its methods share no state, so each call stands on its own. The
 * two-argument constructor inflates a layout, checks that four views exist, and shows it in a
 * dialog; if any view is missing it throws. Static helpers decode base64 image data URLs and wrap
 * qualifying types as not-null. The many interface methods mostly do nothing or give fixed
 * answers. The exceptions are the subtitle methods, where support checks, cue-type mapping and
 * decoder creation all key off the same nine MIME strings.
 */
public class ProObtainedDialog implements SuccessContinuation, ProgressListener, SourceProvider, CodecAdapterFactory, SubtitleDecoderFactory, DecodeCallbacks, SampleStream, DiskCache, ExtractorOutput, CueBehaviorProvider, ErrorListener, TypedElement, ItemsExtractor {
    /**
     * Accepts only the form "data:image...;base64,payload", e.g. "data:image/png;base64,..." gives
     * metadata "data:image/png;base64". Any other shape is logged and returns null, and a null
     * dataUrl throws NullPointerException at startsWith.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            com.appodeal.ads.o1.h("Not a valid image data URL.");
            return null;
        }

        // Only the first comma splits metadata from payload, so commas after it stay in the
        // payload.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            com.appodeal.ads.o1.h("Missing comma in data URL.");
            return null;
        }

        String metadata = dataUrl.substring(0, commaIndex);
        if (!metadata.endsWith(";base64")) {
            com.appodeal.ads.o1.h("Not a base64 image data URL.");
            return null;
        }

        String base64Data = dataUrl.substring(commaIndex + 1);
        // A malformed payload makes Base64.decode throw IllegalArgumentException rather than
        // return null.
        byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
        return new ByteArrayInputStream(imageBytes);
    }
    public ProObtainedDialog(MoneyActivity ctx, MoneyHolder lis) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_pro_obtained, null, false);
        // id always holds the view being checked, so on failure the error below names the first
        // missing view.
        int id = R.id.dpoI;
        if (((ImageView) ViewFinder.findChildViewById(id, contentView)) != null) {
            id = R.id.dpoSave;
            // The save button is kept because it is the only looked-up view that gets a listener.
            View button = (Button) ViewFinder.findChildViewById(id, contentView);
            if (button != null) {
                id = R.id.dpoT1;
                if (((TextView) ViewFinder.findChildViewById(id, contentView)) != null) {
                    id = R.id.dpoT2;
                    if (((TextView) ViewFinder.findChildViewById(id, contentView)) != null) {
                        ConstraintLayout rootView = (ConstraintLayout) contentView;
                        DialogBase dlg = new DialogBase(ctx);

                        button.setOnClickListener(new ClickHandler(dlg, 4, lis));

                        // Registered before show() so it is in place when the show event fires.
                        dlg.setOnShowListener(new BottomSheetExpander(dlg, 2));

                        // The root view must be set before show() or the dialog would appear
                        // without this content.
                        dlg.setContentView(rootView);

                        dlg.show();

                        return;
                    }
                }
            }
        }

        // Reached when any of the four lookups returns null.
        io.sentry.android.replay.capture.l.g(
                "Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(id)));
        // Throwing null raises a NullPointerException, so the constructor never completes on this
        // path.
        throw null;
    }

    // Returns null when the type cannot be wrapped as not-null.
    public static NotNullType wrapSource(Type2 type, boolean rawType) {
        // An already wrapped type comes back as-is, so repeated wrapping adds no layers.
        if (type instanceof NotNullType) {
            return (NotNullType) type;
        }
        boolean applicable;
        // Only types backed by a type parameter, or stub types, can be wrapped; everything else
        // ends with null.
        if (!(type.getConstructor().getDescriptor() instanceof TypeParameter) && !(type instanceof StubType)) {
            applicable = false;
        } else {
            Descriptor descriptor = type.getConstructor().getDescriptor();
            TypeParameterImpl parameter = descriptor instanceof TypeParameterImpl ? (TypeParameterImpl) descriptor : null;
            applicable = true;
            // An uninitialized TypeParameterImpl skips this check and stays applicable.
            if (parameter == null || parameter.initialized) {
                // Raw type-parameter types need a nullable supertype; otherwise the lowered type
                // must not be a subtype of the checker's candidates.
                applicable = rawType && type.getConstructor().getDescriptor() instanceof TypeParameter
                        ? TypeUtils.hasNullableSupertype(type)
                        : !CommonUtils.isSubtypeOfAny(Preconditions2.createCheckerState(false, null, 24), TypeConversions.lowerIfFlexible(type), SupertypePolicy.LOWER_IF_FLEXIBLE);
            }
        }
        if (applicable) {
            if (type instanceof FunctionType) {
                FunctionType functionType = (FunctionType) type;
                // For a function type, its lower and upper bounds must share the same constructor
                // before wrapping.
                EqualityUtils.checkEquals(functionType.lowerBound.getConstructor(), functionType.upperBound.getConstructor());
            }

            // The lower bound is made non-nullable and carries the rawType flag into the wrapper.
            return new NotNullType(TypeConversions.lowerIfFlexible(type).makeNullableAsSpecified(false), rawType);
        }
        return null;
    }

    @Override
    public void onObtainBounds() {

    }

    @Override
    public void onItemStarted(Object o, Progress progress) {

    }

    // Always reports the end of the stream.
    @Override
    public int readData(LikesStore downloadHelper, InputBuffer formatHolder, int loadResult) {
        // The flags field is overwritten, not combined, so any flags already on the buffer are
        // lost.
        formatHolder.flags = 4;
        return -4;
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onItemUpdated(Object o, Progress progress) {

    }

    @Override
    public void onDecodeComplete(BitmapPool drmHolder, Bitmap bitmap) {

    }

    public int mapValue(int reason) {
        // Maps 7 to 6 and every other value to 3, e.g. 5 gives 3.
        return reason == 7 ? 6 : 3;
    }

    public Signature[] getSignatures(String appId, PackageManager packageManager)
            throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        // Throws NameNotFoundException when no package with appId is installed.
        packageInfo =
                packageManager.getPackageInfo(
                        appId, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    @Override
    public void endTracks() {

    }

    @Override
    public void onMessage(String str) {

    }

    @Override
    public void onWarning(String str) {

    }

    @Override
    public int skipData(long j) {
        // Reports zero units skipped whatever the requested amount.
        return 0;
    }

    @Override
    public void put(CacheKey url, CacheWriter timings) {

    }

    @Override
    public void onProgressStarted(Progress progress) {

    }

    @Override
    public File get(CacheKey key) {
        // Every lookup misses because put stores nothing.
        return null;
    }

    @Override
    public TypeTag getType() {
        // Any caller of getType fails immediately.
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Returns 1 for SubRip, TTML, WebVTT and SSA, and 2 for the other five supported types, e.g.
     * "application/pgs" gives 2. Null or unknown types are logged and give 0.
     */
    @Override
    public int mimeToCueType(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        // Guards the switch, which would throw on a null string.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-subrip":
                case "application/ttml+xml":
                case "text/vtt":
                case "text/x-ssa":
                    return 1;
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                case "application/pgs":
                case "application/vobsub":
                case "application/dvbsubs":
                    return 2;
                default:
                    break;
            }
        }
        com.appodeal.ads.o1.h("Unsupported MIME type: " + mimeType);
        return 0;
    }

    @Override
    public boolean supportsMimeType(TrackFormat format) {
        // The nine types match those in mimeToCueType and createDecoderForMime, so adding one
        // means changing all three. Objects.equals makes a null type return false.
        String mimeType = format.sampleMimeType;
        return Objects.equals(mimeType, "text/x-ssa")
                || Objects.equals(mimeType, "text/vtt")
                || Objects.equals(mimeType, "application/x-mp4-vtt")
                || Objects.equals(mimeType, "application/x-subrip")
                || Objects.equals(mimeType, "application/x-quicktime-tx3g")
                || Objects.equals(mimeType, "application/pgs")
                || Objects.equals(mimeType, "application/vobsub")
                || Objects.equals(mimeType, "application/dvbsubs")
                || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public boolean isReady() {
        // Always ready, in line with readData answering at once.
        return true;
    }

    @Override
    public void maybeThrowError() {

    }

    @Override
    public void onAttached(FragmentHostActivity context) {

    }

    @Override
    public TrackOutput track(int trackId, int type) {
        // Each call returns a fresh output; trackId and type are not recorded.
        return new SilentExtractorOutput();
    }

    @Override
    public Source createSource(ResolutionMode extractor, LoadErrorPolicy loadErrorHandlingPolicy) {
        return new DefaultSource(extractor, loadErrorHandlingPolicy);
    }

    @Override
    public void onItemMessage(Object o, String str) {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onFailure(Throwable th) {

    }

    @Override
    public void onInfo(String str) {

    }

    @Override
    public void onProgressFinished(Progress progress) {

    }

    @Override
    public Source createDefaultSource() {
        // Uses databaseFactory as the mode and no error policy.
        return new DefaultSource(ResolutionMode.databaseFactory, null);
    }

    /**
     * Only SSA, tx3g, DVB and VobSub decoders receive the format's initialization data. Null or
     * unknown types are logged and give null, so callers should check supportsMimeType first.
     */
    @Override
    public SubtitleDecoder createDecoderForMime(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        List<byte[]> initData = format.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                case "text/vtt":
                    return new WebvttDecoder(7);
                case "text/x-ssa":
                    return new SsaDecoder(initData);
                case "application/x-mp4-vtt":
                    return new PlayerOptions(29);
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(0, initData);
                case "application/pgs":
                    return new BitmapProcessor(10);
                case "application/dvbsubs":
                    return new DvbDecoder(initData);
                case "application/vobsub":
                    return new VobsubDecoder(initData);
                default:
                    break;
            }
        }
        com.appodeal.ads.o1.h("Unsupported MIME type: " + mimeType);
        return null;
    }

    @Override
    public Task then(Object obj) {
        // Ignores obj and returns an already completed task holding true.
        return Tasks.forResult(true);
    }

    @Override
    public CodecAdapter createCodecAdapter(CodecConfiguration codecInterface) throws IOException {
        // Only SDK 31 and above take the track-type path; for example SDK 30 falls through to
        // DefaultCodecFactory.
        if (MathUtils.sdkInt >= 23) {
            if (MathUtils.sdkInt >= 31) {
                // The track type comes from the format's MIME type and serves both the debug
                // message and the adapter's construction.
                int trackType = MimeTypeUtils.getTrackType(codecInterface.format.mimeType);
                CommonUtils.logDebug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(MathUtils.trackTypeToString(trackType)));
                return new LikesStore(trackType).createCodecAdapter(codecInterface);
            }
        }
        return new DefaultCodecFactory(27).createCodecAdapter(codecInterface);
    }

    @Override
    public Iterable extractItems(Object obj) {
        Iterable it = null;
        // A non-null obj that is not an ItemGroup throws ClassCastException here.
        ItemGroup group = (ItemGroup) obj;
        if (group != null) {
            it = group.getItems();
        }
        // A null obj or null item list both become EmptyList.INSTANCE, so callers never get null.
        if (it == null) {
            it = EmptyList.INSTANCE;
        }
        return it;
    }

    @Override
    public void seekMap(SeekMap seekMap) {

    }

    @Override
    public void onItemFailed(Object o, Throwable th) {

    }

    @Override
    public void onItemFinished(Object o, Progress progress) {

    }

    @Override
    public void onProgressChanged(ProgressUpdate progress) {

    }

    /**
     * Builds an instance without inflating or showing any dialog.
     */
    public ProObtainedDialog() {

    }

}
