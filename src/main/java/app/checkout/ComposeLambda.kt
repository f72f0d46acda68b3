/*
 * Renders one of several composable bodies, chosen by caseIndex, from four captured slots, so one
 * three-argument function type can carry each screen fragment. Every case takes the Composer from
 * the second call argument. Cases that check skipping also read the changed flags from the third.
 * No case reads the first call argument, and every case returns Unit. Cases that build callbacks
 * cache them in the composer's remembered slot inside a group. They rebuild a callback only when a
 * keyed input changed or the slot still holds the EMPTY marker, so recompositions reuse the same
 * lambda instance.
 */
package app.checkout

import actions.DismissAction
import banner.BannerInfo
import banner.BannerViews
import banner.SizeCallback
import bankform.BankForm
import callbacks.StateUpdater
import cardform.CardForm
import common.Commons
import elements.FieldController
import elements.FormElement
import fields.FieldViews
import labels.Label
import loading.InProgress
import loading.LoadState
import menu.MenuAction
import model.PaymentMethod
import modifier.ModifierRoot
import platform.TagModifiers
import results.Results
import rows.RowActions
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.MutableValue
import screens.ScreenModel
import sheet.SheetContext
import units.DensityInfo
import wallet.WalletMenuSheet
import walletstate.WalletState

