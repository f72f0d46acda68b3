// Stand-in for a payment SDK repository under its compiled name (its backend can't run here): q is
// its suspend call on a payment method and an entry, dispatched to the repository given.
package b9;

import kotlin.coroutines.Continuation;

public abstract class C0_2 {
    public static Object q(C0_2 repository, Ba.I1_2 paymentMethod, Ba.l entry, Continuation<?> continuation) {
        return repository.r(paymentMethod, entry, continuation);
    }

    protected abstract Object r(Ba.I1_2 paymentMethod, Ba.l entry, Continuation<?> continuation);
}
