/*
 * Implements VoltageDao on Room for a `Voltage` table with `id` and `name` columns. The
 * constructor builds one insert adapter and one delete adapter against the shared database, and
 * every write goes through them inside a single transaction. Each read acquires a pooled
 * `RoomSQLiteQuery`, runs it through `DBUtil`, and copies rows into fresh `Voltage` objects by
 * column index. The cursor is closed and the statement released in `finally`, so nothing leaks
 * when mapping throws. No type converters are involved, since both columns map directly to `long`
 * and `String`.
 */
package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivex.weixiubiji.model.Voltage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoltageDao_Impl implements VoltageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Voltage> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Voltage> deletionAdapter;

  public VoltageDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Voltage>(db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new `Voltage` with id 0 is inserted
        // without an explicit key, while an id such as 7 is stored as given; `OR ABORT` makes a
        // clash on an existing id fail the statement.
        return "INSERT OR ABORT INTO `Voltage` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voltage value) {
        stmt.bindLong(1, value.id);
        // A null name is bound as SQL NULL, because `bindString` cannot take null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Voltage>(db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the name on the passed object is ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `Voltage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voltage value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insertVoltages(Voltage... voltages) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction, so a failure on the third of five rows also
    // undoes the first two.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(voltages);
      // `endTransaction` commits only if this line was reached; an exception from the adapter
      // skips it and the batch rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void deleteVoltages(Voltage... voltages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` binds and runs the delete once per element, inside the transaction opened
      // above.
      deletionAdapter.handleMultiple(voltages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Voltage> getVoltages() {
    final String _sql = "SELECT * FROM Voltage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This throws if the result has no such column, rather than reading from index -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<Voltage> _result = new ArrayList<Voltage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voltage _item;
        _item = new Voltage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, and neither may be
      // used after return.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Voltage getLastVoltage() {
    // Sorting by id descending with `LIMIT 1` picks the row with the highest id, and the method
    // returns null when the table is empty.
    final String _sql = "SELECT * FROM Voltage ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Voltage _result;
      if(_cursor.moveToFirst()) {
        _result = new Voltage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Voltage> getVoltages(int index, int count) {
    // `index` is a row offset, not a page number: for example, index 20 with count 10 skips 20
    // rows and returns at most 10. With no ORDER BY, row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM Voltage LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // `count` fills the first placeholder (LIMIT) and `index` the second (OFFSET), so the argument
    // order is the reverse of the method's parameters.
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Voltage> _result = new ArrayList<Voltage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voltage _item;
        _item = new Voltage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO reads and writes only plain columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
