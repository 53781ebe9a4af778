/*
 * Runs one of thirty small coroutine bodies, chosen by the integer variant: a body for each of the
 * values 0 to 28, plus a default body. A caller builds an instance with captured values in first
 * and second. When called, invoke casts its argument and calls create, which builds a fresh
 * instance with the same variant and captured values. invoke then calls invokeSuspend on that
 * fresh instance with Unit as the resume value. Most bodies change a MutableStateFlow through a
 * compare-and-set retry loop, dispatch or emit on a view model, or compute a value. invoke returns
 * that value for a few variants and Unit for the rest.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.runtime.State;
import androidx.datastore.core.Data;
import androidx.datastore.preferences.core.Preferences;

import com.dordadex.mobile.MainActivity;
import com.dordadex.mobile.core.navigation.CarrierWaybillsRoute;
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendTask extends SuspendLambda implements SuspendFunction2 {
    /** Selects which of the bundled suspend blocks this instance runs. */
    public final int variant;
    /**
     * Captured value the body reads as its second input. It is final and set once by the
     * constructor, and create passes it unchanged into each fresh instance.
     */
    public final Object second;
    /**
     * Not final, because for some variants create assigns it after construction from the argument
     * passed to invoke; for the other variants it is a captured value copied across.
     */
    public Object first;

    /**
     * Builds variant 8 only, with the predicate as second; first stays null until create sets it
     * to the invocation argument.
     */
    public SuspendTask(Continuation continuation, Predicate predicate) {
        // Arity 2 counts the invocation argument plus the continuation, matching invoke(obj,
        // obj2).
        super(2, continuation);
        this.variant = 8;
        this.second = predicate;
    }

    /**
     * Used for the variants whose create fills first from the invocation argument afterwards (7,
     * 9, 10, 11, 17, 24, 25, 26, 27).
     */
    public SuspendTask(Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
    }

    /**
     * Used for the variants whose two inputs are both captured up front; create copies first from
     * this instance and ignores the invocation argument.
     */
    public SuspendTask(Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds variant 19. Note the order: the trip details state goes into second and the tracker
     * into first, the reverse of the parameter order.
     */
    public SuspendTask(State tripDetails, TripTracker tripTracker, Continuation continuation) {
        super(2, continuation);
        this.variant = 19;
        this.second = tripDetails;
        this.first = tripTracker;
    }

    /**
     * Every body first hands the resume value to ExceptionUtilsKt.unwrapAndThrow before using its
     * inputs; variants 9, 24 and 25 cast first before that call. Most bodies return Unit. Variants
     * 7, 8, 10 and 27 return a Boolean, and 11 and 26 return whatever their callback or forwarded
     * task produced.
     */
    @Override
    public final Object invokeSuspend(Object instruction) {
        // Any Throwable from any body reaches the catch below and goes back out through rethrow.
        try {
            switch (this.variant) {
                case 0: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    Callback callback = (Callback) this.first;
                    // Reads the current PushUiState from the Compose State at run time, so the
                    // callback gets the enabled flag as it is when the body runs, not when the
                    // task was built.
                    callback.invoke(((PushUiState) ((State) this.second).getValue()).enabled);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // The loop re-reads the flow and rebuilds the copy until compareAndSet
                    // succeeds, so a concurrent writer's change is never overwritten with a stale
                    // copy.
                    MutableStateFlow mutableStateFlow = ((TripStateHolder) this.first).state;
                    TripEvent tripEvent = (TripEvent) this.second;
                    Object value;
                    TripUiState copy;
                    do {
                        value = mutableStateFlow.getValue();
                        TripUiState tripUiState = (TripUiState) value;
                        // Only the first two TripEvent constants are handled, and each passes a
                        // different mask to copy$default; any other constant goes to
                        // StateChecks.fail and the body returns null.
                        int iOrdinal = tripEvent.ordinal();
                        if (iOrdinal != 0) {
                            if (iOrdinal != 1) {
                                StateChecks.fail();
                                return null;
                            }
                            copy = TripUiState.copy$default(tripUiState, false, null, false, false, false, false, false, false,
                                    false, false, false, false, false, null, false, null, -536870913, 3);
                        } else {
                            copy = TripUiState.copy$default(tripUiState, false, null, false, false, false, false, false, false,
                                    false, false, false, false, false, null, false, null, -268435457, 3);
                        }
                    } while (!mutableStateFlow.compareAndSet(value, copy));
                    return Unit.INSTANCE;
                }
                case 2: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    ContentViewModel baseViewModel = (ContentViewModel) this.first;
                    // Writes the reduced ViewState first, then emits a ShowMessage built from
                    // second, then dispatches a FetchEffect; observers of the flow see the state
                    // change before the message is emitted.
                    MutableStateFlow mutableStateFlow2 = baseViewModel.state;
                    Object value2;
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, ViewState.copy$default((ViewState) value2, false, null, null, null, 11)));
                    baseViewModel.emit(new ShowMessage((String) this.second));
                    baseViewModel.dispatch(new EffectDsl(4), new FetchEffect(baseViewModel, null, 1));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    CargoViewModel cargoViewModel = (CargoViewModel) this.first;
                    // The id is stored on the view model and also passed to SaveCargoEffect, so
                    // both hold the same value from params.
                    String str = ((CargoParams) this.second).cargoId;
                    cargoViewModel.cargoId = str;
                    cargoViewModel.dispatch(new EffectDsl(4), new SaveCargoEffect(cargoViewModel, str, null, 2));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    RouteViewModel routeViewModel = (RouteViewModel) this.first;
                    // Dispatches LoadRouteEffect with the route id taken from the captured params;
                    // nothing else on the view model changes here.
                    routeViewModel.dispatch(new EffectDsl(4), new LoadRouteEffect(routeViewModel, ((RouteParams) this.second).routeId, null, 2));
                    return Unit.INSTANCE;
                }
                case 5: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    WaybillViewModel waybillViewModel = (WaybillViewModel) this.first;
                    // Same pattern as the route body, using the waybill id from the captured
                    // params.
                    waybillViewModel.dispatch(new EffectDsl(4), new LoadWaybillEffect(waybillViewModel, ((WaybillParams) this.second).waybillId, null, 1));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    WaybillViewModel waybillViewModel2 = (WaybillViewModel) this.first;
                    MutableStateFlow mutableStateFlow3 = waybillViewModel2.state;
                    Object value3;
                    do {
                        value3 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value3, WaybillState.copy$default((WaybillState) value3, false, null, false, null, "", 11)));
                    waybillViewModel2.emit(new ShowMessage((String) this.second));
                    waybillViewModel2.emit(new NavigateTo(CarrierWaybillsRoute.INSTANCE));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    JobHolder jobHolder = (JobHolder) this.second;
                    // getAndSet empties jobRef and hands any previous job to WatchedJobTask.
                    // Example: if jobRef held job A, A goes to the new task, jobRef becomes null,
                    // and the compareAndSet below stores the new job B and returns true.
                    Job job = (Job) jobHolder.jobRef.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.jobRef;
                    LaunchedJob launchedJob = LaunchKt.launchDefault$default(coroutineScope, null, null, new WatchedJobTask(job, jobHolder, null, 3), 3);
                    boolean installed = true;
                    // Only one watched job may be installed; give up if another one got there first.
                    while (!atomicReference.compareAndSet(null, launchedJob)) {
                        if (atomicReference.get() != null) {
                            installed = false;
                            break;
                        }
                    }
                    // Boxed as a Boolean; invoke returns it unchanged for variant 7.
                    return installed;
                }
                case 8: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    SwitchDelegate switchDelegate = (SwitchDelegate) this.first;
                    // first is the invocation argument; it must also implement Bindable, or the
                    // cast throws ClassCastException.
                    Binding binding = ((Bindable) switchDelegate).getBinding();
                    // The predicate's boolean result is the body's result, and invoke returns it
                    // as is.
                    return ((Predicate) this.second).test(binding);
                }
                case 9: {
                    // Read before unwrapAndThrow; it is the invocation argument that create placed
                    // in first.
                    UserStats userStats = (UserStats) this.first;
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MutableStateFlow mutableStateFlow4 = ((SessionViewModel) this.second).state;
                    Object value5;
                    do {
                        value5 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value5, new SessionState(false, false, userStats)));
                    return Unit.INSTANCE;
                }
                case 10: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    androidx.datastore.core.State priorityItem = (androidx.datastore.core.State) this.first;
                    // True only when first is a Data state whose version does not exceed second's.
                    // Example: Data at version 3 against version 5 gives true; version 6 gives
                    // false; a first that is not Data gives false whatever the versions.
                    return (priorityItem instanceof Data) && priorityItem.getVersion() <= ((androidx.datastore.core.State) this.second).getVersion();
                }
                case 11: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // The job is looked up in the invocation scope's context, so it is
                    // cancellation of that job that the handler below reacts to.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.first).getCoroutineContext();
                    ValueCallback callback = (ValueCallback) this.second;
                    // Runs the callback on this thread, letting cancellation of the parent job interrupt it.
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadState threadState = new ThreadState();
                        // Registers threadState on the scope's job, passing true to
                        // invokeOnCompletion, and keeps the returned handle on threadState.
                        threadState.cancelHandle = Jobs.invokeOnCompletion(Jobs.jobOf(coroutineContext), true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = ThreadState.STATE;
                        while (true) {
                            // States 0, 2 and 3 all lead to the callback: 0 after a compareAndSet
                            // to the same value, which retries only if another thread changed the
                            // field first. Any other state goes to ThreadState.invalidState.
                            int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadState.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                // The callback's return value becomes the body's result, and
                                // invoke returns it for variant 11.
                                return callback.call();
                            } finally {
                                // clearInterrupt runs whether the callback returns or throws.
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt that reaches here becomes a CancellationException with the
                        // InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 12: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    ConnectionManager connectionManager = (ConnectionManager) this.first;
                    ConnectionParams connectionParams = (ConnectionParams) this.second;
                    Connection connection = connectionParams.connection;
                    // The connection is attached to the manager with the token before it is opened
                    // and started, so the manager already holds it when it starts.
                    ConnectionManager.attach(connection, connectionManager, connectionParams.token);
                    connection.open(null).start();
                    return Unit.INSTANCE;
                }
                case 13: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    CacheStore cacheStore = (CacheStore) this.first;
                    // Wraps the captured string in a new CacheKey on every run; the store decides
                    // what a repeated key does.
                    cacheStore.put(new CacheKey((String) this.second));
                    return Unit.INSTANCE;
                }
                case 14: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    ViewModelState viewModelState = (ViewModelState) this.first;
                    // The view model state is reset before the disposable is released.
                    viewModelState.reset();
                    ((Disposable) this.second).dispose();
                    return Unit.INSTANCE;
                }
                case 15: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    String str2 = (String) this.first;
                    // A null string skips the dispatch. An empty or blank string is not filtered
                    // here and is still passed to OptionLoader.
                    if (str2 != null) {
                        BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) this.second;
                        bookingFormViewModel.dispatch(new EffectDsl(4), new OptionLoader(bookingFormViewModel, str2, null, 3));
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MainActivity mainActivity = (MainActivity) this.first;
                    Context applicationContext = mainActivity.getApplicationContext();
                    // Looks up the TripSessionManager through the entry point on the application
                    // context, so the manager does not depend on this activity instance.
                    TripSessionManager tripSessionManager = (TripSessionManager) ((SingletonComponentImpl) (TripEntryPoint) EntryPointAccessor.fromApplication(
                            TripEntryPoint.class, ProgressBarKt.applicationContext(applicationContext.getApplicationContext())))
                            .tripSessionManagerProvider.get();
                    // The session state is read when the body runs. When the session is inactive,
                    // the stored booking id is removed and a stop action is sent to
                    // TripLocationForegroundService.
                    if (!((TripSessionState) ((State) this.second).getValue()).isActive) {
                        tripSessionManager.bookingStore.prefs.edit().remove("active_booking_id").apply();
                        Context context = tripSessionManager.context;
                        Intent intent = new Intent(context, TripLocationForegroundService.class);
                        intent.setAction("com.dordadex.mobile.action.TRIP_LOCATION_STOP");
                        context.startService(intent);
                    } else {
                        String storedBookingId = tripSessionManager.bookingStore.prefs.getString("active_booking_id", null);
                        String activeBookingId = null;
                        // A stored id that is null or blank counts as absent. Example: a stored
                        // value of spaces does not resume anything; a non-blank id is passed to
                        // resumeTrip.
                        if (storedBookingId != null && !StringSearchKt.isBlank(storedBookingId)) {
                            activeBookingId = storedBookingId;
                        }
                        if (activeBookingId != null) {
                            tripSessionManager.resumeTrip(activeBookingId);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    throw null;
                }
                case 18: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MutableStateFlow mutableStateFlow5 = ((SearchViewModel) this.first).state;
                    Object value6;
                    do {
                        value6 = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(value6, SearchState.copy$default((SearchState) value6, null, null, false, null, "changes_accepted", null, 15)));
                    ((ValueCallback) this.second).call();
                    return Unit.INSTANCE;
                }
                case 19: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // Each link of the details, trip and id chain is null-checked. Tracking starts
                    // in ACTIVE mode only when all three are present.
                    TripDetails tripDetails = (TripDetails) ((State) this.second).getValue();
                    if (tripDetails != null) {
                        TripInfo tripInfo = tripDetails.trip;
                        if (tripInfo != null) {
                            String str3 = tripInfo.tripId;
                            if (str3 != null) {
                                ((TripTracker) this.first).startTracking(str3, TrackingMode.ACTIVE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // first is a one-element array read when the body runs, so a WebView stored in
                    // slot 0 after the task was built is still used; a null slot skips the call.
                    WebView webView = ((WebView[]) this.first)[0];
                    if (webView != null) {
                        // second is pasted into the script text as the argument, so it has to be a
                        // valid JavaScript expression. The typeof guard makes the script do
                        // nothing on a page without updateTripTrail.
                        webView.evaluateJavascript("if (typeof updateTripTrail === 'function') { updateTripTrail(" + ((String) this.second) + "); }", null);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MutableStateFlow mutableStateFlow6 = ((BookingFormViewModel) this.first).formState;
                    Object value7;
                    do {
                        value7 = mutableStateFlow6.getValue();
                    } while (!mutableStateFlow6.compareAndSet(value7, BookingFormState.copy$default((BookingFormState) value7, 0, null, null, null, null, null, null, null, null, true, false, null, false, null, 0L, 61951)));
                    ((ValueCallback) this.second).call();
                    return Unit.INSTANCE;
                }
                case 22: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MutableStateFlow mutableStateFlow7 = ((BookingFormViewModel) this.first).formState;
                    Object value8;
                    do {
                        value8 = mutableStateFlow7.getValue();
                    } while (!mutableStateFlow7.compareAndSet(value8, BookingFormState.copy$default((BookingFormState) value8, 3, null, null, null, null, null, null, null, null, false, false, null, false, null, 0L, 63486)));
                    return Unit.INSTANCE;
                }
                case 23: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MutableStateFlow mutableStateFlow8 = ((BookingFormViewModel) this.first).formState;
                    Object value9;
                    do {
                        value9 = mutableStateFlow8.getValue();
                    } while (!mutableStateFlow8.compareAndSet(value9, BookingFormState.copy$default((BookingFormState) value9, 2, null, null, null, null, null, null, null, null, false, false, null, false, null, 0L, 63486)));
                    return Unit.INSTANCE;
                }
                case 24: {
                    // The item list is the invocation argument, cast before unwrapAndThrow.
                    List list = (List) this.first;
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    MutableStateFlow mutableStateFlow9 = ((ResultsViewModel) this.second).results;
                    Object value10;
                    ResultsState resultsState;
                    ArrayList arrayList;
                    ArrayList arrayList2;
                    do {
                        value10 = mutableStateFlow9.getValue();
                        resultsState = (ResultsState) value10;
                        // collectionSizeOrDefault returns the size of a Collection, so both lists
                        // start sized to the item count.
                        arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((ResultItem) it.next()).label);
                        }
                        // Labels and values are built from the same iteration order, so index i in
                        // both lists refers to the same item. Both lists are rebuilt on each retry
                        // of the loop.
                        arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((ResultItem) it2.next()).value);
                        }
                    } while (!mutableStateFlow9.compareAndSet(value10, ResultsState.copy$default(resultsState, false, false, arrayList, arrayList2, !list.isEmpty() ? 0 : -1, false, 3)));
                    return Unit.INSTANCE;
                }
                case 25: {
                    PermissionSettings permissionSettings = (PermissionSettings) this.first;
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // The push_notifications lookup and the enabled field of the settings are
                    // separate inputs. The first drives pushSettings and the toggle effect; the
                    // second drives the analytics user id and the granted branch below.
                    boolean zIsEnabled = permissionSettings.isEnabled("push_notifications");
                    ((SettingsViewModel) this.second).pushSettings.enabled = zIsEnabled;
                    if (zIsEnabled) {
                        SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                        settingsViewModel.dispatch(new ResetAction(13), new PushToggleEffect(settingsViewModel, null, 1));
                    }
                    if (!permissionSettings.enabled) {
                        // When the settings are not enabled, the analytics user id is set to null.
                        Analytics.INSTANCE.setUserId(null);
                    }
                    MutableStateFlow mutableStateFlow10 = ((SettingsViewModel) this.second).settingsState;
                    Object value11;
                    PushStatus pushStatus;
                    do {
                        value11 = mutableStateFlow10.getValue();
                        Integer num = permissionSettings.code;
                        // A code above 41 is checked first and wins over enabled. Example: code 42
                        // gives PushBlocked even when enabled; code 41 with enabled and a null
                        // message gives PushGranted with an empty string; no code and not enabled
                        // gives PushOff.
                        if (num != null && 41 < num.intValue()) {
                            pushStatus = PushBlocked.INSTANCE;
                        } else if (permissionSettings.enabled) {
                            String message = permissionSettings.message;
                            pushStatus = new PushGranted(message == null ? "" : message);
                        } else {
                            pushStatus = PushOff.INSTANCE;
                        }
                    } while (!mutableStateFlow10.compareAndSet(value11, new PushUiState(pushStatus, permissionSettings, false)));
                    return Unit.INSTANCE;
                }
                case 26: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // The scope's interceptor becomes both the dispatcher of the forwarding task
                    // and the context of runBlocking below.
                    CoroutineContext.Element contextElement = ((CoroutineScope) this.first).getCoroutineContext().get(ContinuationInterceptor.Key);
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) contextElement;
                    CompletableResult completableResult = Deferreds.create();
                    // CoroutineStart.UNDISPATCHED runs ResultForwardingTask on the current thread
                    // until its first suspension. If it finishes without suspending, the loop
                    // below is skipped and getCompleted returns the result at once.
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, new ResultForwardingTask(completableResult, (Function2) this.second, null, 5));
                    Object result;
                    // Keep blocking until the forwarded result is available, ignoring interrupts.
                    while (!completableResult.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking waits for the forwarded result on the interceptor; its
                            // return value is returned at once. An interrupt restarts the loop
                            // after another completion check.
                            result = LaunchKt.runBlocking(dispatcher, new AwaitResultTask(completableResult, null, 20));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // Reached only when the result was already complete before any blocking wait.
                    result = completableResult.getCompleted();
                    return result;
                }
                case 27: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // Only the key names of the preferences map matter; the stored values are
                    // never read.
                    Iterable permissionKeys = (Iterable) ((Preferences) this.first).asMap().keySet();
                    ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissionKeys, 10));
                    for (Preferences.Key permission : (Iterable<Preferences.Key>) permissionKeys) {
                        arrayList3.add(permission.getName());
                    }
                    Set set = (Set) this.second;
                    // The shared empty set counts as a match; otherwise a match needs a name missing from the registry.
                    if (set != EmptySet.INSTANCE) {
                        Iterable required = (Iterable) set;
                        // An empty required set that is not the shared EmptySet instance skips the
                        // loop and returns false. Example: keys {a, b} with required {a, c} give
                        // true because c is missing; required {a} gives false.
                        if (!(required instanceof Collection) || !((Collection) required).isEmpty()) {
                            Iterator it4 = required.iterator();
                            while (it4.hasNext()) {
                                if (!arrayList3.contains((String) it4.next())) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                }
                case 28: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // The camera permission is requested only while the state holds false; when it
                    // is true, nothing happens.
                    if (!((Boolean) ((State) this.second).getValue()).booleanValue()) {
                        ((PermissionRequester) this.first).requestPermission("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ExceptionUtilsKt.unwrapAndThrow(instruction);
                    // Covers variant 29 and any variant outside 0 to 28; the callback in first
                    // runs only while the captured state holds true.
                    if (((Boolean) ((State) this.second).getValue()).booleanValue()) {
                        ((ValueCallback) this.first).call();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged, checked or not. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * obj is the invocation argument, cast to the type the variant expects, and obj2 is the
     * continuation. A fresh instance from create runs the body, so this instance's fields never
     * change. Only variants 7, 8, 10, 11, 26 and 27 return the body's result; the others return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendTask) create((Continuation) obj2, (ErrorInfo) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendTask) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((SuspendTask) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((Continuation) obj2, (SwitchDelegate) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ((SuspendTask) create((Continuation) obj2, (UserStats) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((SuspendTask) create((Continuation) obj2, (androidx.datastore.core.State) obj)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 18:
                ((SuspendTask) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((SuspendTask) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((SuspendTask) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((SuspendTask) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((SuspendTask) create((Continuation) obj2, (List) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((SuspendTask) create((Continuation) obj2, (PermissionSettings) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                return ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SuspendTask) create((Continuation) obj2, (Preferences) obj)).invokeSuspend(Unit.INSTANCE);
            case 28:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Copies the variant and captured values into a new instance. Variants 7 to 11, 17 and 24 to
     * 27 also store obj in first; the other variants ignore obj.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // second is read once into a local and then cast to the type each variant expects.
        Object second = this.second;
        switch (this.variant) {
            case 0:
                return new SuspendTask((Callback) this.first, (State) second, continuation, 0);
            case 1:
                return new SuspendTask((TripStateHolder) this.first, (TripEvent) second, continuation, 1);
            case 2:
                return new SuspendTask((ContentViewModel) this.first, (String) second, continuation, 2);
            case 3:
                return new SuspendTask((CargoViewModel) this.first, (CargoParams) second, continuation, 3);
            case 4:
                return new SuspendTask((RouteViewModel) this.first, (RouteParams) second, continuation, 4);
            case 5:
                return new SuspendTask((WaybillViewModel) this.first, (WaybillParams) second, continuation, 5);
            case 6:
                return new SuspendTask((WaybillViewModel) this.first, (String) second, continuation, 6);
            case 7: {
                SuspendTask suspendTask = new SuspendTask((JobHolder) second, continuation, 7);
                suspendTask.first = obj;
                return suspendTask;
            }
            case 8: {
                SuspendTask suspendTask2 = new SuspendTask(continuation, (Predicate) second);
                suspendTask2.first = obj;
                return suspendTask2;
            }
            case 9: {
                SuspendTask suspendTask3 = new SuspendTask((SessionViewModel) second, continuation, 9);
                suspendTask3.first = obj;
                return suspendTask3;
            }
            case 10: {
                SuspendTask suspendTask4 = new SuspendTask((androidx.datastore.core.State) second, continuation, 10);
                suspendTask4.first = obj;
                return suspendTask4;
            }
            case 11: {
                SuspendTask suspendTask5 = new SuspendTask((ValueCallback) second, continuation, 11);
                suspendTask5.first = obj;
                return suspendTask5;
            }
            case 12:
                return new SuspendTask((ConnectionManager) this.first, (ConnectionParams) second, continuation, 12);
            case 13:
                return new SuspendTask((CacheStore) this.first, (String) second, continuation, 13);
            case 14:
                return new SuspendTask((ViewModelState) this.first, (Disposable) second, continuation, 14);
            case 15:
                return new SuspendTask((String) this.first, (BookingFormViewModel) second, continuation, 15);
            case 16:
                return new SuspendTask((MainActivity) this.first, (State) second, continuation, 16);
            case 17: {
                SuspendTask suspendTask6 = new SuspendTask((EventSource) second, continuation, 17);
                suspendTask6.first = obj;
                return suspendTask6;
            }
            case 18:
                return new SuspendTask((SearchViewModel) this.first, (ValueCallback) second, continuation, 18);
            case 19:
                // Goes through the dedicated variant 19 constructor, whose argument order puts the
                // state before the tracker.
                return new SuspendTask((State) second, (TripTracker) this.first, continuation);
            case 20:
                return new SuspendTask((WebView[]) this.first, (String) second, continuation, 20);
            case 21:
                return new SuspendTask((BookingFormViewModel) this.first, (ValueCallback) second, continuation, 21);
            case 22:
                return new SuspendTask((BookingFormViewModel) this.first, (OptionsParams) second, continuation, 22);
            case 23:
                return new SuspendTask((BookingFormViewModel) this.first, (OptionsRequest) second, continuation, 23);
            case 24: {
                SuspendTask suspendTask7 = new SuspendTask((ResultsViewModel) second, continuation, 24);
                suspendTask7.first = obj;
                return suspendTask7;
            }
            case 25: {
                SuspendTask suspendTask8 = new SuspendTask((SettingsViewModel) second, continuation, 25);
                suspendTask8.first = obj;
                return suspendTask8;
            }
            case 26: {
                SuspendTask suspendTask9 = new SuspendTask((Function2) second, continuation, 26);
                suspendTask9.first = obj;
                return suspendTask9;
            }
            case 27: {
                SuspendTask suspendTask10 = new SuspendTask((Set) second, continuation, 27);
                suspendTask10.first = obj;
                return suspendTask10;
            }
            case 28:
                return new SuspendTask((PermissionRequester) this.first, (State) second, continuation, 28);
            default:
                // The copy always gets variant 29, so an instance with any variant outside 0 to 28
                // yields a copy with variant 29, which runs the same default body.
                return new SuspendTask((ValueCallback) this.first, (State) second, continuation, 29);
        }
    }
}
