/*
 * Top-level helpers for several unrelated jobs: storing the app-locale string in a private XML
 * file, big-endian byte conversion, structural equality over a type graph, JSON conversion, theme
 * overlays, lenient string formatting, FLAC frame-header checks, JS-style array reduce and filter,
 * coroutine Flow operators, and a timer-settings dialog. Most functions stand alone.
 * saveAppLocales and loadAppLocales share one file name and the LOCK monitor. areNodesEqual and
 * areTypesEqual recurse into each other. lenientFormat relies on lenientToString, and readAllBytes
 * relies on copyStream. checkFlacFrameHeader and getBlockSize read sequentially from the same bit
 * reader, so the order of their reads is part of the format.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.spec.ECParameterSpec
import java.util.AbstractList
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import taltelin.mpilates.R
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Monitor held by both saveAppLocales and loadAppLocales, so within this process a write and a
 * read of the locale file cannot interleave.
 */
val LOCK = Any()

/**
 * wrapWithThemeOverlay reads these by position: index 0 is the platform theme attribute and index
 * 1 is the app theme attribute.
 */
val THEME_ATTRS = intArrayOf(android.R.attr.theme, R.attr.theme)

/**
 * Single attribute; its resource id is read at index 0 and treated as "no overlay" when it is 0.
 */
val MATERIAL_OVERLAY_ATTRS = intArrayOf(R.attr.materialThemeOverlay)

val stdlibClassFinder = StdlibClassFinder("StdlibClassFinder", 6)

val pool = Pool(19)

val dispatcher = Dispatcher(7)

/**
 * Maps an integer code to a blend mode. Any code not listed, for example 0 or 4, yields
 * defaultMode, which may itself be null.
 */
fun Int.toPorterDuffMode(defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (this) {
    16 -> PorterDuff.Mode.ADD
    14 -> PorterDuff.Mode.MULTIPLY
    15 -> PorterDuff.Mode.SCREEN
    9 -> PorterDuff.Mode.SRC_ATOP
    5 -> PorterDuff.Mode.SRC_IN
    3 -> PorterDuff.Mode.SRC_OVER
    else -> defaultMode
}

/**
 * Persists appLocales as the application_locales attribute of a single locales element, or deletes
 * the file when the string is empty. loadAppLocales therefore later finds either that value or no
 * file.
 */
fun saveAppLocales(context: Context, appLocales: String) {
    synchronized(LOCK) {
        // An empty string means "no locales", and that case is represented by removing the file
        // rather than writing an empty attribute.
        if (appLocales != "") {
            val fos = try {
                context.openFileOutput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                    Context.MODE_PRIVATE
                )
            } catch (e: FileNotFoundException) {
                // If the file cannot be opened, the call only logs and returns, leaving any
                // previous file content in place.
                Log.w(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                )
                return
            }

            val serializer = Xml.newSerializer()
            try {
                serializer.apply {
                    setOutput(fos, null)
                    startDocument("UTF-8", true)
                    startTag(null, "locales")
                    attribute(null, "application_locales", appLocales)
                    endTag(null, "locales")
                    endDocument()
                }
            } catch (e: Exception) {
                // Serialization errors are logged and not rethrown, so the caller cannot tell a
                // failed write from a successful one; the stream is still closed in finally.
                Log.w(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : Failed to persist app-locales in storage ",
                    e
                )
            } finally {
                try {
                    // A failure while closing is ignored deliberately, so it cannot mask the
                    // outcome of the write.
                    fos.close()
                } catch (ignored: IOException) {
                }
            }
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        }
    }
}

/**
 * Builds up a value that is null, a single element or an ArrayList. Null becomes the element
 * itself, a list gets the element added in place, and a lone value is promoted to a new list.
 * Example: null + a gives a, a + b gives [a, b], and [a, b] + c mutates that list to [a, b, c]. A
 * lone element that is itself an ArrayList cannot be told apart from an accumulated list, so it
 * gets the element appended.
 */
fun Any?.appendToList(element: Any?): Any? {
    when (this) {
        null -> {
            return element
        }
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            (this as ArrayList<Any?>).add(element)
            return this
        }
        else -> {
            return ArrayList<Any?>(4).apply {
                add(this@appendToList)
                add(element)
            }
        }
    }
}

/**
 * Ids 1 to 3 have their own background; every other id, including 0 and negative values, falls
 * back to the program0 drawable.
 */
fun getProgramBgDrawable(programId: Int): Int? = when (programId) {
    1 -> R.drawable.program1_bg
    2 -> R.drawable.program2_bg
    3 -> R.drawable.program3_bg
    else -> R.drawable.program0_bg
}

/**
 * Big-endian IEEE 754 bit pattern; for example, 1.0f gives the bytes 3F 80 00 00.
 */
fun Float.floatToBytes() =
    ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putFloat(this).array()

/**
 * Big-endian, most significant byte first: 1 gives 00 00 00 01 and -1 gives FF FF FF FF.
 */
fun Int.intToBytes() =
    ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(this).array()

/**
 * Same layout as intToBytes, widened to 8 bytes.
 */
fun Long.longToBytes() =
    ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(this).array()

fun String.stringToUtf8Bytes() = this.toByteArray(StandardCharsets.UTF_8)

@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    // available() is only a sizing hint: the buffer starts at the larger of the default buffer
    // size and that estimate, and copyStream then reads until end of stream. The stream is not
    // closed here.
    val outputStream = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyStream(this, outputStream, DEFAULT_BUFFER_SIZE)
    return outputStream.toByteArray()
}

/**
 * Returns the stored locale string, or an empty string when the file is missing, cannot be parsed
 * or has no locales element. An empty result also deletes the file, so a broken record does not
 * survive to the next read.
 */
