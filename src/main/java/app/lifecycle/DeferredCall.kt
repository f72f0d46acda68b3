/*
 * Runs one deferred action: run() switches on variant, casts target and payload to the types that
 * branch needs, and passes code as its integer argument. The branches deliver a stream frame,
 * apply a cache index request and then reply, call an indexed handler, deliver or park an activity
 * result, turn a failed intent-sender launch into a cancelled result, forward a scroll percentage,
 * or start a subscription history query. A target or payload of the wrong type fails its cast with
 * ClassCastException inside run().
 */
package app.lifecycle

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import firestoreconfig.DiskCacheConfig
import kotlin.jvm.internal.Ref
import tasks.TaskRunner

// Runs one deferred call; the variant picks the target and what is done with it.
class DeferredCall(
    @JvmField val target: Any,
    @JvmField val code: Int,
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Any variant other than 0 to 5 lands in the last branch, so it is treated as a billing query
     * whose target must be a Ref.ObjectRef.
     */
    override fun run() {
        when (variant) {
            0 -> (target as firestorecore.StreamCallback).let { stream ->
                val block = code
                val frame = payload
                val dispatcher = stream.listener as StreamListener
                // The dispatcher's identity hash prints in hex, e.g. 255 as (ff), so log lines
                // from one instance can be matched.
                if (logging.DebugLog.isEnabled()) {
                    val tag = dispatcher.javaClass.simpleName
                    logging.DebugLog.log(
                        1, tag, "(%x) Stream received (%s): %s",
                        System.identityHashCode(dispatcher), block, frame,
                    )
                }
                // Only block 1 reaches onPrimaryMessage; every other code goes to onOtherMessage.
                when (block) {
                    1 -> dispatcher.onPrimaryMessage(frame)
                    else -> dispatcher.onOtherMessage(frame)
                }
            }

            1 -> (target as firestoreplugin.InstanceKey).let { manager ->
                val requestType = code
                val callback = payload as pigeon.VoidReply?
                val firestore = firestoreplugin.FirestoreRegistry.instanceFor(manager)
                val opts = firestore.clientProvider
                opts.ensureConfigured()
                // The index manager is created lazily and stored on the firestore instance, so
                // later runs reuse it.
                if (firestore.persistentCacheIndexManager == null) {
                    val j = firestore.settings
                    val fi = j.cacheSettings
                    // A non-null cacheSettings counts as persistent only if it is a
                    // DiskCacheConfig; when it is null, persistenceEnabled decides, so another
                    // settings type with persistenceEnabled true still yields false.
                    val isPersistent = if (fi != null) fi is DiskCacheConfig else j.persistenceEnabled
                    if (isPersistent || fi is DiskCacheConfig) {
                        val created = indexing.IndexManagerHolder(4, false)
                        created.provider = opts
                        firestore.persistentCacheIndexManager = created
                    }
                }
                val indexManager = firestore.persistentCacheIndexManager
                if (indexManager != null) {
                    // Ordinal 0 turns index auto-creation on, 1 turns it off, and 2 enqueues
                    // ClientTask(pcm, 3); any other ordinal changes nothing, but the reply below
                    // is still sent.
                    when (enumsupport.EnumOrdinals.ordinal(requestType)) {
                        0 -> {
                            val lp = indexManager.provider as clients.ClientProvider
                            // The lock on the provider keeps ensureConfigured and the read of its
                            // client in one step for threads that lock the same provider.
                            synchronized(lp) {
                                lp.ensureConfigured()
                                val pcm = lp.client as firestorecore.StoreClient
                                pcm.setIndexAutoCreation(true)
                            }
                        }

                        1 -> {
                            val lp = indexManager.provider as clients.ClientProvider
                            synchronized(lp) {
                                lp.ensureConfigured()
                                val pcm = lp.client as firestorecore.StoreClient
                                pcm.setIndexAutoCreation(false)
                            }
                        }

                        2 -> {
                            val lp = indexManager.provider as clients.ClientProvider
                            synchronized(lp) {
                                lp.ensureConfigured()
                                val pcm = lp.client as firestorecore.StoreClient
                                pcm.ensureActive()
                                pcm.queue.enqueue(firestorecore.ClientTask(pcm, 3))
                            }
                        }
                    }
                } else {
                    Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.")
                }
                val sink = callback
                // The reply is sent with null on every path, including when the index manager is
                // unavailable; callback must be non-null or !! throws.
                sink!!.reply(null)
            }

            2 -> (target as TaskRunner).let { runner ->
                val index = code
                val arg = payload
                val plan = runner.handler as handlers.IndexedHandler
                plan.handle(index, arg)
            }

            3 -> (target as activityhost.HostResultRegistry).let { regs ->
                val requestCode = code
                val result = (payload as contracts.ImmediateResult).value
                // A request code with no registered key drops the result.
                val key = regs.rcToKey.get(requestCode) as String?
                if (key != null) {
                    val callback = regs.keyToCallback.get(key) as resultregistry.CallbackEntry?
                    when (callback?.callback) {
                        // With no live callback, the result is parked: it is removed from
                        // pendingResults and stored in parsedPendingResults under the same key.
                        null -> {
                            regs.pendingResults.remove(key)
                            regs.parsedPendingResults[key] = result
                        }

                        else -> {
                            val action = callback!!.callback!!
                            // The result is delivered only if the key was still in launchedKeys;
                            // removing it means a second result for that launch is dropped.
                            val removed = regs.launchedKeys.remove(key)
                            if (removed) {
                                action.onResult(result)
                            }
                        }
                    }
                }
            }

            4 -> (target as activityhost.HostResultRegistry).let { regs ->
                val requestCode = code
                val error = payload as IntentSender.SendIntentException?
                val stub = Intent()
                stub.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                stub.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error)
                // 0 equals Activity.RESULT_CANCELED, so a failed launch is dispatched as a
                // cancelled result whose intent carries the exception.
                val resultCode = 0
                regs.dispatchResult(requestCode, resultCode, stub)
            }

            5 -> (target as browser.ScrollSignalReceiver).let { listener ->
                val percentage = code
                val extras = payload as Bundle?
                listener.onGreatestScrollPercentageIncreased(percentage, extras)
            }

            else -> (target as Ref.ObjectRef<*>).let { holder ->
                val version = code
                val ctx = payload as Context?
                if (!crashguard.CrashShield.isBlocked(billing.BillingReporter::class.java)) {
                    try {
                        val instance = holder.element as billing.BillingClientWrapper
                        val type = billing.ProductType.SUBS
                        val callback = billing.HistoryCallback(version, 1, ctx)
                        instance.query(type, callback)
                    } catch (t: Throwable) {
                        crashguard.CrashShield.handle(t, billing.BillingReporter::class.java)
                    }
                }
            }
        }
    }
}
