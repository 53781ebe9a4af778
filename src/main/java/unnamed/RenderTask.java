/*
 * Deferred call to one of three composables, chosen by mode: 0 a text input, 1 a media task item,
 * 2 a timer card. Each constructor fixes mode and packs its arguments into shared untyped fields.
 * invoke later receives the composer and the changed value, casts the fields back and makes the
 * call. The field each argument lands in differs per mode, so constructor and invoke must be
 * edited together.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Function;

public final class RenderTask implements BinaryCallback {
    public final int mode;
    public final String key;
    public final Object payload;
    public final Object source;
    public final Object extra;
    public final ValueCallback callback;
    public final Function inner;
    public final int flags;

    // Mode 0: 7 params
    public RenderTask(String key, TextInputState textState, ValueCallback bgColor, ValueCallback textColor, ValueCallback contentColor, Callback onTextChanged, int flags) {
        this.mode = 0;
        this.key = key;
        this.payload = textState;
        this.source = textColor;
        this.extra = contentColor;
        // bgColor goes into callback, which invoke passes as the third argument of TextInput,
        // ahead of textColor (source) and contentColor (extra).
        this.callback = bgColor;
        this.inner = onTextChanged;
        this.flags = flags;
    }

    // Mode 1: 7 params
    public RenderTask(String key, MediaTask mediaTaskModel, PickerKey onItemClick, ValueCallback onItemLongPress, Callback onDismiss, ValueCallback onPreviewClick, int flags) {
        this.mode = 1;
        this.key = key;
        this.payload = mediaTaskModel;
        // Mode 1 stores onItemClick in extra, onItemLongPress in callback, onDismiss in inner and
        // onPreviewClick in source, matching the order MediaTaskItem receives them.
        this.extra = onItemClick;
        this.callback = onItemLongPress;
        this.inner = onDismiss;
        this.source = onPreviewClick;
        this.flags = flags;
    }

    // Mode 2: 8 params
    public RenderTask(String key, Bitmap bitmap, String minutesText, String secondsText, ValueCallback modifier, BinaryCallback content, int ignoredFlags, int flags) {
        this.mode = 2;
        this.key = key;
        this.payload = bitmap;
        this.source = minutesText;
        this.extra = secondsText;
        this.callback = modifier;
        this.inner = content;
        // ignoredFlags is not stored; flags becomes the last argument of TimerCard.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (mode) {
            case 0: {
                ValueCallback contentPadding = (ValueCallback) source;
                ValueCallback valueCallback = (ValueCallback) extra;
                Callback onSend = (Callback) inner;
                TextInputState textState = (TextInputState) payload;
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // The changed value is only unboxed, which checks that it is an Integer; flags
                // with its low bit set goes to ChangedFlags.updateChangedFlags instead, e.g. 6
                // becomes 7.
                int updatedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                TextInputViews.TextInput(key, textState, callback, contentPadding, valueCallback, onSend, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                MediaTask mediaTaskModel = (MediaTask) payload;
                PickerKey onItemClick = (PickerKey) extra;
                Callback onDismiss = (Callback) inner;
                ValueCallback onPreviewClick = (ValueCallback) source;
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int updatedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                MediaTaskViews.MediaTaskItem(key, mediaTaskModel, onItemClick, callback, onDismiss, onPreviewClick, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0 or 1 lands here, and only the mode 2 constructor reaches it.
            default: {
                Bitmap bitmap = (Bitmap) payload;
                String minutesText = (String) source;
                String secondsText = (String) extra;
                BinaryCallback secondsContent = (BinaryCallback) inner;
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Here updateChangedFlags always gets 1, while the stored flags is passed
                // separately after it; the constructor's callback follows Modifier.Companion.
                int updatedFlags = ChangedFlags.updateChangedFlags(1);
                TimerViews.TimerCard(key, bitmap, minutesText, secondsText, Modifier.Companion, callback, secondsContent, composer, updatedFlags, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
