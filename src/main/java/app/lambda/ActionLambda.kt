/*
 * Routes a no-argument UI action to one of many screen models. The caseIndex given to the
 * constructor picks a branch. That branch casts the stored receiver to the type it expects, calls
 * into it and returns Unit. Branches variously hand a step to StateViewModel.execute, launch a
 * coroutine in the receiver's viewModelScope, write state, finish an activity or navigate.
 * Receiver and caseIndex are fixed at construction, so an instance always runs the same branch. A
 * receiver of the wrong type for its caseIndex fails with ClassCastException at the cast.
 */
package app.lambda

import androidx.lifecycle.viewModelScope
import app.checkout.DispatchLambda
import app.activity.BackDispatcher
import app.auth.AuthActionLambda
import app.auth.AuthPhase
import app.auth.AuthState
import app.auth.AuthStatus
import app.auth.AuthViewModel
import app.common.CommonConfiguration
import app.confirmation.ConfirmationArgs
import app.consent.ConsentViewModel
import app.core.AsyncValue
import app.core.HostBackLambda
import app.core.HostCloseLambda
import app.core.HostViewModel
import app.core.StateViewModel
import app.errorpane.ErrorViewModel
import app.form.FormCancelled
import app.form.FormCompleted
import app.form.FormInteractor
import app.link.ClearedEvent
import app.link.LinkResult
import app.link.LinkSignupViewModel
import app.link.SignUpNavOptionsLambda
import app.linking.LinkingViewModel
import app.manualentry.ManualEntrySubmitLambda
import app.manualentry.ManualEntryViewModel
import app.nav.RouteController
import app.navigation.Destinations
import app.navigation.Navigation
import app.navigation.PaneConfig
import app.navigation.Routes
import app.options.Options
import app.picker.PickerSelectLambda
import app.picker.PickerSelection
import app.picker.PickerState
import app.picker.PickerSubmitLambda
import app.picker.PickerViewModel
import app.results.ResultFactory
import app.selection.PaymentSelection
import app.sheet.SheetController
import app.sheet.SheetNavigator
import app.sheet.SheetRoute
import app.state.HostState
import app.step.StepLaunchLambda
import app.step.StepViewModel
import app.ui.PaneViewModel
import app.viewmodel.SheetViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.paymentelement.embedded.form.FormActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.j_2

/**
 * caseIndex values 0 to 28 have their own branch, and any other value runs the final
 * LinkSignupViewModel branch. The remaining constructor arguments go to j_2 in a different order
 * than they arrive: arity, flags, owner, receiver, name, signature.
 */
class ActionLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : j_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    override fun invoke(): Any? {
        // FormCancelled is referenced without a call, so cases 14 and 15 both pass on this single
        // instance.
        val cancelled = FormCancelled
        when (caseIndex) {
            0 -> {
                val receiver = this.receiver as AccountViewModel
                // Only starts the load: invoke returns Unit right after execute and produces no
                // result of its own.
                StateViewModel.execute(receiver, AccountLoadLambda(receiver, null), BinaryActionLambda(1))
                return Unit
            }
            1 -> {
                val receiver = this.receiver as SheetViewModel
                // Same back handling as case 18; both branches call handleBack on a
                // SheetViewModel.
                receiver.handleBack()
                return Unit
            }
            2 -> {
                val receiver = this.receiver as ManualEntryViewModel
                // Submits whatever routing and account values are already in the receiver's
                // fields. Case 3 differs only by overwriting them first.
                StateViewModel.execute(receiver, ManualEntrySubmitLambda(receiver, null), BinaryActionLambda(10))
                return Unit
            }
            3 -> {
                val receiver = this.receiver as ManualEntryViewModel
                // Fills the fields with fixed values, then submits
                receiver.routingNumber.value = "110000000"
                receiver.accountNumber.value = "000123456789"
                receiver.accountConfirmation.value = "000123456789"
                // Same submit as case 2, issued only after the three writes above.
                StateViewModel.execute(receiver, ManualEntrySubmitLambda(receiver, null), BinaryActionLambda(10))
                return Unit
            }
            4 -> {
                val receiver = this.receiver as StepViewModel
                // launch returns at once. The StepLaunchLambda body runs later in viewModelScope
                // and is cancelled along with that scope.
                receiver.viewModelScope.launch(block = StepLaunchLambda(receiver, null))
                return Unit
            }
            5 -> {
                val receiver = this.receiver as PickerViewModel
                // A picker state that is already done ends the flow instead of submitting again.
                // Only a state that is not done reaches the submit.
                if ((receiver.stateHolder.flow.value as PickerState).isDone) {
                    receiver.finishHandler.finish()
                } else {
                    StateViewModel.execute(receiver, PickerSubmitLambda(receiver, null), BinaryActionLambda(17))
                }
                return Unit
            }
            6 -> {
                val receiver = this.receiver as PickerViewModel
                // getOrNull yields null when the selection holds no value, and in that case
                // nothing is selected.
                val selection = (receiver.stateHolder.flow.value as PickerState).selection.getOrNull() as PickerSelection?
                if (selection != null) {
                    StateViewModel.execute(receiver, PickerSelectLambda(receiver, selection, null), BinaryActionLambda(15))
                }
                return Unit
            }
            7 -> {
                val receiver: StateViewModel = this.receiver as PaneViewModel
                // The receiver is typed as StateViewModel here so that withState can be called on
                // it.
                receiver.withState(DispatchLambda(receiver, 4))
                return Unit
            }
            8 -> {
                val receiver = this.receiver as LinkingViewModel
                // The route is built from the fixed LinkingViewModel.PANE, not from any state read
                // at this point.
                Navigation.navigate(receiver.navigator, Routes.of(Destinations.NEXT_PANE, LinkingViewModel.PANE), null, 6)
                return Unit
            }
            9 -> {
                val receiver = this.receiver as ErrorViewModel
                // Closes through the closer without touching state. Case 10 instead replaces state
                // through setState.
                receiver.closer.close()
                return Unit
            }
            10 -> {
                val receiver = this.receiver as ErrorViewModel
                receiver.setState(Holder(16))
                return Unit
            }
            11 -> {
                val receiver = this.receiver as AuthViewModel
                val stateFlow = receiver.state
                // Compare-and-set loop. It reads the current AuthState, builds a copy whose status
                // is AUTHENTICATING, and retries if another writer changed the value in between,
                // so a concurrent update is never overwritten.
                while (true) {
                    val value = stateFlow.value
                    val current = value as AuthState
                    if (stateFlow.compareAndSet(value, AuthState.copyWith(current, null, null, AsyncValue(AuthStatus(AuthPhase.AUTHENTICATING)), 23))) {
                        break
                    }
                }
                // Reached only after the loop has stored the authenticating status.
                receiver.withState(AuthActionLambda(receiver, 0))
                return Unit
            }
            12 -> {
                val receiver = this.receiver as AuthViewModel
                receiver.withState(AuthActionLambda(receiver, 1))
                return Unit
            }
            13 -> {
                val receiver = this.receiver as AuthViewModel
                receiver.setState(Holder(19))
                return Unit
            }
            14 -> {
                val receiver = this.receiver as FormActivity
                // Cases 14 and 15 run identical steps: the shared FormCancelled goes to i before
                // the activity finishes.
                receiver.i(cancelled)
                receiver.finish()
                return Unit
            }
            15 -> {
                val receiver = this.receiver as FormActivity
                receiver.i(cancelled)
                receiver.finish()
                return Unit
            }
            16 -> {
                val receiver = this.receiver as FormInteractor
                // A custom onClick on the primary button takes over completely. When present it is
                // the only thing run, and the confirmation path below is skipped.
                val onClick = receiver.primaryButton.onClick
                if (onClick != null) {
                    onClick.invoke()
                } else {
                    val viewModel = receiver.viewModel
                    val configuration = receiver.configuration
                    // This is the current payment selection. When it is null, no confirmation args
                    // are built and nothing starts.
                    val selection = receiver.paymentState.selection.flow.value as PaymentSelection?
                    var confirmationArgs: ConfirmationArgs? = null
                    if (selection != null) {
                        // Copies thirteen settings from the configuration into a
                        // CommonConfiguration for toConfirmationOption.
                        val commonConfiguration = CommonConfiguration(configuration.merchantDisplayName, configuration.customer, configuration.googlePay, configuration.defaultBillingDetails, configuration.shippingDetails, configuration.allowsDelayedPaymentMethods, configuration.allowsPaymentMethodsRequiringShippingAddress, configuration.billingDetailsCollection, configuration.preferredNetworks, configuration.allowsRemovalOfLastSavedPaymentMethod, configuration.paymentMethodOrder, configuration.externalPaymentMethods, configuration.cardBrandAcceptance)
                        val customer = viewModel.customer
                        // customer?.id passes null when the view model has no customer. A null
                        // option returned here also leaves confirmationArgs null.
                        val option = Options.toConfirmationOption(selection, commonConfiguration, customer?.id)
                        if (option != null) {
                            confirmationArgs = ConfirmationArgs(viewModel.stripeIntent, option, configuration.appearance, receiver.mode, viewModel.shippingDetails)
                        }
                    }
                    // Confirmation starts only when both the selection and its option were
                    // present.
                    if (confirmationArgs != null) {
                        receiver.confirmationHandler.start(confirmationArgs)
                    }
                }
                return Unit
            }
            17 -> {
                val receiver = this.receiver as FormActivity
                // This is the completion counterpart to cases 14 and 15. A fresh
                // FormCompleted(null) goes to i before the activity finishes.
                receiver.i(FormCompleted(null))
                receiver.finish()
                return Unit
            }
            18 -> {
                val receiver = this.receiver as SheetViewModel
                receiver.handleBack()
                return Unit
            }
            19 -> {
                val receiver = this.receiver as SheetController
                // The loader is invoked on every call. An empty list clears the selection first
                // and then moves the navigator to the add-payment-method route. A non-empty list
                // leaves both the selection and the route untouched.
                if ((receiver.source.paymentMethods.loader.invoke() as List<*>).isEmpty()) {
                    receiver.selectionSink.update(null)
                    (receiver.navigatorProvider.get() as SheetNavigator).navigate(SheetRoute.ADD_PAYMENT_METHOD)
                }
                return Unit
            }
            20 -> {
                val receiver = this.receiver as HostViewModel
                val pane = receiver.currentPane.value as FinancialConnectionsSessionManifest.Pane
                // Precedence order: a stored error wins; next comes a pane whose config sets
                // closesHost; only otherwise does the back coroutine launch.
                val error = (receiver.stateHolder.flow.value as HostState).error
                if (error != null) {
                    receiver.handleError(error)
                } else if (PaneConfig.forPane(pane).closesHost) {
                    // The close coroutine is only launched here. finishWithResult runs immediately
                    // without waiting for it.
                    receiver.viewModelScope.launch(block = HostCloseLambda(receiver, pane, null))
                    HostViewModel.finishWithResult(receiver, null, null, 1)
                } else {
                    receiver.viewModelScope.launch(block = HostBackLambda(receiver, pane, null))
                }
                return Unit
            }
            21 -> {
                val receiver = this.receiver as HostViewModel
                // Cases 21 and 22 set the close dialog to true and false. Case 23 finishes
                // directly without the dialog.
                receiver.updateCloseDialog(true)
                return Unit
            }
            22 -> {
                val receiver = this.receiver as HostViewModel
                receiver.updateCloseDialog(false)
                return Unit
            }
            23 -> {
                val receiver = this.receiver as HostViewModel
                HostViewModel.finishWithResult(receiver, null, null, 1)
                return Unit
            }
            24 -> {
                val receiver = this.receiver as ConsentViewModel
                receiver.proceed()
                return Unit
            }
            25 -> {
                val receiver = this.receiver as BackDispatcher
                receiver.onBackPressed()
                return Unit
            }
            26 -> {
                val receiver = this.receiver as LinkSignupViewModel
                // Replaces whatever event is pending with ClearedEvent.
                receiver.events.value = ClearedEvent
                return Unit
            }
            27 -> {
                val receiver = this.receiver as LinkSignupViewModel
                val navController = receiver.navController
                // With no NavController, nothing happens. popBackStack returns false when there is
                // no entry to pop, and only then is a result built from the configuration and sent
                // to the callback.
                if (navController != null && !navController.popBackStack()) {
                    val resultCallback = receiver.resultCallback
                    if (resultCallback != null) {
                        resultCallback.invoke(LinkResult(ResultFactory.create(receiver.configuration)))
                    }
                }
                return Unit
            }
            28 -> {
                val receiver = this.receiver as LinkSignupViewModel
                // The flag is written before the null check, so it becomes false even when there
                // is no NavController to navigate with.
                receiver.savedState.put("use_link_configuration_customer_info", false)
                val navController = receiver.navController
                if (navController != null) {
                    // The navigation options come from SignUpNavOptionsLambda, which is built with
                    // false, true and the same NavController used for this navigation.
                    RouteController.navigate(navController, "signUp", com.bumptech.glide.c_2.p0(SignUpNavOptionsLambda(false, true, navController)), 4)
                }
                return Unit
            }
            else -> {
                // Fallback for every caseIndex not matched above. It sends a result without
                // touching navigation, unlike case 27, which first tries to pop the back stack.
                val receiver = this.receiver as LinkSignupViewModel
                val resultCallback = receiver.resultCallback
                if (resultCallback != null) {
                    resultCallback.invoke(LinkResult(ResultFactory.create(receiver.configuration)))
                }
                return Unit
            }
        }
    }
}
