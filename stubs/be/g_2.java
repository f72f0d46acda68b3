// Stand-in for kotlinx.coroutines.sync's SemaphoreImpl under its compiled name (be.g_2): b()
// releases a permit of kotlinx's own Semaphore.
package be;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class g_2 {
    public final Semaphore semaphore;

    public g_2(int permits, int acquiredPermits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    public void b() {
        semaphore.release();
    }
}