fun loadAppLocales(context: Context): String {
    synchronized(LOCK) {
        var localeString = ""
        val fis = try {
            context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        } catch (e: FileNotFoundException) {
            return localeString
        }

        try {
            val parser = Xml.newPullParser().apply {
                setInput(fis, "UTF-8")
            }

            // This depth is taken before any event has been read, so an END_TAG back at this depth
            // means the document's top level has closed without a locales element.
            val outerDepth = parser.depth

            // Scans events until the first locales start tag, the end of the document or a closing
            // tag at the outer depth; every other event is skipped.
            parserLoop@ while (true) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> {
                        if (parser.name == "locales") {
                            // Only the first locales element counts; any later ones are never
                            // read.
                            localeString = parser.getAttributeValue(null, "application_locales")!!
                            break@parserLoop
                        }
                    }

                    XmlPullParser.END_DOCUMENT -> break@parserLoop

                    XmlPullParser.END_TAG -> {
                        if (parser.depth <= outerDepth) {
                            break@parserLoop
                        }
                    }

                    else -> {}
                }
            }
        } catch (e: XmlPullParserException) {
            // On parse or I/O errors localeString is still empty, because it is assigned only just
            // before the loop breaks, so the file is deleted below.
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            )
        } catch (e: IOException) {
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            )
        } finally {
            try {
                fis.close()
            } catch (ignored: IOException) {
            }
        }

        // Clearing the record here keeps an unreadable or empty file from being parsed again on
        // every call.
        if (localeString.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        }
        return localeString
    }
}

/**
 * Structural equality of two nodes in g. Cheap scalar checks (edge count, flags, arity and type
 * ref) run first. Unless the two refs are the same identity, the edges are then compared pairwise.
 * Non-type edges must agree on edge index, and their targets are compared through areTypesEqual,
 * which calls back into this function for class types.
 */
fun areNodesEqual(
    g: PsiAstGraph,
    n1: AstNodeRef,
    n2: AstNodeRef
): Boolean {
    if (g.edgeCount(n1) != g.edgeCount(n2)) return false
    if (g.flags(n1) != g.flags(n2)) return false
    if (g.arity(n1) != g.arity(n2)) return false
    if (!g.sameTypeRef(g.typeRefOfNode(n1), g.typeRefOfNode(n2))) {
        return false
    }

    // Same identity skips the per-edge walk, because the scalar checks above are treated as
    // sufficient in that case.
    if (!g.sameIdentity(n1, n2)) {
        val edgeCount = g.edgeCount(n1)

        // Edge counts were already checked to be equal, so both nodes are walked over the same
        // index range.
        for (edgeIndex in 0 until edgeCount) {
            val e1 = g.edgeAt(n1, edgeIndex)
            val e2 = g.edgeAt(n2, edgeIndex)

            if (g.isTypeEdge(e1) != g.isTypeEdge(e2)) return false

            // A type edge only has to match in kind; its target is not compared.
            if (!g.isTypeEdge(e1)) {
                if (g.edgeIndex(e1) != g.edgeIndex(e2)) return false

                val t1 = g.edgeTargetNode(e1)
                val t2 = g.edgeTargetNode(e2)

                if (!areTypesEqual(g, t1, t2)) {
                    return false
                }
            }
        }
    }

    return true
}

/**
 * Reference-equal refs are equal at once. Two class types are compared as nodes. Otherwise both
 * refs must be function types whose parameter nodes and result nodes are both equal. A class type
 * against a function type, or two refs of neither kind, gives false.
 */
fun areTypesEqual(
    g: PsiAstGraph,
    t1: AstTypeRef,
    t2: AstTypeRef
): Boolean {
    if (t1 === t2) return true

    val x1 = g.asClassType(t1)
    val x2 = g.asClassType(t2)

    if (x1 != null && x2 != null) {
        return areNodesEqual(g, x1, x2)
    }

    val f1 = g.asFunctionType(t1)
    val f2 = g.asFunctionType(t2)

    return f1 != null && f2 != null
            && areNodesEqual(g, g.params(f1), g.params(f2))
            && areNodesEqual(g, g.result(f1), g.result(f2))
}


/**
 * Recursively converts a value to an org.json value. Maps keep only String keys and silently drop
 * the rest, iterables and object arrays become JSONArrays, enums become their name, and other
 * values go through JSONObject.wrap, with NULL when wrap returns null. Example: mapOf("a" to
 * listOf(1, null), 2 to "x") becomes {"a":[1,null]}.
 */
fun Any?.toJsonValue(): Any? {
    when {
        this == null -> {
            return JSONObject.NULL
        }
        this is JSONObject || this is JSONArray -> {
            // Existing JSON containers are returned as the same instance.
            return this
        }
        this is Map<*, *> -> {
            val json = JSONObject()
            for ((k, v) in this.entries) {
                if (k is String) {
                    json.put(k, v.toJsonValue())
                }
            }
            return json
        }
        this is Iterable<*> -> {
            val json = JSONArray()
            for (v in this) {
                json.put(v.toJsonValue())
            }
            return json
        }
        // Only object arrays match here; primitive arrays such as IntArray fall through to the
        // else branch.
        this is Array<*> -> {
            return this.asList().toJsonValue()
        }
        this is Enum<*> -> {
            return this.name
        }
        this is Boolean || this is Number || this is String -> {
            return this
        }
        else -> {
            return JSONObject.wrap(this) ?: JSONObject.NULL
        }
    }
}

/**
 * Reads materialThemeOverlay from attrs, defStyleAttr and parentStyleRes. When an overlay is set
 * and the context is not already wrapped with that same overlay, it returns a new wrapper. The
 * view's own theme attribute is then applied on top with force=true, so an explicit view theme
 * wins over the overlay. In every other case the context is returned unchanged.
 */
