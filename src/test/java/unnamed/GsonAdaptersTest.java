/*
 * Exercises MapTypeAdapter, which is built from key and value adapters and a LinkedHashMap factory
 * so that entries keep their JSON order. Also covers the SQL date factories and
 * AccessibleObjectEnabler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class GsonAdaptersTest {
    private final Gson gson = new Gson();

    private MapTypeAdapter mapAdapter(Type keyType, Type valueType) {
        return new MapTypeAdapter(null, gson, keyType, gson.getAdapter(TypeToken.get(keyType)), valueType,
                gson.getAdapter(TypeToken.get(valueType)), LinkedHashMap::new);
    }

    @Test
    public void mapsReadAndWriteBack() throws Exception {
        MapTypeAdapter byNumber = mapAdapter(Integer.class, Integer.class);
        // String keys are converted through the Integer adapter, and a null value stays as an
        // entry.
        Map map = (Map) byNumber.fromJson("{\"1\":10,\"2\":null}");
        assertEquals("{1=10, 2=null}", map.toString());
        assertEquals("{\"1\":10,\"2\":null}", byNumber.toJson(map));
        assertEquals(null, byNumber.fromJson("null"));
        // A repeated key is expected to throw rather than overwrite the first value.
        assertThrows(JsonSyntaxException.class, () -> byNumber.fromJson("{\"1\":1,\"1\":2}"));

        MapTypeAdapter byList = mapAdapter(new TypeToken<List<Integer>>() {}.getType(), String.class);
        // A list key can't be a JSON name, so this map is read from an array of [key, value]
        // pairs.
        Map complex = (Map) byList.fromJson("[[[1,2],\"x\"]]");
        assertEquals("x", complex.get(Arrays.asList(1, 2)));
        // When written back, the key's text [1, 2] is expected as the name.
        assertEquals("{\"[1, 2]\":\"x\"}", byList.toJson(complex));
    }

    @Test
    public void sqlFactoriesAndAccess() throws Exception {
        assertTrue(SqlTypeAdapters.SQL_DATE_AVAILABLE);
        // Each factory must build an adapter for its own java.sql type.
        assertNotNull(SqlTypeAdapters.SQL_DATE_FACTORY.create(gson, TypeToken.get(java.sql.Date.class)));
        assertNotNull(SqlTypeAdapters.SQL_TIME_FACTORY.create(gson, TypeToken.get(java.sql.Time.class)));
        assertNotNull(SqlTypeAdapters.SQL_TIMESTAMP_FACTORY.create(gson, TypeToken.get(java.sql.Timestamp.class)));

        Field hidden = PersistedEvent.class.getDeclaredField("screen_");
        PersistedEvent event = new PersistedEvent();
        // Reflection can't read the field at first; after makeAccessible, it reads as an empty
        // string.
        assertFalse(hidden.canAccess(event));
        new AccessibleObjectEnabler().makeAccessible(hidden);
        assertEquals("", hidden.get(event));
    }
}
