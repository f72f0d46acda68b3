// Stand-in for Kotlin's Function3 under its compiled name; an implementer is a real Function3.
package Gd;

public interface f_2 extends kotlin.jvm.functions.Function3 {
}
