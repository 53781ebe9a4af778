/*
 * Shows one load's detail. LoadDetailRoute gets a LoadDetailViewModel keyed by the load id, and
 * its init fetches the load from BackendApi and converts it with toDetail. LoadDetailScreen
 * collects that flow: once a detail is set, it shows two ActionHandler contents in a scrolling
 * column, and until then it shows a ComposeContent over the status flow. LoadScreens draws each
 * part as a titled card of label and value rows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dordadex.mobile.FreightApplication
import com.dordadex.mobile.R
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

// The load detail screen: a LoadDetail's summary and its origin, destination, cargo and financial
// sections.

data class LoadOrigin(@JvmField val provinceName: String, @JvmField val cityName: String, @JvmField val address: String?)

data class LoadDestination(@JvmField val provinceName: String, @JvmField val cityName: String, @JvmField val address: String?)

data class LoadCargo(@JvmField val name: String, @JvmField val weightTons: Double?)

data class LoadFinancial(@JvmField val fare: BigDecimal)

object LoadScreens {
    /**
     * origin and destination both go through place, so the two cards have the same rows and differ
     * only by title.
     */
    @JvmStatic @Composable
    fun origin(origin: LoadOrigin) = place(R.string.load_origin, origin.provinceName, origin.cityName, origin.address)

    @JvmStatic @Composable
    fun destination(destination: LoadDestination) =
        place(R.string.load_destination, destination.provinceName, destination.cityName, destination.address)

    @JvmStatic @Composable
    fun cargo(cargo: LoadCargo) = section(R.string.load_cargo) {
        InfoRows.row(stringResource(R.string.load_cargo_name), cargo.name)
        // The weight row appears only when weightTons is non-null, and it prints through
        // Double.toString: 12.5 shows as 12.5, and 20 shows as 20.0.
        cargo.weightTons?.let { InfoRows.row(stringResource(R.string.load_weight_tons), it.toString()) }
    }

    @JvmStatic @Composable
    fun financial(financial: LoadFinancial) = section(R.string.load_financial) {
        // toPlainString avoids exponent notation, so a fare held as 1.5E+6 shows as 1500000.
        InfoRows.row(stringResource(R.string.load_fare), financial.fare.toPlainString())
    }

    @Composable
    private fun place(title: Int, province: String, city: String, address: String?) = section(title) {
        InfoRows.row(stringResource(R.string.load_province), province)
        InfoRows.row(stringResource(R.string.load_city), city)
        // With no address, the card has only the province and city rows.
        address?.let { InfoRows.row(stringResource(R.string.load_address), it) }
    }

    @Composable
    private fun section(title: Int, rows: @Composable ColumnScope.() -> Unit) = Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            rows()
        }
    }
}

/** The load's order number, status and step, and what the operator proposed. */
@Composable
fun DetailSummary(detail: LoadDetail) = Column {
    Text(detail.orderNumber, style = MaterialTheme.typography.headlineSmall)
    InfoRows.row(stringResource(R.string.load_status), detail.status)
    InfoRows.row(stringResource(R.string.load_step), detail.currentStep.toString())
    // Each operator row shows only when its field is non-null.
    detail.operatorProposedVehicleTypeName?.let { InfoRows.row(stringResource(R.string.load_proposed_vehicle), it) }
    detail.operatorProposedFare?.let { InfoRows.row(stringResource(R.string.load_proposed_fare), it.toPlainString()) }
    detail.operatorChangeReason?.let { InfoRows.row(stringResource(R.string.load_change_reason), it) }
}

/** The load's parts that it has, each through its ComposeContent section. */
@Composable
fun DetailSection(detail: LoadDetail) = Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
    // A null part adds nothing, so a load without parts gives an empty column.
    detail.origin?.let { Content(ComposeContent(5, it)) }
    detail.destination?.let { Content(ComposeContent(4, it)) }
    detail.cargo?.let { Content(ComposeContent(6, it)) }
    detail.financial?.let { Content(ComposeContent(7, it)) }
}

/** Composes a Java content lambda (a Function2 of the composer and change flags), forced, so that it reads its State anew. */
@Suppress("UNCHECKED_CAST")
@Composable
fun Content(content: Function2<*, *, *>) = composeIn(currentComposer, content as @Composable () -> Unit)

/** Reads the load (GET api/loads/{id}); [status] tells the screen while there is none. */
class LoadDetailViewModel(api: BackendApi, loadId: String) : BaseViewModel() {
    val detail = MutableStateFlow<LoadDetail?>(null)
    val status = MutableStateFlow(UiStatus.LOADING)

    init {
        // status starts at LOADING. launch gets a lambda that sets it to FAILED and a body that
        // stores the converted load, and storing the load is what switches the screen from status
        // to detail.
        launch({ status.value = UiStatus.FAILED }) { detail.value = api.getLoad(loadId).toDetail() }
    }
}

/**
 * Copies the API model field by field. A null nested part stays null, which is how DetailSection
 * skips it.
 */
fun LoadDetail2.toDetail() = LoadDetail(id, orderNumber, status, currentStep, operatorProposedVehicleTypeName, operatorProposedFare,
    operatorChangeReason, origin?.run { LoadOrigin(provinceName, cityName, address) },
    destination?.run { LoadDestination(provinceName, cityName, address) }, cargo?.run { LoadCargo(name, weightTons) },
    financial?.run { LoadFinancial(fare) })

/** The load detail destination: the screen with its view model, for the load [loadId]. */
@Composable
fun LoadDetailRoute(loadId: String) {
    val api = (LocalContext.current.applicationContext as FreightApplication).component.backendApi()
    // The key gives each load its own view model in the store, and the factory lambda runs only
    // when no view model with this key exists yet.
    LoadDetailScreen(viewModel(key = "load/$loadId") { LoadDetailViewModel(api, loadId) })
}

@Composable
fun LoadDetailScreen(viewModel: LoadDetailViewModel) {
    val detail by viewModel.detail.collectAsState()
    // Column returns Unit, so the elvis branch runs only while detail is null.
    detail?.let {
        // verticalScroll comes before padding, so the padding scrolls with the content.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
            Content(ActionHandler(it, 0, 1))
            Content(ActionHandler(it, 0, 0))
        }
    } ?: Content(ComposeContent(19, viewModel.status.collectAsState()))
}
