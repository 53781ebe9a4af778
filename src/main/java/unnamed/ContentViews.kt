package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordadex.mobile.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The small models and views that the content lambdas (ComposeContent, LambdaContent, LabelContent)
// show.

/** The days that ComposeContent mode 0 labels, by ordinal. */
enum class Weekday { SATURDAY, SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY }

/** The load statuses that ComposeContent mode 10 labels, by ordinal. */
enum class LoadStatus { DRAFT, PUBLISHED, RESERVED, ASSIGNED, LOADING, IN_TRANSIT, DELIVERED, WITHDRAWN, CANCELLED }

/** What the retry slot's button runs. */
class RetryAction(@JvmField val onRetry: () -> Unit)

@Composable
fun RetryButton(action: RetryAction) = TextButton(onClick = action.onRetry) { Text(stringResource(R.string.retry)) }

/** An image read from a URL; nothing shows until it has loaded. */
@Composable
fun UrlImage(url: String) {
    val image by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) { runCatching { URL(url).openStream().use(BitmapFactory::decodeStream).asImageBitmap() }.getOrNull() }
    }
    image?.let { Image(it, url) }
}

object ArrayUtils {
    /** A padded box around content. */
    @JvmStatic @Composable
    fun render(modifier: Modifier = Modifier, padding: Float = 0f, content: @Composable () -> Unit) = Box(modifier.padding(padding.dp)) { content() }
}

/** The detail column's content (ComposeContent mode 2). */
class CacheState(@JvmField val imageUrl: String?, @JvmField val duration: DurationModel?, @JvmField val primaryInfo: String?, @JvmField val secondaryInfo: String?)

/** A trip's timing: when it starts and ends, how long it takes, and a note. */
class DurationModel(val start: String, val end: String, val minutes: Int, val note: String?)

object DetailSections {
    @JvmStatic @Composable
    fun headerSection(duration: DurationModel, primaryInfo: String?, secondaryInfo: String?) = Column {
        primaryInfo?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        secondaryInfo?.let { Text(it) }
    }

    @JvmStatic @Composable
    fun mainSection(duration: DurationModel) = InfoRows.row(stringResource(R.string.duration_minutes), duration.minutes.toString())

    @JvmStatic @Composable
    fun extraSection(duration: DurationModel) = InfoRows.row(stringResource(R.string.duration_start), duration.start)

    @JvmStatic @Composable
    fun infoSection(duration: DurationModel) = InfoRows.row(stringResource(R.string.duration_end), duration.end)

    @JvmStatic @Composable
    fun footerSection(duration: DurationModel) {
        duration.note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** The load status routes that ComposeContent mode 3 registers on a RouteBuilder. */
class LoadRoutes

/** What a route's entry is built from. */
class NavContext

/** A route's entry: built from a context, or nested around another entry. */
class RouteEntry private constructor(@JvmField val context: NavContext?, @JvmField val inner: RouteEntry?) {
    constructor(context: NavContext) : this(context, null)
    constructor(inner: RouteEntry) : this(null, inner)
}

class RouteBuilder {
    @JvmField val routes = LinkedHashMap<String, RouteEntry>()
    @JvmField val nestedRoutes = LinkedHashMap<String, RouteEntry>()

    fun route(name: String, entry: RouteEntry) = routes.put(name, entry)

    fun nested(name: String, entry: RouteEntry) = nestedRoutes.put(name, entry)
}

/** One step of a multi-step flow. */
class PhaseState(val title: String, val step: Int, val count: Int)

object PhaseScreens {
    @JvmStatic @Composable
    fun screen(phase: PhaseState) = Column(Modifier.padding(16.dp)) {
        Text(phase.title, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.phase_step, phase.step, phase.count))
    }
}

/** A screen's heading: a title and an optional line under it. */
data class ScreenHeader(val title: String, val subtitle: String?)

object ScreenHeaders {
    @JvmStatic @Composable
    fun header(header: ScreenHeader, modifier: Modifier) = Column(modifier.padding(16.dp)) {
        Text(header.title, style = MaterialTheme.typography.headlineSmall)
        header.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The four counters that ComposeContent mode 13 shows. */
class CountersState(@JvmField val counts: Counts?)

class Counts(@JvmField val firstCount: Int, @JvmField val secondCount: Int, @JvmField val thirdCount: Int, @JvmField val fourthCount: Int)

object InfoRows {
    @JvmStatic @Composable
    fun row(label: String, value: String) = Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}

/** The lines a list shows. */
class ListContent(val items: List<String>)

object Lists {
    /** The list's lines under an optional title, spacing dp apart. */
    @JvmStatic @Composable
    fun list(content: ListContent, modifier: Modifier?, title: String?, spacing: Int) =
        Column(modifier ?: Modifier, Arrangement.spacedBy(spacing.dp)) {
            title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            content.items.forEach { Text(it) }
        }

    @JvmStatic fun of(vararg items: Any?): List<Any?> = items.asList()

    @JvmStatic fun ofAll(items: Array<out Any?>): List<Any?> = items.asList()
}

enum class UiStatus(val label: Int) { LOADING(R.string.status_loading), EMPTY(R.string.status_empty), FAILED(R.string.status_failed) }

object StatusViews {
    @JvmStatic @Composable
    fun status(status: UiStatus, padding: Float) = Text(stringResource(status.label), Modifier.padding(padding.dp))
}

class ErrorMessage(val message: String)

object ErrorViews {
    @JvmStatic @Composable
    fun error(error: ErrorMessage) = Text(error.message, Modifier.padding(16.dp), MaterialTheme.colorScheme.error)
}
