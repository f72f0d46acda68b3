/*
 * Builds the checkout's PaymentViewModel for a ViewModelProvider. It takes the Application and a
 * SavedStateHandle from the CreationExtras the provider passes, and it hands on the maxSize given
 * at construction.
 */
package app.checkout2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Makes the checkout's view model with its saved state handle.
 */
public final class PaymentViewModelFactory implements ViewModelProvider.Factory {
    private final Integer maxSize;

    public PaymentViewModelFactory(Integer maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Application application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        // createSavedStateHandle needs the saved-state-registry and view-model-store owner entries
        // in these extras and throws without them.
        return (T) new PaymentViewModel(application, SavedStateHandleSupport.createSavedStateHandle(extras), maxSize);
    }
}
