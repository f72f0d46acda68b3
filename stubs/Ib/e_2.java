// Stand-in for the 3-D Secure SDK's default error reporter, whose backend can't run here: it logs.
package Ib;

import android.util.Log;

public class e_2 implements d_2 {
    @Override
    public void c(Throwable throwable) {
        Log.e("ErrorReporter", "reported failure", throwable);
    }
}
