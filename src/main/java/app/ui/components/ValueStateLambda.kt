/*
 * Reads the state's value in a branch chosen by caseIndex, either writing it into a graphics layer
 * or semantics receiver or returning a value derived from it.
 */
package app.ui.components

import N.m1_2
import Ra.v_2
import S.R0_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.payment.ButtonClickState

/**
 * The state's value type must match the branch, being Number, T0.i_2, Qa.s_2, v_2, Dp, Boolean,
 * ub.o_2 or ButtonClickState, or the cast throws.
 */
class ValueStateLambda(
    val state: R0_2<*>,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Branches returning Unit act on the semantics argument; the rest ignore it and return a
     * value derived from state.
     */
    override fun invoke(semantics: Any?): Any {
        when (caseIndex) {
            0 -> {
                (semantics as GraphicsLayerScope).scaleX = ((state.value as Number).toFloat())
                // The same number goes to both axes, so the scaling stays uniform.
                semantics.scaleY = ((state.value as Number).toFloat())
                return Unit
            }

            1 -> {
                return T0.i_2((state.value as T0.i_2).a)
            }

            2 -> {
                return !(state.value as Qa.s_2).d
            }

            3 -> {
                return !(state.value as v_2).b()
            }

            4 -> {
                semantics as GraphicsLayerScope
                // Dp times layer density gives pixels, for example 8 dp at density 2.5 gives a
                // translation of 20.
                semantics.translationY = (state.value as Dp).value * semantics.density
                return Unit
            }

            5 -> {
                semantics as GraphicsLayerScope
                semantics.translationY = (state.value as Dp).value * semantics.density
                return Unit
            }

            6 -> {
                // Cases 6 and 7 both return the negated Boolean.
                return !(state.value as Boolean)
            }

            7 -> {
                return !(state.value as Boolean)
            }

            8 -> {
                val value = semantics as m1_2
                // This is false only when the argument is Hidden and the state's c is Active;
                // Hidden with any other c still gives true.
                return value != m1_2.Hidden || (state.value as ub.o_2).c != ub.n_2.Active
            }

            else -> {
                semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Role Button is set on every call, while Disabled is added only in the check
                // below.
                semantics[androidx.compose.ui.semantics.SemanticsProperties.Role] = androidx.compose.ui.semantics.Role.Button
                (state.value as ButtonClickState?).let {
                    // A null state is treated the same as one that is not enabled.
                    if (it == null || !it.enabled) {
                        semantics[androidx.compose.ui.semantics.SemanticsProperties.Disabled] = Unit
                    }
                }
                return Unit
            }
        }
    }
}
