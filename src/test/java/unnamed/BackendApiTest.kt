/*
 * Tests the Retrofit backend interface and the JSON serializer of LoadDetail2 against a server
 * started by BackendRule. API calls go through the app's component, so they use the same client
 * the app builds. The tests check paging and search results, and a serializer round trip for a
 * full and a bare load.
 */
package unnamed

import backend.BackendRule
import com.dordadex.mobile.FreightApplication
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Resolved on each access from the application's component rather than built here.
     */
    private val api get() = (RuntimeEnvironment.getApplication() as FreightApplication).component.backendApi()

    @Test
    fun everyMethodIsAValidRequest() {
        // validateEagerly makes create() check every interface method at once and throw on the
        // first invalid one, so the test passes just by not throwing.
        backendRetrofit(backend.url).newBuilder().validateEagerly(true).build().create(BackendApi::class.java)
    }

    @Test
    fun lookupSearchReturnsTheMatchingPage() = runBlocking {
        val found = api.searchProvinces("رضوی", 1, 20)
        assertEquals(listOf(LookupValue("4", "خراسان رضوی")), found.items)
        // Seven provinces paged four at a time: page 1 holds ids 1 to 4 and page 2 holds 5 to 7,
        // while totalCount gives the full count of 7.
        val first = api.searchProvinces("", 1, 4)
        val second = api.searchProvinces("", 2, 4)
        assertEquals(7, first.totalCount)
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "7"), (first.items + second.items).map { it.id })
    }

    @Test
    fun loadDetailSerializerEncodesAndDecodes() = runBlocking {
        val full = api.getLoad("1001")
        assertEquals(BigDecimal("45000000"), full.financial!!.fare)
        assertNotNull(full.origin!!.address)
        val bare = LoadDetail2("1002", "BK-1002", "Draft", 1)
        // Null optional fields are left out of the encoded JSON.
        assertEquals("""{"id":"1002","orderNumber":"BK-1002","status":"Draft","currentStep":1}""", backendJson.encodeToString(LoadDetail2.serializer(), bare))
        for (load in listOf(full, bare)) {
            assertEquals(load, backendJson.decodeFromString(LoadDetail2.serializer(), backendJson.encodeToString(LoadDetail2.serializer(), load)))
        }
        assertThrows(MissingFieldException::class.java) { backendJson.decodeFromString(LoadDetail2.serializer(), """{"id":"1"}""") }
        // Ends the block with Unit so the test method returns nothing, since JUnit 4 requires test
        // methods to return void.
        Unit
    }
}