fun wrapWithThemeOverlay(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    parentStyleRes: Int
): Context {
    val overlayAttributes = context.obtainStyledAttributes(
        attrs,
        MATERIAL_OVERLAY_ATTRS,
        defStyleAttr,
        parentStyleRes
    )
    // The id is copied out before recycle(), because a TypedArray must not be read after it is
    // recycled.
    val overlayThemeId = overlayAttributes.getResourceId(0, 0)
    overlayAttributes.recycle()

    // Stops nested inflation from stacking the same overlay twice. A context that is not a wrapper
    // gives null, which never equals an Int id.
    val isContextWrapped = (context as? ThemeOverlayWrapper)?.themeResId == overlayThemeId

    if (overlayThemeId != 0 && !isContextWrapped) {
        return ThemeOverlayWrapper(context, overlayThemeId).apply {
            val themeAttributes = context.obtainStyledAttributes(attrs, THEME_ATTRS)
            val widgetThemeId = themeAttributes.getResourceId(0, 0)
            val baseThemeId = themeAttributes.getResourceId(1, 0)
            themeAttributes.recycle()

            // The platform theme attribute takes precedence; for example, a widget id of 0 with a
            // non-zero app-theme id uses the app-theme id.
            val originalContextTheme = widgetThemeId.takeIf { it != 0 } ?: baseThemeId

            if (originalContextTheme != 0) {
                theme.applyStyle(originalContextTheme, true)
            }
        }
    }

    return context
}

/**
 * The receiver is inserted verbatim between the opening and closing tags.
 */
fun String.wrapInScriptTag(): String = "<script type='application/javascript'>$this</script>"

/**
 * Receivers that are WrappedType are unwrapped recursively first. A null tag, or one equal to the
 * receiver, returns the receiver. Class and function types get a tagged wrapper. Any other kind is
 * reported through TypeErrors and yields null.
 */
fun Type2.wrapWithType(tag: TypeTag?): Type2? = when {
    this is WrappedType -> this.unwrap().wrapWithType(tag)

    tag == null || tag == this -> this

    this is ClassType -> TaggedClassType(
        this, tag
    )

    this is FunctionType -> TaggedFunctionType(
        this, tag
    )

    else -> {
        TypeErrors.reportUnexpected()
        null
    }
}

/**
 * Replaces each "%s" in order with lenientToString of the next argument. Placeholders left over
 * once the arguments run out stay literal, and arguments left over are appended in brackets.
 * Examples: ("a %s b %s", 1) gives "a 1 b %s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    val numArgsWhenFullyFormatted = args.size

    // Capacity hint of 16 extra characters per argument; the builder grows if the output is
    // longer.
    val builder = StringBuilder(template.length + 16 * numArgsWhenFullyFormatted)
    var templateStart = 0
    var i = 0
    while (i < numArgsWhenFullyFormatted) {
        val placeholderStart: Int = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(lenientToString(args[i]))
        // Skips the two characters of "%s", so scanning resumes right after the placeholder.
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)

    // Arguments without a placeholder are appended in square brackets
    if (i < numArgsWhenFullyFormatted) {
        var c = " ["
        while (i < args.size) {
            builder.append(c)
            builder.append(lenientToString(args[i++]))
            c = ", "
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Drains whatever the iterator has left; an already-exhausted iterator gives an empty list.
 */
fun ItemIterator.toArrayList(): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    while (hasNext()) {
        list.add(next())
    }
    return list
}

/**
 * Looks at the parser's current event without advancing it, and compares only the element name.
 */
fun XmlPullParser.isEndTagNamed(name: String): Boolean =
    eventType == XmlPullParser.END_TAG && this.name == name

/**
 * Checks a frame header at the reader's current position and returns false at the first field that
 * contradicts streamInfo. On success the header, its CRC byte and, if any bits remain, one
 * subframe-header byte have been consumed. retainedValues.sampleIndex is written partway through,
 * so it can also change on a false result.
 */
