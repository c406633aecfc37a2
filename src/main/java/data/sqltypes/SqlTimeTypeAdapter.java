package data.sqltypes;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import json.i_2;
import json.s_2;
import json.y_2;
import json.z_2;

/**
 * Reads SQL times written on a 12-hour clock with a marker, for example "03:15:00 PM". A JSON null
 * yields null.
 */
public final class SqlTimeTypeAdapter extends y_2<Time> {

  public static final z_2 FACTORY =
      new z_2() {

        @Override
        public <T> y_2<T> d(i_2 gson, g9.a_2<T> type) {
          return type.a == Time.class ? (y_2<T>) new SqlTimeTypeAdapter() : null;
        }
      };

  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeTypeAdapter() {
  }

  @Override public Time read(h9.a_2 in) {
    if (in.Y() == h9.b_2.NULL) {
      in.R();
      return null;
    }

    String s = in.W();
    // SimpleDateFormat keeps parse state, so parsing is serialized on this adapter instance.
    synchronized (SqlTimeTypeAdapter.this) {
      TimeZone originalTimeZone = null;
      try {
        originalTimeZone = format.getTimeZone();
        Date date = format.parse(s);
        return new Time(date.getTime());
      } catch (ParseException e) {
        // Text that does not match the pattern fails with s_2, which names the input and the
        // reader path.
        throw new s_2("Failed parsing '" + s + "' as SQL Time; at path " + in.r(), e);
      } finally {
        format.setTimeZone(originalTimeZone);
      }
    }
  }
}
