// Stand-in for kotlinx.coroutines' Dispatchers.IO under the project's name.
package scheduling;

import kotlinx.coroutines.Dispatchers;

public final class IoScheduler extends Scheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {
        super(Dispatchers.getIO());
    }
}
