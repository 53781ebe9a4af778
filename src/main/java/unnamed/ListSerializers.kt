package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Element serializers of the two lists that InitialValueFactory builds (cases 0 and 19). */
object ItemSerializer {
    @JvmField
    val DEFAULT: KSerializer<LookupValue> = LookupValue.serializer()
}

object EntrySerializer {
    @JvmField
    val DEFAULT: KSerializer<String> = String.serializer()
}
