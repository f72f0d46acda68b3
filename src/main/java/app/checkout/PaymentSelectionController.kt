/*
 * Serves three unrelated roles through one set of untyped fields; which role applies depends on
 * the constructor that ran. The first constructor acts as a payment-method list interactor: it
 * derives the displayed list and combined state, then launches two collectors in its own scope,
 * and handleAction routes user actions to its stored callbacks. The second only stores form
 * parameters. The third sets up fail and finalizeWith, which together may finalize once and hand a
 * stream either to the lowerers slot or to delayedStream before decrementing the shared
 * CallCounter. Each method's casts assume the field layout of its matching constructor.
 */
package app.checkout

import android.support.v4.media.session.a_2
import brands.CardBrandFilter
import cards.CardAccountRangeRepositoryFactory
import common.Commons
import coordination.FormCoordinator
import eligibility.CbcEligibility
import flows.ReadableFlow
import flows.ValueFlow
import java.util.concurrent.atomic.AtomicBoolean
import model.BillingDetailsCollectionConfiguration
import paymentconfig.PaymentMetadata
import rpc.CallContext
import rpc.CallSettings
import rpc.CallStatus
import rpc.CallTracer
import rpc.Headers
import settings.FormSettings
import state.DerivedState
import support.Holder
import tasks.TaskDispatchers
import tasks.TaskScope
import tasks.Tasks
import transport.CallCounter
import transport.DelayedStream
import transport.FailingStream
import transport.Progress
import transport.StatusMapper
import transport.Stream
import transport.Transport

@Suppress("UNCHECKED_CAST")
class PaymentSelectionController {

    @JvmField val paymentMethods: Any?
    @JvmField val metadata: Any?
    @JvmField val onToggleEdit: Any?
    @JvmField val onSelectPaymentMethod: Any?
    @JvmField val listener: Any?
    @JvmField val tracers: Any?
    @JvmField val scope: Any
    /**
     * Holds the first-selection AtomicBoolean in the first constructor and billing configuration
     * in the second. In the third it starts null and, under the scope lock, receives the first
     * finalized stream.
     */
    @JvmField var lowerers: Any? = null
    /**
     * Guards fail and finalizeWith in the third constructor, where it starts false. The first
     * constructor sets it from the metadata's enabled flag and the second from isEnabled.
     */
    @JvmField var finalized: Boolean = false
    @JvmField val paymentMethodNameProvider: Any?
    @JvmField var delayedStream: Any? = null

    constructor(
        paymentMethods: DerivedState,
        paymentMethodMetadata: PaymentMetadata,
        selection: ValueFlow,
        editing: ReadableFlow,
        canEdit: DerivedState,
        onToggleEdit: (() -> Unit)?,
        providePaymentMethodName: PaymentMethodNameProvider,
        onSelectPaymentMethod: ((Any?) -> Unit)?,
        onModifyPaymentMethod: ((Any?) -> Unit)?,
        onFirstSelection: ((Any?) -> Unit)?,
        defaultPaymentMethodId: DerivedState,
    ) {
        // scope combines the default dispatcher with a fresh job, so the collectors launched below
        // run under this controller's own job.
        val dispatcher = TaskDispatchers.DEFAULT
        this.paymentMethods = paymentMethods
        this.metadata = paymentMethodMetadata
        this.onToggleEdit = onToggleEdit
        this.paymentMethodNameProvider = providePaymentMethodName
        this.onSelectPaymentMethod = onSelectPaymentMethod
        this.listener = onModifyPaymentMethod
        this.tracers = onFirstSelection
        this.scope = Tasks.createScope(Commons.plus(dispatcher, Tasks.newJob()))
        this.lowerers = AtomicBoolean(false)
        // PaymentMethodsTransform receives this controller before finalized and delayedStream are
        // assigned below.
        val displayedMethods = com.bumptech.glide.d_2.s(paymentMethods, defaultPaymentMethodId, PaymentMethodsTransform(this))
        this.finalized = paymentMethodMetadata.details.isEnabled()
        // Merges the displayed list, selection, editing and canEdit through StateCombiner. The
        // result is stored in delayedStream, not a separate field.
        this.delayedStream = com.bumptech.glide.d_2.u(displayedMethods, selection, editing, canEdit, StateCombiner(0))
        // Both collectors are launched last, after every field is assigned, since each receives
        // this controller.
        Tasks.launch(scope as TaskScope, null, InteractorStateCollector(this, null), 3)
        Tasks.launch(scope as TaskScope, null, EditingCollector(this, null), 3)
    }

