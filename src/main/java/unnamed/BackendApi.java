/*
 * Declares the app's backend HTTP endpoints as Retrofit service methods, one relative path and
 * verb per method. Each method is a Kotlin suspend function seen from Java: it returns Object and
 * takes a trailing Continuation, which is resumed with the typed body, such as Page, List or
 * EmptyResponse. Braced segments in a path are filled from the matching @Path argument, and @Query
 * arguments become URL parameters. Multipart methods send named RequestBody form fields and
 * MultipartBody.Part file parts in one request body, in the order the parameters are declared.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that builds this interface,
 * while getFromUrl takes its whole target from the url argument instead. getLoad and getLoadDraft
 * issue the same GET to api/loads/{id} but decode the reply into different types, LoadDetail2 and
 * Load. The int page and pageSize parameters are always sent. Retrofit leaves out a null String
 * query such as search, status or originCityId, and it skips a null multipart part, so optional
 * attachments and images can be passed as null.
 */
public interface BackendApi {
    /**
     * POST api/auth/otp/request
     */
    @POST("api/auth/otp/request")
    Object requestLoginOtp(@Body OtpRequest body, Continuation<? super OtpResponse> $completion);

    /**
     * GET api/carrier-portal/dispatches/pending?page=&amp;pageSize=
     */
    @GET("api/carrier-portal/dispatches/pending")
    Object listPendingDispatches(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<PendingDispatch>> $completion);

    /**
     * POST api/loads/draft
     */
    @POST("api/loads/draft")
    Object createLoadDraft(@Body LoadRequest request, Continuation<? super String> $completion);

    /**
     * GET api/loads/clone-candidates?page=&amp;pageSize=
     */
    @GET("api/loads/clone-candidates")
    Object listCloneCandidates(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super List<Load>> $completion);

