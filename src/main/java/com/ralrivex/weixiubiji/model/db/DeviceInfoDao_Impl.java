package com.ralrivex.weixiubiji.model.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrivex.weixiubiji.model.DeviceInfo;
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
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleDeviceInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImgBitByModel;

  public DeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceInfo` (`id`,`number`,`name`,`brand`,`model`,`xitong`,`factoryDate`,`factoryNo`,`producer`,`type`,`voltage`,`position`,`status`,`buyDate`,`upkeepStatus`,`imgBit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceInfo entity) {
        statement.bindLong(1, entity.id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.number);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.brand == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.brand);
        }
        if (entity.model == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.model);
        }
        if (entity.xitong == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.xitong);
        }
        if (entity.factoryDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.factoryDate);
        }
        if (entity.factoryNo == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.factoryNo);
        }
        if (entity.producer == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.producer);
        }
        if (entity.type == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.type);
        }
        if (entity.voltage == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.voltage);
        }
        if (entity.position == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.position);
        }
        if (entity.status == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.status);
        }
        if (entity.buyDate == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.buyDate);
        }
        if (entity.upkeepStatus == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.upkeepStatus);
        }
        if (entity.getImgBit() == null) {
          statement.bindNull(16);
        } else {
          statement.bindBlob(16, entity.getImgBit());
        }
      }
    };
    this.__preparedStmtOfDeleDeviceInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DeviceInfo WHERE number=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImgBitByModel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE DeviceInfo SET imgBit=? WHERE model=?";
        return _query;
      }
    };
  }

  @Override
  public void insertDeviceInfos(final DeviceInfo... deviceInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(deviceInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleDeviceInfo(final String number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleDeviceInfo.acquire();
    int _argIndex = 1;
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleDeviceInfo.release(_stmt);
    }
  }

  @Override
  public void updateImgBitByModel(final byte[] imgBit, final String model) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImgBitByModel.acquire();
    int _argIndex = 1;
    if (imgBit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, imgBit);
    }
    _argIndex = 2;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateImgBitByModel.release(_stmt);
    }
  }

  @Override
  public int hasDeviceInfo(final String number) {
    final String _sql = "SELECT 1 FROM DeviceInfo WHERE number=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countDevice() {
    final String _sql = "SELECT COUNT(*) FROM DeviceInfo";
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
  public List<DeviceInfo> getDeviceInfos() {
    final String _sql = "SELECT * FROM DeviceInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXitong = CursorUtil.getColumnIndexOrThrow(_cursor, "xitong");
      final int _cursorIndexOfFactoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryDate");
      final int _cursorIndexOfFactoryNo = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryNo");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
      final int _cursorIndexOfUpkeepStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upkeepStatus");
      final int _cursorIndexOfImgBit = CursorUtil.getColumnIndexOrThrow(_cursor, "imgBit");
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfXitong)) {
          _item.xitong = null;
        } else {
          _item.xitong = _cursor.getString(_cursorIndexOfXitong);
        }
        if (_cursor.isNull(_cursorIndexOfFactoryDate)) {
          _item.factoryDate = null;
        } else {
          _item.factoryDate = _cursor.getString(_cursorIndexOfFactoryDate);
        }
        if (_cursor.isNull(_cursorIndexOfFactoryNo)) {
          _item.factoryNo = null;
        } else {
          _item.factoryNo = _cursor.getString(_cursorIndexOfFactoryNo);
        }
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _item.producer = null;
        } else {
          _item.producer = _cursor.getString(_cursorIndexOfProducer);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfVoltage)) {
          _item.voltage = null;
        } else {
          _item.voltage = _cursor.getString(_cursorIndexOfVoltage);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _item.position = null;
        } else {
          _item.position = _cursor.getString(_cursorIndexOfPosition);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfBuyDate)) {
          _item.buyDate = null;
        } else {
          _item.buyDate = _cursor.getString(_cursorIndexOfBuyDate);
        }
        if (_cursor.isNull(_cursorIndexOfUpkeepStatus)) {
          _item.upkeepStatus = null;
        } else {
          _item.upkeepStatus = _cursor.getString(_cursorIndexOfUpkeepStatus);
        }
        final byte[] _tmpImgBit;
        if (_cursor.isNull(_cursorIndexOfImgBit)) {
          _tmpImgBit = null;
        } else {
          _tmpImgBit = _cursor.getBlob(_cursorIndexOfImgBit);
        }
        _item.setImgBit(_tmpImgBit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceInfo> getDeviceInfos(final int index, final int count) {
    final String _sql = "SELECT * FROM DeviceInfo LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXitong = CursorUtil.getColumnIndexOrThrow(_cursor, "xitong");
      final int _cursorIndexOfFactoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryDate");
      final int _cursorIndexOfFactoryNo = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryNo");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
      final int _cursorIndexOfUpkeepStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upkeepStatus");
      final int _cursorIndexOfImgBit = CursorUtil.getColumnIndexOrThrow(_cursor, "imgBit");
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfXitong)) {
          _item.xitong = null;
        } else {
          _item.xitong = _cursor.getString(_cursorIndexOfXitong);
        }
        if (_cursor.isNull(_cursorIndexOfFactoryDate)) {
          _item.factoryDate = null;
        } else {
          _item.factoryDate = _cursor.getString(_cursorIndexOfFactoryDate);
        }
        if (_cursor.isNull(_cursorIndexOfFactoryNo)) {
          _item.factoryNo = null;
        } else {
          _item.factoryNo = _cursor.getString(_cursorIndexOfFactoryNo);
        }
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _item.producer = null;
        } else {
          _item.producer = _cursor.getString(_cursorIndexOfProducer);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfVoltage)) {
          _item.voltage = null;
        } else {
          _item.voltage = _cursor.getString(_cursorIndexOfVoltage);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _item.position = null;
        } else {
          _item.position = _cursor.getString(_cursorIndexOfPosition);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfBuyDate)) {
          _item.buyDate = null;
        } else {
          _item.buyDate = _cursor.getString(_cursorIndexOfBuyDate);
        }
        if (_cursor.isNull(_cursorIndexOfUpkeepStatus)) {
          _item.upkeepStatus = null;
        } else {
          _item.upkeepStatus = _cursor.getString(_cursorIndexOfUpkeepStatus);
        }
        final byte[] _tmpImgBit;
        if (_cursor.isNull(_cursorIndexOfImgBit)) {
          _tmpImgBit = null;
        } else {
          _tmpImgBit = _cursor.getBlob(_cursorIndexOfImgBit);
        }
        _item.setImgBit(_tmpImgBit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceInfo> getDeviceInfos(final String keys, final int index, final int count) {
    final String _sql = "SELECT * FROM DeviceInfo WHERE number LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' OR brand LIKE '%' || ? || '%' OR model LIKE '%' || ? || '%' OR position LIKE '%' || ? || '%' LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXitong = CursorUtil.getColumnIndexOrThrow(_cursor, "xitong");
      final int _cursorIndexOfFactoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryDate");
      final int _cursorIndexOfFactoryNo = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryNo");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
      final int _cursorIndexOfUpkeepStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upkeepStatus");
      final int _cursorIndexOfImgBit = CursorUtil.getColumnIndexOrThrow(_cursor, "imgBit");
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfXitong)) {
          _item.xitong = null;
        } else {
          _item.xitong = _cursor.getString(_cursorIndexOfXitong);
        }
        if (_cursor.isNull(_cursorIndexOfFactoryDate)) {
          _item.factoryDate = null;
        } else {
          _item.factoryDate = _cursor.getString(_cursorIndexOfFactoryDate);
        }
        if (_cursor.isNull(_cursorIndexOfFactoryNo)) {
          _item.factoryNo = null;
        } else {
          _item.factoryNo = _cursor.getString(_cursorIndexOfFactoryNo);
        }
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _item.producer = null;
        } else {
          _item.producer = _cursor.getString(_cursorIndexOfProducer);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfVoltage)) {
          _item.voltage = null;
        } else {
          _item.voltage = _cursor.getString(_cursorIndexOfVoltage);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _item.position = null;
        } else {
          _item.position = _cursor.getString(_cursorIndexOfPosition);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfBuyDate)) {
          _item.buyDate = null;
        } else {
          _item.buyDate = _cursor.getString(_cursorIndexOfBuyDate);
        }
        if (_cursor.isNull(_cursorIndexOfUpkeepStatus)) {
          _item.upkeepStatus = null;
        } else {
          _item.upkeepStatus = _cursor.getString(_cursorIndexOfUpkeepStatus);
        }
        final byte[] _tmpImgBit;
        if (_cursor.isNull(_cursorIndexOfImgBit)) {
          _tmpImgBit = null;
        } else {
          _tmpImgBit = _cursor.getBlob(_cursorIndexOfImgBit);
        }
        _item.setImgBit(_tmpImgBit);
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
