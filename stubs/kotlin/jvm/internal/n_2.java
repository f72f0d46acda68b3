// Kotlin's Lambda base class (kotlin.jvm.internal.Lambda) under its compiled name.
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    protected n_2(int arity) {
        super(arity);
    }
}
