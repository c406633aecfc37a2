package data.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import json.i_2;
import json.y_2;
import json.z_2;

public final class SqlTimestampTypeAdapter extends y_2<Timestamp> {

  public static final z_2 FACTORY =
      new z_2() {

        @Override
        public <T> y_2<T> d(i_2 gson, g9.a_2<T> type) {
          if (type.a == Timestamp.class) {
            // Timestamps are read with whatever adapter gson supplies for java.util.Date, so they
            // accept exactly the date formats.
            final y_2 dateTypeAdapter =
                gson.a(new g9.a_2<>(Date.class));
            return (y_2<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
          } else {
            return null;
          }
        }
      };

  public final y_2<Date> delegate;

  public SqlTimestampTypeAdapter(y_2<Date> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Timestamp read(h9.a_2 in) {
    Date date = delegate.read(in);
    // Null from the delegate stays null. Otherwise only the millisecond instant is carried over.
    return date != null ? new Timestamp(date.getTime()) : null;
  }
}
