package app.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the vendor OAID content providers (vivo/iQOO, Meizu): the id is read from the
 * vendor's provider, which does not exist on this host, so the query finds nothing.
 */
public final class ContentIdProvider extends VendorIdService {
    public final String path;

    public ContentIdProvider(String authority, String path) {
        super(authority, null);
        this.path = path;
    }

    @Override
    public boolean isSupported(Context context) {
        return context.getPackageManager().resolveContentProvider(packageName, 0) != null;
    }

    @Override
    public String getCarrierName(Context context) {
        Uri uri = Uri.parse("content://" + packageName + "/" + path);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("value");
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
