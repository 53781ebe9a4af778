package unnamed;

// Holds the java.sql type factories, or nulls when java.sql is not available
public abstract class SqlTypeAdapters {
    public static final boolean SQL_DATE_AVAILABLE;

    public static TypeFactory SQL_DATE_FACTORY;

    public static TypeFactory SQL_TIMESTAMP_FACTORY;

    public static TypeFactory SQL_TIME_FACTORY;

    static {
        boolean available;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        SQL_DATE_AVAILABLE = available;

        if (available) {
          SQL_DATE_FACTORY = SqlDateTypes.DATE;
          SQL_TIMESTAMP_FACTORY = SqlDateTypes.TIMESTAMP;
          SQL_TIME_FACTORY = SqlTimeTypes.TIME;
        } else {
          SQL_DATE_FACTORY = null;
          SQL_TIMESTAMP_FACTORY = null;
          SQL_TIME_FACTORY = null;
        }
    }
}
