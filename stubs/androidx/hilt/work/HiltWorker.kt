// Stand-in for androidx.hilt:hilt-work's annotation, which the registry doesn't serve. It only marks
// a worker; the app's WorkerFactory builds the worker instead of Hilt's.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HiltWorker
