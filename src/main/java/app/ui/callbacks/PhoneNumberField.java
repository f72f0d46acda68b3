/*
 * Composable body of a phone-number text field driven by a Dispatcher model. On each run that is
 * not skipped, it reads the current text and builds a modifier chain, label and placeholder slots,
 * keyboard options and keyboard actions. It then hands all of these to u2_2.a together with the
 * icons, colors and enabled flag from the constructor. Each callback is cached in its own replace
 * group and rebuilt only when an object it captures changes, so recomposition reuses the same
 * instances. Text and visual transformation are read from State objects during this body, so
 * changes to them re-run it.
 */
package app.ui.callbacks;

import N.u2_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberField implements Function2 {
    public final androidx.compose.runtime.State placeholderState;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoViewRequester;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final int imeAction;
    public final Dispatcher model;
    public final N.r0_2 colors;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.State labelState;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final androidx.compose.runtime.State visualTransformationState;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.runtime.State textState;
    public final androidx.compose.runtime.MutableState focusedState;

    public PhoneNumberField(Dispatcher dispatcher, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoViewRequester, androidx.compose.ui.focus.FocusRequester focusRequester, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState focusedState, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, int imeAction, androidx.compose.ui.focus.FocusManager focusManager, N.r0_2 colors, androidx.compose.runtime.State textState, androidx.compose.runtime.State labelState, androidx.compose.runtime.State placeholderState, androidx.compose.runtime.State visualTransformationState) {
        this.model = dispatcher;
        this.modifier = modifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.focusedState = focusedState;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.imeAction = imeAction;
        this.focusManager = focusManager;
        this.colors = colors;
        this.textState = textState;
        this.labelState = labelState;
        this.placeholderState = placeholderState;
        this.visualTransformationState = visualTransformationState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the composer skips here, the whole field is left as last drawn, and none of the
        // remembered groups below are visited.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading textState here ties this body to the text value, so a new string re-runs it.
            String text = (String) this.textState.getValue();
            // Each startReplaceGroup/endReplaceGroup pair brackets one remembered group. The keys must stay stable
            // or cached values are lost.
            composer.startReplaceGroup(135306272);
            Dispatcher model = this.model;
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The reference is rebuilt when model is a different instance, or when the slot holds
            // Composer's empty marker because nothing was cached yet. Otherwise the cached
            // reference is reused, so u2_2.a receives the same callback across recompositions.
            if (modelChanged || rememberedValue == empty) {
                // A function reference to Dispatcher.onValueChange(String) bound to this model;
                // typed text goes to it.
                rememberedValue = new Xa.b_2(1, model, Dispatcher.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Nd.e_2 valueChangeReference = (Nd.e_2) rememberedValue;
            composer.endReplaceGroup();
            Function1 onValueChange = (Function1) valueChangeReference;
            // The chain is built inside out: each later step wraps the previous result. First
            // comes c_2.e with 1.0 on the caller's modifier, then the BringIntoViewRequester, then
            // the FocusRequester.
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(this.modifier, 1.0F);
            androidx.compose.foundation.relocation.BringIntoViewRequester requester = this.bringIntoViewRequester;
            androidx.compose.ui.Modifier withRequesters = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.relocation.a_2.a(fullWidth, requester), this.focusRequester);
            // A one-element list holding PhoneNumberNational, passed to o3.i_2.j below.
            List autofillTypes = o3.i_2.Q(f0.j_2.PhoneNumberNational);
            composer.startReplaceGroup(135316800);
            Dispatcher model2 = this.model;
            boolean model2Changed = composer.changedInstance(model2);
            Object rememberedValue2 = composer.rememberedValue();
            if (model2Changed || rememberedValue2 == empty) {
                // A second, separately cached onValueChange reference, bound to the same model. It
                // is given to o3.i_2.j with the list above, so values reported there reach the
                // same Dispatcher method as typed text.
                Xa.b_2 autofillReference = new Xa.b_2(1, model2, Dispatcher.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 5);
                composer.updateRememberedValue(autofillReference);
                rememberedValue2 = autofillReference;
            }
            Nd.e_2 autofillChangeReference = (Nd.e_2) rememberedValue2;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withAutofill = o3.i_2.j(withRequesters, autofillTypes, (Function1) autofillChangeReference, composer, 48);
            composer.startReplaceGroup(135319345);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // Uses | rather than || so both checks run every time. Each changed or changedInstance
            // call reads its own slot, and skipping one would misalign the reads that follow.
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(requester);
            Object rememberedValue3 = composer.rememberedValue();
            if (scopeChanged || rememberedValue3 == empty) {
                // The focus-event handler captures scope and requester, so a change to either
                // instance replaces it.
                rememberedValue3 = new A9.E_2(26, scope, requester);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onFocusEvent = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withFocusEvent = androidx.compose.ui.focus.a_2.d(withAutofill, onFocusEvent);
            composer.startReplaceGroup(135325871);
            androidx.compose.runtime.MutableState focusedState = this.focusedState;
            boolean stateChanged = composer.changed(focusedState);
            Dispatcher model3 = this.model;
            // Depends on both the focused state and the model, so a change to either rebuilds the
            // handler.
            boolean stateOrModelChanged = stateChanged | composer.changedInstance(model3);
            Object rememberedValue4 = composer.rememberedValue();
            if (stateOrModelChanged || rememberedValue4 == empty) {
                rememberedValue4 = new A9.E_2(27, model3, focusedState);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 onFocusChanged = (Function1) rememberedValue4;
            composer.endReplaceGroup();
            // The focus-change handler is applied next, then A0.S_2.A wraps the outermost layer
            // with the string PhoneNumberTextField.
            androidx.compose.ui.Modifier tagged = A0.S_2.A(androidx.compose.ui.focus.a_2.c(withFocusEvent, onFocusChanged), "PhoneNumberTextField");
            // Label and placeholder are built through a0.c_2.b with fixed keys. The label captures
            // model and labelState, while the placeholder captures only placeholderState.
            a0.b_2 labelContent = a0.c_2.b(-2131848280, composer, new A9.u_2(8, model3, this.labelState));
            a0.b_2 placeholderContent = a0.c_2.b(-454824953, composer, new F9.t_2(this.placeholderState, 6));
            // A new transformation in visualTransformationState takes effect the next time this
            // body runs.
            androidx.compose.ui.text.input.VisualTransformation transformation = (androidx.compose.ui.text.input.VisualTransformation) this.visualTransformationState.getValue();
            // imeAction from the constructor goes into K.W_2 alongside fixed values.
            K.W_2 options = new K.W_2(0, 4, this.imeAction, 19);
            composer.startReplaceGroup(135366508);
            androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
            // Both keyboard-action handlers depend only on focusManager. Each is rebuilt only when
            // the FocusManager instance changes.
            boolean managerChanged = composer.changedInstance(focusManager);
            Object rememberedValue5 = composer.rememberedValue();
            if (managerChanged || rememberedValue5 == empty) {
                // FocusAction with 2 here and with 3 below: two handlers over the same
                // FocusManager, told apart by that number.
                rememberedValue5 = new FocusAction(focusManager, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 firstAction = (Function1) rememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(135362816);
            boolean managerChanged2 = composer.changedInstance(focusManager);
            Object rememberedValue6 = composer.rememberedValue();
            if (managerChanged2 || rememberedValue6 == empty) {
                rememberedValue6 = new FocusAction(focusManager, 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 secondAction = (Function1) rememberedValue6;
            composer.endReplaceGroup();
            // Only the first two action slots are set, to the FocusAction handlers; the third is
            // null.
            K.V_2 actions = new K.V_2(firstAction, secondAction, null, 58);
            // text and onValueChange go first, and the tagged modifier carries all the focus,
            // relocation and autofill wiring. colors is the last value before the composer, and
            // the trailing integers are fixed for this call.
            u2_2.a(text, onValueChange, tagged, this.enabled, null, labelContent, placeholderContent, this.leadingIcon, this.trailingIcon, transformation, options, actions, true, 0, 0, null, null, this.colors, composer, 14155776, 24576, 492592);
        }
        return Unit.INSTANCE;
    }
}
