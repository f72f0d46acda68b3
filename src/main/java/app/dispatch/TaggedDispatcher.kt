/*
 * Routes callbacks from several interfaces through one class. Each override casts target to the
 * type its use needs, and methods that serve several uses branch on kind. The paths cover several
 * jobs: parsing a downloaded model file into named float tensors and handing them to per-task rule
 * callbacks, event-database jobs run inside SQLite transactions, reporting card-input validity to
 * views and event dispatchers, passing input-method content to a view, lazily loading a payment
 * configuration, relaying payment and connection results, and spreading a new app-check token with
 * its refresh time. Only target and kind are stored, so each kind must be paired with a matching
 * target or the casts throw ClassCastException.
 */
package app.dispatch

import api.Holder
import api.ListElement
import api.PaymentConfig
import api.PaymentIntentRequest
import api.SetupIntentRequest

import appcheck.AppCheckController
import appcheck.AppCheckToken
import appcheck.TokenResult

import binding.CardInputBinding

import bridge.BooleanResult
import bridge.CardChangeEvent
import bridge.CardFieldView
import bridge.CardFormView
import bridge.ConnectionsSheetFragment
import bridge.FinancialConnectionsViewModel
import bridge.PaymentLauncherFragment
import bridge.ReadyCheckFragment

import callbacks.TaggedListener

import cardvalidation.CardField
import cardvalidation.CardValidCallback

import channels.DispatcherLookup

import compat.TaggedAdapter

import components.ComponentContainer
import components.ComponentFactory

import connections.ConnectionsResult

import contexts.ContextHolder

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import db.Canceled
import db.Completed
import db.Failed
import db.PaymentResult

import download.DownloadCallback
import download.FileDownloadTask

import errors.ErrorMaps

import events.EventDispatcher

import handlers.TaggedCallback
import handlers.TaggedTransform

import id.Messenger

import inputcontent.InputContentInfoWrapper

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Locale

import jobs.TaggedCallable

import listeners.ReadyListener

import metrics.ClientMetrics
import metrics.DropReason

import ml.Model
import ml.ModelFiles
import ml.ModelTask
import ml.Tensor

import observers.AppCheckListener

import org.json.JSONArray
import org.json.JSONObject

import payments.Address
import payments.CardParams
import payments.PaymentMethodCard

import persistence.EventStore

import providers.ValueProvider

import reactbridge.EventMap
import reactbridge.ModuleContext
import reactbridge.PromiseHandle
import reactbridge.ThemedContext

import runnables.TaggedRunnable

import crashguard.CrashShield

import sessions.SessionManager

import suppliers.ValueSource

import support.TaggedFunction

import sync.CriticalSection

import tokenlisteners.TokenListener

import tokens.TokenFetcher

import transport.TransportContext

import values.TaggedValue

import viewcompat.ContentInfoBuilder
import viewcompat.LegacyContentInfoBuilder
import viewcompat.ViewSupport

import views.ViewMatcher


/**
 * Implements several callback interfaces at once; [kind] selects the behaviour
 * of the methods that serve more than one use and [target] is the object they act on.
 */