    /**
     * POST api/notifications/devices/capabilities
     */
    @POST("api/notifications/devices/capabilities")
    Object registerDeviceCapabilities(@Body DeviceCapabilities request, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/reference/lookups/packaging-types?search=&amp;page=&amp;pageSize=
     */
    @GET("api/reference/lookups/packaging-types")
    Object searchPackagingTypes(@Query("search") String search, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super LookupPage> $completion);

    /**
     * POST api/account/change-password
     */
    @POST("api/account/change-password")
    Object changePassword(@Body ChangePasswordRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * Multipart upload: POST api/carrier-portal/waybills/{bookingId}/document
     */
    @POST("api/carrier-portal/waybills/{bookingId}/document")
    @Multipart
    Object uploadWaybillDocument(@Path("bookingId") String bookingId, @Part MultipartBody.Part file, @Part MultipartBody.Part thumbnail, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/loads/{id}/carrier-review-stats
     */
    @GET("api/loads/{id}/carrier-review-stats")
    Object getLoadCarrierReviewStats(@Path("id") String id, Continuation<? super CarrierReviewStats> $completion);

    /**
     * GET api/carrier-portal/waybills/pending?page=&amp;pageSize=
     */
    @GET("api/carrier-portal/waybills/pending")
    Object listPendingWaybills(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<PendingWaybill>> $completion);

    /**
     * POST api/carrier-portal/loads/{loadId}/approve
     */
    @POST("api/carrier-portal/loads/{loadId}/approve")
    Object approveLoad(@Path("loadId") String loadId, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/verification/unloading/{bookingId}/otp/request
     */
    @POST("api/verification/unloading/{bookingId}/otp/request")
    Object requestUnloadingOtp(@Path("bookingId") String bookingId, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/verification/unloading/{bookingId}/otp
     */
    @POST("api/verification/unloading/{bookingId}/otp")
    Object submitUnloadingOtp(@Path("bookingId") String bookingId, @Body UnloadingOtpRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/notifications/inbox/{id}/read
     */
    @POST("api/notifications/inbox/{id}/read")
    Object markNotificationRead(@Path("id") String id, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/finance/wallet/top-up/initiate
     */
    @POST("api/finance/wallet/top-up/initiate")
    Object initiateWalletTopUp(@Body WalletTopUpRequest body, Continuation<? super WalletTopUpResponse> $completion);

    /**
     * GET api/carrier-portal/loads/{loadId}
     */
    @GET("api/carrier-portal/loads/{loadId}")
    Object getCarrierLoad(@Path("loadId") String loadId, Continuation<? super LoadDetail2> $completion);

    /**
     * POST api/carrier-portal/dispatches/{bookingId}/reject
     */
    @POST("api/carrier-portal/dispatches/{bookingId}/reject")
    Object rejectDispatch(@Path("bookingId") String bookingId, @Body RejectDispatchRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/finance/wallet
     */
    @GET("api/finance/wallet")
    Object getWallet(Continuation<? super Wallet> $completion);

    /**
     * GET api/load-board/{id}
     */
    @GET("api/load-board/{id}")
    Object getLoadBoardItem(@Path("id") String id, Continuation<? super LoadBoardItem> $completion);

    /**
     * GET api/reference/lookups/vehicle-types?search=&amp;page=&amp;pageSize=
     */
    @GET("api/reference/lookups/vehicle-types")
    Object searchVehicleTypes(@Query("search") String search, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super LookupPage> $completion);

    /**
     * GET api/carrier-portal/dispatches/{bookingId}
     */
    @GET("api/carrier-portal/dispatches/{bookingId}")
    Object getDispatch(@Path("bookingId") String bookingId, Continuation<? super DispatchDetail> $completion);

    /**
     * GET api/carrier-portal/waybills/{bookingId}/upload-context
     */
    @GET("api/carrier-portal/waybills/{bookingId}/upload-context")
    Object getWaybillUploadContext(@Path("bookingId") String bookingId, Continuation<? super WaybillUploadContext> $completion);

    /**
     * GET api/bookings/mine?page=&amp;pageSize=
     */
    @GET("api/bookings/mine")
    Object listMyBookings(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super List<Booking>> $completion);

    /**
     * GET api/bookings/shipper/mine?page=&amp;pageSize=
     */
    @GET("api/bookings/shipper/mine")
    Object listShipperBookings(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super List<Booking>> $completion);

    /**
     * GET api/notifications/inbox
     */
    @GET("api/notifications/inbox")
    Object listNotifications(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<Notification>> $completion);

    /**
     * GET api/bookings/{id}
     */
    @GET("api/bookings/{id}")
    Object getBooking(@Path("id") String id, Continuation<? super Booking> $completion);

    /**
     * Resolves the waybill from a booking id.
     */
    @GET("api/waybills/by-booking/{bookingId}")
    Object getWaybillByBooking(@Path("bookingId") String bookingId, Continuation<? super Waybill> $completion);

    /**
     * GET api/loads/{id}
     */
    @GET("api/loads/{id}")
    Object getLoad(@Path("id") String id, Continuation<? super LoadDetail2> $completion);

    /**
     * GET api/loads/{id}, as the booking form reads a draft: the data of its steps.
     */
    @GET("api/loads/{id}")
    Object getLoadDraft(@Path("id") String id, Continuation<? super Load> $completion);

    /**
     * Multipart upload: POST api/verification/trip-report/{bookingId}.
     */
    @POST("api/verification/trip-report/{bookingId}")
    @Multipart
    Object submitTripReport(@Path("bookingId") String bookingId, @Part("conditionReport") RequestBody conditionReport, @Part("rating") RequestBody rating, @Part MultipartBody.Part conditionPhoto, Continuation<? super TripReportResult> $completion);

    /**
     * POST api/auth/password-reset/otp/request
     */
    @POST("api/auth/password-reset/otp/request")
    Object requestPasswordResetOtp(@Body OtpRequest body, Continuation<? super OtpResponse> $completion);

    /**
     * POST api/bookings/{id}/start-trip
     */
    @POST("api/bookings/{id}/start-trip")
    Object startTrip(@Path("id") String id, Continuation<? super EmptyResponse> $completion);

    /**
     * Updates the origin of load {id}.
     */
    @PUT("api/loads/{id}/origin")
    Object updateLoadOrigin(@Path("id") String id, @Body LoadRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/tickets/{id}/reply (multipart)
     */
    @POST("api/tickets/{id}/reply")
    @Multipart
    Object replyToTicket(@Path("id") String id, @Part("Body") RequestBody text, @Part MultipartBody.Part attachment, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/notifications/devices
     */
    @POST("api/notifications/devices")
    Object registerDevice(@Body DeviceRegistration body, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/loads/carrier-reviews/{reviewId}/accept
     */
    @POST("api/loads/carrier-reviews/{reviewId}/accept")
    Object acceptCarrierReview(@Path("reviewId") String reviewId, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/account/login-history?page=&amp;pageSize=
     */
    @GET("api/account/login-history")
    Object listLoginHistory(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<LoginHistoryEntry>> $completion);

    /**
     * GET api/reference/lookups/provinces?search=&amp;page=&amp;pageSize=
     */
    @GET("api/reference/lookups/provinces")
    Object searchProvinces(@Query("search") String search, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super LookupPage> $completion);

    /**
     * GET api/dashboard/shipper
     */
    @GET("api/dashboard/shipper")
    Object getShipperDashboard(Continuation<? super ShipperDashboard> $completion);

    /**
     * POST api/notifications/inbox/read-all
     */
    @POST("api/notifications/inbox/read-all")
    Object markAllNotificationsRead(Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/verification/loading/{bookingId}/otp
     */
    @POST("api/verification/loading/{bookingId}/otp")
    Object submitLoadingOtp(@Path("bookingId") String bookingId, @Body LoadingOtpRequest body, Continuation<? super VerificationResult> $completion);

    /**
     * GET api/reference/provinces
     */
    @GET("api/reference/provinces")
    Object listProvinces(Continuation<? super List<Province>> $completion);

    /**
     * POST api/verification/loading/{bookingId}/qr
     */
    @POST("api/verification/loading/{bookingId}/qr")
    Object submitLoadingQr(@Path("bookingId") String bookingId, @Body LoadingQrRequest body, Continuation<? super VerificationResult> $completion);

    /**
     * Updates the destination of load {id}.
     */
    @PUT("api/loads/{id}/destination")
    Object updateLoadDestination(@Path("id") String id, @Body LoadDestinationRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/tickets?page=&amp;pageSize=
     */
    @GET("api/tickets")
    Object listTickets(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<Ticket>> $completion);

    /**
     * Shipper self-registration (multipart/form-data).
     */
    @POST("api/register/shipper")
    @Multipart
    Object registerShipper(@Part("PersonType") RequestBody personType, @Part("Mobile") RequestBody mobile, @Part("InitialPassword") RequestBody initialPassword, @Part("FirstName") RequestBody firstName, @Part("LastName") RequestBody lastName, @Part("CompanyName") RequestBody companyName, @Part("NationalId") RequestBody nationalId, @Part("BirthCertificateNumber") RequestBody birthCertificateNumber, @Part("CeoFirstName") RequestBody ceoFirstName, @Part("CeoLastName") RequestBody ceoLastName, @Part("RepresentativeFirstName") RequestBody representativeFirstName, @Part("RepresentativeLastName") RequestBody representativeLastName, @Part("RepresentativeNationalId") RequestBody representativeNationalId, @Part("RepresentativeRole") RequestBody representativeRole, @Part("ContactPhone") RequestBody contactPhone, @Part("PostalCode") RequestBody postalCode, @Part("ProvinceId") RequestBody provinceId, @Part("CityId") RequestBody cityId, @Part("Address") RequestBody address, @Part MultipartBody.Part nationalIdFrontImage, @Part MultipartBody.Part nationalIdBackImage, @Part MultipartBody.Part companyDocumentImage, @Part MultipartBody.Part signatureImage, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/reference/lookups/cargo-categories?search=&amp;page=&amp;pageSize=
     */
    @GET("api/reference/lookups/cargo-categories")
    Object searchCargoCategories(@Query("search") String search, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super LookupPage> $completion);

    /**
     * GET api/reference/provinces/{provinceId}/cities
     */
    @GET("api/reference/provinces/{provinceId}/cities")
    Object listCities(@Path("provinceId") String provinceId, Continuation<? super List<City>> $completion);

    /**
     * GET of the given URL.
     */
    @Dynamic
    @GET
    Object getFromUrl(@Url String url, Continuation<? super EmptyResponse> $completion);

    /**
     * Multipart upload: POST api/verification/unloading/{bookingId}/receipt
     */
    @POST("api/verification/unloading/{bookingId}/receipt")
    @Multipart
    Object uploadUnloadingReceipt(@Path("bookingId") String bookingId, @Part MultipartBody.Part receiptImages, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/loads/{id}/accept-changes
     */
    @POST("api/loads/{id}/accept-changes")
    Object acceptLoadChanges(@Path("id") String id, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/auth/login/otp
     */
    @POST("api/auth/login/otp")
    Object loginWithOtp(@Body OtpLoginRequest body, Continuation<? super AuthResponse> $completion);

    /**
     * GET api/loads/mine?status=&amp;page=&amp;pageSize=
     */
    @GET("api/loads/mine")
    Object listMyLoads(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<Load>> $completion);

    /**
     * GET api/bookings/{id}/qr
     */
    @GET("api/bookings/{id}/qr")
    Object getBookingQr(@Path("id") String id, Continuation<? super BookingQr> $completion);

    /**
     * POST api/verification/unloading/{bookingId}/qr
     */
    @POST("api/verification/unloading/{bookingId}/qr")
    Object submitUnloadingQr(@Path("bookingId") String bookingId, @Body UnloadingQrRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/carrier-portal/dispatches/{bookingId}/approve
     */
    @POST("api/carrier-portal/dispatches/{bookingId}/approve")
    Object approveDispatch(@Path("bookingId") String bookingId, Continuation<? super DispatchApproval> $completion);

    /**
     * GET api/tickets/{id}
     */
    @GET("api/tickets/{id}")
    Object getTicket(@Path("id") String id, Continuation<? super TicketDetail> $completion);

    /**
     * GET api/reference/cargo-categories
     */
    @GET("api/reference/cargo-categories")
    Object listCargoCategories(Continuation<? super List<CargoCategory>> $completion);

    /**
     * POST api/bookings/{id}/location
     */
    @POST("api/bookings/{id}/location")
    Object updateBookingLocation(@Path("id") String id, @Body LoadLocationRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/load-board?page=&amp;pageSize=&amp;originCityId=&amp;destinationCityId=&amp;vehicleTypeId=&amp;cargoName=
     */
    @GET("api/load-board")
    Object searchLoadBoard(@Query("page") int page, @Query("pageSize") int pageSize, @Query("originCityId") String originCityId, @Query("destinationCityId") String destinationCityId, @Query("vehicleTypeId") String vehicleTypeId, @Query("cargoName") String cargoName, Continuation<? super Page<LoadBoardEntry>> $completion);

    /**
     * Creates a ticket (multipart/form-data).
     */
    @POST("api/tickets")
    @Multipart
    Object createTicket(@Part("Subject") RequestBody subject, @Part("Body") RequestBody body, @Part("TrackingCode") RequestBody trackingCode, @Part MultipartBody.Part firstAttachment, Continuation<? super TicketCreated> $completion);

    /**
     * Updates the account (api/account/me).
     */
    @PUT("api/account/me")
    Object updateAccount(@Body AccountUpdateRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/loads/{id}/submit
     */
    @POST("api/loads/{id}/submit")
    Object submitLoad(@Path("id") String id, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/auth/password-reset
     */
    @POST("api/auth/password-reset")
    Object resetPassword(@Body PasswordResetRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * POST api/bookings/reserve
     */
    @POST("api/bookings/reserve")
    Object reserveBooking(@Body ReserveBookingRequest body, Continuation<? super DispatchApproval> $completion);

    /**
     * GET api/account/me
     */
    @GET("api/account/me")
    Object getAccount(Continuation<? super Account> $completion);

    /**
     * GET api/reference/vehicle-types
     */
    @GET("api/reference/vehicle-types")
    Object listVehicleTypes(Continuation<? super List<VehicleType>> $completion);

    /**
     * The booking that belongs to a load.
     */
    @GET("api/bookings/by-load/{loadId}")
    Object getBookingByLoad(@Path("loadId") String loadId, Continuation<? super Booking> $completion);

    /**
     * GET api/reference/lookups/cities?provinceId=&amp;search=&amp;page=&amp;pageSize=
     */
    @GET("api/reference/lookups/cities")
    Object searchCities(@Query("provinceId") String provinceId, @Query("search") String search, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super LookupPage> $completion);

    /**
     * Updates the cargo of load {id}.
     */
    @PUT("api/loads/{id}/cargo")
    Object updateLoadCargo(@Path("id") String id, @Body CargoRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/dashboard/carrier
     */
    @GET("api/dashboard/carrier")
    Object getCarrierDashboard(Continuation<? super CarrierDashboard> $completion);

    /**
     * POST api/carrier-portal/loads/{loadId}/reject
     */
    @POST("api/carrier-portal/loads/{loadId}/reject")
    Object rejectCarrierLoad(@Path("loadId") String loadId, @Body RejectLoadRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/auth/otp/config
     */
    @GET("api/auth/otp/config")
    Object getOtpConfig(Continuation<? super OtpConfig> $completion);

    /**
     * POST api/notifications/feedback
     */
    @POST("api/notifications/feedback")
    Object submitFeedback(@Body FeedbackRequest body, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/load-board/{id}/viewers
     */
    @GET("api/load-board/{id}/viewers")
    Object getLoadBoardViewers(@Path("id") String id, Continuation<? super LoadBoardViewers> $completion);

    /**
     * GET api/driver/me
     */
    @GET("api/driver/me")
    Object getDriverProfile(Continuation<? super DriverProfile> $completion);

    /**
     * GET api/notifications/inbox/unread-count
     */
    @GET("api/notifications/inbox/unread-count")
    Object getUnreadNotificationCount(Continuation<? super UnreadCount> $completion);

    /**
     * Driver self-registration (multipart/form-data).
     */
    @POST("api/register/driver")
    @Multipart
    Object registerDriver(@Part("Mobile") RequestBody mobile, @Part("InitialPassword") RequestBody initialPassword, @Part("FirstName") RequestBody firstName, @Part("LastName") RequestBody lastName, @Part("NationalId") RequestBody nationalId, @Part("FleetNumber") RequestBody fleetNumber, @Part("VehicleTypeId") RequestBody vehicleTypeId, @Part MultipartBody.Part nationalIdFrontImage, @Part MultipartBody.Part nationalIdBackImage, @Part MultipartBody.Part licenseFrontImage, @Part MultipartBody.Part licenseBackImage, @Part MultipartBody.Part selfieImage, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/carrier-portal/loading-orders/pending?page=&amp;pageSize=
     */
    @GET("api/carrier-portal/loading-orders/pending")
    Object listPendingLoadingOrders(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<LoadingOrderPending>> $completion);

    /**
     * GET api/mobile/config
     */
    @GET("api/mobile/config")
    Object getMobileConfig(Continuation<? super MobileConfig> $completion);

    /**
     * POST api/verification/loading/{bookingId}/otp/request
     */
    @POST("api/verification/loading/{bookingId}/otp/request")
    Object requestLoadingOtp(@Path("bookingId") String bookingId, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/dashboard/driver
     */
    @GET("api/dashboard/driver")
    Object getDriverDashboard(Continuation<? super DriverDashboard> $completion);

    /**
     * POST api/loads/clone-from/{sourceId} — clone an existing load.
     */
    @POST("api/loads/clone-from/{sourceId}")
    Object cloneLoad(@Path("sourceId") String sourceId, Continuation<? super LoadDetail2> $completion);

    /**
     * POST api/auth/login/password
     */
    @POST("api/auth/login/password")
    Object loginWithPassword(@Body PasswordLoginRequest body, Continuation<? super AuthResponse> $completion);

    /**
     * GET api/carrier-portal/loads/pending?page=&amp;pageSize=
     */
    @GET("api/carrier-portal/loads/pending")
    Object listPendingCarrierLoads(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Page<LoadPending>> $completion);

    /**
     * Multipart upload: POST api/carrier-portal/loading-orders/{bookingId}/document.
     */
    @POST("api/carrier-portal/loading-orders/{bookingId}/document")
    @Multipart
    Object uploadLoadingOrderDocument(@Path("bookingId") String bookingId, @Part MultipartBody.Part loadingOrderDoc, Continuation<? super EmptyResponse> $completion);

    /**
     * GET api/bookings/{id}/location-trail
     */
    @GET("api/bookings/{id}/location-trail")
    Object getBookingLocationTrail(@Path("id") String id, Continuation<? super LocationTrail> $completion);
}
