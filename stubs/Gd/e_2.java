// Stand-in for Kotlin's Function2 under its compiled name; an implementer is a real Function2.
package Gd;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
