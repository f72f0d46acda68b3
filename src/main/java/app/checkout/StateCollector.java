/*
 * Collects three flows for a CheckoutViewModel, with kind choosing how each value is handled. Kind
 * 0 stores a new outcome as pending, unless it is null and empty values are excluded, or its key
 * is marked Second by statusOf. Kind 1 clears the pending outcome when a null session event
 * arrives while the current outcome is pending. Any other kind passes the current outcome to
 * onOutcome when true arrives.
 */
package app.checkout;

import app.outcome.FailureOutcome;
import app.outcome.Outcome;
import app.outcome.PendingOutcome;
import app.outcome.SuccessOutcome;
import app.session.SessionEvent;
import app.text.OutcomeKeys;
import app.viewmodel.MarkerPair;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CheckoutViewModel owner;
    public final int kind;

    public StateCollector(CheckoutViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                // value is an Outcome
                Outcome result = (Outcome) value;

                // A null outcome passes only when settings.includeEmpty returns true; both key
                // lookups then receive null.
                if (result != null || ((Boolean) owner.settings.includeEmpty.invoke())) {

                    String key = OutcomeKeys.successKey(
                            result instanceof SuccessOutcome ? (SuccessOutcome) result : null);

                    // The failure key is looked up only when the success lookup returns null; each
                    // lookup gets null unless the outcome has its type.
                    if (key == null) {
                        key = OutcomeKeys.failureKey(
                                result instanceof FailureOutcome ? (FailureOutcome) result : null);
                    }

                    // Outcomes without a key are always stored; keyed ones are stored unless
                    // statusOf reports MarkerPair.Second.
                    if (key == null ||
                            !(owner.statusOf.invoke(key).equals(MarkerPair.Second))) {

                        owner.pendingOutcome.setValue(result);
                    }
                }
                break;
            }

            case 1: {
                // value is a SessionEvent
                SessionEvent event = (SessionEvent) value;

                // A non-null event, or a null one while some other outcome type is current, leaves
                // pendingOutcome unchanged.
                if (event == null &&
                        (owner.outcome.getValue() instanceof PendingOutcome)) {
                    owner.pendingOutcome.setValue(null);
                }
                break;
            }

            default: {
                // value is Boolean
                Boolean shouldFinish = (Boolean) value;

                // Unboxing throws NullPointerException on a null emission, and false does nothing.
                if (shouldFinish) {
                    owner.onOutcome
                            .invoke(owner.outcome.getValue());
                }
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
