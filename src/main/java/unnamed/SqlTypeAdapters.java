/*
 * Probes once, at class load, whether java.sql.Date can be loaded, and sets the availability flag
 * and the three Gson SQL factory fields from that single result.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

// Holds the java.sql type factories, or nulls when java.sql is not available
public abstract class SqlTypeAdapters {
    public static final boolean SQL_DATE_AVAILABLE;

    public static TypeAdapterFactory SQL_DATE_FACTORY;

    public static TypeAdapterFactory SQL_TIMESTAMP_FACTORY;

    public static TypeAdapterFactory SQL_TIME_FACTORY;

    static {
        boolean available;
        try {
            // Only java.sql.Date is probed; its presence is taken to cover the timestamp and time
            // factories too.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        SQL_DATE_AVAILABLE = available;

        if (available) {
          SQL_DATE_FACTORY = SqlTypesSupport.DATE_FACTORY;
          SQL_TIMESTAMP_FACTORY = SqlTypesSupport.TIMESTAMP_FACTORY;
          SQL_TIME_FACTORY = SqlTypesSupport.TIME_FACTORY;
        } else {
          // With SQL_DATE_AVAILABLE false all three factories are null, so callers must check the
          // flag or test for null before registering them.
          SQL_DATE_FACTORY = null;
          SQL_TIMESTAMP_FACTORY = null;
          SQL_TIME_FACTORY = null;
        }
    }
}