fun FlacBitReader.checkFlacFrameHeader(
    streamInfo: FrameParams,
    streamNumber: Int,
    retainedValues: FrameHolder
): Boolean {
    // The CRC below covers every byte from here up to, but not including, the checksum byte.
    val frameStart = bytePos
    val data = readLongHeader()
    val versionAndCheckBits = data ushr 16

    // The bits above the low 16 must equal streamNumber. Because fixedStrategy is then taken from
    // these same bits, it equals the low bit of streamNumber.
    if (versionAndCheckBits != streamNumber.toLong()) {
        return false
    }

    val fixedStrategy = if (versionAndCheckBits and 0x01L == 0x01L) 1 else 0

    val blockAndSampleRateData = data shr 12
    val sampleRateData = data shr 8
    val sampleSizeData = data shr 1

    // Channel code in bits 4-7. Codes 0-7 must equal numChannels - 1 (for example, 1 for two
    // channels), codes 8-10 require exactly two channels, and codes 11-15 are rejected.
    val channelData = ((data shr 4) and 0xFL).toInt()

    if (channelData <= 7) {
        if (channelData != streamInfo.numChannels - 1) {
            return false
        }
    } else if (channelData <= 10) {
        if (streamInfo.numChannels != 2) {
            return false
        }
    } else {
        return false
    }

    // Sample-size code in bits 1-3. Code 0 accepts any depth, and code 4 requires bitsPerSample
    // 16. Code 3 maps to -1, which matches no positive depth.
    val sampleSizeCode = (sampleSizeData and 0x07L).toInt()
    val codedBitsPerSample = when (sampleSizeCode) {
        1 -> 8
        2 -> 12
        4 -> 16
        5 -> 20
        6 -> 24
        7 -> 32
        else -> -1
    }
    if (sampleSizeCode != 0 && codedBitsPerSample != streamInfo.bitsPerSample) {
        return false
    }

    // Reserved bit must be zero
    if (data and 0x01L == 1L) {
        return false
    }

    val sampleNumberValue = try {
        // The coded number comes right after the fixed header bytes; a NumberFormatException from
        // it rejects the frame.
        readUtf8Number()
    } catch (e: NumberFormatException) {
        return false
    }

    // With fixedStrategy set, the number is already a sample index; otherwise it is a frame number
    // scaled by the stream's block size. For example, frame 10 with blockSize 4096 gives 40960.
    val sampleIndex = if (fixedStrategy != 0) {
        sampleNumberValue
    } else {
        sampleNumberValue * streamInfo.blockSize
    }
    // A totalSamples of 0 means the total is unknown, so the range checks are skipped.
    if (streamInfo.totalSamples != 0L && sampleIndex > streamInfo.totalSamples) {
        return false
    }
    retainedValues.sampleIndex = sampleIndex

    // Block-size code in bits 12-15. Codes 6 and 7 read extra bytes, so this call has to come
    // after the coded number and before the sample-rate bytes.
    val blockSize = getBlockSize((blockAndSampleRateData and 0x0FL).toInt(), this)
    if (blockSize == -1) {
        return false
    }

    // Only the last block of the stream may be smaller than the minimum block size
    if (streamInfo.totalSamples != 0L && blockSize + sampleIndex < streamInfo.totalSamples && blockSize < streamInfo.minBlockSize) {
        return false
    }

    // No frame may be longer than the stream's block size.
    if (blockSize > streamInfo.blockSize) {
        return false
    }

    val sampleRate = streamInfo.sampleRate
    // Sample-rate code in bits 8-11. Code 0 accepts any rate, and codes 1-11 must equal the stored
    // code. Code 12 reads a byte in kHz (44 means 44000), code 13 reads a 16-bit value in Hz, and
    // code 14 reads a 16-bit value times 10 (4410 means 44100). Code 15 is rejected.
    val sampleRateCode = (sampleRateData and 0x0FL).toInt()

    if (sampleRateCode != 0) {
        if (sampleRateCode <= 11) {
            if (sampleRateCode != streamInfo.sampleRateCode) {
                return false
            }
        } else if (sampleRateCode == 12) {
            val sr = readUnsignedByte()
            if (sr * 1000 != sampleRate) {
                return false
            }
        } else if (sampleRateCode > 14) {
            return false
        } else {
            val storedRate = readUnsignedShort()
            val frameRate = if (sampleRateCode == 14) storedRate * 10 else storedRate

            if (frameRate != sampleRate) {
                return false
            }
        }
    }

    // Read last among the header fields, so bytePos - 1 marks the checksum byte and the loop below
    // stops just before it.
    val checkSum = readUnsignedByte()

    var crc = 0

    for (i in frameStart until bytePos - 1) {
        // Table-driven CRC-8: each header byte is XORed into the running value and looked up in
        // the table.
        crc = FlacCrc.crc8Table[crc xor (buffer[i].toInt() and 0xFF)]
    }

    if (checkSum != crc) {
        return false
    }

    // When data remains, the first subframe header is checked as well. Its top bit must be 0, and
    // a type in bits 1-6 within 2-7 or 13-31 is logged as reserved and rejected.
    if (bitsRemaining() != 0) {
        val subframeHeader = readSignedByte()
        if (subframeHeader.and(0x80) != 0) {
            return false
        }

        val type = (subframeHeader.and(0x7E)) shr 1

        if (type in 2..7 || type in 13..31) {
            FlacLogger.warn(
                "FlacFrameReader",
                "Ignoring frame where first subframe has a reserved type: $type"
            )
            return false
        }
    }

    return true
}

/**
 * Never propagates an exception from toString(). Null gives "null", and a throwing toString() is
 * logged at WARNING and replaced by "<ClassName@hexIdentityHash threw ExceptionClassName>".
 */
fun lenientToString(o: Any?): String =
    when {
        o == null -> "null"
        else -> try {
            o.toString()
        } catch (e: Exception) {
            val objectToString = o.javaClass.name + '@'.toString() + Integer.toHexString(
                System.identityHashCode(o)
            )
            Logger.getLogger("com.google.common.base.Strings").logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
            )
            val exceptionToStringMessage: String = e.javaClass.getName()
            "<$objectToString threw $exceptionToStringMessage>"
        }
    }

@Throws(NoSuchAlgorithmException::class)
fun EcCurve.getEcParameterSpec(): ECParameterSpec = when (ordinal) {
    0 -> EcParameterSpecs.CURVE_P256
    1 -> EcParameterSpecs.CURVE_P384
    2 -> EcParameterSpecs.CURVE_P521
    else -> throw NoSuchAlgorithmException("curve not implemented:$this")
}

/**
 * JavaScript reduce (isLeftToRight) or reduceRight over the array. It takes 1 or 2 arguments: a
 * callback and an optional initial value. A non-function callback, an initial value that is a
 * JsError, an empty array with no initial value, or a callback returning a JsError is reported and
 * yields null.
 */
