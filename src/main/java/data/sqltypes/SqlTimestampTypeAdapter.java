/*
 * Handles java.sql.Timestamp by reusing the Gson's own java.util.Date adapter, so timestamps share
 * whatever date format that Gson uses.
 */
package data.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {

  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
          if (type.getRawType() == Timestamp.class) {
            // Looked up when the factory runs, from the same Gson that asked.
            final TypeAdapter dateTypeAdapter =
                gson.getAdapter(com.google.gson.reflect.TypeToken.get(Date.class));
            return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
          } else {
            return null;
          }
        }
      };

  public final TypeAdapter<Date> delegate;

  public SqlTimestampTypeAdapter(TypeAdapter<Date> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Timestamp read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
    Date date = delegate.read(in);
    // A null date passes through; otherwise only the milliseconds carry over into the Timestamp.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(com.google.gson.stream.JsonWriter out, Timestamp value)
      throws java.io.IOException {
    // A Timestamp is a java.util.Date, so the date adapter writes it directly.
    delegate.write(out, value);
  }
}
