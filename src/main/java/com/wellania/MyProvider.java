/*
 * Exposes two word tables in a private SQLite database through a content provider: the words URI
 * is backed by tb_words and the newwords URI by tb_newwords. A static UriMatcher maps each path to
 * code 1 or 2, and every operation switches on that code. Insert writes to either table, while
 * delete and query act only on the words table; other URIs leave the count at 0 or the result
 * null. Successful changes notify observers through the content resolver, and one database handle
 * opened in onCreate serves all later calls.
 */
package com.wellania;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class MyProvider extends ContentProvider {

    public static final String AUTHORITY = "com.youmei_driver.MyProvider";

    private final String TABLE_NAME = "tb_words";

    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(AUTHORITY, "words", 1);
        uriMatcher.addURI(AUTHORITY, "newwords", 2);
    }

    private SQLiteDatabase db = null;

    @Override
    public boolean onCreate() {
        // test.db3 in this app's own databases folder, opened once when the provider is created;
        // returning true marks the provider ready.
        db = getContext().openOrCreateDatabase("test.db3", Context.MODE_PRIVATE, null);
        // Both tables get the same schema: an autoincrement _id plus word and detall text columns.
        // IF NOT EXISTS keeps stored rows on later starts.
        for (String table : new String[] {TABLE_NAME, "tb_newwords"}) {
            db.execSQL("create table IF NOT EXISTS " + table
                    + " (_id integer primary key autoincrement,"
                    + "word text,"
                    + "detall text"
                    + ");");
        }
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Log.d("c1", "uri="+uri);

        Log.d("c1", "selection="+selection);
        Log.d("c1", "selectionArgs="+selectionArgs);
        int count = 0;

        switch (uriMatcher.match(uri)) {
            case 1:
                count = db.delete(TABLE_NAME, selection, selectionArgs);
                // Observers are notified with the URI that was passed in, and only when at least
                // one row was removed.
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Both word and detall must be present in values, because toString is called on each value
        // before the URI is matched.
        String word = values.get("word").toString();
        String detall = values.get("detall").toString();
        Log.d("c1", "uri:"+uri+";word="+word+";detall"+detall+":uriMatcher.match(uri)="+uriMatcher.match(uri));

        long rowId =0;
        switch (uriMatcher.match(uri)) {
            //单词本
            case 1:
                rowId = db.insert(TABLE_NAME, null, values);
                Log.d("c1", "rowId:"+rowId);
                // SQLiteDatabase.insert returns -1 on failure, so only a real row id produces the
                // item URI (row 7 gives .../words/7); a failure falls through to return null.
                if (rowId > 0) {
                    Uri insertUri = ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY + "/words"), rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    return insertUri;
                }
                break;
            //生词本
            case 2:
                rowId = db.insert("tb_newwords", null, values);
                if (rowId > 0) {
                    Uri insertUri = ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY + "/newwords"), rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    return insertUri;
                }
                break;
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = null;
        Log.d("c1", "projection="+projection);
        Log.d("c1", "selection="+selection);
        Log.d("c1", "selectionArgs="+selectionArgs);
        Log.d("c1", "sortOrder="+sortOrder);
        switch (uriMatcher.match(uri)) {
            case 1:
                // There is no case 2 branch here, so newwords queries return a null cursor.
                c = db.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
        }
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
