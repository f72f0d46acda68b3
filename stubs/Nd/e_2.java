// Stands for Kotlin's KFunction under its compiled name (a function reference's type).
package Nd;

public interface e_2 extends kotlin.reflect.KFunction {
}
