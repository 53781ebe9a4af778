package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the reference lists from the backend and keeps them in the shared preferences
 * "reference_data": provinces, vehicle_types and cargo_categories, each a JSON list of LookupValue.
 */
class ReferenceSyncer @Inject constructor(private val backend: BackendApi, @ApplicationContext private val context: Context) {
    /** Without [force], lists already stored are kept. */
    suspend fun syncReferences(force: Boolean) {
        val store = context.getSharedPreferences("reference_data", Context.MODE_PRIVATE)
        if (!force && store.contains("cargo_categories")) return
        val lists = mapOf(
            "provinces" to backend.listProvinces().map { LookupValue(it.id, it.name) },
            "vehicle_types" to backend.listVehicleTypes().map { LookupValue(it.id, it.name) },
            "cargo_categories" to backend.listCargoCategories().map { LookupValue(it.id, it.name) },
        )
        val editor = store.edit()
        for ((key, list) in lists) {
            editor.putString(key, backendJson.encodeToString(ListSerializer(LookupValue.serializer()), list))
        }
        editor.apply()
    }
}