public class TaggedDispatcher(
    public val target: Any?,
    public val kind: Int
  ) : CriticalSection, ValueProvider, SuccessContinuation<Any?, Any?>, ViewMatcher, ComponentFactory, CardValidCallback, ReadyListener, DownloadCallback {
    /**
     * Target must be the list of ModelTask objects waiting on this file. The file is parsed into
     * tensors, their keys are renamed through Model.mapping, a Model is built, and then each
     * task's rule file is fetched or reused. Any failure along the way leaves model null, and then
     * no task callback runs.
     */
    public override fun onComplete(file: File): Unit {
          val tasks: java.util.ArrayList<*> = target as java.util.ArrayList<*>
          // Model file layout: a 4-byte little-endian header length, a JSON header mapping
          // tensor names to their shapes, then the float data of each tensor in key order.
          val tensors: HashMap<String, Tensor>?
          if (CrashShield.isBlocked(ModelFiles::class.java)) {
            // When CrashShield blocks ModelFiles, the file is never read and the method ends
            // without running any task.
            tensors = null
          } else {
            tensors = try {
              val fileInputStream = FileInputStream(file)
              // available() is taken as the whole file size. The buffer is sized to it and
              // readFully fills it, so every later offset check compares against this count.
              val fileSize = fileInputStream.available()
              val stream = DataInputStream(fileInputStream)
              val buffer = ByteArray(fileSize)
              stream.readFully(buffer)
              stream.close()
              // Fewer than 4 bytes cannot hold the length prefix, so the file yields no tensors.
              if(fileSize < 4) {
                null
              } else {
                val headerSizeBuffer = ByteBuffer.wrap(
                  buffer, 0, 4
                )
                headerSizeBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // Example: a prefix holding 20 gives headerSize 20, so the JSON occupies bytes 4
                // to 23 and tensor data begins at byte 24.
                val headerSize: Int = headerSizeBuffer.getInt()
                // A header longer than the remaining bytes gives null. A negative length passes
                // this check, but then the String constructor throws, and the Exception handler
                // also turns that into null.
                if(fileSize < 4 + headerSize) {
                  null
                } else {
                  val jsonString = String(buffer, 4, headerSize, Charsets.UTF_8)
                  val jsonObject = JSONObject(jsonString)
                  val keysArray: JSONArray = jsonObject.names()
                  val numTensor: Int = keysArray.length()
                  val tensorKeys = kotlin.arrayOfNulls<String>(numTensor)
                  for (i in 0 until numTensor) {
                    tensorKeys[i] = keysArray.getString(i)
                  }
                  // Sorting fixes the data order whatever order JSONObject reports the names in;
                  // with keys b and a, tensor a is read first.
                  if(tensorKeys.size > 1)Arrays.sort(tensorKeys)
                  var nextTensorPosition = 4 + headerSize
                  val map = HashMap<String, Tensor>()
                  var truncated = false
                  for (tensorKey in tensorKeys) {
                    if(tensorKey==null)continue
                    val shapeJsonArray = jsonObject.getJSONArray(tensorKey)
                    val shapeJsonArrayLength: Int = shapeJsonArray.length()
                    val shape = IntArray(shapeJsonArrayLength)

                    // size is the product of the shape entries. For example, shape [2, 3] gives 6
                    // floats or 24 bytes, and an empty shape gives 1.
                    var size = 1
                    for(i in 0 until shapeJsonArrayLength){
                      shape[i] = shapeJsonArray.getInt(i)
                      size *= shape[i]
                    }
                    // Offsets build up tensor by tensor: a [2, 3] tensor starting at 24 ends at
                    // 48, where the next one starts.
                    val nextTensorBytesStartPosition = nextTensorPosition
                    val nextTensorBytesNumber = size * 4
                    nextTensorPosition += nextTensorBytesNumber

                    // data running past the end of the file invalidates the whole model
                    if (nextTensorPosition > fileSize) {
                      truncated = true
                      break
                    }

                    val dataBuffer = ByteBuffer.wrap(
                      buffer, nextTensorBytesStartPosition, nextTensorBytesNumber
                    )
                    dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = Tensor(shape)

                    // Exactly size floats are copied from the little-endian view into tensor.data,
                    // and any bytes after the last tensor are ignored.
                    dataBuffer.asFloatBuffer().get(tensor.data, 0, size)
                    map.put(tensorKey, tensor)
                  }
                  if (truncated) null else map
                }
              }
            } catch (ex: Exception) {
              // Ordinary exceptions such as I/O errors, malformed JSON or bad offsets yield null.
              // Only other Throwables reach CrashShield.handle.
              null
            }
            catch (e: Throwable) {
              CrashShield.handle(e, ModelFiles::class.java)
              null
            }
          }
          var map: HashMap<String, Tensor>?
          if(tensors==null) map = null else{
            // Builds a renamed copy of tensors: names found in the mapping take their mapped
            // value, and names absent from it keep their own.
            val tensorMap = HashMap<String, Tensor>()
            val ruleModel: Map<String, String>?
            if (CrashShield.isBlocked(Model::class.java)) {
              // A blocked or failing Model.mapping gives null, which throws away the whole tensor
              // map at its first entry.
              ruleModel = null
            } else {
              ruleModel = try {
                Model.mapping
              }
              catch (e: Throwable) {
                CrashShield.handle(e, Model::class.java)
                null
              }
            }
            // map starts as the renamed copy and becomes null if any step rejects the tensors.
            // With no tensors the loop never runs, so map stays empty even when ruleModel is null.
            map = tensorMap
            var mapEntryKey: String
            for(mapEntry in tensors) {
              mapEntryKey = mapEntry.key
              if (ruleModel == null) { map = null; break }
              if (ruleModel.containsKey(mapEntry.key)) {
                val mappedKey: String? = ruleModel.get(mapEntry.key)
                // A key that is present in the mapping with a null value rejects the whole model
                // instead of keeping the old name.
                if(mappedKey == null) {
                  map = null
                  break
                }
                mapEntryKey = mappedKey
              }
              // If two source names map to the same name, only the one put last stays in
              // tensorMap, following HashMap iteration order.
              tensorMap.put(mapEntryKey, mapEntry.value)
            }
          }
          val model: Model?
          if(map!=null){
            // A constructor exception leaves model null, so no task below runs.
            model = try{
              Model(map)
            } catch (ex: Exception) {
              null
            }
          }else{
            model = null
          }
          if (model != null) {
            // Each task gets its own rule file in the model directory, named
            // useCase_versionId_rule; for example, useCase x with versionId 3 gives x_3_rule.
            val count = tasks.size
            for (index in 0 until count) {
              val task: ModelTask = tasks.get(index) as ModelTask
              val ruleFileName = "${task.useCase}_${task.versionId}_rule"
              val assetUri: String? = task.assetUri
              // TaggedCallback 21 carries the task and the shared model. It is called at once if
              // the rule file exists or there is no assetUri, the latter possibly with a path that
              // does not exist; otherwise it is called after FileDownloadTask writes to that path.
              val callback = TaggedCallback(21, task, model)
              val callbackFile = File(ModelFiles.getModelDirectory(), ruleFileName)
              if (assetUri == null || callbackFile.exists()) {
                callback.onComplete(callbackFile)
              } else {
                FileDownloadTask(assetUri, callbackFile, callback).execute()
              }
            }
          }
        }
    /**
     * Returns true at the first class in the target array that the view is an instance of,
     * checking in array order. An empty array gives false.
     */
    public override fun matches(view: View): Boolean {
      val classes: Array<Class<*>> = this.target as Array<Class<*>>
      var index: Int = 0
      while (index < classes.size) {
        if (classes.get(index).isInstance(view)) {
          return true
        }
        index += 1
      }
      return false
    }

    override public fun onReady(ready: Boolean) {
      // Delivers the ready flag to the fragment's result callback before passing the fragment and
      // its reactContext to a_2.W.
      val fragment: ReadyCheckFragment = this.target as ReadyCheckFragment
      fragment.resultCallback.onResult(ready)
      android.support.v4.media.session.a_2.W(fragment, fragment.reactContext)
    }

    /**
     * kind selects one of four database jobs: kinds 0 and 1 expect an EventStore, kind 2 an
     * Uploader, and any other value a WorkInitializer.
     */
    override public fun execute(): Any? {
      when (kind) {
        0 -> {
          val store: EventStore = target as EventStore
          // For kind 0, the builder starts with no window, no global metrics, an empty log-source
          // list and an empty namespace. It is handed to TaggedTransform 8 along with metricsMap,
          // and the cursor result is cast to ClientMetrics.
          val builder = SessionManager()
          builder.window = null
          builder.logSourceMetrics = ArrayList()
          builder.globalMetrics = null
          builder.appNamespace = ""
          val metricsMap = HashMap<Any?, Any?>()
          val database: SQLiteDatabase = store.getDb()
          // setTransactionSuccessful is reached only if the query and the transform finish without
          // throwing. The endTransaction in finally then commits, and otherwise it rolls back.
          database.beginTransaction()
          val metrics: ClientMetrics = try {
            val loaded = EventStore.tryWithCursor(
              database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
              TaggedTransform(store, metricsMap, builder, 8)
            ) as ClientMetrics
            database.setTransactionSuccessful()
            loaded
          } finally {
            database.endTransaction()
          }
          return metrics
        }
        1 -> {
          val store: EventStore = target as EventStore
          // Kind 1 purges old events. Example: a time of 1,000,000 ms with a clean-up age of
          // 600,000 gives a cutoff of 400,000, so rows stamped before 400,000 are counted and
          // deleted.
          val cutoff: Long = store.clock.getTime() - store.config.eventCleanUpAge
          val database: SQLiteDatabase = store.getDb()
          database.beginTransaction()
          val deleted: Int = try {
            val args = arrayOf(cutoff.toString())
            val cursor: Cursor = database.rawQuery(
              "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
              args
            )
            // Each transport's count is recorded as MESSAGE_TOO_OLD before the delete, in the same
            // transaction and with the same cutoff. The cursor is closed even if recording throws.
            try {
              while (cursor.moveToNext()) {
                val count: Int = cursor.getInt(0)
                val transportName: String? = cursor.getString(1)
                store.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, transportName)
              }
            } finally {
              cursor.close()
            }
            // The delete reuses args, so it removes the rows just counted. The value returned is
            // the number of deleted rows, and the delete rolls back if anything throws first.
            val removed = database.delete("events", "timestamp_ms < ?", args)
            database.setTransactionSuccessful()
            removed
          } finally {
            database.endTransaction()
          }
          return deleted
        }
        2 -> {
          // Kind 2 clears the dropped-event log and stamps the last metrics upload time in one
          // transaction, so neither change is kept without the other.
          val store: EventStore = (target as Uploader).eventStore as EventStore
          val database: SQLiteDatabase = store.getDb()
          database.beginTransaction()
          try {
            database.compileStatement("DELETE FROM log_event_dropped").execute()
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
              .execute()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
          return null
        }
        else -> {
          // Any other kind reads the transport contexts inside a store transaction through
          // TaggedFunction 26, then schedules each one through the initializer's scheduler with
          // arguments 1 and false.
          val initializer: WorkInitializer = target as WorkInitializer
          val contexts = (initializer.eventStore as EventStore).inTransaction(TaggedFunction(26)) as Iterable<TransportContext>
          for (context in contexts) {
            initializer.scheduler.schedule(context, 1, false)
          }
          return null
        }
      }
    }

    /**
     * Runs on each card-field change; kind 11 updates a CardFieldView, and any other kind updates
     * a CardFormView.
     */
    override public fun onInputChanged(invalidFields: Set<CardField>, isValid: Boolean) {
      when (kind) {
        11 -> {
          val cardView: CardFieldView = target as CardFieldView
          // Validity and the per-field states are written into cardDetails whatever isValid is, so
          // the map sent below reflects the current fields.
          cardView.cardValid = isValid
          val cardDetails: LinkedHashMap<String, Any?> = cardView.cardDetails
          val binding: CardInputBinding = cardView.binding
          cardDetails.put("validNumber", CardFieldView.fieldState(invalidFields, CardField.Number, binding.cardNumber))
          cardDetails.put("validCVC", CardFieldView.fieldState(invalidFields, CardField.Cvc, binding.cvc))
          cardDetails.put("validExpiryDate", CardFieldView.fieldState(invalidFields, CardField.Expiry, binding.expiry))
          // brand is first set from the number field, and when the card is valid it is overwritten
          // from the card params.
          cardDetails.put("brand", com.bumptech.glide.c_2.b0(binding.cardNumber.getCardBrand()))
          if (isValid) {
            val paymentMethodCard: PaymentMethodCard? = cardView.cardInput.getPaymentMethodCard()
            if (paymentMethodCard != null) {
              cardView.paymentMethodCard = paymentMethodCard
              // The postal code is the value already stored in cardDetails, not one read from the
              // card input, and it is the only address field set.
              val postalCode: String? = cardDetails.get("postalCode") as String?
              cardView.billingAddress = Address(null, null, null, null, postalCode, null)
            } else {
              cardView.paymentMethodCard = null
              cardView.billingAddress = null
            }
            val cardParams: CardParams? = cardView.cardInput.getCardParams()
            if (cardParams != null) {
              cardDetails.put("brand", com.bumptech.glide.c_2.b0(cardParams.brand))
              // Only the last four digits are stored; for example, 12345678 gives 5678.
              cardDetails.put("last4", cardParams.number.takeLast(4))
            } else {
              cardDetails.put("brand", null)
              cardDetails.put("last4", null)
            }
            cardView.sendCardDetails()
          } else {
            // When the card is invalid, the card and address are cleared, but last4 keeps its
            // previous entry in cardDetails.
            cardView.paymentMethodCard = null
            cardView.billingAddress = null
            cardView.sendCardDetails()
          }
          return
        }
        else -> {
          // For a CardFormView, nothing is sent or changed when the form is valid but gives no
          // card params.
          val cardForm: CardFormView = target as CardFormView
          val themedContext: ThemedContext = cardForm.themedContext
          var country: String? = null
          if (isValid) {
            val cardParams: CardParams? = cardForm.cardWidget.getCardParams()
            if (cardParams != null) {
              val address: Address? = cardParams.address
              val cardMap = cardParams.toParamMap().get("card") as HashMap<*, *>
              // exp_month and exp_year are cast to Int, so a missing or differently typed value
              // throws here, before any event is sent.
              val cardDetails: MutableMap<String, Any?> = mutableMapOf(
                "expiryMonth" to (cardMap.get("exp_month") as Int),
                "expiryYear" to (cardMap.get("exp_year") as Int),
                "last4" to cardParams.number.takeLast(4),
                "brand" to com.bumptech.glide.c_2.b0(cardParams.brand),
                "postalCode" to (address?.postalCode ?: ""),
                "country" to (address?.country ?: "")
              )
              // The full number and CVC are added only when exposeFullCardDetails is set;
              // otherwise the event carries just last4, brand, expiry, postal code and country.
              if (cardForm.exposeFullCardDetails) {
                cardDetails.put("number", cardMap.get("number") as String)
                cardDetails.put("cvc", cardMap.get("cvc") as String)
              }
              cardForm.id
              // The dispatcher is looked up again on each call. If none is found the event is
              // skipped, but the billing address and card are still updated.
              val dispatcher: EventDispatcher? = DispatcherLookup(themedContext.reactContext, 22).dispatcher as EventDispatcher?
              if (dispatcher != null) {
                dispatcher.dispatchEvent(CardChangeEvent(cardForm.id, cardDetails, isValid, cardForm.exposeFullCardDetails))
              }
              val postalCode: String? = address?.postalCode
              val addressCountry: String? = address?.country
              // The event map keeps the country as given, while the billing address gets it
              // upper-cased with Locale.ROOT; for example, us becomes US.
              if (addressCountry != null) {
                country = addressCountry.uppercase(Locale.ROOT)
              }
              cardForm.billingAddress = Address(null, country, null, null, postalCode, null)
              val paymentMethodCard: PaymentMethodCard? = cardForm.formBinding.cardWidget.getPaymentMethodCard()
              // A null payment-method card leaves the previous value in place instead of clearing
              // it.
              if (paymentMethodCard != null) {
                cardForm.paymentMethodCard = paymentMethodCard
              }
            }
          } else {
            // Invalid input clears the card and address and sends an event with null details.
            cardForm.paymentMethodCard = null
            cardForm.billingAddress = null
            cardForm.id
            val dispatcher: EventDispatcher? = DispatcherLookup(themedContext.reactContext, 22).dispatcher as EventDispatcher?
            if (dispatcher != null) {
              dispatcher.dispatchEvent(CardChangeEvent(cardForm.id, null, isValid, cardForm.exposeFullCardDetails))
            }
          }
          return
        }
      }
    }

    /**
     * Hands content committed by an input method to the target view. Returns false if the
     * permission request fails; otherwise returns true only when performReceiveContent returns
     * null.
     */
    public fun commitContent(inputContentInfo: Messenger, flags: Int, opts: Bundle?): Boolean {
      val view: View = target as View
      val sdkInt: Int = Build.VERSION.SDK_INT
      var extras: Bundle? = opts
      // On API 25 and later with flag bit 1 set, permission is requested before the view sees the
      // content, and the unwrapped info is attached under the androidx extra key.
      if (sdkInt >= 25 && (flags and 1) != 0) {
        try {
          (inputContentInfo.info as InputContentInfoWrapper).requestPermission()
        } catch (e: Exception) {
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
          return false
        }
        val unwrapped: Parcelable = (inputContentInfo.info as InputContentInfoWrapper).unwrap() as Parcelable
        if (extras == null) {
          extras = Bundle()
        } else {
          // Copying the Bundle leaves the caller's opts unchanged when the extra is added.
          extras = Bundle(extras)
        }
        extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped)
      }
      val content: InputContentInfoWrapper = inputContentInfo.info as InputContentInfoWrapper
      // The clip holds the content description and one item with the content URI; the link URI and
      // extras go on the content info itself.
      val clip: ClipData = ClipData(content.getDescription(), ClipData.Item(content.getContentUri()))
      val builder: ContentInfoBuilder
      // API 31 and later use TaggedAdapter, and older versions use the legacy builder; both
      // receive the clip and source value 2.
      if (sdkInt >= 31) {
        builder = TaggedAdapter(clip, 2)
      } else {
        val legacyBuilder = LegacyContentInfoBuilder()
        builder = legacyBuilder
        legacyBuilder.clip = clip
        legacyBuilder.source = 2
      }
      builder.setLinkUri(content.getLinkUri())
      builder.setExtras(extras)
      return ViewSupport.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Returns the stored target as the component, whatever container is passed.
     */
    public override fun create(container: ComponentContainer): Any? {
      return target
    }

    public override fun get(): Any? {
      // kind 7 returns the supplier's value as a nullable String. Any other kind returns the
      // payment configuration, loading it on first use.
      when (kind) {
        7 -> {
          val supplier: ValueSource = target as ValueSource
          return supplier.invoke() as String?
        }
        else -> {
          val context: Context = (target as ContextHolder).context as Context
          var configuration: PaymentConfig? = PaymentConfig.instance
          // With no cached instance, the configuration is rebuilt from the publishable key and
          // account id in preferences, and the account id may be null.
          if (configuration == null) {
            val preferences: SharedPreferences = Holder(context).preferences
            val publishableKey: String? = preferences.getString("key_publishable_key", null)
            if (publishableKey != null) {
              configuration = PaymentConfig(publishableKey, preferences.getString("key_account_id", null))
            } else {
              configuration = null
            }
            if (configuration == null) {
              // A missing publishable key throws here instead of returning null.
              throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
            }
            // Caching the rebuilt configuration lets later calls skip the preferences read.
            PaymentConfig.instance = configuration
          }
          return configuration
        }
      }
    }

    public fun onDordeVikResult(result: ConnectionsResult): Unit {
        // Both kinds convert the result with c_2.c0 and send it under the same event name. Kind 13
        // sends through the fragment's reactContext, and any other kind through the view model's
        // context.
        when (kind) {
          13 -> {
            val fragment: ConnectionsSheetFragment = target as ConnectionsSheetFragment
            val eventMap: EventMap = com.bumptech.glide.c_2.c0(result)
            BooleanResult.sendEvent(fragment.reactContext, "onDordeVikEvent", eventMap)
            return
          }
          else -> {
            val viewModel: FinancialConnectionsViewModel = target as FinancialConnectionsViewModel
            val eventMap: EventMap = com.bumptech.glide.c_2.c0(result)
            BooleanResult.sendEvent(viewModel.context, "onDordeVikEvent", eventMap)
            return
          }
        }
    }

    /**
     * A completed result starts one intent request with payment_method expanded, while a cancel or
     * failure resolves the fragment's promise directly.
     */
    public fun onPaymentResult(result: PaymentResult) {
        val fragment: PaymentLauncherFragment = target as PaymentLauncherFragment
        val reactContext: ModuleContext = fragment.reactContext
        val promise: PromiseHandle = fragment.promise
        val api: ListElement = fragment.api
        when (result) {
          is Completed -> {
            // Secrets are checked in a fixed order: payment intent, next-action payment, setup
            // intent, then next-action setup. The first non-null one starts the request, with
            // TaggedAdapter 11 for payment intents and TaggedListener 14 for setup intents.
            val paymentIntentClientSecret: String? = fragment.paymentIntentClientSecret
            val stripeAccountId: String? = fragment.stripeAccountId
            if (paymentIntentClientSecret != null) {
              val expand: List<String> = listOf("payment_method")
              val callback = TaggedAdapter(fragment, 11)
              api.runAsync(callback, PaymentIntentRequest(api, paymentIntentClientSecret, stripeAccountId, expand, null))
              return
            }
            val nextActionPaymentClientSecret: String? = fragment.nextActionPaymentClientSecret
            if (nextActionPaymentClientSecret != null) {
              val expand: List<String> = listOf("payment_method")
              val callback = TaggedAdapter(fragment, 11)
              api.runAsync(callback, PaymentIntentRequest(api, nextActionPaymentClientSecret, stripeAccountId, expand, null))
              return
            }
            val setupIntentClientSecret: String? = fragment.setupIntentClientSecret
            if (setupIntentClientSecret != null) {
              val expand: List<String> = listOf("payment_method")
              val callback = TaggedListener(fragment, 14)
              api.runAsync(callback, SetupIntentRequest(api, setupIntentClientSecret, stripeAccountId, expand, null))
              return
            }
            val nextActionSetupClientSecret: String? = fragment.nextActionSetupClientSecret
            if (nextActionSetupClientSecret == null) {
              // If none of the four secrets is set, an Exception is thrown and the promise is not
              // resolved here.
              throw Exception("Failed to create Payment Launcher. No client secret provided.")
            }
            val expand: List<String> = listOf("payment_method")
            val callback = TaggedListener(fragment, 14)
            api.runAsync(callback, SetupIntentRequest(api, nextActionSetupClientSecret, stripeAccountId, expand, null))
          }
          is Canceled -> {
            // Cancel and failure both resolve the promise, not reject it, with an error map, and
            // then call a_2.W with the fragment and its context.
            promise.resolve(ErrorMaps.create("Canceled", null, null, null, null, null))
            android.support.v4.media.session.a_2.W(fragment, reactContext)
          }
          is Failed -> {
            promise.resolve(ErrorMaps.fromThrowable(result.error))
            android.support.v4.media.session.a_2.W(fragment, reactContext)
          }
          else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kind 5 wraps the token string as TaggedValue 2, runs TaggedCallable 4 with it on the
     * fetcher's executor and returns that task. Any other kind treats the result as a new
     * AppCheckToken.
     */
    override public fun then(result: Any?): Task<Any?> {
        when (kind) {
          5 -> {
            val fetcher: TokenFetcher = target as TokenFetcher
            val token: String = result as String
            val value = TaggedValue(token, 2)
            return Tasks.call(fetcher.executor, TaggedCallable(4, fetcher, value)) as Task<Any?>
          }
          else -> {
            val controller: AppCheckController = target as AppCheckController
            val token: AppCheckToken = result as AppCheckToken
            controller.backgroundExecutor.execute(TaggedRunnable(13, controller, token))
            // The token is cached on the controller after the background runnable is queued and
            // before any listener is told.
            controller.cachedToken = token
            val refresher = controller.refresher
            val refreshToken: AppCheckToken = if (token is AppCheckToken) token else AppCheckToken.fromToken(token.token)
            // refresh halfway through the token's lifetime plus five minutes, but at least a minute before expiry
            refresher.nextRefreshTime = refreshToken.receivedAt + (refreshToken.expiresIn * 0.5).toLong() + 300000L
            // Example: received at 0 with expiresIn 3,600,000 ms gives 1,800,000 + 300,000 =
            // 2,100,000, which is before expiry, so it stays. With expiresIn 400,000 it would be
            // 500,000, past expiry, so it becomes 340,000.
            val nextRefreshTime: Long = refresher.nextRefreshTime
            val receivedAt: Long = refreshToken.receivedAt
            val expiresIn: Long = refreshToken.expiresIn
            if (nextRefreshTime > receivedAt + expiresIn) {
              refresher.nextRefreshTime = receivedAt + expiresIn - 60000L
            }
            if (refresher.isAutoRefreshEnabled()) {
              // The delay is measured from the current wall-clock time, so a token that was
              // received earlier gets a shorter delay.
              refresher.refreshTask.scheduleIn(refresher.nextRefreshTime - System.currentTimeMillis())
            }
            // Each token listener is sent a fresh map holding the raw token string under token.
            // The app-check listeners then get a single TokenResult built from the same token.
            val tokenListeners = controller.tokenListeners
            val tokenListenerCount: Int = tokenListeners.size
            for (index in 0 until tokenListenerCount) {
              val channel = (tokenListeners.get(index) as TokenListener).channel
              val payload: HashMap<String, Any?> = HashMap()
              payload.put("token", token.token)
              channel.send(payload)
            }
            val tokenResult: TokenResult = TokenResult.from(token)
            val appCheckListeners = controller.appCheckListeners
            val appCheckListenerCount: Int = appCheckListeners.size
            for (index in 0 until appCheckListenerCount) {
              (appCheckListeners.get(index) as AppCheckListener).onTokenChanged(tokenResult)
            }
            // The returned task is already complete, with the token as its result.
            return Tasks.forResult<Any?>(token)
          }
        }
    }

    /**
     * This secondary constructor ignores owner and uses fragment as target.
     */
    public constructor(owner: BooleanResult, fragment: androidx.fragment.app.Fragment, kind: Int) : this(fragment, kind)
}
