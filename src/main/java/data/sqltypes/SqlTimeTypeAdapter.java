/*
 * Converts java.sql.Time to and from JSON text in the 12-hour "hh:mm:ss a" pattern. FACTORY gives
 * a new adapter only for exactly that type, each with its own SimpleDateFormat, and read and write
 * hold the adapter's lock while using it.
 */
package data.sqltypes;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {

  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
          // Any other type gets null, so Gson moves to its next factory.
          return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
      };

  /**
   * Hours run 01 to 12 with an AM or PM marker in the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeTypeAdapter() {
  }

  @Override public Time read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
    // JSON null is consumed and returned as null.
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    synchronized (SqlTimeTypeAdapter.this) {
      TimeZone originalTimeZone = null;
      try {
        originalTimeZone = format.getTimeZone();
        Date date = format.parse(s);
        // "03:04:05 PM" parses to 15:04:05 on 1 January 1970 in the default time zone, and those
        // epoch milliseconds build the Time.
        return new Time(date.getTime());
      } catch (ParseException e) {
        // Text that does not match the pattern fails with JsonSyntaxException, which names the input and the
        // reader path.
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
      } finally {
        // Puts back the time zone read before parsing.
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public void write(com.google.gson.stream.JsonWriter out, Time value) throws java.io.IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeString;
    synchronized (SqlTimeTypeAdapter.this) {
      timeString = format.format(value);
    }
    out.value(timeString);
  }
}
