package Xa;

import app.ui.callbacks.Dispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The program's function references, merged into one class (the last constructor argument
 * picks one): 4 and 5 are both a field dispatcher's onValueChange, bound to that dispatcher.
 */
public final class b_2 extends FunctionReferenceImpl implements Function1, Nd.e_2 {
    public final int kind;

    /**
     * kind only tells the references apart; invoke acts the same for 4 and 5, casting the receiver
     * to Dispatcher and the value to String.
     */
    public b_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((Dispatcher) this.receiver).onValueChange((String) value);
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
