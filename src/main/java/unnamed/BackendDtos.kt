@file:OptIn(InternalSerializationApi::class)

package unnamed

import java.math.BigDecimal
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/** One page of a list: its items. */
@Serializable
data class Page<T>(@JvmField val items: List<T>)

/** One page of a reference lookup search, and the count of all matches. */
@Serializable
data class LookupPage(@JvmField val items: List<LookupValue>, @JvmField val totalCount: Int)

@Serializable
data class Province(@JvmField val id: String, @JvmField val name: String)

@Serializable
class City

@Serializable
data class VehicleType(@JvmField val id: String, @JvmField val name: String)

@Serializable
data class CargoCategory(@JvmField val id: String, @JvmField val name: String)

/** A body the app sends or receives empty: `{}`. */
@Serializable
class EmptyResponse

/** A trip's location fix for POST api/bookings/{id}/location. */
@Serializable
data class LoadLocationRequest(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float? = null,
    @JvmField val speedMps: Float? = null,
)

/** The loading code of POST api/verification/loading/{bookingId}/otp. */
@Serializable
data class LoadingOtpRequest(@JvmField val code: String)

/** A load in a list, with the data of the booking form's three steps that it has so far. */
@Serializable
data class Load(
    @JvmField val id: String,
    @JvmField val status: String,
    @SerialName("currentStep") @JvmField val step: Int = 1,
    @JvmField val stepOneData: LoadRequest? = null,
    @JvmField val stepTwoData: LoadDestinationRequest? = null,
    @JvmField val stepThreeData: CargoRequest? = null,
)

/** A load as GET api/loads/{id} sends it; [LoadDetailDtoSerializer] reads and writes it. */
@Serializable(with = LoadDetailDtoSerializer::class)
data class LoadDetail2(
    @JvmField val id: String,
    @JvmField val orderNumber: String,
    @JvmField val status: String,
    @JvmField val currentStep: Int,
    @JvmField val operatorProposedVehicleTypeName: String? = null,
    @JvmField val operatorProposedFare: BigDecimal? = null,
    @JvmField val operatorChangeReason: String? = null,
    @JvmField val origin: Origin? = null,
    @JvmField val destination: Destination? = null,
    @JvmField val cargo: Cargo? = null,
    @JvmField val financial: Financial? = null,
) {
    /** The decoder's form: bit n of [seen] is set when element n was read; elements 0 to 3 are required. */
    constructor(
        seen: Int, id: String?, orderNumber: String?, status: String?, currentStep: Int,
        operatorProposedVehicleTypeName: String?, operatorProposedFare: BigDecimal?, operatorChangeReason: String?,
        origin: Origin?, destination: Destination?, cargo: Cargo?, financial: Financial?,
    ) : this(
        id.also { if (seen and 15 != 15) throwMissingFieldException(seen, 15, LoadDetailDtoSerializer.INSTANCE.descriptor) }!!,
        orderNumber!!, status!!, currentStep, operatorProposedVehicleTypeName, operatorProposedFare, operatorChangeReason,
        origin, destination, cargo, financial,
    )
}

@Serializable
data class Origin(@JvmField val provinceName: String, @JvmField val cityName: String, @JvmField val address: String? = null)

@Serializable
data class Destination(@JvmField val provinceName: String, @JvmField val cityName: String, @JvmField val address: String? = null)

@Serializable
data class Cargo(@JvmField val name: String, @JvmField val weightTons: Double? = null)

@Serializable
data class Financial(@Serializable(with = BigDecimalSerializer::class) @JvmField val fare: BigDecimal)

/** The sign-in code settings (GET api/auth/otp/config). */
@Serializable
data class OtpConfig(@JvmField val otpLength: Int, @JvmField val voiceCallEnabled: Boolean)

@Serializable
data class OtpRequest(@JvmField val mobile: String)

@Serializable
data class OtpResponse(@JvmField val resendCooldownSeconds: Int)

