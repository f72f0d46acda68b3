/*
 * Exercises TaggedDispatcher, which wraps a target object and an integer tag and routes the
 * interface call made on it to behaviour chosen by that pair. The behaviours covered are model
 * file loading, event store purging and metrics, upload and rescheduling, card input events,
 * bridge results, config lookup, token refresh, keyboard content and view matching. The same tag
 * is paired with different targets, for example 0 with a task list and with the event store, so
 * the target type matters as much as the tag. Tests share one lazily created EventStore whose
 * clock reads the mutable field now, which lets a test move time forward between calls.
 */
package app.dispatch

import android.content.*
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.test.core.app.ApplicationProvider
import api.*
import appcheck.*
import binding.*
import bridge.*
import cardvalidation.CardField
import connections.ConnectionsResult
import contexts.ContextHolder
import db.Canceled
import db.Completed
import id.Messenger
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import metrics.*
import ml.*
import observers.AppCheckListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.*
import persistence.EventStore
import reactbridge.*
import crashguard.CrashShield
import suppliers.ValueSource
import tokenlisteners.TokenListener
import tokens.TokenFetcher
import transport.TransportContext

@RunWith(RobolectricTestRunner::class)
class TaggedDispatcherTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Writes the layout the loader reads: a little-endian Int with the header length, the JSON
     * header bytes, then the floats as little-endian 32-bit values. For the 33-byte header below
     * and three floats the buffer is 4 + 33 + 12 = 49 bytes.
     */
    private fun modelFile(header: String, floats: FloatArray): File {
        val json = header.toByteArray()
        val buffer = ByteBuffer.allocate(4 + json.size + floats.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(json.size).put(json)
        floats.forEach { buffer.putFloat(it) }
        return File.createTempFile("model", ".bin").apply { writeBytes(buffer.array()) }
    }

    @Test
    fun modelFileGivesEachTaskItsModelAndRuleFile() {
        // The loader places rule files in ModelFiles.directory, so that setting is pointed at an
        // existing folder under the app's files dir first.
        ModelFiles.directory = File(context.filesDir, "models").apply { mkdirs() }
        val task = ModelTask("suggest", 3, null)
        // The header declares the shapes. The test expects dense1.bias to be stored under fc1.bias
        // holding the first float, 9, and other to get the remaining two, 1 and 2.
        TaggedDispatcher(arrayListOf(task), 0).onComplete(modelFile("""{"other":[1,2],"dense1.bias":[1]}""", floatArrayOf(9f, 1f, 2f)))
        assertEquals(listOf(9f), task.model!!.weights["fc1.bias"]!!.data.toList())
        assertEquals(listOf(1f, 2f), task.model!!.weights["other"]!!.data.toList())
        // The rule file name is built from the task's name and version: suggest and 3 give
        // suggest_3_rule.
        assertEquals(File(ModelFiles.directory, "suggest_3_rule"), task.ruleFile)
        val truncated = ModelTask("suggest", 4, null)
        // The header asks for four values for other but only one float follows, and the task is
        // expected to end up with no model.
        TaggedDispatcher(arrayListOf(truncated), 0).onComplete(modelFile("""{"other":[4]}""", floatArrayOf(1f)))
        assertNull(truncated.model)
        // Once CrashShield has handled an exception for the Model class, even a consistent file,
        // with one value declared and one given, leaves the model null.
        CrashShield.handle(IllegalStateException(), Model::class.java)
        val shielded = ModelTask("suggest", 5, null)
        TaggedDispatcher(arrayListOf(shielded), 0).onComplete(modelFile("""{"other":[1]}""", floatArrayOf(1f)))
        assertNull(shielded.model)
    }

    /**
     * The test clock in ms. The store reads it through a lambda on each call, so changing now
     * moves the store's time.
     */
    private var now = 1_000_000L
    /**
     * Created on first use. The Config value of 10,000 ms is the age the purge test treats as the
     * cut-off.
     */
    private val store by lazy { EventStore(context, { now }, EventStore.Config(10_000L)) }

    /**
     * Inserts a raw row straight into the events table, bypassing the store's own write path.
     */
    private fun event(contextId: Long, transport: String, timestamp: Long) {
        store.getDb().insert("events", null, ContentValues().apply {
            put("context_id", contextId); put("transport_name", transport); put("timestamp_ms", timestamp)
        })
    }

    @Test
    fun eventStorePurgesOldEventsAndKeepsTheirDropCounts() {
        // The ages are 20,000, 15,000, 11,000 and 5,000 ms. Three are older than 10,000 ms, two of
        // them for transport a and one for b.
        event(1, "a", now - 20_000); event(1, "a", now - 15_000); event(1, "b", now - 11_000); event(1, "a", now - 5_000)
        store.recordDroppedEvent(3, DropReason.MESSAGE_TOO_OLD, "a")
        // Tag 1 purges old events and returns how many it removed: 3 the first time, and 0 once
        // they are gone.
        assertEquals(3, TaggedDispatcher(store, 1).execute())
        assertEquals(0, TaggedDispatcher(store, 1).execute())
        now += 1_000
        val metrics = TaggedDispatcher(store, 0).execute() as ClientMetrics
        val bySource = metrics.logSourceMetrics.associate { it.logSource to it.dropped }
        // Drop counts add up per source and reason: a has 3 recorded plus 2 purged, giving 5, and
        // b has only its 1 purged event.
        assertEquals(listOf(DroppedEvents(DropReason.MESSAGE_TOO_OLD, 5)), bySource["a"])
        assertEquals(listOf(DroppedEvents(DropReason.MESSAGE_TOO_OLD, 1)), bySource["b"])
        // The metrics window ends at the current time, which has moved 1,000 ms past where it
        // starts.
        assertEquals(1_000L, metrics.window!!.endMs - metrics.window!!.startMs)
        // Uploading through tag 2 clears the drop counts and restarts the window, so the next
        // metrics have no sources and span 0 ms.
        TaggedDispatcher(Uploader(store), 2).execute()
        assertTrue((TaggedDispatcher(store, 0).execute() as ClientMetrics).logSourceMetrics.isEmpty())
        assertEquals(0L, (TaggedDispatcher(store, 0).execute() as ClientMetrics).window!!.let { it.endMs - it.startMs })
    }

    @Test
    fun startReschedulesTheContextsWithEventsWaiting() {
        val db = store.getDb()
        // There are two contexts, but only context 1 gets an event, and only it is expected to be
        // rescheduled.
        db.insert("transport_contexts", null, ContentValues().apply { put("_id", 1); put("backend_name", "cct"); put("priority", 0) })
        db.insert("transport_contexts", null, ContentValues().apply { put("_id", 2); put("backend_name", "idle"); put("priority", 0) })
        event(1, "a", now)
        val scheduled = mutableListOf<Any>()
        // The scheduler lambda records its three arguments: the transport context, the attempt
        // number and the force flag.
        TaggedDispatcher(WorkInitializer(store, { ctx, attempt, force -> scheduled.addAll(listOf(ctx, attempt, force)) }), 3).execute()
        // Context 1 comes back rebuilt from its backend name and priority and is scheduled with
        // attempt 1 and force false.
        assertEquals(listOf<Any>(TransportContext("cct", 0), 1, false), scheduled)
    }

    @Test
    fun cardFieldValiditySetsCardAndSendsDetails() {
        val bridge = ModuleContext()
        // The second text field is empty, and the invalid-field set passed below names the CVC.
        val binding = CardInputBinding(CardNumberField("4242424242424242", CardBrand.Visa), CardTextField(""), CardTextField("12/30"))
        val card = PaymentMethodCard(CardBrand.Visa, "4242")
        val view = CardFieldView(bridge, 7, binding, CardWidget(CardParams(CardBrand.Visa, "4242424242424242", 12, 30, "123", null), card))
        // The postal code lives in the view's own details map, and it is the only value the
        // billing address picks up.
        view.cardDetails["postalCode"] = "94107"
        // Tag 11 reports an input change: the set names the invalid fields, and the boolean
        // decides whether the card and address are set.
        TaggedDispatcher(view, 11).onInputChanged(setOf(CardField.Cvc), true)
        assertSame(card, view.paymentMethodCard)
        assertEquals(Address(null, null, null, null, "94107", null), view.billingAddress)
        // Exactly one change event reaches the bridge. Its details mark each field Valid or
        // Invalid by whether the field is in the invalid set.
        val sent = (bridge.eventDispatcher.events.single() as CardChangeEvent).details!!
        assertEquals(listOf("Valid", "Invalid", "Valid", "Visa", "4242"), listOf("validNumber", "validCVC", "validExpiryDate", "brand", "last4").map { sent[it] })
        // With false, the card and the billing address are both cleared.
        TaggedDispatcher(view, 11).onInputChanged(emptySet(), false)
        assertNull(view.paymentMethodCard)
        assertNull(view.billingAddress)
    }

    @Test
    fun cardFormSendsItsCardAndKeepsTheAddress() {
        val bridge = ModuleContext()
        val params = CardParams(CardBrand.MasterCard, "5555555555554444", 1, 31, "321", Address(null, "fr", null, null, "75001", null))
        // The form is built on a ThemedContext over the bridge, so its events reach the same
        // dispatcher.
        val form = CardFormView(ThemedContext(bridge), 9, CardWidget(params, null), true)
        TaggedDispatcher(form, 12).onInputChanged(emptySet(), true)
        val event = bridge.eventDispatcher.events.single() as CardChangeEvent
        // A complete form sends the full card from the widget's params in its event, including the
        // number and CVC.
        assertEquals(listOf<Any?>(1, 31, "4444", "MasterCard", "75001", "fr", "5555555555554444", "321"),
            listOf("expiryMonth", "expiryYear", "last4", "brand", "postalCode", "country", "number", "cvc").map { event.details!![it] })
        // The address keeps its postal code, and its country comes back upper-cased, fr to FR.
        assertEquals(Address(null, "FR", null, null, "75001", null), form.billingAddress)
        TaggedDispatcher(form, 12).onInputChanged(emptySet(), false)
        assertNull(form.billingAddress)
        // An incomplete form sends a second event with no details and the flags false and true.
        assertEquals(CardChangeEvent(9, null, false, true), bridge.eventDispatcher.events[1])
    }

    @Test
    fun resultsGoBackToTheBridge() {
        val bridge = ModuleContext()
        var ready: Boolean? = null
        // Tag 4 passes the readiness flag to the fragment's callback unchanged.
        TaggedDispatcher(ReadyCheckFragment(bridge) { ready = it }, 4).onReady(true)
        assertEquals(true, ready)
        TaggedDispatcher(ConnectionsSheetFragment(bridge), 13).onDordeVikResult(ConnectionsResult("completed", "fcsess_1", null))
        // The result is emitted to the bridge as an event carrying its status and session id, and
        // the null third field is left out of the map.
        assertEquals("onDordeVikEvent" to mapOf("status" to "completed", "sessionId" to "fcsess_1"), bridge.emitted.single())
        val api = ListElement()
        // With a next-action secret set, a completed payment leads to one API call whose request
        // carries that secret.
        TaggedDispatcher(PaymentLauncherFragment(bridge, PromiseHandle(), api, "acct_1", nextActionPaymentClientSecret = "pi_1_secret_2"), 9)
            .onPaymentResult(Completed)
        assertEquals("pi_1_secret_2", (api.calls.single().second as PaymentIntentRequest).clientSecret)
        val promise = PromiseHandle()
        TaggedDispatcher(PaymentLauncherFragment(bridge, promise, api, null), 9).onPaymentResult(Canceled)
        // A canceled payment resolves the promise with an error map whose code is Canceled.
        assertEquals("Canceled", ((promise.resolved as Map<*, *>)["error"] as Map<*, *>)["code"])
        // A completed payment without a next-action secret throws.
        assertThrows(Exception::class.java) { TaggedDispatcher(PaymentLauncherFragment(bridge, promise, api, null), 9).onPaymentResult(Completed) }
    }

    @Test
    fun paymentConfigComesFromMemoryOrSavedKey() {
        // Clears the cached instance, so the lookup has to go to storage.
        PaymentConfig.instance = null
        val provider = TaggedDispatcher(ContextHolder(context), 6)
        // With nothing in memory and nothing saved, get() throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { provider.get() }
        // commit() writes synchronously, so the next get() sees the saved key.
        context.getSharedPreferences("PaymentConfiguration", 0).edit().putString("key_publishable_key", "pk_test_1").commit()
        val config = provider.get() as PaymentConfig
        assertEquals("pk_test_1" to null, config.publishableKey to config.accountId)
        // The loaded config is kept as the instance for later calls.
        assertSame(config, PaymentConfig.instance)
        // Tag 7 on a ValueSource returns what the source supplies.
        assertEquals("v", TaggedDispatcher(ValueSource { "v" }, 7).get())
    }

    @Test
    fun newAppCheckTokenIsCachedScheduledAndAnnounced() {
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        // The first executor runs work inline, so then() has finished its side effects by the time
        // it returns. Refresh tasks go to the real scheduler, which is shut down later in the
        // test.
        val controller = AppCheckController({ it.run() }, TokenRefresher(RefreshTask(scheduler) {}, true), TokenStorage(context))
        val payloads = mutableListOf<Map<String, Any?>>()
        controller.tokenListeners += TokenListener { payloads += it }
        val results = mutableListOf<String>()
        controller.appCheckListeners += AppCheckListener { results += it.token }
        // Builds the token's middle segment as URL-safe Base64 without padding or wrapping. The
        // encoded claims say the token was issued at 1,000 s and expires at 4,600 s.
        val claims = Base64.encodeToString("""{"iat":1000,"exp":4600}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val token = AppCheckToken.fromToken("h.$claims.s")
        val task = TaggedDispatcher(controller, 8).then(token)
        assertSame(token, task.result)
        assertSame(token, controller.cachedToken)
        // The token lives 3,600,000 ms from 1,000,000 ms. Refresh is set at issue time plus half
        // that lifetime, 1,800,000, plus 300,000, which gives 3,100,000.
        assertEquals(1_000_000L + 1_800_000L + 300_000L, controller.refresher.nextRefreshTime)
        assertEquals(listOf(mapOf("token" to token.token)), payloads)
        assertEquals(listOf(token.token), results)
        // The new token is also persisted, so a fresh TokenStorage reads it back.
        assertEquals(token.token, TokenStorage(context).load()!!.token)
        val short = AppCheckToken("t", 0L, 400_000L)
        TaggedDispatcher(controller, 8).then(short)
        // For a token spanning 0 to 400,000 ms, issue time plus half plus 300,000 would be
        // 500,000, past expiry. The test expects 340,000, which is 60,000 before expiry.
        assertEquals(340_000L, controller.refresher.nextRefreshTime)
        scheduler.shutdownNow()
        // Tag 5 on a TokenFetcher exchanges the attestation string for a token through its lambda,
        // run inline by the executor.
        val exchanged = TaggedDispatcher(TokenFetcher({ it.run() }) { AppCheckToken("app:$it", 0L, 1L) }, 5).then("attest").result
        assertEquals("app:attest", (exchanged as AppCheckToken).token)
    }

    @Test
    fun keyboardContentGoesToTheViewAndViewsMatchByClass() {
        val view = View(context)
        val received = mutableListOf<Uri>()
        // The listener accepts image content and records the URI of the first clip item. Returning
        // null tells the platform all of the content was consumed.
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, payload -> received += payload.clip.getItemAt(0).uri; null }
        val uri = Uri.parse("content://keyboard/image/1")
        val info = InputContentInfoCompat(uri, ClipDescription("image", arrayOf("image/png")), null)
        // Tag 10 hands keyboard content to the view's receive-content listener and returns true
        // here.
        assertTrue(TaggedDispatcher(view, 10).commitContent(Messenger(info), 0, null))
        assertEquals(listOf(uri), received)
        // Tag 1 on an array of classes builds a matcher over those classes.
        val matcher = TaggedDispatcher(arrayOf<Class<*>>(TextView::class.java), 1)
        assertTrue(matcher.matches(TextView(context)))
        // A plain View is not a TextView, so it does not match.
        assertFalse(matcher.matches(View(context)))
        // Tag 2 on the store returns that same store from create().
        assertSame(store, TaggedDispatcher(store, 2).create(object : components.ComponentContainer {}))
    }
}