fun JsArray.reduceArray(
    env: PersonalProgramsBinding,
    arguments: ArrayList<JsValue>,
    isLeftToRight: Boolean
): JsValue? {
    Validation.checkMinArgs("reduce", 1, arguments)
    Validation.checkMaxArgs(2, "reduce", arguments)
    val callback = (env.evaluator as Evaluator).evaluate(env, arguments[0])
    if (callback !is JsFunction) {
        com.appodeal.ads.o1.h("Callback should be a method")
        return null
    }

    var accumulator: JsValue? = null
    if (arguments.size == 2) {
        accumulator = (env.evaluator as Evaluator).evaluate(env, arguments[1])
        if (accumulator is JsError) {
            com.appodeal.ads.o1.h("Failed to parse initial value")
            return null
        }
    } else if (length() == 0) {
        Errors.illegalState("Empty array with no initial value error")
        return null
    }

    val size = length()

    // Example with size 3: left to right starts at 0 and ends at 2 with step 1; right to left
    // starts at 2 and ends at 0 with step -1.
    var index = if (isLeftToRight) 0 else (size - 1)
    val end = if (isLeftToRight) (size - 1) else 0
    val step = if (true == isLeftToRight) 1 else -1

    // Without an initial value the first visited element seeds the accumulator
    if (accumulator == null) {
        accumulator = get(index)
        index += step
    }

    // (end - index) * step stays non-negative while index has not passed end, in either direction.
    // For right to left with end 0: index 1 gives 1 and continues, and index -1 gives -1 and
    // stops.
    while ((end - index) * step >= 0) {
        // Holes, meaning indices without a value, are skipped and do not reach the callback.
        if (this.has(index)) {
            val currentValue = this.get(index)

            // Callback arguments follow the JS order: accumulator, current value, index and the
            // array itself.
            accumulator = callback.call(
                env,
                listOf(
                    accumulator,
                    currentValue,
                    JsNumber(index.toDouble()),
                    this
                )
            )

            if (accumulator is JsError) {
                Errors.illegalState("Reduce operation failed")
                return null
            }
        }
        index += step
    }

    return accumulator
}

fun XmlPullParser.isStartTagNamed(name: String): Boolean =
    eventType == XmlPullParser.START_TAG && this.name == name

/**
 * Block-size code table. 0 gives -1, which callers reject, and 1 gives 192. Codes 2-5 give 576 <<
 * (code - 2), so 5 gives 4608. Code 6 reads a byte + 1 and code 7 reads a 16-bit value + 1, both
 * consuming input. Codes 8-15 give 256 << (code - 8), so 12 gives 4096 and 15 gives 32768.
 */
fun getBlockSize(sizeCode: Int, reader: FlacBitReader): Int = when (sizeCode) {
    0 -> -1
    1 -> 192
    in 2..5 -> 576 shl (sizeCode - 2)
    6 -> reader.readUnsignedByte() + 1
    7 -> reader.readUnsignedShort() + 1
    in 8..15 -> 256 shl (sizeCode - 8)
    else -> -1
}

/**
 * Linear search of the current element's attributes by name, ignoring namespace; the first match
 * wins. If the current event is not START_TAG, XmlPullParser reports -1 attributes, so the loop is
 * skipped and null is returned.
 */
fun XmlPullParser.getAttributeValue(attributeName: String): String? {
    for (i in 0 until attributeCount) {
        if (getAttributeName(i) == attributeName) {
            return getAttributeValue(i)
        }
    }
    return null
}

/**
 * Finds the controller stored under the saved-state tag and, unless it is missing or already
 * attached, attaches it to registry and lifecycle. If the lifecycle is neither INITIALIZED nor at
 * least STARTED, recreation is deferred to an observer. Otherwise it is scheduled at once.
 */
fun SavedStateHolder.bindSavedStateToLifecycle(
    registry: StateRegistry,
    lifecycle: LifecycleHost
) {
    val holder = this.tagHolder
    val closeable: AutoCloseable? = if (holder != null) {
        // The tags map is read under holder.lock.
        synchronized(holder.lock) {
            holder.tags.get("androidx.lifecycle.savedstate.vm.tag") as AutoCloseable?
        }
    } else {
        null
    }
    // The tag must hold a SavedStateHandleController; any other AutoCloseable makes this cast
    // throw.
    val handler = closeable as SavedStateHandleController?

    if (handler == null || handler.isAttached) {
        return
    }

    handler.attachToLifecycle(registry, lifecycle)

    val currentState = (lifecycle as LifecycleStateHost).state

    if (currentState != LifecycleStage.INITIALIZED && currentState.compareTo(LifecycleStage.STARTED) < 0) {
        lifecycle.addObserver(OnStateChangeRunnable(lifecycle, 3, registry))
        return
    }
    registry.scheduleRecreation()
}

fun List<Any?>?.wrapList(mapping: ListMapper): AbstractList<Any?> = when {
    this != null -> MappedList(this, mapping)
    else -> NullableList(this, mapping)
}

/**
 * For an already finished task, the task's exception is thrown, a cancelled task throws
 * CancellationException, and otherwise its result is returned. An unfinished task suspends the
 * coroutine until the completion listener resumes it with the result or the exception, or cancels
 * it.
 */
suspend fun Task<*>.await(): Any? = if (isComplete) {
    val e = exception
    if (e == null) {
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            result
        }
    } else {
        throw e
    }
} else {
    suspendCancellableCoroutine<Any?> { cont ->
        addOnCompleteListener(TaskExecutors.direct, OnCompleteListener {
            val e = it.exception
            if (e == null) {
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(e)
            }
        })
    }
}

/**
 * Visits each key as an Int index and calls lambda with the value, the index and the array. A
 * result equal to stopValue ends the loop without keeping that element. Otherwise the lambda's
 * result, not the original value, is stored at the same index when keepValue is null or matches,
 * so the gaps between indices are preserved.
 */
fun JsArray.filterArray(
    env: PersonalProgramsBinding,
    lambda: JsPredicate,
    stopValue: Boolean?,
    keepValue: Boolean?
): JsArray {
    val filtered = JsArray()

    for (key in this.keys()) {
        val index = key as Int
        if (this.has(index)) {
            val value = this.get(index)

            val args = listOf(
                value,
                JsNumber(index.toDouble()),
                this
            )

            val included = lambda.call(env, args)
            if (included.asValue() == stopValue) break
            if (keepValue == null || included.asValue() == keepValue) {
                filtered.put(index, included)
            }
        }
    }
    return filtered
}

