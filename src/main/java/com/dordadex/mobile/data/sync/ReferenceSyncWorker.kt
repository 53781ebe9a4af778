/*
 * Runs the reference sync from WorkManager: each run forces a full sync through the injected
 * syncer and maps its outcome to a WorkManager result.
 */
package com.dordadex.mobile.data.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ReferenceSyncer

@HiltWorker
class ReferenceSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val syncer: ReferenceSyncer,
) : CoroutineWorker(context, parameters) {
    /**
     * Any thrown failure becomes retry, so WorkManager schedules the run again instead of marking
     * it failed.
     */
    override suspend fun doWork(): Result =
        runCatching { syncer.syncReferences(force = true) }
            .fold(
                onSuccess = { Result.success() },
                onFailure = { Result.retry() },
            )
}
