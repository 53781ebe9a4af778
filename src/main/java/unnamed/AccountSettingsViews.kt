/*
 * Builds the account settings screen. AccountSettingsRoute takes the view model from the app
 * component. AccountSettings collects that model's state and account flows and calls
 * AccountSettingsKt.AccountSettingsScreen with display strings, flags, no-op row actions and
 * sign-out as the confirm action. The classes here are the lambdas and holders that the screen
 * passes around. SettingsContentLambda draws SettingsContent inside SettingsScaffold.
 * SettingsCallback reads the same ScrollState to decide the top bar's shadow. StateSetter and
 * ToggleHandler close the sign-out dialog that the body's button opens. SettingsRecomposeLambda
 * calls the screen again from its restart scope.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dordadex.mobile.FreightApplication
import com.dordadex.mobile.R

// The account settings screen's models, views and lambdas (AccountSettingsKt composes them).

data class DetailEntry(val label: String, val value: String)

data class SwitchState(val title: String, val subtitle: String, val icon: ImageVectorRef, val onToggle: () -> Unit)

/** The top action: edit the profile; a dot on it marks an active goal. */
data class SettingsAction(val onEditProfile: () -> Unit, val hasActiveGoal: Boolean)

enum class ButtonStyle { Danger }

/** A settings row; it shows as the dashboard's row (ComposeContent mode 15). */
class NavItem(title: String, icon: ImageVectorRef, onClick: Function0Impl, subtitle: String?, badgeCount: Int?) {
    /**
     * The dashboard row is built once, when the item is constructed. Later changes to the
     * arguments do not reach it.
     */
    @JvmField val row = DashboardNavItem(title, icon, onClick, subtitle, badgeCount)
}

/** The settings' scroll state. */
data class SnapshotAdapter(@JvmField val scroll: ScrollState)

/** Whether the settings have scrolled from the top. */
class SettingsCallback(kind: Int, private val adapter: SnapshotAdapter) : () -> Boolean {
    /**
     * ScrollState.value is in pixels, so the result becomes true after the first pixel of
     * scrolling.
     */
    override fun invoke() = adapter.scroll.value > 0
}

/** Closes the dialog. */
class StateSetter(private val dialog: MutableState<Boolean>, kind: Int) : Function0Impl {
    override fun invoke(): Any {
        // Setting the state to false hides the dialog. The Unit return satisfies Function0Impl's
        // Any result.
        dialog.value = false
        return Unit
    }
}

/** Closes the dialog and confirms. */
class ToggleHandler(private val onConfirm: Function0Impl, private val dialog: MutableState<Boolean>, kind: Int) : Function0Impl {
    override fun invoke(): Any? {
        // The dialog closes before the confirm action runs, and the confirm action's result is
        // passed back to the caller.
        dialog.value = false
        return onConfirm.invoke()
    }
}

object HeaderStyles {
    @JvmField val DEFAULT = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

object SettingsSwitchKt {
    /** The top bar: [label] over [title]; it casts a shadow once the settings have scrolled. */
    @JvmStatic @Composable
    fun content(title: String, label: String, modifier: Modifier, scrolled: Boolean, style: TextStyle) =
        Surface(modifier.fillMaxWidth(), shadowElevation = if (scrolled) 4.dp else 0.dp) {
            Column(Modifier.padding(16.dp)) {
                Text(label, style = MaterialTheme.typography.labelMedium)
                Text(title, style = style)
            }
        }
}

object SettingsScaffold {
    @JvmStatic @Composable
    fun content(action: SettingsAction, modifier: Modifier, content: @Composable () -> Unit) = Column(modifier) {
        TextButton(action.onEditProfile, Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.account_edit_profile))
            // The badge sits inside the button, after its text.
            if (action.hasActiveGoal) Badge()
        }
        content()
    }
}

/** A composable lambda as the Java lambdas are: a Function2 of the composer and change flags. */
@Suppress("UNCHECKED_CAST")
fun javaLambda(content: @Composable () -> Unit) = content as Function2<Composer, Int, Unit>

