/*
 * Holds one non-null value given to one of three constructors and converts it on request. The
 * getters handle a Boolean, a Number or a java.lang.String. Numeric getters parse strings, string
 * getters render numbers and booleans, and getAsBoolean parses text. equals and hashCode compare
 * integral numbers by long value and other numbers by double value, so Integer 1 and Long 1 are
 * equal. Null passed to a constructor throws NullPointerException from requireNonNull.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.internal.NumberLimits;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
	public final Serializable value;

	public JsonPrimitive(Boolean value) {
		this.value = Objects.requireNonNull(value);
	}

	public JsonPrimitive(Number value) {
		this.value = Objects.requireNonNull(value);
	}

	public JsonPrimitive(String value) {
		this.value = Objects.requireNonNull(value);
	}

	public java.lang.String getAsString() {
		if (value instanceof java.lang.String aString) {
			return aString;
		} else if (value instanceof Number) {
			// Rendered through the number's own toString, so Integer 5 gives "5" and Double 5.0
			// gives "5.0".
			return getAsNumber().toString();
		} else if (value instanceof Boolean aBoolean) {
			return aBoolean.toString();
		} else {
			// Reached only when the value is none of the three handled types.
			throw new AssertionError("Unexpected value type: " + value.getClass());
		}
	}

	public double getAsDouble() {
		// A string such as "2.5" is parsed to 2.5; a Boolean becomes "true" or "false", and
		// parseDouble then throws NumberFormatException.
		return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
	}

	public java.math.BigInteger getAsBigInteger() {
		if (value instanceof java.math.BigInteger aBigInteger) {
			return aBigInteger;
		} else if (isIntegral(this)) {
			// Long, Integer, Short and Byte are widened through longValue, so Byte 7 becomes
			// BigInteger 7.
			return java.math.BigInteger.valueOf(getAsNumber().longValue());
		} else {
			// Any other value, including a Double or BigDecimal, is converted through its string
			// form.
			java.lang.String text = getAsString();
			return NumberLimits.parseBigInteger(text);
		}
	}

	public java.lang.Number getAsNumber() {
		if (value instanceof Number aNumber) {
			return aNumber;
		} else if (value instanceof java.lang.String aString) {
			// The string is wrapped rather than parsed, so a non-numeric string fails only when a
			// numeric accessor is later called on the result.
			return new LazilyParsedNumber(aString);
		} else {
			// A Boolean value ends up here.
			throw new UnsupportedOperationException("Primitive is neither a number nor a string");
		}
	}

	/**
	 * Returns {@code true} if this primitive is considered integral according to just the value type. This is different from checking whether the value can
	 * be <i>converted</i> to an integral value.
	 */
	public static boolean isIntegral(JsonPrimitive primitive) {
		// Only the type counts, so Double 3.0 and BigDecimal 5 are not integral.
		return primitive.value instanceof Number aNumber &&
				(aNumber instanceof java.math.BigInteger ||
				 aNumber instanceof Long ||
				 aNumber instanceof Integer ||
				 aNumber instanceof Short ||
				 aNumber instanceof Byte);
	}

	public boolean getAsBoolean() {
		// Text is parsed case-insensitively, so "TRUE" gives true, while any other text, including
		// the number 1 rendered as "1", gives false.
		return value instanceof Boolean aBoolean ? aBoolean : Boolean.parseBoolean(getAsString());
	}

	@Override
	public JsonElement deepCopy() {
		// The same instance is returned rather than a copy, so callers share it.
		return this;
	}

	@Override
	public int hashCode() {
		if (value == null) {
			return 31;
		}

		if (isIntegral(this)) {
			// The 64-bit value is folded by XOR of its halves, so Integer 1 and Long 1 both hash
			// to 1.
			long value = getAsNumber().longValue();
			return (int) (value ^ (value >>> 32));
		} else if (value instanceof Number) {
			// Non-integral numbers hash by their double bits, so Float 1.5 and Double 1.5 hash
			// alike.
			long value = Double.doubleToLongBits(getAsNumber().doubleValue());
			return (int) (value ^ (value >>> 32));
		} else {
			return value.hashCode();
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		JsonPrimitive other = (JsonPrimitive) obj;
		if (value == null) {
			return other.value == null;
		}

		if (isIntegral(this) && isIntegral(other)) {
			// BigInteger comparison avoids truncating values wider than a long; otherwise long
			// values are compared, so Byte 7 equals Long 7.
			if (value instanceof java.math.BigInteger || other.value instanceof java.math.BigInteger) {
				return getAsBigInteger().equals(other.getAsBigInteger());
			}

			return getAsNumber().longValue() == other.getAsNumber().longValue();
		}

		if (value instanceof Number && other.value instanceof Number) {
			if (value instanceof java.math.BigDecimal && other.value instanceof java.math.BigDecimal) {
				BigDecimal thisAsBigDecimal = value instanceof BigDecimal aBigDecimal ? aBigDecimal : NumberLimits.parseBigDecimal(getAsString());
				BigDecimal otherAsBigDecimal = other.value instanceof BigDecimal otherBigDecimal ? otherBigDecimal : NumberLimits.parseBigDecimal(other.getAsString());
				// compareTo ignores scale, so 1.0 and 1.00 are equal here.
				return thisAsBigDecimal.compareTo(otherAsBigDecimal) == 0;
			}

			double thisAsDouble = getAsDouble();
			double otherAsDouble = other.getAsDouble();
			// Mixed numbers are compared as doubles, so Integer 2 equals Double 2.0. NaN is
			// treated as equal to NaN, which == alone would not do.
			return thisAsDouble == otherAsDouble || (Double.isNaN(thisAsDouble) && Double.isNaN(otherAsDouble));
		}

		// Non-number pairs and number-versus-other pairs use the value's own equals, so Integer 1
		// does not equal the string "1".
		return value.equals(other.value);
	}
}
