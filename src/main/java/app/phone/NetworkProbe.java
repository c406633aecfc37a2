/*
 * Declares Context-based queries: two yes-or-no checks and a carrier name.
 */
package app.phone;

import android.content.Context;

public interface NetworkProbe
{
    public boolean isSupported(Context context);
    public boolean isAvailable(Context context);
    public String getCarrierName(Context context);
}
