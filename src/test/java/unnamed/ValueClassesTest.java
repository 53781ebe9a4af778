/*
 * Checks that Preference, UriFlagKey and StartupTime compare and hash by their fields, and that
 * Preference and StartupTime print them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueClassesTest {
    /**
     * a must equal sameFields and share its hash code, and must differ from other, which changes a
     * single field.
     */
    private static void assertValue(Object a, Object sameFields, Object other) {
        assertEquals(a, sameFields);
        assertEquals(a.hashCode(), sameFields.hashCode());
        assertNotEquals(a, other);
    }

    @Test
    public void equalByFieldsAndPrinted() {
        assertValue(new Preference("k", 1L), new Preference("k", 1L), new Preference("k", 2L));
        assertEquals("Preference(key=k, value=1)", new Preference("k", 1L).toString());
        assertValue(new UriFlagKey(true, Uri.parse("content://a/b")), new UriFlagKey(true, Uri.parse("content://a/b")),
                new UriFlagKey(false, Uri.parse("content://a/b")));
        assertValue(new StartupTime(1, 2, 3), new StartupTime(1, 2, 3), new StartupTime(1, 2, 4));
        // StartupTime prints in a brace format, unlike the parenthesised format of Preference
        // above.
        assertEquals("StartupTime{epochMillis=1, elapsedRealtime=2, uptimeMillis=3}", new StartupTime(1, 2, 3).toString());
    }
}
