/*
 * Both kinds keep their inputs in the untyped first and second fields, and each path casts them
 * back to the types its constructor stored, so the kind must match the path invoke takes. The flag
 * field also changes meaning: in kind 0 it is the selection model's boolean, and in kind 1 it
 * switches the feedback effect.
 */
package app.viewmodel;

import actions.PendingAction;
import kotlin.Unit;
import effects.Feedback;
import flow.Slot;
import flow.StateSource;
import kotlin.jvm.functions.Function0;
import mappers.StateMapper;
import models.SelectionModel;
import results.LoadResult;
import screens.ScreenAction;
import screens.ScreenActions;

/** Deferred action: kind 0 builds the selection model, kind 1 runs the pending action and dispatches a screen action. */
public final class ThunkAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ThunkAction(ViewState state, Slot slot, boolean value) {
        this.kind = 0;
        this.first = state;
        this.second = slot;
        this.flag = value;
    }

    public ThunkAction(boolean pinned, ScreenActions callbacks, PendingAction action) {
        this.kind = 1;
        this.flag = pinned;
        this.first = callbacks;
        this.second = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return buildSelectionModel();
            default:
                return invokeAction();
        }
    }

    private SelectionModel buildSelectionModel() {
        ViewState state = (ViewState) this.first;
        Slot slot = (Slot) this.second;
        Slot items = state.items;
        // Values and labels come from the same items slot, mapped with two different StateMapper
        // selectors.
        LoadResult values = com.bumptech.glide.d_2.T(items, new StateMapper(12));
        StateSource source = state.holder.stateSource;
        LoadResult labels = com.bumptech.glide.d_2.T(items, new StateMapper(13));

        // The model also receives a ViewStateAction bound back to this state.
        return new SelectionModel(values, source, labels, slot, state.eventHandler, this.flag, new ViewStateAction(state, 3));
    }

    private Unit invokeAction() {
        ScreenActions callbacks = (ScreenActions) this.first;
        PendingAction action = (PendingAction) this.second;
        // The effect is sent before the pending action runs, and the screen action is dispatched
        // last whatever the flag.
        if (this.flag) sendEffect(callbacks);
        invokeHandler(action);
        dispatchEvent(callbacks);
        return Unit.INSTANCE;
    }

    private void sendEffect(ScreenActions callbacks) {
        callbacks.onEffect.invoke(Feedback.INSTANCE);
    }

    private void invokeHandler(PendingAction action) {
        action.invoke();
    }

    private void dispatchEvent(ScreenActions callbacks) {
        sendAction(callbacks, new ScreenAction(8));
    }

    private void sendAction(ScreenActions callbacks, ScreenAction action) {
        callbacks.onAction.invoke(action);
    }
}
