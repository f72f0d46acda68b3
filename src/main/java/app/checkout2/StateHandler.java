package app.checkout2;

import androidx.lifecycle.h0_2;

import app.viewmodel.SelectionSource;

import channels.EventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import sheet.SheetState;

/**
 * Keeps the checkout's state in the view model across the launches of outside flows.
 */
public final class StateHandler {
    public final PaymentViewModel viewModel;

    public StateHandler(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Saves the sheet state and selection in the view model's saved state.
     */
    public void save(SheetState state, SelectionSource selection) {
        Sd.E_2.v(h0_2.j(viewModel), null, new StateUpdater(this, state, selection, null), 3);
    }

    /**
     * The suspend function process(input, collector, saveFirst, session): makes the session the view
     * model's current one (saving the sheet state first when asked), waits for the collector's
     * result for it, saves the sheet state with the selection the result gives, clears the session
     * and returns the result. StateContinuation resumes it.
     */
    public static Object process(StateHandler owner, Object input, EventCollector collector, boolean saveFirst,
            LaunchSession session, Continuation completion) {
        StateContinuation c;
        // A continuation with the top bit of its label set is this call being resumed: the bit is
        // cleared and the saved label picks the step. Any other continuation starts a fresh frame.
        if (completion instanceof StateContinuation
                && (((StateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StateContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StateContinuation(owner, completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                s0.d_2.N(result);
                // The session is set before waiting and cleared only after a result arrives, so a
                // wait that never resumes leaves it set.
                owner.viewModel.launchSession = session;
                if (saveFirst) {
                    // This first save has no selection yet; it keeps the sheet state while the
                    // outside flow runs.
                    owner.save((SheetState) input, null);
                }
                // Everything the resumed call needs is stored before suspending, though case 1
                // reads back only owner and input.
                c.owner = owner;
                c.input = input;
                c.collector = collector;
                c.session = session;
                c.label = 1;
                result = collector.awaitResult(session, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                owner = c.owner;
                input = c.input;
                s0.d_2.N(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A result that is not a SelectionSource skips this save but still clears the session and
        // is returned.
        if (result instanceof SelectionSource) {
            owner.save((SheetState) input, (SelectionSource) result);
        }
        owner.viewModel.launchSession = null;
        return result;
    }
}