/**
 * Validates capacity: negatives other than BUFFERED and CONFLATED are reported, and null is
 * returned. CONFLATED becomes a rendezvous capacity that drops the oldest value, so -1 becomes 0
 * with DROP_OLDEST. Fused flows are merged through FlowInternals.fuse; any other flow gets an
 * OperatorFlow wrapper.
 */
fun Flow<Any?>.buffer(capacity: Int): Flow<Any?>? {
    if (capacity < 0 && capacity != Channel.BUFFERED && capacity != Channel.CONFLATED) {
        Checks.illegalArgument("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity")
        return null
    }
    var bufferCapacity = capacity
    var onOverflow = BufferOverflow.SUSPEND
    if (capacity == Channel.CONFLATED) {
        bufferCapacity = Channel.RENDEZVOUS
        onOverflow = BufferOverflow.DROP_OLDEST
    }
    return when (this) {
        is FusedFlow -> FlowInternals.fuse(this, null, bufferCapacity, onOverflow, 1)
        else -> OperatorFlow(this, null, bufferCapacity, onOverflow, 2)
    }
}

/**
 * Strips leading zero bytes, keeping at least one, and prepends 0x00 when the first kept byte has
 * its high bit set, so the result reads as a non-negative two's-complement value. Examples: [00 00
 * 80] gives [00 80], [00 7F] gives [7F], and [00 00] gives [00]. The input must be non-empty.
 */
fun ByteArray.toTwosComplementBytes(): ByteArray {
    var firstNonZeroByteNum = 0

    val numBytes = this.size

    while (firstNonZeroByteNum < numBytes && this[firstNonZeroByteNum].toInt() == 0) {
        firstNonZeroByteNum++
    }

    if (firstNonZeroByteNum == numBytes) {
        firstNonZeroByteNum = numBytes - 1
    }

    val padNibbleLength = (this[firstNonZeroByteNum].toInt() and 0x80) == 0x80

    val res = ByteArray(numBytes - firstNonZeroByteNum + if (padNibbleLength) 1 else 0)

    System.arraycopy(this, firstNonZeroByteNum, res, if (padNibbleLength) 1 else 0, res.size - if (padNibbleLength) 1 else 0)

    return res
}

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectLatestValue(collector: FlowCollector<T>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        collect(ErrorTrackingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        val downstream = fromDownstream.element
        if (downstream == null || downstream != e) {
            val job = coroutineContext[Job]
            if (job == null || !job.isCancelled || job.getCancellationException() != e) {
                // Upstream failure is handed back to the caller
                if (downstream == null) {
                    return e
                }
                // When both sides failed, an upstream cancellation is attached as suppressed to
                // the downstream exception; any other upstream error is thrown with the downstream
                // one suppressed.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
        }
        throw e
    }
    return null
}

/**
 * Suspends until the flow completes and discards every value.
 */
suspend fun Flow<Any?>.collectAll() {
    collect(NoOpCollector.instance)
}

@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
    var n: Int
    var total = 0L
    val buffer = ByteArray(bufferSize)

    while (input.read(buffer).also { n = it } >= 0) {
        output.write(buffer, 0, n)
        total += n.toLong()
    }

    return total
}

/**
 * Flows that are already StateFlow or DistinctFlow come back unchanged, so repeated calls do not
 * stack wrappers.
 */
fun Flow<Any?>.asSharedFlow(): Flow<Any?> {
    if (this is StateFlow) return this
    if (this is DistinctFlow) return this
    return DistinctFlow(this)
}

/**
 * Captures the view's padding at call time and passes that snapshot to the insets listener. Insets
 * are requested immediately when the view is attached; otherwise an attach listener is registered
 * instead.
 */
fun View.applyWindowInsets(onInsetsConsumed: InsetsCallback) {
    val startPadding = this.paddingStart
    val topPadding = this.paddingTop
    val endPadding = this.paddingEnd
    val bottomPadding = this.paddingBottom

    val initialPadding = PaddingHolder().apply {
        start = startPadding
        top = topPadding
        end = endPadding
        bottom = bottomPadding
    }

    ViewCompatInsets.setOnApplyWindowInsetsListener(
        this,
        InsetsListener(8, onInsetsConsumed, initialPadding, false)
    )

    if (this@applyWindowInsets.isAttachedToWindow) {
        InsetsRequester.requestApplyInsets(this@applyWindowInsets)
    } else {
        this@applyWindowInsets.addOnAttachStateChangeListener(
            AttachListener()
        )
    }
}

suspend fun <T> Flow<T>.collectAndRethrow(collector: FlowCollector<T>) {
    // A collector that already holds an exception throws it without collecting anything.
    if (collector is ExceptionHolder) {
        throw collector.exception
    } else {
        collect(collector)
    }
}

fun Any?.objectsEqual(other: Any?): Boolean {
    // Null-safe equality: two nulls are equal through ===, and a null receiver against a non-null
    // value gives false.
    return this === other || (this != null && this.equals(other))
}

/**
 * FlowInternals.NULL is a sentinel that separates "no element" from a null element. An
 * AbortFlowException owned by this collector counts as normal early completion. An empty flow is
 * reported through Checks.noSuchElement and yields null.
 */
suspend fun Flow<Any?>.firstElement(): Any? {
    val result = Ref.ObjectRef<Any?>().apply {
        element = FlowInternals.NULL
    }

    val collector = RefCollector(result, 0)

    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Swallow or rethrow if from another collector
        if (e.owner !== collector) throw e
    }

    if (result.element === FlowInternals.NULL) {
        Checks.noSuchElement("Expected at least one element")
        return null
    }

    return result.element
}

