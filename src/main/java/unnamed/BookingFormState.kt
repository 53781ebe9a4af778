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

/** Loads a page of a reference list for a search text, or for a province and a search text. */
interface OptionSource {
    suspend operator fun invoke(query: String): TripResult<OptionPage>

    suspend operator fun invoke(provinceId: String, query: String): TripResult<OptionPage>
}

/** Looks up cities by province. */
interface CityLookup {
    suspend operator fun invoke(provinceId: String, query: String): TripResult<OptionPage>
}

/** One picker of the form: its choice, its options and the state of their loading. */
data class FieldState(
    @JvmField val selected: LookupValue? = null,
    @JvmField val options: List<LookupValue> = emptyList(),
    @JvmField val lastQuery: String = "",
    @JvmField val error: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isCached: Boolean = false,
)

/** The booking form's pickers. */
data class BookingFormState(
    @JvmField val originProvince: FieldState = FieldState(),
    @JvmField val originCity: FieldState = FieldState(),
    @JvmField val destinationProvince: FieldState = FieldState(),
    @JvmField val destinationCity: FieldState = FieldState(),
    @JvmField val vehicleType: FieldState = FieldState(),
    @JvmField val cargoCategory: FieldState = FieldState(),
    @JvmField val packagingType: FieldState = FieldState(),
)