    constructor(
        cardAccountRangeRepositoryFactory: CardAccountRangeRepositoryFactory,
        coordinator: FormCoordinator?,
        initialValues: Map<*, *>,
        settings: FormSettings?,
        extraValues: Map<*, *>?,
        merchantName: String,
        cbcEligibility: CbcEligibility,
        billingDetailsCollectionConfiguration: BillingDetailsCollectionConfiguration,
        isEnabled: Boolean,
        onLinkInlineSignupStateChanged: (Any?) -> Unit,
        cardBrandFilter: CardBrandFilter,
    ) {
        // Stores each argument unchanged. Nothing is derived or launched, and lowerers is
        // overwritten with the billing configuration.
        this.paymentMethods = cardAccountRangeRepositoryFactory
        this.metadata = coordinator
        this.onToggleEdit = initialValues
        this.onSelectPaymentMethod = settings
        this.listener = extraValues
        this.tracers = merchantName
        this.scope = cbcEligibility
        this.lowerers = billingDetailsCollectionConfiguration
        this.finalized = isEnabled
        this.paymentMethodNameProvider = onLinkInlineSignupStateChanged
        this.delayedStream = cardBrandFilter
    }

    constructor(
        transport: Transport?,
        method: com.google.android.gms.common.api.internal.K_2?,
        headers: Headers?,
        callSettings: CallSettings?,
        listener: Holder?,
        tracers: Array<CallTracer>?,
    ) {
        // A fresh plain object serves as the monitor that finalizeWith locks on.
        this.scope = Any()
        this.paymentMethods = transport
        this.metadata = method
        this.onToggleEdit = headers
        this.paymentMethodNameProvider = callSettings
        // The current CallContext is captured at construction time, not at finalization.
        this.onSelectPaymentMethod = CallContext.current()
        this.listener = listener
        this.tracers = tracers
    }

    /**
     * Rejects an OK status and any call after finalization, then sanitizes the status before
     * wrapping it with the tracers in a FailingStream.
     */
    fun fail(status: CallStatus) {
        Commons.checkArgument("Cannot fail with OK status", !status.isOk())
        Commons.checkState("apply() or fail() already called", !finalized)
        val sanitized = StatusMapper.sanitize(status)
        val tracerArray = tracers as Array<CallTracer>
        val progress = Progress.PROCESSED
        finalizeWith(FailingStream(sanitized, progress, tracerArray))
    }

    /**
     * Both paths decrement the listener's pending count exactly once, and the call that brings it
     * to zero triggers onAllCompleted. For example, with a count of 2 the first finalization
     * leaves 1 and the second reaches 0.
     */
    fun finalizeWith(stream: Stream) {
        val wasFinalized = finalized
        Commons.checkState("already finalized", !wasFinalized)
        finalized = true
        // The first stream is handed back directly; otherwise it goes to the delayed stream.
        val assigned = synchronized(scope) {
            // lowerers is null only until a stream is stored, so the check and the store happen
            // together under the lock.
            if (lowerers == null) {
                lowerers = stream
                true
            } else {
                false
            }
        }
        if (assigned) {
            val counter = (listener as Holder).value as CallCounter
            if (counter.pendingCount.decrementAndGet() == 0) {
                CallCounter.onAllCompleted(counter)
                return
            }
        } else {
            // This branch needs delayedStream to exist. setStream may return a task to run now,
            // and a null result runs nothing.
            Commons.checkState("delayedStream is null", delayedStream != null)
            val task = (delayedStream as DelayedStream).setStream(stream)
            task?.run()
            val counter = (listener as Holder).value as CallCounter
            if (counter.pendingCount.decrementAndGet() == 0) {
                CallCounter.onAllCompleted(counter)
            }
        }
    }

    fun handleAction(action: a_2) {
        if (action is SelectPaymentMethod) {
            val paymentMethod = action.paymentMethod
            (onSelectPaymentMethod as (Any?) -> Any?).invoke(paymentMethod)
            // getAndSet flips the flag once, so onFirstSelection receives true only on this
            // controller's first selection, even across threads.
            if (!(lowerers as AtomicBoolean).getAndSet(true)) {
                (tracers as (Any?) -> Any?).invoke(true)
            }
            return
        }
        if (action is ModifyPaymentMethod) {
            (listener as (Any?) -> Any?).invoke(action.target)
            return
        }
        // Any action other than the three handled kinds throws NoWhenBranchMatchedException.
        if (action != ToggleEdit.INSTANCE) {
            throw NoWhenBranchMatchedException()
        }
        (onToggleEdit as () -> Any?).invoke()
    }
}
