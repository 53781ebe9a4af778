/*
 * Robolectric tests of the app's start. The rules start the backend, then a test WorkManager, then
 * MainActivity, in that order, so the activity starts with both in place. One test checks the
 * first screen and its Close; the other waits for the reference sync to store the provinces.
 */
package com.dordadex.mobile

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    /** WorkManager's test instance, with the app's worker factory, for the sync that the start schedules. */
    @get:Rule(order = 1)
    val workManager = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication() as FreightApplication
            // SynchronousExecutor runs enqueued work on the calling thread. The app's own worker
            // factory builds the workers.
            WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
                .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        }
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheBookingFormWhoseCloseShowsMyLoads() {
        // The app opens on the booking form, titled New load, and its Close leads to My loads.
        compose.onNodeWithText("New load").assertExists()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("My loads").assertExists()
    }

    @Test
    fun startRunsTheReferenceSync() {
        val store = compose.activity.getSharedPreferences("reference_data", Context.MODE_PRIVATE)
        // Polls every 50 ms for up to 10 s, because the sync writes the preferences in the
        // background. The assertion fails if the list never appears or lacks the expected
        // province.
        val deadline = System.currentTimeMillis() + 10_000
        while (store.getString("provinces", null) == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(true, store.getString("provinces", null)?.contains("خراسان رضوی"))
    }
}
