package com.bumptech.glide

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.accounts.AccountList
import app.connections.ConnectionStep
import app.connections.ConnectionsState
import app.data.DataSource
import app.forms.PrimaryAction
import app.forms.SecondaryAction
import dordevik.parcel.Route

/** Compose helpers in one class: interaction state, colours, bank-linking screens. */
object e_2 {
    /** Whether the source is focused now. */
    @JvmStatic
    @Composable
    fun A(source: InteractionSource): State<Boolean> = source.collectIsFocusedAsState()

    /** The ARGB value of a colour from 0-255 components. */
    @JvmStatic
    fun c(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()

    /** A data source with its two actions; [canContinue] shows the first. */
    @JvmStatic
    @Composable
    fun h(source: DataSource, canContinue: Boolean, onContinue: () -> Unit, onCancel: () -> Unit) {
        Column {
            Text(source.name)
            // Without canContinue, only the cancel action shows.
            if (canContinue) PrimaryAction(onContinue)
            SecondaryAction(onCancel)
        }
    }

    /**
     * The bank's accounts to link, each checked when selected (a click selects or deselects it), then
     * connect or cancel; system back runs [onBack]; while [loading] a progress indicator stands instead.
     */
    @JvmStatic
    @Composable
    fun q(
        state: ConnectionsState,
        onBack: () -> Unit,
        onCancel: () -> Unit,
        onSelect: (String) -> Unit,
        onDeselect: (String) -> Unit,
        onConnect: () -> Unit,
        loading: Boolean,
    ) {
        // System back runs onBack, not onCancel, while this screen is composed.
        BackHandler(onBack = onBack)
        Column {
            Text(state.institution)
            // While loading, only the institution and the spinner show; the accounts and actions
            // are not drawn.
            if (loading) {
                CircularProgressIndicator()
                return@Column
            }
            for (account in state.accounts) {
                // The choice is read at composition; a click calls the opposite callback, and the
                // box follows only once the state changes.
                val chosen = account in state.selected
                Row(Modifier.clickable { if (chosen) onDeselect(account) else onSelect(account) }) {
                    // A null onCheckedChange makes the box show state only; the row takes the
                    // clicks.
                    Checkbox(checked = chosen, onCheckedChange = null)
                    Text(account)
                }
            }
            PrimaryAction(onConnect)
            SecondaryAction(onCancel)
        }
    }

    /** A step of linking a bank at [route]: its title and message, then go on (when [canContinue]) or cancel. */
    @JvmStatic
    @Composable
    fun k(
        canContinue: Boolean,
        showMessage: Boolean,
        route: Route,
        step: ConnectionStep,
        onContinue: () -> Unit,
        onCancel: () -> Unit,
        onNavigate: (Route) -> Unit,
    ) {
        Column {
            // A click on the title navigates to the route.
            Text(step.title, Modifier.clickable { onNavigate(route) })
            if (showMessage) Text(step.message)
            if (canContinue) PrimaryAction(onContinue)
            SecondaryAction(onCancel)
        }
    }

    /** The accounts found, each picked by a click (while [enabled]), then go on (when [canContinue]) or cancel. */
    @JvmStatic
    @Composable
    fun m(
        canContinue: Boolean,
        enabled: Boolean,
        accounts: AccountList,
        route: Route,
        onContinue: () -> Unit,
        onCancel: () -> Unit,
        onPick: (String) -> Unit,
    ) {
        Column {
            Text(route.name)
            for (account in accounts.accounts) {
                // When not enabled, the accounts still show but clicks do nothing.
                Text(account, Modifier.clickable(enabled = enabled) { onPick(account) })
            }
            if (canContinue) PrimaryAction(onContinue)
            SecondaryAction(onCancel)
        }
    }

    /**
     * The step at [route] under the [theme]'s logo, shown when [visible]: go on by [onClick] (while
     * [enabled]) or cancel by [onCancel].
     */
    @JvmStatic
    @Composable
    fun n(onClick: () -> Unit, onCancel: () -> Unit, theme: app.theme.Theme, route: Route, enabled: Boolean, visible: Boolean) {
        // When not visible, nothing at all is drawn.
        if (!visible) return
        Column {
            // The logo is never hidden here.
            app.legal.sheetHeaderIcon(hideLogo = false, testMode = false, theme = theme)
            // When not enabled, no go-on action is passed; cancel is always offered.
            app.ui.TitledContent(route.name, emptyList(), onClick.takeIf { enabled }, onCancel)
        }
    }
}
