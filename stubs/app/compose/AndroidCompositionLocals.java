// Stand-in for Compose UI's ProvideAndroidCompositionLocals (internal) under an invented name: a
// provides the host view and its context to the content, the composer passed in.
package app.compose;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {
    }

    public static void a(View owner, Function2 content, Composer composer, int changed) {
        // Provides only the view and its context; Compose's helper provides more locals.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {
                AndroidCompositionLocals_androidKt.getLocalView().provides(owner),
                AndroidCompositionLocals_androidKt.getLocalContext().provides(owner.getContext())
        }, content, composer, 8);
    }
}
