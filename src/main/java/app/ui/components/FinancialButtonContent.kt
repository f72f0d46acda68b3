/*
 * Supplies composable content as a three-argument lambda, with the branch chosen by kind and each
 * branch emitting text built from the text field through the composer. Every branch except 2 reads
 * change bits from the third argument, and when those bits report no change and composer.z()
 * allows it, calls composer.N() instead of emitting. Branch 0 picks a string resource by whether
 * text is null, branch 2 builds a row node holding one text call, and branch 3 reads a scope from
 * the first argument. The other branches forward text with differing style and color arguments.
 */
package app.ui.components

import E.b0_2
import E.c0_2
import N.D2_2
import N.E2_2
import N.F2_2
import S.x0_2
import app.R
import app.lambda.*
import t9.z_2
import x0.X_2

/**
 * The kind field selects the branch in invoke, and any value outside 0 to 7 falls to the else
 * branch.
 */
class FinancialButtonContent(
    val text: String?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts composerArg to S.p_2 and every branch but 2 casts changedArg to Number,
     * so other argument types throw ClassCastException; scopeArg is read only in branch 3.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as S.p_2
                // The 0x11 bits decide skipping: changed = 16 gives 16 and may skip, while 17 or 0
                // fails the test and the text is emitted again.
                val changed = (changedArg as Number).toInt()
                // nothing changed and the composer may skip
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val name: String
                    // A null text uses the plain continue resource; otherwise the text becomes the
                    // single format argument of the continue-with resource.
                    if (text == null) {
                        // Each arm passes its own constant to U and calls q(false) before the name
                        // is emitted.
                        composer.U(-139618298)
                        name = l3.f_2.Y(R.string.financial_button_continue, composer)
                        composer.q(false)
                    } else {
                        composer.U(-139615742)
                        name = l3.f_2.Z(R.string.financial_button_continue_with, arrayOf<Any>(text), composer)
                        composer.q(false)
                    }
                    z_2.h(name, null, 0L, 0L, 0L, null, 0L, false, null, null, '\u0000', 0, composer, 0, 65534)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // The style is the body1 field of the value composer.k returns for F2_2.b,
                    // while the other text arguments stay null, zero or false.
                    val bodyStyle = (composer.k(F2_2.b) as E2_2).body1
                    D2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65534)
                }
                return Unit
            }
            // This branch never reads changedArg, so it has no skip test and emits on every call.
            2 -> {
                val composer = composerArg as S.p_2
                // The modifier chain starts from e0.i_2.a, applies c_2.e with 1.0f, then a_2.n
                // with 8.0f in its second slot and mask 13, then c_2.f with 24.0f.
                val modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(e0.i_2.a,
                        1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), 24.0f)
                val arrangement = E.i_2.d
                composer.U(693286680)
                // The measure policy comes from the arrangement E.i_2.d together with e0.a_2.v.
                val measurePolicy = b0_2.a(arrangement, e0.a_2.v, composer)
                composer.U(-1323940314)
                // The hash is read before the node is created or reused, so it can be compared
                // with composer.I() further down.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                z0.k_2.t.javaClass
                val nodeFactory = z0.j_2.b
                val skippableContent = X_2.h(modifier)
                composer.X()
                // create the row node on first composition, reuse it afterwards
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                // The measure policy and the local map are written through the setters z0.j_2.f
                // and z0.j_2.e.
                S.d_2.Q(z0.j_2.f, composer, measurePolicy)
                S.d_2.Q(z0.j_2.e, composer, localMap)
                val setKeyHash = z0.j_2.g
                // The hash is written on first composition or when I() differs from the value read
                // earlier; an unchanged hash on recomposition skips the write.
                if (composer.O || composer.I() != compositeKeyHash) {
                    s0.a_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                s0.a_2.j(0, skippableContent, x0_2(composer), composer, 2058660585)
                // A null text is shown as an empty string instead of reaching the text call as
                // null.
                val string = text ?: ""
                val primary = na.e_2.b(composer).h
                D2_2.b(string, null, primary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        0, 3120, 120826)
                // This call comes after the text, pairing with the s0.a_2.j call made before it,
                // so the text falls between the two.
                s0.a_2.m(composer, false, true, false, false)
                return Unit
            }
            3 -> {
                val scope = scopeArg as c0_2
                val composer = composerArg as S.p_2
                // The value is declared var because bits describing the scope may be added to it.
                var changed = (changedArg as Number).toInt()
                // When neither bit of 6 is set, 4 is added if composer.f(scope) is true and 2
                // otherwise; for example, changed = 0 with f false becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // The skip test here uses 0x13: changed = 18 may skip when z() is true, but 20
                // gives 16 and does not.
                if ((changed and 0x13) == 18 && composer.z()) {
                    composer.N()
                } else {
                    // A null text passes the scope and the 0xe bits of changed to oa.s_2.f;
                    // otherwise only the text goes to oa.s_2.e.
                    if (text == null) {
                        composer.T(2065963936)
                        oa.s_2.f(scope, composer, changed and 0xe)
                        composer.q(false)
                    } else {
                        composer.T(2066033748)
                        oa.s_2.e(text, composer, 0)
                        composer.q(false)
                    }
                }
                return Unit
            }
            // Branches 4, 5 and else make the same call, passing text with every other argument
            // null, zero or false and 131070 as the final argument.
            4 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    D2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    D2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // Typography is read from Z9.m.f and colors from Z9.m.g, each read wrapped in
                    // its own U and q(false) pair.
                    composer.U(1649734758)
                    val typography = composer.k(Z9.m.f) as Z9.d_2
                    composer.q(false)
                    // Field a is the style here; branch 7 differs only in taking field f.
                    val textStyle = typography.a
                    composer.U(-2124194779)
                    val colors = composer.k(Z9.m.g) as Z9.b_2
                    composer.q(false)
                    val color = colors.d
                    D2_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                            65530)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    composer.U(1649734758)
                    val typography = composer.k(Z9.m.f) as Z9.d_2
                    composer.q(false)
                    val textStyle = typography.f
                    composer.U(-2124194779)
                    val colors = composer.k(Z9.m.g) as Z9.b_2
                    composer.q(false)
                    val color = colors.d
                    D2_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                            65530)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7 arrives here and emits the same as branches 4 and 5.
                val composer = composerArg as S.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    D2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return Unit
            }
        }
    }
}
