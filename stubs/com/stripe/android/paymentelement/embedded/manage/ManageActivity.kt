// Stands for the payment SDK's embedded "manage saved methods" activity: its screen content, and
// the static field u that the code reads and drops (a read kept from the build, with no effect).
package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.manage.ManageActions
import app.manage.ManageState
import app.ui.renderIn

class ManageActivity : ComponentActivity() {
    companion object {
        @JvmField
        val u: Any? = null
    }

    @JvmField val interactor = Interactor(StateSource { Ra.v_2(false) })

    /** The screen's interactor: its state ([Interactor.b]) and the actions it was sent ([Interactor.a]). */
    fun k(): Interactor = interactor

    class Interactor(@JvmField val b: StateSource) {
        @JvmField val actions = mutableListOf<Ra.q_2>()

        fun a(action: Ra.q_2) {
            actions += action
        }
    }

    class StateSource(@JvmField val b: () -> Any?)

    /** The saved methods (a click selects one) and the done button. */
    fun i(state: ManageState, actions: ManageActions, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                state.methods.forEach { Text(it, Modifier.clickable { actions.select(it) }) }
                TextButton(onClick = actions::done) { Text(stringResource(R.string.checkout_action_done)) }
            }
        }
}
