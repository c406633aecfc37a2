/*
 * Another final TelecomType, passing all four constructor strings straight through.
 */
package app.phone;

public final class TelecomTypeB extends TelecomType {
    public TelecomTypeB(String str, String str2, String str3, String str4) {
        super(str, str2, str3, str4);
    }
}
