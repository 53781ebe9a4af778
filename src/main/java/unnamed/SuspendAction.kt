/*
 * Wraps a view model, two loosely typed arguments and a case index into one suspend function, so a
 * single class serves several async actions. When invoked, the index picks a branch that casts the
 * receiver and arguments to that branch's types; a mismatched pairing fails with
 * ClassCastException. Cases 0 and 1 wrap both arguments in a value and dispatch it as an event.
 * Cases 2, 4, 5 and the fallback update the view model's state, then pass three task objects to
 * launchSteps. Case 3 loads the next page and records the outcome in the list.
 */
package unnamed

import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class SuspendAction(val receiver: BaseViewModel?, val firstArg: Any?, val secondArg: Any?, val caseIndex: Int) : suspend () -> Any? {
    /** The form the Java callers use; the continuation slot is unused. */
    constructor(receiver: BaseViewModel?, firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, firstArg, secondArg, caseIndex)

    /**
     * Any index outside 0 to 5, negatives included, falls to the else branch and is handled as an
     * amount action.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val callerInstance = receiver as TextPairViewModel
            val n1 = firstArg as String
            val n2 = secondArg as String
            val n3 = TextPair(n1, n2)
            callerInstance.pairEvents.dispatch(n3)
        }

        1 -> {
            val callerInstance = receiver as FileViewModel
            // The File comes from secondArg and the name from firstArg, the reverse of the order
            // case 0 reads its strings in.
            val n1 = secondArg as File
            val n2 = firstArg as String
            val n3 = NamedFile(n1, n2)
            callerInstance.fileEvents.dispatch(n3)
        }

        2 -> {
            val callerInstance = receiver as TextSourceViewModel
            val arg1 = firstArg as String
            val arg2 = secondArg as String
            // The loading flag is set before launchSteps is called, so it is already in state when
            // the steps are handed off.
            callerInstance.state.update {
                it.copy(isLoading = true)
            }

            val ns1 = PrimaryTextTask(callerInstance, arg1, null, 0)
            val ns2 = SecondaryTextTask(callerInstance, arg2, null, 0)
            val ns3 = TextSourceTask(callerInstance, null, 0)
            callerInstance.launchSteps(ns1, ns2, ns3)
            Unit
        }

        3 -> {
            val cloudId = firstArg as PagedList
            val callerInstance = receiver as PagedListViewModel

            // The list is updated once before loadPage suspends, and the success or failure branch
            // updates it again afterwards.
            callerInstance.updateList(cloudId, StateTransform(25))

            // Requests the page after the one last loaded
            val ts1 = secondArg as PageInfo
            val n1 = ts1.key
            val n2 = ts1.page + 1
            // For example, a PageInfo at page 3 makes loadPage receive page 4 with the same key.
            val fetchResultResult = callerInstance.loadPage(cloudId, n1, n2)

            when (fetchResultResult) {
                is OutcomeSuccess -> {
                    val rao = fetchResultResult.value as PageResult
                    callerInstance.updateList(cloudId, ResultStateTransform(false, rao, 0))
                }

                is OutcomeFailure -> {
                    callerInstance.updateList(cloudId, StateTransform(26))
                }
            }
            Unit
        }

        4 -> {
            val callerInstance = receiver as SearchViewModel
            val fileId = firstArg as String
            // fileId and usrn1 both read firstArg, so the query and the ViewModelTask input are
            // the same string.
            val usrn1 = firstArg as String
            callerInstance.state.update {
                it.copy(query = fileId)
            }

            val ns1 = ViewModelTask(callerInstance, usrn1, null, 4)
            val ns2 = ListenerTask(callerInstance, secondArg as ValueCallback, null, 18)
            val ns3 = ViewModelTask(callerInstance, null, 9)
            callerInstance.launchSteps(ns1, ns2, ns3)
            Unit
        }

        5 -> {
            val callerInstance = receiver as TextInputViewModel
            val usrn1 = firstArg as String
            // The same firstArg string is stored as input and then passed again to FormTextTask.
            callerInstance.state.update {
                it.copy(input = usrn1)
            }

            val ns1 = FormTextTask(callerInstance, firstArg as String, null, 0)
            val ns2 = FormSecondTextTask(callerInstance, secondArg as String, null, 0)
            val ns3 = FormTask(callerInstance, null, 1)
            callerInstance.launchSteps(ns1, ns2, ns3)
            Unit
        }

        else -> {
            val a1 = firstArg as BigDecimal
            val callerInstance = receiver as AmountViewModel

            callerInstance.state.update {
                it.copy(isLoading = true)
            }

            val ns1 = ViewModelTask(callerInstance, a1, null, 8)
            val a2 = secondArg as AmountOption
            // The amount a1 goes to all three tasks; only AmountTask also receives the option from
            // secondArg.
            val ns2 = AmountTask(callerInstance, a1, a2, null, 12)
            val ns3 = AmountCheckTask(callerInstance, a1, null, 14)
            callerInstance.launchSteps(ns1, ns2, ns3)
            Unit
        }
    }
}
