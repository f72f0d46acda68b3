package app.model

import database.DatabaseContext
import database.DatabaseId
import diskcache.DiskCache
import diskcache.DiskCacheEntry
import entries.UnconditionalEntry
import holders.IndexLock
import index.IndexManager
import jsonutil.JsonFields
import lrucache.EditorOutputStream
import lrucache.LruCacheEntry
import lrucache.LruDiskCache
import models.ParsedModel
import parsers.JsonArrays
import parsers.JsonModelParser
import payments.IntentCaptureMethod
import payments.PaymentIntentModel
import payments.PaymentModeParams
import payments.SetupIntentModel
import payments.SetupModeParams
import tasks.TaskExecutor

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Arrays

import kotlin.jvm.functions.Function0

import org.json.JSONObject

/**
 * One class with several behaviours, chosen by [mode]:
 * 0 and 1 parse payment and setup intents, 2 describes a database, 4 and 7 edit cache entries,
 * 5 builds a toString text from a chain of named values, 3 and 6 only hold their values.
 */
class ModeHolder : JsonModelParser {
    /**
     * mode records which constructor built the object and so how value, state, owner and flag are
     * cast later; the `as` casts in each method throw ClassCastException if it is called on a
     * holder of another mode.
     */
    @JvmField
    val mode: Int
    @JvmField
    val value: Any?
    @JvmField
    var state: Any?
    @JvmField
    var owner: Any?
    @JvmField
    var flag: Boolean

    /**
     * Mode 0: value holds the id, state the payment params, owner the timestamp supplier and flag
     * the enabled value, all read back by parseAutomatic.
     */
    constructor(id: String?, paymentMode: PaymentModeParams, flag: Boolean, defaultTimestamp: (() -> Long)?) {
        mode = 0
        value = id
        state = paymentMode
        this.flag = flag
        owner = defaultTimestamp
    }

    /**
     * Mode 1 fills the same slots as mode 0 but with setup params, which parseSetup reads.
     */
    constructor(id: String?, setupMode: SetupModeParams, flag: Boolean, defaultTimestamp: (() -> Long)?) {
        mode = 1
        value = id
        state = setupMode
        this.flag = flag
        owner = defaultTimestamp
    }

    /**
     * Mode 6 starts with a fresh lock object, two empty lists and flag true, and toString falls
     * back to the default text for it.
     */
    constructor() {
        mode = 6
        value = Any()
        state = ArrayList<Any?>()
        owner = ArrayList<Any?>()
        flag = true
    }

    /**
     * Mode 2: toString prints only state (the database id) and owner (the host); key and flag are
     * only stored.
     */
    constructor(databaseId: DatabaseId?, key: String?, host: String?, flag: Boolean) {
        mode = 2
        state = databaseId
        value = key
        owner = host
        this.flag = flag
    }

    /**
     * Mode 3 only stores its four arguments.
     */
    constructor(context: DatabaseContext?, indexManager: IndexManager?, executor: TaskExecutor?, flag: Boolean) {
        mode = 3
        value = context
        state = indexManager
        owner = executor
        this.flag = flag
    }

    constructor(label: String?) {
        mode = 5
        // The chain starts with an empty holder; owner always points at its last element.
        val head = IndexLock(15, false)
        owner = head
        state = head
        flag = false
        // The label becomes the text before the opening brace in toString.
        value = label
    }

    /**
     * Mode 7: an entry that is not yet readable gets one boolean per cache value in state to mark
     * values handed out for writing; cache must then be non-null or `!!` throws.
     */
    constructor(cache: LruDiskCache?, entry: LruCacheEntry) {
        mode = 7
        owner = cache
        value = entry
        state = if (entry.readable) null else BooleanArray(cache!!.valueCount)
        flag = false
    }

    /**
     * Mode 4 sets up the same slots as mode 7, but for a DiskCache.
     */
    constructor(cache: DiskCache?, entry: DiskCacheEntry) {
        mode = 4
        owner = cache
        value = entry
        state = if (entry.readable) null else BooleanArray(cache!!.valueCount)
        flag = false
    }

    /**
     * Every mode other than 4 takes the LruDiskCache path, with false passed as the third
     * argument.
     */
    fun complete() {
        if (this.mode != 4) {
            LruDiskCache.completeEdit(owner as LruDiskCache?, this, false)
        } else {
            DiskCache.completeEdit(owner as DiskCache?, this, false)
        }
    }

