/*
 * Renders one of many composable screens, rows or controls, or updates a form, depending on the
 * kind fixed at construction. The three stored arguments are cast to whatever the chosen branch
 * needs. When the runner is invoked, the first value is treated as the Composer for every kind
 * except 10. Kind 10 instead treats the two values as an optional code and a list of field
 * entries. For kind 10 it writes them into the form, recomputes the form's unchanged flag and
 * passes that flag to an optional bound field.
 */
package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.callbacks.FormFieldEntry as FieldEntry
import app.legal.backButton
import app.legal.closeButton
import app.manage.ManageActions
import app.manage.ManageState
import app.model.BannerAction
import app.model.BannerLink
import app.input.InputController as TermsConfig
import app.ui.address.AddressState
import app.ui.callbacks.FieldBinding
import app.ui.callbacks.FieldIdentifier as FieldId
import app.ui.callbacks.FormController
import app.ui.callbacks.FormFieldState
import app.ui.components.RowComponents as Components
import app.ui.details.DetailsState
import app.ui.edit.EditScreens
import app.ui.edit.EditState
import app.ui.fields.FieldConfig
import app.ui.fields.FieldViews
import app.ui.icons.IconSource
import app.ui.icons.IconViews
import app.ui.items.InputModel
import app.ui.items.ItemModel
import app.ui.layout.Panels
import app.ui.list.ListState
import app.ui.options.OptionsScreens
import app.ui.options.OptionsState
import app.ui.payment.BannerRows as Banner
import app.ui.payment.CheckboxViews
import app.ui.payment.Grid
import app.ui.payment.PaymentViews
import app.ui.prompts.PromptState
import app.ui.rows.RowModel
import app.ui.screens.CheckoutScreens
import app.ui.screens.InputScreens
import app.ui.summary.SummaryState
import app.ui.text.DisplayText
import app.ui.toggles.ToggleViews
import app.ui.wallet.WalletScreens
import app.ui.wallet.WalletState
import app.viewmodel.SavedMethodItem
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import unnamed.LinkState
import unnamed.ToggleState

