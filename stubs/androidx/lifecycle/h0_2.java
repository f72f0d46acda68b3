// Stand-in for androidx.lifecycle's ViewModelKt under its compiled name: j is viewModelScope.
// lifecycle-runtime's ViewTreeLifecycleOwner under its compiled name: f finds a view's owner.
package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class h0_2 {
    private h0_2() {
    }

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
