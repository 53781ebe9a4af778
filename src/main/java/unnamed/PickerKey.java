/*
 * Runs one navigation step on a NavController, chosen by kind when invoked. The route cases
 * navigate to fixed singleton routes and return Unit. HOME and the default return popBackStack's
 * boolean, so callers get either result.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import com.dordadex.mobile.core.navigation.BookingListRoute;
import com.dordadex.mobile.core.navigation.DialogRoute;
import com.dordadex.mobile.core.navigation.PickerSheetRoute;

/** A navigation action on the app's nav controller: kind 20 goes back, the others as their constants say. */
public final class PickerKey implements SimpleCallback {
    /** Back to the start destination. */
    public static final int HOME = 0;
    public static final int DIALOG = 1;
    public static final int SHEET = 2;
    public static final int MY_LOADS = 3;
    public static final int BACK = 20;

    public final NavController navController;
    public final int kind;

    public PickerKey(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case HOME:
                // Pops to the graph's start destination but keeps it on the stack (inclusive
                // false), so everything above the start screen is removed.
                return navController.popBackStack(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), false);
            case DIALOG:
                navController.navigate(DialogRoute.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case SHEET:
                navController.navigate(PickerSheetRoute.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case MY_LOADS:
                navController.navigate(BookingListRoute.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Any kind not listed, BACK included, pops one entry; this returns false when nothing
            // could be popped.
            default:
                return navController.popBackStack();
        }
    }
}
