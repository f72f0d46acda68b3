/*
 * Java tests for the payment view model graph that MainActivity creates. StateHandler saves sheet
 * state and selection into the view model's savedStateHandle and sets the tracer's flow. Its
 * process call suspends on a collector, holds a launch session while suspended, and on resume
 * saves the collected selection. ComponentProvider builds a coordinator that turns finished flow
 * events from a repository into view events on a channel. Each test gets a fully set-up activity
 * and runs the main looper with idle() before asserting.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsTracker;
import api.ApiFactory;
import app.MainActivity;
import app.intent.IntentRepository;
import app.payments.factory.SwitchingProvider;
import app.viewmodel.SelectionSource;
import app.viewmodel.Tracer;
import app.viewmodel.ViewEvent;
import app.viewmodel.ViewEventFailed;
import channels.EventChannel;
import channels.EventReceiver;
import details.PaymentDetails;
import flow.FlowEventFinished;
import flow.FlowEventStarted;
import flow.FlowRepository;
import host.ActivityHost;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import launcher.LauncherStorage;
import sheet.SheetFlow;
import sheet.SheetState;
import sources.SourceFailed;

@RunWith(RobolectricTestRunner.class)
public class CheckoutGraphTest {
    private static PaymentViewModel startViewModel() {
        // setup() drives the activity through its creation lifecycle, so paymentViewModel and its
        // component exist when it returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.paymentViewModel;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedStateIsTracedByTheViewModel() {
        PaymentViewModel viewModel = startViewModel();
        SheetState sheet = new SheetState(new PaymentDetails(SheetFlow.Setup));
        // The state is stored under "state", and the sheet's flow (Setup here) is passed on to the
        // tracer.
        new StateHandler(viewModel).save(sheet, new SelectionSource("card"));
        idle();
        CheckoutState state = (CheckoutState) viewModel.savedStateHandle.get("state");
        assertSame(sheet, state.sheetState);
        assertEquals(new SelectionSource("card"), state.selection);
        assertEquals(SheetFlow.Setup, ((Tracer) viewModel.component.tracerProvider.get()).flow);
    }

    @Test
    public void processResumesWithTheCollectedSelection() {
        PaymentViewModel viewModel = startViewModel();
        List<Continuation> waiting = new ArrayList<>();
        List<Object> done = new ArrayList<>();
        // Stands in as the caller's continuation so the test can see what process eventually
        // returns.
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done.add(result);
            }
        };
        LaunchSession session = new LaunchSession("launch-1");
        SheetState sheet = new SheetState(new PaymentDetails(SheetFlow.Payment));
        // From Java the suspend function takes its continuation as the last argument. The
        // collector suspends by storing its continuation and returning COROUTINE_SUSPENDED, so
        // process suspends too.
        Object first = StateHandler.process(new StateHandler(viewModel), sheet, (s, c) -> {
            waiting.add(c);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, false, session, completion);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        // The launch session is kept on the view model only while the collector is waiting.
        assertSame(session, viewModel.launchSession);

        // Resuming the collector's continuation finishes process. The completion receives the
        // selection, the session is cleared, and the selection is saved in the state.
        waiting.get(0).resumeWith(new SelectionSource("bank_account"));
        idle();
        assertEquals(Collections.singletonList(new SelectionSource("bank_account")), done);
        assertNull(viewModel.launchSession);
        assertEquals(new SelectionSource("bank_account"), ((CheckoutState) viewModel.savedStateHandle.get("state")).selection);
    }

    @Test
    public void coordinatorTurnsFinishedFlowsIntoViewEvents() throws Exception {
        PaymentViewModel viewModel = startViewModel();
        AppComponent component = viewModel.component;
        FlowRepository repository = new FlowRepository();
        EventChannel channel = new EventChannel();
        config.Configuration helper = new config.Configuration("secret", "pk_test", null);
        // Most dependencies come from the activity's component; the repository and channel are
        // fresh instances the test keeps, so it can feed events in and read results out.
        ComponentProvider provider = new ComponentProvider(
                component.viewModelScopeProvider, sc.e_2.a(Robolectric.buildActivity(MainActivity.class).get()),
                new ApiFactory(sc.e_2.a(new LauncherStorage()), component.loggerProvider, 0),
                sc.e_2.a(new EventReceiver()), sc.e_2.a(channel), sc.e_2.a((kotlin.jvm.functions.Function1) message -> kotlin.Unit.INSTANCE),
                sc.e_2.a(new ActivityHost()), component.context, sc.e_2.a(new AnalyticsTracker()),
                component.viewModelContext, sc.e_2.a(repository), component.tracerProvider,
                sc.e_2.a(Boolean.TRUE), sc.e_2.a(Collections.emptySet()), sc.e_2.a(new StateHandler(viewModel)),
                new SwitchingProvider(sc.e_2.a(helper), sc.e_2.a(new IntentRepository()), 28), sc.e_2.a(Boolean.FALSE));
        CheckoutCoordinator coordinator = (CheckoutCoordinator) provider.get();
        assertSame(channel, coordinator.events);
        idle();

        IllegalStateException cause = new IllegalStateException("declined");
        // Started then Finished with a failed source must produce one ViewEventFailed carrying the
        // same cause. runBlocking with first waits for the first event on the channel.
        repository.events.tryEmit(FlowEventStarted.INSTANCE);
        repository.events.tryEmit(new FlowEventFinished(new SourceFailed(cause)));
        idle();
        ViewEvent event = (ViewEvent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(channel.events, cont));
        assertEquals(new ViewEventFailed(cause), event);
    }
}
