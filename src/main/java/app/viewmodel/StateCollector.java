/*
 * Reacts to values collected from flows on behalf of a ViewState, and each instance handles one
 * value type chosen by kind. A selection change is saved to the owner's saved state. Deselection,
 * an emptied item list or a panel-closed event turns the owner's open flag off, the first two only
 * while it is on. Every call returns Unit without suspending.
 */
package app.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.Changed;
import panels.PanelClosed;
import panels.PanelEvent;
import selection.SelectionChanged;
import selection.SelectionEvent;

public final class StateCollector implements Changed {
    public final int kind;
    public final ViewState owner;

    public StateCollector(ViewState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object handle(Object value, Continuation continuation) {
        // The kind passed to the constructor fixes which value type each handle call casts to;
        // a mismatched value throws ClassCastException.
        switch (this.kind) {
            case 0:
                processSelection((SelectionEvent) value);
                return Unit.INSTANCE;
            case 1:
                processSelected((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                processItems((List) value);
                return Unit.INSTANCE;
            default:
                processEvent((PanelEvent) value);
                return Unit.INSTANCE;
        }
    }

    private void processSelection(SelectionEvent event) {
        // Selection events other than SelectionChanged are ignored.
        if (event instanceof SelectionChanged) {
            SelectionChanged changed = (SelectionChanged) event;
            this.owner.holder.savedState.set(changed.selection, "saved_selection");
        }
    }

    private void processSelected(boolean selected) {
        // The panel closes only on a false value while openState reads true, so repeated false
        // values cause no further updates.
        if (!selected && (Boolean) this.owner.openState.getValue()) {
            this.owner.openFlow.update(null, Boolean.FALSE);
        }
    }

    private void processItems(List items) {
        if (items.isEmpty()) {
            if ((Boolean) this.owner.openState.getValue()) {
                this.owner.openFlow.update(null, Boolean.FALSE);
            }
        }
    }

    private void processEvent(PanelEvent event) {
        if (event instanceof PanelClosed) {
            // Unlike the other paths, this one closes without checking openState first.
            this.owner.openFlow.update(null, Boolean.FALSE);
        }
    }
}
