/*
 * Checks the load detail screen and the LoadDetail value type. One test composes LoadDetailRoute
 * for load 1001, polls until the order number from the backend appears, then looks for each
 * section heading and value. Another hands a load built in the test straight to Content and checks
 * that only its present parts render. The last proves that equality, hashing and toString take in
 * all eleven constructor fields.
 */
package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.BackendRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadDetailTest {
    /**
     * BackendRule has the lower order, so it wraps the compose rule: the backend is running before
     * any content is set and stays up until the compose rule has finished.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun showsTheLoadFromTheBackendWithItsSections() {
        compose.setContent { LoadDetailRoute("1001") }
        // The route loads asynchronously, so the order number BK-1001 showing up is the sign that
        // the fetch has landed; the wait gives up after 5000 ms.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("BK-1001")).fetchSemanticsNodes().isNotEmpty() }
        for (text in listOf("Published", "Origin", "جاده قدیم کرج، انبار ۱۲", "Destination", "اهواز", "Cargo", "12.5", "Financial", "45000000")) {
            compose.onNodeWithText(text).assertExists()
        }
    }

    @Test
    fun aLoadWithoutSomePartsShowsTheRest() {
        // Operator fare and reason, origin, cargo and financial are null and the destination
        // address is null, so only the header, vehicle type and destination city have anything to
        // show.
        val load = LoadDetail("7", "BK-7", "Draft", 1, "Trailer", null, null, null, LoadDestination("Fars", "Shiraz", null), null, null)
        // Both ActionHandler variants, which differ only in the last argument, are composed
        // together, and the absence checks below hold for each of them.
        compose.setContent { Content(ActionHandler(load, 0, 1)); Content(ActionHandler(load, 0, 0)) }
        for (text in listOf("BK-7", "Draft", "Trailer", "Destination", "Shiraz")) compose.onNodeWithText(text).assertExists()
        // Address must be missing too, since the only address given is null.
        for (text in listOf("Origin", "Cargo", "Financial", "Address")) compose.onNodeWithText(text).assertDoesNotExist()
    }

    @Test
    fun equalsHashCodeAndToStringCoverEveryField() {
        val load = LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", LoadOrigin("a", "b", null),
            LoadDestination("c", "d", "e"), LoadCargo("f", 1.0), LoadFinancial(BigDecimal.ONE))
        // Each copy changes exactly one field of load, in constructor order, so an equality that
        // skipped any field would make one pair compare equal; for these values the hashes differ
        // as well.
        val copies = listOf(
            LoadDetail("2", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-2", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Open", 2, "Trailer", BigDecimal.TEN, "reason", load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 3, "Trailer", BigDecimal.TEN, "reason", load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, null, BigDecimal.TEN, "reason", load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, "Trailer", null, "reason", load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, null, load.origin, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", null, load.destination, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", load.origin, null, load.cargo, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", load.origin, load.destination, null, load.financial),
            LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", load.origin, load.destination, load.cargo, null))
        for (other in copies) {
            assertNotEquals(load, other)
            assertNotEquals(load.hashCode(), other.hashCode())
        }
        val same = LoadDetail("1", "BK-1", "Draft", 2, "Trailer", BigDecimal.TEN, "reason", LoadOrigin("a", "b", null),
            LoadDestination("c", "d", "e"), LoadCargo("f", 1.0), LoadFinancial(BigDecimal.ONE))
        assertEquals(load, same)
        assertEquals(load.hashCode(), same.hashCode())
        // BigDecimal.TEN prints as 10 and BigDecimal.ONE as 1, and nested parts print through
        // their own toString.
        assertEquals("LoadDetail(id=1, orderNumber=BK-1, status=Draft, currentStep=2, operatorProposedVehicleTypeName=Trailer, " +
            "operatorProposedFare=10, operatorChangeReason=reason, origin=LoadOrigin(provinceName=a, cityName=b, address=null), " +
            "destination=LoadDestination(provinceName=c, cityName=d, address=e), cargo=LoadCargo(name=f, weightTons=1.0), " +
            "financial=LoadFinancial(fare=1))", load.toString())
    }
}
