/*
 * Converts java.sql.Date to and from JSON text in the "MMM d, yyyy" pattern, such as "Jan 5,
 * 2020". FACTORY hands out a new adapter only for that exact type, and read and write share the
 * adapter's one SimpleDateFormat under its lock.
 */
package data.sqltypes;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {

  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
          // An exact raw-type match excludes subclasses; null tells Gson to try its next factory.
          return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
      };

  /**
   * Default locale and time zone apply, so month names and the midnight that is read vary by
   * device.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateTypeAdapter() {
  }

  @Override public java.sql.Date read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    synchronized (SqlDateTypeAdapter.this) {
      TimeZone originalTimeZone = null;
      try {
        originalTimeZone = format.getTimeZone();

        java.util.Date date = format.parse(s);
        // "Jan 5, 2020" becomes local midnight of that day, whose epoch milliseconds build the SQL
        // date.
        return new java.sql.Date(date.getTime());
      } catch (ParseException p) {
        // Text that does not match the pattern fails with JsonSyntaxException, which names the input and the
        // reader path.
        throw new JsonSyntaxException("Failed parsing '" +
            s + "' as SQL Date; at path " + in.getPreviousPath(), p);
      } finally {
        // Restores the time zone read before parsing, so the shared format keeps it for later
        // calls.
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public void write(com.google.gson.stream.JsonWriter out, java.sql.Date value) throws java.io.IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateString;
    synchronized (SqlDateTypeAdapter.this) {
      dateString = format.format(value);
    }
    out.value(dateString);
  }
}
