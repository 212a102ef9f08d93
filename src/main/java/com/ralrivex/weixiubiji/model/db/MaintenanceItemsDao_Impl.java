/*
 * Runs the item-list lookup and insert against a Room database. Each entity is stored as two
 * columns: the model string, and its items turned into text by an ItemsConverter. Inserts run
 * inside one transaction. The lookup binds the model into a pooled query, reads the first matching
 * row and turns the items text back through the same converter. Both paths close their cursor or
 * transaction in finally blocks, so a failure part way through still releases them.
 */
package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivex.weixiubiji.model.MaintenanceItems;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintenanceItemsDao_Impl implements MaintenanceItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaintenanceItems> __insertionAdapterOfMaintenanceItems;

  // One converter instance serves both the insert binding and the read path, so the text written
  // by itemToString is exactly what fromString later receives.
  private final ItemsConverter __itemsConverter = new ItemsConverter();

  public MaintenanceItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenanceItems = new EntityInsertionAdapter<MaintenanceItems>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MaintenanceItems` (`model`,`items`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceItems value) {
        // Parameter 1 is model and parameter 2 is items, matching the column order in the INSERT
        // statement above. A null field is bound as SQL NULL rather than skipped.
        if (value.model == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.model);
        }
        final String _tmp;
        _tmp = __itemsConverter.itemToString(value.items);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  // Reports that no converters need to be supplied from outside, since the converter used here is
  // created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertMaintenance(final MaintenanceItems... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All passed items are written in one transaction. If insert throws, setTransactionSuccessful
    // is never reached and endTransaction rolls the whole batch back. An empty varargs array
    // writes nothing.
    try {
      __insertionAdapterOfMaintenanceItems.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MaintenanceItems getMaintenance(final String model) {
    final String _sql = "SELECT * FROM MaintenanceItems WHERE model=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null model binds NULL. Since model=NULL is never true in SQL, the query then finds no row
    // and the method returns null.
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final MaintenanceItems _result;
      // Only the first matching row is used. When no row matches, the result is null rather than
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new MaintenanceItems();
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _result.model = null;
        } else {
          _result.model = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _result.items = __itemsConverter.fromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
