package unnamed

import java.math.BigDecimal
import java.time.ZoneId
import kotlinx.serialization.Serializable

/** The booking form's text fields; the coordinates of the picked places are not filled yet. */
data class ShipmentFormData(
    @JvmField val senderName: String, @JvmField val senderNationalId: String, @JvmField val senderMobile: String,
    @JvmField val loadingDate: String, @JvmField val loadingTime: String, @JvmField val originPostalCode: String,
    @JvmField val originAddress: String, @JvmField val originLatitude: Double?, @JvmField val originLongitude: Double?,
    @JvmField val receiverName: String, @JvmField val receiverNationalId: String, @JvmField val receiverMobile: String,
    @JvmField val unloadingDate: String, @JvmField val unloadingTime: String, @JvmField val destPostalCode: String,
    @JvmField val destAddress: String, @JvmField val destLatitude: Double?, @JvmField val destLongitude: Double?,
    @JvmField val cargoName: String, @JvmField val packageCount: String, @JvmField val weightTons: String,
    @JvmField val proposedFare: String, @JvmField val cargoValue: String,
) {
    fun origin(province: LookupValue?, city: LookupValue?) =
        LoadRequest(senderName, senderNationalId, senderMobile, loadingDate, loadingTime, originPostalCode, originAddress, province, city)

    fun destination(province: LookupValue?, city: LookupValue?) =
        LoadDestinationRequest(receiverName, receiverNationalId, receiverMobile, unloadingDate, unloadingTime, destPostalCode, destAddress, province, city)

    /** The form filled from the steps that [load] has. */
    fun with(load: Load): ShipmentFormData {
        val o = load.stepOneData
        val d = load.stepTwoData
        val c = load.stepThreeData?.cargo
        return copy(
            senderName = o?.name ?: senderName, senderNationalId = o?.nationalId ?: senderNationalId, senderMobile = o?.mobile ?: senderMobile,
            loadingDate = o?.date ?: loadingDate, loadingTime = o?.time ?: loadingTime, originPostalCode = o?.postalCode ?: originPostalCode,
            originAddress = o?.address ?: originAddress, receiverName = d?.name ?: receiverName, receiverNationalId = d?.nationalId ?: receiverNationalId,
            receiverMobile = d?.mobile ?: receiverMobile, unloadingDate = d?.date ?: unloadingDate, unloadingTime = d?.time ?: unloadingTime,
            destPostalCode = d?.postalCode ?: destPostalCode, destAddress = d?.address ?: destAddress, cargoName = c?.materialName ?: cargoName,
            packageCount = c?.packageCount?.toString() ?: packageCount, weightTons = c?.weightTons?.toPlainString() ?: weightTons,
            proposedFare = c?.proposedFare?.toPlainString() ?: proposedFare, cargoValue = c?.cargoValue?.toPlainString() ?: cargoValue,
        )
    }
}

/** A step's check: its first error and the error of each field by name. */
class ValidationResult @JvmOverloads constructor(@JvmField val firstError: String? = null, @JvmField val errors: Map<String, String> = emptyMap())

/** The cargo of a load as the backend takes it. */
@Serializable
data class PackageRequest(
    @JvmField val materialName: String,
    @JvmField val loadingSeries: String,
    @JvmField val loadType: String,
    @JvmField val packageCount: Int,
    @Serializable(with = BigDecimalSerializer::class) @JvmField val weightTons: BigDecimal,
    @JvmField val deliverySeries: String,
    @JvmField val minimal: Boolean,
    @Serializable(with = BigDecimalSerializer::class) @JvmField val proposedFare: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) @JvmField val cargoValue: BigDecimal,
    @JvmField val maxVolume: Int,
)

/** The type of an unused static field of ParcelFormScreens. */
class StaticHolder

object TimeZones {
    @JvmField val APP_ZONE: ZoneId = ZoneId.of("Asia/Tehran")
}

object Digits {
    /** Persian and Arabic-Indic digits as ASCII ones. */
    @JvmStatic fun normalizeDigits(text: String): String = StringMapper.map(text) as String

    /** A number as BigDecimal reads it: ASCII digits, the decimal separator as a dot, no grouping separators. */
    @JvmStatic fun normalizeNumber(text: String): String = normalizeDigits(text).replace('٫', '.').filterNot { it == ',' || it == '٬' || it == '،' }
}

/** A count as the booking form reads it: its digits (Persian ones too), whatever else is typed around them. */
object Numbers {
    @JvmStatic fun toIntOrNull(text: String): Int? = Digits.normalizeDigits(text).filter(Char::isDigit).toIntOrNull()
}

/** A number as the booking form reads it (see Digits.normalizeNumber). */
object Decimals {
    @JvmStatic fun toBigDecimalOrNull(text: String): BigDecimal? = Digits.normalizeNumber(text).toBigDecimalOrNull()
}

object IterableUtils {
    @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
}

/** The booking form's field checks: each gives the error to show, or null. */
object FieldValidators {
    @JvmStatic fun validateRequired(value: String?, message: String): String? = if (value.isNullOrBlank()) message else null

    @JvmStatic fun validateNationalId(value: String?) = digits(value, 10, "کد ملی")

    @JvmStatic fun validateMobile(value: String?): String? =
        digits(value, 11, "شماره موبایل") ?: if (Digits.normalizeDigits(value!!.trim()).startsWith("09")) null else "شماره موبایل نامعتبر است."

    @JvmStatic fun validatePostalCode(value: String?) = digits(value, 10, "کد پستی")

    @JvmStatic fun validateNumber(value: String?, label: String): String? = when {
        value.isNullOrBlank() -> "$label الزامی است."
        Decimals.toBigDecimalOrNull(value.trim())?.let { it.signum() > 0 } != true -> "$label نامعتبر است."
        else -> null
    }

    @JvmStatic fun validateSelection(id: String?, label: String): String? = if (id.isNullOrBlank()) "$label را انتخاب کنید." else null

    private fun digits(value: String?, length: Int, label: String): String? = when {
        value.isNullOrBlank() -> "$label الزامی است."
        !Digits.normalizeDigits(value.trim()).let { it.length == length && it.all(Char::isDigit) } -> "$label نامعتبر است."
        else -> null
    }
}
