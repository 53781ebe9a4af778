package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dordadex.mobile.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The forgot-password destination (NavGraphContentLambda case 6): its view model, rules, callbacks and form.

/** The form's rules: each gives the error to show, or null. */
object FormValidators {
    @JvmStatic fun validateMobile(mobile: String): String? = when {
        mobile.isBlank() -> "شماره موبایل الزامی است."
        !Regex("09\\d{9}").matches(mobile) -> "شماره موبایل معتبر نیست."
        else -> null
    }

    @JvmStatic fun validateOtp(length: Int, code: String): String? = when {
        code.isBlank() -> "کد تأیید الزامی است."
        code.length != length || !code.all(Char::isDigit) -> "کد تأیید باید $length رقم باشد."
        else -> null
    }

    @JvmStatic fun validatePasswordMatch(password: String, confirm: String): String? =
        if (password != confirm) "تکرار رمز عبور با رمز عبور یکسان نیست." else null
}

/** FormValidators' rules as the forgot-password screen checks them (validateCountryCode checks the mobile number). */
object FormValidator {
    @JvmStatic fun validateCountryCode(mobile: String) = FormValidators.validateMobile(mobile)

    @JvmStatic fun validateOtp(length: Int, code: String) = FormValidators.validateOtp(length, code)

    @JvmStatic fun validatePasswordConfirmation(password: String, confirm: String) = FormValidators.validatePasswordMatch(password, confirm)
}

/** A screen's one-shot messages. */
class MessageSink : EventDispatcher<Any>()

/** Collects [sink]'s messages while composed, each through [onEach] (a suspend block taking the message). */
object FlowCollectors {
    @JvmStatic @Composable
    fun collect(sink: EventDispatcher<*>, onEach: SuspendBlock) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(sink) { sink.events.collect { (onEach as suspend (Any?) -> Any?)(it) } }
    }
}

/**
 * Resets a password with a code that the backend sends to the mobile number: the code settings
 * (GET api/auth/otp/config), the code (POST api/auth/password-reset/otp/request), then the new
 * password (POST api/auth/password-reset), after which [messages] says the screen is done.
 */
class ForgotPasswordViewModel(private val api: BackendApi) : BaseViewModel() {
    @JvmField val uiState = MutableStateFlow(ForgotPasswordUiState("", "", "", "", false, 0, false, false, 0, null, null))
    @JvmField val messages = MessageSink()
    private val state get() = uiState.value
    private var request: Job? = null

    init {
        viewModelScope.launch {
            val config = backendResult { api.getOtpConfig() }
            if (config is TripResult.Success) set(KEEP xor (LENGTH or VOICE), length = config.value.otpLength, voice = config.value.voiceCallEnabled)
        }
    }

    /** ForgotPasswordUiState.copy: the fields whose bits [mask] clears take the values given ([text] for the four texts). */
    private fun set(mask: Int, text: String = "", length: Int = 0, voice: Boolean = false, loading: Boolean = false, cooldown: Int = 0,
                    status: String? = null, error: String? = null) {
        uiState.value = ForgotPasswordUiState.copy(state, text, text, text, text, length, voice, loading, cooldown, status, error, mask)
    }

    /** Field 0 to 3: the mobile number, the code, the new password, its repetition. */
    fun edit(field: Int, text: String) = set(KEEP xor (1 shl field), text)

    /** Requests a code for the mobile number (again once the cooldown is over), which opens the code step. */
    fun sendCode() {
        if (state.isLoading || state.otpResendCooldownSeconds > 0 || FormValidators.validateMobile(state.mobile) != null) return
        set(KEEP xor (LOADING or ERROR), loading = true)
        request = viewModelScope.launch {
            when (val sent = backendResult { api.requestPasswordResetOtp(OtpRequest(state.mobile)) }) {
                is TripResult.Success -> {
                    set(KEEP xor (STEP or LOADING or COOLDOWN or STATUS), cooldown = sent.value.resendCooldownSeconds, status = "کد تأیید ارسال شد.")
                    while (state.otpResendCooldownSeconds > 0) {
                        delay(1000)
                        set(KEEP xor COOLDOWN, cooldown = state.otpResendCooldownSeconds - 1)
                    }
                }
                is TripResult.Failure -> set(KEEP xor (LOADING or ERROR), error = sent.error.asMessageOrNull())
            }
        }
    }

