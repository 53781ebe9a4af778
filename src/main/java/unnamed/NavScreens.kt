package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dordadex.mobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The screens of NavGraphContentLambda's destinations, and their view models (case 6 is in ForgotPassword.kt).

@Composable
private fun Titled(title: String, modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) =
    Column((modifier ?: Modifier).padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        content()
    }

@Composable
private fun Action(label: Int, onClick: () -> Unit) = TextButton(onClick) { Text(stringResource(label)) }

/** A value typed in, then opened or dropped. */
@Composable
private fun ValueEntry(title: Int, modifier: Modifier?, onOpen: (String) -> Unit, onCancel: () -> Unit, more: @Composable () -> Unit = {}) {
    var value by rememberSaveable { mutableStateOf("") }
    Titled(stringResource(title), modifier) {
        OutlinedTextField(value, { value = it }, label = { Text(stringResource(R.string.value)) }, singleLine = true)
        Action(R.string.action_open) { onOpen(value) }
        Action(R.string.action_cancel, onCancel)
        more()
    }
}

object ChatDetailScreens {
    /** A conversation, by its id (case 0). */
    @JvmStatic @Composable
    fun show(conversationId: String, onBack: () -> Unit, onHome: () -> Unit, modifier: Modifier?) = Titled(stringResource(R.string.conversation), modifier) {
        Text(conversationId)
        Action(R.string.action_back, onBack)
        Action(R.string.home, onHome)
    }
}

object DialogHost {
    /** A conversation id to open (case 1). */
    @JvmStatic @Composable
    fun show(onDismiss: () -> Unit, onOpen: (String) -> Unit, modifier: Modifier?) = ValueEntry(R.string.dialog_title, modifier, onOpen, onDismiss)
}

object PickerSheets {
    /** A value to pick (default case). */
    @JvmStatic @Composable
    fun show(onHome: () -> Unit, onPick: (String) -> Unit, onBack: () -> Unit, modifier: Modifier?) =
        ValueEntry(R.string.picker_sheet_title, modifier, onPick, onBack) { Action(R.string.home, onHome) }
}

object PickerPairScreen {
    /** The two pickers (case 3). */
    @JvmStatic @Composable
    fun show(onDialog: () -> Unit, onSheet: () -> Unit, modifier: Modifier?) = Titled(stringResource(R.string.picker_pair_title), modifier) {
        Action(R.string.dialog_title, onDialog)
        Action(R.string.picker_sheet_title, onSheet)
    }
}

/** My loads (case 2): whether they are loading, what went wrong, and the loads. */
data class ScreenState(@JvmField val visible: Boolean, @JvmField val text: String?, @JvmField val items: List<Load>)

/** My loads' view model: the account's own loads, read at the start and on refresh. */
class ResendViewModel(private val api: BackendApi) : BaseViewModel() {
    @JvmField val uiState = MutableStateFlow(ScreenState(true, null, emptyList()))

    init {
        refresh()
    }

    /** Reads the loads again (GET api/loads/mine). */
    fun refresh() {
        uiState.value = uiState.value.copy(visible = true, text = null)
        viewModelScope.launch {
            uiState.value = when (val result = backendResult { api.listMyLoads(null, 1, 50) }) {
                is TripResult.Success -> ScreenState(false, null, result.value.items)
                is TripResult.Failure -> ScreenState(false, result.error.asMessageOrNull(), uiState.value.items)
            }
        }
    }
}

object ResendScreens {
    /** My loads: each load opens its detail; refresh reads them again. */
    @JvmStatic @Composable
    fun Screen(title: String, isLoading: Boolean, error: String?, items: List<Load>, onBack: () -> Unit, refresh: () -> Unit, onOpen: (String) -> Unit) =
        Titled(title, Modifier.verticalScroll(rememberScrollState())) {
            if (isLoading) Text(stringResource(R.string.status_loading))
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            items.forEach { load -> Text("${load.id} · ${load.status}", Modifier.clickable { onOpen(load.id) }) }
            Action(R.string.action_refresh, refresh)
            Action(R.string.action_back, onBack)
        }
}

/** The load board's contact phone, kept for the whole load board graph (case 4). */
class ChatDetailViewModel : BaseViewModel() {
    @JvmField val phone = MutableStateFlow("")
}

object StringScreen {
    /** The load board: a contact phone to open (case 4). */
    @JvmStatic @Composable
    fun Host(onBack: () -> Unit, onOpen: (String) -> Unit, viewModel: ChatDetailViewModel) {
        val phone by viewModel.phone.collectAsState()
        Titled(stringResource(R.string.load_board)) {
            OutlinedTextField(phone, { viewModel.phone.value = it }, label = { Text(stringResource(R.string.phone)) }, singleLine = true)
            Action(R.string.action_open) { onOpen(phone) }
            Action(R.string.action_back, onBack)
        }
    }

    /** A phone opened from the load board (case 5). */
    @JvmStatic @Composable
    fun Screen(phone: String, onBack: () -> Unit, onHome: () -> Unit, modifier: Modifier?) = Titled(stringResource(R.string.phone), modifier) {
        Text(phone)
        Action(R.string.action_back, onBack)
        Action(R.string.home, onHome)
    }
}
