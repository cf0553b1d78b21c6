/*
 * Builds cursors for a SupportSQLiteQuery: when SQLite asks for a cursor, the query's arguments
 * are bound to the framework SQLiteQuery through a FrameworkProgram wrapper, then a plain
 * SQLiteCursor is returned over it.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;
import sqliteprogram.FrameworkProgram;

public final class ListenerCursorFactory implements SQLiteDatabase.CursorFactory {
   public final SupportSQLiteQuery query;

   public ListenerCursorFactory(SupportSQLiteQuery query) {
      this.query = query;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
      SupportSQLiteQuery query = this.query;
      Intrinsics.checkNotNullParameter(query, "$query");
      // A null SQLiteQuery makes this throw before any binding is tried.
      Intrinsics.checkNotNull(sqliteQuery);
      // Binding comes before the cursor is built, so the cursor is created over a query that
      // already carries its arguments.
      query.bindTo(new FrameworkProgram(sqliteQuery));
      return new SQLiteCursor(driver, editTable, sqliteQuery);
   }
}
