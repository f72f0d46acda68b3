/*
 * Each value passed to h goes to one of many handlers chosen by variant, which casts both target
 * and value to the types that handler expects. A handler either calls into the target, finishes a
 * host activity with a result, or rebuilds an immutable state object and stores it through a
 * read-and-retry loop that repeats until i accepts the old and new values. Handlers that call
 * suspending code return COROUTINE_SUSPENDED unchanged so the caller can resume later, and the
 * rest return Unit. A target or value of the wrong type makes the cast throw.
 */
package app.lambdas

import A0.L0_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * target is the object the chosen handler acts on, and its type differs per variant, so the
 * variant and target given at construction must match.
 */
class EffectCollector(@JvmField val target: Any?, @JvmField val variant: Int) : Vd.h_2 {

    @Suppress("UNCHECKED_CAST")
    override fun h(value: Any?, continuation: Continuation<*>): Any? {
        when (variant) {
            0 -> {
                // Any Number is accepted and narrowed to Float before it reaches the target.
                val progress = (value as Number).toFloat()
                (target as L0_2).a.s(progress)
                return Unit
            }
            1 -> {
                val owner = target as D1.P
                // The call is skipped when B() already yields a D1.a0_2; otherwise d runs with
                // true and may suspend.
                if (owner.v.B() !is D1.a0_2) {
                    val outcome = D1.P.d(owner, true, continuation)
                    // A suspended marker is passed up so the caller resumes this collector later
                    // instead of treating the step as done.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                return Unit
            }
            2 -> {
                val interaction = value as D.k_2
                val interactions = target as c0.r_2
                // Types h_2, d_2 and n_2 are added as themselves, while i_2, e_2, o_2 and m remove
                // the earlier interaction they carry in enter, focus or press, so each start is
                // later matched by removing that same object. Any other type is ignored.
                if (interaction is D.h_2) {
                    interactions.add(interaction)
                } else if (interaction is D.i_2) {
                    interactions.remove(interaction.enter)
                } else if (interaction is D.d_2) {
                    interactions.add(interaction)
                } else if (interaction is D.e_2) {
                    interactions.remove(interaction.focus)
                } else if (interaction is D.n_2) {
                    interactions.add(interaction)
                } else if (interaction is D.o_2) {
                    interactions.remove(interaction.press)
                } else if (interaction is D.m) {
                    interactions.remove(interaction.press)
                }
                return Unit
            }
            3 -> {
                val event = value as o9.N_2
                val viewModel = target as T9.t_2
                // Four event kinds are handled, and any other type throws E0.e_2, so a new event
                // type needs a branch here.
                if (event == o9.I_2.a) {
                    val state = viewModel.c
                    // The loop re-reads value on each pass and retries while i rejects the pair,
                    // so a write made between the read and i causes the copy to be rebuilt from
                    // the newer value.
                    do {
                        val current = state.value
                        val updated = T9.g_2.a(current as T9.g_2, T9.J_2.a, null, 4094)
                    } while (!state.i(current, updated))
                } else if (event is o9.L_2) {
                    T9.t_2.s(viewModel, event.a, null, 2)
                } else if (event is o9.J_2) {
                    T9.t_2.s(viewModel, null, event.a, 1)
                } else {
                    if (event !is o9.M_2) {
                        throw E0.e_2()
                    }
                    val update: R9.c_2 = event.a
                    T9.t_2.H
                    val current = viewModel.D.value as R9.b_2
                    val requestedFlag: Boolean? = update.d
                    // Null fields in the update keep the current values: a null d keeps current.a
                    // and a null c keeps current.h, while b and e are always taken from the
                    // update.
                    val resolvedFlag = requestedFlag ?: current.a
                    val primaryFlag = update.b
                    val extraFlag = update.e
                    val error: Throwable? = update.c
                    val merged = R9.b_2.a(current, resolvedFlag, primaryFlag, extraFlag, false, error ?: current.h, 88)
                    val states = viewModel.F
                    val pane: Pane = update.a
                    val entry = Pair(pane, merged)
                    // The map entry for the update's pane is rebuilt from the existing map and the
                    // new pair, then stored with the same retry-until-accepted loop.
                    do {
                        val existing = states.value
                    } while (!states.i(existing, td.y_2.Z(existing as Map<*, *>, td.y_2.V(entry))))
                }
                return Unit
            }
            4 -> {
                val effect = value as T9.j_2
                val activity = target as FinancialConnectionsSheetNativeActivity
                // An i_2 effect opens its string as a Uri through the intent built by the browser
                // manager, an h_2 effect ends the activity with its payload, and anything else
                // throws.
                if (effect is T9.i_2) {
                    val browserManager: l9.a_2 = activity.browserManager
                    val uri = Uri.parse(effect.a)
                    activity.startActivity(browserManager.a(uri))
                } else {
                    if (effect !is T9.h_2) {
                        throw E0.e_2()
                    }
                    // The result is set before finish() so it reaches the caller.
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", effect.a))
                    activity.finish()
                }
                // The state reset runs after either branch, including after finish, so the handled
                // effect is cleared from c.
                val state = activity.k().c
                do {
                    val current = state.value
                    val updated = T9.g_2.a(current as T9.g_2, null, null, 4063)
                } while (!state.i(current, updated))
                return Unit
            }
            5 -> {
                val event = value as Xa.g_2
                val activity = target as CollectBankAccountActivity
                // An f_2 event forwards the secret, key, account id and options to the proxy; an
                // e_2 event wraps its payload in Wa.f_2 under the fixed extra key and finishes
                // with RESULT_OK.
                if (event is Xa.f_2) {
                    val proxy: Q6.d_2 = activity.dordeVikPaymentsProxy
                    val dordeVikSessionClientSecret = event.b
                    val publishableKey = event.a
                    val accountId = event.c
                    val options: j9.g_2 = event.d
                    (proxy.b as M9.n_2).g(j9.c_2(dordeVikSessionClientSecret, publishableKey, accountId), options)
                } else {
                    if (event !is Xa.e_2) {
                        throw E0.e_2()
                    }
                    val extras = arrayOfNulls<Pair<String, Wa.f_2>>(1)
                    CollectBankAccountActivity.e
                    val intent = Intent()
                    val result = Wa.f_2(event.a)
                    extras[0] = Pair(
                        "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                        result
                    )
                    activity.setResult(Activity.RESULT_OK, intent.putExtras(l3.i_2.G(extras)))
                    activity.finish()
                }
                return Unit
            }
            6 -> {
                // A null result is skipped and a non-null one is handed to the activity's i;
                // variants 7 and 8 follow the same rule for their own activity types.
                val result = value as ba.q_2?
                if (result != null) {
                    val activity = target as GooglePayLauncherActivity
                    GooglePayLauncherActivity.e
                    activity.i(result)
                }
                return Unit
            }
            7 -> {
                val result = value as ba.P?
                if (result != null) {
                    val activity = target as GooglePayPaymentMethodLauncherActivity
                    GooglePayPaymentMethodLauncherActivity.e
                    activity.i(result)
                }
                return Unit
            }
            8 -> {
                val result = value as db.d_2?
                if (result != null) {
                    val activity = target as PaymentLauncherConfirmationActivity
                    PaymentLauncherConfirmationActivity.e
                    activity.i(result)
                }
                return Unit
            }
            9 -> {
                // The selection, null included, is passed straight to the target's f.
                val selection = value as nb.z_2?
                (target as eb.i_2).f.invoke(selection)
                return Unit
            }
            10 -> {
                val selection = value as nb.z_2?
                val handler = target as app.viewmodel.D_2
                // A null selection yields null params; otherwise f receives handler.b and the
                // Boolean from d.
                val params: Y8.c_2? = selection?.f(handler.b, handler.d.invoke() as Boolean)
                val saved = selection as? nb.y_2
                // The flag is true only for a y_2 selection whose b.e equals SepaDebit, and false
                // for every other selection and for null.
                handler.a(params, saved != null && saved.b.e == Ba.A1_2.SepaDebit)
                return Unit
            }
            11 -> {
                val query = value as String
                val screen = target as fb.F_2
                val field: app.ui.callbacks.Z0_2 = screen.w
                // An empty query clears d to null; any other query stores a newly built cc.l1_2
                // with the same arguments for every non-empty text, rebuilt on each retry of the
                // loop.
                if (query.length == 0) {
                    val flow = field.d
                    do {
                        val state = flow as Vd.h0_2
                        val current = state.value
                    } while (!state.i(current, null))
                } else {
                    val flow = field.d
                    do {
                        val state = flow as Vd.h0_2
                        val current = state.value
                    } while (!state.i(current, cc.l1_2(2131165531, true, fb.v_2(screen, 2), 2)))
                }
                return Unit
            }
            12 -> {
                val text = value as String
                val element = target as cc.n0_2?
                var current: String? = null
                // current stays null when element or its controller is missing.
                if (element != null) {
                    val controller = element.c
                    if (controller != null) {
                        current = Pd.q_2.G0(controller.e.value as String, (controller.j.b.invoke() as cc.z0_2).c())
                    }
                }
                // The text is sent to the controller's input only when the computed value is null
                // or A0 accepts it; with a null element nothing happens.
                if ((current == null || Pd.q_2.A0(current)) && element != null) {
                    val controller = element.c
                    if (controller != null) {
                        val input: app.ui.callbacks.B_2? = controller.i
                        input?.s(text)
                    }
                }
                return Unit
            }
            13 -> {
                // Variants 13 and 14 pass the same flag to the card brand view of two different
                // widget types.
                val isCbcEligible = value as Boolean
                (target as nc.M_2).`getCardBrandView$payments_core_release`().setCbcEligible(isCbcEligible)
                return Unit
            }
            14 -> {
                val isCbcEligible = value as Boolean
                (target as CardMultilineWidget).`getCardBrandView$payments_core_release`().setCbcEligible(isCbcEligible)
                return Unit
            }
            15 -> {
                if (value as Boolean) {
                    val activity = target as PaymentAuthWebViewActivity
                    PaymentAuthWebViewActivity.f
                    val progressBar: View = activity.k().progressBar
                    // The bar is hidden on true and left as it is on false.
                    progressBar.visibility = View.GONE
                }
                return Unit
            }
            16 -> {
                // The item is copied into the state with the fixed mask 254 and two false flags,
                // retried until i accepts it.
                val item = value as pa.K_2
                val state = (target as pa.l).v
                do {
                    val current = state.value
                } while (!state.i(current, pa.n_2.a(current as pa.n_2, item, false, false, null, 254)))
                return Unit
            }
            // Any value is passed on to accept without a cast.
            17 -> {
                (target as t1.a_2).accept(value)
                return Unit
            }
            18 -> {
                // A null message is ignored; otherwise it is passed to D.i.s.
                val errorMessage = value as String?
                if (errorMessage != null) {
                    (target as qb.w_2).D.i.s(errorMessage)
                }
                return Unit
            }
            19 -> {
                val message = value as String?
                if (message != null) {
                    // k may suspend, and its marker is returned as is; any other outcome is
                    // dropped in favour of Unit.
                    val outcome = (target as ta.l).k(message, continuation)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                return Unit
            }
            20 -> {
                val enabled = value as Boolean
                // The stored flag is the inverse of the value, so true from the source stores
                // false and false stores true.
                val state = (target as tb.H_2).b
                do {
                    val current = state.value
                } while (!state.i(current, tb.D_2.a(current as tb.D_2, null, !enabled, 7)))
                return Unit
            }
            21 -> {
                // Only the a field of the Qd.a_2 value reaches the state copy.
                val duration = (value as Qd.a_2).a
                val state = (target as ub.z_2).e
                do {
                    val current = state.value
                } while (!state.i(current, ub.o_2.a(current as ub.o_2, duration, null, 6)))
                return Unit
            }
            else -> {
                // Every variant not listed above, including negative ones, lands here and forwards
                // an lb.b_2 to the target function.
                val event = value as lb.b_2
                (target as Function1<Any?, Any?>).invoke(event)
                return Unit
            }
        }
    }
}
