// Stand-in for the 3-D Secure SDK's error reporter (its compiled name): where failures are reported.
package Ib;

public interface d_2 {
    /** Reports a failure. */
    void c(Throwable throwable);
}
