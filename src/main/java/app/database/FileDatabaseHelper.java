/*
 * Extends SQLiteOpenHelper so a caller can aim it at an explicit file. When databaseFile is set,
 * both getters open or create that file directly instead of the helper's name-based database. In
 * either case onCreate is run on the database before it is returned.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class FileDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Null keeps the normal lookup by name. Set it before calling either getter to redirect to
     * this file.
     */
    public File databaseFile;

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db = databaseFile == null ?
            super.getReadableDatabase() : SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        // This runs on every call, not only on first creation, so onCreate must cope with tables
        // that already exist.
        onCreate(db);
        return db;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = databaseFile == null ?
            super.getWritableDatabase() : SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        onCreate(db);
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) { throw null; }

    public FileDatabaseHelper(Context context, String name,
        SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version); }
}
