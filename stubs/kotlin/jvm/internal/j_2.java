// Kotlin's FunctionReferenceImpl (a bound function reference) under its compiled name, with its
// arguments in compiled order.
package kotlin.jvm.internal;

public abstract class j_2 extends FunctionReferenceImpl {
    protected j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
