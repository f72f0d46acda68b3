/*
 * Turns checkout flow results into view events: building the coordinator starts collecting the
 * repository's events into one ResultCollector, and handleResult launches an EventEmitter for a
 * finished result. Both run in the given scope, so cancelling it stops them.
 */
package app.checkout2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.Tracer
import channels.EventChannel
import channels.EventReceiver
import confirmation.ConfirmationFactory
import flow.FlowEvent
import flow.FlowRepository
import flow.FlowResult
import host.ActivityHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import launcher.LauncherStorage
import sources.SourceResult

/**
 * Runs the checkout: follows the flows' events and turns each finished result into a view event on
 * its channel.
 */
class CheckoutCoordinator(
    @JvmField val scope: CoroutineScope,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val storage: LauncherStorage,
    @JvmField val receiver: EventReceiver,
    @JvmField val events: EventChannel,
    @JvmField val log: Function1<Any?, Any?>,
    @JvmField val host: ActivityHost,
    @JvmField val context: Context,
    @JvmField val tracker: AnalyticsTracker,
    @JvmField val viewModel: PaymentViewModel,
    @JvmField val repository: FlowRepository,
    @JvmField val tracer: Tracer,
    @JvmField val featureEnabled: Boolean,
    @JvmField val keys: Set<*>,
    @JvmField val stateHandler: StateHandler,
    @JvmField val confirmation: ConfirmationFactory,
    @JvmField val debug: Boolean,
) {
    init {
        // Init runs after all constructor properties are set, so the collector sees a complete
        // coordinator; the collection runs until the scope is cancelled.
        @Suppress("UNCHECKED_CAST")
        val collector = ResultCollector(this, null) as suspend (FlowEvent) -> Unit
        scope.launch { repository.events.collect { collector(it) } }
    }

    companion object {
        /** Hands a finished flow's result to the screen as a view event. */
        @JvmStatic
        fun handleResult(coordinator: CheckoutCoordinator, result: FlowResult) {
            // A result that is not a SourceResult throws here, before anything launches; otherwise
            // handleResult returns at once and the event is sent later on the scope.
            @Suppress("UNCHECKED_CAST")
            val emitter = EventEmitter(coordinator, result as SourceResult, null) as suspend CoroutineScope.() -> Unit
            coordinator.scope.launch(block = emitter)
        }
    }
}
