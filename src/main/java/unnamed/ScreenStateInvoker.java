/*
 * Compose content lambda that keeps every argument for one screen from construction. Each time it
 * is invoked with a Composer, it forwards all of them to ScreenStateRenderer.render and returns
 * Unit. It holds no state besides these final fields, so repeated invocations render the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateInvoker implements Function2<Object, Object, Object> {

    public final String title;
    /**
     * The callbacks all share the type ru1 and are passed to render by position, so swapping two
     * here or in the call still compiles; their order must match render's parameters.
     */
    public final ru1 onShow;
    public final ru1 onDismiss;
    public final ru1 onConfirm;
    public final ru1 onCancel;
    public final ru1 onBack;
    public final ru1 onRetry;
    public final ru1 onSettings;
    public final ru1 onClose;
    public final ru1 onSave;
    public final ru1 onSkip;
    public final ru1 onRefresh;
    public final ru1 onOpen;
    public final ru1 onSelect;
    public final ru1 onDelete;
    public final boolean showBanner;
    public final boolean showDialog;
    public final ru1 onDismissRequest;
    public final ScreenHeader screenState;
    public final boolean isEnabled;
    public final ScreenScheme scheme;

    public ScreenStateInvoker(String title, ru1 onShow, ru1 onDismiss, ru1 onConfirm, ru1 onCancel, ru1 onBack, ru1 onRetry, ru1 onSettings, ru1 onClose, ru1 onSave, ru1 onSkip, ru1 onRefresh, ru1 onOpen, ru1 onSelect, ru1 onDelete, boolean showBanner, boolean showDialog, ru1 onDismissRequest, ScreenHeader screenState, boolean isEnabled, ScreenScheme scheme, int id) {
        this.title = title;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onSkip = onSkip;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.showBanner = showBanner;
        this.showDialog = showDialog;
        this.onDismissRequest = onDismissRequest;
        this.screenState = screenState;
        this.isEnabled = isEnabled;
        this.scheme = scheme;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // The flags passed to render come from ChangedFlags.update(1), not from the changed
        // argument, and the two trailing zeros are fixed.
        Composer composer = (Composer) composerValue;
        ((Integer) changed).intValue();
        int flags = ChangedFlags.update(1);

        ScreenStateRenderer.render(
                this.title,
                this.onShow,
                this.onDismiss,
                this.onConfirm,
                this.onCancel,
                this.onBack,
                this.onRetry,
                this.onSettings,
                this.onClose,
                this.onSave,
                this.onSkip,
                this.onRefresh,
                this.onOpen,
                this.onSelect,
                this.onDelete,
                this.showBanner,
                this.showDialog,
                this.onDismissRequest,
                this.screenState,
                this.isEnabled,
                this.scheme,
                composer,
                flags, 0, 0
        );
        return Unit.INSTANCE;
    }
}
