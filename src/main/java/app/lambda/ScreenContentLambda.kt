/*
 * Builds screen content from four captured values whose meaning depends on the id, casting them in
 * invoke to the types each branch needs. Ids 0, 2, 3 and 5 take a LazyScope and append list items
 * in order: a header, then rows or a checkout block, then a footer when the data allows. Id 1
 * turns a name into an Action and queues it on the payment controller. Id 4 builds a Repository
 * from bindings and callbacks, and any other id wraps a checkout composable and hands it to a
 * callback. The two secondary constructors fix the id and route their arguments into the matching
 * fields.
 */
package app.lambda

import actions.Action
import actions.ActionRunner
import billing.BillingState
import checkout.CheckoutLambda
import checkout.CheckoutOptions
import checkout.RowLambda
import app.lambda.ListItemLambda
import composable.ComposableLambda
import controller.PaymentController
import coroutines.Launcher
import di.Bindings
import form.FormFlow
import form.FormFooter
import layout.Stage
import lazylist.LazyScope
import list.ListFlow
import list.ListFooter
import payment.Layout
import prefs.PaymentPreferences
import repository.Repository
import runtime.MutableValue
import screen.State
import scrolling.Scroll
import state.Loaded
import state.Theme
import summary.SummaryHeader

/**
 * The fields are untyped so that one class can serve every branch. A branch whose stored values do
 * not match its expected types fails with ClassCastException on its first cast.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val id: Int
) : (Any?) -> Any? {

    /**
     * Parameters are matched to fields by name, not by position. Id 6 has no branch of its own, so
     * instances made here always take the else branch.
     */
    constructor(
        third: (Any?) -> Any?,
        fourth: () -> Any?,
        first: (Any?) -> Any?,
        second: (Any?) -> Any?
    ) : this(first, second, third, fourth, 6)

    /**
     * Always uses id 4. On the built Repository, third becomes onSetCurrent, second becomes
     * onNavigateToDonate and fourth becomes onDonate.
     */
    constructor(
        first: Bindings,
        third: (Any?) -> Any?,
        second: (Any?) -> Any?,
        fourth: () -> Any?
    ) : this(first, second, third, fourth, 4)

    /**
     * Returns Unit in every branch except id 4, which returns the new Repository.
     */
    override fun invoke(parameter: Any?): Any? {
        when (id) {
            0 -> {
                val onPage = first as Theme
                val items = second as Theme
                val onGrid = third as (Any?) -> Any?
                val onRecovery = fourth as () -> Any?
                val lazyScope = parameter as LazyScope
                // A null result, whether from getOrNull or from the nullable cast, selects the
                // Placeholder path instead of the real content.
                val data = onPage.getOrNull() as ContentModel?

                if (data != null) {
                    val header = SectionLambda(data, 1)
                    lazyScope.item(content = ComposableLambda(-122728680, header, true))
                    // Rows follow the header and precede the footer because the items are added in
                    // that order. With three entries, the list holds one header, three rows and
                    // one footer.
                    val entries = data.items
                    val size = entries.size
                    val keys = ItemKeyLambda(0, entries)
                    val row = ItemContentLambda(entries, data, items, onGrid)
                    lazyScope.items(size, null, keys, ComposableLambda(-632812321, row, true))
                    val footer = FooterLambda(data, items, onRecovery, 0)
                    lazyScope.item(content = ComposableLambda(-2117045745, footer, true))
                } else {
                    // This path adds one item plus a trailing section and no rows.
                    lazyScope.item(content = Placeholder.item)
                    lazyScope.trailing(Placeholder.trailing)
                }

                return Unit
            }

            1 -> {
                val onPage = first as PaymentController
                val items = second as PaymentPreferences
                val onGrid = third as BillingState
                val onRecovery = fourth as CheckoutOptions
                val name = parameter as String
                // Layout.select chooses the page configuration from the name together with the
                // controller, preferences, billing state and checkout options.
                val pageConfig = Layout.select(name, onPage, items, onGrid, onRecovery)
                val pageState = Action(pageConfig, false)
                val queue = onPage.actionQueue
                val task = TaskLambda(22, queue, pageState)
                // The task is added to pending before the started flag is checked, so it is
                // already queued when a runner is launched with it. getAndSet returns the previous
                // value, so later calls see true and only enqueue.
                queue.pending.add(task)
                // Only the first request starts the queue's coroutine.
                if (!queue.started.getAndSet(true)) {
                    Launcher.launch(queue.scope, block = ActionRunner(task, queue, null))
                }

                return Unit
            }

            2 -> {
                val onPage = first as Theme
                val items = second as FormFlow
                // The stage may be null and is passed unchanged into the checkout block.
                val onGrid = third as Stage?
                val onRecovery = fourth as MutableValue
                val lazyScope = parameter as LazyScope
                lazyScope.item(
                    content = ComposableLambda(1679613299, SectionLambda(items, 5), true)
                )
                lazyScope.item(
                    content = ComposableLambda(
                        1180786524,
                        CheckoutLambda(onGrid, items, onPage, onRecovery, 1),
                        true
                    )
                )

                // The footer is added only when the first value is Loaded. Until then, the list
                // ends after the checkout block.
                if (onPage is Loaded) {
                    lazyScope.item(content = FormFooter.content)
                }

                return Unit
            }

            3 -> {
                val onPage = first as Theme
                // Mirrors id 2 for a ListFlow, using SectionLambda id 6, CheckoutLambda id 2 and
                // ListFooter instead.
                val items = second as ListFlow
                val onGrid = third as Stage?
                val onRecovery = fourth as MutableValue
                val lazyScope = parameter as LazyScope
                lazyScope.item(
                    content = ComposableLambda(-1279854810, SectionLambda(items, 6), true)
                )
                lazyScope.item(
                    content = ComposableLambda(
                        601289103,
                        CheckoutLambda(onGrid, items, onPage, onRecovery, 2),
                        true
                    )
                )

                if (onPage is Loaded) {
                    lazyScope.item(content = ListFooter.content)
                }

                return Unit
            }

            4 -> {
                // Client, log and account store are obtained by calling get() on their providers
                // each time this branch runs, while context and config are read directly from the
                // bindings.
                val value = first as Bindings
                val onGrid = third as (Any?) -> Any?
                val onRecovery = second as (Any?) -> Any?
                val onPage = fourth as () -> Any?

                return Repository(
                    context = value.context,
                    client = value.clientProvider.get(),
                    log = value.logProvider.get(),
                    accountStore = value.accountStoreProvider.get(),
                    config = value.config,
                    onSetCurrent = onGrid,
                    onNavigateToDonate = onRecovery,
                    onDonate = onPage
                )
            }

            5 -> {
                val value = first as SummaryHeader
                val onGrid = second as State
                val onRecovery = third as (Any?) -> Any?
                val onPage = fourth as List<*>
                val lazyScope = parameter as LazyScope
                lazyScope.item(
                    content = ComposableLambda(1612536507, SectionLambda(value, 15), true)
                )
                lazyScope.item(
                    content = ComposableLambda(-1566980558, RowLambda(7, onGrid, onRecovery), true)
                )
                // Adds one row per list element, keyed by ItemKeyLambda(5, ...). A list of three
                // elements yields five items in all, counting the header and the state row.
                lazyScope.items(
                    onPage.size,
                    null,
                    ItemKeyLambda(5, onPage),
                    ComposableLambda(-632812321, RowLambda(1, onPage, onRecovery), true)
                )

                return Unit
            }

            else -> {
                // Serves id 6 and every other unlisted id, and the parameter must be a Scroll.
                val onPage = third as (Any?) -> Any?
                val items = fourth as () -> Any?
                val onGrid = first as (Any?) -> Any?
                val onRecovery = second as (Any?) -> Any?
                val state = parameter as Scroll
                // Nothing is added to a list here. The wrapped composable is delivered through the
                // third callback, and that call's result is ignored.
                onPage(
                    ComposableLambda(
                        1149228160,
                        CheckoutLambda(state, items, onGrid, onRecovery, 6),
                        true
                    )
                )

                return Unit
            }
        }
    }
}
