/*
 * Writes, deletes and reads SparesConsume rows through a Room database, using one insertion
 * adapter, one shared delete statement and several SELECT queries. Writes run inside a transaction
 * that commits only after setTransactionSuccessful, so if one row in a batch insert fails, the
 * whole batch rolls back. Each read acquires a pooled RoomSQLiteQuery, binds its arguments by
 * position, and copies every cursor row into a new SparesConsume column by column. It then closes
 * the cursor and releases the query in finally. Each method first asserts that it is not inside a
 * suspending transaction, so callers must use these methods from blocking code.
 */
package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivex.weixiubiji.model.SparesConsume;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SparesConsumeDao_Impl implements SparesConsumeDao {
  /**
   * Database that owns the insertion adapter and the delete statement; every method opens its
   * transactions and queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT text once and binds one SparesConsume per row. The 14 bind positions must
   * stay in the same order as the column list in createQuery.
   */
  private final EntityInsertionAdapter<SparesConsume> __insertionAdapterOfSparesConsume;

  /**
   * One compiled DELETE reused across calls. Every acquire must be paired with a release, or the
   * next caller has to compile a new statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSparesConsume;

  public SparesConsumeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder 1 is the id, 2 to 4 the three device and spares ids, 5 to 12 the text columns,
    // 13 the count and 14 lingyongriqi. Adding a column means changing the SQL and bind together.
    this.__insertionAdapterOfSparesConsume = new EntityInsertionAdapter<SparesConsume>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 is turned into NULL so SQLite assigns a new row id
        return "INSERT OR ABORT INTO `SparesConsume` (`id`,`deviceId`,`deviceId1`,`sparesId`,`devicebianhao`,`deviceModel`,`name`,`brand`,`model`,`partNo`,`function`,`img`,`count`,`lingyongriqi`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SparesConsume value) {
        // Because of the nullif in the SQL, an id of 0 gets a fresh row id, while a nonzero id is
        // written as given. Any constraint conflict on it then aborts the statement under OR
        // ABORT.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.deviceId);
        stmt.bindLong(3, value.deviceId1);
        stmt.bindLong(4, value.sparesId);
        // Text fields are checked for null and bound with bindNull, because bindString does not
        // accept a null value. The same pattern repeats for positions 6 to 12 and 14.
        if (value.devicebianhao == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.devicebianhao);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceModel);
        }
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.brand == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.brand);
        }
        if (value.model == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.model);
        }
        if (value.partNo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.partNo);
        }
        if (value.function == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.function);
        }
        if (value.img == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.img);
        }
        // count is read from the entity and bound with bindLong directly, with no null branch,
        // like the id fields at positions 1 to 4.
        stmt.bindLong(13, value.count);
        if (value.lingyongriqi == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.lingyongriqi);
        }
      }
    };
    // Removes rows by the deviceId column only; rows that match just on deviceId1 are left in
    // place.
    this.__preparedStmtOfDeleteSparesConsume = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SparesConsume WHERE deviceId=? ";
        return _query;
      }
    };
  }

  /**
   * The entity has no fields that need a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all given entities in one transaction. If the array is empty, nothing is inserted, but
   * a transaction is still opened and committed. If any row fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back every row of this call.
   */
  @Override
  public void insertSparesConsume(final SparesConsume... sparesConsume) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSparesConsume.insert(sparesConsume);
      // Without this mark, endTransaction in finally would roll back the inserts that just
      // succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every consumption row whose deviceId equals the argument. The affected-row count from
   * executeUpdateDelete is dropped, so callers cannot tell whether anything matched.
   */
  @Override
  public void deleteSparesConsume(final long deviceId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared between calls, so its binding must happen after acquire. Its release
    // must come last in finally, after the transaction ends, so the statement is returned to the
    // pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSparesConsume.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSparesConsume.release(_stmt);
    }
  }

  /**
   * Returns all rows with this deviceId and no paging. The query has no ORDER BY, so row order is
   * whatever SQLite's scan gives. If nothing matches, the result is an empty list, not null.
   */
  @Override
  public List<SparesConsume> getMySparesConsume(final long deviceId) {
    final String _sql = "SELECT * FROM SparesConsume WHERE deviceId=? ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so each row reads by int
      // index. getColumnIndexOrThrow throws if the table lacks any of these 14 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfSparesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sparesId");
      final int _cursorIndexOfDevicebianhao = CursorUtil.getColumnIndexOrThrow(_cursor, "devicebianhao");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLingyongriqi = CursorUtil.getColumnIndexOrThrow(_cursor, "lingyongriqi");
      // The list is presized to the cursor's row count, so adding the rows does not regrow it.
      final List<SparesConsume> _result = new ArrayList<SparesConsume>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SparesConsume _item;
        _item = new SparesConsume();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        _item.sparesId = _cursor.getLong(_cursorIndexOfSparesId);
        // Each text column is tested with isNull before getString, so a SQL NULL becomes a Java
        // null on the entity.
        if (_cursor.isNull(_cursorIndexOfDevicebianhao)) {
          _item.devicebianhao = null;
        } else {
          _item.devicebianhao = _cursor.getString(_cursorIndexOfDevicebianhao);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfPartNo)) {
          _item.partNo = null;
        } else {
          _item.partNo = _cursor.getString(_cursorIndexOfPartNo);
        }
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _item.function = null;
        } else {
          _item.function = _cursor.getString(_cursorIndexOfFunction);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.img = null;
        } else {
          _item.img = _cursor.getString(_cursorIndexOfImg);
        }
        _item.count = _cursor.getLong(_cursorIndexOfCount);
        if (_cursor.isNull(_cursorIndexOfLingyongriqi)) {
          _item.lingyongriqi = null;
        } else {
          _item.lingyongriqi = _cursor.getString(_cursorIndexOfLingyongriqi);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike. The cursor is closed first, and then the query
      // object goes back to RoomSQLiteQuery's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through all rows, newest id first, returning at most count rows after skipping index
   * rows. For example, index 20 and count 10 give the 21st to 30th rows in descending id order. If
   * index is past the end, the result is an empty list.
   */
  @Override
  public List<SparesConsume> getSparesConsume(final int index, final int count) {
    final String _sql = "SELECT * FROM SparesConsume  ORDER BY id DESC LIMIT ? OFFSET ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // count goes to placeholder 1 and index to placeholder 2 because LIMIT comes before OFFSET in
    // the SQL, which is the reverse of the method's parameter order. In SQLite, a negative count
    // means no upper bound.
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfSparesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sparesId");
      final int _cursorIndexOfDevicebianhao = CursorUtil.getColumnIndexOrThrow(_cursor, "devicebianhao");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLingyongriqi = CursorUtil.getColumnIndexOrThrow(_cursor, "lingyongriqi");
      final List<SparesConsume> _result = new ArrayList<SparesConsume>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SparesConsume _item;
        _item = new SparesConsume();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        _item.sparesId = _cursor.getLong(_cursorIndexOfSparesId);
        if (_cursor.isNull(_cursorIndexOfDevicebianhao)) {
          _item.devicebianhao = null;
        } else {
          _item.devicebianhao = _cursor.getString(_cursorIndexOfDevicebianhao);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfPartNo)) {
          _item.partNo = null;
        } else {
          _item.partNo = _cursor.getString(_cursorIndexOfPartNo);
        }
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _item.function = null;
        } else {
          _item.function = _cursor.getString(_cursorIndexOfFunction);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.img = null;
        } else {
          _item.img = _cursor.getString(_cursorIndexOfImg);
        }
        _item.count = _cursor.getLong(_cursorIndexOfCount);
        if (_cursor.isNull(_cursorIndexOfLingyongriqi)) {
          _item.lingyongriqi = null;
        } else {
          _item.lingyongriqi = _cursor.getString(_cursorIndexOfLingyongriqi);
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
   * This overload compares its deviceId argument to the deviceId1 column, not to deviceId as the
   * one-argument version does. It has no ORDER BY, so the contents of each page follow SQLite's
   * scan order, which is not guaranteed to stay stable between calls.
   */
  @Override
  public List<SparesConsume> getMySparesConsume(final long deviceId, final int index,
      final int count) {
    final String _sql = "SELECT * FROM SparesConsume WHERE deviceId1=? LIMIT ? OFFSET ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in SQL order: deviceId1 filter, then LIMIT count, then OFFSET index.
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfSparesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sparesId");
      final int _cursorIndexOfDevicebianhao = CursorUtil.getColumnIndexOrThrow(_cursor, "devicebianhao");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLingyongriqi = CursorUtil.getColumnIndexOrThrow(_cursor, "lingyongriqi");
      final List<SparesConsume> _result = new ArrayList<SparesConsume>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SparesConsume _item;
        _item = new SparesConsume();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        _item.sparesId = _cursor.getLong(_cursorIndexOfSparesId);
        if (_cursor.isNull(_cursorIndexOfDevicebianhao)) {
          _item.devicebianhao = null;
        } else {
          _item.devicebianhao = _cursor.getString(_cursorIndexOfDevicebianhao);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfPartNo)) {
          _item.partNo = null;
        } else {
          _item.partNo = _cursor.getString(_cursorIndexOfPartNo);
        }
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _item.function = null;
        } else {
          _item.function = _cursor.getString(_cursorIndexOfFunction);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.img = null;
        } else {
          _item.img = _cursor.getString(_cursorIndexOfImg);
        }
        _item.count = _cursor.getLong(_cursorIndexOfCount);
        if (_cursor.isNull(_cursorIndexOfLingyongriqi)) {
          _item.lingyongriqi = null;
        } else {
          _item.lingyongriqi = _cursor.getString(_cursorIndexOfLingyongriqi);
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
   * Returns the total number of consumption rows across all devices.
   */
  @Override
  public long countConsume() {
    final String _sql = "SELECT COUNT(*) FROM SparesConsume";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) returns exactly one row even on an empty table, so this reads 0 there. The else
      // branch covers only a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up the count column over every row of the table, regardless of device.
   */
  @Override
  public long sumSpares() {
    final String _sql = "SELECT SUM(count) FROM SparesConsume";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // On an empty table, SUM yields one row holding NULL, not zero rows, so this branch still
      // runs. The result then depends on what getLong returns for a NULL column rather than on the
      // else branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with the highest id for this deviceId, or null when the device has
   * none. For example, ids 3, 8 and 5 for the device yield the row with id 8.
   */
  @Override
  public SparesConsume getLastConsume(final long deviceId) {
    final String _sql = "SELECT * FROM SparesConsume WHERE deviceId=? ORDER BY id DESC LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfSparesId = CursorUtil.getColumnIndexOrThrow(_cursor, "sparesId");
      final int _cursorIndexOfDevicebianhao = CursorUtil.getColumnIndexOrThrow(_cursor, "devicebianhao");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLingyongriqi = CursorUtil.getColumnIndexOrThrow(_cursor, "lingyongriqi");
      final SparesConsume _result;
      // Only the first row is read, since LIMIT 1 makes it the only one. An empty cursor makes the
      // result null instead of an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new SparesConsume();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        _result.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        _result.sparesId = _cursor.getLong(_cursorIndexOfSparesId);
        if (_cursor.isNull(_cursorIndexOfDevicebianhao)) {
          _result.devicebianhao = null;
        } else {
          _result.devicebianhao = _cursor.getString(_cursorIndexOfDevicebianhao);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _result.deviceModel = null;
        } else {
          _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _result.brand = null;
        } else {
          _result.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _result.model = null;
        } else {
          _result.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfPartNo)) {
          _result.partNo = null;
        } else {
          _result.partNo = _cursor.getString(_cursorIndexOfPartNo);
        }
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _result.function = null;
        } else {
          _result.function = _cursor.getString(_cursorIndexOfFunction);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _result.img = null;
        } else {
          _result.img = _cursor.getString(_cursorIndexOfImg);
        }
        _result.count = _cursor.getLong(_cursorIndexOfCount);
        if (_cursor.isNull(_cursorIndexOfLingyongriqi)) {
          _result.lingyongriqi = null;
        } else {
          _result.lingyongriqi = _cursor.getString(_cursorIndexOfLingyongriqi);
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
}
