package com.wellania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each provider, through a ContentResolver as a calling app uses it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MyProviderTest {

    @ParameterizedRobolectricTestRunner.Parameters
    public static List<Object[]> authorities() {
        // One authority comes from com.wellania.MyProvider and the other from
        // com.wellania.provider.MyProvider.
        return Arrays.asList(new Object[] {MyProvider.AUTHORITY}, new Object[] {com.wellania.provider.MyProvider.AUTHORITY});
    }

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final String authority;

    public MyProviderTest(String authority) {
        this.authority = authority;
    }

    private Uri uri(String path) {
        return Uri.parse("content://" + authority + "/" + path);
    }

    private Uri insert(String path, String word) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("detall", word + "!");
        return resolver.insert(uri(path), values);
    }

    @Test
    public void insertAddsAWordAndNotifies() {
        // The first row gets id 1, so insert returns words/1, and the same URI is expected as the
        // first change notification.
        assertEquals(uri("words/1"), insert("words", "apple"));
        assertEquals(uri("words/1"), shadowOf(resolver).getNotifiedUris().get(0).uri);
    }

    @Test
    public void insertAddsToTheNewWordBook() {
        // Inserts into newwords also return a row URI under their own path, here newwords/1.
        assertEquals(uri("newwords/1"), insert("newwords", "pear"));
    }

    @Test
    public void queryHonoursProjectionSelectionAndSortOrder() {
        insert("words", "b");
        insert("words", "c");
        insert("words", "a");

        // Rows b, c and a are stored. The selection drops c and sorting by word leaves a then b.
        // The projection keeps only detall, so the results are "a!" and "b!".
        Cursor cursor = resolver.query(uri("words"), new String[] {"detall"}, "word != ?", new String[] {"c"}, "word");

        assertEquals(1, cursor.getColumnCount());
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("a!", cursor.getString(0));
        cursor.moveToNext();
        assertEquals("b!", cursor.getString(0));
    }

    @Test
    public void deleteCountsAndNotifiesOnlyWhenRowsGo() {
        insert("words", "a");
        insert("words", "b");
        // The list is read after the deletes as well, so the test relies on it growing with later
        // notifications.
        List<?> notified = shadowOf(resolver).getNotifiedUris();

        assertEquals(2, resolver.delete(uri("words"), null, null));
        // Two inserts notified twice, and a delete that removed two rows adds one more, making 3.
        // The second delete removes nothing and adds none.
        assertEquals(3, notified.size());
        assertEquals(0, resolver.delete(uri("words"), null, null));
        assertEquals(3, notified.size());
    }

    @Test
    public void otherPathsUpdatesAndIncompleteWordsChangeNothing() {
        insert("newwords", "pear");

        // An unknown path is expected to insert nothing and return null.
        assertNull(insert("other", "a"));
        assertNull(resolver.query(uri("other"), null, null, null, null));
        // newwords accepts inserts but is expected to give a null cursor and delete nothing.
        assertNull(resolver.query(uri("newwords"), null, null, null, null));
        assertEquals(0, resolver.delete(uri("other"), null, null));
        assertEquals(0, resolver.delete(uri("newwords"), null, null));
        // Update is expected to change nothing, even on the words path.
        assertEquals(0, resolver.update(uri("words"), new ContentValues(), null, null));
        ContentValues noDetall = new ContentValues();
        noDetall.put("word", "a");
        // A word without detall is expected to throw NullPointerException and store no row. With
        // the pear in newwords only, the words query that follows counts 0.
        assertThrows(NullPointerException.class, () -> resolver.insert(uri("words"), noDetall));
        assertEquals(0, resolver.query(uri("words"), null, null, null, null).getCount());
    }
}
