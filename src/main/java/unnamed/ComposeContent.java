/*
 * A two-argument callback whose behaviour is chosen by mode, with payload carrying the data that
 * branch needs. Most modes read the arguments as a Compose Composer and an Integer changed-flags
 * value and emit UI: enum labels, detail and list screens, a dashboard navigation row, a QR image,
 * or a hand-off to another screen function. Mode 3 registers navigation routes, mode 8 launches
 * view-model work, mode 12 checks one coroutine context element against a flow's collect context,
 * and mode 14 searches a string. In those modes the meaning of both arguments and of the result
 * changes. Any mode without its own case falls to the error view.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Each instance pairs a branch selector with its payload. The cast in each branch requires payload
 * to be the type that branch expects, otherwise invoke throws ClassCastException.
 */
public final class ComposeContent implements BinaryCallback {
    /**
     * Selects the switch branch in invoke. Values 0 to 19 have their own cases, and every other
     * value, negatives included, reaches the default error branch.
     */
    public final int mode;
    public final Object payload;

    public ComposeContent(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    public ComposeContent(int ignored, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int mode = this.mode;
        // Top arrangement, used as the vertical arrangement of the weighted column in mode 15 and
        // of the list column in mode 18.
        final Arrangement.Vertical boxAlignment = Arrangement.INSTANCE.getTop();
        // The bare Modifier companion, used as the start of every fresh modifier chain below.
        final Modifier maxModifier = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        final Object payload = this.payload;

        switch (mode) {
            case 0: {
                Weekday weekday = (Weekday) payload;
                Composer c = (Composer) composer;
                // When the low two bits of changed equal 2 and the composer is skipping, this
                // lambda's inputs are unchanged, so the whole group is skipped instead of
                // re-emitting the text.
                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    int labelRes;
                    int groupKey;

                    // Maps each weekday ordinal to its own replace-group key and label resource
                    // id. The ids follow this table, not ordinal order, so reordering Weekday
                    // constants changes which label each day shows.
                    switch (weekday.ordinal()) {
                        case 0 -> {
                            groupKey = 1571967355;
                            labelRes = 2131689570;
                        }
                        case 1 -> {
                            groupKey = 1571970180;
                            labelRes = 2131689576;
                        }
                        case 2 -> {
                            groupKey = 1571973086;
                            labelRes = 2131689569;
                        }
                        case 3 -> {
                            groupKey = 1571976103;
                            labelRes = 2131689577;
                        }
                        case 4 -> {
                            groupKey = 1571979234;
                            labelRes = 2131689575;
                        }
                        case 5 -> {
                            groupKey = 1571982177;
                            labelRes = 2131689572;
                        }
                        case 6 -> {
                            groupKey = 1571985089;
                            labelRes = 2131689571;
                        }
                        // Reached only for an ordinal outside 0 to 6. A group is still opened and
                        // closed before noWhenBranchMatched is called, and null rather than Unit
                        // is returned if that call comes back.
                        default -> {
                            c.startReplaceGroup(1571966367);
                            c.endReplaceGroup();
                            GenericKotlinFunctions.noWhenBranchMatched();
                            return null;
                        }
                    }

                    // The label string comes from MessageFormatter.groupString with the chosen key
                    // and resource id. It is passed to text with every other argument left null,
                    // zero or false.
                    CircularRevealScrimKt.text(MessageFormatter.groupString(c, groupKey, labelRes, c, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                // Shows retry content only when an action is supplied.
                RetryAction retryAction = (RetryAction) payload;
                Composer c = (Composer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else if (retryAction == null) {
                    c.startReplaceGroup(-440997407);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-440997406);
                    // The retry content is a composable lambda keyed 335099928 that wraps
                    // LambdaContent(2, retryAction), rendered through ArrayUtils.render.
                    ArrayUtils.render(null, 0.0F, ComposableLambdas.lambda(335099928, new LambdaContent(2, retryAction), c), c, 384, 3);
                    c.endReplaceGroup();
                }
                return unit;
            }
            case 2: {
                // Builds one layout node whose children are an optional image card, five detail
                // sections and a trailing 16 spacer, in that order.
                CacheState mosqueState = (CacheState) payload;
                Composer c = (Composer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Full width, padded with 16 and 0, then made scrollable with a scroll state
                    // remembered through the composer.
                    Modifier columnModifier = ScrollModifiers.scroll(
                            LayoutModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F),
                            ScrollModifiers.rememberState(c)
                    );

                    // Children are spaced 12 apart and aligned to the start.
                    ColumnMeasurePolicy columnLayout = ColumnLayouts.measurePolicy(
                            new SpacedArrangement(12.0F), ObjectPool.START, c, 0
                    );

                    // These are read before startReusableNode and written into the node below, so
                    // it carries the caller's key hash and composition locals.
                    int snapshotId = c.getCompoundKeyHash();
                    CompositionLocalMap snapshotProvider = c.getCurrentCompositionLocalMap();

                    Modifier composedModifier = ComposedModifiers.materialize(c, columnModifier);

                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory factory = NodeCompanion.CONSTRUCTOR;

                    // Must be matched by the endNode at the end of this branch. A new node is
                    // created only while inserting; otherwise the existing one is reused through
                    // useNode.
                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    // Measure policy, locals and, further down, the modifier are pushed on every
                    // composition, in this fixed order.
                    Updater.set(c, NodeCompanion.SET_MEASURE_POLICY, columnLayout);
                    Updater.set(c, NodeCompanion.SET_LOCAL_MAP, snapshotProvider);

                    NodeSetter setCompoundKey = NodeCompanion.SET_COMPOUND_KEY_HASH;
                    // The key hash is written only on first insertion or when the remembered value
                    // no longer equals the current hash, which skips the write on stable
                    // recompositions.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), snapshotId)) {
                        MessageFormatter.updateCompoundKey(snapshotId, c, snapshotId, setCompoundKey);
                    }

                    Updater.set(c, NodeCompanion.SET_MODIFIER, composedModifier);

                    String imageUrl = mosqueState.imageUrl;
                    // With no image URL, an empty group keyed one below the image branch keeps the
                    // slot layout distinct from the branch that draws the surface.
                    if (imageUrl == null) {
                        c.startReplaceGroup(-706139840);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-706139839);

                        // Colour and shape are consumed from composition locals, so the card
                        // follows the surrounding theme.
                        long surfaceColor = ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).surface;

                        // The surface uses the medium shape and the surface colour. Its content is
                        // a composable lambda wrapping LabelContent with the URL, and the other
                        // arguments are null or zero.
                        Surfaces.surface(
                                null,
                                ((Shapes) c.consume(ShapeLocals.LOCAL_SHAPES)).medium,
                                surfaceColor,
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                ComposableLambdas.lambda(1519236546, new LabelContent(imageUrl, 1), c),
                                c,
                                12582912,
                                121
                        );

                        c.endReplaceGroup();
                    }

                    DurationModel durationModel = mosqueState.duration;
                    // Without duration data none of the five sections render. primaryInfo and
                    // secondaryInfo reach only the header section.
                    if (durationModel == null) {
                        c.startReplaceGroup(-705403714);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-705403713);

                        // The sections are emitted in this fixed order, so the header is always
                        // first and the footer last inside the column.
                        DetailSections.headerSection(durationModel, mosqueState.primaryInfo, mosqueState.secondaryInfo, c, 0);
                        DetailSections.mainSection(durationModel, c, 0);
                        DetailSections.extraSection(durationModel, c, 0);
                        DetailSections.infoSection(durationModel, c, 0);
                        DetailSections.footerSection(durationModel, c, 0);

                        c.endReplaceGroup();
                    }

                    // The 16-high spacer is the last child, then endNode closes the node opened by
                    // startReusableNode above.
                    Spacers.spacer(c, LayoutModifiers.height(maxModifier, 16.0F));
                    c.endNode();
                }
                return unit;
            }
            case 3: {
                // In this mode composer is a route builder and changed is a navigation context. No
                // UI is emitted and Unit is returned.
                LoadRoutes vehicle = (LoadRoutes) payload;
                RouteBuilder builder = (RouteBuilder) composer;
                NavContext car = (NavContext) changed;

                // Throws NullPointerException if payload is null.
                vehicle.getClass();

                // Registers three routes in order. The middle one goes through nested with a
                // RouteEntry that wraps another RouteEntry on the same context, while the outer
                // two wrap the context directly.
                builder.route("LoadReserved", new RouteEntry(car));
                RouteEntry dashNode = new RouteEntry(car);
                builder.nested("LoadPublished", new RouteEntry(dashNode));
                builder.route("LoadWithdrawn", new RouteEntry(car));

                return unit;
            }
            case 4: {
                // Modes 4 to 7 each forward their payload to a different LoadScreens function:
                // destination, origin, cargo and financial.
                LoadDestination phase = (LoadDestination) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // The changed argument is only null-checked. The callee receives
                // ChangedFlags.update(1) instead of the caller's flags.
                LoadScreens.destination(phase, c, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                LoadOrigin phase = (LoadOrigin) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                LoadScreens.origin(phase, c, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                LoadCargo phase = (LoadCargo) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                LoadScreens.cargo(phase, c, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                LoadFinancial phase = (LoadFinancial) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                LoadScreens.financial(phase, c, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                // In this mode composer is the query string and changed is a callback. Both are
                // null-checked before anything is launched.
                BaseViewModel viewModel = (SearchViewModel) payload;
                String query = (String) composer;
                ValueCallback type = (ValueCallback) changed;

                query.getClass();
                type.getClass();

                // Hands launch a StateAction built on the view model and a SuspendAction bundling
                // the view model, query and callback. Nothing is rendered and Unit is returned.
                viewModel.launch(new StateAction(14, viewModel), new SuspendAction(viewModel, query, type, null, 4));

                return unit;
            }
            case 9: {
                PhaseState phase = (PhaseState) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // Same forwarding as modes 4 to 7, here to the phase screen.
                PhaseScreens.screen(phase, c, ChangedFlags.update(1));
                return unit;
            }
            case 10: {
                // Renders the text label for one load status, with the same skip test as mode 0.
                LoadStatus loadStatus = (LoadStatus) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    int groupKey;
                    int labelRes;

                    // Same pattern as the weekdays: nine load statuses, each with its own group
                    // key and label.
                    switch (loadStatus.ordinal()) {
                        case 0 -> {
                            groupKey = 707893888;
                            labelRes = 2131689873;
                        }
                        case 1 -> {
                            groupKey = 707896521;
                            labelRes = 2131689878;
                        }
                        case 2 -> {
                            groupKey = 707899202;
                            labelRes = 2131689875;
                        }
                        case 3 -> {
                            groupKey = 707902029;
                            labelRes = 2131689880;
                        }
                        case 4 -> {
                            groupKey = 707905197;
                            labelRes = 2131689879;
                        }
                        case 5 -> {
                            groupKey = 707908134;
                            labelRes = 2131689881;
                        }
                        case 6 -> {
                            groupKey = 707910755;
                            labelRes = 2131689872;
                        }
                        case 7 -> {
                            groupKey = 707913382;
                            labelRes = 2131689874;
                        }
                        case 8 -> {
                            groupKey = 707916069;
                            labelRes = 2131689882;
                        }
                        // Any ordinal above 8 closes an empty group and returns null, as in the
                        // weekday branch.
                        default -> {
                            c.startReplaceGroup(707893131);
                            c.endReplaceGroup();
                            GenericKotlinFunctions.noWhenBranchMatched();
                            return null;
                        }
                    }

                    CircularRevealScrimKt.text(
                            MessageFormatter.groupString(c, groupKey, labelRes, c, false),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            c,
                            0,
                            0,
                            131070
                    );
                }

                return unit;
            }
            case 11: {
                ScreenHeader config = (ScreenHeader) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // Forwards like mode 4 and also passes the bare modifier to the header.
                ScreenHeaders.header(config, maxModifier, c, ChangedFlags.update(1));
                return unit;
            }
            case 12: {
                // Checks one element of the current coroutine context against the flow's collect
                // context and returns an updated running count. Here composer carries the count in
                // and changed carries the element.
                SafeCollector flow = (SafeCollector) payload;
                int invocationIndex = ((Integer) composer).intValue();
                CoroutineContext.Element context = (CoroutineContext.Element) changed;

                CoroutineContext.Key key = context.getKey();
                CoroutineContext.Element flowContext = flow.collectContext.get(key);
                // Job elements are matched by ancestry rather than identity, because an emission
                // made inside a scope coroutine carries a different Job than the collector.
                if (key == Job.Key) {
                    Job expectedJob = (Job) flowContext;
                    Job c = (Job) context;

                    Job findRoot;
                    Job cursor = c;
                    // Walks up from the emitting Job through ScopeCoroutine parent handles. It
                    // stops at the expected Job, at the first Job that is not a ScopeCoroutine, or
                    // at null when a parent handle is missing. For example, a scope coroutine
                    // whose parent is the collector's Job stops on the second step with findRoot
                    // equal to expectedJob.
                    while (true) {
                        if (cursor == null) {
                            findRoot = null;
                            break;
                        }
                        if (cursor == expectedJob || !(cursor instanceof ScopeCoroutine)) {
                            findRoot = cursor;
                            break;
                        }
                        ChildHandle parent = ((ScopeCoroutine) cursor).getParentHandle$kotlinx_coroutines_core();
                        if (parent != null) {
                            cursor = parent.getParent();
                        } else {
                            cursor = null;
                        }
                    }

                    // A mismatch throws IllegalStateException with the message below. On a match
                    // the count rises only when the collect context has a Job, so null on both
                    // sides adds nothing.
                    if (findRoot != expectedJob) {
                        String msg = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + findRoot + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(msg.toString());
                    } else if (expectedJob != null) {
                        invocationIndex++;
                    }
                } else if (context != flowContext) {
                    // Any other element that is not the same instance as the collect context's
                    // entry sets Integer.MIN_VALUE. Later increments then still leave the count
                    // negative, e.g. MIN_VALUE plus 3 is -2147483645.
                    invocationIndex = Integer.MIN_VALUE;
                } else {
                    invocationIndex++;
                }

                return invocationIndex;
            }
            case 13: {
                // Shows four count rows only when counts are present, with the same skip test as
                // mode 0.
                CountersState countersState = (CountersState) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Counts times = countersState.counts;
                    if (times == null) {
                        c.startReplaceGroup(-1632273781);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-1632273780);

                        // Each row pairs a string resource looked up through the composer with a
                        // count turned into text by String.valueOf, so a count of 7 shows as "7".
                        InfoRows.row(
                                Strings.resource(2131690208, c),
                                String.valueOf(times.firstCount),
                                c,
                                0
                        );

                        InfoRows.row(
                                Strings.resource(2131690203, c),
                                String.valueOf(times.secondCount),
                                c,
                                0
                        );

                        InfoRows.row(
                                Strings.resource(2131690205, c),
                                String.valueOf(times.thirdCount),
                                c,
                                0
                        );

                        InfoRows.row(
                                Strings.resource(2131690204, c),
                                String.valueOf(times.fourthCount),
                                c,
                                0
                        );

                        c.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 14: {
                // In this mode composer is the text to search and changed is the start index. The
                // result is a pair object or null, not Unit.
                char[] chars = (char[]) payload;
                CharSequence input = (CharSequence) composer;

                int startIndex = ((Integer) changed).intValue();

                // A null input throws NullPointerException here, before the search starts.
                input.getClass();

                // Searches input from startIndex for any of the payload characters. A negative
                // result means no match and yields null.
                int index = StringSearchKt.indexOfAny(input, chars, startIndex, false);
                SettingsGroup pair;
                if (index < 0) {
                    pair = null;
                } else {
                    Integer first = index;
                    Integer second = 1;
                    // A match becomes a pair of the found index and the constant 1; if indexOfAny
                    // returns 4, the pair holds (4, 1).
                    pair = new SettingsGroup(first, second);
                }

                return pair;
            }
            case 15: {
                // Draws one dashboard row as four nested layout nodes: an icon tile, then a
                // weighted column holding a title row with an optional badge, then an optional
                // subtitle, and finally a divider.
                DashboardNavItem item = (DashboardNavItem) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {

                    // The full-width row is made clickable through item.onClick before padding 12
                    // and 12 is applied, so the padding lies inside the click area.
                    Modifier rowModifier = LayoutModifiers.padding(
                            ClickModifiers.clickable(SizeKt.fillMaxWidth(maxModifier, 1.0F), item.onClick),
                            12.0F,
                            12.0F
                    );

                    Alignment.Vertical boxAlign = ObjectPool.CENTER_VERTICALLY;

                    // Row children are spaced 12 apart and centred vertically.
                    RowMeasurePolicy boxLayout = RowLayouts.measurePolicy(
                            new SpacedArrangement(12.0F),
                            boxAlign,
                            c,
                            54
                    );

                    int boxSnapshotId = c.getCompoundKeyHash();
                    CompositionLocalMap boxProvider = c.getCurrentCompositionLocalMap();

                    Modifier boxComposedModifier = ComposedModifiers.materialize(c, rowModifier);

                    ComposeUiNode.COMPANION.getClass();

                    NodeFactory factory = NodeCompanion.CONSTRUCTOR;

                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    // These four setters are fetched once and reused for every node this branch
                    // opens.
                    NodeSetter setContent = NodeCompanion.SET_MEASURE_POLICY;
                    Updater.set(c, setContent, boxLayout);

                    NodeSetter setProvider = NodeCompanion.SET_LOCAL_MAP;
                    Updater.set(c, setProvider, boxProvider);

                    NodeSetter updater = NodeCompanion.SET_COMPOUND_KEY_HASH;
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), boxSnapshotId)) {
                        MessageFormatter.updateCompoundKey(boxSnapshotId, c, boxSnapshotId, updater);
                    }

                    NodeSetter setComposedModifier = NodeCompanion.SET_MODIFIER;
                    Updater.set(c, setComposedModifier, boxComposedModifier);

                    // The tile is sized 44 and clipped to 12 rounded corners, then filled with the
                    // container colour at 0.65 alpha. Because the clip comes before the background
                    // in the chain, the fill stays inside the rounded shape.
                    Modifier iconModifier = ClipKt.clip(
                            LayoutModifiers.size(maxModifier, 44.0F),
                            RoundedShapes.rounded(12.0F)
                    );

                    long tint = ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).container;

                    Modifier iconBackground = LayoutModifiers.background(
                            iconModifier,
                            ColorUtils.withAlpha(0.65F, tint),
                            RectangleShapeKt.getRectangleShape()
                    );

                    // A box policy that centres its single child: the icon, sized 22 and tinted
                    // with the accent colour.
                    MeasurePolicy iconAlign = BoxLayouts.measurePolicy(ObjectPool.CENTER, false);

                    int iconSnapshotId = c.getCompoundKeyHash();
                    CompositionLocalMap iconProvider = c.getCurrentCompositionLocalMap();

                    Modifier iconComposedModifier = ComposedModifiers.materialize(c, iconBackground);

                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    Updater.set(c, setContent, iconAlign);
                    Updater.set(c, setProvider, iconProvider);

                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), iconSnapshotId)) {
                        MessageFormatter.updateCompoundKey(iconSnapshotId, c, iconSnapshotId, updater);
                    }

                    Updater.set(c, setComposedModifier, iconComposedModifier);

                    ImageVectorRef itemIcon = item.icon;

                    long iconTint = ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).accent;

                    IconViews.icon(
                            itemIcon,
                            null,
                            LayoutModifiers.size(maxModifier, 22.0F),
                            iconTint,
                            c,
                            432,
                            0
                    );

                    // Closes the icon tile node, so the following column becomes the outer row's
                    // second child.
                    c.endNode();

                    // Weight 1 with fill true makes this column take all the row width left after
                    // the tile.
                    Modifier column1Modifier = RowScopeInstance.INSTANCE.weight(maxModifier, 1.0F, true);
                    ColumnMeasurePolicy columnLayout1 = ColumnLayouts.measurePolicy(boxAlignment, ObjectPool.START, c, 0);

                    int columnSnapshotId1 = c.getCompoundKeyHash();
                    CompositionLocalMap columnProvider1 = c.getCurrentCompositionLocalMap();

                    Modifier column1ComposedModifier = ComposedModifiers.materialize(c, column1Modifier);
                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    Updater.set(c, setContent, columnLayout1);
                    Updater.set(c, setProvider, columnProvider1);

                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), columnSnapshotId1)) {
                        MessageFormatter.updateCompoundKey(columnSnapshotId1, c, columnSnapshotId1, updater);
                    }

                    Updater.set(c, setComposedModifier, column1ComposedModifier);

                    // Inner row for the title and badge, spaced 8 and centred vertically.
                    RowMeasurePolicy row1Layout = RowLayouts.measurePolicy(
                            new SpacedArrangement(8.0F),
                            boxAlign,
                            c,
                            54
                    );

                    int rowSnapshotId = c.getCompoundKeyHash();
                    CompositionLocalMap rowProvider = c.getCurrentCompositionLocalMap();

                    Modifier row1ComposedModifier = ComposedModifiers.materialize(c, maxModifier);
                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    Updater.set(c, setContent, row1Layout);
                    Updater.set(c, setProvider, rowProvider);

                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowSnapshotId)) {
                        MessageFormatter.updateCompoundKey(rowSnapshotId, c, rowSnapshotId, updater);
                    }

                    Updater.set(c, setComposedModifier, row1ComposedModifier);

                    String titleText = item.title;
                    CompositionLocal titleStyle = TypographyLocals.LOCAL_TYPOGRAPHY;

                    // The title uses the heading typography with SemiBold weight and the primary
                    // text colour.
                    TextStyle typographyStyle = ((Typography) c.consume(titleStyle)).heading;

                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();

                    long titleColor = ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).textPrimary;

                    CircularRevealScrimKt.text(
                            titleText,
                            null,
                            titleColor,
                            0L,
                            titleWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            typographyStyle,
                            c,
                            196608,
                            0,
                            65498
                    );

                    Number badgeCount = item.badgeCount;
                    // A missing or non-positive count becomes null, so 0 or -2 shows no badge,
                    // while 3 shows a badge containing BadgeCountText(3).
                    if (badgeCount == null || badgeCount.intValue() <= 0) {
                        badgeCount = null;
                    }

                    if (badgeCount == null) {
                        c.startReplaceGroup(13757661);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(13757662);
                        int count = badgeCount.intValue();
                        Badges.badge(null, ColorConstants.BADGE_COLOR, 0L, ComposableLambdas.lambda(-2122110598, new BadgeCountText(count), c), c, 3120);

                        c.endReplaceGroup();
                    }

                    // Closes the title row; the subtitle below becomes the weighted column's
                    // second child.
                    c.endNode();

                    String subtitle = item.subtitle;
                    if (subtitle == null) {
                        c.startReplaceGroup(2129910450);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(2129910451);

                        // The subtitle uses the caption style and the secondary text colour, with
                        // padding 0, 4, 0, 0.
                        TextStyle labelStyle = ((Typography) c.consume(titleStyle)).caption;

                        long subtitleColor = ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).textSecondary;

                        CircularRevealScrimKt.text(
                                subtitle,
                                LayoutModifiers.padding(maxModifier, 0.0F, 4.0F, 0.0F, 0.0F),
                                subtitleColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                labelStyle,
                                c,
                                48,
                                0,
                                65528
                        );

                        c.endReplaceGroup();
                    }

                    // Closes the weighted column.
                    c.endNode();

                    // Emitted after the column closes, so the divider is the outer row's third
                    // child and is placed by the row policy.
                    Dividers.divider(null, 0.0F, 0L, c, 0, 7);

                    // Closes the outer row opened at the start of this branch.
                    c.endNode();
                }

                return unit;
            }
            case 16: {
                // Shows a bitmap as a fixed-size image, with the same skip test as mode 0.
                Bitmap qrBitmap = (Bitmap) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ImageBitmap asyncImage = AndroidImageBitmap_androidKt.asImageBitmap(qrBitmap);
                    // Padding 12 comes first in the chain, so the 240 size applies to the area
                    // inside the padding.
                    Modifier imageModifier = LayoutModifiers.size(
                            LayoutModifiers.padding(maxModifier, 12.0F),
                            240.0F
                    );
                    Alignment vAlign = ObjectPool.CENTER;
                    // The painter is rebuilt only when the composer reports that asyncImage
                    // changed or the slot is still empty on first composition. Otherwise the
                    // remembered painter is reused.
                    boolean painterChanged = c.changed(asyncImage);

                    Object next = c.rememberedValue();
                    if (painterChanged || next == Composer.Companion.getEmpty()) {
                        next = Painters.create(asyncImage, 1);
                        c.updateRememberedValue(next);
                    }

                    // Centred, scaled with ContentScale.Fit at full alpha, with no content
                    // description.
                    ImageKt.Image(
                            (BitmapPainter) next,
                            null,
                            imageModifier,
                            vAlign,
                            ContentScale.Companion.getFit(),
                            1.0F,
                            null,
                            c,
                            432,
                            0
                    );
                }

                return unit;
            }
            case 17: {
                // Payload is another two-argument callback, used as the content of a box.
                BinaryCallback body = (BinaryCallback) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Full width, inset by safeDrawingPadding so the content stays clear of system
                    // bars and cutouts.
                    Modifier scrollModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(
                            SizeKt.fillMaxWidth(maxModifier, 1.0F)
                    );
                    MeasurePolicy columnLayout = BoxLayouts.measurePolicy(ObjectPool.TOP_START, false);
                    int columnSnapshotId = c.getCompoundKeyHash();
                    CompositionLocalMap columnProvider = c.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(c, scrollModifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory factory = NodeCompanion.CONSTRUCTOR;

                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    Updater.set(c, NodeCompanion.SET_MEASURE_POLICY, columnLayout);
                    Updater.set(c, NodeCompanion.SET_LOCAL_MAP, columnProvider);

                    NodeSetter setCompoundKey = NodeCompanion.SET_COMPOUND_KEY_HASH;
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), columnSnapshotId)) {
                        MessageFormatter.updateCompoundKey(columnSnapshotId, c, columnSnapshotId, setCompoundKey);
                    }

                    Updater.set(c, NodeCompanion.SET_MODIFIER, columnModifier);

                    // The content runs inside the box node with the composer and 0 as its changed
                    // flags, then endNode closes the box.
                    body.invoke(c, 0);
                    c.endNode();
                }

                return unit;
            }
            case 18: {
                ListContent listProvider = (ListContent) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Modifier listModifier = SizeKt.fillMaxWidth(maxModifier, 1.0F);
                    // Children are centred horizontally under a top arrangement, and the list is
                    // the only child.
                    ColumnMeasurePolicy listLayout = ColumnLayouts.measurePolicy(boxAlignment, ObjectPool.CENTER_HORIZONTALLY, c, 48);
                    int listSnapshotId = c.getCompoundKeyHash();
                    CompositionLocalMap listProvider2 = c.getCurrentCompositionLocalMap();
                    Modifier composedListModifier = ComposedModifiers.materialize(c, listModifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory factory = NodeCompanion.CONSTRUCTOR;

                    c.startReusableNode();

                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    Updater.set(c, NodeCompanion.SET_MEASURE_POLICY, listLayout);
                    Updater.set(c, NodeCompanion.SET_LOCAL_MAP, listProvider2);

                    NodeSetter setCompoundKey = NodeCompanion.SET_COMPOUND_KEY_HASH;
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), listSnapshotId)) {
                        MessageFormatter.updateCompoundKey(listSnapshotId, c, listSnapshotId, setCompoundKey);
                    }

                    Updater.set(c, NodeCompanion.SET_MODIFIER, composedListModifier);

                    Lists.list(listProvider, null, null, 0, c, 0);
                    c.endNode();
                }

                return unit;
            }
            case 19: {
                State uiState = (State) payload;
                Composer c = (Composer) composer;

                if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Reading uiState.getValue() during composition subscribes this lambda to the
                    // state, so a new UiStatus recomposes the status view.
                    UiStatus currentState = (UiStatus) uiState.getValue();
                    StatusViews.status(currentState, 0.0F, c, 0);
                }

                return unit;
            }
            default: {
                // Handles every mode not matched above by rendering the error view, forwarding
                // flags as in mode 4.
                ErrorMessage errorText = (ErrorMessage) payload;
                Composer composer2 = (Composer) composer;

                ((Integer) changed).getClass();

                ErrorViews.error(errorText, composer2, ChangedFlags.update(1));

                return unit;
            }
        }
    }
}
