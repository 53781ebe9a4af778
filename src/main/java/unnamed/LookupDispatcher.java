/*
 * Routes a single-argument callback to a view-model action chosen by an integer kind fixed at
 * construction. The MethodRef superclass holds the receiver and the reported name and signature,
 * and invoke switches on kind, casts the argument and the receiver, and calls the matching
 * operation. Kinds 0–11 drive BookingFormViewModel lookups and selections, 12–14 update
 * SearchViewModel state, 16 maps a string, and every other kind sends an invoice filter event.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LookupDispatcher extends MethodRef implements Callback {
    /**
     * Chooses both the reported method name and the branch invoke takes; the two stay consistent
     * only for kinds 0–7.
     */
    public final int kind;

    /**
     * General form that passes every MethodRef field through as given; only kind is stored here.
     */
    public LookupDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    /**
     * Any kind other than 1–7 falls through to the kind-0 name, so kinds 8 and above report
     * "selectDestinationCity".
     */
    private static String methodName(int kind) {
        if (kind == 0) return "selectDestinationCity";
        if (kind == 1) return "searchVehicleTypes";
        if (kind == 2) return "selectVehicleType";
        if (kind == 3) return "searchCargoCategories";
        if (kind == 4) return "selectCargoCategory";
        if (kind == 5) return "searchPackagingTypes";
        if (kind == 6) return "selectPackagingType";
        if (kind != 7) return "selectDestinationCity";
        return "cloneFromLoad";
    }

    /**
     * Returns the same name followed by a JVM method descriptor, with the same fallback as
     * methodName for kinds outside 1–7.
     */
    private static String methodSignature(int kind) {
        if (kind == 0) return "selectDestinationCity(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind == 1) return "searchVehicleTypes(Ljava/lang/String;)V";
        if (kind == 2) return "selectVehicleType(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind == 3) return "searchCargoCategories(Ljava/lang/String;)V";
        if (kind == 4) return "selectCargoCategory(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind == 5) return "searchPackagingTypes(Ljava/lang/String;)V";
        if (kind == 6) return "selectPackagingType(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind != 7) return "selectDestinationCity(Lcom/example/mobile/domain/model/LookupItem;)V";
        return "cloneFromLoad(Ljava/lang/String;)V";
    }

    /**
     * Fixes the arity at 1 and the owner at BookingFormViewModel, and derives the name and
     * signature from kind, so callers supply only the receiver and the kind.
     */
    public LookupDispatcher(BookingFormViewModel viewModel, int kind) {
        super(1, viewModel, BookingFormViewModel.class, methodName(kind), methodSignature(kind), 0, 0);
        this.kind = kind;
    }

    /**
     * Each branch casts arg to the type its kind expects, so a mismatched argument throws
     * ClassCastException. Every branch except kind 16 returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                LookupValue item = (LookupValue) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                // Selection branches wrap the chosen item in a SelectionUpdate whose second value
                // differs per option type (5 here, 1, 3, 2 and 6 below) and pass it to
                // selectLookup.
                SelectionUpdate update = new SelectionUpdate(item, 5);
                viewModel.selectLookup(OptionType.DESTINATION_CITY, update);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                // Search branches give requestOptions the option type, the raw query and a
                // ViewModelTask built from the same view model and query.
                viewModel.requestOptions(OptionType.VEHICLE_TYPE, query, new ViewModelTask(viewModel, query, null, 14));
                return UnitValue.INSTANCE;
            }
            case 2: {
                LookupValue item = (LookupValue) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.selectLookup(OptionType.VEHICLE_TYPE, new SelectionUpdate(item, 1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.requestOptions(OptionType.CARGO_CATEGORY, query, new ViewModelTask(viewModel, query, null, 6));
                return UnitValue.INSTANCE;
            }
            case 4: {
                LookupValue item = (LookupValue) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.selectLookup(OptionType.CARGO_CATEGORY, new SelectionUpdate(item, 3));
                return UnitValue.INSTANCE;
            }
            case 5: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.requestOptions(OptionType.PACKAGING_TYPE, query, new ViewModelTask(viewModel, query, null, 12));
                return UnitValue.INSTANCE;
            }
            case 6: {
                LookupValue item = (LookupValue) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.selectLookup(OptionType.PACKAGING_TYPE, new SelectionUpdate(item, 2));
                return UnitValue.INSTANCE;
            }
            case 7: {
                String loadId = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                ViewModelTask task = new ViewModelTask(viewModel, loadId, null, 1);
                // Starts the clone task through launch and pairs it with a
                // BookingFormFailureLogger.
                viewModel.launch(new BookingFormFailureLogger(4), task);
                return UnitValue.INSTANCE;
            }
            case 8: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                ViewModelTask task = new ViewModelTask(viewModel, query, null, 10);
                viewModel.requestOptions(OptionType.ORIGIN_PROVINCE, query, task);
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Origin province and city go through dedicated setters instead of selectLookup or
                // requestOptions.
                LookupValue item = (LookupValue) arg;
                ((BookingFormViewModel) this.receiver).setOriginProvince(item);
                return UnitValue.INSTANCE;
            }
            case 10: {
                String query = (String) arg;
                ((BookingFormViewModel) this.receiver).setOriginCity(query);
                return UnitValue.INSTANCE;
            }
            case 11: {
                LookupValue item = (LookupValue) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                SelectionUpdate update = new SelectionUpdate(item, 6);
                viewModel.selectLookup(OptionType.ORIGIN_CITY, update);
                return UnitValue.INSTANCE;
            }
            case 12: {
                String query = (String) arg;
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                Object value;
                // The loop retries until compareAndSet succeeds, so the state read and the
                // replacement built from it belong to one snapshot and a concurrent write is not
                // overwritten. Only the query argument is passed through to the copy.
                while (!state.compareAndSet(value = state.getValue(), SearchState.copy((SearchState) value, query, null, false, null, null, null, 62))) {}
                return UnitValue.INSTANCE;
            }
            case 13: {
                WeightRange weight = (WeightRange) arg;
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                // The != check compares references, so passing the same WeightRange instance skips
                // the update entirely. An equal but distinct instance still triggers the loop.
                if (((SearchState) state.getValue()).weight != weight) {
                    Object expected;
                    SearchState current;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (SearchState) value;
                    } while (!state.compareAndSet(expected, SearchState.copy(current, null, weight, false, null, null, null, 61)));
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                DimensionRange dimensions = (DimensionRange) arg;
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                // The same reference-identity guard as the weight branch, followed by a CAS retry
                // loop that replaces only the dimensions.
                if (((SearchState) state.getValue()).dimensions != dimensions) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), SearchState.copy((SearchState) value, null, null, false, dimensions, null, null, 55))) {}
                }
                return UnitValue.INSTANCE;
            }
            // This branch returns StringMapper's result directly instead of Unit.
            case 16:
                return StringMapper.map((String) arg);
            // Kind 15 and every other unlisted value end up here, so such a receiver must be an
            // InvoiceViewModel.
            default: {
                String filter = (String) arg;
                InvoiceViewModel viewModel = (InvoiceViewModel) this.receiver;
                viewModel.onEvent(new FilterEvent(filter));
                return UnitValue.INSTANCE;
            }
        }
    }
}