// The first constructor value is not used.
internal class ActionRunner(unusedFlag: Int, private val kind: Int,
                            private val argument1: Any?, private val argument2: Any?,
                            private val argument3: Any?)
    : (Any?, Any?) -> Any? {

    /**
     * Builds a kind 10 runner: form, binding and initial values become argument1, argument2 and
     * argument3.
     */
    constructor(form: FormController, binding: FieldBinding?, initial: Map<FieldId, String>?)
            : this(0, 10, form, binding, initial)

    /**
     * The parameter order differs from the stored order: the second parameter is stored as
     * argument3 and the third, a nullable callback, as argument2.
     */
    constructor(argument1: Any?, argument3: Any?, argument2: (() -> Unit)?, unusedFlag: Int, kind: Int)
            : this(unusedFlag, kind, argument1, argument2, argument3)

    /**
     * A mismatch between kind and the stored argument types fails with a ClassCastException at the
     * cast. Some branches (5, 9, 13, 15, 17 and the default) pass argument3 before argument2.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? {
        when(kind) {
            0 -> CheckoutScreens.StateContent(argument1 as CheckoutScreenState, argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, S.d_2.U(1))
            1 -> com.bumptech.glide.d_2.h(argument1 as ListState, argument2 as ((Any?) -> Unit)?, argument3 as ((Any?) -> Unit)?, first as Composer, S.d_2.U(9))
            2 -> EditScreens.EditContent(argument1 as EditState, argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, S.d_2.U(9))
            3 -> OptionsScreens.OptionsContent(argument1 as OptionsState, argument2 as (() -> Unit)?, argument3 as ((Any?) -> Unit)?, first as Composer, S.d_2.U(9))
            4 -> Components.RowPair(argument1 as RowModel, argument2 as RowModel?, argument3 as androidx.compose.ui.Modifier, first as Composer, S.d_2.U(1))
            5 -> Components.TextPair(argument1 as DisplayText?, argument3 as DisplayText, argument2 as () -> Unit, first as Composer, S.d_2.U(9))
            6 -> WalletScreens.WalletContent(argument1 as WalletState, argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, S.d_2.U(9))
            7 -> (argument1 as ManageActivity).i(argument2 as ManageState, argument3 as ManageActions, first as Composer, S.d_2.U(1))
            // Wraps the call in a composable lambda and invokes it directly with the given
            // Composer and a zero second value.
            8 -> (@Composable { backButton(argument1 as kotlinx.coroutines.CoroutineScope, argument2 as TermsConfig, argument3 as androidx.activity.OnBackPressedDispatcher?) } as (Composer, Int) -> Unit)(first as Composer, 0)
            // Unlike kind 8, argument3 is the config and argument2 is the close callback.
            9 -> (@Composable { closeButton(argument1 as kotlinx.coroutines.CoroutineScope, argument3 as TermsConfig, argument2 as () -> Unit) } as (Composer, Int) -> Unit)(first as Composer, 0)
            10 -> {
                // The code may be null, while the second value must be the list of field id and
                // entry pairs.
                val code = first as String?

                // store the code and the field values in the form
                val v = argument1 as FormController
                // Writes go straight into the map returned by fieldValues, so entries from earlier
                // calls stay and take part in the comparison below.
                val map = v.fieldValues
                val entered = argument3 as Map<FieldId, String>?
                val values = second as List<Pair<FieldId, FieldEntry>>
                // A null code leaves any earlier code entry as it was.
                if (code != null) map[FieldId.Code] = code

                // Entries from the list override the code set above and any earlier values, and
                // with duplicate ids the last pair wins. A missing initial entry, or a null
                // initial map, compares as an empty string. For example, initial {Code: "A"} with
                // map {Code: "A", Name: ""} gives true, while Name: "B" gives false.
                map.putAll(values.associate { it.first to it.second.value })
                // unchanged while every value equals its initial one

                v.unchanged = map.all { entered?.get(it.key).orEmpty() == it.value }

                // pass the new flag on to the bound field
                val w = argument2 as FieldBinding? ?: return null
                // Without a binding this is the only path where invoke returns null.
                val k = w.fieldId
                // The lookup uses the key just inserted, so it always finds the flag, and the
                // target receives "true" or "false".
                mapOf(k to v.unchanged.toString())[k]
                    ?.let(w.target::update)
            }
            11 -> Panels.TwoPane(S.d_2.U(55), first as Composer, argument1 as a0.b_2, argument2 as a0.b_2, argument3 as androidx.compose.ui.Modifier)
            12 -> IconViews.LabeledIcon(argument1 as String, argument2 as androidx.compose.ui.Modifier, argument3 as IconSource, first as Composer, S.d_2.U(49))
            13 -> com.bumptech.glide.c_2.t(argument1 as ((Any?) -> Unit)?, argument3 as ((Any?) -> Unit)?, argument2 as (() -> Unit)?, first as Composer, S.d_2.U(1))
            14 -> android.support.v4.media.session.a_2.b(argument1 as DetailsState, argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, S.d_2.U(9))
            15 -> com.bumptech.glide.c_2.p(argument1 as AddressState, argument3 as ((FormFieldState) -> Unit)?, argument2 as (() -> Unit)?, first as Composer, S.d_2.U(9))
            16 -> FieldViews.FieldContent(argument1 as FormFieldState, argument2 as FieldConfig, argument3 as androidx.compose.ui.focus.FocusRequester, first as Composer, S.d_2.U(7))
            17 -> CheckoutScreens.ItemRow(argument1 as ItemModel, argument3 as String, argument2 as (() -> Unit)?, first as Composer, S.d_2.U(7))
            18 -> InputScreens.InputContent(argument1 as InputModel, argument2 as ((String) -> Unit)?, argument3 as androidx.compose.ui.Modifier, first as Composer, S.d_2.U(9))
            19 -> IconViews.PromptContent(argument1 as PromptState, argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, S.d_2.U(1))
            20 -> com.bumptech.glide.d_2.k(argument1 as SummaryState, argument2 as androidx.compose.ui.text.TextStyle, argument3 as String, first as Composer, S.d_2.U(1))
            21 -> ToggleViews.ToggleContent(argument1 as ToggleState, argument2 as ((Boolean) -> Unit)?, argument3 as androidx.compose.ui.Modifier, first as Composer, S.d_2.U(385))
            22 -> ToggleViews.LinkContent(argument1 as LinkState, argument2 as androidx.compose.ui.Modifier, argument3 as ((Any?) -> Unit)?, first as Composer, S.d_2.U(9))
            23 -> PaymentViews.SavedMethodRow(argument1 as SavedMethodItem, argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, S.d_2.U(1))
            24 -> Grid.Content(S.d_2.U(1), argument2 as (() -> Unit)?, argument3 as (() -> Unit)?, first as Composer, argument1 as String?)
            25 -> Banner.ActionBanner(argument1 as String?, argument2 as String?, argument3 as BannerAction?, first as Composer, S.d_2.U(513))
            // Any kind outside 0 to 26 falls here; argument3 is read as a nullable Boolean.
            26 -> Banner.LinkBanner(argument1 as String?, argument2 as String, argument3 as BannerLink?, first as Composer, S.d_2.U(513))
            else -> CheckboxViews.Checkbox(argument1 as androidx.compose.ui.Modifier, argument3 as Boolean?, argument2 as (() -> Unit)?, first as Composer, S.d_2.U(7))
        }
        // Every branch ends here with Unit, except kind 10 with a null binding.
        return Unit
    }
}
