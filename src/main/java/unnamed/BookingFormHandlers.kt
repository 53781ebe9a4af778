package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dordadex.mobile.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import timber.log.Timber

// The handlers, effects and restart blocks that ParcelFormScreens' screens remember.

/** What a failed view-model effect does: it is logged. */
class EffectDsl(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.e(error)
}

/** Kind 3: opens load [id] in the booking form. */
class OptionLoader(private val vm: BookingFormViewModel, private val id: String, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.openLoad(id)
}

/** The first values of the form's saved states: 18 and 19 the page indexes, 20 whether the copy options show. */
class SaveableInit(private val index: Int) : ValueCallback {
    override fun invoke(): Any = if (index == 20) mutableStateOf(false) else mutableIntStateOf(0)
}

/** Writes the edited form and clears the errors shown for the old one. */
class FormDataUpdater(private val formData: MutableState<Any?>, private val shownValidation: MutableState<Any?>, private val kind: Int) : Callback {
    override fun invoke(data: Any?): Any {
        formData.value = data
        shownValidation.value = ValidationResult()
        return Unit
    }
}

class IntStateUpdater(private val page: MutableIntState, private val kind: Int, private val destPage: MutableIntState) : Callback {
    override fun invoke(index: Any?): Any {
        page.intValue = index as Int
        destPage.intValue = index
        return Unit
    }
}

class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}

/** The booking form's view-model actions: 0 loads the loads to copy from, 1 reloads the lists. */
class FormAction(private val vm: BookingFormViewModel, private val kind: Int) : ValueCallback {
    override fun invoke(): Any = if (kind == 0) vm.loadSuggestions() else vm.reloadOptions()
}

/**
 * Next (kind 0) and submit (kind 1): the step's check is shown; a step without errors is saved. Kind 0 takes the
 * view-model state before the form, kind 1 the form before the state.
 */
class StepNavigation(
    private val stepValidation: ValidationResult, private val vm: BookingFormViewModel, private val shownValidation: MutableState<Any?>,
    private val first: State<*>, private val second: State<*>, private val page: MutableIntState, private val options: MutableState<Any?>,
    private val kind: Int,
) : ValueCallback {
    override fun invoke(): Any {
        shownValidation.value = stepValidation
        if (stepValidation.firstError != null) return Unit
        val state = (if (kind == 0) first else second).value as BookingFormState
        val data = (if (kind == 0) second else first).value as ShipmentFormData
        options.value = false
        if (kind == 0) {
            page.intValue = state.step
            vm.nextStep(data)
        } else {
            vm.submit(data)
        }
        return Unit
    }
}

/** The text screens' actions: 0 retries (clears what was shown), 1 and 2 clear the input. */
class ScreenAction(private val vm: TextInputViewModel, private val title: String, private val kind: Int) : ValueCallback {
    override fun invoke(): Any = if (kind == 0) vm.refresh() else vm.state.update { it.copy(input = null) }
}

/** What the search bar of a picker screen does with a picked item. */
fun interface ContentSlot {
    fun show(item: Any?)
}

/** Kind 3: an item picked in the picker sheet's first list goes to onProvinceSelected and the search bar. */
class PickerSelectHandler(
    private val onProvinceSelected: Callback, private val onDestProvinceSelected: Callback, private val onUnloadingDestinationSelected: Callback,
    private val searchBar: ContentSlot?, private val kind: Int,
) : Callback {
    override fun invoke(item: Any?): Any {
        onProvinceSelected.invoke(item)
        searchBar?.show(item)
        return Unit
    }
}

/** The bodies of the screens' effects (FormRestoreEffect, ContextCallbackEffect, ScreenInitEffect, ContextEffect, RouteLoadEffect, ViewModelEffect). */
object BookingFormEffects {
    /** Fills the form, its pickers and its page from the load that the form opened. */
    @JvmStatic
    fun restore(vm: BookingFormViewModel, uiState: State<*>, formData: MutableState<Any?>, page: MutableIntState, destPage: MutableIntState, options: MutableState<Any?>) {
        val state = uiState.value as BookingFormState
        val load = state.load ?: return
        formData.value = (formData.value as ShipmentFormData).with(load)
        vm.restore(load)
        page.intValue = state.step - 1
        destPage.intValue = state.step - 1
        options.value = false
    }

    /**
     * Kind 6: a submitted load is announced, the submission closed and [callback] (the way back) called. Kind 7: a
     * message of the text view model is shown; a submitted text then calls [callback].
     */
    @JvmStatic
    fun announce(context: Context, vm: Any, callback: ValueCallback, state: State<*>, kind: Int) {
        if (kind == 6) {
            if ((state.value as BookingFormState).submitSignal != true) return
            Toast.makeText(context, R.string.load_registered, Toast.LENGTH_SHORT).show()
            (vm as BookingFormViewModel).finishSubmit()
            callback.invoke()
        } else {
            val text = state.value as TextInputState
            Toast.makeText(context, text.message ?: return, Toast.LENGTH_SHORT).show()
            if (text.submitted) callback.invoke()
        }
    }

    /** Start-up of the text screens: the view model takes the screen's title. */
    @JvmStatic
    fun start(vm: TextInputViewModel, title: String) = vm.state.update { it.copy(title = title) }

    /** Kind 8: closes the search view model's picker sheet. */
    @JvmStatic
    fun closeSheet(vm: SearchViewModel) = vm.state.update { it.copy(visible = false) }
}

class RestartBookingForm(
    private val routeArg: String?, private val onSubmit: ValueCallback?, private val onBack: ValueCallback?, private val vm: BookingFormViewModel?,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ParcelFormScreens.BookingFormScreen(routeArg, onSubmit, onBack, vm, composer, ChangedFlags.update(changed or 1))
}

/** Kind 0 re-runs SearchFieldScreen, 1 TextInputScreen. */
class RestartInputScreen(private val title: String, private val callback: ValueCallback?, private val vm: TextInputViewModel?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = if (kind == 0) {
        ParcelFormScreens.SearchFieldScreen(title, callback, vm, composer, ChangedFlags.update(changed or 1))
    } else {
        ParcelFormScreens.TextInputScreen(title, callback, vm, composer, ChangedFlags.update(changed or 1))
    }
}

class RestartSelectionScreen(
    private val pickerKey: PickerKey?, private val onProvinceSelected: Callback, private val onDestProvinceSelected: Callback,
    private val onUnloadingDestinationSelected: Callback, private val searchBar: ContentSlot?, private val vm: SearchViewModel?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ParcelFormScreens.SelectionScreen(
        pickerKey, onProvinceSelected, onDestProvinceSelected, onUnloadingDestinationSelected, searchBar, vm, composer, ChangedFlags.update(changed or 1))
}
