package unnamed

/** A reference list of the backend, searched page by page ([search] takes a province id, a search text and a page). */
class ReferenceLookup(private val search: suspend (String, String, Int) -> LookupPage) : OptionSource, CityLookup {
    override suspend fun invoke(query: String, page: Int): TripResult<OptionPage> = invoke("", query, page)

    override suspend fun invoke(provinceId: String, query: String, page: Int): TripResult<OptionPage> =
        backendResult { OptionPage(search(provinceId, query, page).items) }
}

const val LOOKUP_PAGE_SIZE = 20

/** The booking form's view model over the backend's reference lookups; the lists that the backend doesn't serve fail. */
fun bookingFormViewModel(api: BackendApi): BookingFormViewModel {
    val provinces = ReferenceLookup { _, query, page -> api.searchProvinces(query, page, LOOKUP_PAGE_SIZE) }
    val cities = ReferenceLookup { provinceId, query, page -> api.searchCities(provinceId, query, page, LOOKUP_PAGE_SIZE) }
    val unserved = ReferenceLookup { _, _, _ -> error("The backend serves no such list") }
    return BookingFormViewModel(
        provinces, cities, provinces, cities,
        ReferenceLookup { _, query, page -> api.searchVehicleTypes(query, page, LOOKUP_PAGE_SIZE) },
        ReferenceLookup { _, query, page -> api.searchCargoCategories(query, page, LOOKUP_PAGE_SIZE) },
        ReferenceLookup { _, query, page -> api.searchPackagingTypes(query, page, LOOKUP_PAGE_SIZE) },
        unserved, unserved, unserved, unserved, cities, unserved, api,
    )
}
