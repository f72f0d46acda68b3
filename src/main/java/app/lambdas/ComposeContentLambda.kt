/*
 * Packs many two-argument callbacks into one Function2 class, choosing the body by caseId and
 * casting the captured first and second values back to the types that body expects. Most cases
 * take a Composer and an Int. Cases 1, 3 and 11 take two numbers, case 2 a pointer change and an
 * offset, and cases 5 and 7 a measure scope and constraints. The three-argument constructor always
 * builds case 10 with its two functions swapped into second and first, and the flags arguments are
 * never stored. Case 5 builds a nested case 4 instance, so the casts in those two cases must stay
 * in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.lambdas

import N.D2_2
import N.E2_2
import N.P1_2
import app.compose.AndroidCompositionLocals

class ComposeContentLambda(val caseId: Int, val first: Any?, val second: Any?) : kotlin.jvm.internal.n_2(2), Function2<Any?, Any?, Any?> {

	constructor(content: Function2<Any?, Any?, Any?>, innerContent: Function2<Any?, Any?, Any?>, flags: Int) : this(10, innerContent, content)

	constructor(first: Any?, flags: Int, caseId: Int, second: Any?) : this(caseId, first, second)

	override fun invoke(param1: Any?, param2: Any?): Any? {
		when (caseId) {
			0 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				(param2 as Number).toInt()
				AndroidCompositionLocals.a(first as A_2, second as Function2<Any?, Any?, Any?>, composer, S.d_2.U(9))
				return Unit
			}
			1 -> {
				val floatValue = (param1 as Number).toFloat()
				val floatValue1 = (param2 as Number).toFloat()
				// The second float is passed before the first here. This case always returns true.
				Sd.E_2.v(first as kotlinx.coroutines.CoroutineScope, null, B.z0_2(second as B.D0_2, floatValue1, floatValue, null), 3)
				return true
			}
			2 -> {
				val change = param1 as androidx.compose.ui.input.pointer.PointerInputChange
				val offset = (param2 as androidx.compose.ui.geometry.Offset).packedValue
				v0.c_2.a(first as v0.b_2, change)
				change.consume()
				(second as kotlin.jvm.internal.v_2).a = offset
				return Unit
			}
			3 -> {
				val floatValue = (param1 as Number).toFloat()
				(param2 as Number).toFloat()
				first as kotlin.jvm.internal.t_2
				second as androidx.compose.foundation.gestures.ScrollScope
				// first.a keeps the running total actually scrolled. scrollBy is asked only for
				// the gap between the requested value and that total, and the amount it consumed
				// is added back. Example: with a total of 30 and a request of 100, scrollBy gets
				// 70; if it consumes 50, the total becomes 80, and a next call with 100 asks for
				// 20.
				first.a += second.scrollBy(floatValue - first.a)
				return Unit
			}
			4 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				// The body is skipped only when the masked flags equal 2 and the composer allows
				// skipping. For example, flags 2 gives 2 and skips, while flags 3 gives 3 and runs
				// the content.
				if ((((param2 as Number).toInt() and 0x0000000b) == 2) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					first as a0.b_2
					first.a(second as E.v_2, composer, 0)
				}
				return Unit
			}
			5 -> {
				val scope = param1 as x0.b0_2
				val constraints = (param2 as T0.a_2).value
				val scopeWithConstraints = E.v_2(scope, constraints)
				// Wraps case 4 around the captured content and the new scope-with-constraints.
				// Because the slot id is Unit, every measure pass subcomposes into the same slot.
				val content = a0.b_2(-1945019079, ComposeContentLambda(4, second as a0.b_2, scopeWithConstraints), true)
				val measurables = scope.subcompose(Unit, content as @androidx.compose.runtime.Composable () -> Unit)
				// Measures with the captured policy as receiver, passing the raw constraints value
				// wrapped again.
				return with(first as x0.H_2) { scope.measure(measurables, T0.a_2(constraints)) }
			}
			6 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				val changedFlags = (param2 as Number).toInt()
				first as G.z_2
				second as G.y_2
				val key = second.a
				if (((changedFlags and 0x0000000b) == 2) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val itemProvider = first.b.invoke() as F.n_2
					var itemIndex = second.c
					// The cached index in second.c is used only if it is in range and still maps
					// to the same key. Otherwise the key is looked up again; for example, after an
					// insert before the item, its index moves from 3 to 4 and the cache is
					// updated.
					if (itemIndex >= itemProvider.c() || itemProvider.d(itemIndex) != key) {
						itemIndex = itemProvider.d.c(key)
						// A lookup result of -1 leaves the old cached index in place, but hasItem
						// below becomes false, so the group is deactivated instead of composing a
						// missing item.
						if (itemIndex != -1) {
							second.c = itemIndex
						}
					}
					val hasItem = itemIndex != -1
					// A reusable group keyed on hasItem lets the composer deactivate this content
					// rather than composing it when the key has no item.
					composer.startReusableGroup(207, hasItem)
					val changed = composer.changed(hasItem)
					if (hasItem) {
						R4.d_2.y(itemProvider, first.a, itemIndex, key, composer, 0)
					} else {
						composer.deactivateToEndGroup(changed)
					}
					composer.endReusableGroup()
					S.d_2.c(key, c0_2(second, 13), composer)
				}
				return Unit
			}
			7 -> {
				val scope = param1 as x0.b0_2
				val constraints = (param2 as T0.a_2).value
				val measureScope = G.D_2(first as G.z_2, scope)
				// Measurement is delegated to the captured function with a scope built from first
				// and the current scope. The cast fails if that function returns any other type.
				return (second as Function2<Any?, Any?, Any?>).invoke(measureScope, T0.a_2(constraints)) as x0.I_2
			}
			8 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				val changedFlags = (param2 as Number).toInt()
				first as G.U_2
				if ((((changedFlags and 0x0000000b) == 2) && composer.skipping)) {
					composer.skipToGroupEnd()
				} else {
					val stateHolder = a.a_2.g0(composer)
					// The state holder is stored before the content runs, so the content invoked
					// next can read it.
					first.b.setValue(stateHolder)
					(second as a0.b_2).a(first, composer, 8)
				}
				return Unit
			}
			9 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				(param2 as Number).toInt()
				first as androidx.compose.ui.Modifier
				second as a0.b_2
				a.a_2.J(first, second, composer, S.d_2.U(49))
				return Unit
			}
			10 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				(param2 as Number).toInt()
				N.g_2.a(second as Function2<Any?, Any?, Any?>, first as Function2<Any?, Any?, Any?>, composer, S.d_2.U(7))
				return Unit
			}
			11 -> {
				val floatValue = (param1 as Number).toFloat()
				val floatValue1 = (param2 as Number).toFloat()
				first as N.y_2
				val holder = first.a
				(holder.i as S.a0_2).s(floatValue)
				(holder.j as S.a0_2).s(floatValue1)
				second as kotlin.jvm.internal.t_2
				// Both holder fields receive the new pair, and the captured t_2 keeps only the
				// first value.
				second.a = floatValue
				return Unit
			}
			12 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				if ((((param2 as Number).toInt() and 0x0000000b) == 2) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					first as E2_2
					D2_2.a(first.body1, a0.c_2.b(181426554, composer, G.V_2(second as a0.b_2, 2)), composer, 48)
				}
				return Unit
			}
			13 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				if ((((param2 as Number).toInt() and 0x0000000b) == 2) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					first as Function3<Any?, Any?, Any?, Any?>
					first.invoke((second as P1_2).a, composer, 0)
				}
				return Unit
			}
			14 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				val changedFlags = (param2 as Number).toInt()
				first as X0.t_2
				if (((changedFlags and 0x0000000b) == 2) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The float argument is 1 when first can calculate its position and 0
					// otherwise.
					val modifier = H4.h_2.i(x0.X_2.i(F0.l.a(e0.i_2.a, false, X0.b_2.e), X0.h_2(first, 1)), if (first.getCanCalculatePosition()) 1.0f else 0.0f)
					val content = a0.c_2.b(606497925, composer, N.F_2(second as androidx.compose.runtime.State<*>, 3))
					// The start and end calls around the content must keep this order and count;
					// changing one without its partner leaves the composer's groups unbalanced.
					composer.startReplaceableGroup(1406149896)
					val measurePolicy = X0.d_2.c
					composer.startReplaceableGroup(-1323940314)
					val compoundKey = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val factory = z0.j_2.b
					val skippableUpdate = x0.X_2.h(modifier)
					composer.startReusableNode()
					// A node is created only while inserting; on recomposition the existing node
					// is reused.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					S.d_2.Q(z0.j_2.f, composer, measurePolicy)
					S.d_2.Q(z0.j_2.e, composer, localMap)
					val setCompoundKey = z0.j_2.g
					// The compound key is written only on insert or when the remembered value
					// differs, which avoids repeating the update on every recomposition.
					if (composer.inserting || (composer.rememberedValue() != compoundKey)) s0.a_2.i(compoundKey, composer, compoundKey, setCompoundKey)
					s0.a_2.j(0, skippableUpdate, S.x0_2(composer), composer, 2058660585)
					content.invoke(composer, 6)
					composer.endReplaceableGroup()
					composer.endNode()
					composer.endReplaceableGroup()
					composer.endReplaceableGroup()
				}
				return Unit
			}
			15 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				if (((param2 as Number).toInt() and 0x0000000b) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					first as Y1.m
					first.x.invoke(second as X1.j_2, composer, 8)
				}
				return Unit
			}
			16 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				(param2 as Number).toInt()
				F4.a_2.O(first as List<*>, second as Collection<*>, composer, S.d_2.U(65))
				return Unit
			}
			17 -> {
				val composer = param1 as androidx.compose.runtime.Composer
				val changedFlags = (param2 as Number).toInt()
				first as X1.j_2
				if (((changedFlags and 0x0000000b) == 2) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val destination = first.b
					destination as Y1.h_2
					destination.w.d(second as z.h_2, first, composer, 0x00000048)
				}
				return Unit
			}
			else -> {
				val composer = param1 as androidx.compose.runtime.Composer
				if (((param2 as Number).toInt() and 0x0000000b) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The flag is read from state each time. When it is false, the group is
					// deactivated instead of invoking the content.
					val show = (first as x0.v_2).f.getValue() as Boolean
					second as Function2<Any?, Any?, Any?>
					composer.startReusableGroup(207, show)
					val changed = composer.changed(show)
					if (show) {
						second.invoke(composer, 0)
					} else {
						composer.deactivateToEndGroup(changed)
					}
					composer.endReusableGroup()
				}
				return Unit
			}
		}
	}
}
