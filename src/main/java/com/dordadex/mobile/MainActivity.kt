package com.dordadex.mobile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope
import unnamed.PermissionRequester
import unnamed.SuspendTask

/**
 * The launcher activity: it shows the app's Compose content. As it starts, it asks whether a trip is
 * in transit and resumes or ends the tracked trip (SuspendTask's block 16).
 */
class MainActivity : ComponentActivity(), PermissionRequester {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tripSession = (application as FreightApplication).component.tripSessionManagerProvider.get()
        setContent {
            val session = tripSession.state.collectAsState()
            LaunchedEffect(Unit) { runCatching { tripSession.refresh() } }
            @Suppress("UNCHECKED_CAST")
            session.value?.let { LaunchedEffect(it, block = SuspendTask(this, session, null, 16) as suspend CoroutineScope.() -> Unit) }
            Text(stringResource(R.string.app_name))
        }
    }

    override fun requestPermission(permission: String) = ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
}
