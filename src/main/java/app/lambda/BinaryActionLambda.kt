/*
 * Implements a two-argument function whose behavior is fixed by the integer id chosen at
 * construction. Each branch casts both arguments to the types it expects. It then does one of two
 * things. It renders a preview by passing ChangedFlags.update(1) and a Composer to a content
 * function and returning Unit. Or it returns the receiver's copy with one Theme-typed field
 * replaced by the second argument. One branch combines two Booleans instead. Callers must pass
 * arguments that match the id, because a mismatched type fails the cast with ClassCastException
 * before any work is done.
 */
package app.lambda

import address.AddressState
import bank.BankState
import card.CardState
import common.ListPreview
import components.FormPreview
import contact.ContactState
import dispatch.Dispatcher
import events.Lifecycle
import form.FormState
import list.ListState
import page.PageState
import pages.PagePreview
import panels.ContactPreview
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import settings.SettingsState
import state.Theme
import themes.isCrypto
import widgets.AddressPreview

/**
 * The id is the only state and never changes, so one instance always runs the same branch. Ids 0
 * through 28 each have their own branch, and every other value falls to the last one.
 */
class BinaryActionLambda(
    val id: Int
) : (Any?, Any?) -> Any? {

    // The first argument is not used; only the second one selects the action.
    constructor(tag: Int, id: Int) : this(id)

    /**
     * The rendering branches return Unit and the others return the copied state or a Boolean.
     * Because the result is typed Any?, callers must cast it back themselves.
     */
    override fun invoke(receiver: Any?, parameter: Any?): Any? {
        when (id) {
            0 -> {
                val composer = receiver as Composer
                // The Int is cast only to check its type and is then discarded. The flags handed
                // on come from ChangedFlags.update(1), not from this parameter, and the same holds
                // for every Composer branch.
                parameter as Int
                Dispatcher.content(ChangedFlags.update(1), composer)
                return Unit
            }

            1 -> {
                // Ids 1 and 2 both take a SheetState but write different fields: id 1 sets
                // currentPill and id 2 sets selected.
                val key = receiver as SheetState
                val themePill = parameter as Theme
                return key.copy(currentPill = themePill)
            }

            2 -> {
                val bank = receiver as SheetState
                val theme = parameter as Theme
                return bank.copy(selected = theme)
            }

            3 -> {
                val symbol = receiver as Composer
                parameter as Int
                com.bumptech.glide.d_2.j(ChangedFlags.update(1), symbol)
                return Unit
            }

            4 -> {
                // Ids 4, 5 and 6 all take a BankState and a Theme. They differ only in which field
                // receives the theme: themeStyle, accent or bankStyle.
                val bank = receiver as BankState
                val theme = parameter as Theme
                return bank.copy(themeStyle = theme)
            }

            5 -> {
                val builder = receiver as BankState
                val theme = parameter as Theme
                return builder.copy(accent = theme)
            }

            6 -> {
                val bank = receiver as BankState
                val flow = parameter as Theme
                return bank.copy(bankStyle = flow)
            }

            7 -> {
                // Despite their names, both arguments are plain Booleans. The result is true only
                // when both are false: (false, false) gives true, while (true, false) and (false,
                // true) give false.
                val cryptoMode = receiver as Boolean
                val dispatcher = parameter as Boolean
                return !cryptoMode && !dispatcher
            }

            8 -> {
                val composer = receiver as Composer
                parameter as Int
                Lifecycle.content(ChangedFlags.update(1), composer)
                return Unit
            }

            9 -> {
                val composer = receiver as Composer
                parameter as Int
                Lifecycle.secondaryContent(ChangedFlags.update(1), composer)
                return Unit
            }

            10 -> {
                // Ids 10 and 11 share the CardState receiver, setting headerStyle and cardStyle
                // respectively.
                val source = receiver as CardState
                val theme = parameter as Theme
                return source.copy(headerStyle = theme)
            }

            11 -> {
                val source = receiver as CardState
                val theme = parameter as Theme
                return source.copy(cardStyle = theme)
            }

            12 -> {
                val nodes = receiver as Composer
                parameter as Int
                AddressPreview.content(ChangedFlags.update(1), nodes)
                return Unit
            }

            13 -> {
                val state = receiver as AddressState
                val theme = parameter as Theme
                return state.copy(addressStyle = theme)
            }

            14 -> {
                val value = receiver as Composer
                parameter as Int
                ContactPreview.content(ChangedFlags.update(1), value)
                return Unit
            }

            15 -> {
                // Ids 15, 16 and 17 set currentPill, themeStyle and contactStyle on a
                // ContactState.
                val key = receiver as ContactState
                val themePill = parameter as Theme
                return key.copy(currentPill = themePill)
            }

            16 -> {
                val value = receiver as ContactState
                val theme = parameter as Theme
                return value.copy(themeStyle = theme)
            }

            17 -> {
                val source = receiver as ContactState
                val theme = parameter as Theme
                return source.copy(contactStyle = theme)
            }

            18 -> {
                val composer = receiver as Composer
                parameter as Int
                PagePreview.content(ChangedFlags.update(1), composer)
                return Unit
            }

            19 -> {
                val key = receiver as PageState
                val themePill = parameter as Theme
                return key.copy(currentPill = themePill)
            }

            20 -> {
                val flow = receiver as PageState
                val theme = parameter as Theme
                // Unlike the other setters, this one filters its input. A theme whose isCrypto is
                // true is replaced by Theme.Default, so this branch never stores a crypto theme in
                // grid4x4. Any other theme is stored as given.
                return flow.copy(grid4x4 = if (theme.isCrypto) Theme.Default else theme)
            }

            21 -> {
                val composer = receiver as PageState
                val delta = parameter as Theme
                return composer.copy(themeStyle = delta)
            }

            22 -> {
                val composer = receiver as Composer
                parameter as Int
                FormPreview.content(ChangedFlags.update(1), composer)
                return Unit
            }

            23 -> {
                // FormState (ids 23 and 24) and ListState (ids 26 and 27) follow the same pair:
                // first currentPill, then themeStyle.
                val value = receiver as FormState
                val error = parameter as Theme
                return value.copy(currentPill = error)
            }

            24 -> {
                val value = receiver as FormState
                val error = parameter as Theme
                return value.copy(themeStyle = error)
            }

            25 -> {
                val error = receiver as Composer
                parameter as Int
                ListPreview.content(ChangedFlags.update(1), error)
                return Unit
            }

            26 -> {
                val value = receiver as ListState
                val error = parameter as Theme
                return value.copy(currentPill = error)
            }

            27 -> {
                val key = receiver as ListState
                val error = parameter as Theme
                return key.copy(themeStyle = error)
            }

            28 -> {
                // Id 28 and the fallback branch below do the same thing, setting themeStyle on a
                // SettingsState.
                val key = receiver as SettingsState
                val sound = parameter as Theme
                return key.copy(themeStyle = sound)
            }

            else -> {
                // Reached for id 29 and for any id outside 0 to 28, including negative ones. An
                // unexpected id is therefore not rejected here and fails only if the arguments are
                // not a SettingsState and a Theme.
                val flow = receiver as SettingsState
                val callback = parameter as Theme
                return flow.copy(themeStyle = callback)
            }
        }
    }
}
