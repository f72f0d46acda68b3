/*
 * Android view model that owns the checkout's AppComponent and exposes the saved "state" entry as
 * a flow.
 */
package app.checkout2;

import app.checkout.CheckoutDataProvider;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.h0_2;

import data.DataModule;

import launcher.LauncherState;

import logging.Logger;

import module.AppModule;

import resources.ResourceModule;

public final class PaymentViewModel extends AndroidViewModel {

    public final SavedStateHandle savedStateHandle;

    public final AppComponent component;
    public final StateFlow stateFlow;
    public volatile LauncherState launcherState;
    public final CheckoutDataProvider dataProvider;
    public volatile LaunchSession launchSession;

    public PaymentViewModel(android.app.Application application, SavedStateHandle handle, Integer maxSize) {

        super(application);

        this.savedStateHandle = handle;

        // this is handed to AppComponent before stateFlow and dataProvider are assigned, so those
        // two fields are still null while the component is being built.
        this.component = new AppComponent(
                new AppModule(),
                new DataModule(),

                new ResourceModule(19),
                maxSize,
                application,
                this
        );


        // Reads the same "state" key that StateUpdater writes, starting from null when nothing is
        // saved. Each set on that key is emitted on this flow.
        this.stateFlow = handle.getStateFlow("state", null);

        this.dataProvider = Logger.create(this, handle);

        // Runs after every final field is assigned, so ViewModelStarter receives a fully built
        // view model.
        Sd.E_2.v(h0_2.j(this), null, new ViewModelStarter(this, null), 3);
    }
}
