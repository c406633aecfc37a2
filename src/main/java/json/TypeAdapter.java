package json;

import jsonstream.JsonReader;

/**
 * Only reading is declared; each read turns the next value into T.
 */
public abstract class TypeAdapter<T> {
	public abstract T read(JsonReader in);
}
