package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Each request carries the Gson instance along with the target type token.
 */
public interface TypeAdapterFactory {

	/**
	 * Returns a type adapter for {@code type}.
	 */
	<T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
