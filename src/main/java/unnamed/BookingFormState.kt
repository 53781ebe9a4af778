package unnamed

import kotlinx.serialization.Serializable

/** The lists of the booking form's pickers. */
enum class OptionType {
    ORIGIN_PROVINCE,
    ORIGIN_CITY,
    DESTINATION_PROVINCE,
    DESTINATION_CITY,
    VEHICLE_TYPE,
    CARGO_CATEGORY,
    PACKAGING_TYPE,
}

/** One entry of a reference list (a province, city, vehicle type, ...). */
@Serializable
data class LookupValue(@JvmField val id: String, @JvmField val name: String)

/** One page of a reference list. */
data class OptionPage(@JvmField val items: List<LookupValue>)

/** Loads a page (from 1) of a reference list for a search text, or for a province and a search text. */
interface OptionSource {
    suspend operator fun invoke(query: String, page: Int = 1): TripResult<OptionPage>

    suspend operator fun invoke(provinceId: String, query: String, page: Int = 1): TripResult<OptionPage>
}

/** Looks up cities by province. */
interface CityLookup {
    suspend operator fun invoke(provinceId: String, query: String, page: Int): TripResult<OptionPage>
}

/** One picker of the form: its choice, its options and the state of their loading. */
data class FieldState(
    @JvmField val selected: LookupValue? = null,
    @JvmField val options: List<LookupValue> = emptyList(),
    @JvmField val lastQuery: String = "",
    @JvmField val error: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isCached: Boolean = false,
    @JvmField val page: Int = 0,
)

/**
 * The booking form: its step (1 to 3), its pickers, the draft it edits ([loadId]) and the load opened in it,
 * whose every opening counts up [revision].
 */
data class BookingFormState(
    @JvmField val step: Int = 1,
    @JvmField val originProvince: FieldState = FieldState(),
    @JvmField val originCity: FieldState = FieldState(),
    @JvmField val destinationProvince: FieldState = FieldState(),
    @JvmField val destinationCity: FieldState = FieldState(),
    @JvmField val vehicleType: FieldState = FieldState(),
    @JvmField val cargoCategory: FieldState = FieldState(),
    @JvmField val packagingType: FieldState = FieldState(),
    @JvmField val loadId: String? = null,
    @JvmField val completed: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val submitSignal: Boolean? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val load: Load? = null,
    @JvmField val revision: Long = 0,
    @JvmField val suggestions: List<Load> = emptyList(),
) {
    fun field(type: OptionType): FieldState = when (type) {
        OptionType.ORIGIN_PROVINCE -> originProvince
        OptionType.ORIGIN_CITY -> originCity
        OptionType.DESTINATION_PROVINCE -> destinationProvince
        OptionType.DESTINATION_CITY -> destinationCity
        OptionType.VEHICLE_TYPE -> vehicleType
        OptionType.CARGO_CATEGORY -> cargoCategory
        OptionType.PACKAGING_TYPE -> packagingType
    }

    companion object {
        /** The Java callers' copy: the values in field order up to [revision]; bit n of [mask] keeps field n. */
        @JvmStatic
        fun copy(
            s: BookingFormState, step: Int, originProvince: Any?, originCity: Any?, destinationProvince: Any?, destinationCity: Any?,
            vehicleType: Any?, cargoCategory: Any?, packagingType: Any?, loadId: Any?, completed: Boolean, isSubmitting: Boolean,
            submitSignal: Any?, isLoading: Boolean, load: Any?, revision: Long, mask: Int,
        ): BookingFormState {
            val values = arrayOf(step, originProvince, originCity, destinationProvince, destinationCity, vehicleType, cargoCategory,
                packagingType, loadId, completed, isSubmitting, submitSignal, isLoading, load, revision)
            @Suppress("UNCHECKED_CAST")
            fun <T> at(bit: Int, old: T): T = keep(mask, bit, old, values[bit] as T)
            return BookingFormState(at(0, s.step), at(1, s.originProvince), at(2, s.originCity), at(3, s.destinationProvince),
                at(4, s.destinationCity), at(5, s.vehicleType), at(6, s.cargoCategory), at(7, s.packagingType), at(8, s.loadId),
                at(9, s.completed), at(10, s.isSubmitting), at(11, s.submitSignal), at(12, s.isLoading), at(13, s.load),
                at(14, s.revision), s.suggestions)
        }

        @JvmStatic
        fun `copy$default`(
            s: BookingFormState, step: Int, originProvince: Any?, originCity: Any?, destinationProvince: Any?, destinationCity: Any?,
            vehicleType: Any?, cargoCategory: Any?, packagingType: Any?, loadId: Any?, completed: Boolean, isSubmitting: Boolean,
            submitSignal: Any?, isLoading: Boolean, load: Any?, revision: Long, mask: Int,
        ) = copy(s, step, originProvince, originCity, destinationProvince, destinationCity, vehicleType, cargoCategory, packagingType,
            loadId, completed, isSubmitting, submitSignal, isLoading, load, revision, mask)
    }
}
