/*
 * Gson adapter working in one of two modes. In map mode the constructor wraps the key and value
 * adapters in runtime-type-mode instances. Reading unwraps them again, while writing goes through
 * the value wrapper so each value can be written by the adapter for its actual class. New maps
 * come from the stored ObjectConstructor.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;
import java.util.Set;

// kind 0 reads and writes maps; kind 1 wraps a delegate and switches to the runtime type's adapter when writing.
public final class MapTypeAdapter extends TypeAdapter {
    public final int kind;
    /**
     * Holds the Gson in runtime-type mode and the key wrapper in map mode.
     */
    public final Object primary;
    public final TypeAdapter delegate;
    /**
     * Holds the declared Type in runtime-type mode and the ObjectConstructor in map mode.
     */
    public final Object receiver;

    public MapTypeAdapter(Gson context, TypeAdapter delegate, Type type) {
        super();
        this.kind = 1;
        this.primary = context;
        this.delegate = delegate;
        this.receiver = type;
    }

    public MapTypeAdapter(MapTypeAdapterFactory factory, Gson context, Type keyType, TypeAdapter keyAdapter, Type valueType, TypeAdapter valueAdapter, ObjectConstructor constructor) {
        super();
        this.kind = 0;
        MapTypeAdapter keyWrapper = new MapTypeAdapter(context, keyAdapter, keyType);
        this.primary = keyWrapper;
        MapTypeAdapter valueWrapper = new MapTypeAdapter(context, valueAdapter, valueType);
        this.delegate = valueWrapper;
        this.receiver = constructor;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        int kind = this.kind;
        TypeAdapter delegate = this.delegate;
        switch (kind) {
            case 0: {
                TypeAdapter valueAdapter = ((MapTypeAdapter) delegate).delegate;
                TypeAdapter keyAdapter = ((MapTypeAdapter) primary).delegate;
                // Gson's JsonToken order puts BEGIN_ARRAY first and NULL ninth, so after adding 1,
                // token 1 means an array and 9 means null; any other token is read as an object.
                int token = reader.peek().ordinal() + 1;
                Map map;
                if (token == 9) {
                    reader.nextNull();
                    map = null;
                } else {
                    map = (Map) ((ObjectConstructor) receiver).construct();
                    // The array form holds each entry as a nested [key, value] pair, such as
                    // [[1,"a"],[2,"b"]], which allows keys that are not strings.
                    if (token == 1) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            reader.beginArray();
                            Object key = keyAdapter.read(reader);
                            // put returns the previous value for the key; a non-null one means the
                            // key appeared twice, and reading stops with JsonSyntaxException.
                            if (map.put(key, valueAdapter.read(reader)) != null) {
                                throw new JsonSyntaxException("duplicate key: " + key);
                            }
                            reader.endArray();
                        }
                        reader.endArray();
                    } else {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            // Turns the property name into a plain value so the key adapter can
                            // parse it, for example "2" read by an integer key adapter.
                            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
                            Object key = keyAdapter.read(reader);
                            if (map.put(key, valueAdapter.read(reader)) != null) {
                                throw new JsonSyntaxException("duplicate key: " + key);
                            }
                        }
                        reader.endObject();
                    }
                }
                return map;
            }
            default:
                // Runtime-type mode reads only through its delegate; switching to the runtime
                // class applies to writing alone.
                return delegate.read(reader);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        int kind = this.kind;
        TypeAdapter delegate = this.delegate;
        switch (kind) {
            case 0: {
                Map map = (Map) value;
                MapTypeAdapter valueAdapter = (MapTypeAdapter) delegate;
                if (map == null) {
                    writer.nullValue();
                } else {
                    writer.beginObject();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                        // Keys are written through String.valueOf, so Integer 2 becomes the name
                        // "2" and a null key becomes "null".
                        writer.name(String.valueOf(mapEntry.getKey()));
                        valueAdapter.write(writer, mapEntry.getValue());
                    }
                    writer.endObject();
                }
                return;
            }
            default: {
                Type declaredType = (Type) this.receiver;
                Type runtimeType;
                // The runtime class is used only for non-null values declared as a plain Class or
                // a type variable; a parameterized type such as List<String> keeps its declared
                // type.
                if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
                    runtimeType = value.getClass();
                } else {
                    runtimeType = declaredType;
                }
                if (runtimeType != declaredType) {
                    TypeAdapter runtimeAdapter = ((Gson) primary).getAdapter(TypeToken.get(runtimeType));
                    // The runtime adapter is used unless it is Gson's reflective adapter while the
                    // delegate is not: a Dog value declared as Animal, with a custom Animal
                    // adapter and only a reflective Dog adapter, is still written by the Animal
                    // adapter.
                    if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                        delegate = runtimeAdapter;
                    }
                }
                delegate.write(writer, value);
                return;
            }
        }
    }
}
