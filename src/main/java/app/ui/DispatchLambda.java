/*
 * Composable lambda that forwards five captured values to one of several Display functions, chosen
 * by kind. Constructors either fix kind for a typed argument list or take it from the caller, and
 * each writes its arguments into the five untyped slots in a per-kind order. invoke casts the
 * slots back to the types that kind expects, so a slot holding the wrong type throws
 * ClassCastException when the lambda is invoked rather than when it is built.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.Layout;

import slots.Slot;

import forms.CheckboxField;
import forms.CheckoutForm;

import app.ui.payment.Banner;
import app.ui.payment.Grid;
import app.ui.payment.Item;
import app.ui.callbacks.FormFieldState;

import app.automatic_payment_methods.components.AppHelpers;

import rows.Row;

import nodes.Node;

import panels.Panel;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import providers.Provider;

import unnamed.Model;

import v3.Section;

import groups.SlotGroup;

import java.util.List;

public final class DispatchLambda implements Function2 {
    // Selects which composable the stored arguments are forwarded to.
    public final int kind;
    /**
     * Slot names do not follow argument order: each case in invoke reads them in its own order,
     * for example case 0 passes fifth as the second argument and second as the third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 5, so invoke calls Section.Display with model, modifier, both actions and
     * onChange in that order.
     */
    public DispatchLambda(Model model, Modifier modifier, Function0 action, Function0 otherAction, Function1 onChange, int changed) {
        this.kind = 5;
        this.first = model;
        this.second = modifier;
        this.third = action;
        this.fourth = otherAction;
        this.fifth = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The changed flags passed on come from updateChangedFlags with a fixed value per
                // case, not from changedArg.
                AppHelpers.FieldSection((FormFieldState) this.first, (Function1) this.fifth, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
                break;
            case 1:
                Row.Display((Node) this.first, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, (Modifier) this.second, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
                break;
            case 2:
                SlotGroup.Display((Slot) this.first, (Slot) this.fifth, (Slot) this.second, (Slot) this.third, (Modifier) this.fourth, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
                break;
            case 3:
                Panel.Display((CheckboxField) this.first, (CheckoutForm) this.fifth, (CheckboxField) this.second, (Provider) this.fourth, (Function0) this.third, (Composer) composerArg, ChangedFlags.updateChangedFlags(585));
                break;
            case 4:
                Layout.Display((Modifier) this.first, (ScrollState) this.fifth, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, (Composer) composerArg, ChangedFlags.updateChangedFlags(7));
                break;
            case 5:
                Section.Display((Model) this.first, (Modifier) this.second, (Function0) this.third, (Function0) this.fourth, (Function1) this.fifth, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
                break;
            case 6:
                Grid.Display((Item) this.first, (List) this.second, (Function0) this.third, (Function1) this.fifth, (Function0) this.fourth, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
                break;
            // Every kind not listed, including negatives, lands on Banner, which needs four
            // Strings and a Modifier in the slots.
            default:
                Banner.Display((String) this.first, (String) this.fifth, (String) this.second, (String) this.third, (Modifier) this.fourth, (Composer) composerArg, ChangedFlags.updateChangedFlags(24577));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 3; the provider goes in fourth and the action in third, matching the order of the
     * Panel.Display casts.
     */
    public DispatchLambda(CheckboxField field, CheckoutForm form, CheckboxField otherField, Provider provider, Function0 action, int changed) {
        this.kind = 3;
        this.first = field;
        this.fifth = form;
        this.second = otherField;
        this.fourth = provider;
        this.third = action;
    }

    /**
     * Leaves kind to the caller and types third and fourth as Function0, which fits the cases that
     * cast both of those slots to Function0: 0, 1, 4 and 6. A kind whose case casts these slots
     * otherwise, such as 2 or 3, fails at invoke.
     */
    public DispatchLambda(Object firstValue, Object fifthValue, Function0 action, Function0 otherAction, Object secondValue, int changed, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.fifth = fifthValue;
        this.third = action;
        this.fourth = otherAction;
        this.second = secondValue;
    }

    /**
     * Untyped variant for kinds such as 2 or the Banner default, whose slots hold Slot, String or
     * Modifier values; the caller must match each value to the cast its kind performs.
     */
    public DispatchLambda(Object firstValue, Object fifthValue, Object secondValue, Object thirdValue, Object fourthValue, int changed, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.fifth = fifthValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Fixes kind 6; the item list goes in second and onChange in fifth, read back by Grid.Display
     * in that order.
     */
    public DispatchLambda(Item item, List items, Function0 action, Function1 onChange, Function0 otherAction, int changed) {
        this.kind = 6;
        this.first = item;
        this.second = items;
        this.third = action;
        this.fifth = onChange;
        this.fourth = otherAction;
    }
}
