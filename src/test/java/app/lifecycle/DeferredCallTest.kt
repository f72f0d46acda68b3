/*
 * Runs DeferredCall against several kinds of target and checks what each run causes; after the
 * target come two numbers the class reads, then a payload. Depending on the target and the second
 * number, the same class forwards stream messages, task arguments, index-manager requests,
 * activity results, scroll signals and a billing check. JUnit makes a fresh instance for each
 * test, so the shared log starts empty every time.
 */
package app.lifecycle

import activityhost.HostResultRegistry
import android.content.Intent
import android.content.IntentSender
import app.result.ResultCallback
import billing.BillingClientWrapper
import contracts.ImmediateResult
import firestoreplugin.FirestoreRegistry
import firestoreplugin.InstanceKey
import handlers.IndexedHandler
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resultregistry.CallbackEntry
import tasks.TaskRunner

@RunWith(RobolectricTestRunner::class)
class DeferredCallTest {
    private val log = ArrayList<Any?>()

    @Test
    fun streamMessagesAndTasksReachTheirHandlers() {
        val listener = object : StreamListener {
            override fun onPrimaryMessage(frame: Any?) { log.add("primary $frame") }
            override fun onOtherMessage(frame: Any?) { log.add("other $frame") }
        }
        // With the second number 0, a first number of 1 reaches onPrimaryMessage and 2 reaches
        // onOtherMessage, each time with the payload as the frame.
        DeferredCall(firestorecore.StreamCallback(listener), 1, 0, "a").run()
        DeferredCall(firestorecore.StreamCallback(listener), 2, 0, "b").run()
        // Here the first number and the payload both reach the handler as its two arguments, which
        // gives "7 x".
        DeferredCall(TaskRunner(IndexedHandler { i, arg -> log.add("$i $arg") }), 7, 2, "x").run()
        assertEquals(listOf("primary a", "other b", "7 x"), log)
    }

    @Test
    fun indexRequestsNeedAPersistentCacheAndAlwaysReply() {
        val memory = InstanceKey("memory")
        // instanceFor returns the same instance for a key, so the setting changed here is the one
        // the call later reads.
        FirestoreRegistry.instanceFor(memory).settings.persistenceEnabled = false
        // With persistence off no index manager is created, yet the reply is still sent.
        DeferredCall(memory, 0, 1, pigeon.VoidReply { log.add("reply") }).run()
        assertEquals(null, FirestoreRegistry.instanceFor(memory).persistentCacheIndexManager)

        val disk = InstanceKey("disk")
        // A first number of 0 turns on index auto creation on the client and 2 deletes the
        // indexes; each of the three calls logs one reply.
        DeferredCall(disk, 0, 1, pigeon.VoidReply { log.add("reply") }).run()
        val client = FirestoreRegistry.instanceFor(disk).clientProvider.client!!
        assertTrue(client.indexAutoCreation)
        DeferredCall(disk, 2, 1, pigeon.VoidReply { log.add("reply") }).run()
        assertTrue(client.indexesDeleted)
        assertEquals(listOf("reply", "reply", "reply"), log)
    }

    @Test
    fun registryResultsAreDeliveredOnceOrParked() {
        val registry = HostResultRegistry()
        // Request code 5 resolves to the key "pick", whose entry holds the callback and a parser
        // that returns the intent's send-exception extra when it is present and the result code
        // otherwise.
        registry.rcToKey[5] = "pick"
        registry.keyToCallback["pick"] = CallbackEntry(object : ResultCallback<Any?> {
            override fun onResult(result: Any?) { log.add(result) }
        }) { code, data -> data?.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION") ?: code }
        registry.launchedKeys.add("pick")
        DeferredCall(registry, 5, 3, ImmediateResult("now")).run()
        // A repeat delivery for the same key is dropped, so only "now" is logged; the key is added
        // again before the next delivery.
        DeferredCall(registry, 5, 3, ImmediateResult("again")).run()
        assertEquals(listOf<Any?>("now"), log)

        registry.launchedKeys.add("pick")
        val error = IntentSender.SendIntentException("gone")
        // Second number 4 carries a SendIntentException, and the callback receives that same
        // exception object.
        DeferredCall(registry, 5, 4, error).run()
        assertEquals(listOf<Any?>("now", error), log)

        // With no callback, the parsed result is parked in parsedPendingResults under the key.
        registry.keyToCallback["pick"]!!.callback = null
        DeferredCall(registry, 5, 3, ImmediateResult("later")).run()
        assertEquals("later", registry.parsedPendingResults["pick"])
    }

    @Test
    fun scrollSignalsAndPurchaseHistory() {
        DeferredCall(object : browser.ScrollSignalReceiver {
            override fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: android.os.Bundle?) { log.add(scrollPercentage) }
        }, 40, 5, null).run()
        assertEquals(listOf<Any?>(40), log)
        val wrapper = Ref.ObjectRef<Any?>().apply { element = BillingClientWrapper() }
        // A Ref holding a real BillingClientWrapper leaves BillingReporter unblocked; a Ref
        // holding anything else ends with CrashShield blocking it.
        DeferredCall(wrapper, 2, 6, null).run()
        assertFalse(crashguard.CrashShield.isBlocked(billing.BillingReporter::class.java))
        DeferredCall(Ref.ObjectRef<Any?>().apply { element = "not a client" }, 2, 6, null).run()
        assertTrue(crashguard.CrashShield.isBlocked(billing.BillingReporter::class.java))
    }
}
