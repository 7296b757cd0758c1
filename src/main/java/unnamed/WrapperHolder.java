/*
 * A two-slot holder whose methods each cast first and second to the types of one role. The roles
 * are: a file channel with its lock for a cross-process lock; a WorkManager database with an
 * inserter for preferences; a metric flag with a Context for unit text; an action-mode binding
 * with its host; an extension protocol with a deserializer for reading annotations and constants
 * from protobuf messages; a time adjuster with a scratch buffer for searching pack timestamps; and
 * a video source holder. Each method expects the fields set up for its own role.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import taltelin.mpilates.R;

// Holds two values whose roles depend on the constructor that was used.
public final class WrapperHolder implements SpanCallback, AnnotationLoader, VideoRequestCallback, ConstantLoader, StackTraceTrimmer, PreferenceStore, TimestampSeeker {
    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();
    public Object first;
    public Object second;

    /**
     * The generic form, used for example by acquire to store the channel in first and the lock in
     * second.
     */
    public WrapperHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * first keeps the given map. second holds whatever LockedStorage.memoize returns for an
     * IndexedLambda bound to this instance.
     */
    public WrapperHolder(Map map) {
        this.first = map;
        this.second = new LockedStorage("Java nullability annotation states").memoize(new IndexedLambda(20, this));
    }

    /**
     * Annotation role. first is the protocol whose extension fields every load method reads.
     * second is the HomePhotoBinding that typeOf and loadPropertyConstant use to turn messages
     * into results.
     */
    public WrapperHolder(ModuleInfo module, PersonalProgramsBinding binding, ExtensionProtocol protocol) {
        module.getClass();
        protocol.getClass();
        this.first = protocol;
        this.second = new HomePhotoBinding(module, binding);
    }

    /**
     * The metric flag is read once here, so later changes to the setting are not seen by this
     * instance.
     */
    public WrapperHolder(Context context) {
        this.second = context;
        this.first = UnitSettings.isMetric(context);
    }

    /**
     * second is the shared DEFAULT_LISTENER, the same object for every holder built this way.
     */
    public WrapperHolder(VideoSourceHolder holder) {
        this.first = holder;
        this.second = DEFAULT_LISTENER;
    }

    /**
     * Map role for unmodifiableCopy, where second stays null until the first copy is made.
     */
    public WrapperHolder() {
        this.first = new HashMap<>();
    }

    public WrapperHolder(ViewGroup group, ViewGroup group1, ViewGroup group2) {
        this.first = group1;
        this.second = group2;
    }

    public WrapperHolder(Animation animation) {
        this.first = animation;
        this.second = null;
    }

    public WrapperHolder(Animator animator) {
        this.first = null;
        this.second = animator;
    }

    public WrapperHolder(TrackSet group, int[] tracks) {
        this.first = ListFactory.listOf(group);
        this.second = tracks;
    }

    /**
     * Extension role. The flag in second is set once the extension class turns out to be missing,
     * after which newExtractor stops trying.
     */
    public WrapperHolder(ExtensionSource source) {
        this.first = source;
        this.second = new AtomicBoolean(false);
    }

    /**
     * Leaves both fields null for the caller to fill, as createNativeImpression does.
     */
    public WrapperHolder(int i) {
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks until it holds an
     * exclusive lock on its channel. On success, first holds the channel and second the lock,
     * ready for releaseLock. On any IOException, Error or OverlappingFileLockException it logs,
     * releases and closes whatever was already obtained, and returns null, so callers must handle
     * null.
     */
    public static WrapperHolder acquire(Context context) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File lockedFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockedFile, "rw").getChannel();
            lock = channel.lock();
            return new WrapperHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Any creative type other than DEFINED_BY_JAVASCRIPT gives a holder with owner NATIVE in first
     * and the type in second. DEFINED_BY_JAVASCRIPT is reported with a message and yields null.
     */
    public static WrapperHolder createNativeImpression(CreativeType cType) {
        if (cType != CreativeType.DEFINED_BY_JAVASCRIPT) {
            WrapperHolder obj = new WrapperHolder(0);
            obj.second = cType;
            obj.first = ImpressionOwner.NATIVE;
            return obj;
        }
        com.appodeal.ads.o1.h("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        return null;
    }

    /**
     * Accepts a comma as the decimal separator by turning it into a dot, so "1,5" gives 1.5. Null,
     * empty or unparsable text gives -1.
     */
    public static float parseFloatOrNegative(String s) {
        float parsed = -1.0f;
        if (s != null && !s.isEmpty()) {
            try {
                return Float.parseFloat(s.replace(",", "."));
            } catch (Exception ignored) {
            }
        }

        return parsed;
    }

    /**
     * Null, empty or unparsable text gives -1. That includes decimals such as "1.5" and values
     * outside the int range.
     */
    public static int parseIntOrNegative(String s) {
        int parsed = -1;
        if (s != null && !s.isEmpty()) {
            try {
                return Integer.parseInt(s);
            } catch (Exception ignored) {
            }
        }
        return parsed;
    }

    /**
     * Builds the copy lazily, once, under the instance lock, and returns the same object
     * afterwards. Later changes to the HashMap in first therefore do not show up in the copy.
     * first must be a HashMap, which the no-argument constructor provides.
     */
    public synchronized Map unmodifiableCopy() {
        if ((Map) second == null) {
            second = Collections.unmodifiableMap(new HashMap((HashMap) first));
        }
        return (Map) second;
    }

    /**
     * Binds key as the single parameter and reads the first row. A missing row or a NULL
     * long_value gives null. The cursor and the statement are released in finally even if reading
     * throws.
     */
    public Long getLongPreference(String key) {
        WorkDatabase_Impl db = (WorkDatabase_Impl) first;
        SqlQuery statement = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        statement.bindString(1, key);
        db.b();
        Cursor query = db.i(statement);
        try {
            return query.moveToFirst() && !query.isNull(0) ? query.getLong(0) : null;
        } finally {
            query.close();
            statement.release();
        }
    }

    /**
     * The insert by the inserter in second runs between c and g. j is reached only when the insert
     * returns without throwing, while g runs in every case.
     */
    public void insertInTransaction(PreferenceEntry preference) {
        WorkDatabase_Impl wh = (WorkDatabase_Impl) first;
        wh.b();
        wh.c();
        try {
            ((EntityInserter) second).insert(preference);
            wh.j();
        } finally {
            wh.g();
        }
    }

    /**
     * The metric flag in first picks txt_sm when true and txt_ftin when false.
     */
    public String getUnitLabel() {
        return ((Context) second).getString(((Boolean) first) ? R.string.txt_sm : R.string.txt_ftin);
    }

    /**
     * Non-positive weights give an empty string. Imperial values are multiplied by 2.20462, and
     * the number is printed with at most one decimal and a dot separator whatever the locale. For
     * example, 10 in imperial is 22.0462, which formats as "22". The unit label is added only when
     * showUnit is set.
     */
    public String formatWeight(float weight, boolean showUnit) {
        Boolean isMetric = (Boolean) first;
        String unitLabel = "";
        if (weight <= 0.0F) {
            return unitLabel;
        }
        if (showUnit) {
            unitLabel = " " + ((Context) second).getString(isMetric ? R.string.txt_kg : R.string.txt_lb);
        }
        DecimalFormat fmt = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return SqlFormat.join(fmt.format(isMetric ? weight : weight * 2.20462F), unitLabel);
    }

    /**
     * Non-positive heights give an empty string. Otherwise the value goes through convertUnits, so
     * 180 in imperial becomes 70, and " " plus getUnitLabel is appended when showUnit is set.
     */
    public String formatHeight(int heightValue, boolean showUnit) {
        String unitLabel = "";
        if (heightValue <= 0) {
            return unitLabel;
        }
        return String.valueOf(convertUnits(heightValue, (Boolean) first)) +
                (showUnit ? " " + getUnitLabel() : unitLabel);
    }

    /**
     * Action-mode role, with the binding that wraps the app's callback in first and the host in
     * second. The callback is told first. Then any pending popup display is removed, the context
     * view fades out, the host's action mode is cleared, insets are requested again, and finally
     * the host hears that the mode ended.
     */
    public void destroyActionMode(CompatActionMode mode) {
        final PersonalProgramsBinding binding = (PersonalProgramsBinding) first;
        ((ActionMode.Callback) binding.callback).onDestroyActionMode(binding.wrap(mode));
        AppCompatHost host = (AppCompatHost) second;
        // The pending showPopupRunnable is removed only when a popup exists.
        if (host.popup != null) {
            host.window.getDecorView().removeCallbacks(host.showPopupRunnable);
        }

        if (host.contextView != null) {
            // Cancelling the earlier fade before starting a new one keeps two animations from
            // driving the same alpha.
            if (host.fadeAnim != null) {
                host.fadeAnim.cancel();
            }

            ViewAnimation fadeAnim = ViewCompatHelper.animate(host.contextView);
            fadeAnim.alpha(0.0F);
            host.fadeAnim = fadeAnim;
            // The end listener is bound to this holder, so the fade's completion is handled with
            // the same binding and host.
            fadeAnim.setListener(new AnimationEndListener(2, this));
        }

        host.actionMode = null;

        ViewGroup container = host.subDecor;
        WeakHashMap animators = ViewCompatHelper.animators;
        InsetsHelper.requestApplyInsets(container);
        host.onActionModeEnded();
    }

    /**
     * Rounds to one decimal in US format and returns the digit after the dot. For example, 3.46
     * becomes "3.5" and gives 5, and 2.97 becomes "3.0" and gives 0. Non-positive values give 0.
     */
    public static Integer tenthsOf(float value) {
        String s;
        Integer fractional = 0;
        if (value <= 0.0F) {
            return fractional;
        }
        s = String.format(Locale.US, "%.1f", value);
        if (s.contains(".")) {
            try {
                return Integer.parseInt(s.split("\\.")[1]);
            } catch (Exception ignored) {
            }
        }
        return fractional;
    }

    /**
     * Font role, with the callback in first and the handler in second. A nonzero result code posts
     * a failure runnable carrying that code, and code 0 posts the loaded typeface. Both outcomes
     * therefore reach the callback through the handler rather than directly.
     */
    public void onTypefaceLoaded(TypefaceResult result) {
        Handler handler = (Handler) second;
        FontCallback cb = (FontCallback) first;
        int code = result.resultCode;
        if (code != 0) {
            handler.post(new FontFailedRunnable(cb, code, 1));
        } else {
            Typeface tf = result.typeface;
            handler.post(new TypefaceRetrievedRunnable(cb, 2, tf));
        }
    }

    /**
     * Releases the lock before closing its channel. An IOException from either step is logged and
     * not rethrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Metric values pass through unchanged. Otherwise the value is divided by 2.54 and rounded
     * down, so 100 gives 39.
     */
    public static int convertUnits(int value, boolean isMetric) {
        if (isMetric) {
            return (value);
        }
        return (int) Math.floor((float) value / 2.54F);
    }

    /**
     * Glyphs with flag bit 4 set are accepted without adding a span. Otherwise the builder in
     * first is created on the first call, reusing the text when it is already Spannable, and each
     * glyph gets a GlyphSpan from start to end. getResult later returns this builder, or null if
     * no span was ever set. The method returns true in every case.
     */
    @Override
    public boolean handleGlyph(CharSequence charSequence, int start, int end, GlyphInfo glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        }

        if ((SpanTextBuilder) first == null) {
            first = new SpanTextBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }

        ((ProObtainedDialog) second).getClass();
        GlyphSpan span = new GlyphSpan(glyph);
        ((SpanTextBuilder) first).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Leaves the scratch buffer in second wrapping an empty array, so no bytes from the previous
     * search stay in it.
     */
    @Override
    public void onSeekFinished() {
        ParsableBytes buffer = (ParsableBytes) second;
        byte[] empty = AndroidUtil.EMPTY_BYTES;
        buffer.getClass();
        buffer.wrap(empty, empty.length);
    }

    /**
     * Kind 0 throws a NullPointerException at once. Which extension is read depends on the message
     * type, and for properties on DispatchHelper.ordinal(kind): 1 reads the property list, 2 the
     * getter list and 3 the setter list. Other kinds and unknown message types go to failure
     * helpers and return null. A missing extension counts as empty, and typeOf turns each entry
     * into an annotation using the container's name table.
     */
    @Override
    public List loadCallableAnnotations(ProtoContainerInfo container, ProtoMessage property, int kind) {
        Iterable array;
        ExtensionProtocol protocol = (ExtensionProtocol) first;
        property.getClass();
        if (kind == 0) {
            throw null;
        }
        if (property instanceof ConstructorMessage) {
            array = (List) ((ConstructorMessage) property).getExtension(protocol.constructorAnnotation);
        } else if (property instanceof FunctionMessage) {
            array = (List) ((FunctionMessage) property).getExtension(protocol.functionAnnotation);
        } else if (property instanceof PropertyMessage) {
            int callableKind = DispatchHelper.ordinal(kind);
            if (callableKind == 1) {
                array = (List) ((PropertyMessage) property).getExtension(protocol.propertyAnnotation);
            } else if (callableKind == 2) {
                array = (List) ((PropertyMessage) property).getExtension(protocol.propertyGetterAnnotation);
            } else if (callableKind == 3) {
                array = (List) ((PropertyMessage) property).getExtension(protocol.propertySetterAnnotation);
            } else {
                Logger2.fail("Unsupported callable kind with property proto");
                return null;
            }
        } else {
            ElementValidator.failWith(property, "Unknown message: ");
            return null;
        }
        if (array == null) {
            array = EmptyList.INSTANCE;
        }
        Iterable iterable = array;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object p : iterable) {
            AnnotationMessage annotation = (AnnotationMessage) p;
            list.add(typeOf(annotation, container.nameTable));
        }
        return list;
    }

    /**
     * Same mapping as the other loaders, reading the type's typeAnnotation extension. An absent
     * extension gives an empty list.
     */
    @Override
    public final ArrayList loadTypeAnnotations(TypeMessage type, NameTable nameTable) {
        type.getClass();
        nameTable.getClass();
        Iterable annotations = (List) type.getExtension(((ExtensionProtocol) first).typeAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        Iterable<AnnotationMessage> iterable = annotations;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationMessage annotation : iterable) {
            list.add(typeOf(annotation, nameTable));
        }
        return list;
    }

    /**
     * Searches a window that starts at the input's current position for the pack timestamps
     * nearest the target. Offsets in results are the window start plus the buffer position, and
     * the scratch buffer in second is reused between calls.
     */
    @Override
    public final SearchResult searchForTimestamp(SeekInput input, long targetTimestampUs) {
        long length = input.getPosition();
        // The window is capped at 20000 bytes and at what remains of the input. For example, 5000
        // bytes left gives a 5000-byte read.
        int readLength = (int) Math.min(20000L, input.getLength() - length);
        ParsableBytes scratchBuffer = (ParsableBytes) second;
        scratchBuffer.resize(readLength);
        input.peekFully(scratchBuffer.data, 0, readLength);
        int lastPackEnd = -1;
        int lastScrPos = -1;
        long lastScrDts = -9223372036854775807L;
        while (scratchBuffer.bytesLeft() >= 4) {
            // Moves one byte at a time until the four-byte word at the current position equals
            // 442, which starts a pack to examine.
            if (ByteUtils.peekIntAt(scratchBuffer.data, scratchBuffer.position) != 442) {
                scratchBuffer.skipBytes(1);
                continue;
            }
            scratchBuffer.skipBytes(4);
            long scrValue = ScrParser.readScr(scratchBuffer);
            // A pack whose timestamp cannot be read skips the comparison but is still stepped over
            // below.
            if (scrValue != -9223372036854775807L) {
                long packetScrTimeUs = ((TimeAdjuster) first).adjust(scrValue);
                if (packetScrTimeUs > targetTimestampUs) {
                    // The very first timestamp is already past the target, so the result carries
                    // that time together with the window start and type -1.
                    if (lastScrDts == -9223372036854775807L) {
                        return new SearchResult(packetScrTimeUs, length, -1);
                    }
                    // An earlier pack lay before the target, so the answer is the position
                    // recorded just after that pack's timestamp.
                    return new SearchResult(-9223372036854775807L, length + lastScrPos, 0);
                }
                lastScrPos = scratchBuffer.position;
                // A pack at or before the target and less than 100000 behind it returns its
                // position at once. For example, with target 500000, a pack at 450000 stops here,
                // while a pack at 350000 is stored and scanning continues.
                if (100000 + packetScrTimeUs > targetTimestampUs) {
                    return new SearchResult(-9223372036854775807L, length + lastScrPos, 0);
                }
                lastScrDts = packetScrTimeUs;
            }
            int limit = scratchBuffer.limit;
            // Skip the rest of the pack: stuffing, an optional system header and the following packets.
            skipPack:
            {
                // Every truncated piece moves the position to limit, which also ends the outer
                // loop.
                if (scratchBuffer.bytesLeft() < 10) {
                    scratchBuffer.setPosition(limit);
                } else {
                    scratchBuffer.skipBytes(9);
                    // Only the low three bits count, so at most 7 stuffing bytes are skipped.
                    int stuffingLength = scratchBuffer.readUnsignedByte() & 7;
                    if (scratchBuffer.bytesLeft() < stuffingLength) {
                        scratchBuffer.setPosition(limit);
                    } else {
                        scratchBuffer.skipBytes(stuffingLength);
                        if (scratchBuffer.bytesLeft() >= 4) {
                            // An optional header with start code 443 is stepped over using its
                            // two-byte length.
                            if (ByteUtils.peekIntAt(scratchBuffer.data, scratchBuffer.position) == 443) {
                                scratchBuffer.skipBytes(4);
                                int headerLength = scratchBuffer.readUnsignedShort();
                                if (scratchBuffer.bytesLeft() < headerLength) {
                                    scratchBuffer.setPosition(limit);
                                    break skipPack;
                                }
                                scratchBuffer.skipBytes(headerLength);
                            }
                            while (scratchBuffer.bytesLeft() >= 4) {
                                int startCode = ByteUtils.peekIntAt(scratchBuffer.data, scratchBuffer.position);
                                // Packets are skipped while the word's upper 24 bits equal 1 and
                                // it is neither 442 nor 441, since those two end the pack.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                scratchBuffer.skipBytes(4);
                                if (scratchBuffer.bytesLeft() < 2) {
                                    scratchBuffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = scratchBuffer.readUnsignedShort();
                                // The packet length is clamped to limit, so a length reaching past
                                // the window cannot move the position beyond the data.
                                scratchBuffer.setPosition(Math.min(scratchBuffer.limit, scratchBuffer.position + packetLength));
                            }
                        } else {
                            scratchBuffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where this pack ended, for the case where the window runs out before the
            // target is bracketed.
            lastPackEnd = scratchBuffer.position;
        }
        // The window ran out with every readable timestamp at least 100000 before the target. The
        // result gives the last timestamp, the end of the last pack and type -2.
        if (lastScrDts != -9223372036854775807L) {
            return new SearchResult(lastScrDts, length + lastPackEnd, -2);
        }
        return SearchResult.NO_RESULT;
    }

    /**
     * Reads the type parameter's own annotation extension, with absence treated as an empty list.
     */
    @Override
    public final ArrayList loadTypeParameterAnnotations(TypeParameterMessage typeParameter, NameTable nameTable) {
        typeParameter.getClass();
        nameTable.getClass();
        Iterable annotations = (List) typeParameter.getExtension(((ExtensionProtocol) first).typeParameterAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        Iterable<AnnotationMessage> iterable = annotations;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationMessage annotation : iterable) {
            list.add(typeOf(annotation, nameTable));
        }
        return list;
    }

    @Override
    public List loadEnumEntryAnnotations(ProtoContainerInfo container, EnumEntryMessage enumEntry) {
        container.getClass();
        Iterable annotations = (List) enumEntry.getExtension(((ExtensionProtocol) first).enumEntryAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        Iterable<AnnotationMessage> iterable = annotations;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationMessage annotation : iterable) {
            list.add(typeOf(annotation, container.nameTable));
        }
        return list;
    }

    @Override
    public Object getResult() {
        return (SpanTextBuilder) first;
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(ProtoContainerInfo container, PropertyMessage property) {
        // Returns a new empty list each time. The property and protocol are only checked for null.
        property.getClass();
        ((ExtensionProtocol) first).getClass();
        return new ArrayList<>(CollectionUtils.sizeOrDefault(EmptyList.INSTANCE, 10));
    }

    @Override
    public final ArrayList loadClassAnnotations(ClassContainerInfo container) {
        container.getClass();
        Iterable annotations = (List) container.classProto.getExtension(((ExtensionProtocol) first).classAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        Iterable<AnnotationMessage> iterable = annotations;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationMessage annotation : iterable) {
            list.add(typeOf(annotation, container.nameTable));
        }
        return list;
    }

    public void dispatchCounters(EventCounters counters) {
        // Synchronizes with writers of the counters before posting them.
        synchronized (counters) {
        }
        // first is the handler here. With no handler the counters go nowhere. Otherwise an
        // EventRunnable built from this holder and the counters is posted to the handler.
        Handler handler = (Handler) first;
        if (handler != null) {
            handler.post(new EventRunnable(this, 10, counters));
        }
    }

    @Override
    public Object loadAnnotationDefaultValue(ProtoContainerInfo container, PropertyMessage property, ExpectedType expectedType) {
        // Returns null for every property once it is checked to be non-null.
        property.getClass();
        return null;
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(ProtoContainerInfo container, PropertyMessage property) {
        property.getClass();
        ((ExtensionProtocol) first).getClass();
        return new ArrayList<>(CollectionUtils.sizeOrDefault(EmptyList.INSTANCE, 10));
    }

    /**
     * Arrays of at most 1024 elements come back unchanged. Otherwise only the filter at index 0 in
     * first runs, and if its result still exceeds 1024 the fallback trimmer in second takes over.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        var filters = (StackTraceTrimmer[]) first;
        StackTraceElement[] result = elements;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer filter = filters[i];
            if (result.length <= 1024) {
                break;
            }
            result = filter.trim(elements);
        }
        if (result.length > 1024) {
            return ((FallbackTrimmer) second).trim(result);
        }
        return result;
    }

    /**
     * Returns null when the property has no compile-time value extension. Otherwise the binding in
     * second resolves the value against the expected type and the container's name table.
     */
    @Override
    public Object loadPropertyConstant(ProtoContainerInfo container, PropertyMessage property, ExpectedType expectedType) {
        property.getClass();
        ArgumentValueMessage value = (ArgumentValueMessage) ProtoExtensions.getExtensionOrNull(property, ((ExtensionProtocol) first).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((HomePhotoBinding) second).resolveValue(expectedType, value, container.nameTable);
    }

    /**
     * Kind 0 throws. For properties, a DispatchHelper.ordinal(kind) outside 1 to 3 throws
     * IllegalStateException naming the kind, and other message types go to a failure helper. Every
     * accepted case returns a new empty list.
     */
    @Override
    public List loadExtensionReceiverAnnotations(ProtoContainerInfo container, ProtoMessage message, int kind) {
        message.getClass();
        if (kind == 0) {
            throw null;
        }
        if (message instanceof FunctionMessage) {
            ((ExtensionProtocol) first).getClass();
        } else if (message instanceof PropertyMessage) {
            int callableKind = DispatchHelper.ordinal(kind);
            if (callableKind != 1 && callableKind != 2 && callableKind != 3) {
                throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: " + (kind == 1 ? "FUNCTION" : kind == 2 ? "PROPERTY" : kind == 3 ? "PROPERTY_GETTER" : kind == 4 ? "PROPERTY_SETTER" : "null")).toString());
            }
            ((ExtensionProtocol) first).getClass();
        } else {
            ElementValidator.failWith(message, "Unknown message: ");
            return null;
        }
        return new ArrayList<>(CollectionUtils.sizeOrDefault(EmptyList.INSTANCE, 10));
    }

    /**
     * Loads the constructor while holding the flag in second. ClassNotFoundException sets the
     * flag, so later calls skip loading and return null, and any other loading error becomes a
     * RuntimeException. While the flag is clear, the constructor is loaded again on each call.
     * Instantiation runs outside the lock, and its errors are reported through failWithCause,
     * giving null.
     */
    public ContainerExtractor newExtractor(Object... objArr) {
        AtomicBoolean unavailable = (AtomicBoolean) second;
        Constructor constructor = null;
        synchronized (unavailable) {
            if (!((AtomicBoolean) second).get()) {
                try {
                    constructor = ((ExtensionSource) first).loadConstructor();
                } catch (ClassNotFoundException ignored) {
                    ((AtomicBoolean) second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (ContainerExtractor) constructor.newInstance(objArr);
        } catch (Exception e) {
            ElementValidator.failWithCause("Unexpected error creating extractor", e);
            return null;
        }
    }

    @Override
    public List loadValueParameterAnnotations(ProtoContainerInfo container, ProtoMessage callable, int kind, int index, ValueParameterMessage parameter) {
        callable.getClass();
        if (kind == 0) {
            throw null;
        }
        Iterable array = (List) parameter.getExtension(((ExtensionProtocol) first).parameterAnnotation);
        if (array == null) {
            array = EmptyList.INSTANCE;
        }
        Iterable iterable = array;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object p : iterable) {
            AnnotationMessage annotation = (AnnotationMessage) p;
            list.add(typeOf(annotation, container.nameTable));
        }
        return list;
    }

    /**
     * Both arguments must be non-null. The conversion itself is done by the binding in second.
     */
    public AnnotationInfo typeOf(AnnotationMessage annotation, NameTable nameTable) {
        annotation.getClass();
        nameTable.getClass();
        return ((HomePhotoBinding) second).deserializeAnnotation(annotation, nameTable);
    }

    /**
     * Requests insets on the host's sub-decor, then passes the prepare call to the app's callback
     * with both the mode and the menu wrapped. Menu wrappers are cached per incoming menu in the
     * binding's menuCache, so repeated prepares reuse the same MenuWrapper.
     */
    public boolean prepareActionMode(CompatActionMode mode, Menu incomingMenu) {
        ViewGroup container = ((AppCompatHost) second).subDecor;
        WeakHashMap animators = ViewCompatHelper.animators;
        InsetsHelper.requestApplyInsets(container);
        PersonalProgramsBinding binding = (PersonalProgramsBinding) first;
        ActionMode.Callback callback = (ActionMode.Callback) binding.callback;
        ActionModeWrapper wrappedMode = binding.wrap(mode);
        MenuCache map = (MenuCache) binding.menuCache;
        Menu wrapper = (Menu) map.get(incomingMenu);
        if (wrapper == null) {
            wrapper = new MenuWrapper((Context) binding.context, (CompatMenu) incomingMenu);
            map.put(incomingMenu, wrapper);
        }
        return callback.onPrepareActionMode(wrappedMode, wrapper);
    }

    @Override
    public void onCancelled(VideoRequest listener) {
        VideoSourceHolder holder = (VideoSourceHolder) first;
        ((CopyOnWriteArrayList) holder.requests).remove(listener);
        holder.update();
    }

    @Override
    public void onCompleted(VideoRequest listener, Uri uri, UriSignature uriSignature) {
        uri.getClass();
        uriSignature.getClass();
        VideoSourceHolder holder = (VideoSourceHolder) first;
        VideoSourceImpl videoSource = ((VideoSourceImpl) holder.source);
        videoSource.signature = uriSignature;
        videoSource.uri = uri;
        VideoSourceHolder.load(holder, (Context) second, uri);
        ((CopyOnWriteArrayList) holder.requests).remove(listener);
        holder.update();
    }

}
