// Stand-in for kotlinx.coroutines' Dispatchers object under the project's name.
package payment;

import kotlinx.coroutines.Dispatchers;
import scheduling.Scheduler;

public final class Schedulers {
    public static final Scheduler defaultScheduler = new Scheduler(Dispatchers.getDefault());

    private Schedulers() {
    }
}
