/*
 * One-argument callback run with new node coordinates for a text field. It records them on
 * EditorState and its layout snapshot. When updateSelection is set it also refreshes toolbar and
 * handle visibility for the current handle mode and syncs the editor state. It then pushes the new
 * layout to the platform input service. All state it touches is shared through EditorState and the
 * controllers captured in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SelectionUpdateHandler extends Lambda implements Callback {
    public final EditorState state;
    public final boolean updateSelection;
    public final ToolbarController layoutProvider;
    public final SelectionController selectionSession;
    public final FieldValue handleState;
    public final OffsetMapper focusRequester;

    public SelectionUpdateHandler(
            EditorState state,
            boolean updateSelection,
            ToolbarController layoutProvider,
            SelectionController selectionSession,
            FieldValue handleState,
            OffsetMapper focusRequester) {
        super(1);
        this.state = state;
        this.updateSelection = updateSelection;
        this.layoutProvider = layoutProvider;
        this.selectionSession = selectionSession;
        this.handleState = handleState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object coordinates) {
        NodeCoordinates newLayout = (NodeCoordinates) coordinates;
        EditorState state = this.state;
        ObservableValue cursorHandleState = state.showCursorHandle;

        state.layoutCoordinates = newLayout;

        LayoutSnapshot buffered = state.layoutSnapshot();
        // A missing snapshot is skipped; otherwise its inner coordinates are kept equal to the
        // coordinates just stored on state.
        if (buffered != null) {
            buffered.innerCoordinates = newLayout;
        }

        if (this.updateSelection) {
            if (state.handleMode() == HandleMode.Selection) {
                SelectionController selectionSession = this.selectionSession;
                // The toolbar shows only when it was requested and the controller reports
                // availability; either being false hides it. The controller must be a
                // DefaultToolbarController for the cast to succeed.
                if (!((Boolean) state.showToolbarRequested.getValue()).booleanValue()
                        || !((DefaultToolbarController) this.layoutProvider).isAvailable()) {
                    selectionSession.hideSelectionToolbar();
                } else {
                    selectionSession.showSelectionToolbar();
                }

                FieldValue handleState = this.handleState;
                // In selection mode each end handle follows isHandleVisible, and the cursor handle
                // shows only when the selection is collapsed.
                state.showSelectionHandleStart.setValue(SelectionHandles.isHandleVisible(selectionSession, true));
                state.showSelectionHandleEnd.setValue(SelectionHandles.isHandleVisible(selectionSession, false));
                cursorHandleState.setValue(RangeUtils.isCollapsed(handleState.selection));
            } else if (state.handleMode() == HandleMode.Cursor) {
                // In cursor mode only the cursor handle changes; any other mode leaves all handles
                // as they are, but the sync below still runs.
                cursorHandleState.setValue(SelectionHandles.isHandleVisible(this.selectionSession, true));
            }

            EditorSync.syncState(state, this.handleState, this.focusRequester);

            // The snapshot is read again after syncState rather than reusing the earlier one.
            LayoutSnapshot bufferedState = state.layoutSnapshot();
            if (bufferedState != null) {
                InputSession viewConfiguration = state.inputSession;
                // The layout is sent only with an input session, focus, attached inner coordinates
                // and non-null outer coordinates; if any of these is missing the update is skipped
                // without notice.
                if (viewConfiguration != null && state.hasFocus()) {
                    NodeCoordinates layout = bufferedState.innerCoordinates;
                    if (layout != null && layout.isAttached()) {
                        NodeCoordinates secondaryLayout = bufferedState.outerCoordinates;
                        if (secondaryLayout != null) {
                            TextLayoutData textLayout = bufferedState.textLayout;
                            CoordinateTransform blockTextSelection = new CoordinateTransform(18, layout);
                            BoundsRect selectionCutOut = CoordinateUtils.boundsInWindow(layout);
                            // Supplies the text layout, a transform over the inner coordinates,
                            // the inner bounds in window and the inner bounds relative to the
                            // outer coordinates.
                            BoundsRect selectionBackdropRect = layout.boundsIn(secondaryLayout, false);

                            // Only the session that is still current gets the layout update
                            InputSession activeViewConfiguration = (InputSession) viewConfiguration.service.currentSession.get();
                            if (Equality.areEqual(activeViewConfiguration, viewConfiguration)) {
                                viewConfiguration.platformService.updateLayout(
                                        this.handleState,
                                        this.focusRequester,
                                        textLayout,
                                        blockTextSelection,
                                        selectionCutOut,
                                        selectionBackdropRect);
                            }
                        }
                    }
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}
