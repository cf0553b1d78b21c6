/*
 * Runs both cursor factories against a throwaway in-memory SQLite table to see what each does with
 * the query it receives.
 */
package database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorFactoriesTest {
    /**
     * create(null) gives an in-memory database; it holds keys a and b with the values first and
     * second.
     */
    private static SQLiteDatabase table() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (k TEXT, v TEXT)");
        db.execSQL("INSERT INTO t VALUES ('a', 'first'), ('b', 'second')");
        return db;
    }

    @Test
    public void listenerFactoryBindsTheQueryArgumentsBeforeRunningIt() {
        String sql = "SELECT v FROM t WHERE k = ?";
        // No selection arguments are passed to rawQueryWithFactory, so the single row for 'b' can
        // come only from the factory binding its SimpleSQLiteQuery's arguments.
        Cursor cursor = table().rawQueryWithFactory(new ListenerCursorFactory(new SimpleSQLiteQuery(sql, new Object[]{"b"})), sql, null, null);
        cursor.moveToFirst();
        assertEquals("second", cursor.getString(0));
        assertEquals(1, cursor.getCount());
    }

    @Test
    public void delegatingFactoryHandsItsArgumentsToTheFunctionInOrder() {
        String sql = "SELECT v FROM t ORDER BY k";
        // The lambda casts its four arguments in the order the factory hands them over and builds
        // a plain SQLiteCursor; both rows must come back.
        Cursor cursor = table().rawQueryWithFactory(new DelegatingCursorFactory(
                (db, driver, table, query) -> new SQLiteCursor((android.database.sqlite.SQLiteCursorDriver) driver, (String) table,
                        (android.database.sqlite.SQLiteQuery) query)), sql, null, null);
        assertEquals(2, cursor.getCount());
    }
}
