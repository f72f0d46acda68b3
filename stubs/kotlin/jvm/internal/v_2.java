// Kotlin's Ref.LongRef under its compiled name: a is the element.
package kotlin.jvm.internal;

public final class v_2 {
    public long a;
}
