/*
 * Builds the app's one activity. When it is created, it takes the trip session manager from the
 * application's component, enqueues the daily reference sync, and then sets the Compose content.
 * That content collects the session state, refreshes it once, and runs the SuspendTask effect for
 * each non-null session value. AppNavHost then maps each serializable route to its screen. The
 * screens share one AppNavController, and they reach back, home and picker navigation through
 * PickerKey values that wrap that controller.
 */
package com.dordadex.mobile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dordadex.mobile.data.sync.ReferenceSyncWorker
import java.util.concurrent.TimeUnit
import com.dordadex.mobile.core.navigation.AccountRoute
import com.dordadex.mobile.core.navigation.BookingFormArgs
import com.dordadex.mobile.core.navigation.BookingGraphRoute
import com.dordadex.mobile.core.navigation.BookingListRoute
import com.dordadex.mobile.core.navigation.DialogRoute
import com.dordadex.mobile.core.navigation.ForgotPasswordRoute
import com.dordadex.mobile.core.navigation.LoadBoardGraphRoute
import com.dordadex.mobile.core.navigation.LoadBoardRoute
import com.dordadex.mobile.core.navigation.LoadDetailArgs
import com.dordadex.mobile.core.navigation.PickerPairRoute
import com.dordadex.mobile.core.navigation.PickerSheetRoute
import com.dordadex.mobile.core.navigation.SearchFieldRoute
import com.dordadex.mobile.core.navigation.SelectionRoute
import com.dordadex.mobile.core.navigation.TextInputRoute
import unnamed.AccountSettingsRoute
import unnamed.AppNavController
import unnamed.BookingFormEntry
import unnamed.Callback
import unnamed.ChatDetailArgs
import unnamed.LoadDetailRoute
import unnamed.NavGraphContentLambda
import unnamed.ParcelFormScreens
import kotlinx.coroutines.CoroutineScope
import unnamed.PermissionRequester
import unnamed.PhoneArgs
import unnamed.PickerKey
import unnamed.SuspendTask

/**
 * The launcher activity: the app's screens in one NavHost. As it starts, it asks whether a trip is in
 * transit and resumes or ends the tracked trip (SuspendTask's block 16), and schedules the daily
 * reference sync.
 */
class MainActivity : ComponentActivity(), PermissionRequester {
    /**
     * This is assigned during the first composition of setContent, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: AppNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the manifest's application class to be FreightApplication, or else it
        // throws ClassCastException.
        val tripSession = (application as FreightApplication).component.tripSessionManagerProvider.get()
        // The work has a unique name and uses KEEP, so an existing "reference_sync" request stays
        // in place when the activity is created again. Its one-day period therefore does not
        // restart.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "reference_sync",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(ReferenceSyncWorker::class.java, 1, TimeUnit.DAYS).build(),
        )
        setContent {
            val context = LocalContext.current
            // Each value that the manager's state emits recomposes this content, which can start
            // or cancel the effect below.
            val session = tripSession.state.collectAsState()
            // The Unit key runs this once per entry into composition. runCatching keeps a failing
            // refresh from crashing the content, and the state keeps its last value.
            LaunchedEffect(Unit) { runCatching { tripSession.refresh() } }
            @Suppress("UNCHECKED_CAST")
            session.value?.let { LaunchedEffect(it, block = SuspendTask(this, session, null, 16) as suspend CoroutineScope.() -> Unit) }
            // remember keeps one controller across recompositions, and also stores that same
            // instance in navController on each pass.
            MaterialTheme { AppNavHost(remember { AppNavController(context) }.also { navController = it }) }
        }
    }

    /**
     * Every request asks for a single permission and uses request code 0.
     */
    override fun requestPermission(permission: String) = ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
}

/** NavGraphContentLambda with the library's own types. */
typealias NavContent = NavGraphContentLambda<AnimatedContentScope, NavBackStackEntry, Composer, State<*>, MutableState<*>, ViewModelStoreOwner,
    ViewModelProvider.Factory, ViewModel>

/** A destination at route T whose content is NavGraphContentLambda's case [case]. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> NavGraphBuilder.destination(firstArg: Any, case: Int, secondArg: Any) =
    composable<T>(content = NavContent(firstArg, case, secondArg) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

/**
 * Declares every destination of the app. Each destination gets its navigation actions as PickerKey
 * values or as the controller itself.
 */
@Composable
fun AppNavHost(nav: AppNavController) {
    // This is read here because the NavHost builder lambda below is not composable and cannot call
    // stringResource.
    val forgotPasswordTitle = stringResource(R.string.forgot_password)
    // The app opens on the booking form that has no load ID.
    NavHost(nav, startDestination = BookingGraphRoute) {
        // The root booking form takes the same MY_LOADS key for both of its actions.
        val myLoads = PickerKey(nav, PickerKey.MY_LOADS)
        composable<BookingGraphRoute> { BookingFormEntry(null, myLoads, myLoads) }
        // toRoute decodes loadId from the entry's arguments. When the form is opened with a load,
        // both of its actions go back.
        composable<BookingFormArgs> { BookingFormEntry(it.toRoute<BookingFormArgs>().loadId, PickerKey(nav, PickerKey.BACK), PickerKey(nav, PickerKey.BACK)) }
        // The Int selects which content NavGraphContentLambda draws. The arguments on either side
        // of it are handed to that content.
        destination<ChatDetailArgs>(PickerKey(nav, PickerKey.BACK), 0, PickerKey(nav, PickerKey.HOME))
        destination<DialogRoute>(PickerKey(nav, PickerKey.BACK), 1, nav)
        destination<BookingListRoute>(PickerKey(nav, PickerKey.BACK), 2, nav)
        destination<PickerPairRoute>(PickerKey(nav, PickerKey.DIALOG), 3, PickerKey(nav, PickerKey.SHEET))
        // Navigating to LoadBoardGraphRoute opens LoadBoardRoute first. PhoneArgs is reachable
        // inside the same nested graph.
        navigation<LoadBoardGraphRoute>(startDestination = LoadBoardRoute) {
            destination<LoadBoardRoute>(PickerKey(nav, PickerKey.BACK), 4, nav)
            destination<PhoneArgs>(nav, 5, PickerKey(nav, PickerKey.HOME))
        }
        destination<ForgotPasswordRoute>(nav, 6, forgotPasswordTitle)
        destination<PickerSheetRoute>(PickerKey(nav, PickerKey.HOME), 7, nav)
        // A single back key serves the three form screens. pickedBack wraps it as a Callback, so
        // each pick on the selection screen also navigates back.
        val back = PickerKey(nav, PickerKey.BACK)
        val pickedBack = Callback { back.invoke() }
        composable<SearchFieldRoute> { ParcelFormScreens.SearchFieldScreen(stringResource(R.string.search), back, null, currentComposer, 0) }
        composable<TextInputRoute> { ParcelFormScreens.TextInputScreen(stringResource(R.string.text_input_label), back, null, currentComposer, 0) }
        composable<SelectionRoute> { ParcelFormScreens.SelectionScreen(back, pickedBack, pickedBack, pickedBack, null, null, currentComposer, 0) }
        // The detail screen receives only the load ID that is decoded from its route.
        composable<LoadDetailArgs> { LoadDetailRoute(it.toRoute<LoadDetailArgs>().loadId) }
        composable<AccountRoute> { AccountSettingsRoute() }
    }
}
