// Stand-in for Kotlin's Function3 under its compiled name; an implementer is a real Function3
// whose call is a (invoke hands on to it).
package Gd;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object a(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return a(first, second, third);
    }
}
