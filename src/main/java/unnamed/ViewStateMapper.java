package unnamed;

import androidx.compose.ui.Modifier;

public final class ViewStateMapper extends Modifier.Node implements ResultWrapper {
  public StateValue value;

  /** Stores this mapper's value in the given result, creating a new result when none fits. */
  @Override
  public final Object wrapAsResult(Object state) {
    ViewStateMapper$WrappedResult result;

    // A passed WrappedResult is reused in place; any other state is discarded rather than wrapped.
    if (state instanceof ViewStateMapper$WrappedResult) {
      result = (ViewStateMapper$WrappedResult) state;
    } else {
      result = null;
    }

    if (result == null) {
      result = new ViewStateMapper$WrappedResult();
    }

    // Replaces any earlier holder, so only the current value is kept.
    result.stateHolder =
      new StateHolder(this.value);

    return result;
  }

}