/** Composable bodies selected by [caseIndex]. */
class ComposeLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fills the slots in the order case 5 reads them: element to firstArg, onDismiss to secondArg,
     * controller to thirdArg and sheet to fourthArg. It fixes caseIndex at 5, so the other cases
     * can only be reached through the primary constructor.
     */
    constructor(
        element: FormElement?,
        controller: FieldController?,
        sheet: SheetContext?,
        onDismiss: (() -> Unit)?,
    ) : this(element, onDismiss, controller, sheet, 5)

    /**
     * The slots are untyped, so each case casts them back to the types it expects. A slot holding
     * another type throws ClassCastException at that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any caseIndex outside 0 to 5, negative values included, falls to the wallet menu branch
        // at the end.
        return when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val paymentMethod = fourthArg as PaymentMethod
                val onClick = thirdArg as (Any?) -> Unit
                // When the masked changed flags equal 16 and the composer reports skipping, the
                // group keeps its earlier output. Otherwise the row is composed again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = firstArg as RowDisplayData
                    val onAction = secondArg as () -> Unit
                    composer.startReplaceGroup(-2113842492)
                    // The click handler is rebuilt when onClick or the paymentMethod instance
                    // changed, or on first composition while the slot is EMPTY.
                    val invalid = composer.changed(onClick) or composer.changedInstance(paymentMethod)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === ComposerConstants.EMPTY) {
                        remembered = PaymentMethodClick(onClick, paymentMethod, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRowClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    RowActions.render(item, onAction, onRowClick, composer, 0)
                }
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val state = fourthArg as MutableValue
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = firstArg as ScreenModel
                    val section = (secondArg as CardForm).section
                    val loadState = thirdArg as LoadState
                    // Fields are enabled for any load state other than InProgress. The error comes
                    // from the same local loadState, so enabled and error always describe one
                    // value.
                    val enabled = loadState !is InProgress
                    val error = Results.errorOf(loadState)
                    composer.startReplaceableGroup(-324724865)
                    // Only state keys the StateUpdater, so the callback is reused across changes
                    // to model, section or loadState.
                    val invalid = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === ComposerConstants.EMPTY) {
                        remembered = StateUpdater(state, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPositioned = remembered as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    // The remembered callback is attached to the base modifier through a_2.d
                    // before the section is drawn.
                    Commons.FormSection(
                        model,
                        section,
                        enabled,
                        error,
                        androidx.compose.ui.layout.a_2.d(ModifierRoot.BASE, onPositioned),
                        composer,
                        70,
                    )
                }
                Unit
            }

            // Same flow as case 1 for a BankForm section, with its own group key and 4 passed to
            // StateUpdater where case 1 passes 3.
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val state = fourthArg as MutableValue
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = firstArg as ScreenModel
                    val section = (secondArg as BankForm).section
                    val loadState = thirdArg as LoadState
                    val enabled = loadState !is InProgress
                    val error = Results.errorOf(loadState)
                    composer.startReplaceableGroup(-1543331137)
                    val invalid = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === ComposerConstants.EMPTY) {
                        remembered = StateUpdater(state, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPositioned = remembered as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    Commons.FormSection(
                        model,
                        section,
                        enabled,
                        error,
                        androidx.compose.ui.layout.a_2.d(ModifierRoot.BASE, onPositioned),
                        composer,
                        70,
                    )
                }
                Unit
            }

            // This case has no changed-flag check and no skipToGroupEnd, so its body runs on every
            // invocation.
            3 -> {
                val composer = p2 as Composer
                val title = firstArg as Label
                val subtitle = secondArg as Label
                composer.startReplaceableGroup(-1307211959)
                val density = thirdArg as DensityInfo
                // Only density is compared. heightState is captured when the SizeCallback is built
                // and never checked, so it must stay the same object across recompositions for the
                // cached callback to keep writing to it.
                val invalid = composer.changed(density)
                val heightState = fourthArg as MutableValue
                var remembered = composer.rememberedValue()
                if (invalid || remembered === ComposerConstants.EMPTY) {
                    remembered = SizeCallback(density, heightState, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onPositioned = remembered as (Any?) -> Unit
                composer.endReplaceableGroup()
                BannerViews.Header(
                    title,
                    subtitle,
                    androidx.compose.ui.layout.a_2.d(ModifierRoot.BASE, onPositioned),
                    composer,
                    0,
                )
                Unit
            }

            // The banner text is null when the stored BannerInfo is null. Loading is flagged only
            // when firstArg is an InProgress, and the boolean held in fourthArg is passed negated.
            4 -> {
                val composer = p2 as Composer
                val info = (thirdArg as MutableValue).value as BannerInfo?
                val text = info?.text
                BannerViews.Footer(
                    null,
                    firstArg is InProgress,
                    !((fourthArg as MutableValue).value as Boolean),
                    text,
                    secondArg as () -> Unit,
                    composer,
                    0,
                )
                Unit
            }

            // No skip check and no remembered values here. The four slots go straight to
            // FieldViews.render.
            5 -> {
                val composer = p2 as Composer
                FieldViews.render(
                    firstArg as FormElement,
                    thirdArg as FieldController,
                    fourthArg as SheetContext,
                    secondArg as () -> Unit,
                    composer,
                    8,
                )
                Unit
            }

            else -> {
                // Builds three click handlers, each in its own replace group so their remembered
                // slots stay separate.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val onSecondAction = fourthArg as (Any?) -> Unit
                val onFirstAction = thirdArg as (Any?) -> Unit
                val walletState = firstArg as WalletState
                val onDismiss = secondArg as () -> Unit
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = TagModifiers.withTag(ModifierRoot.BASE, "wallet_screen_menu_sheet_tag")
                    composer.startReplaceGroup(1401236806)
                    // Both menu handlers are keyed on onDismiss, their own action and the
                    // walletState instance. A change to one action rebuilds only its own
                    // MenuAction.
                    val firstInvalid = composer.changed(onDismiss) or composer.changed(onFirstAction) or
                        composer.changedInstance(walletState)
                    var firstRemembered = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (firstInvalid || firstRemembered === empty) {
                        firstRemembered = MenuAction(onDismiss, onFirstAction, walletState, 0)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstClick = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1401242882)
                    val secondInvalid = composer.changed(onDismiss) or composer.changed(onSecondAction) or
                        composer.changedInstance(walletState)
                    var secondRemembered = composer.rememberedValue()
                    if (secondInvalid || secondRemembered === empty) {
                        secondRemembered = MenuAction(onDismiss, onSecondAction, walletState, 1)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondClick = secondRemembered as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1401248782)
                    // The dismiss handler depends on onDismiss alone, so changes to walletState or
                    // either action leave it cached.
                    val dismissInvalid = composer.changed(onDismiss)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = DismissAction(onDismiss, 16)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val dismissClick = dismissRemembered as () -> Unit
                    composer.endReplaceGroup()
                    WalletMenuSheet.Content(modifier, walletState, firstClick, secondClick, dismissClick, composer, 6)
                }
                Unit
            }
        }
    }
}
