/*
 * Adapts a Kotlin Function4 into an SQLiteDatabase.CursorFactory, passing all four newCursor
 * arguments unchanged to the function and returning its result as the cursor.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
   public final Function4 delegate;

   public DelegatingCursorFactory(Function4 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
      Function4 delegate = this.delegate;
      // A null delegate is only caught here, on the first cursor request, not when the factory is
      // built.
      Intrinsics.checkNotNullParameter(delegate, "$tmp0");
      // The function must return a Cursor; any other type fails the cast with ClassCastException.
      return (Cursor) delegate.invoke(database, driver, editTable, sqliteQuery);
   }
}
