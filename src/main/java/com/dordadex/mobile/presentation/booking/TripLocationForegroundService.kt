/*
 * Runs a foreground service that, while a booking is active, receives fused location updates and
 * reports each latest fix to the backend for that booking. A start intent carrying a booking id
 * puts the service in the foreground with a location-type notification and registers one callback.
 * That callback reads the shared activeBookingId and launches each report on serviceScope. A stop
 * intent, a missing booking id, missing permission, or a failure whose message matches either
 * phrase checked in reportLocation ends the service.
 */
package com.dordadex.mobile.presentation.booking

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.dordadex.mobile.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.LocationTier
import unnamed.ReportTripLocationUseCase
import unnamed.TripLocationEntryPoint
import unnamed.TripResult

class TripLocationForegroundService : Service() {
    private lateinit var fusedClient: FusedLocationProviderClient
    /**
     * Held so that the exact registered callback can be passed to removeLocationUpdates; null
     * while no updates are requested.
     */
    private var locationCallback: TpTripLocationCallback? = null
    /**
     * Picks the interval and distance in startLocationUpdates: City gives 30 s and 40 m, Highway
     * gives 60 s and 80 m.
     */
    private var locationTier: LocationTier = LocationTier.City
    /**
     * With a SupervisorJob, a failing report does not cancel the scope or the other reports;
     * onDestroy cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + kotlinx.coroutines.SupervisorJob())
    /**
     * Read by the callback on every fix; while it is null, fixes are dropped, which is the case
     * after a stop or destroy.
     */
    private var activeBookingId: String? = null

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before onStartCommand, so the lateinit client exists before any request or
        // removal uses it.
        fusedClient = LocationServices.getFusedLocationProviderClient(this)
        // The channel is created before any notification is built for it; creating it again on a
        // later onCreate is allowed.
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_LOCATION -> {
                val bookingId = intent.getStringExtra(EXTRA_BOOKING_ID)
                // A start without a usable id has nothing to report for, so the service stops
                // before entering the foreground.
                if (bookingId.isNullOrBlank()) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                activeBookingId = bookingId
                val notification = buildNotification()
                // On Android 10 and later, the location service type is passed to startForeground;
                // older versions take no type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                } else {
                    startForeground(NOTIFICATION_ID, notification)
                }
                // A repeated start replaces the earlier request, because startLocationUpdates
                // removes the old callback first.
                startLocationUpdates(locationTier)
                // START_STICKY lets the system recreate the service, but a recreated start
                // delivers a null intent that matches no action here.
                return START_STICKY
            }

            ACTION_STOP_LOCATION -> {
                stopLocationUpdates()
                stopForeground(STOP_FOREGROUND_REMOVE)
                activeBookingId = null
                stopSelf()
                return START_NOT_STICKY
            }
        }
        // Unknown actions and a null intent end up here, so the service stops.
        stopSelf()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Mirrors the stop action and also cancels serviceScope, so reports still in flight are
     * cancelled.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        stopForeground(STOP_FOREGROUND_REMOVE)
        activeBookingId = null
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun startLocationUpdates(tier: LocationTier) {
        // Either fine or coarse permission lets the request go ahead; with neither, the service
        // stops without requesting updates.
        val hasFine = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val hasCoarse = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!hasFine && !hasCoarse) {
            Timber.e("TripLocationForegroundService: location permission missing")
            stopSelf()
            return
        }

        locationTier = tier
        // Removes any earlier callback so that only one request stays registered.
        stopLocationUpdates()
        // Highway trips report less often and need a larger movement between updates.
        val intervalMs = if (locationTier == LocationTier.Highway) 60_000L else 30_000L
        val minDistanceMeters = if (locationTier == LocationTier.Highway) 80f else 40f
        // Example: tier Highway gives a 60 000 ms interval with an 80 m minimum distance, and City
        // gives 30 000 ms with 40 m.
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, intervalMs)
            .setMinUpdateDistanceMeters(minDistanceMeters)
            .build()
        val callback = TpTripLocationCallback(this)
        locationCallback = callback

        try {
            // Callbacks arrive on the main looper; each fix then hands its network report to
            // serviceScope on the IO dispatcher.
            fusedClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (security: SecurityException) {
            Timber.e("TripLocationForegroundService: ${security.message}")
            stopSelf()
        }
    }

    /**
     * When no callback is held, this does nothing to the client, so onDestroy and the stop action
     * can both call it.
     */
    private fun stopLocationUpdates() {
        locationCallback?.let { callback ->
            fusedClient.removeLocationUpdates(callback)
        }
        locationCallback = null
    }

    private fun buildNotification(): Notification {
        // Tapping the notification opens the app's launch activity; FLAG_UPDATE_CURRENT with
        // request code 0 reuses one PendingIntent.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Ongoing and alert-once keep the notification persistent and quiet for as long as the
        // service stays in the foreground.
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(getString(R.string.trip_location_notification_title))
            .setContentText(getString(R.string.trip_location_notification_text))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentIntent(pendingIntent)
            .build()
    }

    private fun createNotificationChannel() {
        val manager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            getString(R.string.trip_location_notification_channel),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            description = getString(R.string.trip_location_channel_description)
            setShowBadge(false)
        }
        manager.createNotificationChannel(channel)
    }

    /**
     * Sends one fix for the given booking and decides whether tracking ends; it runs inside
     * serviceScope.
     */
    private suspend fun reportLocation(
        bookingId: String,
        latitude: Double,
        longitude: Double,
        accuracy: Float?,
        speedMps: Float?,
    ) {
        // This class has no field injection, so the API is looked up from the application entry
        // point again for each fix.
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            TripLocationEntryPoint::class.java,
        )
        val useCase = ReportTripLocationUseCase(entryPoint.tripLocationApi())
        when (val result = useCase(bookingId, latitude, longitude, accuracy, speedMps)) {
            is TripResult.Failure -> {
                Timber.e("TripLocationForegroundService: ${result.error.asMessageOrNull()}")
                val message = result.error.asMessageOrNull()
                // Errors about the in-transit state or the active booking end the tracked session.
                if (message.contains("حین حمل") || message.contains("رزرو فعال")) {
                    // Removes active_booking_id from the trip_tracking_session preferences before
                    // stopping; apply writes the change asynchronously.
                    applicationContext
                        .getSharedPreferences("trip_tracking_session", Context.MODE_PRIVATE)
                        .edit()
                        .remove("active_booking_id")
                        .apply()
                    stopSelf()
                }
                // Other failures are treated as transient; tracking continues.
            }
            is TripResult.Success -> Unit
        }
    }

    /**
     * Holds the service so that it can read activeBookingId and launch reports on serviceScope.
     */
    private class TpTripLocationCallback(
        private val service: TripLocationForegroundService,
    ) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // The id is captured before the launch, so a report already launched keeps its booking
            // even if a stop clears the field.
            val bookingId = service.activeBookingId ?: return
            // Only the newest fix of a delivered batch is reported; a result without one is
            // ignored.
            val location = result.lastLocation ?: return
            service.serviceScope.launch {
                service.reportLocation(
                    bookingId = bookingId,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    accuracy = if (location.hasAccuracy()) location.accuracy else null,
                    speedMps = if (location.hasSpeed()) location.speed else null,
                )
            }
        }
    }

    /**
     * The actions and the extra form the intent contract: a start must carry a non-blank
     * EXTRA_BOOKING_ID.
     */
    companion object {
        const val ACTION_START_LOCATION: String = "com.dordadex.mobile.action.TRIP_LOCATION_START"
        const val ACTION_STOP_LOCATION: String = "com.dordadex.mobile.action.TRIP_LOCATION_STOP"
        const val EXTRA_BOOKING_ID: String = "extra_booking_id"
        private const val NOTIFICATION_CHANNEL_ID: String = "trip_location_tracking"
        /**
         * startForeground needs a non-zero notification id.
         */
        private const val NOTIFICATION_ID: Int = 4101
    }
}
