// Stand-in for the dependency-injection runtime's provision check (Dagger's
// Preconditions.checkNotNullFromProvides), under the name the project's providers call; the same
// merged class holds the checkout's data-provider constructor (create).
package logging;

import dagger.internal.Preconditions;

public final class Logger {
    private Logger() {
    }

    public static Object log(Object provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }

    public static app.checkout.CheckoutDataProvider create(app.checkout2.PaymentViewModel viewModel,
            androidx.lifecycle.SavedStateHandle handle) {
        return new app.checkout.CheckoutDataProvider(viewModel, handle);
    }
}
