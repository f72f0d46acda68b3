// Stand-in for Kotlin's Function1 under its compiled name; an implementer is a real Function1.
package Gd;

public interface c_2 extends kotlin.jvm.functions.Function1 {
}
