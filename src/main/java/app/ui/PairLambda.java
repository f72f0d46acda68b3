/*
 * Composable lambda with two modes picked by kind: kind 0 renders FocusableField from a checkbox
 * field and callback, kind 1 renders Menu from an action and text. Both modes share the two
 * boolean flags, while first and second hold values whose types depend on kind.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import handlers.Callback;

import forms.CheckboxField;

import app.ui.payment.Menu;

import app.automatic_payment_methods.components.AppHelpers;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PairLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final boolean flagTwo;
    public final Object second;

    public PairLambda(CheckboxField field, boolean flag, boolean flagTwo, Callback callback, int changed) {
        this.kind = 0;
        this.first = field;
        this.flag = flag;
        this.flagTwo = flagTwo;
        this.second = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is converted but does not affect the call; each branch passes its
        // own fixed flags value.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                AppHelpers.FocusableField((CheckboxField)this.first, this.flag, this.flagTwo, (Callback)this.second, composer, ChangedFlags.updateChangedFlags(24647));
                return Unit.INSTANCE;
            default:
                Menu.Display(this.flag, this.flagTwo, (Function0) this.first, (String) this.second, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public PairLambda(boolean flag, boolean flagTwo, Function0 action, String text, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.flagTwo = flagTwo;
        // In kind 1 the action goes in first and the text in second, the reverse of the
        // field-then-callback layout of kind 0.
        this.first = action;
        this.second = text;
    }
}
