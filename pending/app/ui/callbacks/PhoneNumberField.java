package app.ui.callbacks;

import N.u2_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the phone number text field; each callback is remembered and rebuilt only
 * when its inputs change.
 */
public final class PhoneNumberField implements Function2 {
    public final S.R0_2 errorState;
    public final H.f_2 focusRequester;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final i0.m interactionSource;
    public final int imeAction;
    public final Dispatcher model;
    public final N.r0_2 keyboardOptions;
    public final Xd.c_2 onFocus;
    public final S.R0_2 placeholderState;
    public final i0.e_2 textStyle;
    public final S.R0_2 textValueState;
    public final e0.l modifier;
    public final boolean enabled;
    public final S.R0_2 labelState;
    public final S.X_2 valueState;

    public PhoneNumberField(Dispatcher dispatcher, e0.l modifier, H.f_2 focusRequester, i0.m focusRequesterModifier, Xd.c_2 scope, S.X_2 state, boolean z, Function2 function2, Function2 function22, int i, i0.e_2 focusManager, N.r0_2 colors, S.X_2 state2, S.X_2 state3, S.X_2 state4, S.X_2 state5) {
        this.model = dispatcher;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.interactionSource = focusRequesterModifier;
        this.onFocus = scope;
        this.valueState = state;
        this.enabled = z;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.imeAction = i;
        this.textStyle = focusManager;
        this.keyboardOptions = colors;
        this.labelState = state2;
        this.placeholderState = state3;
        this.errorState = state4;
        this.textValueState = state5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        S.p_2 composer = (S.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            String str = (String) this.labelState.getValue();
            // Each U(...)/q(false) pair brackets one remembered group. The keys must stay stable
            // or cached values are lost.
            composer.U(135306272);
            Dispatcher model = this.model;
            boolean modelChanged = composer.h(model);
            Object rememberedValue = composer.I();
            S.Q empty = S.l.a;
            // Rebuild when the model changed, or on first composition when the slot holds the
            // empty marker.
            if (modelChanged || rememberedValue == empty) {
                // Method reference to onValueChange, used as the text change callback.
                rememberedValue = new Xa.b_2(1, model, Dispatcher.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 4);
                composer.d0(rememberedValue);
            }
            Nd.e_2 valueChangeReference = (Nd.e_2) rememberedValue;
            composer.q(false);
            Function1 onValueChange = (Function1) valueChangeReference;
            // The field always fills the full width of the incoming modifier.
            e0.l fullWidth = androidx.compose.foundation.layout.c_2.e(this.modifier, 1.0F);
            H.f_2 requester = this.focusRequester;
            // The relocation requester is applied before focus requester wiring; the order defines
            // the modifier chain.
            e0.l withRequesters = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.relocation.a_2.a(fullWidth, requester), this.interactionSource);
            // Autofill is limited to the national phone number hint.
            List list = o3.i_2.Q(f0.j_2.PhoneNumberNational);
            composer.U(135316800);
            Dispatcher model2 = this.model;
            boolean model2Changed = composer.h(model2);
            Object rememberedValue2 = composer.I();
            if (model2Changed || rememberedValue2 == empty) {
                // Separate reference for autofill results; the last constructor argument differs
                // from the one in the first group.
                Xa.b_2 autofillReference = new Xa.b_2(1, model2, Dispatcher.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 5);
                composer.d0(autofillReference);
                rememberedValue2 = autofillReference;
            }
            Nd.e_2 autofillChangeReference = (Nd.e_2) rememberedValue2;
            composer.q(false);
            e0.l withAutofill = o3.i_2.j(withRequesters, list, (Function1) autofillChangeReference, composer, 48);
            composer.U(135319345);
            Xd.c_2 scope = this.onFocus;
            // Non-short-circuit OR so both inputs are checked against the composer's slots.
            boolean scopeChanged = composer.h(scope) | composer.h(requester);
            Object rememberedValue3 = composer.I();
            if (scopeChanged || rememberedValue3 == empty) {
                rememberedValue3 = new A9.E_2(26, scope, requester);
                composer.d0(rememberedValue3);
            }
            Function1 onFocusEvent = (Function1) rememberedValue3;
            composer.q(false);
            e0.l withFocusEvent = androidx.compose.ui.focus.a_2.d(withAutofill, onFocusEvent);
            composer.U(135325871);
            S.X_2 valueState = this.valueState;
            boolean stateChanged = composer.f(valueState);
            Dispatcher model3 = this.model;
            // Depends on both the value state and the model, so a change to either rebuilds the
            // handler.
            boolean stateOrModelChanged = stateChanged | composer.h(model3);
            Object rememberedValue4 = composer.I();
            if (stateOrModelChanged || rememberedValue4 == empty) {
                rememberedValue4 = new A9.E_2(27, model3, valueState);
                composer.d0(rememberedValue4);
            }
            Function1 onFocusChanged = (Function1) rememberedValue4;
            composer.q(false);
            // The test tag is applied after the focus modifiers.
            e0.l tagged = A0.S_2.A(androidx.compose.ui.focus.a_2.c(withFocusEvent, onFocusChanged), "PhoneNumberTextField");
            a0.b_2 labelContent = a0.c_2.b(-2131848280, composer, new A9.u_2(8, model3, this.placeholderState));
            a0.b_2 supportingContent = a0.c_2.b(-454824953, composer, new F9.t_2(this.errorState, 6));
            N0.F_2 transformation = (N0.F_2) this.textValueState.getValue();
            // Keyboard options carry the imeAction supplied by the caller.
            K.W_2 options = new K.W_2(0, 4, this.imeAction, 19);
            composer.U(135366508);
            i0.e_2 focusManager = this.textStyle;
            boolean managerChanged = composer.h(focusManager);
            Object rememberedValue5 = composer.I();
            if (managerChanged || rememberedValue5 == empty) {
                // Two focus actions on the same manager, distinguished by the modes 2 and 3.
                rememberedValue5 = new FocusAction(focusManager, 2);
                composer.d0(rememberedValue5);
            }
            Function1 firstAction = (Function1) rememberedValue5;
            composer.q(false);
            composer.U(135362816);
            boolean managerChanged2 = composer.h(focusManager);
            Object rememberedValue6 = composer.I();
            if (managerChanged2 || rememberedValue6 == empty) {
                rememberedValue6 = new FocusAction(focusManager, 3);
                composer.d0(rememberedValue6);
            }
            Function1 secondAction = (Function1) rememberedValue6;
            composer.q(false);
            K.V_2 actions = new K.V_2(firstAction, secondAction, null, 58);
            // Trailing integers are changed and default bitmasks; they must match the argument
            // list positionally.
            u2_2.a(str, onValueChange, tagged, this.enabled, null, labelContent, supportingContent, this.leadingIcon, this.trailingIcon, transformation, options, actions, true, 0, 0, null, null, this.keyboardOptions, composer, 14155776, 24576, 492592);
        }
        return Unit.INSTANCE;
    }
}
