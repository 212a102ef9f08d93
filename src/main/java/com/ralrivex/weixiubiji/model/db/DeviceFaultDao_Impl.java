package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrivex.weixiubiji.model.DeviceFault;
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
public final class DeviceFaultDao_Impl implements DeviceFaultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceFault> __insertionAdapterOfDeviceFault;

  private final EntityDeletionOrUpdateAdapter<DeviceFault> __deletionAdapterOfDeviceFault;

  private final SharedSQLiteStatement __preparedStmtOfDeletewxd;

  public DeviceFaultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceFault = new EntityInsertionAdapter<DeviceFault>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceFault` (`id`,`deviceId1`,`number`,`name`,`brand`,`model`,`fault`,`repairDate`,`finishDate`,`faultyStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceFault entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.deviceId1);
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.number);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.brand == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.brand);
        }
        if (entity.model == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.model);
        }
        if (entity.fault == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.fault);
        }
        if (entity.repairDate == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.repairDate);
        }
        if (entity.finishDate == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.finishDate);
        }
        statement.bindLong(10, entity.faultyStatus);
      }
    };
    this.__deletionAdapterOfDeviceFault = new EntityDeletionOrUpdateAdapter<DeviceFault>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DeviceFault` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceFault entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__preparedStmtOfDeletewxd = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DeviceFault WHERE Id=? ";
        return _query;
      }
    };
  }

  @Override
  public void insertDeviceFault(final DeviceFault... deviceFaults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceFault.insert(deviceFaults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceFault(final DeviceFault... deviceFaults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceFault.handleMultiple(deviceFaults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletewxd(final long deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletewxd.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletewxd.release(_stmt);
    }
  }

  @Override
  public List<DeviceFault> getFaultyDevice(final int index, final int count) {
    final String _sql = "SELECT * FROM DeviceFault WHERE faultyStatus=1 LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfFault = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
      final int _cursorIndexOfRepairDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repairDate");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfFaultyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faultyStatus");
      final List<DeviceFault> _result = new ArrayList<DeviceFault>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceFault _item;
        _item = new DeviceFault();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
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
        if (_cursor.isNull(_cursorIndexOfFault)) {
          _item.fault = null;
        } else {
          _item.fault = _cursor.getString(_cursorIndexOfFault);
        }
        if (_cursor.isNull(_cursorIndexOfRepairDate)) {
          _item.repairDate = null;
        } else {
          _item.repairDate = _cursor.getString(_cursorIndexOfRepairDate);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _item.finishDate = null;
        } else {
          _item.finishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _item.faultyStatus = _cursor.getInt(_cursorIndexOfFaultyStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countFaultyDevice() {
    final String _sql = "SELECT COUNT(*) FROM DeviceFault WHERE faultyStatus=1";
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
  public long countFaultyDeviceFinished() {
    final String _sql = "SELECT COUNT(*) FROM DeviceFault WHERE faultyStatus=2";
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
  public List<DeviceFault> getFaultyDeviceFinished(final int index, final int count) {
    final String _sql = "SELECT * FROM DeviceFault WHERE faultyStatus=2 order by finishDate desc LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfFault = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
      final int _cursorIndexOfRepairDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repairDate");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfFaultyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faultyStatus");
      final List<DeviceFault> _result = new ArrayList<DeviceFault>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceFault _item;
        _item = new DeviceFault();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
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
        if (_cursor.isNull(_cursorIndexOfFault)) {
          _item.fault = null;
        } else {
          _item.fault = _cursor.getString(_cursorIndexOfFault);
        }
        if (_cursor.isNull(_cursorIndexOfRepairDate)) {
          _item.repairDate = null;
        } else {
          _item.repairDate = _cursor.getString(_cursorIndexOfRepairDate);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _item.finishDate = null;
        } else {
          _item.finishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _item.faultyStatus = _cursor.getInt(_cursorIndexOfFaultyStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceFault> getFaultyDeviceFinished(final String deviceNo, final int index,
      final int count) {
    final String _sql = "SELECT * FROM DeviceFault WHERE faultyStatus=2 AND number=? LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfFault = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
      final int _cursorIndexOfRepairDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repairDate");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfFaultyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faultyStatus");
      final List<DeviceFault> _result = new ArrayList<DeviceFault>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceFault _item;
        _item = new DeviceFault();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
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
        if (_cursor.isNull(_cursorIndexOfFault)) {
          _item.fault = null;
        } else {
          _item.fault = _cursor.getString(_cursorIndexOfFault);
        }
        if (_cursor.isNull(_cursorIndexOfRepairDate)) {
          _item.repairDate = null;
        } else {
          _item.repairDate = _cursor.getString(_cursorIndexOfRepairDate);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _item.finishDate = null;
        } else {
          _item.finishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _item.faultyStatus = _cursor.getInt(_cursorIndexOfFaultyStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countFinishedRange(final String startDate, final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM DeviceFault WHERE faultyStatus=2 AND (finishDate>=? AND finishDate<=?)";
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

  @Override
  public List<DeviceFault> getFaultyDeviceFinisheds(final String keys, final int index,
      final int count) {
    final String _sql = "SELECT * FROM DeviceFault WHERE faultyStatus=2 AND (name LIKE '%' || ? || '%' OR brand LIKE '%' || ? || '%' OR model LIKE '%' || ? || '%' OR fault LIKE '%' || ? || '%' OR number LIKE '%' || ? || '%') order by repairDate desc LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    _argIndex = 2;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    _argIndex = 3;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    _argIndex = 4;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    _argIndex = 5;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, count);
    _argIndex = 7;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfFault = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
      final int _cursorIndexOfRepairDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repairDate");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfFaultyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faultyStatus");
      final List<DeviceFault> _result = new ArrayList<DeviceFault>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceFault _item;
        _item = new DeviceFault();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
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
        if (_cursor.isNull(_cursorIndexOfFault)) {
          _item.fault = null;
        } else {
          _item.fault = _cursor.getString(_cursorIndexOfFault);
        }
        if (_cursor.isNull(_cursorIndexOfRepairDate)) {
          _item.repairDate = null;
        } else {
          _item.repairDate = _cursor.getString(_cursorIndexOfRepairDate);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _item.finishDate = null;
        } else {
          _item.finishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _item.faultyStatus = _cursor.getInt(_cursorIndexOfFaultyStatus);
        _result.add(_item);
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
