package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.serialization.generateHashCode
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

// Navigation, Compose and Kotlin helpers that NavGraphContentLambda calls.

/** A no-argument callback (Function0). */
interface SimpleCallback : ValueCallback

/** A function reference (as FunctionReferenceAdapter). */
interface CallableRef

object AutoMirroredIconExtensionKt {
    /** The composer's empty slot. */
    @JvmField val EMPTY: Any? = Composer.Empty
}

object KClassLookup {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}

/** checkNotNull's failure. */
object Failures {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** requireNotNull's failure: the message's parts joined. */
object NavLogger {
    @JvmStatic fun error(prefix: String, name: String?, middle: String, subject: Any?): Nothing =
        throw IllegalArgumentException(prefix + name + middle + subject)
}

object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()
}

object TextJoiner {
    @JvmStatic fun join(prefix: String, number: Int, suffix: String) = prefix + number + suffix
}

/** A destination argument's NavType. */
class NavArgumentValue(@JvmField val value: NavType<*>)

object ArgumentUtils {
    @JvmStatic fun toArgMap(arguments: Map<String, NavArgument>): Map<String, NavArgumentValue> =
        arguments.mapValuesTo(LinkedHashMap()) { NavArgumentValue(it.value.type) }

    /** A HashMap's capacity for [size] entries. */
    @JvmStatic fun initialCapacity(size: Int) = if (size < 3) size + 1 else (size / 0.75f + 1f).toInt()
}

/** A typed route read back from its destination's arguments. */
object BundleDecoder {
    @JvmStatic fun decode(serializer: KSerializer<*>, arguments: Bundle, types: Map<String, NavType<*>>): Any? =
        serializer.decodeArguments(arguments, types)
}

/** The destination id of a typed route. */
object RouteIds {
    @JvmStatic fun generateHashCode(serializer: KSerializer<*>) = serializer.generateHashCode()
}
