/*
 * Implements a three-argument function whose single invoke picks one of nineteen numbered branches
 * (0 through 18) or a fallback, using caseIndex fixed at construction, and casts target to the
 * type that branch needs. The first argument is read only by cases 7 and 8. The second is cast to
 * S.p_2 in every branch and passed through every call. The third is an integer bitmask that most
 * branches test to decide whether to call composer.N() instead of emitting content. Values that
 * must survive between invocations are read with composer.I(), compared against the marker held in
 * empty and stored with composer.d0 when rebuilt, while each group opened with composer.U is
 * closed by composer.q(false) in the same branch.
 */
package app.lambda

import Ab.m0_2
import Ba.I1_2
import Ba.s1_2
import N.D2_2
import N.Z_2
import N.b0_2
import N.h0_2
import N.l1_2
import N9.p1
import S.J0_2
import S.a0_2
import S.e0_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui.payment.v0_2
import app.ui.payment.z0_2

/**
 * Composable content lambdas; [caseIndex] selects which content is emitted for [target].
 */
class ContentLambda(val target: Any?, val caseIndex: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * Any caseIndex other than 0 through 18, negative values included, reaches the else branch; in
     * every branch a target or argument of the wrong type fails at the cast that reads it with
     * ClassCastException.
     */
    override fun invoke(first: Any?, composerArg: Any?, changedArg: Any?) {
        // Marker compared by identity against what composer.I() returns; a match means nothing has
        // been stored in that slot yet, so the branch builds a value and hands it to composer.d0.
        val empty: Any = S.l.a
        // Base modifier that cases 1, 2, 12, 13, 15, 17 and 18 use as the start of every modifier
        // chain they build.
        val modifier = e0.i_2.a
        when (caseIndex) {
            0 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                // Skip test shared by most branches: the bits under 0x11 must equal 16, meaning
                // bit 4 set and bit 0 clear, and composer.z() must be true. For changed = 16 the
                // mask gives 16 and the branch may skip; for changed = 17 it gives 17 and the
                // content is always emitted.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // The value from F4.a_2.z0 is turned into a string before being passed on, so
                    // target must be a W9.s_2.
                    D2_2.b(
                        F4.a_2.z0(target as W9.s_2, composer).toString(), null, 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            1 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // A new W9.s_2 is built from the a field of target, which must be a B_2.
                    val text = W9.s_2((target as B_2).a)
                    // Each U with a constant id wraps a single read or build and is closed by
                    // q(false) right after it; the three pairs in this branch are kept balanced
                    // and in order.
                    composer.U(1649734758)
                    val typography = composer.k(Z9.m.f) as Z9.d_2
                    composer.q(false)
                    val baseStyle = typography.a
                    composer.U(-2124194779)
                    val colors = composer.k(Z9.m.g) as Z9.b_2
                    composer.q(false)
                    // baseStyle is combined with colors.d; every other argument is a zero or a
                    // null.
                    val style = H0.z_2.a(baseStyle, colors.d, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                    composer.U(605521254)
                    var onClick = composer.I()
                    // No input is tracked here, so x_2(0) is built only while the slot still holds
                    // the empty marker and is reused on every later pass.
                    if (onClick === empty) {
                        onClick = x_2(0)
                        composer.d0(onClick)
                    }
                    val onClickAction = onClick as Function1<*, *>
                    composer.q(false)
                    v3.s_2.b(text, onClickAction, style, null, null, 0, 0, composer, 48, 120)
                    // Trailing call after the text, with a modifier made from the base modifier
                    // and 8f.
                    R4.d_2.x(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8f))
                }
            }

            2 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // Everything this branch emits comes from field b of the eb.o_2 target.
                    val paymentMethod: I1_2 = (target as eb.o_2).b
                    val display: s1_2? = paymentMethod.v
                    // label stays null when the payment method has no v value, and that null is
                    // passed into Ab.A_2 unchanged.
                    val label = if (display != null) display.z else null
                    val iconRes = z0_2.d(paymentMethod, null, 2)
                    val alignment: e0.d_2 = e0.a_2.d
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.c_2.f(modifier, m0_2.a), m0_2.b
                    )
                    v0_2.b(iconRes, null, alignment, F0.l.a(iconModifier, false, Ab.A_2(label, 7)), composer, 432)
                }
            }

            3 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    com.bumptech.glide.d_2.c((target as B9.i_2).a, composer, 0)
                }
            }

            4 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // The state from c.a() may be null; in that case an empty string is passed, so
                    // n3.c_2.c always receives a non-null value.
                    val state = (target as E9.g_2).c.a() as E9.f_2?
                    n3.c_2.c(if (state != null) state.c else "", composer, 0)
                }
            }

            5 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    t9.z_2.g(target as G9.f_2, composer, 8)
                }
            }

            6 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    a.a_2.m(target as H9.h_2, composer, 8)
                }
            }

            7 -> {
                // Only cases 7 and 8 read the first argument; here it must be a Boolean.
                val checked = first as Boolean
                val composer = composerArg as S.p_2
                var changed = (changedArg as Number).toInt()
                val state = target as a0_2
                // When the bits under 6 say nothing about checked, they are filled in from
                // composer.g(checked): 4 when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(checked)) 4 else 2)
                }
                // This branch tests mask 0x13 against 18. Example: changed = 16 with composer.g
                // false gives 16 or 2 = 18, so content is skipped if composer.z() is true; changed
                // = 0 gives 2, and content is emitted.
                if ((changed and 0x13) == 18 && composer.z()) {
                    composer.N()
                } else {
                    composer.U(-1307222370)
                    val stateChanged = composer.f(state)
                    var onToggle = composer.I()
                    // The toggle callback is rebuilt whenever composer.f(state) returns true, so
                    // it always wraps the current a0_2 state.
                    if (stateChanged || onToggle === empty) {
                        onToggle = Ab.C_2(state, 5)
                        composer.d0(onToggle)
                    }
                    val onToggleAction = onToggle as Function0<*>
                    composer.q(false)
                    // Only bits 1 to 3 of changed, the bits that were set from checked, are
                    // forwarded.
                    L9.j_2.a(changed and 0xe, onToggleAction, composer, null, checked)
                }
            }

            8 -> {
                val scope = first as E.x_2
                val composer = composerArg as S.p_2
                var changed = (changedArg as Number).toInt()
                // target must be a Q9.j_2; its d, c and b() members supply every value this branch
                // uses.
                val viewModel = target as Q9.j_2
                val sheetVisible: e0_2 = viewModel.d
                // Same bit fill as case 7, but computed from composer.f(scope).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.z()) {
                    composer.N()
                } else {
                    val focusManager: b0.g_2 = a.a_2.g0(composer)
                    // When sheetVisible holds false, both contentState and effectKey fall back to
                    // values built by Vd.U_2.b from td objects instead of reading viewModel.b().
                    val contentState: S.X_2 = com.bumptech.glide.c_2.F(
                        if (sheetVisible.value as Boolean) viewModel.b().f else Vd.U_2.b(td.u_2.a), composer, 0
                    )
                    val effectKey: Any? =
                        if (sheetVisible.value as Boolean) viewModel.b().e else Vd.U_2.b(td.s_2.a)
                    composer.U(-581041375)
                    val viewModelChanged = composer.h(viewModel)
                    var collector = composer.I()
                    if (viewModelChanged || collector === empty) {
                        collector = Q9.i_2(viewModel, null)
                        composer.d0(collector)
                    }
                    val collectBlock = collector as Function2<*, *, *>
                    composer.q(false)
                    // holder is created once with a null initial value and S.Q.f and is never
                    // replaced, so result keeps its identity across invocations and effect closes
                    // over it.
                    var holder = composer.I()
                    if (holder === empty) {
                        holder = S.d_2.I(null, S.Q.f)
                        composer.d0(holder)
                    }
                    val result = holder as S.X_2
                    val blockChanged = composer.h(collectBlock)
                    var effect = composer.I()
                    // effect is rebuilt only when the collectBlock object changes, and
                    // collectBlock is itself rebuilt only when composer.h(viewModel) reports a
                    // change.
                    if (blockChanged || effect === empty) {
                        effect = J0_2(collectBlock, result, null)
                        composer.d0(effect)
                    }
                    S.d_2.d(effect as Function2<*, *, *>, composer, effectKey)
                    // This group is opened before the null check and closed after it, so it stays
                    // balanced whether or not result holds an entry.
                    composer.U(-581013952)
                    // The nested calls run only while result holds a NavBackStackEntry; otherwise
                    // neither the Q9.e_2 block nor the dismiss action is passed on.
                    if (result.value as androidx.navigation.NavBackStackEntry? != null) {
                        val current = result.value as androidx.navigation.NavBackStackEntry
                        composer.U(-581011888)
                        val currentChanged = composer.h(viewModel)
                        var onResult = composer.I()
                        if (currentChanged || onResult === empty) {
                            onResult = Q9.e_2(viewModel, null)
                            composer.d0(onResult)
                        }
                        val onResultBlock = onResult as Function2<*, *, *>
                        composer.q(false)
                        S.d_2.d(onResultBlock, composer, current)
                        composer.U(-581009436)
                        // The dismiss action depends on both viewModel and the result holder, so a
                        // change to either rebuilds z_2(4, viewModel, result).
                        val dismissChanged = composer.h(viewModel) or composer.f(result)
                        var onDismiss = composer.I()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = z_2(4, viewModel, result)
                            composer.d0(onDismiss)
                        }
                        val onDismissAction = onDismiss as Function0<*>
                        composer.q(false)
                        j7.C_2.a(false, onDismissAction, composer, 0, 1)
                    }
                    composer.q(false)
                    // Read again after the group, so l3.l.d receives null when no entry is
                    // present.
                    val value = result.value as androidx.navigation.NavBackStackEntry?
                    val sheetState: l1_2 = viewModel.c
                    composer.U(-580999774)
                    // The two handlers differ only in the last argument to Q9.d_2, 0 or 1, and
                    // both are rebuilt when contentState or viewModel changes.
                    val firstChanged = composer.f(contentState) or composer.h(viewModel)
                    var firstHandler = composer.I()
                    if (firstChanged || firstHandler === empty) {
                        firstHandler = Q9.d_2(viewModel, contentState, 0)
                        composer.d0(firstHandler)
                    }
                    val firstAction = firstHandler as Function1<*, *>
                    composer.q(false)
                    composer.U(-580994863)
                    val secondChanged = composer.f(contentState) or composer.h(viewModel)
                    var secondHandler = composer.I()
                    if (secondChanged || secondHandler === empty) {
                        secondHandler = Q9.d_2(viewModel, contentState, 1)
                        composer.d0(secondHandler)
                    }
                    val secondAction = secondHandler as Function1<*, *>
                    composer.q(false)
                    // The flags keep the scope bits 1 to 3 and add 0x200. Example: changed = 4
                    // gives (4 and 14) or 512 = 516.
                    l3.l.d(
                        scope, value, sheetState, focusManager, firstAction, secondAction, composer,
                        (changed and 0xe) or 0x200
                    )
                }
            }

            9 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    android.support.v4.media.session.a_2.h(target as Function0<*>, composer, 0)
                }
            }

            10 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // The set's size is passed as the quantity to getQuantityString, which chooses
                    // the plural form from it; an empty set passes 0.
                    val size = (target as Set<*>).size
                    D2_2.b(
                        j7.C_2.j0(composer).getQuantityString(2131755009, size), null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            11 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // title stays null when account is null or its e field is null, and R4.d_2.f
                    // is called either way.
                    val account = target as N9.J0_2?
                    var title: String? = null
                    if (account != null) {
                        val text: p1? = account.e
                        if (text != null) {
                            title = text.a
                        }
                    }
                    R4.d_2.f(
                        title, androidx.compose.foundation.layout.a_2.n(e0.i_2.a, 0f, 16f, 0f, 0f, 13), true,
                        composer, 432, 0
                    )
                }
            }

            12 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                // target may be null, but the null case is checked only after the skip test.
                val accounts = target as q9.d_2?
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else if (accounts != null) {
                    composer.U(1308760186)
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    // Only ordinals 0 and 1 map to a resource id; any other ordinal throws E0.e_2.
                    val stringRes = when (accounts.e.ordinal) {
                        0 -> 2131886356
                        1 -> 2131886355
                        else -> throw E0.e_2()
                    }
                    val text = l3.f_2.Y(stringRes, composer)
                    composer.U(1649734758)
                    val typography = composer.k(Z9.m.f) as Z9.d_2
                    composer.q(false)
                    D2_2.b(
                        text, fillWidth, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.a, composer, 48, 0, 65532
                    )
                    composer.q(false)
                } else {
                    // Used while accounts is null; it passes a literal string and the flag 54
                    // instead of 48.
                    composer.U(1309255256)
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    composer.U(1649734758)
                    val typography = composer.k(Z9.m.f) as Z9.d_2
                    composer.q(false)
                    D2_2.b(
                        "Retrieving accounts", fillWidth, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.a, composer, 54, 0, 65532
                    )
                    composer.q(false)
                }
            }

            // No skip test here: changedArg is never read, and content is emitted on every
            // invocation.
            13 -> {
                val composer = composerArg as S.p_2
                val error = (target as ta.m).c
                // A null c field gives a null message, which becomes an empty string at the call;
                // otherwise the message is the result of T with the Context read from
                // LocalContext.
                val message: String? = if (error == null) {
                    null
                } else {
                    error.T(composer.k(LocalContext) as Context)
                }
                Q4.g_2.j(
                    message ?: "",
                    androidx.compose.foundation.layout.c_2.e(A0.S_2.A(modifier, "verification_error_tag"), 1f),
                    null, composer, 48
                )
            }

            14 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    D2_2.b(
                        (target as N9.K_2).d, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
            }

            15 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // The v9.h_2.c call sits between two R4.d_2.x calls whose modifiers use 8f and
                    // 32f, and state supplies its fields b and d.
                    R4.d_2.x(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8f))
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val state = target as u9.d_2
                    v9.h_2.c(fillWidth, state.b, state.d, composer, 6)
                    R4.d_2.x(composer, androidx.compose.foundation.layout.c_2.l(modifier, 32f))
                }
            }

            16 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // target must be a Context, and the text comes from the platform resource
                    // android.R.string.ok through R4.d_2.L and T.
                    D2_2.b(
                        R4.d_2.L(android.R.string.ok).T(target as Context), null, na.e_2.b(composer).d, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
            }

            // Like case 13, this branch runs no skip test; a null target emits nothing at all,
            // whereas case 13 still passes an empty string.
            17 -> {
                val composer = composerArg as S.p_2
                val error = target as Y8.c_2?
                if (error != null) {
                    Q4.g_2.j(
                        error.T(composer.k(LocalContext) as Context),
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(
                                A0.S_2.A(modifier, "wallet_screen_error_tag"), 1f
                            ), 0f, 16f, 0f, 0f, 13
                        ),
                        null, composer, 48
                    )
                }
            }

            18 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                val button = target as unnamed.D_2
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    D2_2.b(
                        button.b, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    // The two extra calls with 12f and 16f modifiers run only when button.c and
                    // its a field are both non-null; otherwise only the text is passed on.
                    val icon: p1? = button.c
                    val iconUrl = if (icon != null) icon.a else null
                    if (iconUrl != null) {
                        R4.d_2.x(composer, androidx.compose.foundation.layout.c_2.l(modifier, 12f))
                        n3.c_2.j(
                            iconUrl, composer.k(W9.l.c) as ic.u_2, null,
                            androidx.compose.foundation.layout.c_2.l(modifier, 16f), null, null, null, null, false,
                            null, null, composer, 3520, 0, 2032
                        )
                    }
                }
            }

            else -> {
                // Fallback for every other caseIndex; target must be a Y8.b_2.
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val label = (target as Y8.b_2).T(composer.k(LocalContext) as Context)
                    // The colour read from b0_2.a is combined with the float read from h0_2.a
                    // through k0.s_2.b before being passed on.
                    val contentColor: Long = (composer.k(b0_2.a) as Z_2).c()
                    D2_2.b(
                        label, null, k0.s_2.b((composer.k(h0_2.a) as Number).toFloat(), contentColor), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, Zb.l.g(Zb.j_2.e, composer), composer, 0, 0,
                        65530
                    )
                }
            }
        }
    }
}
