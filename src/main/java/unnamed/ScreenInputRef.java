/*
 * A bound MethodRef used as a one-argument Callback: invoke casts the receiver to
 * BookingFormViewModel and picks the call by kind, casting the argument to the type that call
 * takes.
 */
package unnamed;

/**
 * References to BookingFormViewModel's destination lists: kind 27 searchDestinationProvinces, 28
 * selectDestinationProvince, and the one-argument constructor's searchDestinationCities.
 */
public final class ScreenInputRef extends MethodRef implements Callback {
    public final int kind;

    public ScreenInputRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    public ScreenInputRef(BookingFormViewModel viewModel) {
        // Arity 1 and kind 0, so invoke takes its final branch and treats the argument as a city
        // name.
        this(1, viewModel, BookingFormViewModel.class, "searchDestinationCities", "searchDestinationCities(Ljava/lang/String;)V", 0, 0, 0);
    }

    @Override
    public final Object invoke(Object arg) {
        BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
        if (kind == 27) {
            // The query also goes into the ViewModelTask that requestOptions receives.
            viewModel.requestOptions(OptionType.DESTINATION_PROVINCE, (String) arg, new ViewModelTask(viewModel, arg, null, 11));
        } else if (kind == 28) {
            viewModel.setDestinationProvince((LookupValue) arg);
        } else {
            viewModel.setDestinationCity((String) arg);
        }
        return UnitValue.INSTANCE;
    }
}
