package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrivex.weixiubiji.model.MaintenanceRecord;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintenanceRecordDao_Impl implements MaintenanceRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaintenanceRecord> __insertionAdapterOfMaintenanceRecord;

  public MaintenanceRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenanceRecord = new EntityInsertionAdapter<MaintenanceRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MaintenanceRecord` (`id`,`deviceNo`,`deviceModel`,`planTimeHalf`,`planTimeMonth`,`planTimeQuarter`,`planTimeYear`,`finishedTime`,`finishDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MaintenanceRecord entity) {
        statement.bindLong(1, entity.id);
        if (entity.deviceNo == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.deviceNo);
        }
        if (entity.deviceModel == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceModel);
        }
        statement.bindLong(4, entity.planTimeHalf);
        statement.bindLong(5, entity.planTimeMonth);
        statement.bindLong(6, entity.planTimeQuarter);
        statement.bindLong(7, entity.planTimeYear);
        statement.bindLong(8, entity.finishedTime);
        if (entity.finishDate == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.finishDate);
        }
      }
    };
  }

  @Override
  public void insertRecords(final MaintenanceRecord... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintenanceRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MaintenanceRecord> getMaintenanceRecords(final String deviceNo, final int index,
      final int count) {
    final String _sql = "SELECT * FROM MaintenanceRecord WHERE deviceNo=? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPlanTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeHalf");
      final int _cursorIndexOfPlanTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeMonth");
      final int _cursorIndexOfPlanTimeQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeQuarter");
      final int _cursorIndexOfPlanTimeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeYear");
      final int _cursorIndexOfFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedTime");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final List<MaintenanceRecord> _result = new ArrayList<MaintenanceRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MaintenanceRecord _item;
        _item = new MaintenanceRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        _item.planTimeHalf = _cursor.getLong(_cursorIndexOfPlanTimeHalf);
        _item.planTimeMonth = _cursor.getLong(_cursorIndexOfPlanTimeMonth);
        _item.planTimeQuarter = _cursor.getLong(_cursorIndexOfPlanTimeQuarter);
        _item.planTimeYear = _cursor.getLong(_cursorIndexOfPlanTimeYear);
        _item.finishedTime = _cursor.getLong(_cursorIndexOfFinishedTime);
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _item.finishDate = null;
        } else {
          _item.finishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaintenanceRecord> getMaintenanceRecords(final int index, final int count) {
    final String _sql = "SELECT * FROM MaintenanceRecord LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPlanTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeHalf");
      final int _cursorIndexOfPlanTimeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeMonth");
      final int _cursorIndexOfPlanTimeQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeQuarter");
      final int _cursorIndexOfPlanTimeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "planTimeYear");
      final int _cursorIndexOfFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedTime");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final List<MaintenanceRecord> _result = new ArrayList<MaintenanceRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MaintenanceRecord _item;
        _item = new MaintenanceRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        _item.planTimeHalf = _cursor.getLong(_cursorIndexOfPlanTimeHalf);
        _item.planTimeMonth = _cursor.getLong(_cursorIndexOfPlanTimeMonth);
        _item.planTimeQuarter = _cursor.getLong(_cursorIndexOfPlanTimeQuarter);
        _item.planTimeYear = _cursor.getLong(_cursorIndexOfPlanTimeYear);
        _item.finishedTime = _cursor.getLong(_cursorIndexOfFinishedTime);
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _item.finishDate = null;
        } else {
          _item.finishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countMaintenanceRecords() {
    final String _sql = "SELECT COUNT(*) FROM MaintenanceRecord ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countMaintenanceRecordsRange(final String startDate, final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM MaintenanceRecord WHERE (finishDate>=? AND finishDate<=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
