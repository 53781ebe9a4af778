/*
 * Draws the booking form and a few smaller screens that Java screen code calls into. composeIn
 * runs a Kotlin composable inside a Composer handed over from Java. BookingFormContent.content and
 * PickerSheet.content enter composition that way, while the other content functions are ordinary
 * composables. The booking form keeps no form data of its own: every edit copies ShipmentFormData
 * and passes the copy to onDataChange, and the fields show only what the caller passes back in.
 * Pickers report searches, choices and paging through callbacks and draw whatever options their
 * FieldState holds; UiMessages turns a dispatcher's events into toasts.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordadex.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [content] in the [composer] that a Java screen hands to its content call, whatever change flags it computed. */
fun composeIn(composer: Composer, content: @Composable () -> Unit) = javaLambda(content)(composer, 1)

/** The booking form as a navigation destination registers it (the app's start destination); [loadId] opens that load. */
@Composable
fun BookingFormEntry(loadId: String?, onSubmit: ValueCallback, onBack: ValueCallback) =
    ParcelFormScreens.BookingFormScreen(loadId, onSubmit, onBack, null, currentComposer, 0)

/** The booking form: the current step's fields and pickers, the copy-from-a-load list, and next or submit. */
object BookingFormContent {
    // The step number picks the page: 1 shows sender and origin, 2 shows receiver and destination,
    // and any other value (0, 3, 7) shows the cargo page. Each field's error is looked up in
    // errors under the ShipmentFormData property name, and each picker's error under its picker
    // name such as "originProvince". Apart from each picker's open flag and query, the form
    // renders only its parameters, so every change must come back in through a new call.
    @JvmStatic
    fun content(
        screenTitle: String, step: Int, stepLabel: String, stepTitle: String, data: ShipmentFormData, onDataChange: Callback,
        originProvince: FieldState, originCity: FieldState, destinationProvince: FieldState, destinationCity: FieldState,
        vehicleType: FieldState, cargoCategory: FieldState, packagingType: FieldState, stepLabels: List<*>, pageIndex: Int,
        searchOriginProvinces: Callback, selectOriginProvince: Callback, moreOriginProvinces: ValueCallback,
        searchOriginCities: Callback, selectOriginCity: Callback, moreOriginCities: ValueCallback,
        searchDestinationProvinces: Callback, selectDestinationProvince: Callback, moreDestinationProvinces: ValueCallback,
        searchDestinationCities: Callback, selectDestinationCity: Callback, moreDestinationCities: ValueCallback,
        searchVehicleTypes: Callback, selectVehicleType: Callback, moreVehicleTypes: ValueCallback,
        searchCargoCategories: Callback, selectCargoCategory: Callback, moreCargoCategories: ValueCallback,
        searchPackagingTypes: Callback, selectPackagingType: Callback, morePackagingTypes: ValueCallback,
        onPageChange: Callback, optionsVisible: Boolean, onOptionsVisibleChange: Callback, onLoadSuggestions: ValueCallback, isLoading: Boolean,
        suggestions: List<*>, onSuggestionSelect: Callback, onSuggestionsClear: ValueCallback, onClose: ValueCallback, onReload: ValueCallback,
        onNextStep: ValueCallback, onSubmitStep: ValueCallback, isSubmitting: Boolean, errorMessage: String?, errors: Map<*, *>,
        canProceed: Boolean, composer: Composer, changed: Int, changed1: Int,
    ) = composeIn(composer) {
        // Each keystroke copies the data captured in this composition with one property replaced
        // and hands the copy to onDataChange. Because the text field is controlled by value, typed
        // text appears only once the caller passes the new data back; if it does not, the field
        // keeps showing the old text.
        @Composable
        fun field(label: Int, key: String, value: String, change: ShipmentFormData.(String) -> ShipmentFormData) =
            FormField(label, errors[key], value) { onDataChange.invoke(data.change(it)) }
        // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolled
        // content and scrolls with it.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row {
                // weight(1f) gives the title all the width the close button leaves, which pushes
                // that button to the end of the row.
                Text(screenTitle, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton({ onClose.invoke() }) { Text(stringResource(R.string.close)) }
            }
            // One button per step label, with its index sent to onPageChange. The current page's
            // button is disabled, and the label goes through a string template, so any element
            // type shows its toString (a null shows as "null").
            Row { stepLabels.forEachIndexed { i, label -> TextButton({ onPageChange.invoke(i) }, enabled = i != pageIndex) { Text("$label") } } }
            Text(stepLabel)
            Text(stepTitle, style = MaterialTheme.typography.titleMedium)
            // The loading line and the error message appear above the fields without hiding them,
            // so the form stays editable while loading.
            if (isLoading) Text(stringResource(R.string.status_loading))
            errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            when (step) {
                1 -> {
                    field(R.string.sender_name, "senderName", data.senderName) { copy(senderName = it) }
                    field(R.string.sender_national_id, "senderNationalId", data.senderNationalId) { copy(senderNationalId = it) }
                    field(R.string.sender_mobile, "senderMobile", data.senderMobile) { copy(senderMobile = it) }
                    field(R.string.loading_date, "loadingDate", data.loadingDate) { copy(loadingDate = it) }
                    field(R.string.loading_time, "loadingTime", data.loadingTime) { copy(loadingTime = it) }
                    field(R.string.origin_postal_code, "originPostalCode", data.originPostalCode) { copy(originPostalCode = it) }
                    field(R.string.origin_address, "originAddress", data.originAddress) { copy(originAddress = it) }
                    // Province and city pickers get separate callbacks, so narrowing cities to a
                    // chosen province is left to those callbacks.
                    Picker(R.string.origin_province, originProvince, errors["originProvince"], searchOriginProvinces, selectOriginProvince, moreOriginProvinces)
                    Picker(R.string.origin_city, originCity, errors["originCity"], searchOriginCities, selectOriginCity, moreOriginCities)
                }
                2 -> {
                    field(R.string.receiver_name, "receiverName", data.receiverName) { copy(receiverName = it) }
                    field(R.string.receiver_national_id, "receiverNationalId", data.receiverNationalId) { copy(receiverNationalId = it) }
                    field(R.string.receiver_mobile, "receiverMobile", data.receiverMobile) { copy(receiverMobile = it) }
                    field(R.string.unloading_date, "unloadingDate", data.unloadingDate) { copy(unloadingDate = it) }
                    field(R.string.unloading_time, "unloadingTime", data.unloadingTime) { copy(unloadingTime = it) }
                    field(R.string.dest_postal_code, "destPostalCode", data.destPostalCode) { copy(destPostalCode = it) }
                    field(R.string.dest_address, "destAddress", data.destAddress) { copy(destAddress = it) }
                    Picker(R.string.destination_province, destinationProvince, errors["destinationProvince"], searchDestinationProvinces,
                        selectDestinationProvince, moreDestinationProvinces)
                    Picker(R.string.destination_city, destinationCity, errors["destinationCity"], searchDestinationCities, selectDestinationCity,
                        moreDestinationCities)
                }
                else -> {
                    // This branch also catches unexpected step values, so a step outside 1 and 2
                    // never leaves the page blank.
                    field(R.string.cargo_name, "cargoName", data.cargoName) { copy(cargoName = it) }
                    field(R.string.package_count, "packageCount", data.packageCount) { copy(packageCount = it) }
                    field(R.string.load_weight_tons, "weightTons", data.weightTons) { copy(weightTons = it) }
                    field(R.string.load_proposed_fare, "proposedFare", data.proposedFare) { copy(proposedFare = it) }
                    field(R.string.cargo_value, "cargoValue", data.cargoValue) { copy(cargoValue = it) }
                    Picker(R.string.vehicle_type, vehicleType, errors["vehicleType"], searchVehicleTypes, selectVehicleType, moreVehicleTypes)
                    Picker(R.string.cargo_category, cargoCategory, errors["cargoCategory"], searchCargoCategories, selectCargoCategory, moreCargoCategories)
                    Picker(R.string.packaging_type, packagingType, errors["packagingType"], searchPackagingTypes, selectPackagingType, morePackagingTypes)
                }
            }
            // Suggestions are requested only when the list is about to open, and before the
            // visibility flips; closing the list asks for nothing.
            TextButton({
                if (!optionsVisible) onLoadSuggestions.invoke()
                onOptionsVisibleChange.invoke(!optionsVisible)
            }) { Text(stringResource(R.string.copy_from_load)) }
            if (optionsVisible) {
                // Each suggestion is cast to Load, so the list must hold Load objects or the cast
                // throws. A tap passes only the load's id to onSuggestionSelect.
                suggestions.forEach { load ->
                    Text((load as Load).id, Modifier.clickable { onSuggestionSelect.invoke(load.id) }.padding(8.dp))
                }
                // Clearing empties the suggestions first and then hides the list, so the list is
                // not reopened with stale entries.
                TextButton({ onSuggestionsClear.invoke(); onOptionsVisibleChange.invoke(false) }) { Text(stringResource(R.string.clear)) }
            }
            Row {
                TextButton({ onReload.invoke() }) { Text(stringResource(R.string.retry)) }
                // Steps 1 and 2 advance and every other step submits. The button is disabled only
                // while submitting; canProceed changes only its colours, so the callbacks still
                // run when it is false and must do their own checks.
                Button({ (if (step == 1 || step == 2) onNextStep else onSubmitStep).invoke() }, enabled = !isSubmitting,
                    colors = if (canProceed) ButtonDefaults.buttonColors() else ButtonDefaults.filledTonalButtonColors()) {
                    // The label uses the same step test as the click handler, so "next" and
                    // "submit" always match the callback that runs.
                    Text(stringResource(if (step == 1 || step == 2) R.string.next else R.string.submit))
                }
            }
        }
    }
}

