package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds option lists for the booking form. Each OptionType loads independently, and at most one
 * request per type runs at a time.
 */
public class BookingFormViewModel(
  private val originProvinces: OptionSource,
  private val originCities: OptionSource,
  private val destinationProvinces: OptionSource,
  private val destinationCities: OptionSource,
  private val vehicleTypes: OptionSource,
  private val cargoCategories: OptionSource,
  private val packagingTypes: OptionSource,
  private val insuranceOptions: OptionSource,
  private val pickupDates: OptionSource,
  private val deliveryDates: OptionSource,
  private val serviceOptions: OptionSource,
  private val cityLookup: CityLookup,
  private val quoteOptions: OptionSource,
  private val api: BackendApi,
) : BaseViewModel() {
  private val _formState = MutableStateFlow(BookingFormState())
  @JvmField public val formState: MutableStateFlow<BookingFormState> = _formState
  @JvmField public val state: ys4<BookingFormState> = ys4(_formState)
  @JvmField public val uiState: StateFlow<BookingFormState> = _formState
  @JvmField public val messages: EventDispatcher<String> = EventDispatcher()
  /**
   * A new request for a type cancels the previous one, so a slow older response cannot overwrite a
   * newer query.
   */
  private val activeJobs = mutableMapOf<OptionType, Job>()

  init {
    reloadOptions()
  }

  /** Loads the lists that need no province (FormAction's retry). */
  public fun reloadOptions() {
    // Cities are not loaded here because their lookup needs a selected province.
    val query = ""
    requestOptions(OptionType.ORIGIN_PROVINCE, "") { loadOptions(OptionType.ORIGIN_PROVINCE, false) { originProvinces(query) } }
    requestOptions(OptionType.DESTINATION_PROVINCE, "") { loadOptions(OptionType.DESTINATION_PROVINCE, false) { destinationProvinces(query) } }
    requestOptions(OptionType.VEHICLE_TYPE, "") { loadOptions(OptionType.VEHICLE_TYPE, false) { vehicleTypes(query) } }
    requestOptions(OptionType.CARGO_CATEGORY, "") { loadOptions(OptionType.CARGO_CATEGORY, false) { cargoCategories(query) } }
    requestOptions(OptionType.PACKAGING_TYPE, "") { loadOptions(OptionType.PACKAGING_TYPE, false) { packagingTypes(query) } }
  }

  public fun setOriginProvince(province: LookupValue) {
    // A new province invalidates the city. The city is cleared, then city options reload for that
    // province with an empty query.
    updateField(OptionType.ORIGIN_PROVINCE) { it.copy(selected = province, options = emptyList(), lastQuery = "", error = null) }
    requestOptions(OptionType.ORIGIN_PROVINCE, "") { search(OptionType.ORIGIN_PROVINCE, "") }
    updateField(OptionType.ORIGIN_CITY) { it.copy(selected = null, options = emptyList(), lastQuery = "", error = null) }
    setOriginCity("")
  }

  public fun setDestinationProvince(province: LookupValue) {
    updateField(OptionType.DESTINATION_PROVINCE) { it.copy(selected = province, options = emptyList(), lastQuery = "", error = null) }
    requestOptions(OptionType.DESTINATION_PROVINCE, "") { search(OptionType.DESTINATION_PROVINCE, "") }
    updateField(OptionType.DESTINATION_CITY) { it.copy(selected = null, options = emptyList(), lastQuery = "", error = null) }
    setDestinationCity("")
  }

  private suspend fun loadOptions(
    type: OptionType,
    append: Boolean,
    call: suspend () -> TripResult<OptionPage>,
  ) {
    updateField(type) { it.copy(isLoading = true, error = null) }
    when (val result = call()) {
      is TripResult.Success -> {
        val page = result.value
        updateField(type) {
          // With append, 10 existing options and a 5-item page give 15. Without it, the page
          // replaces the list.
          it.copy(isLoading = false, error = null, options = if (append) it.options + page.items else page.items,
            isCached = true, page = if (append) it.page + 1 else 1)
        }
      }
      is TripResult.Failure -> updateField(type) {
        it.copy(isLoading = false, error = result.error.asMessageOrNull())
      }
    }
  }

  public fun requestOptions(type: OptionType, key: String, call: suspend () -> Any?) {
    // Recorded before the delayed load, so refreshOptionsIfStale reuses the latest query even if
    // this load is cancelled.
    updateField(type) { it.copy(lastQuery = key) }
    val job = activeJobs[type]
    job?.cancel()
    // Since the next call cancels this job, the delay debounces input. Typing "ab" then "abc"
    // within 250 ms runs only the "abc" load.
    activeJobs[type] = viewModelScope.launch(exceptionHandler) {
      // Queries of two or more characters wait briefly so typing can settle.
      delay(if (key.isEmpty()) 0L else (if (key.length >= 2) 250L else 0L))
      call()
    }
  }

  public fun setOriginCity(name: String) {
    // Without a selected province, no city request is made.
    val provinceId = _formState.value.originProvince.selected?.id ?: return
    requestOptions(OptionType.ORIGIN_CITY, name) { loadOptions(OptionType.ORIGIN_CITY, false) { originCities(provinceId, name) } }
  }

  public fun setDestinationCity(name: String) {
    val provinceId = _formState.value.destinationProvince.selected?.id ?: return
    requestOptions(OptionType.DESTINATION_CITY, name) { loadOptions(OptionType.DESTINATION_CITY, false) { destinationCities(provinceId, name) } }
  }

  public fun refreshOptionsIfStale(type: OptionType, call: suspend (String) -> TripResult<OptionPage>) {
    val current = when (type) {
      OptionType.ORIGIN_PROVINCE -> _formState.value.originProvince
      OptionType.ORIGIN_CITY -> _formState.value.originCity
      OptionType.DESTINATION_PROVINCE -> _formState.value.destinationProvince
      OptionType.DESTINATION_CITY -> _formState.value.destinationCity
      OptionType.VEHICLE_TYPE -> _formState.value.vehicleType
      OptionType.CARGO_CATEGORY -> _formState.value.cargoCategory
      OptionType.PACKAGING_TYPE -> _formState.value.packagingType
    }
    // Reloads only a cached list that is not already loading. The page is appended to the current
    // options using the last query.
    if (!current.isLoading && current.isCached) {
      // Launched outside activeJobs, so a later requestOptions for the same type does not cancel
      // it.
      launchSafely({ }) { loadOptions(type, true) { call(current.lastQuery) } }
    }
  }

  public fun selectLookup(type: OptionType, update: (FieldState) -> FieldState): Unit = updateField(type, update)

  /** Runs a load-more [call] (OptionsLoader, CityOptionsLoader) unless [type]'s list is loading. */
  public fun loadOptions(type: OptionType, call: suspend () -> Any?) {
    if (!_formState.value.field(type).isLoading) launchSafely({ }) { call() }
  }

  /** Loads [page] of [type]'s list for [query]: the first page replaces the list, a later one is appended. */
  internal suspend fun search(type: OptionType, query: String, page: Int = 1, provinceId: String = "") =
    loadOptions(type, page > 1) {
      when (type) {
        OptionType.ORIGIN_PROVINCE -> originProvinces(query, page)
        OptionType.ORIGIN_CITY -> originCities(provinceId, query, page)
        OptionType.DESTINATION_PROVINCE -> destinationProvinces(query, page)
        OptionType.DESTINATION_CITY -> destinationCities(provinceId, query, page)
        OptionType.VEHICLE_TYPE -> vehicleTypes(query, page)
        OptionType.CARGO_CATEGORY -> cargoCategories(query, page)
        OptionType.PACKAGING_TYPE -> packagingTypes(query, page)
      }
    }

  internal suspend fun loadMore(type: OptionType, provinceId: String = "") =
    _formState.value.field(type).let { search(type, it.lastQuery, it.page + 1, provinceId) }

  /** Makes a new draft from load [sourceId] and opens it as a load is opened, every step filled from it. */
  internal suspend fun cloneFromLoad(sourceId: String) = openLoad(api.cloneLoad(sourceId).id)

  /** Opens load [id] in the form, at the first step whose data it lacks (ActionContinuation's kind 10). */
  @Suppress("UNCHECKED_CAST")
  internal suspend fun openLoad(id: String) {
    _formState.update { it.copy(isLoading = true) }
    val load = try { api.getLoadDraft(id) } finally { _formState.update { it.copy(isLoading = false) } }
    (ActionContinuation(this, id, null, 10) as suspend (Load) -> Any?)(load)
  }

  /** Puts the choices that [load]'s steps hold into the pickers. */
  public fun restore(load: Load) {
    val (o, d, c) = Triple(load.stepOneData, load.stepTwoData, load.stepThreeData)
    listOf(OptionType.ORIGIN_PROVINCE to o?.province, OptionType.ORIGIN_CITY to o?.city, OptionType.DESTINATION_PROVINCE to d?.province,
      OptionType.DESTINATION_CITY to d?.city, OptionType.VEHICLE_TYPE to c?.vehicleType, OptionType.CARGO_CATEGORY to c?.cargoCategory,
      OptionType.PACKAGING_TYPE to c?.packagingType,
    ).forEach { (type, item) -> if (item != null) updateField(type) { it.copy(selected = item) } }
  }

  /** Saves the current step (the first one makes the draft) and moves to the next one (ActionContinuation's kind 11, SuspendTask's block 22). */
  public fun nextStep(data: ShipmentFormData) = submitting {
    val s = _formState.value
    if (s.step == 1) {
      val request = data.origin(s.originProvince.selected, s.originCity.selected)
      val id = s.loadId?.also { api.updateLoadOrigin(it, request) } ?: api.createLoadDraft(request)
      (ActionContinuation(this, request, null, 11) as suspend (String) -> Any?)(id)
    } else {
      api.updateLoadDestination(s.loadId!!, data.destination(s.destinationProvince.selected, s.destinationCity.selected))
      (SuspendTask(this, OptionsParams(), null, 22) as suspend (Unit) -> Any?)(Unit)
    }
  }

  /** Saves the cargo and submits the draft; submitSignal then tells the screen. */
  public fun submit(data: ShipmentFormData) = submitting {
    val s = _formState.value
    val cargo = ParcelFormScreens.buildPackageRequest(data, null, null, null, 0, false)!!
    api.updateLoadCargo(s.loadId!!, CargoRequest(cargo, s.vehicleType.selected, s.cargoCategory.selected, s.packagingType.selected))
    api.submitLoad(s.loadId)
    _formState.update { it.copy(submitSignal = true) }
  }

  /** The submission is over: the form starts a new load, its lists loaded again as at its start. */
  public fun finishSubmit() {
    _formState.value = BookingFormState()
    reloadOptions()
  }

  /** Loads the earlier loads that the form can be copied from (FormAction's suggestions). */
  public fun loadSuggestions() = submitting(loading = true) {
    val loads = api.listCloneCandidates(1, LOOKUP_PAGE_SIZE)
    _formState.update { it.copy(suggestions = loads) }
  }

  /** Runs a backend [call] with the form marked busy; a failure's message goes to [messages]. */
  private fun submitting(loading: Boolean = false, call: suspend () -> Unit) {
    _formState.update { if (loading) it.copy(isLoading = true) else it.copy(isSubmitting = true) }
    launchSafely({ }) {
      val result = backendResult { call() }
      _formState.update { if (loading) it.copy(isLoading = false) else it.copy(isSubmitting = false) }
      if (result is TripResult.Failure) messages.dispatch(result.error.asMessageOrNull())
    }
  }

  private fun updateField(type: OptionType, transform: (FieldState) -> FieldState) {
    // update retries the transform if the state changed concurrently, so transforms must have no
    // side effects.
    _formState.update { state ->
      when (type) {
        OptionType.ORIGIN_PROVINCE -> state.copy(originProvince = transform(state.originProvince))
        OptionType.ORIGIN_CITY -> state.copy(originCity = transform(state.originCity))
        OptionType.DESTINATION_PROVINCE -> state.copy(destinationProvince = transform(state.destinationProvince))
        OptionType.DESTINATION_CITY -> state.copy(destinationCity = transform(state.destinationCity))
        OptionType.VEHICLE_TYPE -> state.copy(vehicleType = transform(state.vehicleType))
        OptionType.CARGO_CATEGORY -> state.copy(cargoCategory = transform(state.cargoCategory))
        OptionType.PACKAGING_TYPE -> state.copy(packagingType = transform(state.packagingType))
      }
    }
  }
}