    fun resetPassword() {
        if (!state.isValid()) return
        set(KEEP xor (LOADING or ERROR), loading = true)
        viewModelScope.launch {
            when (val reset = backendResult { api.resetPassword(PasswordResetRequest(state.mobile, state.otpCode, state.newPassword)) }) {
                is TripResult.Success -> {
                    set(KEEP xor LOADING)
                    messages.dispatch(DoneNavigationEvent)
                }
                is TripResult.Failure -> set(KEEP xor (LOADING or ERROR), error = reset.error.asMessageOrNull())
            }
        }
    }

    /** Back to the mobile number step; the running countdown stops, so the next request sends at once. */
    fun editMobile() {
        request?.cancel()
        uiState.value = ForgotPasswordUiState(state.mobile, "", "", "", false, state.otpLength, state.voiceCallEnabled, false, 0, null, null)
    }

    private companion object {
        const val KEEP = 0x7ff
        const val STEP = 0x10
        const val LENGTH = 0x20
        const val VOICE = 0x40
        const val LOADING = 0x80
        const val COOLDOWN = 0x100
        const val STATUS = 0x200
        const val ERROR = 0x400
    }
}

/** A field's edit: the field counts as touched. */
class FieldCallback(private val vm: ForgotPasswordViewModel, uiState: State<*>, private val touched: MutableState<Boolean>, private val field: Int) : Callback {
    override fun invoke(text: Any?): Any {
        touched.value = true
        vm.edit(field, text as String)
        return Unit
    }
}

/** The form's buttons: request the code (0) and reset the password (1) count as a submit tried; changing the number (2) starts over. */
class ViewModelCallback(private val vm: ForgotPasswordViewModel, private val submitAttempted: MutableState<Boolean>, private val kind: Int) : SimpleCallback {
    override fun invoke(): Any {
        submitAttempted.value = kind != 2
        when (kind) {
            0 -> vm.sendCode()
            1 -> vm.resetPassword()
            else -> vm.editMobile()
        }
        return Unit
    }
}

/** Resends the code (kind 22). */
class ViewModelAction(private val kind: Int, private val vm: ForgotPasswordViewModel) : SimpleCallback {
    override fun invoke(): Any {
        vm.sendCode()
        return Unit
    }
}

object ForgotPasswordScreens {
    /** The form; a plain function because Java calls it with one change flag. */
    @JvmStatic
    fun Content(title: String, mobile: String, onMobile: (String) -> Unit, otpCode: String, onOtpCode: (String) -> Unit, newPassword: String,
                onNewPassword: (String) -> Unit, confirmPassword: String, onConfirmPassword: (String) -> Unit, otpEnabled: Boolean, otpLength: Int,
                voiceCallEnabled: Boolean, cooldown: Int, onResend: () -> Unit, statusMessage: String?, formError: String?, mobileError: String?,
                otpError: String?, newPasswordError: String?, confirmError: String?, canRequestOtp: Boolean, isValid: Boolean, isLoading: Boolean,
                onRequestCode: () -> Unit, onSubmit: () -> Unit, onEditMobile: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        composeIn(composer) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                Field(R.string.mobile, mobile, onMobile, mobileError, !otpEnabled)
                if (!otpEnabled) {
                    Button(onRequestCode, enabled = canRequestOtp) { Text(stringResource(R.string.request_code)) }
                } else {
                    Field(R.string.otp_code, otpCode, onOtpCode, otpError)
                    Field(R.string.new_password, newPassword, onNewPassword, newPasswordError)
                    Field(R.string.confirm_password, confirmPassword, onConfirmPassword, confirmError)
                    TextButton(onResend, enabled = cooldown == 0 && !isLoading) {
                        Text(stringResource(if (voiceCallEnabled) R.string.resend_code_by_call else R.string.resend_code) + if (cooldown > 0) " ($cooldown)" else "")
                    }
                    Button(onSubmit, enabled = !isLoading) { Text(stringResource(R.string.reset_password)) }
                    TextButton(onEditMobile) { Text(stringResource(R.string.change_mobile)) }
                }
                statusMessage?.let { Text(it) }
                formError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                TextButton(onBack) { Text(stringResource(R.string.action_back)) }
            }
        }
    }

    @Composable
    private fun Field(label: Int, value: String, onChange: (String) -> Unit, error: String?, enabled: Boolean = true) =
        OutlinedTextField(value, onChange, enabled = enabled, singleLine = true, label = { Text(stringResource(label)) }, isError = error != null,
            supportingText = error?.let { { Text(it) } })
}
