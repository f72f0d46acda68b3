// Stand-in for a library observer (its library is not known) that keeps whether its lifecycle is
// started (f).
package d2;

public class e_2 {
    public boolean f;
}