@Serializable
data class PasswordResetRequest(@JvmField val mobile: String, @JvmField val otpCode: String, @JvmField val newPassword: String)

/** The booking form's first step (POST api/loads/draft, PUT api/loads/{id}/origin): the sender and where the load is picked up. */
@Serializable
data class LoadRequest(
    @JvmField val name: String, @JvmField val nationalId: String, @JvmField val mobile: String, @JvmField val date: String,
    @JvmField val time: String, @JvmField val postalCode: String, @JvmField val address: String,
    @JvmField val province: LookupValue?, @JvmField val city: LookupValue?,
)

/** The second step (PUT api/loads/{id}/destination): the receiver and where the load is delivered. */
@Serializable
data class LoadDestinationRequest(
    @JvmField val name: String, @JvmField val nationalId: String, @JvmField val mobile: String, @JvmField val date: String,
    @JvmField val time: String, @JvmField val postalCode: String, @JvmField val address: String,
    @JvmField val province: LookupValue?, @JvmField val city: LookupValue?,
)

/** The third step (PUT api/loads/{id}/cargo): the cargo and its picked types. */
@Serializable
data class CargoRequest(
    @JvmField val cargo: PackageRequest, @JvmField val vehicleType: LookupValue?, @JvmField val cargoCategory: LookupValue?,
    @JvmField val packagingType: LookupValue?,
)

/** The signed-in account (GET api/account/me). */
@Serializable
data class Account(@JvmField val mobile: String, @JvmField val firstName: String, @JvmField val lastName: String, @JvmField val role: String)

/** A shipper's loads by state, and its carriers' average rating of it (GET api/dashboard/shipper). */
@Serializable
data class ShipperDashboard(
    @JvmField val activeLoads: Int,
    @JvmField val completedLoads: Int,
    @Serializable(with = BigDecimalSerializer::class) @JvmField val rating: BigDecimal,
)

@Serializable
data class UnreadCount(@JvmField val count: Int)

/** A BigDecimal as its plain decimal string. */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeString(value.toPlainString())

    override fun deserialize(decoder: Decoder) = BigDecimal(decoder.decodeString())
}

// The other bodies of BackendApi: the app reads or sends none of their fields yet.
@Serializable class AccountUpdateRequest
@Serializable class AuthResponse
/** A booking of a load, and its trip's status (Reserved, InTransit, ...). */
@Serializable
data class Booking(@JvmField val id: String, @JvmField val status: String)

@Serializable class BookingQr
@Serializable class CarrierDashboard
@Serializable class CarrierReviewStats
@Serializable class ChangePasswordRequest
@Serializable class DeviceCapabilities
@Serializable class DeviceRegistration
@Serializable class DispatchApproval
@Serializable class DispatchDetail
@Serializable class DriverDashboard
@Serializable class DriverProfile
@Serializable class FeedbackRequest
@Serializable class LoadBoardEntry
@Serializable class LoadBoardItem
@Serializable class LoadBoardViewers
@Serializable class LoadPending
@Serializable class LoadingOrderPending
@Serializable class LoadingQrRequest
@Serializable class LocationTrail
@Serializable class LoginHistoryEntry
@Serializable class MobileConfig
@Serializable class Notification
@Serializable class OtpLoginRequest
@Serializable class PasswordLoginRequest
@Serializable class PendingDispatch
@Serializable class PendingWaybill
@Serializable class RejectDispatchRequest
@Serializable class RejectLoadRequest
@Serializable class ReserveBookingRequest
@Serializable class Ticket
@Serializable class TicketCreated
@Serializable class TicketDetail
@Serializable class TripReportResult
@Serializable class UnloadingOtpRequest
@Serializable class UnloadingQrRequest
@Serializable class VerificationResult
@Serializable class Wallet
@Serializable class WalletTopUpRequest
@Serializable class WalletTopUpResponse
@Serializable class Waybill
@Serializable class WaybillUploadContext
