/*
 * An unchecked JSON parse error, since it extends Gson's JsonParseException, offering message,
 * message-with-cause and cause-only constructors.
 */
package json;

import com.google.gson.JsonParseException;

public final class JsonException extends JsonParseException {
	public JsonException(java.lang.String msg) {
		super(msg);
	}

	public JsonException(java.lang.String msg, Throwable cause) {
		super(msg, cause);
	}

	public JsonException(Throwable cause) {
		super(cause);
	}
}