/**
 * Shows the error text only when error is a String; null or any other type shows nothing under the
 * field.
 */
@Composable
private fun FormField(label: Int, error: Any?, value: String, onChange: (String) -> Unit) {
    // singleLine keeps Enter from adding line breaks, so each value stays on one line.
    OutlinedTextField(value, onChange, label = { Text(stringResource(label)) }, singleLine = true)
    (error as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/** A picker: its label and choice; open, a search, the options and more. */
@Composable
private fun Picker(label: Int, field: FieldState, error: Any?, search: Callback, select: Callback, more: ValueCallback) {
    // The open flag is remembered at this picker's position, so it resets to closed whenever the
    // picker leaves composition, for example on a step change.
    var open by remember { mutableStateOf(false) }
    // Shows the label with the chosen option's name, or nothing after the colon when none is
    // chosen.
    TextButton({ open = !open }) { Text(stringResource(label) + ": " + (field.selected?.name ?: "")) }
    if (open) {
        // The query is seeded from field.lastQuery each time the picker opens, because the
        // remembered value is dropped while the picker is closed.
        var query by remember { mutableStateOf(field.lastQuery) }
        // Every keystroke updates the local query and passes the whole text to search; nothing
        // here waits between keystrokes.
        OutlinedTextField(query, { query = it; search.invoke(it) }, label = { Text(stringResource(R.string.search)) }, singleLine = true)
        // Choosing an option reports it and closes the picker; the displayed choice changes only
        // when the caller updates field.selected.
        field.options.forEach { item -> Text(item.name, Modifier.clickable { select.invoke(item); open = false }.padding(8.dp)) }
        // Only asks for more options; they show up once the caller adds them to field.options.
        TextButton({ more.invoke() }) { Text(stringResource(R.string.more)) }
    }
    (error as? String ?: field.error)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/** The search screen's content: the view model's title over a text input with send, retry and close. */
object SearchFieldContent {
    /**
     * Puts the view model's optional title above the shared TextInput and passes every callback
     * through unchanged.
     */
    @JvmStatic @Composable
    fun content(label: String, state: TextInputState, onSend: ValueCallback, onRetry: ValueCallback, onClose: ValueCallback, onInput: Callback) = Column {
        // With no title, the input starts at the top of the column.
        state.title?.let { Text(it) }
        TextInputViews.TextInput(label, state, onSend, onRetry, onClose, onInput)
    }
}

/** A text screen: the view model's title, its input and message, an action and submit. */
object TextInputContent {
    /**
     * A column of the title, a text field, the message, and a row with the action and submit
     * buttons; each part reads the state passed in.
     */
    @JvmStatic @Composable
    fun content(state: TextInputState, onSubmit: ValueCallback, onAction: ValueCallback, onInput: Callback) = Column {
        state.title?.let { Text(it) }
        // A null input shows as empty. The field keeps no text of its own, so onInput must update
        // the state for typing to show.
        OutlinedTextField(state.input.orEmpty(), { onInput.invoke(it) })
        state.message?.let { Text(it) }
        Row {
            // The action button carries the clear label, but what it does is up to onAction.
            TextButton({ onAction.invoke() }) { Text(stringResource(R.string.clear)) }
            Button({ onSubmit.invoke() }) { Text(stringResource(R.string.submit)) }
        }
    }
}

/** The search view model's picker sheet: its search bar (ComposeContent mode 8) and, while it shows, the items found under each picker, back and close. */
object PickerSheet {
    /**
     * Collects the view model's UI state and draws the search field and, while the state is
     * visible, the picker sections.
     */
    @JvmStatic
    fun content(
        selectLabel: String, vm: SearchViewModel, title: String, pickerKey: PickerKey?, onSelect: Callback, onDismiss: EffectBlock,
        onUnloadingDestinationSelected: Callback, onDestProvinceSelected: Callback, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        // Each new uiState value recomposes the sheet.
        val state by vm.uiState.collectAsState()
        // The scope belongs to this composition, so a dismiss launched from it is cancelled if the
        // sheet leaves composition.
        val scope = rememberCoroutineScope()
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The text comes from state.query, so typed text shows only after the view model puts
            // it back into its state.
            OutlinedTextField(state.query, { ComposeContent(8, vm).invoke(it, ValueCallback { Unit }) }, label = { Text(stringResource(R.string.search)) }, singleLine = true)
            // When state.visible is false, only the search field is drawn.
            if (state.visible) Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(selectLabel)
                // Three labelled sections each list the same state.items; a tap sends the item to
                // that section's callback. For example, a tap under the destination label calls
                // onDestProvinceSelected.
                listOf(R.string.origin_province to onSelect, R.string.destination_province to onDestProvinceSelected,
                    R.string.unloading_destination to onUnloadingDestinationSelected).forEach { (label, pick) ->
                    Text(stringResource(label), style = MaterialTheme.typography.titleSmall)
                    state.items.forEach { item -> Text(item.name, Modifier.clickable { pick.invoke(item) }.padding(8.dp)) }
                }
                // The back button appears only when a pickerKey is given, and a tap invokes that
                // key.
                pickerKey?.let { TextButton({ it.invoke() }) { Text(stringResource(R.string.action_back)) } }
                // onDismiss is launched as a suspend block in the composition's scope rather than
                // called directly, so it can suspend and ends with the sheet.
                @Suppress("UNCHECKED_CAST")
                TextButton({ scope.launch(block = onDismiss as suspend CoroutineScope.() -> Unit) }) { Text(stringResource(R.string.close)) }
            }
        }
    }
}

/** Shows a view model's one-off messages as toasts. */
object UiMessages {
    /**
     * The toast uses the Context read during composition.
     */
    @JvmStatic @Composable
    fun observe(messages: EventDispatcher<String>) {
        val context = LocalContext.current
        // The effect is keyed on the dispatcher, so passing a different one cancels the old
        // collection and starts a new one. It shows one short toast per event, in order.
        LaunchedEffect(messages) { messages.events.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    }
}
