// Kotlin's Ref.ObjectRef under its compiled name: one mutable slot (a) a lambda writes to.
package kotlin.jvm.internal;

public final class w_2 {
    public Object a;
}
