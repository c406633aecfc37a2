/*
 * Wraps another adapter so that a JSON null is consumed and returned as null, and the delegate
 * only ever sees non-null tokens.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
	public final TypeAdapter delegate;

	public NullSafeTypeAdapter(TypeAdapter delegate) {
		super();

		this.delegate = delegate;
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			// The null token must be consumed so the reader advances; otherwise the next read
			// would see the same null again.
			in.nextNull();
			return null;
		}

		return delegate.read(in);
	}
}
