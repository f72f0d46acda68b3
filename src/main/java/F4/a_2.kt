@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package F4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import N.r0_2 as FieldColors
import app.ui.callbacks.Dispatcher
import app.ui.callbacks.PhoneNumberController
import app.ui.callbacks.PhoneNumberField
import androidx.compose.runtime.Composer

/** The program's field composables. */
object a_2 {
    /** The phone-number field on one line, with [content] at its start and nothing at its end. */
    @JvmStatic
    @Composable
    fun M(
        model: Dispatcher,
        modifier: Modifier = Modifier,
        content: (@Composable () -> Unit)?,
        enabled: Boolean,
        readOnly: Boolean,
        focusRequester: FocusRequester,
        imeAction: Int
    ) {
        // Passes singleLine as true and no secondary content, so [content] sits at the field's
        // start.
        N(true, model, modifier, content, enabled, readOnly, focusRequester, null, imeAction)
    }

    /**
     * The phone-number field of [model] (a [PhoneNumberController]): the number with its label and
     * placeholder, autofill, focus and the keyboard's [imeAction]. [content] sits at the field's start
     * when [singleLine], else on its own line above it; [secondaryContent] sits at its end. A read-only
     * or disabled field takes no input.
     */
    @JvmStatic
    @Composable
    fun N(
        singleLine: Boolean,
        model: Dispatcher,
        modifier: Modifier = Modifier,
        content: (@Composable () -> Unit)?,
        enabled: Boolean,
        readOnly: Boolean,
        focusRequester: FocusRequester,
        secondaryContent: (@Composable () -> Unit)?,
        imeAction: Int
    ) {
        // The cast throws unless model is a PhoneNumberController; being a Dispatcher is not
        // enough.
        val controller = model as PhoneNumberController
        // Each flow is collected as State, so the field recomposes when the controller changes the
        // number, label, placeholder or transformation.
        val text = controller.fieldValue.collectAsState()
        val label = controller.label.collectAsState()
        val placeholder = controller.placeholder.collectAsState()
        val transformation = controller.visualTransformation.collectAsState()
        // Remembered so the focus flag and the requester keep their identity across
        // recompositions.
        val focused = remember { mutableStateOf(false) }
        val bringIntoView = remember { BringIntoViewRequester() }
        // Tied to this composition; coroutines launched in it are cancelled when the field leaves
        // it.
        val scope = rememberCoroutineScope()
        // Built anew on each composition from the default text-field colours.
        val colors = FieldColors(TextFieldDefaults.textFieldColors())
        // Composable lambdas run as (Composer, Int) functions, hence the Function2 casts. On
        // several lines, content goes to the Column instead and is passed as null here, so it is
        // not drawn twice. A read-only field is passed as disabled.
        @Suppress("UNCHECKED_CAST")
        val field = PhoneNumberField(
            model, modifier, bringIntoView, focusRequester, scope, focused, enabled && !readOnly,
            (if (singleLine) content else null) as Function2<Any?, Any?, Any?>?,
            secondaryContent as Function2<Any?, Any?, Any?>?, imeAction, LocalFocusManager.current, colors,
            text, label, placeholder, transformation
        )
        // On one line, content is already inside the field; otherwise the Column stacks it above
        // the field.
        if (singleLine) {
            field(currentComposer, 0)
        } else {
            Column {
                // A null content leaves only the field in the column.
                content?.invoke()
                field(currentComposer, 0)
            }
        }
    }

    /** Navigation-compose's PopulateVisibleList, with the composer passed in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun O(visible: List<*>, transitionsInProgress: Collection<*>, composer: Composer, changed: Int) =
        app.ui.renderIn(composer) {
            app.compose.PopulateVisibleList(visible as MutableList<Any?>, transitionsInProgress as Collection<Any?>)
        }

    /** A text value resolved for display. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun z0(text: W9.s_2, composer: Composer): CharSequence = text.a

    /** The phone-number field of [model] on one line, taking input when [enabled]; its keyboard's action is Done. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun I(model: Dispatcher, enabled: Boolean, composer: Composer, changed: Int) =
        app.ui.renderIn(composer) { N(true, model, Modifier, null, enabled, false, remember { FocusRequester() }, null, 7) }
}
