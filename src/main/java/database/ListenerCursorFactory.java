package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import runtime.NullChecks;
import sqliteprogram.FrameworkProgram;
import sqlitequery.SupportQuery;

public final class ListenerCursorFactory implements SQLiteDatabase.CursorFactory {
   public final SupportQuery query;

   public ListenerCursorFactory(SupportQuery query) {
      this.query = query;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
      SupportQuery query = this.query;
      // The query captured at construction must be non-null.
      NullChecks.checkParameterNotNull(query, "$query");
      NullChecks.checkNotNull(sqliteQuery);
      // Binds the query's arguments into the compiled statement before the cursor is built, so the
      // cursor runs with them.
      query.bindTo(new FrameworkProgram(sqliteQuery));
      return new SQLiteCursor(driver, editTable, sqliteQuery);
   }
}
