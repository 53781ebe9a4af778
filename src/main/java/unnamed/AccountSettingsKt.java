/*
 * Builds the account settings screen with Jetpack Compose. The screen function records which
 * arguments changed and skips its body when none did. Otherwise it builds a header, a stats
 * summary, two settings groups, a list of follow-up items and a confirmation dialog. Values that
 * are made once, such as the dialog visibility state and the vector icons, are kept in remembered
 * slots or static caches so later recompositions reuse them. The content is emitted as two nested
 * column layout nodes, and the scaffold body is a composable lambda that captures the prepared
 * lists and the dialog state.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static functions. It is declared abstract, so it cannot be instantiated directly.
 */
public abstract class AccountSettingsKt {
    /**
     * Composes the whole screen from its arguments. The last three ints are the caller's
     * change-flag words: i covers ten slots, i2 ten and i3 six, each slot three bits wide, for 26
     * slots in all. Callbacks are only passed into the items, actions and dialog built here, so
     * they run on user input and never during composition. The trailing restart lambda re-invokes
     * the function with exactly these arguments.
     */
    public static final void AccountSettingsScreen(final String displayName, final ScreenHeader email, boolean isPremium, final UserStats stats, boolean showBanner, boolean hasActiveGoal,
            Function0Impl onEditProfile, Function0Impl onToggle, Function0Impl onSettingsClick, Function0Impl onMenuClick, Function0Impl onStatsClick, Function0Impl onSupportClick,
            Function0Impl onNotificationsClick, Function0Impl onBadgesClick, Function0Impl onHistoryClick, Function0Impl onPreferencesClick, Function0Impl onPrivacyClick, Function0Impl onTermsClick,
            Function0Impl onAboutClick, Function0Impl onAccountClick, Function0Impl onFeedbackClick, boolean logoutEnabled, boolean isLoading, Function0Impl onConfirm, Composer composer$,
            int i, int i2, int i3) {
        // Each getClass call throws a NullPointerException at once if that argument is null.
        // Arguments not checked here, such as stats, may be null and are handled further down.
        displayName.getClass();
        onToggle.getClass();
        onSettingsClick.getClass();
        onMenuClick.getClass();
        onStatsClick.getClass();
        onSupportClick.getClass();
        onNotificationsClick.getClass();
        onConfirm.getClass();
        // Opens the restart group. It must be closed by endRestartGroup on both the skip path and
        // the full path, or the composer's group stack goes out of balance.
        composer$.startRestartGroup(134819280);
        // Change flags for the first block of parameters
        int i4;
        // When the caller left a slot's bits at zero, the composer is asked whether the value
        // changed. For slot 0, 4 is written for changed and 2 for unchanged; each later slot
        // shifts these by three bits, for example 32 or 16 for slot 1.
        if ((i & 6) == 0) i4 = (composer$.changed(displayName) ? 4 : 2) | i;
        else i4 = i;

        // Slots 1 and 2 are always compared against the constant false, so they keep their place
        // in the flag layout without tracking an argument.
        if ((i & 48) == 0) i4 |= composer$.changed(false) ? 32 : 16;
        if ((i & 384) == 0) i4 |= composer$.changed(false) ? 256 : 128;
        if ((i & 3072) == 0) i4 |= composer$.changedInstance(email) ? 2048 : 1024;
        if ((i & 24576) == 0) i4 |= composer$.changed(isPremium) ? 16384 : 8192;
        if ((196608 & i) == 0) i4 |= composer$.changedInstance(stats) ? 131072 : 65536;
        if ((1572864 & i) == 0) i4 |= composer$.changed(showBanner) ? 1048576 : 524288;
        if ((12582912 & i) == 0) i4 |= composer$.changed(hasActiveGoal) ? 8388608 : 4194304;
        if ((100663296 & i) == 0) i4 |= composer$.changedInstance(onEditProfile) ? 67108864 : 33554432;
        if ((805306368 & i) == 0) i4 |= composer$.changedInstance(onToggle) ? 536870912 : 268435456;

        // The second flag word covers the next ten callbacks and uses the same three-bit layout,
        // starting again at bit 1.
        int i5 = i2;
        if ((i2 & 6) == 0) i5 |= composer$.changedInstance(onSettingsClick) ? 4 : 2;
        if ((i2 & 48) == 0) i5 |= composer$.changedInstance(onMenuClick) ? 32 : 16;
        if ((i2 & 384) == 0) i5 |= composer$.changedInstance(onStatsClick) ? 256 : 128;
        if ((i2 & 3072) == 0) i5 |= composer$.changedInstance(onSupportClick) ? 2048 : 1024;
        if ((i2 & 24576) == 0) i5 |= composer$.changedInstance(onNotificationsClick) ? 16384 : 8192;
        if ((i2 & 196608) == 0) i5 |= composer$.changedInstance(onBadgesClick) ? 131072 : 65536;
        if ((i2 & 1572864) == 0) i5 |= composer$.changedInstance(onHistoryClick) ? 1048576 : 524288;
        if ((i2 & 12582912) == 0) i5 |= composer$.changedInstance(onPreferencesClick) ? 8388608 : 4194304;
        if ((i2 & 100663296) == 0) i5 |= composer$.changedInstance(onPrivacyClick) ? 67108864 : 33554432;
        if ((i2 & 805306368) == 0) i5 |= composer$.changedInstance(onTermsClick) ? 536870912 : 268435456;

        // The third word holds only six slots, which is why its skip mask below stops at
        // 0x00012493.
        int i6 = i3;
        if ((i3 & 6) == 0) i6 |= composer$.changedInstance(onAboutClick) ? 4 : 2;
        if ((i3 & 48) == 0) i6 |= composer$.changedInstance(onAccountClick) ? 32 : 16;
        if ((i3 & 384) == 0) i6 |= composer$.changedInstance(onFeedbackClick) ? 256 : 128;
        if ((i3 & 3072) == 0) i6 |= composer$.changed(logoutEnabled) ? 2048 : 1024;
        if ((24576 & i3) == 0) i6 |= composer$.changed(isLoading) ? 16384 : 8192;
        if ((196608 & i3) == 0) i6 |= composer$.changedInstance(onConfirm) ? 131072 : 65536;
        // The masks test bit 0 plus the low bit of every slot. The check passes only when bit 0 is
        // clear and every slot carries the unchanged bit, for example 2 and not 4 in slot 0. Only
        // then, and only if the composer allows skipping, is the previous output reused.
        if ((i4 & 0x12492493) == 0x12492492 && (i5 & 0x12492493) == 0x12492492 && (i6 & 0x00012493) == 0x00012492 && composer$.getSkipping()) composer$.skipToGroupEnd();
        else {
            // rememberedValue reads the next slot in call order. Adding, removing or conditionally
            // calling a remember step shifts every later slot, so the order of these reads must
            // stay fixed.
            Object localState = composer$.rememberedValue();
            if (localState == ComposerDefaults.EMPTY) {
                // The dialog starts hidden. The same MutableState is later handed to the content
                // lambda, the dismiss setter and the confirm handler, so all of them share one
                // visibility flag.
                localState = StateFactory.mutableState(Boolean.FALSE, SnapshotPolicy.Structural);
                composer$.updateRememberedValue(localState);
            }
            final MutableState dialogFor = (MutableState) localState;
            // The toggle header is built from two string resources, a cached icon and onToggle.
            composer$.startReplaceableGroup(712363120);
            final String stringResource = StringResources.stringResource(2131690032, composer$);
            final String stringResource2 = StringResources.stringResource(2131690120, composer$);
            final ImageVectorRef switchIcon = SwitchIconCache.get();
            final SwitchState switchState = new SwitchState(stringResource, stringResource2, switchIcon, onToggle);
            composer$.endReplaceableGroup();
            int eventCount;
            // A null stats object gives a badge count of 0 rather than null.
            if (stats != null) eventCount = stats.notificationCount;
            else eventCount = 0;

            composer$.startReplaceableGroup(-15689805);
            List list = EmptyItems.LIST;
            // Every startReplaceableGroup must be matched by exactly one end on each branch. With
            // no stats, only the outer group is closed; otherwise both the inner and the outer
            // group are closed after the summary is handled.
            if (stats == null) composer$.endReplaceableGroup();
            else {
                composer$.startReplaceableGroup(738675413);
                StatsSummary statValue = stats.summary;
                Object statsCard = null;
                // An empty group is still opened and closed when the summary is absent, so both
                // branches leave a group at this position.
                if (statValue == null) {
                    composer$.startReplaceableGroup(738688401);
                    composer$.endReplaceableGroup();

                } else {
                    composer$.startReplaceableGroup(738688402);
                    final String _stringResource = StringResources.stringResource(2131689695, composer$);
                    final String string = String.valueOf(statValue.firstCount);
                    final DetailEntry detailEntry = new DetailEntry(_stringResource, string);
                    final String stringResource3 = StringResources.stringResource(2131689693, composer$);
                    final String yearsString = String.valueOf(statValue.secondCount);
                    final DetailEntry detailEntry2 = new DetailEntry(stringResource3, yearsString);
                    final String stringResource4 = StringResources.stringResource(2131689694, composer$);
                    // The decimal is rounded to one place, half up: 2.45 becomes 2.5, and 3.04
                    // becomes 3.0.
                    final BigDecimal bigDecimal = statValue.decimalValue.setScale(1, RoundingMode.HALF_UP);
                    // A zero result is replaced by a zero of scale 0, so it prints as "0" and not
                    // "0.0". Other values drop trailing zeros, so 3.0 prints "3", and
                    // toPlainString keeps 10.0 as "10" instead of exponent form.
                    final BigDecimal decimal2 = (bigDecimal.signum() == 0) ? new
                    BigDecimal((BigInteger) BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();

                    final String plainString = decimal2.toPlainString();
                    plainString.getClass();
                    final DetailEntry detailEntry3 = new DetailEntry(stringResource4, plainString);
                    // The summary rows always come in this order: first count, second count, then
                    // the rounded decimal.
                    statsCard = Lists.ofAll(new DetailEntry[]{detailEntry, detailEntry2, detailEntry3});
                    composer$.endReplaceableGroup();

                }
                // The list stays the shared empty list whenever stats or its summary is null.
                if (statsCard != null) list = (List) statsCard;
                composer$.endReplaceableGroup();
                composer$.endReplaceableGroup();

            }
            composer$.startReplaceableGroup(712477552);
            final String displayNameResource = StringResources.stringResource(2131689984, composer$);
            final String assignmentTitle = StringResources.stringResource(2131690034, composer$);
            ImageVectorRef value3 = AssignmentCache.icon;
            // Builds the icon once and caches it
            if (value3 == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.Assignment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorValues.black;
                SolidBrush fill = new SolidBrush(black);
                PathRecorder path = new PathRecorder(0);
                path.moveTo(7.0F, 15.0F);
                path.horizontalBy(7.0F);
                path.verticalBy(2.0F);
                path.lineTo(7.0F, 17.0F);
                path.close();
                path.moveTo(7.0F, 11.0F);
                path.horizontalBy(10.0F);
                path.verticalBy(2.0F);
                path.lineTo(7.0F, 13.0F);
                path.close();
                path.moveTo(7.0F, 7.0F);
                path.horizontalBy(10.0F);
                path.verticalBy(2.0F);
                path.lineTo(7.0F, 9.0F);
                path.close();
                path.moveTo(19.0F, 3.0F);
                path.horizontalBy(-4.18F);
                path.curveTo(14.4F, 1.84F, 13.3F, 1.0F, 12.0F, 1.0F);
                path.curveBy(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
                path.lineTo(5.0F, 3.0F);
                path.curveBy(-0.14F, 0.0F, -0.27F, 0.01F, -0.4F, 0.04F);
                path.curveBy(-0.39F, 0.08F, -0.74F, 0.28F, -1.01F, 0.55F);
                path.curveBy(-0.18F, 0.18F, -0.33F, 0.4F, -0.43F, 0.64F);
                path.curveBy(-0.1F, 0.23F, -0.16F, 0.49F, -0.16F, 0.77F);
                path.verticalBy(14.0F);
                path.curveBy(0.0F, 0.27F, 0.06F, 0.54F, 0.16F, 0.78F);
                path.smoothCurveBy(0.25F, 0.45F, 0.43F, 0.64F);
                path.curveBy(0.27F, 0.27F, 0.62F, 0.47F, 1.01F, 0.55F);
                path.curveBy(0.13F, 0.02F, 0.26F, 0.03F, 0.4F, 0.03F);
                path.horizontalBy(14.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 5.0F);
                path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 2.75F);
                path.curveBy(0.41F, 0.0F, 0.75F, 0.34F, 0.75F, 0.75F);
                path.smoothCurveBy(-0.34F, 0.75F, -0.75F, 0.75F);
                path.smoothCurveBy(-0.75F, -0.34F, -0.75F, -0.75F);
                path.smoothCurveBy(0.34F, -0.75F, 0.75F, -0.75F);
                path.close();
                path.moveTo(19.0F, 19.0F);
                path.lineTo(5.0F, 19.0F);
                path.lineTo(5.0F, 5.0F);
                path.horizontalBy(14.0F);
                path.verticalBy(14.0F);
                path.close();
                // The recorded nodes become one path with a solid black fill. The built icon is
                // then stored in the static field, so every later composition skips this block.
                IconBuilder.addPath(builder, path.nodes, fill);
                value3 = builder.build();
                AssignmentCache.icon = value3;
            }
            final String assignmentSubtitle = StringResources.stringResource(2131689997, composer$);
            // The count stays null, and is not 0, when stats or its summary is missing. It is the
            // sum of the two summary counts, so 3 and 4 give 7.
            Integer assignmentCount = null;
            if (stats != null) {
                StatsSummary summary = stats.summary;
                if (summary != null) {
                    assignmentCount = summary.firstCount + summary.secondCount;
                }
            }
            // The first group holds a single item that carries both the subtitle and the computed
            // count.
            final List value4 = Lists.of(new NavItem(assignmentTitle, value3, onSettingsClick, assignmentSubtitle, assignmentCount));
            final SettingsGroup group2 = new SettingsGroup(displayNameResource, value4);
            final String stringResource5 = StringResources.stringResource(2131689985, composer$);
            final String stringResource6 = StringResources.stringResource(2131690037, composer$);
            ImageVectorRef value5 = PersonCache.icon;
            if (value5 == null) {
                // The same build-once pattern is used here: the static cache field is read first
                // and filled only when it is still null.
                IconBuilder builder = new IconBuilder("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorValues.black;
                SolidBrush fill = new SolidBrush(black);
                PathRecorder path = new PathRecorder(0);
                path.moveTo(12.0F, 6.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.smoothCurveBy(-0.9F, 2.0F, -2.0F, 2.0F);
                path.smoothCurveBy(-2.0F, -0.9F, -2.0F, -2.0F);
                path.smoothCurveBy(0.9F, -2.0F, 2.0F, -2.0F);
                path.moveBy(0.0F, 10.0F);
                path.curveBy(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
                path.lineTo(6.0F, 18.0F);
                path.curveBy(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
                path.moveBy(0.0F, -12.0F);
                path.curveTo(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
                path.smoothCurveBy(1.79F, 4.0F, 4.0F, 4.0F);
                path.smoothCurveBy(4.0F, -1.79F, 4.0F, -4.0F);
                path.smoothCurveBy(-1.79F, -4.0F, -4.0F, -4.0F);
                path.close();
                path.moveTo(12.0F, 14.0F);
                path.curveBy(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                path.verticalBy(2.0F);
                path.horizontalBy(16.0F);
                path.verticalBy(-2.0F);
                path.curveBy(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                value5 = builder.build();
                PersonCache.icon = value5;
            }
            // Flag 24 sets both bits 8 and 16, so createNavItem drops both subtitle and badge,
            // which are null here anyway.
            final NavItem navItem2 = createNavItem(stringResource6, value5, onAccountClick, null, null, 24);
            final String stringResource7 = StringResources.stringResource(2131690031, composer$);
            ImageVectorRef value6 = BadgeCache.icon;
            if (value6 == null) {
                IconBuilder builder = new IconBuilder("Outlined.Badge", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorValues.black;
                SolidBrush fill = new SolidBrush(black);
                // This icon is made of several separate paths, each added with its own black
                // brush, instead of one recorded path.
                ArrayList firstLine = new ArrayList<>(32);
                firstLine.add(new MoveToNode(14.0F, 12.0F));
                firstLine.add(new HorizontalByNode(4.0F));
                firstLine.add(new VerticalByNode(1.5F));
                firstLine.add(new HorizontalByNode(-4.0F));
                CloseNode closeNode = CloseNode.INSTANCE;
                firstLine.add(closeNode);
                IconBuilder.addPath(builder, firstLine, fill);
                SolidBrush fill1 = new SolidBrush(black);
                ArrayList secondLine = new ArrayList<>(32);
                secondLine.add(new MoveToNode(14.0F, 15.0F));
                secondLine.add(new HorizontalByNode(4.0F));
                secondLine.add(new VerticalByNode(1.5F));
                secondLine.add(new HorizontalByNode(-4.0F));
                secondLine.add(closeNode);
                IconBuilder.addPath(builder, secondLine, fill1);
                SolidBrush fill2 = new SolidBrush(black);
                PathRecorder path = new PathRecorder(0);
                path.moveTo(20.0F, 7.0F);
                path.horizontalBy(-5.0F);
                path.verticalTo(4.0F);
                path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalBy(-2.0F);
                path.curveTo(9.9F, 2.0F, 9.0F, 2.9F, 9.0F, 4.0F);
                path.verticalBy(3.0F);
                path.horizontalTo(4.0F);
                path.curveTo(2.9F, 7.0F, 2.0F, 7.9F, 2.0F, 9.0F);
                path.verticalBy(11.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalBy(16.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalTo(9.0F);
                path.curveTo(22.0F, 7.9F, 21.1F, 7.0F, 20.0F, 7.0F);
                path.close();
                path.moveTo(11.0F, 7.0F);
                path.verticalTo(4.0F);
                path.horizontalBy(2.0F);
                path.verticalBy(3.0F);
                path.verticalBy(2.0F);
                path.horizontalBy(-2.0F);
                path.verticalTo(7.0F);
                path.close();
                path.moveTo(20.0F, 20.0F);
                path.horizontalTo(4.0F);
                path.verticalTo(9.0F);
                path.horizontalBy(5.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalBy(2.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalBy(5.0F);
                path.verticalTo(20.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill2);
                SolidBrush fill3 = new SolidBrush(black);
                ArrayList circle = new ArrayList<>(32);
                // The circle starts at (9, 13.5), moves left 1.5 to (7.5, 13.5), then draws two
                // half arcs of radius 1.5, first +3 and then −3 in x. This closes a circle of
                // radius 1.5 centred at (9, 13.5).
                circle.add(new MoveToNode(9.0F, 13.5F));
                circle.add(new MoveByNode(-1.5F, 0.0F));
                circle.add(new ArcByNode(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                circle.add(new ArcByNode(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                IconBuilder.addPath(builder, circle, fill3);
                SolidBrush fill5 = new SolidBrush(black);
                PathRecorder path1 = new PathRecorder(0);
                path1.moveTo(11.08F, 16.18F);
                path1.curveTo(10.44F, 15.9F, 9.74F, 15.75F, 9.0F, 15.75F);
                path1.smoothCurveBy(-1.44F, 0.15F, -2.08F, 0.43F);
                path1.curveTo(6.36F, 16.42F, 6.0F, 16.96F, 6.0F, 17.57F);
                path1.verticalTo(18.0F);
                path1.horizontalBy(6.0F);
                path1.verticalBy(-0.43F);
                path1.curveTo(12.0F, 16.96F, 11.64F, 16.42F, 11.08F, 16.18F);
                path1.close();
                IconBuilder.addPath(builder, path1.nodes, fill5);
                value6 = builder.build();
                BadgeCache.icon = value6;
            }
            // Flag 16 drops the badge count but keeps the subtitle resource, so this item shows a
            // subtitle and no count.
            final List value = Lists.ofAll(new NavItem[]{navItem2, createNavItem(stringResource7, value6, onBadgesClick,
                    StringResources.stringResource(2131689998, composer$), null, 16)});
            final SettingsGroup group = new SettingsGroup(stringResource5, value);
            // The group order fixes the on-screen order: the group with the count comes first,
            // then the account and badges group.
            final List sections = Lists.ofAll(new SettingsGroup[]{group2, group});
            composer$.endReplaceableGroup();
            composer$.startReplaceableGroup(712531872);
            final String stringResource8 = StringResources.stringResource(2131690036, composer$);
            ImageVectorRef notifications = NotificationsCache.icon;
            if (notifications == null) {
                IconBuilder builder = new IconBuilder("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorValues.black;
                SolidBrush fill = new SolidBrush(black);
                PathRecorder path = new PathRecorder(0);
                path.moveTo(12.0F, 22.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalBy(-4.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 16.0F);
                path.verticalBy(-5.0F);
                path.curveBy(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                path.lineTo(13.5F, 4.0F);
                path.curveBy(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                path.smoothCurveBy(-1.5F, 0.67F, -1.5F, 1.5F);
                path.verticalBy(0.68F);
                path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                path.verticalBy(5.0F);
                path.lineBy(-2.0F, 2.0F);
                path.verticalBy(1.0F);
                path.horizontalBy(16.0F);
                path.verticalBy(-1.0F);
                path.lineBy(-2.0F, -2.0F);
                path.close();
                path.moveTo(16.0F, 17.0F);
                path.lineTo(8.0F, 17.0F);
                path.verticalBy(-6.0F);
                path.curveBy(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                path.smoothCurveBy(4.0F, 2.02F, 4.0F, 4.5F);
                path.verticalBy(6.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                notifications = builder.build();
                NotificationsCache.icon = notifications;
            }
            // Flag 8 clears only the subtitle, so eventCount passes through as the badge, and 0
            // when stats is null.
            final NavItem navItem4 = createNavItem(stringResource8, notifications, onNotificationsClick, null, eventCount, 8);
            final String stringResource9 = StringResources.stringResource(2131690042, composer$);
            ImageVectorRef supportAgent = SupportAgentCache.icon;
            if (supportAgent == null) {
                IconBuilder builder = new IconBuilder("Outlined.SupportAgent", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorValues.black;
                SolidBrush fill = new SolidBrush(black);
                PathRecorder path = new PathRecorder(0);
                path.moveTo(21.0F, 12.22F);
                path.curveTo(21.0F, 6.73F, 16.74F, 3.0F, 12.0F, 3.0F);
                path.curveBy(-4.69F, 0.0F, -9.0F, 3.65F, -9.0F, 9.28F);
                path.curveTo(2.4F, 12.62F, 2.0F, 13.26F, 2.0F, 14.0F);
                path.verticalBy(2.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalBy(1.0F);
                path.verticalBy(-6.1F);
                path.curveBy(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                path.smoothCurveBy(7.0F, 3.13F, 7.0F, 7.0F);
                path.verticalTo(19.0F);
                path.horizontalBy(-8.0F);
                path.verticalBy(2.0F);
                path.horizontalBy(8.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalBy(-1.22F);
                path.curveBy(0.59F, -0.31F, 1.0F, -0.92F, 1.0F, -1.64F);
                path.verticalBy(-2.3F);
                path.curveTo(22.0F, 13.14F, 21.59F, 12.53F, 21.0F, 12.22F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                SolidBrush fill1 = new SolidBrush(black);
                // Each eye is drawn the same way as the circle above, with radius 1: centres at
                // (9, 13) and (15, 13).
                ArrayList leftEye = new ArrayList<>(32);
                leftEye.add(new MoveToNode(9.0F, 13.0F));
                leftEye.add(new MoveByNode(-1.0F, 0.0F));
                leftEye.add(new ArcByNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                leftEye.add(new ArcByNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                IconBuilder.addPath(builder, leftEye, fill1);
                SolidBrush fill2 = new SolidBrush(black);
                ArrayList rightEye = new ArrayList<>(32);
                rightEye.add(new MoveToNode(15.0F, 13.0F));
                rightEye.add(new MoveByNode(-1.0F, 0.0F));
                rightEye.add(new ArcByNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                rightEye.add(new ArcByNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                IconBuilder.addPath(builder, rightEye, fill2);
                SolidBrush fill3 = new SolidBrush(black);
                ArrayList hair = new ArrayList<>(32);
                hair.add(new MoveToNode(18.0F, 11.03F));
                hair.add(new CurveToNode(17.52F, 8.18F, 15.04F, 6.0F, 12.05F, 6.0F));
                hair.add(new CurveByNode(-3.03F, 0.0F, -6.29F, 2.51F, -6.03F, 6.45F));
                hair.add(new CurveByNode(2.47F, -1.01F, 4.33F, -3.21F, 4.86F, -5.89F));
                hair.add(new CurveToNode(12.19F, 9.19F, 14.88F, 11.0F, 18.0F, 11.03F));
                hair.add(CloseNode.INSTANCE);
                IconBuilder.addPath(builder, hair, fill3);
                supportAgent = builder.build();
                SupportAgentCache.icon = supportAgent;
            }
            // The notifications item comes first, then the support item.
            final List followUpItems = Lists.ofAll(new NavItem[]{navItem4, createNavItem(stringResource9, supportAgent, onSupportClick, null, null, 24)});
            composer$.endReplaceableGroup();
            // The edit action carries onEditProfile together with hasActiveGoal.
            final SettingsAction settingsAction = new SettingsAction(onEditProfile, hasActiveGoal);
            final SnapshotAdapter themeAdapter = ThemeAdapter.remember(composer$);
            // The derived state is created only on first composition and is bound to the theme
            // adapter remembered just before it. Its boolean value is read below for the header.
            Object localState2 = composer$.rememberedValue();
            if (localState2 == ComposerDefaults.EMPTY) {
                localState2 = StateFactory.derivedState(new SettingsCallback(7, themeAdapter));
                composer$.updateRememberedValue(localState2);
            }
            final State booleanState = (State) localState2;
            // The outer column fills the width and paints the theme's background colour with the
            // default screen shape. The colour is read through the composition local, so a theme
            // change recomposes this function.
            final Modifier modifier = LayoutModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    ((ThemeColors) composer$.consume(ColorLocals.colors)).background, ScreenShapes.DEFAULT);
            final ColumnAlignment horizontalAlignment = ColumnAlignments.DEFAULT;
            final ColumnArrangement arrangement = ColumnArrangements.DEFAULT;
            // Both columns use the same arrangement and alignment, but each asks for its own
            // measure policy.
            final LayoutPolicy measurePolicy = RowColumnKt.columnPolicy(arrangement, horizontalAlignment, composer$, 0);
            final int hashCode = composer$.getCompoundKeyHash();
            final CompositionLocalMap localMap = composer$.getCurrentCompositionLocalMap();
            final UiModifier modifier2 = ModifierTools.materialize(composer$, modifier);
            NodeFactory.companion.getClass();
            ConstructorFn constructorFn = NodeOps.constructor;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are updated.
            composer$.startReusableNode();
            if (composer$.getInserting()) composer$.createNode(constructorFn);
            else composer$.useNode();

            NodeUpdater.set(composer$, NodeOps.setMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer$, NodeOps.setLocalMap(), localMap);
            SetBlock setBlock = NodeOps.setKeyHash();
            // The key hash is written on insert or when it differs from the stored value, which
            // avoids rewriting an unchanged hash on every pass.
            if (composer$.getInserting() || !UiHelpers.isEqual(composer$.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, composer$, hashCode, setBlock);
            }
            NodeUpdater.set(composer$, NodeOps.setModifier(), modifier2);
            final String stringResource10 = StringResources.stringResource(2131689505, composer$);
            // The derived boolean and the header string feed the header content.
            final boolean booleanValue = (Boolean) booleanState.getValue();
            WeakHashMap value2 = WeakCaches.views;
            final InsetsValue insets = WindowInsetsAccess.current(composer$).insets;
            LayoutConstant value1 = LayoutConstants.DEFAULT;
            final EnabledElement enabledElement = new EnabledElement(6, insets);
            final UiModifier rowModifier = Modifiers.EMPTY;
            // i4 & 14 forwards displayName's three change bits into the callee's first slot.
            // 196608 sets fixed bits in its sixth slot.
            SettingsSwitchKt.content(displayName, stringResource10, ModifierTools.combine(rowModifier, enabledElement), booleanValue, HeaderStyles.DEFAULT, composer$, i4 & 14 | 196608);
            final UiModifier modifier4 = ModifierBuilders.wrap(ContentModifiers.base());
            final LayoutPolicy measurePolicy2 = RowColumnKt.columnPolicy(arrangement, horizontalAlignment, composer$, 0);
            final int hashCode2 = composer$.getCompoundKeyHash();
            final CompositionLocalMap localMap2 = composer$.getCurrentCompositionLocalMap();
            final UiModifier modifier3 = ModifierTools.materialize(composer$, modifier4);
            final ConstructorFn constructorFn2 = NodeOps.constructor;
            // This is the inner column, which is nested inside the outer one because the outer
            // node is still open.
            composer$.startReusableNode();
            if (composer$.getInserting()) composer$.createNode(constructorFn2);
            else composer$.useNode();

            NodeUpdater.set(composer$, NodeOps.setMeasurePolicy(), measurePolicy2);
            NodeUpdater.set(composer$, NodeOps.setLocalMap(), localMap2);
            SetBlock setBlock2 = NodeOps.setKeyHash();
            if (composer$.getInserting() || !UiHelpers.isEqual(composer$.rememberedValue(), hashCode2)) {
                KeyHashUpdater.update(hashCode2, composer$, hashCode2, setBlock2);
            }
            NodeUpdater.set(composer$, NodeOps.setModifier(), modifier3);
            final Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            rowModifier.then(fillElement);
            // Flags 432 set bits 4–5 and 7–8, giving fixed bit patterns for the modifier and
            // lambda slots. The action's slot is left for the callee to compare.
            SettingsScaffold.content(settingsAction, fillElement, LambdaFactory.composable(-380802765,
                    new SettingsContentLambda(themeAdapter, isPremium, email, stats, switchState, list, showBanner, sections, followUpItems, isLoading,
                            dialogFor), composer$), composer$, 432);
            // The first endNode closes the inner column and the second closes the outer one.
            // Removing either breaks the node tree.
            composer$.endNode();
            composer$.endNode();
            // The dialog is shown or hidden from the shared state read here, so changing dialogFor
            // recomposes this function.
            final boolean dialogState_value = (Boolean) dialogFor.getValue();
            final String stringResource11 = StringResources.stringResource(2131689910, composer$);
            final String stringResource12 = StringResources.stringResource(2131689909, composer$);
            Object localState3 = composer$.rememberedValue();
            if (localState3 == ComposerDefaults.EMPTY) {
                // The dismiss callback is remembered once, because it depends only on dialogFor,
                // which is itself stable.
                localState3 = new StateSetter(dialogFor, 4);
                composer$.updateRememberedValue(localState3);
            }
            final Function0Impl valueCallback = (Function0Impl) localState3;
            // The result is true only when onConfirm's slot holds the changed pattern 0x20000,
            // meaning 131072 in i6.
            boolean confirmChanged =
                    (i6 & 458752) == 0x00020000;
            Object localState4 = composer$.rememberedValue();
            // The confirm handler is rebuilt when onConfirm changes. Without this it would keep
            // calling the first callback it captured.
            if (confirmChanged || localState4 == ComposerDefaults.EMPTY) {
                localState4 = new ToggleHandler(onConfirm, dialogFor, 1);
                composer$.updateRememberedValue(localState4);
            }
            // (i6 << 15) moves isLoading's bits 13–15 up to bits 28–30, the tenth argument's slot.
            // 0x6000030 fixes the bits for the dismiss callback and the button style. 208 sets
            // bits 4, 6 and 7, the positions of the three null arguments.
            UiHelpers.confirmDialog(dialogState_value, valueCallback, (Function0Impl) localState4,
                    stringResource12, null, stringResource11, null, null, ButtonStyle.Danger, isLoading,
                    composer$, (i6 << 15) & 0x70000000 | 0x6000030, 208);

        }
        // endRestartGroup gives null when nothing read in this scope can trigger a recomposition;
        // in that case no restart lambda is registered.
        final ScopeUpdateScope endRestartGroup = composer$.endRestartGroup();
        if (endRestartGroup == null) return;

        // The lambda captures every argument and the three original flag words, so a restart
        // repeats this call unchanged.
        endRestartGroup.updateScope(new SettingsRecomposeLambda(displayName, email, isPremium, stats, showBanner, hasActiveGoal, onEditProfile, onToggle, onSettingsClick,
                onMenuClick, onStatsClick, onSupportClick, onNotificationsClick, onBadgesClick, onHistoryClick, onPreferencesClick, onPrivacyClick, onTermsClick, onAboutClick, onAccountClick,
                onFeedbackClick, logoutEnabled, isLoading, onConfirm, i, i2, i3));
    }

    /**
     * Returns a ThemeDensity built from the current local Density and remembered in two chained
     * slots. A new object appears only when the density value changes.
     */
    public static ThemeDensity rememberDensityScale(Composer composer$) {
        final float content = DensityDefaults.value;
        final Object consume = composer$.consume(DensityLocals.current);
        final Density densityScale = (Density) consume;
        final float currentDensity = densityScale.getDensity();
        // The remember is keyed on the density float, not the Density object, so an equal value
        // keeps the earlier wrapper.
        boolean densityChanged = composer$.changed(currentDensity);
        Object o = composer$.rememberedValue();
        Object self = ComposerDefaults.EMPTY;
        if (densityChanged || o == self) {
            final DensityProvider thisDp = new DensityProvider(densityScale);
            final DensityWrapper insets = new DensityWrapper(thisDp);
            o = insets;
            composer$.updateRememberedValue(insets);
        }
        final DensityWrapper density$delegate = (DensityWrapper) o;
        // A new wrapper from the step above reports as changed, which in turn rebuilds the
        // ThemeDensity. An unchanged density keeps both cached objects.
        final boolean shrinkAmount = composer$.changed(density$delegate);
        Object bounds = composer$.rememberedValue();
        if (shrinkAmount || bounds == self) {
            final ThemeDensity rowMeas = new ThemeDensity(density$delegate);
            bounds = rowMeas;
            composer$.updateRememberedValue(rowMeas);
        }
        final ThemeDensity themeDensity = (ThemeDensity) bounds;
        return themeDensity;
    }

    /**
     * The last parameter is a bit mask, not a selection. Bit 8 forces the subtitle to null and bit
     * 16 forces the badge count to null. For example, 24 clears both, 16 keeps only the subtitle
     * and 8 keeps only the count.
     */
    public static NavItem createNavItem(String title, ImageVectorRef icon, Function0Impl onClick, String subtitle, Integer badgeCount, int selected) {
        // 0x10 is bit 16. When it is set, badgeCount is ignored even if it is non-null.
        final int i = selected & 0x10;
        Integer integer;
        if (i != 0) integer = null;
        else integer = badgeCount;

        // 0x8 is bit 8. When it is set, subtitle is ignored.
        final int i2 = selected & 0x8;
        String stringOrNull;
        if (i2 != 0) stringOrNull = null;
        else stringOrNull = subtitle;

        return new NavItem(title, icon, onClick, stringOrNull, integer);
    }
}
