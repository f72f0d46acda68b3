/*
 * Collects list emissions for a SelectionTracker and reports whether a selection could be
 * resolved. Mode 0 reads a ListSnapshot and selects its only entry; any other mode receives a
 * plain List and reports false when it is empty. Both modes share the tracker's resolved flag, so
 * only the first of them to qualify calls onResolved while that flag stays set.
 */
package app.checkout;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.viewmodel.Entry;

public final class ListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final SelectionTracker owner;

    public ListCollector(SelectionTracker owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object list, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0: {
                ListSnapshot payload = (ListSnapshot) list;
                boolean loading = payload.loading;
                List items = payload.items;

                // a single ready entry is selected automatically
                if (!loading && !payload.failed && items.size() == 1) {
                    Entry candidate = (Entry) kotlin.collections.CollectionsKt.first(items);
                    owner.onSelect.invoke(candidate);

                    AtomicBoolean flag = owner.resolved;
                    // getAndSet makes the check and the set one atomic step. onSelect above still
                    // runs on every qualifying emission, even after the flag is set.
                    if (!flag.getAndSet(true)) {
                        owner.onResolved.invoke(Boolean.TRUE);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
                // A non-empty list does nothing, and an empty one arriving after resolution is
                // ignored.
                if (((List) list).isEmpty()) {
                    AtomicBoolean flag = owner.resolved;
                    if (!flag.getAndSet(true)) {
                        owner.onResolved.invoke(Boolean.FALSE);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
