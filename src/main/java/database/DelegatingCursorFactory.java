package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import functions.QuadFunction;

import runtime.NullChecks;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
   public final QuadFunction delegate;

   public DelegatingCursorFactory(FrameworkDatabase.QueryFunction delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
      QuadFunction delegate = this.delegate;
      NullChecks.checkParameterNotNull(delegate, "$tmp0");
      // All four arguments are passed on in the same order. A result that is not a Cursor throws
      // ClassCastException.
      return (Cursor) delegate.invoke(database, driver, editTable, sqliteQuery);
   }
}
