package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class LookupDispatcher extends BoundFunctionReference implements Callback {
    public final int kind;

    public LookupDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    private static String methodName(int kind) {
        if (kind == 0) return "selectDestinationCity";
        if (kind == 1) return "searchVehicleTypes";
        if (kind == 2) return "selectVehicleType";
        if (kind == 3) return "searchCargoCategories";
        if (kind == 4) return "selectCargoCategory";
        if (kind == 5) return "searchPackagingTypes";
        if (kind == 6) return "selectPackagingType";
        if (kind != 7) return "selectDestinationCity";
        return "cloneFromLoad";
    }

    private static String methodSignature(int kind) {
        if (kind == 0) return "selectDestinationCity(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind == 1) return "searchVehicleTypes(Ljava/lang/String;)V";
        if (kind == 2) return "selectVehicleType(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind == 3) return "searchCargoCategories(Ljava/lang/String;)V";
        if (kind == 4) return "selectCargoCategory(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind == 5) return "searchPackagingTypes(Ljava/lang/String;)V";
        if (kind == 6) return "selectPackagingType(Lcom/example/mobile/domain/model/LookupItem;)V";
        if (kind != 7) return "selectDestinationCity(Lcom/example/mobile/domain/model/LookupItem;)V";
        return "cloneFromLoad(Ljava/lang/String;)V";
    }

    public LookupDispatcher(BookingFormViewModel viewModel, int kind) {
        super(1, viewModel, BookingFormViewModel.class, methodName(kind), methodSignature(kind), 0, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                LookupItem item = (LookupItem) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                SelectionUpdate update = new SelectionUpdate(item, 5);
                viewModel.selectLookup(LookupField.DESTINATION_CITY, update);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.searchLookup(LookupField.VEHICLE_TYPE, query, new ViewModelTask(viewModel, query, null, 14));
                return UnitValue.INSTANCE;
            }
            case 2: {
                LookupItem item = (LookupItem) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.selectLookup(LookupField.VEHICLE_TYPE, new SelectionUpdate(item, 1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.searchLookup(LookupField.CARGO_CATEGORY, query, new ViewModelTask(viewModel, query, null, 6));
                return UnitValue.INSTANCE;
            }
            case 4: {
                LookupItem item = (LookupItem) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.selectLookup(LookupField.CARGO_CATEGORY, new SelectionUpdate(item, 3));
                return UnitValue.INSTANCE;
            }
            case 5: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.searchLookup(LookupField.PACKAGING_TYPE, query, new ViewModelTask(viewModel, query, null, 12));
                return UnitValue.INSTANCE;
            }
            case 6: {
                LookupItem item = (LookupItem) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                viewModel.selectLookup(LookupField.PACKAGING_TYPE, new SelectionUpdate(item, 2));
                return UnitValue.INSTANCE;
            }
            case 7: {
                String loadId = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                ViewModelTask task = new ViewModelTask(viewModel, loadId, null, 1);
                viewModel.launchTask(new StateUpdate(4), task);
                return UnitValue.INSTANCE;
            }
            case 8: {
                String query = (String) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                ViewModelTask task = new ViewModelTask(viewModel, query, null, 10);
                viewModel.searchLookup(LookupField.ORIGIN_PROVINCE, query, task);
                return UnitValue.INSTANCE;
            }
            case 9: {
                LookupItem item = (LookupItem) arg;
                ((BookingFormViewModel) this.receiver).selectOriginProvince(item);
                return UnitValue.INSTANCE;
            }
            case 10: {
                String query = (String) arg;
                ((BookingFormViewModel) this.receiver).searchOriginCities(query);
                return UnitValue.INSTANCE;
            }
            case 11: {
                LookupItem item = (LookupItem) arg;
                BookingFormViewModel viewModel = (BookingFormViewModel) this.receiver;
                SelectionUpdate update = new SelectionUpdate(item, 6);
                viewModel.selectLookup(LookupField.ORIGIN_CITY, update);
                return UnitValue.INSTANCE;
            }
            case 12: {
                String query = (String) arg;
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                AtomicState state = viewModel.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), SearchState.copy((SearchState) value, query, null, false, null, null, null, 62))) {}
                return UnitValue.INSTANCE;
            }
            case 13: {
                WeightRange weight = (WeightRange) arg;
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                AtomicState state = viewModel.state;
                if (((SearchState) state.getValue()).weight != weight) {
                    Object expected;
                    SearchState current;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (SearchState) value;
                    } while (!state.compareAndSet(expected, SearchState.copy(current, null, weight, false, null, null, null, 61)));
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                DimensionRange dimensions = (DimensionRange) arg;
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                AtomicState state = viewModel.state;
                if (((SearchState) state.getValue()).dimensions != dimensions) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), SearchState.copy((SearchState) value, null, null, false, dimensions, null, null, 55))) {}
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                KeyEvent nativeKeyEvent = ((KeyEventWrapper) arg).nativeKeyEvent;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                SelectionState selectionState = handler.selectionState;
                boolean editable = handler.editable;
                boolean handled = true;
                int command = 10;
                CommitText commitText;
                if (nativeKeyEvent.getAction() == 0 && !Character.isISOControl(nativeKeyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    int unicodeChar = nativeKeyEvent.getUnicodeChar();
                    Integer codePoint;
                    // the high bit marks a dead key whose accent combines with the next character
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        combiner.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = combiner.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            combiner.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int iIntValue = codePoint;
                        String string = new StringBuilder().appendCodePoint(iIntValue).toString();
                        commitText = new CommitText(string, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    if (editable) {
                        handler.apply(CollectionUtils.listOf(commitText));
                        selectionState.cachedValue = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.getType(nativeKeyEvent) == 2) {
                    if (nativeKeyEvent.isShiftPressed() && nativeKeyEvent.isAltPressed()) {
                        long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                        if (KeyCompare.matches(key, EditingKeys.LEFT)) {
                            command = 41;
                        } else if (KeyCompare.matches(key, EditingKeys.RIGHT)) {
                            command = 42;
                        } else if (KeyCompare.matches(key, EditingKeys.UP)) {
                            command = 33;
                        } else if (KeyCompare.matches(key, EditingKeys.DOWN)) {
                            command = 34;
                        } else {
                            command = 0;
                        }
                    } else if (nativeKeyEvent.isAltPressed()) {
                        long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                        if (KeyCompare.matches(key, EditingKeys.LEFT)) {
                            command = 9;
                        } else if (!KeyCompare.matches(key, EditingKeys.RIGHT)) {
                            if (KeyCompare.matches(key, EditingKeys.UP)) {
                                command = 15;
                            } else if (KeyCompare.matches(key, EditingKeys.DOWN)) {
                                command = 16;
                            } else {
                                command = 0;
                            }
                        }
                    } else {
                        command = 0;
                    }
                    if (command == 0) {
                        KeyMapping mapping = KeyMappings.defaultMapping;
                        if (nativeKeyEvent.isShiftPressed() && nativeKeyEvent.isCtrlPressed()) {
                            long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                            if (KeyCompare.matches(key, EditingKeys.LEFT)) {
                                command = 35;
                            } else if (KeyCompare.matches(key, EditingKeys.RIGHT)) {
                                command = 36;
                            } else if (KeyCompare.matches(key, EditingKeys.UP)) {
                                command = 38;
                            } else if (KeyCompare.matches(key, EditingKeys.DOWN)) {
                                command = 37;
                            } else {
                                command = 0;
                            }
                        } else if (nativeKeyEvent.isCtrlPressed()) {
                            long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                            if (KeyCompare.matches(key, EditingKeys.LEFT)) {
                                command = 4;
                            } else if (KeyCompare.matches(key, EditingKeys.RIGHT)) {
                                command = 3;
                            } else if (KeyCompare.matches(key, EditingKeys.UP)) {
                                command = 6;
                            } else if (KeyCompare.matches(key, EditingKeys.DOWN)) {
                                command = 5;
                            } else if (KeyCompare.matches(key, EditingKeys.H)) {
                                command = 20;
                            } else if (KeyCompare.matches(key, EditingKeys.DELETE)) {
                                command = 23;
                            } else if (KeyCompare.matches(key, EditingKeys.BACKSPACE)) {
                                command = 22;
                            } else if (KeyCompare.matches(key, EditingKeys.BACKSLASH)) {
                                command = 43;
                            } else {
                                command = 0;
                            }
                        } else if (nativeKeyEvent.isShiftPressed()) {
                            long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                            if (KeyCompare.matches(key, EditingKeys.HOME)) {
                                command = 41;
                            } else if (KeyCompare.matches(key, EditingKeys.END)) {
                                command = 42;
                            } else {
                                command = 0;
                            }
                        } else if (nativeKeyEvent.isAltPressed()) {
                            long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                            if (KeyCompare.matches(key, EditingKeys.BACKSPACE)) {
                                command = 24;
                            } else if (KeyCompare.matches(key, EditingKeys.DELETE)) {
                                command = 25;
                            } else {
                                command = 0;
                            }
                        } else {
                            command = 0;
                        }
                        if (command == 0) {
                            Object delegate = mapping.delegate;
                            int mode = KeyMappingHolder.mode;
                            if (!nativeKeyEvent.isCtrlPressed() || !nativeKeyEvent.isShiftPressed()) {
                                if (nativeKeyEvent.isCtrlPressed()) {
                                    long key = KeyEvents.getKey(nativeKeyEvent);
                                    if (KeyCompare.matches(key, EditingKeys.C) ? true : KeyCompare.matches(key, EditingKeys.INSERT)) {
                                        command = 17;
                                    } else if (!KeyCompare.matches(key, EditingKeys.V)) {
                                        if (KeyCompare.matches(key, EditingKeys.X)) {
                                            command = 19;
                                        } else if (KeyCompare.matches(key, EditingKeys.A)) {
                                            command = 26;
                                        } else if (KeyCompare.matches(key, EditingKeys.Y)) {
                                            command = 47;
                                        } else if (KeyCompare.matches(key, EditingKeys.Z)) {
                                            command = 46;
                                        } else {
                                            command = 0;
                                        }
                                    } else {
                                        command = 18;
                                    }
                                } else if (nativeKeyEvent.isCtrlPressed()) {
                                    command = 0;
                                } else if (nativeKeyEvent.isShiftPressed()) {
                                    long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                                    if (KeyCompare.matches(key, EditingKeys.LEFT)) {
                                        command = 27;
                                    } else if (KeyCompare.matches(key, EditingKeys.RIGHT)) {
                                        command = 28;
                                    } else if (KeyCompare.matches(key, EditingKeys.UP)) {
                                        command = 29;
                                    } else if (KeyCompare.matches(key, EditingKeys.DOWN)) {
                                        command = 30;
                                    } else if (KeyCompare.matches(key, EditingKeys.PAGE_UP)) {
                                        command = 31;
                                    } else if (KeyCompare.matches(key, EditingKeys.PAGE_DOWN)) {
                                        command = 32;
                                    } else if (KeyCompare.matches(key, EditingKeys.HOME)) {
                                        command = 39;
                                    } else if (KeyCompare.matches(key, EditingKeys.END)) {
                                        command = 40;
                                    } else if (!KeyCompare.matches(key, EditingKeys.INSERT)) {
                                        command = 0;
                                    } else {
                                        command = 18;
                                    }
                                } else {
                                    long key = KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode());
                                    if (KeyCompare.matches(key, EditingKeys.LEFT)) {
                                        command = 1;
                                    } else if (KeyCompare.matches(key, EditingKeys.RIGHT)) {
                                        command = 2;
                                    } else if (KeyCompare.matches(key, EditingKeys.UP)) {
                                        command = 11;
                                    } else if (KeyCompare.matches(key, EditingKeys.DOWN)) {
                                        command = 12;
                                    } else if (KeyCompare.matches(key, EditingKeys.PAGE_UP)) {
                                        command = 13;
                                    } else if (KeyCompare.matches(key, EditingKeys.PAGE_DOWN)) {
                                        command = 14;
                                    } else if (KeyCompare.matches(key, EditingKeys.HOME)) {
                                        command = 7;
                                    } else if (KeyCompare.matches(key, EditingKeys.END)) {
                                        command = 8;
                                    } else if (KeyCompare.matches(key, EditingKeys.ENTER)) {
                                        command = 44;
                                    } else if (KeyCompare.matches(key, EditingKeys.BACKSPACE)) {
                                        command = 20;
                                    } else if (KeyCompare.matches(key, EditingKeys.DELETE)) {
                                        command = 21;
                                    } else if (!KeyCompare.matches(key, EditingKeys.PASTE)) {
                                        if (KeyCompare.matches(key, EditingKeys.CUT)) {
                                            command = 19;
                                        } else if (KeyCompare.matches(key, EditingKeys.COPY)) {
                                            command = 17;
                                        } else if (KeyCompare.matches(key, EditingKeys.TAB)) {
                                            command = 45;
                                        } else {
                                            command = 0;
                                        }
                                    } else {
                                        command = 18;
                                    }
                                }
                            } else if (!KeyCompare.matches(KeyCodeConverter.toKey(nativeKeyEvent.getKeyCode()), EditingKeys.Z)) {
                                command = 0;
                            } else {
                                command = 47;
                            }
                        }
                    }
                    if (command != 0) {
                        // commands that change the text only run in an editable field
                        int editing;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editing = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editing = 1;
                                break;
                            default:
                                throw null;
                        }
                        if (editing == 0 || editable) {
                            BooleanBox result = new BooleanBox();
                            result.value = true;
                            KeyCommandAction action = new KeyCommandAction(command, handler, result);
                            EditorValue editorValue = handler.value;
                            PreparedSelection selection = new PreparedSelection(editorValue, handler.offsetMapping, handler.layoutState.getLayout(), selectionState);
                            action.invoke(selection);
                            boolean sameSelection = TextRanges.same(selection.selection, editorValue.selection);
                            StyledText text = selection.text;
                            if (!sameSelection || !ObjectUtils.areEqual(text, editorValue.text)) {
                                handler.onValueChange.invoke(EditorValue.copy(editorValue, text, selection.selection, 4));
                            }
                            UndoHistory undoHistory = handler.undoHistory;
                            if (undoHistory != null) {
                                undoHistory.forceSnapshot = true;
                            }
                            handled = result.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16:
                return StringMapper.map((String) arg);
            default: {
                String filter = (String) arg;
                InvoiceViewModel viewModel = (InvoiceViewModel) this.receiver;
                viewModel.onEvent(new FilterEvent(filter));
                return UnitValue.INSTANCE;
            }
        }
    }
}