/** Puts the chosen [item] into a picker (LookupDispatcher's select kinds). */
public class SelectionUpdate(private val item: LookupValue, private val kind: Int) : (FieldState) -> FieldState {
  override fun invoke(field: FieldState): FieldState = field.copy(selected = item)
}

/** What a failed booking form task does: it is logged. */
public class BookingFormFailureLogger(private val kind: Int) : (Throwable) -> Unit {
  override fun invoke(error: Throwable): Unit = Timber.e(error)
}

/** Loads the next page of a list (kind 0 cargo categories, 1 destination provinces, 2 origin provinces, 3 packaging types, 4 vehicle types). */
public class OptionsLoader(private val vm: BookingFormViewModel, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
  override suspend fun invoke(): Any? = vm.loadMore(
    listOf(OptionType.CARGO_CATEGORY, OptionType.DESTINATION_PROVINCE, OptionType.ORIGIN_PROVINCE, OptionType.PACKAGING_TYPE, OptionType.VEHICLE_TYPE)[kind])
}

/** Loads the next page of the cities of [provinceId]: kind 0 destination, 1 origin. */
public class CityOptionsLoader(private val vm: BookingFormViewModel, private val provinceId: String, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
  override suspend fun invoke(): Any? = vm.loadMore(if (kind == 1) OptionType.ORIGIN_CITY else OptionType.DESTINATION_CITY, provinceId)
}

/** What the form's second step sends on. */
public class OptionsParams

/** What the form's first step sends on. */
public class OptionsRequest
