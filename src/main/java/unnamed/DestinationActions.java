/*
 * Runs one of many no-argument actions on a receiver, chosen by a kind fixed at construction. The
 * actions are: loading a page of booking-form options, closing the clone picker, toggling search
 * visibility, reloading, setting a boolean state, shutting down a service, launching a step, or
 * sending Event.NONE. The receiver's type must match what the kind expects, or invoke fails with
 * ClassCastException. Any throwable escapes invoke unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DestinationActions extends MethodRef implements ValueCallback {
    /**
     * Chooses the branch in invoke. When the object is built through the view-model constructor,
     * it also chooses the reference name and signature.
     */
    public final int switching_field;

    public DestinationActions(int arity, Object owner, Class ownerClass, String name, String invocation, int invocationMethod, int extraFlags, int kind) {
        super(arity, owner, ownerClass, name, invocation, invocationMethod, extraFlags);
        this.switching_field = kind;
    }

    /**
     * Kinds 1 to 6 name their own view model method. Kind 0 and every other kind fall to the
     * destination-province entry, which matches what invoke does for kind 0.
     */
    public DestinationActions(BookingFormViewModel viewModel, int kind) {
        // Arity 0 matches invoke taking no arguments. Both flag arguments are 0.
        this(0, viewModel, BookingFormViewModel.class, referenceName(kind), referenceSignature(kind), 0, 0, kind);
    }

    // Name of the view model method each kind refers to.
    private static String referenceName(int kind) {
        switch (kind) {
            case 1:
                return "loadMoreDestinationCities";
            case 2:
                return "loadMoreVehicleTypes";
            case 3:
                return "loadMoreCargoCategories";
            case 4:
                return "loadMorePackagingTypes";
            case 5:
                return "closeClonePicker";
            case 6:
                return "loadMoreOriginProvinces";
            default:
                return "loadMoreDestinationProvinces";
        }
    }

    // JVM signature of the view model method each kind refers to.
    private static String referenceSignature(int kind) {
        switch (kind) {
            case 1:
                return "loadMoreDestinationCities()V";
            case 2:
                return "loadMoreVehicleTypes()V";
            case 3:
                return "loadMoreCargoCategories()V";
            case 4:
                return "loadMorePackagingTypes()V";
            case 5:
                return "closeClonePicker()V";
            case 6:
                return "loadMoreOriginProvinces()V";
            default:
                return "loadMoreDestinationProvinces()V";
        }
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.switching_field;
            Event event = Event.NONE;
            Unit unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            // Several kinds share an action: 8 and 9 both reload, 11 and 12 both set false, and
            // 15, 16 and the default all send Event.NONE.
            switch (kind) {
                case 0: {
                    BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                    // Each option type is paired with its own third argument to OptionsLoader: 1
                    // here, 4 for vehicle types, 0 for cargo categories, 3 for packaging types and
                    // 2 for origin provinces.
                    OptionsLoader action = new OptionsLoader(bookingFormViewModel, null, 1);
                    bookingFormViewModel.loadOptions(OptionType.DESTINATION_PROVINCE, action);
                    return unit;
                }
                case 1: {
                    BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                    // City options depend on the selected destination province. If no province is
                    // selected, or its id is null, nothing is loaded.
                    LookupValue province = ((BookingFormState) bookingFormViewModel.formState.getValue()).destinationProvince.selected;
                    if (province != null) {
                        String code = province.id;
                        if (code != null) {
                            CityOptionsLoader action = new CityOptionsLoader(bookingFormViewModel, code, null, 0);
                            bookingFormViewModel.loadOptions(OptionType.DESTINATION_CITY, action);
                        }
                    }
                    return unit;
                }
                case 2: {
                    BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                    OptionsLoader action = new OptionsLoader(bookingFormViewModel, null, 4);
                    bookingFormViewModel.loadOptions(OptionType.VEHICLE_TYPE, action);
                    return unit;
                }
                case 3: {
                    BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                    OptionsLoader action = new OptionsLoader(bookingFormViewModel, null, 0);
                    bookingFormViewModel.loadOptions(OptionType.CARGO_CATEGORY, action);
                    return unit;
                }
                case 4: {
                    BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                    OptionsLoader action = new OptionsLoader(bookingFormViewModel, null, 3);
                    bookingFormViewModel.loadOptions(OptionType.PACKAGING_TYPE, action);
                    return unit;
                }
                case 5: {
                    MutableStateFlow formState = ((BookingFormViewModel) receiver).formState;
                    Object value;
                    // Compare-and-set retry loop. The copy is built from the value just read, and
                    // the loop repeats if another thread changed the state in between, so neither
                    // update is lost.
                    while (!formState.compareAndSet(value = formState.getValue(),
                            BookingFormState.copy((BookingFormState) value, 0, null, null, null, null, null, null, null, null, false, false,
                            null, false, null, 0L, 57343))) {
                    }
                    return unit;
                }
                case 6: {
                    BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                    OptionsLoader action = new OptionsLoader(bookingFormViewModel, null, 2);
                    bookingFormViewModel.loadOptions(OptionType.ORIGIN_PROVINCE, action);
                    return unit;
                }
                case 7: {
                    MutableStateFlow state = ((SearchViewModel) receiver).state;
                    Object value;
                    SearchState searchState;
                    do {
                        value = state.getValue();
                        searchState = (SearchState) value;
                    } while (!state.compareAndSet(value, SearchState.copy(searchState, null, null, !searchState.visible, null, null, null, 59)));
                    return unit;
                }
                case 8:
                    ((Refresher) receiver).reload();
                    return unit;
                case 9:
                    ((Refresher) receiver).reload();
                    return unit;
                case 10:
                    ((StateHolder) receiver).state.setValue(Boolean.TRUE);
                    return unit;
                case 11:
                    ((StateHolder) receiver).state.setValue(Boolean.FALSE);
                    return unit;
                case 12:
                    ((StateHolder) receiver).state.setValue(Boolean.FALSE);
                    return unit;
                case 13: {
                    ServiceHolder serviceHolder = (ServiceHolder) receiver;
                    CoroutineScope serviceScope = serviceHolder.scope;
                    // The order is: cancel the scope, stop the holder, then close the socket. If
                    // the scope is null, nothing is stopped and the exception names
                    // coroutineScope; if only the connection manager is null, the exception names
                    // connectionManager after the stop has run.
                    if (serviceScope != null) {
                        CoroutineScopeKt.cancel(serviceScope, null);
                        serviceHolder.stop();
                        ConnectionManager connectionManager = serviceHolder.connectionManager;
                        if (connectionManager != null) {
                            ((SocketConnection) connectionManager.connection).close();
                            return unit;
                        }
                        // This call always throws, so the throw on the next line is never reached.
                        // It only keeps the branch from falling through under Java's rules.
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                case 14: {
                    StepHolder stepHolder = (StepHolder) receiver;
                    // The holder receives both a StepAction built with 9 and itself, and a
                    // StepLoader. Their behavior lives in those classes.
                    stepHolder.launch(new StepAction(9, stepHolder), new StepLoader(stepHolder, null, 1));
                    return unit;
                }
                case 15:
                    ((EventSink) receiver).onEvent(event);
                    return unit;
                case 16:
                    ((EventSink) receiver).onEvent(event);
                    return unit;
                default:
                    ((EventSink) receiver).onEvent(event);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