/**
 * Same sentinel-and-abort pattern as firstElement, but the flow stops at the first element the
 * predicate accepts; when nothing matches, NoSuchElementException is thrown.
 */
suspend fun Flow<Any?>.firstMatching(predicate: suspend (Any?) -> Boolean): Any? {
    val result = Ref.ObjectRef<Any?>().apply {
        element = FlowInternals.NULL
    }

    val collector = MatchingCollector(predicate, result, 1)

    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Swallow or rethrow if from another collector
        if (e.owner !== collector) throw e
    }

    if (result.element === FlowInternals.NULL) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }

    return result.element
}

/**
 * No sentinel here: result starts as null, so an empty flow and a flow whose first element is null
 * both return null.
 */
suspend fun Flow<Any?>.firstOrDefault(): Any? {
    val result = Ref.ObjectRef<Any?>()

    val collector = RefCollector(result, 1)

    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Swallow or rethrow if from another collector
        if (e.owner !== collector) throw e
    }

    return result.element
}

fun buildFlow(
    block: suspend FlowCollector<Any?>.() -> Unit,
    flow: Flow<Any?>
): BuiltFlow =
    BuiltFlow(FlowBuilderBody(flow, block, 1), 1)

/**
 * A context containing a Job is reported and yields null. EmptyCoroutineContext returns the flow
 * unchanged. Otherwise fused flows are merged with the context, and any other flow is wrapped in
 * an OperatorFlow.
 */
fun Flow<Any?>.flowOn(context: CoroutineContext): Flow<Any?>? {
    if (context[Job] == null) {
        if (context == EmptyCoroutineContext) {
            return this
        }
        if (this is FusedFlow) {
            return FlowInternals.fuse(this, context, 0, null, 6)
        }
        return OperatorFlow(this, context, 0, null, 12)
    }
    ArgumentErrors.illegalWith(context, "Flow context cannot contain job in it. Had ")
    return null
}

/**
 * A null or empty path returns null without a lookup. A missing or blank mapping also gives null,
 * for example a value of "  ". Any Throwable during the lookup is swallowed and gives null.
 */
fun lookupMimeType(path: String?): IconData? {
    try {
        var iconData: String? = if (path != null && path.isNotEmpty())
            LookupTable.mappings.get(path) as String? else null
        if (iconData != null) {
            if (iconData.isBlank()) {
                iconData = null
            }
            if (iconData != null) {
                return IconData(iconData)
            }
        }
    } catch (e: Throwable) {
        // ignore
    }
    return null
}

/**
 * Candidates come from the Transforms mapping and filtering, and each one must be a String,
 * because the cast sits outside the try. The first candidate whose URL extension equals m3u8,
 * ignoring case, is returned with code 2. Otherwise all candidates are returned with code 1, and
 * no candidates at all gives null.
 */
fun findM3u8Url(candidates: List<Any?>): UrlResult? {
    val m3u8Candidates = candidates
        .asSequence()
        .mapNotNull(Transforms.mapper::invoke)
        .filter(Transforms.predicate::invoke).toList()
    if (m3u8Candidates.isEmpty()) return null

    val directM3u8 = m3u8Candidates.firstOrNull { candidate ->
        val url = candidate as String
        try {
            MimeTypeMap.getFileExtensionFromUrl(url)
                ?.equals("m3u8", ignoreCase = true) == true
        } catch (e: Throwable) {
            false
        }
    } as String?

    return if (directM3u8 != null) {
        UrlResult(directM3u8, 2)
    } else {
        UrlResult(1, m3u8Candidates)
    }
}

fun View.findRootViewGroup(): ViewGroup? {
    // Prefers the android.R.id.content container under the root view. Otherwise it returns the
    // root itself if it is a ViewGroup other than this view, and null in every other case.
    val v = rootView
    return v.findViewById<ViewGroup>(android.R.id.content)
        ?: if (v !== this) v as? ViewGroup else null
}

fun TypeTag.unwrapOrNull(): TypeTag? {
    // Only WrappedType tags have an inner tag; any other tag gives null.
    return when (this) {
        is WrappedType -> this.innerTag()
        else -> null
    }
}

/**
 * For a tag that is not wrapped, the inner tag is null, so the result is just the receiver with
 * any WrappedType layers removed.
 */
fun Type2.applyWithContext(className: TypeTag): Type2?
    = wrapWithType(className.unwrapOrNull())

fun getProgramImgDrawable(resID: Int): Int? {
    return when (resID) {
        1 -> R.drawable.program1_img
        2 -> R.drawable.program2_img
        3 -> R.drawable.program3_img
        else -> R.drawable.program0_img
    }
}

fun getProgramCompletedDrawable(resID: Int): Int? {
    return when (resID) {
        1 -> R.drawable.program1_completed
        2 -> R.drawable.program2_completed
        3 -> R.drawable.program3_completed
        else -> R.drawable.program0_completed
    }
}

/**
 * Inflates the dialog and binds each required view by id. It then loads the stored value, range
 * and custom flag for the given TimeKind and wires the step and OK listeners before showing the
 * dialog. If any lookup fails, the block exits early and the missing view's resource name is
 * reported instead.
 */
