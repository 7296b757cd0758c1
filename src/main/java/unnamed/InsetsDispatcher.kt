/*
 * Gathers several unrelated callbacks in one class, with the constructor's kind choosing the
 * branch in the methods that switch on it. The insets callback copies the top value of the
 * system-bar insets into the view's top margin. The frame filter matches four character codes. The
 * bundle restorer rebuilds an ArgsBuilder key by key and wraps it in an ArgsHolder, and apply
 * casts or projects its input by kind. Companion helpers hand out fixed file copy and open
 * options, or build a message and throw at once; kind is the only state kept.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat

import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption

import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.NotificationsActivity

/**
 * kind is read only by onApplyInsets, acceptsFrame and apply; restoreFromBundle, buildExtractors
 * and onActivityResult act the same for every value.
 */
public class InsetsDispatcher(val kind: Int) : BundleRestorer, ValueMapper, InsetsCallback, FrameFilter, ValueConverter, ExtractorSource, ResultListener {

    companion object {
        @JvmStatic
        fun atomicMove(): StandardCopyOption = StandardCopyOption.ATOMIC_MOVE

        @JvmStatic
        fun failArgument(first: Any?, second: Any?) {
            val message = "" + first + second
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun failArgumentWithPrefix(first: Any?, second: Any?, prefix: String) {
            val message = StringBuilder(prefix).append(first).append(second).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun failThreeArguments(prefix: String, first: Any?, second: Any?, third: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun failFromBuilder(builder: StringBuilder, first: Any?, second: Any?) {
            builder.append(first)
            builder.append(second)
            val message = builder.toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun failThreeFromBuilder(builder: StringBuilder, first: Any?, second: Any?, third: Any?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            val message = builder.toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun replaceExisting(): StandardCopyOption = StandardCopyOption.REPLACE_EXISTING

        @JvmStatic
        fun createOption(): StandardOpenOption = StandardOpenOption.CREATE

        @JvmStatic
        fun failStateWithThree(prefix: String, first: Any?, second: Any?, third: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun readOption(): StandardOpenOption = StandardOpenOption.READ

        @JvmStatic
        fun createNewOption(): StandardOpenOption = StandardOpenOption.CREATE_NEW
    }

    override fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat? {
        when (kind) {
            6 -> {
                val m = MoneyActivity.defaultPlan
                // Only the top of f, taken for the system-bar type, is used: a top of 72 px sets
                // topMargin to 72, and the other edges are ignored.
                val f: EdgeInsets = insets.a.f(WindowInsetsCompat.Type.systemBars())
                val layoutParams: ViewGroup.LayoutParams? = v.layoutParams
                if (layoutParams != null) {
                    // The cast assumes constraint-layout params; params of any other class throw
                    // ClassCastException here instead of reaching the null branch.
                    val nonNullParams: ViewGroup.MarginLayoutParams = layoutParams as ConstrainedLayoutParams
                    nonNullParams.topMargin = f.top
                    // Assigning the params back makes the view request a new layout, so the
                    // changed margin takes effect.
                    v.layoutParams = nonNullParams
                    return insets
                } else {
                    io.sentry.android.replay.capture.l.g("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    // Null params skip the margin change, and the callback returns null instead of
                    // the insets it received.
                    return null
                }
            }
            else -> {
                // Any kind other than 6 takes exactly the same steps as kind 6.
                val m = MoneyActivity.defaultPlan
                val f: EdgeInsets = insets.a.f(WindowInsetsCompat.Type.systemBars())
                val layoutParams: ViewGroup.LayoutParams? = v.layoutParams
                if (layoutParams != null) {
                    val nonNullParams: ViewGroup.MarginLayoutParams = layoutParams as ConstrainedLayoutParams
                    nonNullParams.topMargin = f.top
                    v.layoutParams = nonNullParams
                    return insets
                } else {
                    io.sentry.android.replay.capture.l.g("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    return null
                }
            }
        }
    }

    // Accepts the ids "COMM" and "MLLT"; when the first argument is 2 only their first three characters are compared.
    override fun acceptsFrame(field: Int, c1: Int, c2: Int, c3: Int, c4: Int): Boolean =
        when (kind) {
            // && binds tighter than ||, so each line is a complete test for one id and passing
            // either is enough; field 2 only relaxes the fourth code.
            8 -> c1 == 67 && c2 == 79 && c3 == 77 && (c4 == 77 || field == 2) ||
                    c1 == 77 && c2 == 76 && c3 == 76 && (c4 == 84 || field == 2)
            else -> c1 == 67 && c2 == 79 && c3 == 77 && (c4 == 77 || field == 2) ||
                    c1 == 77 && c2 == 76 && c3 == 76 && (c4 == 84 || field == 2)
        }

    override fun restoreFromBundle(bundle: Bundle): BundleSaveable {
        // Each field is copied from its own key into the builder, and the filled builder is handed
        // to ArgsHolder at the end.
        val gz = ArgsBuilder()
        // getCharSequence yields null for a missing key, so absent texts stay null in the builder.
        gz.firstText = bundle.getCharSequence(ArgsHolder.KEY_FIRST_TEXT)
        gz.secondText = bundle.getCharSequence(ArgsHolder.KEY_SECOND_TEXT)
        gz.thirdText = bundle.getCharSequence(ArgsHolder.KEY_THIRD_TEXT)
        gz.fourthText = bundle.getCharSequence(ArgsHolder.KEY_FOURTH_TEXT)
        gz.fifthText = bundle.getCharSequence(ArgsHolder.KEY_FIFTH_TEXT)
        gz.sixthText = bundle.getCharSequence(ArgsHolder.KEY_SIXTH_TEXT)
        gz.seventhText = bundle.getCharSequence(ArgsHolder.KEY_SEVENTH_TEXT)
        val byteArray: ByteArray? = bundle.getByteArray(ArgsHolder.KEY_RAW_BYTES)
        val _key0: android.os.Bundle = bundle
        val key0: String = ArgsHolder.KEY_RAW_BYTES_TYPE
        // containsKey is checked first because getInt returns 0 for a missing key; this way an
        // absent type becomes null rather than 0.
        val integer: Int? = if (_key0.containsKey(key0)) Integer.valueOf(_key0.getInt(key0)) else null
        // The clone gives the builder its own copy of the array, so later changes on either side
        // stay separate; a missing array stays null.
        gz.rawBytes = byteArray?.clone()
        gz.rawBytesType = integer
        gz.linkUri = bundle.getParcelable<Uri>(ArgsHolder.KEY_LINK_URI) as Uri?
        gz.eighthText = bundle.getCharSequence(ArgsHolder.KEY_EIGHTH_TEXT)
        gz.ninthText = bundle.getCharSequence(ArgsHolder.KEY_NINTH_TEXT)
        gz.tenthText = bundle.getCharSequence(ArgsHolder.KEY_TENTH_TEXT)
        gz.eleventhText = bundle.getCharSequence(ArgsHolder.KEY_ELEVENTH_TEXT)
        gz.twelfthText = bundle.getCharSequence(ArgsHolder.KEY_TWELFTH_TEXT)
        gz.thirteenthText = bundle.getCharSequence(ArgsHolder.KEY_THIRTEENTH_TEXT)
        gz.extras = bundle.getBundle(ArgsHolder.KEY_EXTRAS)
        val key1: String = ArgsHolder.KEY_FIRST_STORED_VALUE
        // A nested value is restored only when the key exists and holds a non-null bundle;
        // otherwise the builder keeps its own value. The cast throws if the restorer returns
        // another type.
        if (bundle.containsKey(key1)) {
            val bundle1: Bundle? = bundle.getBundle(key1)
            if (bundle1 != null) {
                gz.firstStoredValue = RestorableValue.RESTORER.restoreFromBundle(bundle1) as RestorableValue
            }
        }
        val key2: String = ArgsHolder.KEY_SECOND_STORED_VALUE
        if (bundle.containsKey(key2)) {
            val bundle1: Bundle? = bundle.getBundle(key2)
            if (bundle1 != null) {
                gz.secondStoredValue = RestorableValue.RESTORER.restoreFromBundle(bundle1) as RestorableValue
            }
        }
        val key3: String = ArgsHolder.KEY_FIRST_NUMBER
        // From here on, numbers and flags follow one rule: a missing key leaves the builder's
        // value in place instead of writing getInt's 0 or getBoolean's false.
        if (bundle.containsKey(key3)) {
            gz.firstNumber = bundle.getInt(key3)
        }
        val key4: String = ArgsHolder.KEY_SECOND_NUMBER
        if (bundle.containsKey(key4)) {
            gz.secondNumber = bundle.getInt(key4)
        }
        val key5: String = ArgsHolder.KEY_THIRD_NUMBER
        if (bundle.containsKey(key5)) {
            gz.thirdNumber = bundle.getInt(key5)
        }
        val key6: String = ArgsHolder.KEY_FIRST_FLAG
        if (bundle.containsKey(key6)) {
            gz.firstFlag = bundle.getBoolean(key6)
        }
        val key7: String = ArgsHolder.KEY_SECOND_FLAG
        if (bundle.containsKey(key7)) {
            gz.secondFlag = bundle.getBoolean(key7)
        }
        val key8: String = ArgsHolder.KEY_FOURTH_NUMBER
        if (bundle.containsKey(key8)) {
            gz.fourthNumber = bundle.getInt(key8)
        }
        val key9: String = ArgsHolder.KEY_FIFTH_NUMBER
        if (bundle.containsKey(key9)) {
            gz.fifthNumber = bundle.getInt(key9)
        }
        val key10: String = ArgsHolder.KEY_SIXTH_NUMBER
        if (bundle.containsKey(key10)) {
            gz.sixthNumber = bundle.getInt(key10)
        }
        val key11: String = ArgsHolder.KEY_SEVENTH_NUMBER
        if (bundle.containsKey(key11)) {
            gz.seventhNumber = bundle.getInt(key11)
        }
        val key12: String = ArgsHolder.KEY_EIGHTH_NUMBER
        if (bundle.containsKey(key12)) {
            gz.eighthNumber = bundle.getInt(key12)
        }
        val key13: String = ArgsHolder.KEY_NINTH_NUMBER
        if (bundle.containsKey(key13)) {
            gz.ninthNumber = bundle.getInt(key13)
        }
        val key14: String = ArgsHolder.KEY_TENTH_NUMBER
        if (bundle.containsKey(key14)) {
            gz.tenthNumber = bundle.getInt(key14)
        }
        val key15: String = ArgsHolder.KEY_ELEVENTH_NUMBER
        if (bundle.containsKey(key15)) {
            gz.eleventhNumber = bundle.getInt(key15)
        }
        val key16: String = ArgsHolder.KEY_TWELFTH_NUMBER
        if (bundle.containsKey(key16)) {
            gz.twelfthNumber = bundle.getInt(key16)
        }
        // No key is required, so an empty bundle yields a holder with null texts and whatever
        // values ArgsBuilder starts with.
        return ArgsHolder(gz)
    }

    /**
     * Builds a fresh one-element array on each call, holding a FormatExtractor made from
     * SharedConstants.DEFAULT_VALUE and 16.
     */
    override fun buildExtractors(): Array<StreamExtractor> = arrayOf<StreamExtractor>(FormatExtractor(SharedConstants.DEFAULT_VALUE, 16))

    override fun apply(input: Any?): Any? =
        when (kind) {
            // Kinds 1 and 3 take the first and second of an EntryPair, and kinds 2 and 4 do the
            // same for an ItemPair; a null or differently typed input throws at the cast.
            1 -> (input as EntryPair).first
            2 -> (input as ItemPair).first
            3 -> (input as EntryPair).second
            4 -> (input as ItemPair).second
            // Kind 5 passes the entries of the source's details through AdVisibility.select with
            // KindPredicate(5) and wraps the selection with ResultUtils.wrap.
            5 -> ResultUtils.wrap(AdVisibility.select((input as ContentSource).details().entries, KindPredicate(5)))
            // Kind 10 and the remaining kinds cast only to nullable types, so a null input comes
            // back as null while an input of the wrong type still throws.
            10 -> input as MappedValue?
            else -> input as MappedResult?
        }

    override fun onActivityResult(result: Any?) {
        val isGranted = result as Boolean?
        val m = NotificationsActivity.staticValue
    }
}
