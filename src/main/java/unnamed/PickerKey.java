package unnamed;

import androidx.navigation.NavController;

/** A navigation action on the app's nav controller: kind 20 goes back. */
public final class PickerKey implements ValueCallback {
    public final NavController navController;
    public final int kind;

    public PickerKey(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return navController.popBackStack();
    }
}
