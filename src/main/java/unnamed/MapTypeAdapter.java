package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// kind 0 reads and writes maps; kind 1 wraps a delegate and switches to the runtime type's adapter when writing.
public final class MapTypeAdapter extends gf5 {
    public final int kind;
    public final Object primary;
    public final gf5 delegate;
    public final Object receiver;

    public MapTypeAdapter(oy1 context, gf5 delegate, Type type) {
        super();
        this.kind = 1;
        this.primary = context;
        this.delegate = delegate;
        this.receiver = type;
    }

    public MapTypeAdapter(tk0 factory, oy1 context, Type keyType, gf5 keyAdapter, Type valueType, gf5 valueAdapter, gd3 constructor) {
        super();
        this.kind = 0;
        MapTypeAdapter keyWrapper = new MapTypeAdapter(context, keyAdapter, keyType);
        this.primary = keyWrapper;
        MapTypeAdapter valueWrapper = new MapTypeAdapter(context, valueAdapter, valueType);
        this.delegate = valueWrapper;
        this.receiver = constructor;
    }

    @Override
    public final Object a(md2 reader) {
        int kind = this.kind;
        gf5 delegate = this.delegate;
        switch (kind) {
            case 0: {
                gf5 valueAdapter = ((MapTypeAdapter) delegate).delegate;
                gf5 keyAdapter = ((MapTypeAdapter) primary).delegate;
                int token = reader.s0();
                Map map;
                if (token == 9) {
                    reader.o0();
                    map = null;
                } else {
                    map = (Map) ((gd3) receiver).z();
                    if (token == 1) {
                        reader.j();
                        while (reader.K()) {
                            reader.j();
                            Object key = keyAdapter.a(reader);
                            if (map.put(key, valueAdapter.a(reader)) != null) {
                                throw new yc2("duplicate key: " + key, 6);
                            }
                            reader.B();
                        }
                        reader.B();
                    } else {
                        reader.o();
                        while (reader.K()) {
                            v30.o0.getClass();
                            if (reader instanceof qd2) {
                                qd2 treeReader = (qd2) reader;
                                treeReader.z0(5);
                                Map.Entry entry = (Map.Entry) ((Iterator) treeReader.B0()).next();
                                treeReader.D0(entry.getValue());
                                treeReader.D0(new kd2((String) entry.getKey()));
                            } else {
                                int peeked = reader.c0;
                                if (peeked == 0) {
                                    peeked = reader.x();
                                }
                                if (peeked == 13) {
                                    reader.c0 = 9;
                                } else if (peeked == 12) {
                                    reader.c0 = 8;
                                } else if (peeked == 14) {
                                    reader.c0 = 10;
                                } else {
                                    JsonErrors.l("Expected a name but was ", rx0.r(reader.s0()), reader.Q());
                                }
                            }
                            Object key = keyAdapter.a(reader);
                            if (map.put(key, valueAdapter.a(reader)) != null) {
                                throw new yc2("duplicate key: " + key, 6);
                            }
                        }
                        reader.E();
                    }
                }
                return map;
            }
            default:
                return delegate.a(reader);
        }
    }

    @Override
    public final void b(sd2 writer, Object value) {
        int kind = this.kind;
        gf5 delegate = this.delegate;
        switch (kind) {
            case 0: {
                Map map = (Map) value;
                MapTypeAdapter valueAdapter = (MapTypeAdapter) delegate;
                if (map == null) {
                    writer.K();
                } else {
                    writer.p();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                        writer.G(String.valueOf(mapEntry.getKey()));
                        valueAdapter.b(writer, mapEntry.getValue());
                    }
                    writer.E();
                }
                return;
            }
            default: {
                Type declaredType = (Type) this.receiver;
                Type runtimeType;
                if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
                    runtimeType = value.getClass();
                } else {
                    runtimeType = declaredType;
                }
                if (runtimeType != declaredType) {
                    gf5 runtimeAdapter = ((oy1) primary).d(new pf5(runtimeType));
                    if (!(runtimeAdapter instanceof o24) || delegate instanceof o24) {
                        delegate = runtimeAdapter;
                    }
                }
                delegate.b(writer, value);
                return;
            }
        }
    }
}
