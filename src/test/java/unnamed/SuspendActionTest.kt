/*
 * Runs SuspendAction against a different view model for each case, with the last argument picking
 * the case, and checks the state or event each case produces. The rethrow handler passed to launch
 * turns any failure inside the action into a test failure.
 */
package unnamed

import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendActionTest {
    private val rethrow: (Throwable) -> Unit = { throw it }

    @Test
    fun case0DispatchesTheTextPair() = runBlocking<Unit> {
        val vm = TextPairViewModel()
        vm.launch(rethrow, SuspendAction(vm, "a", "b", null, 0))
        // first suspends until the view model emits, so the pair is read once it has been sent.
        assertEquals(TextPair("a", "b"), vm.pairEvents.events.first())
    }

    @Test
    fun case1DispatchesTheNamedFile() = runBlocking<Unit> {
        val vm = FileViewModel()
        vm.launch(rethrow, SuspendAction(vm, "doc", File("f.pdf"), null, 1))
        assertEquals(NamedFile(File("f.pdf"), "doc"), vm.fileEvents.events.first())
    }

    @Test
    fun case2RunsTheTextSourceSteps() {
        val vm = TextSourceViewModel()
        vm.launch(rethrow, SuspendAction(vm, "a", "b", null, 2))
        assertEquals(TextSourceState(isLoading = false, primary = "a", secondary = "b"), vm.state.value)
    }

    @Test
    fun case3LoadsTheNextPageOrMarksTheFailure() {
        val asked = mutableListOf<Pair<String, Int>>()
        // Records each key and page asked for; only page 4 succeeds, and every other page fails.
        val vm = PagedListViewModel { _, key, page ->
            asked += key to page
            if (page == 4) OutcomeSuccess(PageResult(listOf("x"), PageInfo(key, 4))) else OutcomeFailure(RuntimeException())
        }
        val list = PagedList("loads")
        vm.launch(rethrow, SuspendAction(vm, list, PageInfo("k", 3), null, 3))
        // Starting from page 3, the next page, 4, is requested, and its items and page info
        // replace the list state.
        assertEquals(PagedListState(listOf("x"), PageInfo("k", 4)), vm.lists.value[list])
        vm.launch(rethrow, SuspendAction(vm, list, PageInfo("k", 4), null, 3))
        assertEquals(listOf("k" to 4, "k" to 5), asked)
        // From page 4 the loader is asked for page 5, which fails, so the list is marked as
        // failed.
        assertTrue(vm.lists.value[list]!!.failed)
    }

    @Test
    fun case5RunsWhenTheTextInputChanges() {
        val vm = TextInputViewModel()
        LambdaInvoker(vm, "plate", 0).invoke("12A345")
        // Invoking with new text stores it as the input and the label as the title.
        assertEquals(TextInputState(input = "12A345", title = "plate"), vm.state.value)
    }

    @Test
    fun case6ChecksTheAmount() {
        val vm = AmountViewModel()
        vm.launch(rethrow, SuspendAction(vm, BigDecimal.TEN, AmountOption.WALLET, null, 6))
        assertEquals(AmountState(false, BigDecimal.TEN, AmountOption.WALLET, true), vm.state.value)
    }
}
