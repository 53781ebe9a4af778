/*
 * Serializable route types for type-safe Navigation Compose. Objects are destinations that take no
 * arguments. The data classes carry a loadId in the route, which destinations read back with
 * toRoute. Changing a field's name or type changes how the route is encoded.
 */
package com.dordadex.mobile.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object BookingGraphRoute

@Serializable
object BookingListRoute

@Serializable
data class BookingFormArgs(val loadId: String)

@Serializable
object CarrierDispatchesRoute

@Serializable
object CarrierGraphRoute

@Serializable
object CarrierLoadingOrdersRoute

@Serializable
object CarrierWaybillsRoute

@Serializable
object LoadBoardGraphRoute

@Serializable
object LoadBoardRoute

@Serializable
data class LoadDetailArgs(val loadId: String)

@Serializable
object ForgotPasswordRoute

@Serializable
object DialogRoute

@Serializable
object PickerPairRoute

@Serializable
object PickerSheetRoute

@Serializable
object SearchFieldRoute

@Serializable
object TextInputRoute

@Serializable
object SelectionRoute

@Serializable
object AccountRoute
