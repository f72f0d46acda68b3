// Stands for the Compose runtime's updateChangedFlags under an invented name: the changed flags a
// restarted composable passes on.
package runtime;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }
}