    /**
     * Links a new node after the tail held in owner and then moves owner to it, so toString walks
     * values in insertion order; owner must be an IndexLock, as only mode 5 sets it.
     */
    fun addValue(value: Any?, name: String?) {
        val holder = IndexLock(15, false)
        (owner as IndexLock).next = holder
        owner = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Numbers and booleans are stored as text, so they are never null and never skipped by
     * toString.
     */
    fun putInt(name: String?, value: Long) {
        putString(name, value.toString())
    }

    fun putBoolean(name: String?, value: Boolean) {
        putString(name, value.toString())
    }

    fun putString(name: String?, value: String?) {
        // An UnconditionalEntry is used so that toString prints this pair even when value is null
        // and flag is set.
        val holder: IndexLock = UnconditionalEntry(15, false)
        (owner as IndexLock).next = holder
        owner = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Runs under the cache's monitor and throws IllegalStateException if this holder is no longer
     * the entry's current editor.
     */
    fun getFile(): File? {
        return synchronized(owner as DiskCache) {
            val entry = value as DiskCacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // For an entry without readable data, records in state that value 0 was handed out.
            if (!entry.readable) {
                val written = state as BooleanArray
                written[0] = true
            }
            val file = entry.files[0]
            val cache = owner as DiskCache
            // Creates the cache directory before returning the file of value 0; the file itself is
            // not created here.
            cache.directory.mkdirs()
            file
        }
    }

    /**
     * Applies the same editor check as getFile, but under the LruDiskCache monitor.
     */
    fun newOutputStream(): OutputStream {
        return synchronized(owner as LruDiskCache) {
            val entry = value as LruCacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                val written = state as BooleanArray
                written[0] = true
            }
            val file = entry.getFile(0)
            // If opening fails, the directory is recreated and the open retried once; a second
            // failure returns LruDiskCache.nullOutputStream instead of throwing.
            try {
                EditorOutputStream(this, FileOutputStream(file))
            } catch (unused: FileNotFoundException) {
                val cache = owner as LruDiskCache
                cache.directory.mkdirs()
                try {
                    EditorOutputStream(this, FileOutputStream(file))
                } catch (unused2: FileNotFoundException) {
                    LruDiskCache.nullOutputStream
                }
            }
        }
    }

    fun parseAutomatic(json: JSONObject): PaymentIntentModel {
        val data = state as PaymentModeParams
        val types = JsonArrays.toStringList(json.optJSONArray("payment_method_types"))
        val unactivatedPaymentMethodTypes = JsonArrays.toStringList(json.optJSONArray("unactivated_payment_method_types"))
            .map { it.lowercase() }
        // An absent link_funding_sources key gives an empty list; ["CARD","BANK"] becomes
        // ["card","bank"] below.
        val linkArray = json.optJSONArray("link_funding_sources")
        val fundingSources: List<String> = if (linkArray != null) {
            (0 until linkArray.length()).map { linkArray.getString(it) }
        } else {
            emptyList()
        }
        val linkFundingSources = fundingSources.map { it.lowercase() }
        val country = JsonFields.optString("country_code", json)
        // Maps by ordinal: 0 gives Automatic, 1 AutomaticAsync and 2 Manual; any other ordinal
        // throws NoWhenBranchMatchedException.
        val captureMethod = when (data.captureMethod.ordinal) {
            0 -> IntentCaptureMethod.Automatic
            1 -> IntentCaptureMethod.AutomaticAsync
            2 -> IntentCaptureMethod.Manual
            else -> throw NoWhenBranchMatchedException()
        }
        val id = value as String?
        val enabled = flag
        // The supplier in owner is invoked on every parse and must return a Number, or the cast
        // fails.
        val defaultTimestamp = ((owner as Function0<*>).invoke() as Number).toLong()
        val usage = data.setupFutureUsage
        val amount = data.amount
        val currency = data.currency
        return PaymentIntentModel(id, types, amount, captureMethod, country, defaultTimestamp, currency, enabled, usage, unactivatedPaymentMethodTypes, linkFundingSources, 13494424)
    }

    /**
     * Reads the same JSON fields as parseAutomatic, but takes no amount, currency or capture
     * method; usage comes from SetupModeParams.
     */
    fun parseSetup(json: JSONObject): SetupIntentModel {
        val types = JsonArrays.toStringList(json.optJSONArray("payment_method_types"))
        val unactivatedPaymentMethodTypes = JsonArrays.toStringList(json.optJSONArray("unactivated_payment_method_types"))
            .map { it.lowercase() }
        val linkArray = json.optJSONArray("link_funding_sources")
        val fundingSources: List<String> = if (linkArray != null) {
            (0 until linkArray.length()).map { linkArray.getString(it) }
        } else {
            emptyList()
        }
        val linkFundingSources = fundingSources.map { it.lowercase() }
        val country = JsonFields.optString("country_code", json)
        val id = value as String?
        val enabled = flag
        val defaultTimestamp = ((owner as Function0<*>).invoke() as Number).toLong()
        val usage = (state as SetupModeParams).setupFutureUsage
        return SetupIntentModel(id, defaultTimestamp, country, enabled, types, usage, unactivatedPaymentMethodTypes, linkFundingSources)
    }

    /**
     * Any mode other than 0 goes to parseSetup, so mode 1 lands there and other modes fail its
     * casts.
     */
    override fun parse(json: JSONObject): ParsedModel {
        if (mode != 0) {
            return parseSetup(json)
        }
        return parseAutomatic(json)
    }

    override fun toString(): String {
        if (mode == 2) {
            // With id D and host "h", this prints "DatabaseInfo(databaseId:D host:h)".
            val sb = StringBuilder("DatabaseInfo(databaseId:")
            val stringBuilder = sb.append(state as DatabaseId?).append(" host:")
            stringBuilder.append(owner as String?).append(")")
            return sb.toString()
        } else if (mode != 5) {
            return super.toString()
        } else {
            val builder = StringBuilder(32)
            builder.append(this.value as String?)
            builder.append('{')
            // Starts after the head node, which was created empty by the constructor.
            var holder = (state as IndexLock).next as IndexLock?
            var separator = ""
            while (holder != null) {
                val value = holder.value
                // With flag set, entries whose value is null are left out unless they are unconditional.
                if (holder is UnconditionalEntry || value != null || !this.flag) {
                    builder.append(separator)
                    val name = holder.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // An array is wrapped in a one-element array so deepToString prints its
                    // contents, then the outer brackets are cut: an int array {1, 2} gives "[[1,
                    // 2]]", which becomes "[1, 2]".
                    if (value == null || !value.javaClass.isArray) {
                        builder.append(value)
                    } else {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    }
                    // The separator is set only after an entry is printed, so skipped entries add
                    // no comma; label "P" with x=1 and a null y added by addValue, with flag true,
                    // gives "P{x=1}".
                    separator = ", "
                }
                holder = holder.next as IndexLock?
            }
            builder.append('}')
            return builder.toString()
        }
    }
}