/** The settings' body, which the scaffold shows; composed forced, so that a recomposing scaffold shows its new arguments. */
class SettingsContentLambda(adapter: SnapshotAdapter, isPremium: Boolean, header: ScreenHeader?, stats: UserStats?, switch: SwitchState, details: List<DetailEntry>,
                            showBanner: Boolean, sections: List<SettingsGroup>, followUps: List<NavItem>, isLoading: Boolean, dialog: MutableState<Boolean>) :
    Function2<Composer, Int, Unit> {
    // The lambda captures the arguments as they are at construction, so new arguments need a new
    // instance.
    private val content = javaLambda({ SettingsContent(adapter, isPremium, header, stats, switch, details, showBanner, sections, followUps, isLoading, dialog) })

    // The caller's change flags are dropped and 1 is passed in their place.
    override fun invoke(composer: Composer, changed: Int) = content(composer, 1)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsContent(adapter: SnapshotAdapter, isPremium: Boolean, header: ScreenHeader?, stats: UserStats?, switch: SwitchState, details: List<DetailEntry>,
                    showBanner: Boolean, sections: List<SettingsGroup>, followUps: List<NavItem>, isLoading: Boolean, dialog: MutableState<Boolean>) =
    Column(Modifier.verticalScroll(adapter.scroll).padding(16.dp), Arrangement.spacedBy(8.dp)) {
        // While loading, a progress bar sits above the rest of the body.
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (showBanner) Text(stringResource(R.string.account_load_failed), color = MaterialTheme.colorScheme.error)
        // A null header draws nothing.
        header?.let { Content(ComposeContent(11, it)) }
        if (isPremium) Text(stringResource(R.string.account_premium), color = MaterialTheme.colorScheme.primary)
        // The switch draws as a dashboard row with no badge count. ValueCallback wraps onToggle.
        Content(ComposeContent(15, DashboardNavItem(switch.title, switch.icon, ValueCallback { switch.onToggle() }, switch.subtitle, null)))
        // The details card needs both non-null stats and at least one detail. Either one missing
        // hides it.
        if (stats != null && details.isNotEmpty()) Card { Column(Modifier.padding(16.dp)) { details.forEach { InfoRows.row(it.label, it.value) } } }
        sections.forEach { group ->
            Text(group.first as String, style = MaterialTheme.typography.titleSmall)
            (group.second as List<NavItem>).forEach { Content(ComposeContent(15, it.row)) }
        }
        followUps.forEach { Content(ComposeContent(15, it.row)) }
        // This button only opens the dialog. Signing out happens through the dialog's confirm
        // action.
        Button({ dialog.value = true }, colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error)) { Text(stringResource(R.string.account_sign_out)) }
    }

/** Composes the screen again with the same arguments (its restart scope's block). */
class SettingsRecomposeLambda(
    private val displayName: String, private val email: ScreenHeader?, private val isPremium: Boolean, private val stats: UserStats?,
    private val showBanner: Boolean, private val hasActiveGoal: Boolean, private val onEditProfile: Function0Impl, private val onToggle: Function0Impl,
    private val onSettingsClick: Function0Impl, private val onMenuClick: Function0Impl, private val onStatsClick: Function0Impl,
    private val onSupportClick: Function0Impl, private val onNotificationsClick: Function0Impl, private val onBadgesClick: Function0Impl,
    private val onHistoryClick: Function0Impl, private val onPreferencesClick: Function0Impl, private val onPrivacyClick: Function0Impl,
    private val onTermsClick: Function0Impl, private val onAboutClick: Function0Impl, private val onAccountClick: Function0Impl,
    private val onFeedbackClick: Function0Impl, private val logoutEnabled: Boolean, private val isLoading: Boolean, private val onConfirm: Function0Impl,
    private val changed: Int, private val changed1: Int, private val changed2: Int,
) : (Composer, Int) -> Unit {
    /**
     * The first flags word gets its low bit set, which in Compose's calling convention marks the
     * call as forced so it recomposes rather than skips.
     */
    override fun invoke(composer: Composer, force: Int) = AccountSettingsKt.AccountSettingsScreen(displayName, email, isPremium, stats, showBanner,
        hasActiveGoal, onEditProfile, onToggle, onSettingsClick, onMenuClick, onStatsClick, onSupportClick, onNotificationsClick, onBadgesClick,
        onHistoryClick, onPreferencesClick, onPrivacyClick, onTermsClick, onAboutClick, onAccountClick, onFeedbackClick, logoutEnabled, isLoading,
        onConfirm, composer, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), ChangedFlags.update(changed2))
}

/** The account settings destination: the screen with its view model from the app's component. */
@Composable
fun AccountSettingsRoute() {
    // The app component is passed as the ViewModelProvider factory. Inside NavHost, the model is
    // scoped to this destination's back stack entry.
    val component = (LocalContext.current.applicationContext as FreightApplication).component
    AccountSettings(viewModel(factory = component))
}

/** The screen for the signed-in account; its rows lead nowhere yet (their screens aren't in the app), confirm signs out. */
@Composable
fun AccountSettings(viewModel: SessionViewModel) {
    // Each emission from either flow recomposes the screen with the new values.
    val state by viewModel.state.collectAsState()
    val account by viewModel.account.collectAsState()
    // One no-op action is shared by every row.
    val none = Function0Impl { }
    // A null account gives an empty name and no header; otherwise the name is "first last".
    // Because the arguments are positional, their order must match AccountSettingsScreen's
    // parameters. The final three zeros are the change flags.
    AccountSettingsKt.AccountSettingsScreen(account?.run { "$firstName $lastName" } ?: "", account?.run { ScreenHeader(mobile, role) }, false,
        state.stats, state.failed, false, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, true,
        state.isLoading, Function0Impl { viewModel.signOut() }, currentComposer, 0, 0, 0)
}
