// Stand-in for Kotlin's Function0 under its compiled name; an implementer is a real Function0.
package Gd;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
