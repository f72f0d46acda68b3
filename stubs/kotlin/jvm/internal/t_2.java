// Kotlin's Ref.FloatRef under its compiled name: a is the element.
package kotlin.jvm.internal;

public final class t_2 {
    public float a;
}
