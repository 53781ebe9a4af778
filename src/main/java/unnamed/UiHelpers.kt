/*
 * Compose helpers for the screens: an integer equality check and a confirmation dialog on Material
 * 3's AlertDialog. The dialog renders nothing while hidden; otherwise it wires the caller's
 * confirm and dismiss callbacks to its two buttons.
 */
@file:JvmName("UiHelpers")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dordadex.mobile.R

/**
 * True only when value is an Int equal to number. A Long or a String with the same digits compares
 * unequal, because equals on a boxed Int rejects other types.
 */
fun isEqual(value: Any?, number: Int) = value == number

/** A dialog that asks to confirm [title]; [loading] holds the confirm button back. Default labels: confirm, cancel. */
@Composable
fun confirmDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, title: String, confirmText: String? = null, message: String,
                  dismissText: String? = null, icon: ImageVectorRef? = null, style: ButtonStyle, loading: Boolean) {
    // Returning before any composable call keeps the dialog out of the composition while it is
    // hidden.
    if (!visible) return
    val color = when (style) { ButtonStyle.Danger -> MaterialTheme.colorScheme.error }
    // A tap outside and the dismiss button both call onDismiss. While loading, the confirm button
    // is disabled, so onConfirm cannot fire a second time.
    AlertDialog(onDismiss, { Button(onConfirm, enabled = !loading, colors = ButtonDefaults.buttonColors(color)) { Text(confirmText ?: stringResource(R.string.action_confirm)) } },
        dismissButton = { TextButton(onDismiss) { Text(dismissText ?: stringResource(R.string.action_cancel)) } },
        icon = icon?.let { { Icon(it.vector, null) } }, title = { Text(title) }, text = { Text(message) })
}
