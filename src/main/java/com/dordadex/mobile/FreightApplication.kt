package com.dordadex.mobile

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.SingletonComponentImpl

/**
 * The app's Application. It holds the singleton component that Hilt would generate (written by
 * hand here), so that EntryPointAccessors finds the app's entry points on it, and WorkManager
 * builds the app's workers through it.
 */
class FreightApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    val component: SingletonComponentImpl by lazy { SingletonComponentImpl(this) }

    override fun generatedComponent(): Any = component

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(component.workerFactory()).build()
}
