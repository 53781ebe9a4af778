/*
 * Compose screen functions for a three-step shipment booking form and for text-input, search-field
 * and picker screens, plus a builder that turns finished form data into a PackageRequest and a
 * 16-byte block doubling helper. Each screen follows one lowered Compose pattern: it folds its
 * parameters' change bits into a dirty mask and skips when nothing changed. Otherwise it gets its
 * ViewModel from the nearest ViewModelStoreOwner, collects the view model's uiState flow, starts
 * effects keyed on single state fields, caches callbacks in remembered slots, hands everything to
 * a content function and then registers a restart scope. The booking screen also keeps the form
 * data, two int states, an options flag and a displayed validation result in remembered state, and
 * it recomputes per-step validation from the current inputs. Remembered slots are read by
 * position, so the order of the remember and changed calls in each function is part of how it
 * works.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract and holding only static members, so it can't be instantiated directly and
 * serves as a container for the screen functions and helpers below.
 */
public abstract class ParcelFormScreens {
    public static StaticHolder holder;

    /**
     * Lowered composable for the booking form. routeArg keys the initial load, onSubmit is
     * forwarded to the content, and onBack is given to the close and submit effects. viewModel is
     * replaced by the owner-scoped instance unless the default-value group is being reused.
     * $changed carries the caller's change bits: bit 0 is checked for default reuse, and each
     * parameter owns a 3-bit slot starting at bit 1.
     */
    public static final void BookingFormScreen(String routeArg, ValueCallback onSubmit, ValueCallback onBack, BookingFormViewModel viewModel, Composer composer, int $changed) {
        // The same policy object is given to both mutable states created below; a structural
        // policy compares new values with equals rather than by identity.
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        // The group key is fixed for this function, and the endRestartGroup after the if/else
        // closes this group on both the skip path and the compose path.
        composer.startRestartGroup(136262914);
        // Slots are routeArg bits 1-3, onSubmit 4-6, onBack 7-9 and viewModel 10-12. In each slot
        // the low bit (2, 16, 128) means unchanged and the next bit (4, 32, 256) means changed.
        // routeArg keeps the caller's bits when bits 1-2 already hold a value and asks the
        // composer only otherwise. The 0x400 marks viewModel as unchanged, since it is resolved
        // inside.
        int dirty = (($changed & 6) == 0 ? $changed | (composer.changed(routeArg) ? 4 : 2) : $changed)
                | (composer.changedInstance(onSubmit) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | 0x400;
        BookingFormViewModel currentViewModel;
        // 0x493 keeps bit 0 and the low bit of each of the four slots, and 1170 (0x492) means
        // every slot says unchanged while bit 0 is clear. Example: a new onBack sets 256, so bit 7
        // is clear, the masked value differs from 1170 and the body runs.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the incoming viewModel is kept, so the restart scope below captures
            // the same instance.
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // When the caller set bit 0 and the composer says defaults are still valid, the
            // default expressions are skipped and the passed viewModel is used as it is.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 10-12 drops viewModel's slot, so later bit checks do not read it
                // as a caller-supplied change.
                dirtyDefaults = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // The view model is scoped to the nearest ViewModelStoreOwner provided to
                // composition.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                // Without an owner there is no store to hold the view model, so this path reports
                // an illegal state and leaves the function.
                if (owner == null) {
                    StateChecks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras built here are passed with the class to
                // ViewModelLookup to fetch the owner-scoped instance.
                ViewModelFactory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = ViewModelLookup.get(BookingFormViewModel.class, owner, factory, extras, composer);
                // The two replaceable groups opened above close here in reverse order; leaving
                // either open would misalign the groups that follow.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                currentViewModel = (BookingFormViewModel) created;
                // Same slot clearing as on the reuse path, so both branches leave dirtyDefaults in
                // the same shape.
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // The Android Context is read from LocalContext and handed to the effects below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // uiState is a Compose State that recomposes this function when the view model's
            // uiState flow emits a new value; every BookingFormState read below goes through it.
            State uiState = StateFlows.collectAsState(currentViewModel.uiState, composer);
            ZoneId zone = TimeZones.APP_ZONE;
            // Both dates are taken from today's date in TimeZones.APP_ZONE and formatted as ISO
            // yyyy-MM-dd text. They are computed on every composition but reach the form only
            // while the remembered data slot is still empty.
            String tomorrow = LocalDate.now(zone).plusDays(1L).format(DateTimeFormatter.ISO_LOCAL_DATE);
            String inThreeDays = LocalDate.now(zone).plusDays(3L).format(DateTimeFormatter.ISO_LOCAL_DATE);
            // Each rememberedValue call reads the next slot in order. The pairs below must
            // therefore run in the same sequence on every composition, and making one conditional
            // would hand later slots the wrong cached objects.
            Object cachedData = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedData == empty) {
                // The initial form places tomorrow with "09:00" fourth and fifth and the date
                // three days out with "14:00" later on. Most other text fields start empty, four
                // positions start null, and two fields start at "1".
                cachedData = MutableStates.of(new ShipmentFormData(
                        "",
                        "",
                        "",
                        tomorrow,
                        "09:00",
                        "",
                        "",
                        null,
                        null,
                        "",
                        "",
                        "",
                        inThreeDays,
                        "14:00",
                        "",
                        "",
                        null,
                        null,
                        "",
                        "1",
                        "1",
                        "",
                        "100000000"
                ), policy);
                composer.updateRememberedValue(cachedData);
            }
            // shipmentData holds the whole form as one value; the validation key below compares
            // that value with the one seen on the previous composition.
            MutableState shipmentData = (MutableState) cachedData;

            // The initializer object is remembered so Saveables.remember gets the same instance
            // each time; the empty inputs array gives it no keys that could reset the saved value.
            Object originInit = composer.rememberedValue();
            if (originInit == empty) {
                originInit = new SaveableInit(18);
                composer.updateRememberedValue(originInit);
            }
            // Holds an int rather than a list; its value is what the content receives as
            // pageIndex, and onPageChange writes it together with destProvinces.
            MutableIntState originProvinces = (MutableIntState) Saveables.remember(new Object[0], null, (ValueCallback) originInit, composer, 0, 6);
            Object destInit = composer.rememberedValue();
            if (destInit == empty) {
                destInit = new SaveableInit(19);
                composer.updateRememberedValue(destInit);
            }
            // A second saveable int state, read by the restore effect and both step-navigation
            // callbacks.
            MutableIntState destProvinces = (MutableIntState) Saveables.remember(new Object[0], null, (ValueCallback) destInit, composer, 0, 6);
            Object optionsInit = composer.rememberedValue();
            if (optionsInit == empty) {
                optionsInit = new SaveableInit(20);
                composer.updateRememberedValue(optionsInit);
            }
            // A saveable Boolean that the content receives as optionsVisible and changes through
            // onOptionsVisibleChange.
            MutableState options = (MutableState) Saveables.remember(new Object[0], null, (ValueCallback) optionsInit, composer, 0, 6);
            Object cachedValidation = composer.rememberedValue();
            if (cachedValidation == empty) {
                // validation holds what the screen shows, the dialog message and per-field errors.
                // It is separate from stepValidation, which is recomputed from the current inputs,
                // and it starts from ValidationResult's no-argument constructor.
                cachedValidation = MutableStates.of(new ValidationResult(), policy);
                composer.updateRememberedValue(cachedValidation);
            }
            MutableState validation = (MutableState) cachedValidation;

            // Step 1 and step 2 each have their own title resource, and any other step value,
            // including 3, uses the third one.
            int titleStep = ((BookingFormState) uiState.getValue()).step;
            int titleGroup;
            int titleRes;
            if (titleStep != 1) {
                if (titleStep != 2) {
                    // A different group key per branch keeps the string read of each branch in its
                    // own group, so switching steps replaces the group instead of reusing the
                    // wrong one.
                    titleGroup = 2099681578;
                    titleRes = 2131690219;
                } else {
                    titleGroup = 2099679754;
                    titleRes = 2131690218;
                }
            } else {
                titleGroup = 2099678026;
                titleRes = 2131690217;
            }
            String stepTitle = ComposeStrings.groupedString(composer, titleGroup, titleRes, composer, false);

            // These values form the cache key for step validation; each selected lookup item is
            // reduced to its id, or null when nothing is selected, so the key compares ids rather
            // than item objects.
            ShipmentFormData keyData = (ShipmentFormData) shipmentData.getValue();
            int keyStep = ((BookingFormState) uiState.getValue()).step;
            LookupValue originProvinceItem = ((BookingFormState) uiState.getValue()).originProvince.selected;
            String originProvinceId = originProvinceItem != null ? originProvinceItem.id : null;
            LookupValue originCityItem = ((BookingFormState) uiState.getValue()).originCity.selected;
            String originCityId = originCityItem != null ? originCityItem.id : null;
            LookupValue destinationProvinceItem = ((BookingFormState) uiState.getValue()).destinationProvince.selected;
            String destinationProvinceId = destinationProvinceItem != null ? destinationProvinceItem.id : null;
            LookupValue destinationCityItem = ((BookingFormState) uiState.getValue()).destinationCity.selected;
            String destinationCityId = destinationCityItem != null ? destinationCityItem.id : null;
            LookupValue vehicleTypeItem = ((BookingFormState) uiState.getValue()).vehicleType.selected;
            String vehicleTypeId = vehicleTypeItem != null ? vehicleTypeItem.id : null;
            LookupValue cargoCategoryItem = ((BookingFormState) uiState.getValue()).cargoCategory.selected;
            String cargoCategoryId = cargoCategoryItem != null ? cargoCategoryItem.id : null;
            LookupValue packagingTypeItem = ((BookingFormState) uiState.getValue()).packagingType.selected;
            String packagingTypeId = packagingTypeItem != null ? packagingTypeItem.id : null;
            // The non-short-circuit | makes every changed() call run. Each call checks and stores
            // its own slot, so stopping early with || would leave the stored keys for the others
            // out of step.
            boolean invalid = composer.changed(keyData) | composer.changed(keyStep) | composer.changed(originProvinceId) | composer.changed(originCityId);
            boolean invalidWithDestination = composer.changed(destinationProvinceId) | invalid;
            boolean validationInvalid = composer.changed(destinationCityId) | invalidWithDestination | composer.changed(vehicleTypeId)
                    | composer.changed(cargoCategoryId) | composer.changed(packagingTypeId);
            Object cachedStepValidation = composer.rememberedValue();
            // Validation is recomputed when any key changed or on first composition, and the
            // result goes into the next slot.
            if (validationInvalid || cachedStepValidation == empty) {
                // Each step validates only its own fields; the first error is kept as the message.
                int validatedStep = ((BookingFormState) uiState.getValue()).step;
                // Step 1 takes the last branch (sender and origin fields), step 2 the middle one
                // (receiver and destination); any other step, such as 3 or 0, checks the cargo
                // fields.
                if (validatedStep != 1) {
                    if (validatedStep != 2) {
                        ShipmentFormData data = (ShipmentFormData) shipmentData.getValue();
                        LookupValue vehicleType = ((BookingFormState) uiState.getValue()).vehicleType.selected;
                        String vehicleId = vehicleType != null ? vehicleType.id : null;
                        LookupValue cargoCategory = ((BookingFormState) uiState.getValue()).cargoCategory.selected;
                        String cargoCategoryValue = cargoCategory != null ? cargoCategory.id : null;
                        LookupValue packagingType = ((BookingFormState) uiState.getValue()).packagingType.selected;
                        String packagingTypeValue = packagingType != null ? packagingType.id : null;
                        // LinkedHashMap keeps insertion order, so the order of the checks below
                        // decides which message becomes firstError. Example: a blank cargo name
                        // and a zero package count give two entries, and firstError is the cargo
                        // name message.
                        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                        String cargoName = data.cargoName;
                        String cargoNameError;
                        if (Strings.isBlank(cargoName)) {
                            cargoNameError = "\u0646\u0627\u0645 \u06a9\u0627\u0644\u0627 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.";
                        } else {
                            cargoNameError = null;
                        }
                        if (cargoNameError != null) {
                            fields.put("cargoName", cargoNameError);
                        }
                        String packageCount = data.packageCount;
                        String packageCountError;
                        if (Strings.isBlank(packageCount)) {
                            packageCountError = "\u062a\u0639\u062f\u0627\u062f \u0628\u0633\u062a\u0647"
                                    .concat(" \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                        } else {
                            // Digits are normalized first, and then every character that
                            // Character.isDigit rejects is dropped, so "12 boxes" becomes "12".
                            // Character.isDigit also accepts non-ASCII decimal digits, so any that
                            // normalizeDigits leaves in place are kept.
                            String normalized = Digits.normalizeDigits(packageCount);
                            StringBuilder builder = new StringBuilder();
                            int length = normalized.length();
                            for (int index = 0; index < length; index++) {
                                char element = normalized.charAt(index);
                                if (Character.isDigit(element)) {
                                    builder.append(element);
                                }
                            }
                            // The invalid-count message is used whenever toIntOrNull returns null
                            // for the digit-only string.
                            Integer intValue = Numbers.toIntOrNull(builder.toString());
                            if (intValue == null) {
                                packageCountError = "\u062a\u0639\u062f\u0627\u062f \u0628\u0633\u062a\u0647"
                                        .concat(" \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
                            } else if (intValue.intValue() <= 0) {
                                packageCountError = "\u062a\u0639\u062f\u0627\u062f \u0628\u0633\u062a\u0647"
                                        .concat(" \u0628\u0627\u06cc\u062f \u0628\u0632\u0631\u06af\u200c\u062a\u0631 \u0627\u0632 \u0635\u0641\u0631 \u0628\u0627\u0634\u062f.");
                            } else {
                                packageCountError = null;
                            }
                        }
                        if (packageCountError != null) {
                            fields.put("packageCount", packageCountError);
                        }
                        // Each validator returns null when the value passes and a message
                        // otherwise; only non-null results are stored, keyed by the form field
                        // name.
                        String error = FieldValidators.validateNumber(data.weightTons, "\u0648\u0632\u0646");
                        if (error != null) {
                            fields.put("weightTons", error);
                        }
                        error = FieldValidators.validateNumber(data.proposedFare,
                                "\u06a9\u0631\u0627\u06cc\u0647 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc");
                        if (error != null) {
                            fields.put("proposedFare", error);
                        }
                        // Selections are checked by id; an unselected field passes null here.
                        error = FieldValidators.validateSelection(vehicleId, "\u0646\u0648\u0639 \u0628\u0627\u0631\u06af\u06cc\u0631");
                        if (error != null) {
                            fields.put("vehicleType", error);
                        }
                        error = FieldValidators.validateSelection(cargoCategoryValue,
                                "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u06a9\u0627\u0644\u0627");
                        if (error != null) {
                            fields.put("cargoCategory", error);
                        }
                        error = FieldValidators.validateSelection(packagingTypeValue,
                                "\u0646\u0648\u0639 \u0628\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc");
                        if (error != null) {
                            fields.put("packagingType", error);
                        }
                        // firstOrNull over the map values gives the message of the first failing
                        // field in insertion order, or null when the map is empty and the step is
                        // valid.
                        Collection<String> collection = fields.values();
                        String firstError = (String) IterableUtils.firstOrNull(collection);
                        cachedStepValidation = new ValidationResult(firstError, fields);
                    } else {
                        // Receiver, unloading and destination fields are checked the same way, and
                        // their order sets which message comes first.
                        ShipmentFormData data = (ShipmentFormData) shipmentData.getValue();
                        LookupValue province = ((BookingFormState) uiState.getValue()).destinationProvince.selected;
                        String provinceId = province != null ? province.id : null;
                        LookupValue city = ((BookingFormState) uiState.getValue()).destinationCity.selected;
                        String cityId = city != null ? city.id : null;
                        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                        // validateRequired takes the message to show, while the national id,
                        // mobile and postal code validators supply their own.
                        String error = FieldValidators.validateRequired(data.receiverName,
                                "\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                        if (error != null) {
                            fields.put("receiverName", error);
                        }
                        error = FieldValidators.validateNationalId(data.receiverNationalId);
                        if (error != null) {
                            fields.put("receiverNationalId", error);
                        }
                        error = FieldValidators.validateMobile(data.receiverMobile);
                        if (error != null) {
                            fields.put("receiverMobile", error);
                        }
                        error = FieldValidators.validateRequired(data.unloadingDate,
                                "\u062a\u0627\u0631\u06cc\u062e \u062a\u062e\u0644\u06cc\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                        if (error != null) {
                            fields.put("unloadingDate", error);
                        }
                        error = FieldValidators.validateRequired(data.unloadingTime,
                                "\u0633\u0627\u0639\u062a \u062a\u062e\u0644\u06cc\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                        if (error != null) {
                            fields.put("unloadingTime", error);
                        }
                        error = FieldValidators.validatePostalCode(data.destPostalCode);
                        if (error != null) {
                            fields.put("destPostalCode", error);
                        }
                        error = FieldValidators.validateRequired(data.destAddress,
                                "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                        if (error != null) {
                            fields.put("destAddress", error);
                        }
                        error = FieldValidators.validateSelection(provinceId, "\u0627\u0633\u062a\u0627\u0646 \u0645\u0642\u0635\u062f");
                        if (error != null) {
                            fields.put("destinationProvince", error);
                        }
                        error = FieldValidators.validateSelection(cityId, "\u0634\u0647\u0631 \u0645\u0642\u0635\u062f");
                        if (error != null) {
                            fields.put("destinationCity", error);
                        }
                        Collection<String> collection = fields.values();
                        String firstError = (String) IterableUtils.firstOrNull(collection);
                        cachedStepValidation = new ValidationResult(firstError, fields);
                    }
                } else {
                    // Sender, loading and origin fields are checked in this order, which sets
                    // which message comes first.
                    ShipmentFormData data = (ShipmentFormData) shipmentData.getValue();
                    LookupValue province = ((BookingFormState) uiState.getValue()).originProvince.selected;
                    String provinceId = province != null ? province.id : null;
                    LookupValue city = ((BookingFormState) uiState.getValue()).originCity.selected;
                    String cityId = city != null ? city.id : null;
                    LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                    // The same message-passing rule as the receiver check: required fields get
                    // their text here, and the id, mobile and postal code helpers choose their
                    // own.
                    String error = FieldValidators.validateRequired(data.senderName,
                            "\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                    if (error != null) {
                        fields.put("senderName", error);
                    }
                    error = FieldValidators.validateNationalId(data.senderNationalId);
                    if (error != null) {
                        fields.put("senderNationalId", error);
                    }
                    error = FieldValidators.validateMobile(data.senderMobile);
                    if (error != null) {
                        fields.put("senderMobile", error);
                    }
                    error = FieldValidators.validateRequired(data.loadingDate,
                            "\u062a\u0627\u0631\u06cc\u062e \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                    if (error != null) {
                        fields.put("loadingDate", error);
                    }
                    error = FieldValidators.validateRequired(data.loadingTime,
                            "\u0633\u0627\u0639\u062a \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                    if (error != null) {
                        fields.put("loadingTime", error);
                    }
                    error = FieldValidators.validatePostalCode(data.originPostalCode);
                    if (error != null) {
                        fields.put("originPostalCode", error);
                    }
                    error = FieldValidators.validateRequired(data.originAddress,
                            "\u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0623 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.");
                    if (error != null) {
                        fields.put("originAddress", error);
                    }
                    error = FieldValidators.validateSelection(provinceId, "\u0627\u0633\u062a\u0627\u0646 \u0645\u0628\u062f\u0623");
                    if (error != null) {
                        fields.put("originProvince", error);
                    }
                    error = FieldValidators.validateSelection(cityId, "\u0634\u0647\u0631 \u0645\u0628\u062f\u0623");
                    if (error != null) {
                        fields.put("originCity", error);
                    }
                    Collection<String> collection = fields.values();
                    String firstError = (String) IterableUtils.firstOrNull(collection);
                    cachedStepValidation = new ValidationResult(firstError, fields);
                }
                // The new result stays cached until one of the keys above changes again.
                composer.updateRememberedValue(cachedStepValidation);
            }
            // Without a key change this is the object from an earlier composition, so its identity
            // changes only when it was recomputed.
            ValidationResult stepValidation = (ValidationResult) cachedStepValidation;
            // The three step labels are read from resources on each composition and passed to the
            // content as its step items.
            List stepItems = Lists.of(new String[]{StringResources.get(2131690067, composer), StringResources.get(2131690066, composer),
                    StringResources.get(2131690065, composer)});
            // (dirtyDefaults & 0xe) == 4 means routeArg reported a change; that or a new view
            // model instance rebuilds the load effect block.
            boolean loadInvalid = (dirtyDefaults & 0xe) == 4 | composer.changedInstance(currentViewModel);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new RouteLoadEffect(routeArg, currentViewModel, null, 15);
                composer.updateRememberedValue(loadEffect);
            }
            // routeArg is passed as the effect key, and the block remembered above is what runs
            // for it.
            Effects.launchedEffect(composer, (EffectBlock) loadEffect, routeArg);
            // The restore effect is keyed on the state's revision rather than on the whole
            // uiState.
            Long shipmentId = ((BookingFormState) uiState.getValue()).revision;
            // The restore block captures uiState, the two int states, the options flag, the view
            // model and the context, so a change in any of them rebuilds it.
            boolean restoreInvalid = composer.changed(uiState) | composer.changed(originProvinces) | composer.changed(destProvinces)
                    | composer.changed(options) | composer.changedInstance(currentViewModel) | composer.changedInstance(context);
            Object restoreEffect = composer.rememberedValue();
            if (restoreInvalid || restoreEffect == empty) {
                // FormRestoreEffect receives the view model, context, uiState, the form data
                // holder, both int states and the options flag.
                restoreEffect = new FormRestoreEffect(currentViewModel, context, uiState, shipmentData, originProvinces, destProvinces, options, null);
                composer.updateRememberedValue(restoreEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) restoreEffect, shipmentId);
            // The close effect is keyed on the completed flag and captures onBack.
            Boolean closeSignal = ((BookingFormState) uiState.getValue()).completed;
            boolean closeInvalid = composer.changed(uiState) | composer.changedInstance(context);
            // Bits 7-9 carry onBack's change state; 256 means the caller passed a different
            // onBack, which rebuilds the blocks that hold it.
            int backBits = dirtyDefaults & 0x380;
            boolean closeInvalidWithBack = closeInvalid | backBits == 256;
            Object closeEffect = composer.rememberedValue();
            if (closeInvalidWithBack || closeEffect == empty) {
                closeEffect = new ContextEffect(context, onBack, uiState, null, 7);
                composer.updateRememberedValue(closeEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) closeEffect, closeSignal);
            // The submit effect is keyed on submitSignal and is rebuilt when onBack, uiState, the
            // context or the view model instance changes.
            Boolean submitSignal = ((BookingFormState) uiState.getValue()).submitSignal;
            boolean submitInvalid = backBits == 256 | (composer.changed(uiState) | composer.changedInstance(context) | composer.changedInstance(currentViewModel));
            Object submitEffect = composer.rememberedValue();
            if (submitInvalid || submitEffect == empty) {
                // This block receives onBack, not onSubmit; onSubmit reaches only the content
                // function.
                ContextCallbackEffect effect = new ContextCallbackEffect(context, currentViewModel, onBack, uiState, null, 6);
                composer.updateRememberedValue(effect);
                submitEffect = effect;
            }
            Effects.launchedEffect(composer, (EffectBlock) submitEffect, submitSignal);
            // Collects the view model's message stream for this screen.
            UiMessages.observe(currentViewModel.messages, composer, 0);
            String screenTitle = StringResources.get(2131690136, composer);
            int currentStep = ((BookingFormState) uiState.getValue()).step;
            // The step label is formatted from a resource with the current numeric step as its
            // only argument.
            String stepLabel = StringResources.format(2131690220, new Object[]{((BookingFormState) uiState.getValue()).step}, composer);
            ShipmentFormData formData = (ShipmentFormData) shipmentData.getValue();
            FieldState originProvince = ((BookingFormState) uiState.getValue()).originProvince;
            FieldState originCity = ((BookingFormState) uiState.getValue()).originCity;
            FieldState destinationProvince = ((BookingFormState) uiState.getValue()).destinationProvince;
            FieldState destinationCity = ((BookingFormState) uiState.getValue()).destinationCity;
            FieldState vehicleType = ((BookingFormState) uiState.getValue()).vehicleType;
            FieldState cargoCategory = ((BookingFormState) uiState.getValue()).cargoCategory;
            FieldState packagingType = ((BookingFormState) uiState.getValue()).packagingType;
            // The page index shown by the content comes from the originProvinces int state.
            int pageIndex = originProvinces.getIntValue();

            // Each action below is a method-reference object bound to currentViewModel and cached
            // in its own slot. It is rebuilt only when the view model instance changes, so the
            // content gets the same callback objects across recompositions.
            boolean vmChanged = composer.changedInstance(currentViewModel);
            Object cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                // The leading 1 or 0 matches the parameter count in the signature text: search and
                // select methods take one argument and load-more methods take none.
                cached = new LookupDispatcher(1, currentViewModel, BookingFormViewModel.class, "searchOriginProvinces",
                        "searchOriginProvinces(Ljava/lang/String;)V", 0, 0, 8);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchOriginProvinces = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(1, currentViewModel, BookingFormViewModel.class, "selectOriginProvince",
                        "selectOriginProvince(Lcom/dordadex/mobile/domain/model/LookupItem;)V", 0, 0, 9);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectOriginProvince = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                // A no-argument reference; at the content call it is cast to ValueCallback, while
                // the one-argument references are cast to Callback.
                cached = new DestinationActions(0, currentViewModel, BookingFormViewModel.class, "loadMoreOriginProvinces", "loadMoreOriginProvinces()V", 0, 0, 6);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMoreOriginProvinces = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(1, currentViewModel, BookingFormViewModel.class, "searchOriginCities", "searchOriginCities(Ljava/lang/String;)V",
                        0, 0, 10);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchOriginCities = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(1, currentViewModel, BookingFormViewModel.class, "selectOriginCity",
                        "selectOriginCity(Lcom/dordadex/mobile/domain/model/LookupItem;)V", 0, 0, 11);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectOriginCity = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                // A different wrapper class with the same argument layout; the content depends
                // only on the Callback or ValueCallback cast it receives.
                cached = new ScreenActionRef(0, currentViewModel, BookingFormViewModel.class, "loadMoreOriginCities", "loadMoreOriginCities()V", 0, 0, 29);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMoreOriginCities = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                // Destination province search and selection use ScreenInputRef but follow the same
                // one-argument rule as the origin references.
                cached = new ScreenInputRef(1, currentViewModel, BookingFormViewModel.class, "searchDestinationProvinces",
                        "searchDestinationProvinces(Ljava/lang/String;)V", 0, 0, 27);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchDestinationProvinces = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new ScreenInputRef(1, currentViewModel, BookingFormViewModel.class, "selectDestinationProvince",
                        "selectDestinationProvince(Lcom/dordadex/mobile/domain/model/LookupItem;)V", 0, 0, 28);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectDestinationProvince = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                // From here on the objects are built only from the view model and a small number;
                // the target method is not named at these call sites.
                cached = new DestinationActions(currentViewModel, 0);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMoreDestinationProvinces = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new ScreenInputRef(currentViewModel);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchDestinationCities = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 0);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectDestinationCity = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new DestinationActions(currentViewModel, 1);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMoreDestinationCities = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 1);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchVehicleTypes = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 2);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectVehicleType = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new DestinationActions(currentViewModel, 2);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMoreVehicleTypes = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 3);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchCargoCategories = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 4);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectCargoCategory = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new DestinationActions(currentViewModel, 3);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMoreCargoCategories = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 5);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSearchPackagingTypes = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 6);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSelectPackagingType = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new DestinationActions(currentViewModel, 4);
                composer.updateRememberedValue(cached);
            }
            MethodRef onLoadMorePackagingTypes = (MethodRef) cached;

            // The options state is unboxed here into the visibility flag passed to the content.
            boolean optionsVisible = (Boolean) options.getValue();
            boolean isLoading = ((BookingFormState) uiState.getValue()).isLoading;
            // currentState performs the same cast as the direct reads above.
            List suggestions = currentState(uiState).suggestions;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new LookupDispatcher(currentViewModel, 7);
                composer.updateRememberedValue(cached);
            }
            // Suggestion selection takes one argument and is cast to Callback; clearing takes none
            // and is cast to ValueCallback.
            MethodRef onSuggestionSelect = (MethodRef) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new DestinationActions(currentViewModel, 5);
                composer.updateRememberedValue(cached);
            }
            MethodRef onSuggestionsClear = (MethodRef) cached;
            boolean isSubmitting = currentState(uiState).isSubmitting;
            // The dialog message and field errors come from validation, not stepValidation. They
            // therefore change only when code holding validation writes it; FormDataUpdater and
            // both StepNavigation objects receive it.
            String errorDialogMessage = ((ValidationResult) validation.getValue()).firstError;
            Map fieldErrors = ((ValidationResult) validation.getValue()).errors;
            boolean canProceed;
            // Proceeding requires an empty error map, a null first error and no submission in
            // progress. Example: step 2 with every field valid gives an empty map and a null
            // firstError, yet canProceed is still false while isSubmitting is true.
            if (stepValidation.errors.isEmpty() && stepValidation.firstError == null && !currentState(uiState).isSubmitting) {
                canProceed = true;
            } else {
                canProceed = false;
            }
            Object dataUpdater = composer.rememberedValue();
            if (dataUpdater == empty) {
                // Created once with no keys, because shipmentData and validation are remembered
                // without keys and keep their identity for the life of this composition.
                dataUpdater = new FormDataUpdater(shipmentData, validation, 0);
                composer.updateRememberedValue(dataUpdater);
            }
            Callback onFormDataChange = (Callback) dataUpdater;
            boolean pageInvalid = composer.changed(originProvinces) | composer.changed(destProvinces);
            Object pageUpdater = composer.rememberedValue();
            if (pageInvalid || pageUpdater == empty) {
                // The page callback captures both int states and is rebuilt if either reports a
                // change.
                pageUpdater = new IntStateUpdater(originProvinces, 5, destProvinces);
                composer.updateRememberedValue(pageUpdater);
            }
            Callback onPageChange = (Callback) pageUpdater;
            boolean optionsInvalid = composer.changed(options);
            Object optionsUpdater = composer.rememberedValue();
            if (optionsInvalid || optionsUpdater == empty) {
                // Writes the options visibility state; rebuilt only when the options holder
                // changes.
                optionsUpdater = new StateUpdater(options, 19);
                composer.updateRememberedValue(optionsUpdater);
            }
            Callback onOptionsVisibleChange = (Callback) optionsUpdater;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                // FormAction 0 and 1 become the dismiss and retry callbacks, both bound to the
                // view model.
                cached = new FormAction(currentViewModel, 0);
                composer.updateRememberedValue(cached);
            }
            ValueCallback onDismiss = (ValueCallback) cached;
            vmChanged = composer.changedInstance(currentViewModel);
            cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new FormAction(currentViewModel, 1);
                composer.updateRememberedValue(cached);
            }
            ValueCallback onRetry = (ValueCallback) cached;
            // changedInstance compares stepValidation by reference, and each recomputation makes a
            // new ValidationResult, so the next-step callback is rebuilt whenever step validation
            // was recomputed.
            boolean nextInvalid = composer.changedInstance(stepValidation) | composer.changed(uiState) | composer.changedInstance(currentViewModel)
                    | composer.changed(destProvinces) | composer.changed(options);
            Object nextStep = composer.rememberedValue();
            if (nextInvalid || nextStep == empty) {
                // StepNavigation gets the live step result, the displayed validation holder,
                // uiState, the form data, the second int state and the options flag, so it can
                // read and write them when called.
                nextStep = new StepNavigation(stepValidation, currentViewModel, validation, uiState, shipmentData, destProvinces, options, 0);
                composer.updateRememberedValue(nextStep);
            }
            ValueCallback onNextStep = (ValueCallback) nextStep;
            // The submit-step callback has the same dependencies as the next-step one and is
            // rebuilt on the same changes.
            boolean submitStepInvalid = composer.changedInstance(stepValidation) | composer.changed(uiState) | composer.changed(destProvinces)
                    | composer.changed(options) | composer.changedInstance(currentViewModel);
            Object submitStep = composer.rememberedValue();
            if (submitStepInvalid || submitStep == empty) {
                // The final 1 sets this object apart from the next-step one built with 0.
                submitStep = new StepNavigation(stepValidation, currentViewModel, validation, shipmentData, uiState, destProvinces, options, 1);
                composer.updateRememberedValue(submitStep);
            }
            // The last flags shift onSubmit's change bits (4-6) up by nine into bits 13-15, so the
            // callee receives onSubmit's change state without comparing it again; 196608 sets bits
            // 16-17.
            BookingFormContent.content(screenTitle, currentStep, stepLabel, stepTitle, formData, onFormDataChange, originProvince, originCity,
                    destinationProvince, destinationCity, vehicleType, cargoCategory, packagingType, stepItems, pageIndex,
                    (Callback) onSearchOriginProvinces, (Callback) onSelectOriginProvince, (ValueCallback) onLoadMoreOriginProvinces,
                    (Callback) onSearchOriginCities, (Callback) onSelectOriginCity, (ValueCallback) onLoadMoreOriginCities,
                    (Callback) onSearchDestinationProvinces, (Callback) onSelectDestinationProvince, (ValueCallback) onLoadMoreDestinationProvinces,
                    (Callback) onSearchDestinationCities, (Callback) onSelectDestinationCity, (ValueCallback) onLoadMoreDestinationCities,
                    (Callback) onSearchVehicleTypes, (Callback) onSelectVehicleType, (ValueCallback) onLoadMoreVehicleTypes,
                    (Callback) onSearchCargoCategories, (Callback) onSelectCargoCategory, (ValueCallback) onLoadMoreCargoCategories,
                    (Callback) onSearchPackagingTypes, (Callback) onSelectPackagingType, (ValueCallback) onLoadMorePackagingTypes,
                    onPageChange, optionsVisible, onOptionsVisibleChange, onDismiss, isLoading, suggestions,
                    (Callback) onSuggestionSelect, (ValueCallback) onSuggestionsClear, onSubmit, onRetry, onNextStep,
                    (ValueCallback) submitStep, isSubmitting, errorDialogMessage, fieldErrors, canProceed, composer, 196608,
                    dirtyDefaults << 9 & 0xe000);
        }
        // endRestartGroup returns null when this group read no state, and in that case no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart re-invokes this function with the same route and callbacks, the resolved
            // view model and the original $changed bits.
            scope.updateScope(new RestartBookingForm(routeArg, onSubmit, onBack, currentViewModel, $changed, 2));
        }
    }

    /**
     * Unchecked cast of the state's current value; it throws ClassCastException if the state holds
     * anything other than a BookingFormState.
     */
    public static final BookingFormState currentState(State state) {
        return (BookingFormState) state.getValue();
    }

    /**
     * Same lowered pattern for a TextInputViewModel screen with a search callback. title owns bits
     * 1-3, onSearch 4-6 and viewModel 7-9, and 0x80 marks viewModel as unchanged.
     */
    public static final void SearchFieldScreen(String title, ValueCallback onSearch, TextInputViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(1601126842);
        int dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onSearch) ? 32 : 16) | 0x80;
        TextInputViewModel currentViewModel;
        // 0x93 keeps bit 0 and the low bit of the three slots, and 146 (0x92) means all three are
        // unchanged with bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 7-9 are viewModel's slot and are cleared on both paths.
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner store = LocalViewModelStoreOwner.getCurrent(composer);
                if (store == null) {
                    StateChecks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(store, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = store instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) store).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = ViewModelLookup.get(TextInputViewModel.class, store, factory, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                currentViewModel = (TextInputViewModel) created;
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State stateDelegate = StateFlows.collectAsState(currentViewModel.uiState, composer);
            boolean vmChanged = composer.changedInstance(currentViewModel);
            // Bits 1-3 carry title's change state; a value of 4 means the caller passed a new
            // title.
            int titleBits = dirtyDefaults & 0xe;
            boolean initInvalid = vmChanged | titleBits == 4;
            Object initEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initInvalid || initEffect == empty) {
                // The init block captures the view model and title, so it is rebuilt when either
                // changes; TextInputScreen builds the same class with a final 0.
                initEffect = new ScreenInitEffect(currentViewModel, title, null, 1);
                composer.updateRememberedValue(initEffect);
            }
            // title is the effect key, so the init block is tied to the current title.
            Effects.launchedEffect(composer, (EffectBlock) initEffect, title);
            String message = ((TextInputState) stateDelegate.getValue()).message;
            // The message effect captures the state holder, the context and the view model, and is
            // keyed below on the message text.
            boolean messageInvalid = composer.changed(stateDelegate) | composer.changedInstance(context) | composer.changedInstance(currentViewModel);
            Object messageEffect = composer.rememberedValue();
            if (messageInvalid || messageEffect == empty) {
                ContextEffect effect = new ContextEffect(context, currentViewModel, stateDelegate, null, 8);
                composer.updateRememberedValue(effect);
                messageEffect = effect;
            }
            Effects.launchedEffect(composer, (EffectBlock) messageEffect, message);
            UiMessages.observe(currentViewModel.messages, composer, 0);
            // Resource string passed to the content as its first argument.
            String fetchError = StringResources.get(2131689813, composer);
            TextInputState state = (TextInputState) stateDelegate.getValue();
            boolean firstInvalid = composer.changedInstance(currentViewModel) | titleBits == 4;
            Object firstAction = composer.rememberedValue();
            if (firstInvalid || firstAction == empty) {
                // Two ScreenAction objects bound to the view model and title, told apart by the
                // final 0 or 1; each is rebuilt when the view model or title changes.
                firstAction = new ScreenAction(currentViewModel, title, 0);
                composer.updateRememberedValue(firstAction);
            }
            ValueCallback onFirstAction = (ValueCallback) firstAction;
            boolean secondInvalid = composer.changedInstance(currentViewModel) | titleBits == 4;
            Object secondAction = composer.rememberedValue();
            if (secondInvalid || secondAction == empty) {
                secondAction = new ScreenAction(currentViewModel, title, 1);
                composer.updateRememberedValue(secondAction);
            }
            ValueCallback onSecondAction = (ValueCallback) secondAction;
            boolean inputInvalid = composer.changedInstance(currentViewModel) | titleBits == 4;
            Object inputHandler = composer.rememberedValue();
            if (inputInvalid || inputHandler == empty) {
                // The input handler is the only one-argument callback here, so it is cast to
                // Callback at the content call.
                inputHandler = new ScreenInputHandler(currentViewModel, title, 0);
                composer.updateRememberedValue(inputHandler);
            }
            // dirtyDefaults << 3 & 0x380 moves onSearch's bits 4-6 into bits 7-9, matching
            // onSearch's place as the third argument of SearchFieldContent.content.
            SearchFieldContent.content(fetchError, state, onSearch, onFirstAction, onSecondAction, (Callback) inputHandler, composer, dirtyDefaults << 3 & 0x380);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RestartInputScreen with a final 0 restarts this screen; TextInputScreen uses the
            // same class with 1.
            scope.updateScope(new RestartInputScreen(title, onSearch, currentViewModel, $changed, 0));
        }
    }

    /**
     * Same structure as SearchFieldScreen with an onSubmit callback in the second slot (bits 4-6).
     */
    public static final void TextInputScreen(String title, ValueCallback onSubmit, TextInputViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(1682444551);
        int dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onSubmit) ? 32 : 16) | 0x80;
        TextInputViewModel currentViewModel;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner store = LocalViewModelStoreOwner.getCurrent(composer);
                if (store == null) {
                    StateChecks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(store, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = store instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) store).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = ViewModelLookup.get(TextInputViewModel.class, store, factory, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                currentViewModel = (TextInputViewModel) created;
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State stateDelegate = StateFlows.collectAsState(currentViewModel.uiState, composer);
            boolean vmChanged = composer.changedInstance(currentViewModel);
            int titleBits = dirtyDefaults & 0xe;
            boolean initInvalid = vmChanged | titleBits == 4;
            Object initEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initInvalid || initEffect == empty) {
                initEffect = new ScreenInitEffect(currentViewModel, title, null, 0);
                composer.updateRememberedValue(initEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) initEffect, title);
            String message = ((TextInputState) stateDelegate.getValue()).message;
            boolean messageInvalid = composer.changed(stateDelegate) | composer.changedInstance(context) | composer.changedInstance(currentViewModel);
            // Bits 4-6 carry onSubmit's change state; 32 means the caller passed a new onSubmit.
            int submitBits = dirtyDefaults & 0x70;
            // The message effect here also holds onSubmit, so a new onSubmit rebuilds it along
            // with the state, context and view model checks.
            boolean messageInvalidWithSubmit = submitBits == 32 | messageInvalid;
            Object messageEffect = composer.rememberedValue();
            if (messageInvalidWithSubmit || messageEffect == empty) {
                ContextCallbackEffect effect = new ContextCallbackEffect(context, currentViewModel, onSubmit, stateDelegate, null, 7);
                composer.updateRememberedValue(effect);
                messageEffect = effect;
            }
            Effects.launchedEffect(composer, (EffectBlock) messageEffect, message);
            UiMessages.observe(currentViewModel.messages, composer, 0);
            TextInputState state = (TextInputState) stateDelegate.getValue();
            boolean actionInvalid = composer.changedInstance(currentViewModel) | titleBits == 4;
            Object action = composer.rememberedValue();
            if (actionInvalid || action == empty) {
                // ScreenAction with a final 2, bound to the view model and title like the two
                // actions in SearchFieldScreen.
                action = new ScreenAction(currentViewModel, title, 2);
                composer.updateRememberedValue(action);
            }
            ValueCallback onAction = (ValueCallback) action;
            boolean inputInvalid = composer.changedInstance(currentViewModel) | titleBits == 4;
            Object inputHandler = composer.rememberedValue();
            if (inputInvalid || inputHandler == empty) {
                inputHandler = new ScreenInputHandler(currentViewModel, title, 1);
                composer.updateRememberedValue(inputHandler);
            }
            // submitBits keeps onSubmit's bits in place because onSubmit is also the second
            // argument of TextInputContent.content.
            TextInputContent.content(state, onSubmit, onAction, (Callback) inputHandler, composer, submitBits);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The final 1 selects this screen in the shared restart class.
            scope.updateScope(new RestartInputScreen(title, onSubmit, currentViewModel, $changed, 1));
        }
    }

    /**
     * Lowered picker screen. Slots are pickerKey bits 1-3, onProvinceSelected 4-6,
     * onDestProvinceSelected 7-9, onUnloadingDestinationSelected 10-12, searchBar 13-15 and
     * viewModel 16-18; 0x10000 marks viewModel as unchanged.
     */
    public static final void SelectionScreen(PickerKey pickerKey, Callback onProvinceSelected, Callback onDestProvinceSelected, Callback onUnloadingDestinationSelected, ContentSlot searchBar, SearchViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-335561655);
        int dirty = $changed | (composer.changedInstance(pickerKey) ? 4 : 2) | (composer.changedInstance(onProvinceSelected) ? 32 : 16)
                | (composer.changedInstance(onDestProvinceSelected) ? 256 : 128) | (composer.changedInstance(onUnloadingDestinationSelected) ? 2048 : 1024)
                | (composer.changedInstance(searchBar) ? 16384 : 8192) | 0x10000;
        SearchViewModel currentViewModel;
        // 0x12493 keeps bit 0 and the low bit of all six slots, and 74898 (0x12492) means every
        // slot is unchanged with bit 0 clear.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 16-18 are viewModel's slot and are cleared on both paths.
                dirtyDefaults = dirty & ~0x70000;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner store = LocalViewModelStoreOwner.getCurrent(composer);
                if (store == null) {
                    StateChecks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(store, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = store instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) store).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = ViewModelLookup.get(SearchViewModel.class, store, factory, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                currentViewModel = (SearchViewModel) created;
                dirtyDefaults = dirty & ~0x70000;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State stateDelegate = StateFlows.collectAsState(currentViewModel.uiState, composer);
            String message = ((SearchState) stateDelegate.getValue()).message;
            // Rebuilt when the state holder, context or view model instance changes; keyed below
            // on the message text.
            boolean messageInvalid = composer.changed(stateDelegate) | composer.changedInstance(context) | composer.changedInstance(currentViewModel);
            Object messageEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (messageInvalid || messageEffect == empty) {
                messageEffect = new ContextEffect(context, currentViewModel, stateDelegate, null, 6);
                composer.updateRememberedValue(messageEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) messageEffect, message);
            UiMessages.observe(currentViewModel.messages, composer, 0);
            String selectLabel = StringResources.get(2131689991, composer);
            // The sheet title comes from the search state, not from a parameter.
            String title = ((SearchState) stateDelegate.getValue()).title;
            // The selection handler is rebuilt when any of the four callbacks it captures reports
            // a change: 32, 256, 2048 and 16384 are the changed values of their slots.
            int selectInvalid = ((dirtyDefaults & 0x70) == 32 ? 1 : 0) | ((dirtyDefaults & 0x380) == 256 ? 1 : 0)
                    | ((dirtyDefaults & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirtyDefaults) == 16384 ? 1 : 0);
            Object selectHandler = composer.rememberedValue();
            if (selectInvalid != 0 || selectHandler == empty) {
                // One handler forwards to whichever of the three selection callbacks or the search
                // bar slot applies.
                PickerSelectHandler handler = new PickerSelectHandler(onProvinceSelected, onDestProvinceSelected, onUnloadingDestinationSelected, searchBar, 3);
                composer.updateRememberedValue(handler);
                selectHandler = handler;
            }
            Callback onSelect = (Callback) selectHandler;
            boolean dismissInvalid = composer.changedInstance(currentViewModel);
            Object onDismiss = composer.rememberedValue();
            if (dismissInvalid || onDismiss == empty) {
                // Bound only to the view model, so only a new instance rebuilds it.
                onDismiss = new ViewModelEffect(8, currentViewModel);
                composer.updateRememberedValue(onDismiss);
            }
            // The flags move pickerKey's bits 1-3 to 13-15, onUnloadingDestinationSelected's bits
            // 10-12 to 22-24 and onDestProvinceSelected's bits 7-9 to 25-27 for the sheet call.
            PickerSheet.content(selectLabel, currentViewModel, title, pickerKey, onSelect, (EffectBlock) onDismiss, onUnloadingDestinationSelected,
                    onDestProvinceSelected, composer, dirtyDefaults << 12 & 0x1c0e000 | dirtyDefaults << 18 & 0xe000000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures all five caller arguments, the resolved view model and the
            // original $changed bits.
            scope.updateScope(new RestartSelectionScreen(pickerKey, onProvinceSelected, onDestProvinceSelected, onUnloadingDestinationSelected, searchBar,
                    currentViewModel, $changed));
        }
    }

    /**
     * Converts string form data into a request. It returns null only when the weight does not
     * parse; other fields fall back to defaults, except the fare.
     */
    public static final PackageRequest buildPackageRequest(ShipmentFormData data, String loadingSeriesFinal, String deliverySeries, String loadType, int maxVolume, boolean minimal) {
        // The weight is trimmed but not run through normalizeNumber, unlike the fare and cargo
        // value below, so it must already be in a form the decimal parser accepts.
        BigDecimal weightTons = Decimals.toBigDecimalOrNull(Strings.trim(data.weightTons).toString());
        if (weightTons == null) {
            return null;
        }
        String materialName = Strings.trim(data.cargoName).toString();
        // Null series and load type become empty strings.
        String loadingSeries = loadingSeriesFinal == null ? "" : loadingSeriesFinal;
        String loadTypeValue = loadType == null ? "" : loadType;
        // As in the step-3 check, digits are normalized and non-digits dropped. Text
        // that does not parse gives a package count of 1, not an error.
        Integer count = Numbers.toIntOrNull(Strings.trim(data.packageCount).toString());
        // Text that does not parse as an integer gives a count of 1. Example: " 3 " trims to "3"
        // and gives 3.
        int packageCount = count != null ? count.intValue() : 1;
        String deliverySeriesValue = deliverySeries == null ? "" : deliverySeries;
        String fareText = Strings.trim(data.proposedFare).toString();
        String normalizedFare = Digits.normalizeNumber(fareText);
        // The fare uses the BigDecimal constructor rather than the null-returning parser, so
        // normalized text it can't parse throws NumberFormatException.
        BigDecimal proposedFare = new BigDecimal(normalizedFare);
        String valueText = Strings.trim(data.cargoValue).toString();
        BigDecimal parsedValue = Decimals.toBigDecimalOrNull(Digits.normalizeNumber(valueText));
        // A cargo value that does not parse becomes zero rather than failing the request.
        BigDecimal cargoValue = parsedValue == null ? BigDecimal.ZERO : parsedValue;
        // maxVolume and minimal pass through unchanged.
        return new PackageRequest(materialName, loadingSeries, loadTypeValue, packageCount, weightTons, deliverySeriesValue, minimal, proposedFare,
                cargoValue, maxVolume);
    }

    // Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87 on carry-out.
    public static byte[] doubleGf128Block(byte[] roundKey) {
        // Only exactly 16 bytes are accepted; any other length reports an illegal argument before
        // the input is read.
        if (roundKey.length != 16) {
            StateChecks.throwIllegalArgument("value must be a block.");
            return null;
        }
        // The result goes into a new array, so the input block is not modified.
        final byte[] buffer = new byte[16];
        for (int i = 0; i < 16; ++i) {
            // The byte is sign-extended to int before the shift, and masking with 0xFE keeps the
            // shifted low byte with its lowest bit clear. Example: 0x80 is -128, shifted to -256,
            // masked to 0x00.
            buffer[i] = (byte) (roundKey[i] << 1 & 0xFE);
            if (i < 15) {
                // The top bit of the next byte becomes this byte's low bit: >> 7 on a
                // sign-extended byte gives -1 or 0, and & 1 turns that into 1 or 0. The last byte
                // has no next byte, so its low bit stays 0 until the reduction below.
                buffer[i] = (byte) (buffer[i] | (byte) (roundKey[i + 1] >> 7 & 0x1));
            }
        }
        // roundKey[0] >> 7 is -1 when the block's top bit is set and 0 otherwise, so & 0x87 yields
        // 0x87 or 0 without a branch. Example: first byte 0x80 with the rest zero gives all-zero
        // shifted bytes and then a last byte of 0x87. With only byte 15 set to 0x01, the result is
        // 0x02 in byte 15.
        buffer[15] ^= (byte) (roundKey[0] >> 7 & 0x87);
        return buffer;
    }

}
