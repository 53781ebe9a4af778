/*
 * Declares Compose UI pieces: a text input panel drawn from a TextInputState, a media item row, a
 * timer card, and a themed screen with a row of action buttons and an optional dialog. Each
 * composable only draws its arguments and reports clicks through the callbacks it is given. The
 * screen's data lives with the caller, so every change has to come back in as new arguments on
 * recomposition.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordadex.mobile.R

// The composables that RenderTask and ScreenStateInvoker re-run.

object TextInputViews {
    /** A text field under its title, with send and close, and the error with a retry. */
    @JvmStatic @Composable
    fun TextInput(title: String, state: TextInputState, onSend: () -> Any?, onRetry: () -> Any?, onClose: () -> Any?, onTextChanged: (String) -> Any?) = Column {
        // A null input shows an empty field. Each keystroke goes only to onTextChanged, so the
        // text changes on screen only when the caller passes back a new state.
        OutlinedTextField(state.input.orEmpty(), { onTextChanged(it) }, label = { Text(title) })
        state.message?.let { Text(it) }
        // The error text and its retry button appear together, and only while error is non-null.
        state.error?.let {
            Text(it, color = MaterialTheme.colorScheme.error)
            TextButton({ onRetry() }) { Text(stringResource(R.string.retry)) }
        }
        Row {
            TextButton({ onClose() }) { Text(stringResource(R.string.close)) }
            // Send is disabled while isSending is set, so it can't be pressed again until the
            // caller clears that flag in a new state.
            Button({ onSend() }, enabled = !state.isSending) { Text(stringResource(R.string.send)) }
        }
    }
}

/** A media file of a task. */
class MediaTask(val name: String)

object MediaTaskViews {
    /**
     * The opt-in is needed because combinedClickable is experimental API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @Composable
    fun MediaTaskItem(title: String, task: MediaTask, onClick: PickerKey, onLongClick: () -> Any?, onRemove: (MediaTask) -> Any?, onPreview: () -> Any?) =
        Row(Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }) {
            // weight(1f) gives the two texts the width left after the buttons are measured, so
            // long names don't push the buttons off the row.
            Column(Modifier.weight(1f)) {
                Text(title)
                Text(task.name)
            }
            TextButton({ onPreview() }) { Text(stringResource(R.string.preview)) }
            // The task itself is handed back so the caller knows which item to remove.
            TextButton({ onRemove(task) }) { Text(stringResource(R.string.remove)) }
        }
}

object TimerViews {
    /** A card with an image, the time left as minutes:seconds and more content under it. */
    @JvmStatic @Composable
    fun TimerCard(title: String, image: Bitmap?, minutes: String, seconds: String, modifier: Modifier = Modifier, onClick: () -> Any?, content: @Composable () -> Unit) =
        Card({ onClick() }, modifier) {
            Row(Modifier.padding(16.dp)) {
                // Without a bitmap the image is skipped, and the text column starts the row.
                image?.let { Image(it.asImageBitmap(), title, Modifier.size(48.dp)) }
                Column(Modifier.padding(start = 12.dp)) {
                    Text(title)
                    // minutes and seconds are shown exactly as given, joined by a colon, so any
                    // zero padding must already be in the strings. For example, "4" and "07" show
                    // as 4:07.
                    Text("$minutes:$seconds", style = MaterialTheme.typography.headlineMedium)
                    // The extra content sits under the time, inside the same column.
                    content()
                }
            }
        }
}

enum class ScreenScheme { LIGHT, DARK }

object ScreenStateRenderer {
    /** A screen with its title and header, an action button for each callback, a banner and a dialog. */
    @JvmStatic @Composable
    fun render(title: String, onShow: ru1, onDismiss: ru1, onConfirm: ru1, onCancel: ru1, onBack: ru1, onRetry: ru1, onSettings: ru1, onClose: ru1,
               onSave: ru1, onSkip: ru1, onRefresh: ru1, onOpen: ru1, onSelect: ru1, onDelete: ru1, showBanner: Boolean, showDialog: Boolean,
               onDismissRequest: ru1, header: ScreenHeader, isEnabled: Boolean, scheme: ScreenScheme) =
        MaterialTheme(if (scheme == ScreenScheme.DARK) darkColorScheme() else lightColorScheme()) {
            Column {
                Text(title, style = MaterialTheme.typography.titleLarge)
                // The header is drawn with a plain Modifier.
                ScreenHeaders.header(header, Modifier)
                if (showBanner) Text(stringResource(R.string.screen_banner))
                // Twelve label-and-callback pairs become one text button each, in this order, all
                // enabled or disabled together by isEnabled. onConfirm, onCancel and
                // onDismissRequest are not in this list; they act only inside the dialog.
                listOf(R.string.action_show to onShow, R.string.action_dismiss to onDismiss, R.string.action_back to onBack, R.string.retry to onRetry,
                    R.string.action_settings to onSettings, R.string.close to onClose, R.string.action_save to onSave, R.string.action_skip to onSkip,
                    R.string.action_refresh to onRefresh, R.string.action_open to onOpen, R.string.action_select to onSelect, R.string.action_delete to onDelete,
                ).forEach { (label, action) -> TextButton({ action.a() }, enabled = isEnabled) { Text(stringResource(label)) } }
                // The dialog shows only while showDialog is true. Dismissing it calls
                // onDismissRequest, but it stays on screen until the caller clears showDialog. Its
                // buttons ignore isEnabled.
                if (showDialog) {
                    AlertDialog({ onDismissRequest.a() }, { TextButton({ onConfirm.a() }) { Text(stringResource(R.string.action_confirm)) } },
                        dismissButton = { TextButton({ onCancel.a() }) { Text(stringResource(R.string.action_cancel)) } }, text = { Text(title) })
                }
            }
        }
}
