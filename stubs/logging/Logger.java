// Stand-in for the dependency-injection runtime's provision check (Dagger's
// Preconditions.checkNotNullFromProvides), under the name the project's providers call.
package logging;

import dagger.internal.Preconditions;

public final class Logger {
    private Logger() {
    }

    public static Object log(Object provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }
}
