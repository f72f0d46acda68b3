// The Compose runtime's SkippableUpdater (boxed) under its compiled name: a is the composer.
package S;

import androidx.compose.runtime.Composer;

public final class x0_2 {
    public final Composer a;

    public x0_2(Composer composer) {
        this.a = composer;
    }
}
