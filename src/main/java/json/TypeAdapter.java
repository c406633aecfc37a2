/*
 * An adapter that reads the next JSON value from a JsonReader and returns it as a T; I/O errors
 * propagate as IOException.
 */
package json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class TypeAdapter<T> {
	public abstract T read(JsonReader in) throws IOException;
}
