// Compose UI's posted action under its compiled name: a Runnable that runs a Kotlin action.
package A0;

import kotlin.jvm.functions.Function0;

public final class z_2 implements Runnable {
    private final Function0<?> action;
    private final int kind;

    public z_2(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
