package com.dordadex.mobile

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.SingletonComponentImpl

/**
 * The app's Application. It holds the singleton component that Hilt would generate (written by
 * hand here), so that EntryPointAccessors finds the app's entry points on it.
 */
class FreightApplication : Application(), GeneratedComponentManager<Any> {
    val component: SingletonComponentImpl by lazy { SingletonComponentImpl(this) }

    override fun generatedComponent(): Any = component
}
