/*
 * Supplies the composable content for several navigation destinations through one Function4, whose
 * invoke switches on caseIndex and casts the two captured arguments to what that destination
 * needs. Every branch follows one pattern: it checks that the scope and back stack entry are
 * non-null, builds or reuses remembered callbacks through the composer, and then calls a screen
 * function with the composer and a zero flags value. Some branches decode typed route arguments
 * from the entry's Bundle. Others obtain a view model from a store owner, which is either the
 * ambient one or, for one branch, the entry of an enclosing graph on the back stack. The normal
 * path returns UnitValue.INSTANCE. The early exits for a missing owner or graph entry return null.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import com.dordadex.mobile.core.navigation.LoadBoardGraphRoute;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function4;

/**
 * A single content lambda shared by several navigation destinations. caseIndex selects the
 * destination. firstArg and secondArg change meaning per case and are cast on every call.
 * The type parameters are the library types that the cases cast to.
 */
public final class NavGraphContentLambda<NavContentScope extends AnimatedContentScope, RouteBackStackEntry extends NavBackStackEntry, UiComposer extends Composer, StateHolder extends State, MutableStateHolder extends MutableState, ViewModelOwner extends ViewModelStoreOwner, OwnerViewModelFactory extends ViewModelProvider.Factory, ViewModelInstance extends ViewModel> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Chooses the branch in invoke. The values 0 to 6 have their own branches, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Holds a PickerKey in most branches but an AppNavController in branches 5 and 6. The type is
     * checked only by the cast inside invoke, so a wrong type fails when that content is first
     * composed.
     */
    public final Object firstArg;
    /**
     * Holds an AppNavController or a PickerKey in most branches and the screen title String in
     * branch 6. Like firstArg, it is not checked until invoke casts it.
     */
    public final Object secondArg;

    /**
     * The parameter order (firstArg, caseIndex, secondArg) differs from the field order, so
     * callers must pass the index second. Nothing is validated here.
     */
    public NavGraphContentLambda(Object firstArg, int caseIndex, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object navContentScope, Object navBackStackEntry, Object composer, Object int32) {
        switch (this.caseIndex) {
            case 0:
                PickerKey pickerKey = (PickerKey) this.firstArg;
                PickerKey pickerKey2 = (PickerKey) this.secondArg;
                NavContentScope navContentScope2 = (NavContentScope) navContentScope;
                RouteBackStackEntry backStackEntry = (RouteBackStackEntry) navBackStackEntry;
                UiComposer composer2 = (UiComposer) composer;
                ((Integer) int32).intValue();
                // The getClass calls serve only as null checks. A null scope or entry raises a
                // NullPointerException before anything is composed.
                navContentScope2.getClass();
                backStackEntry.getClass();
                // The entry may carry no argument Bundle. An empty one lets decoding fall back to
                // the destination's declared defaults instead of failing on null.
                Bundle arguments = backStackEntry.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                // Converts the destination's declared NavArguments into a map keyed by argument
                // name, which the decoder uses alongside the Bundle.
                Map argMap = ArgumentUtils.toArgMap(backStackEntry.getDestination().getArguments());
                // Sizes the map from the argument count so that copying every entry does not force
                // a rehash. LinkedHashMap keeps the declaration order.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(ArgumentUtils.initialCapacity(argMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) argMap.entrySet()) {
                    // Stores only the unwrapped value of each NavArgumentValue, which gives the
                    // decoder a plain name-to-value map.
                    linkedHashMap.put(entry.getKey(), ((NavArgumentValue) entry.getValue()).value);
                }
                // Decodes the Bundle into ChatDetailArgs through its generated serializer and
                // passes only the wrapped value on, together with both picker keys.
                ChatDetailScreens.show(((ChatDetailArgs) BundleDecoder.decode(ChatDetailArgs.Companion.serializer(), arguments, linkedHashMap)).value, pickerKey, pickerKey2, null, composer2, 0);
                return UnitValue.INSTANCE;
            case 1:
                PickerKey pickerKey3 = (PickerKey) this.firstArg;
                AppNavController navController = (AppNavController) this.secondArg;
                ((NavContentScope) navContentScope).getClass();
                ((RouteBackStackEntry) navBackStackEntry).getClass();
                UiComposer composer3 = (UiComposer) composer;
                ((Integer) int32).intValue();
                // changedInstance compares by identity, so the callback is rebuilt only when a
                // different controller object arrives, not when an equal one does.
                boolean changed = composer3.changedInstance(navController);
                // Reading rememberedValue moves the composer to its next slot. Each remember block
                // must therefore read and update in the same order on every composition, or later
                // blocks will receive the wrong cached object.
                Object rememberedValue = composer3.rememberedValue();
                // The EMPTY sentinel marks a slot that has never been filled, which is the case on
                // first composition. Either condition forces a new callback to be created and
                // stored.
                if (changed || rememberedValue == AutoMirroredIconExtensionKt.EMPTY) {
                    // The integer passed with the controller selects which navigation action this
                    // callback performs, so different branches reuse the same class with different
                    // numbers.
                    rememberedValue = new NavControllerCallback(navController, 0);
                    composer3.updateRememberedValue(rememberedValue);
                }
                // The remembered callback is cast to Callback, so the cached object must keep that
                // type across recompositions.
                DialogHost.show(pickerKey3, (Callback) rememberedValue, null, composer3, 0);
                return UnitValue.INSTANCE;
            case 2:
                PickerKey pickerKey4 = (PickerKey) this.firstArg;
                AppNavController navController2 = (AppNavController) this.secondArg;
                NavContentScope navContentScope3 = (NavContentScope) navContentScope;
                RouteBackStackEntry backStackEntry3 = (RouteBackStackEntry) navBackStackEntry;
                UiComposer composer4 = (UiComposer) composer;
                ((Integer) int32).intValue();
                navContentScope3.getClass();
                backStackEntry3.getClass();
                // Opens an outer replaceable group for the view model lookup. It must close after
                // the inner group, in reverse order, for the group structure to stay balanced.
                composer4.startReplaceableGroup(1890788296);
                // Reads the ViewModelStoreOwner provided to the current composition, which is
                // usually the destination's own back stack entry or an enclosing owner.
                ViewModelOwner current = LocalStoreOwner.current(composer4);
                // Without an owner, no view model can be scoped, so the branch reports the failure
                // and returns null instead of composing the screen.
                if (current == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                // Builds the injection-aware factory for this owner, so ResendViewModel is
                // constructed with its injected dependencies instead of a no-argument constructor.
                OwnerViewModelFactory viewModelFactory = HiltFactories.createViewModelFactory(current, composer4);
                composer4.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers them. These carry the
                // saved state and arguments an entry provides. Other owners get the empty extras.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Returns the existing ResendViewModel from the owner's store if one is present,
                // or else creates one with the factory. The same owner therefore yields the same
                // instance across recompositions.
                ViewModelInstance viewModel = ViewModelFactory.viewModel(ResendViewModel.class, current, viewModelFactory, extras, composer4);
                // Closes the inner group first and then the outer one, matching the order in which
                // they were opened.
                composer4.endReplaceableGroup();
                composer4.endReplaceableGroup();
                ResendViewModel resendViewModel = (ResendViewModel) viewModel;
                // Turns the view model's state stream into a Compose State. Reading its value
                // during composition subscribes this content to later emissions.
                StateHolder collectAsState = StateCollectors.collectAsState(resendViewModel.uiState, composer4);
                // Resolves a string resource by its generated id for the screen title.
                String screenTitle = StringResources.stringResource(2131689621, composer4);
                // Each getValue call reads the current snapshot. All three fields come from the
                // same state object within this composition.
                boolean visible = ((ScreenState) collectAsState.getValue()).visible;
                String text = ((ScreenState) collectAsState.getValue()).text;
                List items = ((ScreenState) collectAsState.getValue()).items;
                // The refresh reference is rebuilt only when the view model instance changes, so
                // the screen receives a stable callback between recompositions.
                boolean changed2 = composer4.changedInstance(resendViewModel);
                Object rememberedValue2 = composer4.rememberedValue();
                if (changed2 || rememberedValue2 == AutoMirroredIconExtensionKt.EMPTY) {
                    // Wraps a bound reference to the view model's no-argument refresh method as a
                    // callable object.
                    rememberedValue2 = new FunctionReferenceAdapter(0, resendViewModel, ResendViewModel.class, "refresh", "refresh()V", 0, 0, 4);
                    composer4.updateRememberedValue(rememberedValue2);
                }
                // The cached reference is cast to both the callable-reference type and
                // SimpleCallback, so the stored object must implement both.
                SimpleCallback refreshCallback = (SimpleCallback) (CallableRef) rememberedValue2;
                // Rebuilds the navigation callback only when a different controller instance is
                // passed in.
                boolean changed3 = composer4.changedInstance(navController2);
                Object rememberedValue3 = composer4.rememberedValue();
                if (changed3 || rememberedValue3 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue3 = new NavControllerCallback(navController2, 3);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                // Passes the title, the three state fields, the picker key and both callbacks. The
                // screen itself holds no view model reference.
                ResendScreens.Screen(screenTitle, visible, text, items, pickerKey4, refreshCallback, (Callback) rememberedValue3, composer4, 0);
                return UnitValue.INSTANCE;
            case 3:
                PickerKey pickerKey5 = (PickerKey) this.firstArg;
                PickerKey pickerKey6 = (PickerKey) this.secondArg;
                ((NavContentScope) navContentScope).getClass();
                ((RouteBackStackEntry) navBackStackEntry).getClass();
                UiComposer composer5 = (UiComposer) composer;
                ((Integer) int32).intValue();
                // Needs no arguments, state or callbacks beyond the two captured picker keys.
                PickerPairScreen.show(pickerKey5, pickerKey6, null, composer5, 0);
                return UnitValue.INSTANCE;
            case 4:
                PickerKey pickerKey7 = (PickerKey) this.firstArg;
                AppNavController navController3 = (AppNavController) this.secondArg;
                ((NavContentScope) navContentScope).getClass();
                RouteBackStackEntry backStackEntry4 = (RouteBackStackEntry) navBackStackEntry;
                UiComposer composer6 = (UiComposer) composer;
                ((Integer) int32).intValue();
                backStackEntry4.getClass();
                // changed compares with equals, so a new back stack entry makes the branch search
                // the stack for the graph entry again. The same entry reuses the cached result.
                boolean changed4 = composer6.changed(backStackEntry4);
                Object rememberedValue4 = composer6.rememberedValue();
                if (changed4 || rememberedValue4 == AutoMirroredIconExtensionKt.EMPTY) {
                    // The view model is scoped to the load board graph's entry on the back stack.
                    int routeId = RouteIds.generateHashCode(LoadBoardGraphRoute.INSTANCE.serializer());
                    // The route must exist in the graph before the back stack is searched. If it
                    // is missing, the lookup throws, naming the graph.
                    if (AppNavController.findDestination(navController3.getGraph(), routeId, true, null) == null) {
                        NavLogger.error("Destination with route ", KClassLookup.of(LoadBoardGraphRoute.class).getSimpleName(), " cannot be found in navigation graph ", navController3.getGraph());
                        return null;
                    }
                    // Takes a snapshot of the controller's current back stack list at the time of
                    // this composition.
                    List value = (List) navController3.stackState.backStack.getValue();
                    // Starts the iterator past the last element and walks backward, so the entry
                    // nearest the top of the stack is found first when the route appears more than
                    // once.
                    ListIterator listIterator = value.listIterator(value.size());
                    while (true) {
                        // When no earlier element remains, the search has failed and the
                        // remembered value becomes null. The null check that follows handles that
                        // case.
                        if (listIterator.hasPrevious()) {
                            Object previous = listIterator.previous();
                            // Matches by destination id against the hash derived from the route
                            // serializer, the same id that was checked against the graph above.
                            if (((RouteBackStackEntry) previous).getDestination().getId() == routeId) {
                                rememberedValue4 = previous;
                                break;
                            }
                        } else {
                            rememberedValue4 = null;
                            break;
                        }
                    }
                    RouteBackStackEntry backStackEntry5 = (RouteBackStackEntry) rememberedValue4;
                    // The route can be in the graph but not on the stack, for example once its
                    // entry has been popped. That case also throws, this time naming the current
                    // destination.
                    if (backStackEntry5 == null) {
                        NavLogger.error("No destination with route ", KClassLookup.of(LoadBoardGraphRoute.class).getSimpleName(), " is on the NavController's back stack. The current destination is ", navController3.getCurrentDestination());
                        return null;
                    }
                    rememberedValue4 = backStackEntry5;
                    composer6.updateRememberedValue(rememberedValue4);
                }
                // At this point the slot holds the graph-level back stack entry, either freshly
                // found or cached from an earlier composition with the same current entry.
                RouteBackStackEntry graphEntry = (RouteBackStackEntry) rememberedValue4;
                // The callback is keyed on the controller's identity only, not on the entry found
                // above.
                boolean changed5 = composer6.changedInstance(navController3);
                Object rememberedValue5 = composer6.rememberedValue();
                if (changed5 || rememberedValue5 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue5 = new NavControllerCallback(navController3, 4);
                    composer6.updateRememberedValue(rememberedValue5);
                }
                Callback callback = (Callback) rememberedValue5;
                composer6.startReplaceableGroup(1890788296);
                // The factory and store come from the graph entry, not the current destination.
                // Destinations that resolve the same graph entry therefore share one
                // ChatDetailViewModel.
                OwnerViewModelFactory viewModelFactory2 = HiltFactories.createViewModelFactory(graphEntry, composer6);
                composer6.startReplaceableGroup(1729797275);
                // Takes the default creation extras from the graph entry itself. The empty extras
                // are used only when the entry is null.
                CreationExtras extras2 = graphEntry != null ? graphEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModelInstance viewModel2 = ViewModelFactory.viewModel(ChatDetailViewModel.class, graphEntry, viewModelFactory2, extras2, composer6);
                composer6.endReplaceableGroup();
                composer6.endReplaceableGroup();
                // Passes the shared view model in directly, so the screen does not resolve one of
                // its own.
                StringScreen.Host(pickerKey7, callback, (ChatDetailViewModel) viewModel2, composer6, 0);
                return UnitValue.INSTANCE;
            case 5:
                AppNavController navController4 = (AppNavController) this.firstArg;
                PickerKey pickerKey8 = (PickerKey) this.secondArg;
                ((NavContentScope) navContentScope).getClass();
                RouteBackStackEntry backStackEntry7 = (RouteBackStackEntry) navBackStackEntry;
                UiComposer composer7 = (UiComposer) composer;
                ((Integer) int32).intValue();
                backStackEntry7.getClass();
                // As in branch 0, a missing Bundle becomes an empty one so the decoder can still
                // apply declared defaults.
                Bundle arguments2 = backStackEntry7.getArguments();
                if (arguments2 == null) {
                    arguments2 = new Bundle();
                }
                // Builds the same name-to-value argument map as branch 0 for the decoder.
                Map argMap2 = ArgumentUtils.toArgMap(backStackEntry7.getDestination().getArguments());
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(ArgumentUtils.initialCapacity(argMap2.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) argMap2.entrySet()) {
                    linkedHashMap2.put(entry2.getKey(), ((NavArgumentValue) entry2.getValue()).value);
                }
                // Decodes PhoneArgs from the entry and keeps only its string value for the screen.
                String phone = ((PhoneArgs) BundleDecoder.decode(PhoneArgs.Companion.serializer(), arguments2, linkedHashMap2)).value;
                // The action is rebuilt only when a different controller instance is passed in.
                // Its integer selects the navigation performed.
                boolean changed6 = composer7.changedInstance(navController4);
                Object rememberedValue6 = composer7.rememberedValue();
                if (changed6 || rememberedValue6 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue6 = new NavControllerAction(navController4, 10);
                    composer7.updateRememberedValue(rememberedValue6);
                }
                // Passes the decoded string, the remembered action and the picker key. The
                // remaining two arguments are null and zero.
                StringScreen.Screen(phone, (SimpleCallback) rememberedValue6, pickerKey8, null, composer7, 0);
                return UnitValue.INSTANCE;
            case 6:
                AppNavController navController5 = (AppNavController) this.firstArg;
                String title = (String) this.secondArg;
                NavContentScope navContentScope4 = (NavContentScope) navContentScope;
                RouteBackStackEntry backStackEntry8 = (RouteBackStackEntry) navBackStackEntry;
                UiComposer composer8 = (UiComposer) composer;
                ((Integer) int32).intValue();
                navContentScope4.getClass();
                backStackEntry8.getClass();
                // Resolves the ambient owner and then ForgotPasswordViewModel, with the same group
                // nesting, null exit and extras choice as branch 2.
                composer8.startReplaceableGroup(1890788296);
                ViewModelOwner current3 = LocalStoreOwner.current(composer8);
                if (current3 == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                OwnerViewModelFactory viewModelFactory3 = HiltFactories.createViewModelFactory(current3, composer8);
                composer8.startReplaceableGroup(1729797275);
                CreationExtras extras3 = current3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModelInstance viewModel3 = ViewModelFactory.viewModel(ForgotPasswordViewModel.class, current3, viewModelFactory3, extras3, composer8);
                composer8.endReplaceableGroup();
                composer8.endReplaceableGroup();
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) viewModel3;
                // Reading this State's value anywhere below makes this content recompose when the
                // view model emits a new form state.
                StateHolder uiState = StateCollectors.collectAsState(forgotPasswordViewModel.uiState, composer8);
                // The initial-value lambdas capture nothing, so they are created once when the
                // slot is EMPTY and never rebuilt.
                Object initialState = composer8.rememberedValue();
                if (initialState == AutoMirroredIconExtensionKt.EMPTY) {
                    initialState = new InitialStateLambda(13);
                    composer8.updateRememberedValue(initialState);
                }
                // Creates a remembered mutable holder with no keys from the lambda's initial
                // value. Its value is later cast to Boolean, so the lambda must produce a Boolean
                // flag for the field it tracks.
                MutableStateHolder countryCodeModified = (MutableStateHolder) StateHolders.rememberStateHolder(new Object[0], null, (SimpleCallback) initialState, composer8, 0, 6);
                Object initialState2 = composer8.rememberedValue();
                if (initialState2 == AutoMirroredIconExtensionKt.EMPTY) {
                    initialState2 = new InitialStateLambda(14);
                    composer8.updateRememberedValue(initialState2);
                }
                MutableStateHolder mobileNumberModified = (MutableStateHolder) StateHolders.rememberStateHolder(new Object[0], null, (SimpleCallback) initialState2, composer8, 0, 6);
                Object initialState3 = composer8.rememberedValue();
                if (initialState3 == AutoMirroredIconExtensionKt.EMPTY) {
                    initialState3 = new InitialStateLambda(15);
                    composer8.updateRememberedValue(initialState3);
                }
                MutableStateHolder newPasswordModified = (MutableStateHolder) StateHolders.rememberStateHolder(new Object[0], null, (SimpleCallback) initialState3, composer8, 0, 6);
                Object initialState4 = composer8.rememberedValue();
                if (initialState4 == AutoMirroredIconExtensionKt.EMPTY) {
                    initialState4 = new InitialStateLambda(16);
                    composer8.updateRememberedValue(initialState4);
                }
                MutableStateHolder confirmPasswordModified = (MutableStateHolder) StateHolders.rememberStateHolder(new Object[0], null, (SimpleCallback) initialState4, composer8, 0, 6);
                Object initialState5 = composer8.rememberedValue();
                if (initialState5 == AutoMirroredIconExtensionKt.EMPTY) {
                    initialState5 = new InitialStateLambda(17);
                    composer8.updateRememberedValue(initialState5);
                }
                MutableStateHolder submitAttempted = (MutableStateHolder) StateHolders.rememberStateHolder(new Object[0], null, (SimpleCallback) initialState5, composer8, 0, 6);
                // The effect is keyed on otpEnabled. Switching between the request step and the
                // code step restarts it, while other state changes do not.
                Boolean otpEnabledKey = Boolean.valueOf(((ForgotPasswordUiState) uiState.getValue()).otpEnabled);
                // Uses bitwise OR so that every changed call runs. Each call consumes a composer
                // slot, and short-circuiting would skip slots and misalign the cache for later
                // blocks.
                boolean changed7 = composer8.changed(uiState) | composer8.changed(mobileNumberModified) | composer8.changed(newPasswordModified) | composer8.changed(confirmPasswordModified) | composer8.changed(submitAttempted);
                Object rememberedValue7 = composer8.rememberedValue();
                if (changed7 || rememberedValue7 == AutoMirroredIconExtensionKt.EMPTY) {
                    EffectBlock effectBlock = new CodeStepEffect(uiState, mobileNumberModified, newPasswordModified, confirmPasswordModified, submitAttempted, null);
                    composer8.updateRememberedValue(effectBlock);
                    rememberedValue7 = effectBlock;
                }
                // Launches the remembered suspend block for the current otpEnabled key. It is
                // cancelled and relaunched whenever that key changes.
                EffectHandler.run(composer8, (SuspendBlock) rememberedValue7, otpEnabledKey);
                String countryCode = ((ForgotPasswordUiState) uiState.getValue()).mobile;
                boolean booleanValue = (Boolean) countryCodeModified.getValue();
                boolean booleanValue2 = (Boolean) submitAttempted.getValue();
                String validateCountryCode = FormValidator.validateCountryCode(countryCode);
                // The validation result is always computed but shown only after the field was
                // edited or submission was attempted. For example, an invalid mobile with both
                // flags false gives a null error, so a fresh form shows no error.
                String countryCodeError = (booleanValue || booleanValue2) ? validateCountryCode : null;
                String mobileNumberError;
                // The code field is validated only in the step where OTP is enabled. Before that
                // step its error is always null.
                if (((ForgotPasswordUiState) uiState.getValue()).otpEnabled) {
                    String mobileNumber = ((ForgotPasswordUiState) uiState.getValue()).otpCode;
                    int otpLength = ((ForgotPasswordUiState) uiState.getValue()).otpLength;
                    boolean booleanValue3 = (Boolean) mobileNumberModified.getValue();
                    boolean booleanValue4 = (Boolean) submitAttempted.getValue();
                    String validateOtp = FormValidator.validateOtp(otpLength, mobileNumber);
                    mobileNumberError = (booleanValue3 || booleanValue4) ? validateOtp : null;
                } else {
                    mobileNumberError = null;
                }
                String newPasswordError;
                if (((ForgotPasswordUiState) uiState.getValue()).otpEnabled) {
                    String newPassword = ((ForgotPasswordUiState) uiState.getValue()).newPassword;
                    boolean booleanValue5 = (Boolean) newPasswordModified.getValue();
                    boolean booleanValue6 = (Boolean) submitAttempted.getValue();
                    String passwordValidation;
                    // Blank input gets the fixed message, and input of six or more characters
                    // passes with null. Anything shorter gets the message built around the minimum
                    // of 6. For example, a 3-character password produces the minimum-length
                    // message, and a 6-character one produces none.
                    if (TextChecks.isBlank(newPassword)) {
                        passwordValidation = "رمز عبور الزامی است.";
                    } else if (newPassword.length() >= 6) {
                        passwordValidation = null;
                    } else {
                        passwordValidation = TextJoiner.join("رمز عبور باید حداقل ", 6, " کاراکتر باشد.");
                    }
                    // Follows the same visibility rule as the other fields: the error appears only
                    // once this field was modified or submission was attempted.
                    newPasswordError = (booleanValue5 || booleanValue6) ? passwordValidation : null;
                } else {
                    newPasswordError = null;
                }
                String confirmPasswordError;
                if (((ForgotPasswordUiState) uiState.getValue()).otpEnabled) {
                    boolean booleanValue7 = (Boolean) confirmPasswordModified.getValue();
                    boolean booleanValue8 = (Boolean) submitAttempted.getValue();
                    // Compares the confirmation against the current new password, so editing
                    // either field can change this error.
                    String validatePasswordConfirmation = FormValidator.validatePasswordConfirmation(((ForgotPasswordUiState) uiState.getValue()).newPassword, ((ForgotPasswordUiState) uiState.getValue()).confirmPassword);
                    confirmPasswordError = (booleanValue7 || booleanValue8) ? validatePasswordConfirmation : null;
                } else {
                    confirmPasswordError = null;
                }
                // Collects one-off messages from the view model for as long as this content stays
                // composed. Each one is handed to a navigation effect built around the controller.
                MessageSink messageSink = forgotPasswordViewModel.messages;
                boolean changed9 = composer8.changedInstance(navController5);
                Object rememberedValue8 = composer8.rememberedValue();
                if (changed9 || rememberedValue8 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue8 = new NavigationEffect(navController5, null, 4);
                    composer8.updateRememberedValue(rememberedValue8);
                }
                // The effect block is remembered by controller identity, so the collection keeps
                // using the same block across recompositions.
                FlowCollectors.collect(messageSink, (SuspendBlock) rememberedValue8, composer8, 0);
                String countryCodeValue = ((ForgotPasswordUiState) uiState.getValue()).mobile;
                // Each field's change callback is keyed on the state, its own modified flag and
                // the view model identity. It updates the view model's field and marks that field
                // as modified.
                boolean changed10 = composer8.changed(uiState) | composer8.changed(countryCodeModified) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue9 = composer8.rememberedValue();
                if (changed10 || rememberedValue9 == AutoMirroredIconExtensionKt.EMPTY) {
                    // The trailing index selects which form field this FieldCallback writes. The
                    // other three callbacks use indices 1 to 3 in the same order the fields are
                    // passed to the screen.
                    rememberedValue9 = new FieldCallback(forgotPasswordViewModel, uiState, countryCodeModified, 0);
                    composer8.updateRememberedValue(rememberedValue9);
                }
                Callback callback2 = (Callback) rememberedValue9;
                String mobileNumberValue = ((ForgotPasswordUiState) uiState.getValue()).otpCode;
                boolean changed11 = composer8.changed(uiState) | composer8.changed(mobileNumberModified) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue10 = composer8.rememberedValue();
                if (changed11 || rememberedValue10 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue10 = new FieldCallback(forgotPasswordViewModel, uiState, mobileNumberModified, 1);
                    composer8.updateRememberedValue(rememberedValue10);
                }
                Callback callback3 = (Callback) rememberedValue10;
                String newPasswordValue = ((ForgotPasswordUiState) uiState.getValue()).newPassword;
                boolean changed12 = composer8.changed(uiState) | composer8.changed(newPasswordModified) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue11 = composer8.rememberedValue();
                if (changed12 || rememberedValue11 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue11 = new FieldCallback(forgotPasswordViewModel, uiState, newPasswordModified, 2);
                    composer8.updateRememberedValue(rememberedValue11);
                }
                Callback callback4 = (Callback) rememberedValue11;
                String confirmPasswordValue = ((ForgotPasswordUiState) uiState.getValue()).confirmPassword;
                boolean changed13 = composer8.changed(uiState) | composer8.changed(confirmPasswordModified) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue12 = composer8.rememberedValue();
                if (changed13 || rememberedValue12 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue12 = new FieldCallback(forgotPasswordViewModel, uiState, confirmPasswordModified, 3);
                    composer8.updateRememberedValue(rememberedValue12);
                }
                Callback callback5 = (Callback) rememberedValue12;
                boolean otpEnabled = ((ForgotPasswordUiState) uiState.getValue()).otpEnabled;
                int otpLengthValue = ((ForgotPasswordUiState) uiState.getValue()).otpLength;
                boolean voiceCallEnabled = ((ForgotPasswordUiState) uiState.getValue()).voiceCallEnabled;
                int otpResendCooldownSeconds = ((ForgotPasswordUiState) uiState.getValue()).otpResendCooldownSeconds;
                // The resend-code action depends only on the view model, so it is rebuilt only
                // when a different instance appears.
                boolean changed14 = composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue13 = composer8.rememberedValue();
                if (changed14 || rememberedValue13 == AutoMirroredIconExtensionKt.EMPTY) {
                    // The integer selects which view model operation this ViewModelAction invokes.
                    rememberedValue13 = new ViewModelAction(22, forgotPasswordViewModel);
                    composer8.updateRememberedValue(rememberedValue13);
                }
                SimpleCallback simpleCallback2 = (SimpleCallback) rememberedValue13;
                String statusMessage = ((ForgotPasswordUiState) uiState.getValue()).statusMessage;
                String formError = ((ForgotPasswordUiState) uiState.getValue()).formError;
                ForgotPasswordUiState forgotPasswordUiState = (ForgotPasswordUiState) uiState.getValue();
                // Requesting a code is allowed only when nothing is loading, the OTP step is not
                // yet active and the mobile value passes validation. For example, a valid mobile
                // while loading gives false.
                boolean canRequestOtp = (forgotPasswordUiState.isLoading || forgotPasswordUiState.otpEnabled || FormValidator.validateCountryCode(forgotPasswordUiState.mobile) != null) ? false : true;
                // isValid is computed on the state object itself. This content does not show how
                // it combines the fields.
                boolean isValid = ((ForgotPasswordUiState) uiState.getValue()).isValid();
                boolean isLoading = ((ForgotPasswordUiState) uiState.getValue()).isLoading;
                // The three submit-style callbacks all capture submitAttempted, so triggering any
                // of them can turn on error display for every field. Their indices 0 to 2 select
                // the operation.
                boolean changed15 = composer8.changed(submitAttempted) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue14 = composer8.rememberedValue();
                if (changed15 || rememberedValue14 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue14 = new ViewModelCallback(forgotPasswordViewModel, submitAttempted, 0);
                    composer8.updateRememberedValue(rememberedValue14);
                }
                SimpleCallback simpleCallback3 = (SimpleCallback) rememberedValue14;
                boolean changed16 = composer8.changed(submitAttempted) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue15 = composer8.rememberedValue();
                if (changed16 || rememberedValue15 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue15 = new ViewModelCallback(forgotPasswordViewModel, submitAttempted, 1);
                    composer8.updateRememberedValue(rememberedValue15);
                }
                SimpleCallback simpleCallback4 = (SimpleCallback) rememberedValue15;
                boolean changed17 = composer8.changed(submitAttempted) | composer8.changedInstance(forgotPasswordViewModel);
                Object rememberedValue16 = composer8.rememberedValue();
                if (changed17 || rememberedValue16 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue16 = new ViewModelCallback(forgotPasswordViewModel, submitAttempted, 2);
                    composer8.updateRememberedValue(rememberedValue16);
                }
                SimpleCallback simpleCallback5 = (SimpleCallback) rememberedValue16;
                // The final callback is keyed on the controller's identity and performs the
                // navigation action selected by its integer.
                boolean changed18 = composer8.changedInstance(navController5);
                Object rememberedValue17 = composer8.rememberedValue();
                if (changed18 || rememberedValue17 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue17 = new NavControllerAction(navController5, 25);
                    composer8.updateRememberedValue(rememberedValue17);
                }
                // Passes every value and callback positionally. The order must match the Content
                // signature exactly, because many adjacent arguments share the types String,
                // boolean or int.
                ForgotPasswordScreens.Content(title, countryCodeValue, callback2, mobileNumberValue, callback3, newPasswordValue, callback4, confirmPasswordValue, callback5, otpEnabled, otpLengthValue, voiceCallEnabled, otpResendCooldownSeconds, simpleCallback2, statusMessage, formError, countryCodeError, mobileNumberError, newPasswordError, confirmPasswordError, canRequestOtp, isValid, isLoading, simpleCallback3, simpleCallback4, simpleCallback5, (SimpleCallback) rememberedValue17, composer8, 0);
                return UnitValue.INSTANCE;
            // Handles every caseIndex not matched above, including negative values and any value
            // greater than 6.
            default:
                PickerKey pickerKey9 = (PickerKey) this.firstArg;
                AppNavController navController6 = (AppNavController) this.secondArg;
                ((NavContentScope) navContentScope).getClass();
                ((RouteBackStackEntry) navBackStackEntry).getClass();
                UiComposer composer9 = (UiComposer) composer;
                ((Integer) int32).intValue();
                // Rebuilds the first callback only when a different controller instance arrives.
                // The integer selects the action it performs.
                boolean changed19 = composer9.changedInstance(navController6);
                Object rememberedValue18 = composer9.rememberedValue();
                if (changed19 || rememberedValue18 == AutoMirroredIconExtensionKt.EMPTY) {
                    rememberedValue18 = new NavControllerCallback(navController6, 10);
                    composer9.updateRememberedValue(rememberedValue18);
                }
                Callback callback6 = (Callback) rememberedValue18;
                // The second remember block checks the controller's identity again because each
                // block owns its own slot and must perform its own check.
                boolean changed20 = composer9.changedInstance(navController6);
                Object rememberedValue19 = composer9.rememberedValue();
                if (changed20 || rememberedValue19 == AutoMirroredIconExtensionKt.EMPTY) {
                    // A PickerKey built from the controller and an integer is cached in this slot
                    // and then passed where a SimpleCallback is expected.
                    rememberedValue19 = new PickerKey(navController6, 20);
                    composer9.updateRememberedValue(rememberedValue19);
                }
                // Shows the sheet for the captured picker key with both remembered callbacks. The
                // remaining arguments are null and zero.
                PickerSheets.show(pickerKey9, callback6, (SimpleCallback) rememberedValue19, null, composer9, 0);
                return UnitValue.INSTANCE;
        }
    }
}
