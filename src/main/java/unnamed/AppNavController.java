package unnamed;

import android.content.Context;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's NavHostController: it has the navigators that NavHost needs (as rememberNavController
 * adds them), and its back stack and destination lookup as the destinations read them.
 */
public final class AppNavController extends NavHostController {
    public final StackState stackState = new StackState(getCurrentBackStack());

    public AppNavController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    /** The destination id: the graph itself, or a node of it (with searchChildren, of its nested graphs too). */
    public static NavDestination findDestination(NavGraph graph, int id, boolean searchChildren, NavDestination matchingDest) {
        return graph.getId() == id ? graph : graph.findNodeComprehensive(id, graph, searchChildren, matchingDest);
    }

    public static final class StackState {
        public final StateFlow backStack;

        StackState(StateFlow backStack) {
            this.backStack = backStack;
        }
    }
}
