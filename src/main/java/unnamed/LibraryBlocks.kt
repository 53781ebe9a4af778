@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)

package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.Contexts
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.job

// What SuspendTask's blocks 7, 8, 11 and 26 need from Compose, Room and kotlinx.coroutines that is
// private or generated there, so that Java can't call it.

/** The slot of the job that block 7 replaces. */
class JobHolder {
    @JvmField
    val jobRef = AtomicReference<Job?>()
}

/** The job that block 7 launches. */
class LaunchedJob(job: Job) : Job by job

/** Block 7's new job: it ends the job that it replaces. */
class WatchedJobTask(private val old: Job?, private val holder: JobHolder, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        old?.cancelAndJoin()
    }
}

/** Block 8's test of a database connection. */
fun interface Predicate {
    fun test(binding: Binding): Any?
}

object Jobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job

    @JvmStatic
    fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: ThreadState): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
}

/** Block 11's thread: the job's cancellation interrupts it while the block runs (0 working, 1 finished, 2 interrupting, 3 interrupted). */
class ThreadState : (Throwable?) -> Unit {
    @Volatile
    @JvmField
    var state = 0

    @JvmField
    var cancelHandle: DisposableHandle? = null

    private val thread = Thread.currentThread()

    override fun invoke(cause: Throwable?) {
        if (STATE.compareAndSet(this, 0, 2)) {
            thread.interrupt()
            state = 3
        }
    }

    /** Ends the block: no interrupt can come after this, and one that came is cleared. */
    fun clearInterrupt() {
        while (true) {
            when (val s = state) {
                0 -> if (STATE.compareAndSet(this, 0, 1)) {
                    cancelHandle?.dispose()
                    return
                }
                2 -> Thread.onSpinWait()
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(s)
            }
        }
    }

    companion object {
        @JvmField
        val STATE: AtomicIntegerFieldUpdater<ThreadState> = AtomicIntegerFieldUpdater.newUpdater(ThreadState::class.java, "state")

        @JvmStatic
        fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

/** Block 26's result, once its producer has one. */
class CompletableResult {
    private val deferred = CompletableDeferred<Any?>()

    fun isCompleted() = deferred.isCompleted

    fun getCompleted() = deferred.getCompleted()

    fun complete(result: Result<Any?>) = deferred.completeWith(result)

    suspend fun await() = deferred.await()
}

object Deferreds {
    @JvmStatic
    fun create() = CompletableResult()
}

/** Block 26's producer: runs [block] and completes [result] with its outcome. */
class ResultForwardingTask(
    private val result: CompletableResult,
    private val block: suspend CoroutineScope.() -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.complete(runCatching { scope.block() })
    }
}

/** Block 26's wait for [result]. */
class AwaitResultTask(private val result: CompletableResult, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = result.await()
}

/** What block 14 releases (a hub subscription, say). */
fun interface Disposable {
    fun dispose()
}

/** Hilt's entry point lookup in the form block 16 calls it. */
object EntryPointAccessor {
    @JvmStatic
    fun <T : Any> fromApplication(type: Class<T>, context: Context): T = EntryPointAccessors.fromApplication(context, type)
}

object ProgressBarKt {
    /** The application that [context] belongs to. */
    @JvmStatic
    fun applicationContext(context: Context): Context = Contexts.getApplication(context)
}
