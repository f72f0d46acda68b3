/*
 * Implements one Function1 whose invoke casts target and the argument to the types a case expects,
 * then runs the callback chosen by id. Cases cover UI updates such as image visibility and focus
 * requests, passing Pairs of a target field and a form-field entry to o3.i_2.Q, choosing address
 * field sets by country, and a retried compare-and-set list update. The target/id pair is fixed at
 * construction, so each instance always runs the same case. A mismatched argument type for that
 * case fails with ClassCastException, and any id outside 0–28 falls to the else branch.
 */
package app.checkout

import Ba.u3_2
import N.m1_2
import N9.W0_2
import Tb.G1_2
import Tb.P1_2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import b9.D0_2
import b9.E0_2
import b9.F0_2
import b9.G0_2
import b9.H0_2
import app.ui.callbacks.K0_2
import app.ui.callbacks.P0_2
import app.ui.callbacks.X0_2
import app.ui.callbacks.Z0_2
import app.ui.callbacks.b1_2
import app.ui.callbacks.l1_2
import app.core.StateViewModel
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

/**
 * Function holding several small callbacks; [id] selects which one runs on [target].
 */
internal class DispatchLambda(
    private val target: Any,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * The owner argument is not stored, and this constructor always selects case 23, which calls
     * e(null) on the given be.c_2.
     */
    constructor(mutex: be.c_2, owner: be.b_2) : this(mutex, 23)

    /**
     * The result depends on the case: many cases return Unit, while cases 11, 12, 14, 21, 24 and
     * 25 return computed values.
     */
    override fun invoke(p: Any?): Any? = when (id) {
        0 -> {
            val code = p as String
            (target as eb.i_2).c(code)
        }
        1 -> {
            val initialState = p as lb.b_2
            (target as EventHandler).handle(ResultEvent(initialState))
            Unit
        }
        2 -> {
            val host = p as nc.a_2
            D8.F_2(host)
        }
        3 -> {
            val cleanup = p as F.g_2
            F.g_2.b(cleanup, null, E9.b_2.a, 3)
            val content = A9.m(target as E9.g_2, 4)
            F.g_2.b(cleanup, null, a0.b_2(4004632, content, true), 3)
            Unit
        }
        4 -> {
            val state = p as F9.x_2
            val viewModel = target as F9.U_2
            val userContext = viewModel.o()
            // The click event is logged before the branch, so it is recorded on both paths.
            viewModel.u.b(k9.m("click.save_to_link", userContext))
            // A null result, or a Ba.Q whose a is false, sends control to StateViewModel.execute.
            // Only a non-null value with a true calls viewModel.z.c().
            val requestBody = state.e.a() as Ba.Q?
            if (requestBody != null && requestBody.a) {
                viewModel.z.c()
            } else {
                StateViewModel.execute(viewModel, F9.Q(viewModel, null), A9.e_2(21))
            }
            Unit
        }
        5 -> {
            val bitmap = p as Bitmap?
            if (bitmap != null) {
                (target as ImageView).apply {
                    // The values 0 and 8 are Android's View.VISIBLE and View.GONE, so a null
                    // bitmap hides the view instead of leaving an old image shown.
                    visibility = 0
                    setImageBitmap(bitmap)
                }
            } else {
                (target as ImageView).visibility = 8
            }
            Unit
        }
        6 -> {
            // The nullable cast lets a null index reach h unchanged.
            val index = p as Int?
            (target as Pd.k_2).h(index)
        }
        7 -> {
            val selection = p as nb.z_2
            (target as Qa.n_2).d.a(selection)
            Unit
        }
        8 -> {
            // Ra.q_2.b is sent to k().a only when b() on the current Ra.v_2 value is false;
            // otherwise nothing happens.
            if (!((target as ManageActivity).k().b.b.invoke() as Ra.v_2).b()) {
                (target as ManageActivity).k().a(Ra.q_2.b)
            }
            Unit
        }
        9 -> {
            val state = p as ScreenState
            state.update((target as Ra.t_2).a)
        }
        10 -> {
            val entry = p as hc.a_2
            // Cases 10, 15, 16 and the else branch follow one pattern: a Pair of a field taken
            // from target and the incoming entry is passed to o3.i_2.Q.
            o3.i_2.Q(Pair((target as Tb.E_2).e, entry))
        }
        11 -> {
            // Returns null when the list is empty or no entry matches.
            val textFieldValue = p as String
            (
                (target as Tb.G_2).b.filter {
                    // Keeps entries whose a matches the text via Pd.x_2.m0, then passes their b
                    // values to firstOrNull.
                    Pd.x_2.m0(textFieldValue, (it as nc.d_2).a)
                }.map {
                    (it as nc.d_2).b
                }
            ).firstOrNull() as String?
        }
        12 -> {
            val field = p as String?
            when ((target as Tb.O).p.ordinal) {
                // Ordinal 0 with field "US" yields every ac.m.A entry's a except PostalCode and
                // Name. The same ordinal with "FR" or null excludes only Name. Ordinal 1 keeps all
                // entries, ordinal 2 gives an empty set, and any other ordinal throws E0.e_2.
                0 -> if (field != null && (field == "CA" || field == "GB" || field == "US")) {
                    (
                        ac.m.A.filter {
                            it != ac.m.PostalCode && it != ac.m.Name
                        }.map {
                            it.a
                        }
                    ).toSet()
                } else {
                    ac.m.A.filter { it != ac.m.Name }.map { it.a }.toSet()
                }
                1 -> ac.m.A.map { it.a }.toSet()
                2 -> emptySet<Any?>()
                else -> throw E0.e_2()
            }
        }
        13 -> {
            Tb.d0_2.b(target as Tb.b0_2, p as Intent)
            Unit
        }
        14 -> {
            val balance = p as String
            // Returns the argument unchanged.
            balance
        }
        15 -> {
            val entry = p as hc.a_2
            o3.i_2.Q(Pair((target as G1_2).d, entry))
        }
        16 -> {
            val entry = p as hc.a_2
            o3.i_2.Q(Pair((target as P1_2).b, entry))
        }
        17 -> {
            val context = p as Context
            Ub.d_2.b(target as Context, context)
        }
        18 -> {
            val activity = target as FinancialConnectionsSheetNativeActivity
            T9.t_2.s(activity.k(), null, null, 1)
            Unit
        }
        19 -> {
            val mapper = p as u3_2
            val continuation = Wa.m(target as W0_2)
            Wa.n_2(mapper, continuation, null)
        }
        20 -> {
            val host = p as nc.a_2
            val providedMerchantName = (target as ab.i_2).e
            // The target's e takes priority, and host is used only when e is null; case 22 applies
            // the same fallback with F_2.
            if (providedMerchantName != null) ab.o_2(providedMerchantName) else ab.o_2(host)
        }
        21 -> {
            val viewAction = p as m1_2
            val activity = target as CustomerSheetActivity
            // Any action other than Hidden returns true at once. For Hidden, E0_2, G0_2 and F0_2
            // return true, and a D0_2 for "us_bank_account" with non-null u rewrites the screen
            // list and returns false. Any other D0_2 returns true, and any other H0_2 throws.
            if (viewAction != m1_2.Hidden) {
                true
            } else {
                val viewModel = activity.j()
                val state = viewModel.E.b.invoke() as H0_2
                if (state is E0_2 || state is G0_2 || state is F0_2) {
                    true
                } else if (state !is D0_2) {
                    throw E0.e_2()
                } else if (state.c == "us_bank_account" && state.u != null) {
                    val screens = viewModel.D
                    // Retry until the list is swapped without a concurrent change in between.
                    while (true) {
                        val oldScreens = screens.value as List<*>
                        val newScreens = oldScreens.map {
                            it as H0_2
                            if (it is D0_2) {
                                // Each D0_2 in the list is rebuilt through D0_2.c with these fixed
                                // arguments, while entries of other types are kept as they are.
                                D0_2.c(
                                    it, null, null, null, null, null, false, false, null,
                                    null, false, null, null, false, true, null, 917503
                                )
                            } else {
                                it
                            }
                        }
                        if (screens.i(oldScreens, newScreens)) break
                    }
                    false
                } else {
                    true
                }
            }
        }
        22 -> {
            val host = p as nc.a_2
            val merchantName = ((target as rc.a_2).get() as Za.a_2).f
            if (merchantName != null) D8.F_2(merchantName) else D8.F_2(host)
        }
        23 -> {
            (target as be.c_2).e(null)
            Unit
        }
        24 -> {
            val field = p as String?
            val controller = target as cc.b_2
            // A non-null field is first passed to controller.j.c.i.s, before the matching fields
            // are looked up.
            if (field != null) controller.j.c.i.s(field)
            val collection = controller.l
            // A non-null field selects its list from map c, and null selects list b. A missing key
            // or null value becomes an empty list, so the loop does nothing and an empty list is
            // returned.
            val fields = (
                if (field != null) {
                    (collection.c as LinkedHashMap<String, List<Any?>?>).get(field)
                } else {
                    collection.b as ArrayList<Any?>
                }
                ) ?: emptyList<Any?>()
            for (element in fields) {
                val formField = element as P0_2
                val addressType = controller.c
                val isPlacesAvailable = controller.d
                // The icon is updated only when a() equals T_2.C and the safe-cast chain reaches a
                // Z0_2; any mismatch skips it. The icon is an l1_2 when addressType.i(field,
                // isPlacesAvailable) is true, otherwise null.
                if (formField.a() == app.ui.callbacks.T_2.C) {
                    val config = (((formField as? X0_2)?.c as? b1_2)?.a as? Z0_2)
                    if (config != null) {
                        val icon = if ((addressType as? ac.c_2)?.i(field, isPlacesAvailable) == true) {
                            l1_2(2131165640, 2131886423, true, ActionLambda(addressType, 25))
                        } else {
                            null
                        }
                        (config.d as Vd.h0_2).j(icon)
                    }
                }
                // Every field, matched or not, receives controller.b.
                formField.f(controller.b)
            }
            fields
        }
        25 -> {
            val state = p as Boolean
            // Returns an N_2 only when state is false and target's b is true; otherwise the result
            // is null.
            if (!state && (target as cc.r_2).b) app.ui.callbacks.N_2(2131886527, null) else null
        }
        26 -> {
            val state = p as Boolean
            o3.i_2.Q(
                Pair(
                    (target as cc.s_2).a,
                    hc.a_2(state.toString(), state),
                )
            )
        }
        27 -> {
            val field = p as String
            o3.i_2.Q(
                Pair(
                    (target as app.ui.callbacks.Y_2).a,
                    hc.a_2(field, field.length == 6),
                )
            )
        }
        28 -> {
            (target as androidx.compose.ui.focus.FocusRequester).requestFocus()
            Unit
        }
        else -> {
            // Reached for every id not matched above.
            val formFieldEntry = p as hc.a_2
            o3.i_2.Q(
                Pair(
                    (target as K0_2).a,
                    formFieldEntry,
                )
            )
        }
    }
}
