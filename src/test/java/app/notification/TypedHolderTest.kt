/*
 * Covers many unrelated jobs of TypedHolder, each selected by its constructor arguments: key
 * derivation, a cipher factory, a read-only config copy, heatmap options, a digest updater,
 * fraud-data parsing, request headers, a map projection call, a view-model initializer registry, a
 * selection listener and an intent repository facade. Each test builds the holder in its own way
 * and checks only the result that form produces, mostly against a value the test computes on its
 * own.
 */
package app.notification

import android.content.Context
import android.os.*
import androidx.lifecycle.*
import androidx.test.core.app.ApplicationProvider
import config.ConfigBuilder
import crypto.EngineProvider
import errors.WrappedRemoteException
import heatmap.HeatmapBuilder
import heatmap.HeatmapDefaults
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import mapsinternal.MapDelegateProxy
import mapsmodel.MapRegion
import model.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.intent.IntentRepository
import payment.confirmation.Action
import payment.confirmation.ConfirmationHandler
import payment.confirmation.ConfirmationState
import rpc.Headers
import source.*
import transport.ClientStream
import viewmodel.SelectionViewModel

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @Test
    fun derivesA256BitAesKeyWithConcatKdf() {
        val secret = SecretKeySpec(ByteArray(32) { it.toByte() }, "ECDH")
        // prefixLength puts a four-byte big-endian length before the bytes, so "A256GCM" becomes
        // 0,0,0,7 followed by its seven bytes; null gives four zero bytes.
        val alg = TypedHolder.prefixLength("A256GCM".toByteArray())
        // The bytes 0,0,1,0 are 256 in big-endian, the key length in bits; the two plain null
        // arguments add nothing to the hashed input.
        val key = TypedHolder(17, 0.toByte()).deriveKey(secret, alg, TypedHolder.prefixLength(null), null, byteArrayOf(0, 0, 1, 0), null)
        val digest = MessageDigest.getInstance("SHA-256")
        // One SHA-256 round with counter 1 already yields all 32 bytes of a 256-bit key, so the
        // expected key is that single digest of counter, secret and the joined info fields.
        digest.update(byteArrayOf(0, 0, 0, 1))
        digest.update(secret.encoded)
        digest.update(byteArrayOf(0, 0, 0, 7) + "A256GCM".toByteArray() + byteArrayOf(0, 0, 0, 0) + byteArrayOf(0, 0, 1, 0))
        assertEquals("AES", key.algorithm)
        assertArrayEquals(digest.digest(), key.encoded)
    }

    @Test
    fun engineFactoryMakesEnginesFromTheInstalledProviders() {
        // The provider lambda uses the default lookup when no provider is named and the named
        // provider otherwise.
        val factory = TypedHolder(EngineProvider { alg, provider -> if (provider == null) Cipher.getInstance(alg) else Cipher.getInstance(alg, provider) }, 14)
        assertEquals("AES/GCM/NoPadding", (factory.getInstance("AES/GCM/NoPadding") as Cipher).algorithm)
    }

    @Test
    fun configIsCopiedReadOnly() {
        val builder = ConfigBuilder().apply { values["region"] = "eu" }
        val holder = TypedHolder(builder)
        // Changing the builder after construction must not reach the copy the holder took.
        builder.values["region"] = "us"
        @Suppress("UNCHECKED_CAST")
        val copy = holder.value as MutableMap<String, Any?>
        assertEquals(mapOf("region" to "eu"), copy)
        assertThrows(UnsupportedOperationException::class.java) { copy["x"] = 1 }
    }

    @Test
    fun heatmapOptionsStartAtDefaultsAndCheckRanges() {
        val sink = TypedHolder(8, 0.toByte())
        val builder = sink.value as HeatmapBuilder
        // Defaults: radius 20, the shared default gradient and opacity 0.7.
        assertEquals(20, builder.radius)
        assertSame(HeatmapDefaults.GRADIENT, builder.gradient)
        assertEquals(0.7, builder.opacity, 0.0)
        // A radius of 50 is accepted and 51 is rejected; opacity above 1 and an empty data list
        // are rejected as well.
        sink.setRadius(50)
        assertThrows(IllegalArgumentException::class.java) { sink.setRadius(51) }
        assertEquals(51, builder.radius)
        assertThrows(IllegalArgumentException::class.java) { sink.setOpacity(1.5) }
        assertThrows(IllegalArgumentException::class.java) { sink.setData(ArrayList<Any>()) }
    }

    @Test
    fun frameKeyHashesKeyThenFrame() {
        val updater = TypedHolder(2, 0.toByte())
        val digest = MessageDigest.getInstance("SHA-256")
        // Each call feeds the key and then the frame number as eight big-endian bytes into the
        // same digest, so two calls equal hashing both pairs in sequence.
        updater.update(byteArrayOf(1, 2), 5L, digest)
        updater.update(byteArrayOf(1, 2), 6L, digest)
        val expected = MessageDigest.getInstance("SHA-256")
        expected.update(byteArrayOf(1, 2) + ByteBuffer.allocate(8).putLong(5L).array())
        expected.update(byteArrayOf(1, 2) + ByteBuffer.allocate(8).putLong(6L).array())
        assertArrayEquals(expected.digest(), digest.digest())
    }

    @Test
    fun fraudDataNeedsAllThreeIds() {
        // Each parse stamps the result with the supplier's time, here 42.
        val parser = TypedHolder({ 42L }, 10)
        val data = parser.parse(JSONObject("""{"guid":"g","muid":"m","sid":"s"}"""))!!
        assertEquals(listOf<Any>(42L, "g", "m", "s"), listOf(data.timestamp, data.guid, data.muid, data.sid))
        // An empty id, or a missing one as below, makes the whole result null.
        assertNull(parser.parse(JSONObject("""{"guid":"g","muid":"m","sid":""}""")))
        assertNull(parser.parse(JSONObject("""{"guid":"g","sid":"s"}""")))
    }

    @Test
    fun headersWithAPayloadGoOutAsGet() {
        val stream = ClientStream(ClientStream.Method("pkg.Service/Call"))
        val headers = Headers()
        // A payload switches the stream to GET and puts the payload, base64 encoded, after a
        // question mark: the bytes 1,2,3 give "AQID".
        TypedHolder(stream, 9).writeHeaders(headers, byteArrayOf(1, 2, 3))
        assertTrue(stream.useGet && stream.state.ready)
        assertSame(headers, stream.state.headers)
        assertEquals("/pkg.Service/Call?AQID", stream.state.path)
    }

    @Test
    fun visibleRegionIsReadFromTheMapDelegate() {
        val corners = doubleArrayOf(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0)
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                // Only the one call code that the proxy uses is answered; any other code fails the
                // transaction.
                if (code != 3) throw RemoteException("unknown call")
                reply!!.writeNoException()
                // A 1 marks a non-null parcelable ahead of its body, as the reading side expects.
                reply.writeInt(1)
                MapRegion(corners).writeToParcel(reply, 0)
                return true
            }
        }
        assertArrayEquals(corners, TypedHolder(MapDelegateProxy(binder), 12).getParcelableResult().corners, 0.0)
        val failing = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = throw RemoteException("gone")
        }
        // A RemoteException from the binder comes back wrapped in WrappedRemoteException.
        assertThrows(WrappedRemoteException::class.java) { TypedHolder(MapDelegateProxy(failing), 12).getParcelableResult() }
    }

    /**
     * Two distinct ViewModel classes, so the registry can hold one initializer for each.
     */
    class FirstModel : ViewModel()
    class SecondModel : ViewModel()

    @Test
    fun initializerRegistryBuildsAFactoryAndRefusesDuplicates() {
        val registry = TypedHolder(16, 0.toByte())
        registry.registerInitializer(FirstModel::class) { FirstModel() }
        registry.registerInitializer(SecondModel::class) { SecondModel() }
        /**
         * A second initializer for the same class is refused.
         */
        assertThrows(IllegalArgumentException::class.java) { registry.registerInitializer(FirstModel::class) { FirstModel() } }
        /**
         * The built factory creates models through the registered initializers when the provider
         * asks for them.
         */
        val provider = ViewModelProvider(ViewModelStore(), registry.buildInitializers())
        assertTrue(provider[SecondModel::class.java] is SecondModel)
    }

    @Test
    fun selectionSetsFirstPositionAndAllKeys() {
        val vm = SelectionViewModel()
        val items = listOf(SelectedItem(0, java.util.AbstractMap.SimpleEntry<Any?, Any?>("a", 1)), SelectedItem(1, java.util.AbstractMap.SimpleEntry<Any?, Any?>("b", 2)))
        // The position comes from the first selected item, here index 1, while the keys come from
        // every item of the full list, in order.
        TypedHolder(vm, 15).onSelectionChanged(arrayListOf(items[1]), items)
        assertEquals(1, vm.selectedPosition.value)
        assertEquals(listOf("a", "b"), vm.selectedKeys.value)
        // An empty selection leaves the position at 1 but clears the keys.
        TypedHolder(vm, 15).onSelectionChanged(arrayListOf<Any>(), emptyList<Any>())
        assertEquals(1, vm.selectedPosition.value)
        assertEquals(emptyList<Any>(), vm.selectedKeys.value)
    }

    @Test
    fun intentCallsReachTheServerByTheirCheckedSecrets() = runBlocking {
        val holder = TypedHolder(IntentRepository(), 17)
        val card = NewSource(mapOf<String, Any?>("type" to "card"), null)
        // This first intent starts at requires_payment_method; the second, built with every
        // optional argument null, is one that confirms as a setup.
        val payment = holder.createIntent("pk_1", "acct_1", "Ann", null, null, "FR", null, 500, "fr", null).getOrThrow() as IntentResult
        assertEquals("requires_payment_method", payment.status)
        // Confirming returns the same intent with only its status changed to succeeded.
        assertEquals(payment.copy(status = "succeeded"), holder.confirmPayment("pk_1", payment.secret, "acct_1", "app://done", card).getOrThrow())
        // confirmSetup refuses a payment intent's secret, so the intent's kind is checked as well
        // as its secret.
        assertTrue(holder.confirmSetup("pk_1", payment.secret, "acct_1", "app://done", card).isFailure)
        val setup = holder.createIntent("pk_1", "acct_1", null, null, null, null, null, null, null, null).getOrThrow() as IntentResult
        assertEquals("succeeded", holder.confirmSetup("pk_1", setup.secret, "acct_1", "app://done", card).getOrThrow().status)
        // buildTemplate keeps the saved source's data and places the two strings around it, with
        // null as the last field.
        assertEquals(SavedConfirmParams("x", card.data, "r", null), TypedHolder.buildTemplate(SavedSource(card.data, null), "x", "r"))
    }

    @Test
    fun anUnknownSecretFailsTheConfirmationWithItsMessage() = runBlocking {
        val handler = ConfirmationHandler()
        // The secret matches no intent, because this repository is new and holds none.
        handler.start { TypedHolder(IntentRepository(), 17).confirmPayment("pk_1", "pi_1_secret_x", "acct_1", "app://done", NewSource(mapOf(), null)) }
        // The failure reaches the handler as an Action state holding Action.Failed, whose message
        // resolves against a context.
        val failed = (handler.state.value as ConfirmationState.Action).action as Action.Failed
        assertEquals("No such intent: pi_1_secret_x", failed.message.resolve(ApplicationProvider.getApplicationContext<Context>()))
    }
}
