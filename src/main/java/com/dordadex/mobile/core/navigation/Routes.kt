package com.dordadex.mobile.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object BookingGraphRoute

@Serializable
object BookingListRoute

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
