// Stand-in for the JOSE library's IntegerOverflowException: an int computation that overflowed.
package math;

public class OverflowException extends ArithmeticException {
    public OverflowException(String message) {
        super(message);
    }
}
