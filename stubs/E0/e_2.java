// Stand-in under one compiled name for Kotlin's NoWhenBranchMatchedException (no argument) and the
// 3-D Secure SDK's runtime exception (wrapping a cause).
package E0;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }

    public e_2(Throwable cause) {
        super(null, cause);
    }
}
