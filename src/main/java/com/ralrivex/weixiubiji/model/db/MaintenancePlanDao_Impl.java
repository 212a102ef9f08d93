/*
 * Runs the schedule queries against a Room database. On insert, each MaintenancePlan becomes six
 * bound parameters; on read, each result row becomes a MaintenancePlan again. Every read acquires
 * a pooled statement, binds its arguments in placeholder order and runs it through DBUtil.query.
 * It then closes the cursor and releases the statement in a finally block. The paged list and the
 * count share one WHERE clause, so the count is the total number of rows the pages can return.
 */
package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivex.weixiubiji.model.MaintenancePlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintenancePlanDao_Impl implements MaintenancePlanDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and field binding used by insertPlans. It is built once
  // in the constructor against the same database.
  private final EntityInsertionAdapter<MaintenancePlan> __insertionAdapterOfMaintenancePlan;

  public MaintenancePlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenancePlan = new EntityInsertionAdapter<MaintenancePlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MaintenancePlan` (`deviceNo`,`deviceModel`,`planTimeMonth`,`planTimeQuarter`,`planTimeHalf`,`planTimeYear`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenancePlan value) {
        // The two strings bind as NULL when absent. The four times go through bindLong with no
        // null check.
        if (value.deviceNo == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deviceNo);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceModel);
        }
        // Positions 3 to 6 follow the column list in createQuery. Reordering either side would
        // store the times in the wrong columns.
        stmt.bindLong(3, value.planTimeMonth);
        stmt.bindLong(4, value.planTimeQuarter);
        stmt.bindLong(5, value.planTimeHalf);
        stmt.bindLong(6, value.planTimeYear);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertPlans(final MaintenancePlan plan) {
    __db.assertNotSuspendingTransaction();
    // Each plan is written in its own transaction. If insert throws, endTransaction runs without
    // success having been set, and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintenancePlan.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when at least one plan has this device number and 0 otherwise, because SELECT 1 with
  // LIMIT 1 yields either one row holding 1 or no row. A null deviceNo binds NULL, which never
  // matches, so the result is then 0.
  @Override
  public int hasPlan(final String deviceNo) {
    final String _sql = "SELECT 1 FROM MaintenancePlan WHERE deviceNo=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every plan for the given model as a new list, empty when none match. Columns are found
  // by name, so the read does not depend on table column order; a missing column throws.
  @Override
  public List<MaintenancePlan> getMaintenancePlans(final String model) {
    final String _sql = "SELECT * FROM MaintenancePlan WHERE deviceModel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPlanTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeMonth");
      final int _cursorIndexOfPlanTimeQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeQuarter");
      final int _cursorIndexOfPlanTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeHalf");
      final int _cursorIndexOfPlanTimeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeYear");
      // The list is presized from the row count. Each loop pass builds a fresh MaintenancePlan,
      // copying the nullable strings with an isNull check and the times with getLong.
      final List<MaintenancePlan> _result = new ArrayList<MaintenancePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePlan _item;
        _item = new MaintenancePlan();
        if (_cursor.isNull(_cursorIndexOfDeviceNo)) {
          _item.deviceNo = null;
        } else {
          _item.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.planTimeMonth = _cursor.getLong(_cursorIndexOfPlanTimeMonth);
        _item.planTimeQuarter = _cursor.getLong(_cursorIndexOfPlanTimeQuarter);
        _item.planTimeHalf = _cursor.getLong(_cursorIndexOfPlanTimeHalf);
        _item.planTimeYear = _cursor.getLong(_cursorIndexOfPlanTimeYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of the plans that countWillMaintenance counts. For index 20 and count 10, it
  // skips the first 20 matches and returns up to 10 more; the last page holds fewer, and a page
  // past the end holds none.
  @Override
  public List<MaintenancePlan> getMaintenancePlans(final long curTime, final int index,
      final int count) {
    // Worked case with curTime 1000000: a row with planTimeQuarter 500000 matches, because
    // 500000-1000000 is negative. A row whose only positive time is 3000000000 is excluded,
    // because 2999000000 is not below 2592000000.
    final String _sql = "SELECT * FROM MaintenancePlan WHERE (planTimeMonth > 0 AND planTimeMonth-? < 2592000000)  OR (planTimeQuarter > 0 AND planTimeQuarter-? < 2592000000) OR (planTimeHalf > 0 AND planTimeHalf-? < 2592000000) OR (planTimeYear > 0 AND planTimeYear-? < 2592000000) LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The SQL repeats curTime in four placeholders, so the same value is bound to parameters 1 to
    // 4.
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 5;
    // Parameter 5 is LIMIT and parameter 6 is OFFSET, so count is bound before index even though
    // the method takes index first.
    _statement.bindLong(_argIndex, count);
    _argIndex = 6;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPlanTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeMonth");
      final int _cursorIndexOfPlanTimeQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeQuarter");
      final int _cursorIndexOfPlanTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeHalf");
      final int _cursorIndexOfPlanTimeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeYear");
      final List<MaintenancePlan> _result = new ArrayList<MaintenancePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePlan _item;
        _item = new MaintenancePlan();
        if (_cursor.isNull(_cursorIndexOfDeviceNo)) {
          _item.deviceNo = null;
        } else {
          _item.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item.deviceModel = null;
        } else {
          _item.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.planTimeMonth = _cursor.getLong(_cursorIndexOfPlanTimeMonth);
        _item.planTimeQuarter = _cursor.getLong(_cursorIndexOfPlanTimeQuarter);
        _item.planTimeHalf = _cursor.getLong(_cursorIndexOfPlanTimeHalf);
        _item.planTimeYear = _cursor.getLong(_cursorIndexOfPlanTimeYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows matching the same condition as the paged query, with curTime bound to all four
  // placeholders.
  @Override
  public long countWillMaintenance(final long curTime) {
    final String _sql = "SELECT COUNT(*) FROM MaintenancePlan WHERE (planTimeMonth > 0 AND planTimeMonth-? < 2592000000)  OR (planTimeQuarter > 0 AND planTimeQuarter-? < 2592000000) OR (planTimeHalf > 0 AND planTimeHalf-? < 2592000000) OR (planTimeYear > 0 AND planTimeYear-? < 2592000000) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, curTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even when nothing matches, so the value is read from column 0. The
      // else branch gives 0 only for an empty cursor.
      if (_cursor.moveToFirst()) {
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
}
