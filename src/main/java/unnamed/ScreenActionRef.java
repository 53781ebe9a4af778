/*
 * Adapts MethodRef into a no-argument ValueCallback: invoke casts the stored receiver to
 * BookingFormViewModel and reads the current form state to find the selected origin province.
 */
package unnamed;

/** Kind 29: a reference to BookingFormViewModel::loadMoreOriginCities, which loads the next page of the chosen province's cities. */
public final class ScreenActionRef extends MethodRef implements ValueCallback {
    public final int kind;

    public ScreenActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
        LookupValue province = viewModel.formState.getValue().originProvince.selected;
        // With no province selected nothing is loaded, but Unit is still returned.
        if (province != null) {
            viewModel.loadOptions(OptionType.ORIGIN_CITY, new CityOptionsLoader(viewModel, province.id, null, 1));
        }
        return UnitValue.INSTANCE;
    }
}
