// Stands for the compiler's data-class hash step: (hash + Boolean.hashCode(value)) * multiplier.
package s0;

public final class a_2 {
    private a_2() {
    }

    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
