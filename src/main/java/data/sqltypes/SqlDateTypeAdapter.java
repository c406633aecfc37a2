package data.sqltypes;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import json.i_2;
import json.s_2;
import json.y_2;
import json.z_2;

/**
 * Reads SQL dates written as "MMM d, yyyy", for example "Jan 5, 2020", using default-locale month
 * names. A JSON null yields null.
 */
public final class SqlDateTypeAdapter extends y_2<Date> {

  public static final z_2 FACTORY =
      new z_2() {

        @Override
        public <T> y_2<T> d(i_2 gson, g9.a_2<T> type) {
          return type.a == Date.class ? (y_2<T>) new SqlDateTypeAdapter() : null;
        }
      };

  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateTypeAdapter() {
  }

  @Override public java.sql.Date read(h9.a_2 in) {
    if (in.Y() == h9.b_2.NULL) {
      in.R();
      return null;
    }
    String s = in.W();
    // SimpleDateFormat keeps parse state, so parsing is serialized on this adapter instance.
    synchronized (SqlDateTypeAdapter.this) {
      TimeZone originalTimeZone = null;
      try {
        originalTimeZone = format.getTimeZone();

        java.util.Date date = format.parse(s);
        return new java.sql.Date(date.getTime());
      } catch (ParseException p) {
        // Text that does not match the pattern fails with s_2, which names the input and the
        // reader path.
        throw new s_2("Failed parsing '" +
            s + "' as SQL Date; at path " + in.r(), p);
      } finally {
        format.setTimeZone(originalTimeZone);
      }
    }
  }
}