fun showSetTimeDialog(activity: HostActivity, type: TimeKind, callback: TimeCallback) {
    val root = LayoutInflater.from(activity).inflate(R.layout.dialog_set_time, null, false)

    // missingId is updated before each lookup, so the failure report names the first view that was
    // not found.
    var missingId = R.id.dialogSetTimeComment
    run bind@{
        val dialogSetTimeComment =
            ViewBindingUtils.findChildViewById(R.id.dialogSetTimeComment, root) as TextView? ?: return@bind
        missingId = R.id.dialogSetTimeMinus
        val dialogSetTimeMinus =
            ViewBindingUtils.findChildViewById(R.id.dialogSetTimeMinus, root) as ImageView? ?: return@bind
        missingId = R.id.dialogSetTimeOk
        val dialogSetTimeOk =
            ViewBindingUtils.findChildViewById(R.id.dialogSetTimeOk, root) as TextView? ?: return@bind
        missingId = R.id.dialogSetTimePlus
        val dialogSetTimePlus =
            ViewBindingUtils.findChildViewById(R.id.dialogSetTimePlus, root) as ImageView? ?: return@bind
        missingId = R.id.dialogSetTimeTime
        val dialogSetTimeTime =
            ViewBindingUtils.findChildViewById(R.id.dialogSetTimeTime, root) as TextView? ?: return@bind
        missingId = R.id.dstType1
        val dstType1 = ViewBindingUtils.findChildViewById(R.id.dstType1, root) as RadioButton? ?: return@bind
        missingId = R.id.dstType2
        val dstType2 = ViewBindingUtils.findChildViewById(R.id.dstType2, root) as RadioButton? ?: return@bind
        missingId = R.id.textView24
        // This view is only checked for presence; it is never used afterwards.
        ViewBindingUtils.findChildViewById(R.id.textView24, root) as TextView? ?: return@bind

        val layout = root as LinearLayout
        // The binding passes the time text view and the second radio button to the listeners.
        val binding = AdsBinding(0)
        binding.first = dialogSetTimeTime
        binding.second = dstType2
        val bsd = DialogBase(activity)

        val title: String
        val max: Int
        val min: Int
        val value: Int
        val isCustom: Boolean
        when (type) {
            TimeKind.WORK -> {
                title = activity.getString(R.string.prefSetTimeWork)
                value = try {
                    // The stored string is parsed; values below 10 become 30 and unparsable ones
                    // become 30, so "5" shows 30 and "45" shows 45. The step range is 10 to 600.
                    val stored = activity.getSharedPreferences(PreferenceNames.defaultName(activity), 0)
                        .getString("getCustomWorkTime", "30")!!
                    stored.toInt().let { if (it < 10) 30 else it }
                } catch (e: Exception) {
                    30
                }
                isCustom = activity.getSharedPreferences("myprefs", 0)
                    .getBoolean("isCustomWorkTime", false)
                max = 600
                min = 10
            }
            TimeKind.READY -> {
                title = activity.getString(R.string.prefSetTimeReady)
                value = try {
                    // Negative stored values become 10, as do unparsable ones; the step range is 0
                    // to 30.
                    val stored = activity.getSharedPreferences(PreferenceNames.defaultName(activity), 0)
                        .getString("getCustomReadyTime", "10")!!
                    stored.toInt().let { if (it < 0) 10 else it }
                } catch (e: Exception) {
                    10
                }
                isCustom = activity.getSharedPreferences("myprefs", 0)
                    .getBoolean("isCustomReadyTime", false)
                min = 0
                max = 30
            }
            TimeKind.REST -> {
                title = activity.getString(R.string.prefSetTimeRest)
                value = try {
                    // Same fallback as the ready time, with a step range of 0 to 100.
                    val stored = activity.getSharedPreferences(PreferenceNames.defaultName(activity), 0)
                        .getString("getCustomRestTime", "10")!!
                    stored.toInt().let { if (it < 0) 10 else it }
                } catch (e: Exception) {
                    10
                }
                isCustom = activity.getSharedPreferences("myprefs", 0)
                    .getBoolean("isCustomRestTime", false)
                min = 0
                max = 100
            }
            else -> {
                // Any other kind gets an empty title and a fixed value of 30 within the range 10
                // to 40.
                title = ""
                max = 40
                min = 10
                value = 30
                isCustom = false
            }
        }

        // Exactly one radio button is checked: the second one when the custom flag is set.
        dstType1.isChecked = !isCustom
        dstType2.isChecked = isCustom
        dialogSetTimeComment.text = title
        // A one-element array works as a shared mutable box: the plus and minus listeners change
        // values[0], and OK reads that changed value.
        val values = arrayOf(value)
        dialogSetTimeTime.text = values[0].toString()

        // The minus listener receives the lower bound and the plus listener the upper bound.
        dialogSetTimeMinus.setOnClickListener(TimeStepListener(values, min, binding, 0))
        dialogSetTimePlus.setOnClickListener(TimeStepListener(values, max, binding, 1))
        dialogSetTimeOk.setOnClickListener(TimeConfirmListener(type, activity, binding, callback, values, bsd))
        bsd.setOnShowListener(DialogShowListener(bsd, 6))
        bsd.setContentView(layout)
        bsd.show()
        return
    }
    // Reached only when a view lookup returned null.
    io.sentry.android.replay.capture.l.g(
        "Missing required view with ID: " + root.resources.getResourceName(missingId)
    )
}

fun View.isLayoutRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Collects in scope and discards every value; cancelling the returned Job stops the collection.
 */
fun Flow<Any?>.launchCollect(scope: CoroutineScope): Job = scope.launch { collectAll() }

/**
 * Wraps transform in a TransformLatestFlow over flow, with an empty context, a buffered channel
 * and SUSPEND on overflow.
 */
fun mapLatestFlow(transform: suspend (Any?) -> Any?, flow: Flow<Any?>): TransformLatestFlow =
    TransformLatestFlow(
        LatestValueTransform(transform, null, 0),
        flow,
        EmptyCoroutineContext,
        Channel.BUFFERED,
        BufferOverflow.SUSPEND
    )
