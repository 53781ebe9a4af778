/*
 * Immutable snapshot of a password reset form: mobile, OTP code, new password and its
 * confirmation, plus flags for OTP, voice call and loading, a resend cooldown and two optional
 * messages. copy builds a changed snapshot from a bit mask, and isValid decides whether the form
 * may be submitted. equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

public final class ForgotPasswordUiState {
    public final String mobile;
    public final String otpCode;
    public final String newPassword;
    public final String confirmPassword;
    public final boolean otpEnabled;
    /**
     * Expected OTP length, passed to FormValidators.validateOtp together with otpCode.
     */
    public final int otpLength;
    public final boolean voiceCallEnabled;
    public final boolean isLoading;
    public final int otpResendCooldownSeconds;
    public final String statusMessage;
    public final String formError;

    public ForgotPasswordUiState(String mobile, String otpCode, String newPassword, String confirmPassword,
                                 boolean otpEnabled, int otpLength, boolean voiceCallEnabled, boolean isLoading,
                                 int otpResendCooldownSeconds, String statusMessage, String formError) {
        this.mobile = mobile;
        this.otpCode = otpCode;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.otpEnabled = otpEnabled;
        this.otpLength = otpLength;
        this.voiceCallEnabled = voiceCallEnabled;
        this.isLoading = isLoading;
        this.otpResendCooldownSeconds = otpResendCooldownSeconds;
        this.statusMessage = statusMessage;
        this.formError = formError;
    }

    /**
     * Each set bit in mask keeps the instance's field and each clear bit takes the argument: 0x1
     * mobile, 0x2 otpCode, 0x4 newPassword, 0x8 confirmPassword, 0x10 otpEnabled, 0x20 otpLength,
     * 0x40 voiceCallEnabled, 0x80 isLoading, 0x100 cooldown, 0x200 statusMessage, 0x400 formError.
     * For example mask 0x77F keeps everything but isLoading, which comes from the argument.
     */
    public static ForgotPasswordUiState copy(ForgotPasswordUiState instance,
                                             String mobile,
                                             String otpCode,
                                             String newPassword,
                                             String confirmPassword,
                                             int otpLength,
                                             boolean voiceCallEnabled,
                                             boolean isLoading,
                                             int otpResendCooldownSeconds,
                                             String statusMessage,
                                             String formError,
                                             int mask) {
        // otpEnabled has no parameter, so a clear 0x10 bit always yields true; only a set bit
        // preserves a false value.
        boolean otpEnabledEffective = (mask & 0x10) != 0 ? instance.otpEnabled : true;
        int otpLengthEffective = (mask & 0x20) != 0 ? instance.otpLength : otpLength;
        boolean voiceCallEnabledEffective = (mask & 0x40) != 0 ? instance.voiceCallEnabled : voiceCallEnabled;
        boolean isLoadingEffective = (mask & 0x80) != 0 ? instance.isLoading : isLoading;
        int otpResendCooldownSecondsEffective = (mask & 0x100) != 0 ? instance.otpResendCooldownSeconds : otpResendCooldownSeconds;
        String statusMessageEffective = (mask & 0x200) != 0 ? instance.statusMessage : statusMessage;
        String formErrorEffective = (mask & 0x400) != 0 ? instance.formError : formError;
        if ((mask & 0x1) != 0) {
            mobile = instance.mobile;
        }
        if ((mask & 0x2) != 0) {
            otpCode = instance.otpCode;
        }
        if ((mask & 0x4) != 0) {
            newPassword = instance.newPassword;
        }
        if ((mask & 0x8) != 0) {
            confirmPassword = instance.confirmPassword;
        }
        return new ForgotPasswordUiState(mobile, otpCode, newPassword, confirmPassword,
                otpEnabledEffective, otpLengthEffective, voiceCallEnabledEffective,
                isLoadingEffective, otpResendCooldownSecondsEffective,
                statusMessageEffective, formErrorEffective);
    }

    /**
     * Checks stop at the first failure, in this order: loading or OTP disabled, then mobile, then
     * the OTP against otpLength, then password length, then the confirmation match. Each validator
     * signals an error by returning non-null.
     */
    public final boolean isValid() {
        if (isLoading || !otpEnabled) {
            return false;
        }
        if (FormValidators.validateMobile(mobile) != null) {
            return false;
        }
        if (FormValidators.validateOtp(otpLength, otpCode) != null) {
            return false;
        }
        // Password rule kept inline: a blank value gives one message, fewer than 6 characters
        // another, and only the null case passes; e.g. "abc12" (5 chars) fails and "abcdef"
        // passes. Only null versus non-null matters here.
        String p = newPassword;
        String passwordError = StringSearchKt.isBlank(p)
                ? "رمز عبور الزامی است."
                : p.length() >= 6
                ? null
                : "رمز عبور باید حداقل " + 6 + " کاراکتر باشد.";
        if (passwordError != null) {
            return false;
        }
        return FormValidators.validatePasswordMatch(newPassword, confirmPassword) == null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForgotPasswordUiState)) {
            return false;
        }
        ForgotPasswordUiState other = (ForgotPasswordUiState) o;
        // The four string fields are dereferenced directly, so they are expected to be non-null;
        // the two message fields may be null and go through Equality.areEqual.
        if (!this.mobile.equals(other.mobile)) return false;
        if (!this.otpCode.equals(other.otpCode)) return false;
        if (!this.newPassword.equals(other.newPassword)) return false;
        if (!this.confirmPassword.equals(other.confirmPassword)) return false;
        if (this.otpEnabled != other.otpEnabled) return false;
        if (this.otpLength != other.otpLength) return false;
        if (this.voiceCallEnabled != other.voiceCallEnabled) return false;
        if (this.isLoading != other.isLoading) return false;
        if (this.otpResendCooldownSeconds != other.otpResendCooldownSeconds) return false;
        if (!Equality.areEqual(this.statusMessage, other.statusMessage)) return false;
        return Equality.areEqual(this.formError, other.formError);
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals with multiplier 31 and hashes a null message
        // as 0, so equal states always hash alike.
        int result = this.mobile.hashCode();
        result = 31 * result + this.otpCode.hashCode();
        result = 31 * result + this.newPassword.hashCode();
        result = 31 * result + this.confirmPassword.hashCode();
        result = 31 * result + Boolean.hashCode(this.otpEnabled);
        result = 31 * result + Integer.hashCode(this.otpLength);
        result = 31 * result + Boolean.hashCode(this.voiceCallEnabled);
        result = 31 * result + Boolean.hashCode(this.isLoading);
        result = 31 * result + Integer.hashCode(this.otpResendCooldownSeconds);
        String status = this.statusMessage;
        result = result * 31 + (status != null ? status.hashCode() : 0);
        // The multiply by 31 for formError is split from its addition but gives the same result as
        // the other steps.
        result = result * 31;
        String error = this.formError;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ForgotPasswordUiState(mobile=" +
                this.mobile + ", otpCode=" +
                this.otpCode + ", newPassword=" +
                this.newPassword + ", confirmPassword=" +
                this.confirmPassword + ", otpEnabled=" +
                this.otpEnabled + ", otpLength=" +
                this.otpLength + ", voiceCallEnabled=" +
                this.voiceCallEnabled + ", isLoading=" +
                this.isLoading + ", otpResendCooldownSeconds=" +
                this.otpResendCooldownSeconds + ", statusMessage=" +
                this.statusMessage + ", formError=" +
                this.formError + ")";
    }
}
