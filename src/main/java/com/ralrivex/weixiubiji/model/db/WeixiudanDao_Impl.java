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
import com.ralrivex.weixiubiji.model.Weixiudan;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeixiudanDao_Impl implements WeixiudanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Weixiudan> __insertionAdapterOfWeixiudan;

  private final EntityDeletionOrUpdateAdapter<Weixiudan> __deletionAdapterOfWeixiudan;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusAndSetFinishDateById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public WeixiudanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeixiudan = new EntityInsertionAdapter<Weixiudan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Weixiudan` (`id`,`deviceId1`,`number`,`model`,`xiaciDate`,`baoyangzhouqi1`,`baoyangneirong1`,`finishDate1`,`baoyangStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Weixiudan entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.deviceId1);
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.number);
        }
        if (entity.model == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.model);
        }
        if (entity.xiaciDate == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.xiaciDate);
        }
        if (entity.baoyangzhouqi1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.baoyangzhouqi1);
        }
        if (entity.baoyangneirong1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.baoyangneirong1);
        }
        if (entity.finishDate1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.finishDate1);
        }
        statement.bindLong(9, entity.baoyangStatus);
      }
    };
    this.__deletionAdapterOfWeixiudan = new EntityDeletionOrUpdateAdapter<Weixiudan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Weixiudan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Weixiudan entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__preparedStmtOfUpdateStatusAndSetFinishDateById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Weixiudan SET baoyangStatus = 1, finishDate1 = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Weixiudan WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertWeixiudan(final Weixiudan... weixiudanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeixiudan.insert(weixiudanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWeixiudan(final Weixiudan... weixiudanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeixiudan.handleMultiple(weixiudanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatusAndSetFinishDateById(final long weixiudanId, final String finishDate1) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusAndSetFinishDateById.acquire();
    int _argIndex = 1;
    if (finishDate1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, finishDate1);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, weixiudanId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatusAndSetFinishDateById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long weixiudanId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, weixiudanId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Weixiudan getWeixiudanById(final long weixiudanId) {
    final String _sql = "SELECT * FROM Weixiudan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, weixiudanId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final Weixiudan _result;
      if (_cursor.moveToFirst()) {
        _result = new Weixiudan();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _result.model = null;
        } else {
          _result.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _result.xiaciDate = null;
        } else {
          _result.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _result.baoyangzhouqi1 = null;
        } else {
          _result.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _result.baoyangneirong1 = null;
        } else {
          _result.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _result.finishDate1 = null;
        } else {
          _result.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _result.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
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
  public List<Weixiudan> getUnfinishedWeixiudan(final int index, final int count) {
    final String _sql = "SELECT * FROM Weixiudan WHERE baoyangStatus=0 LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final List<Weixiudan> _result = new ArrayList<Weixiudan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weixiudan _item;
        _item = new Weixiudan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _item.xiaciDate = null;
        } else {
          _item.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _item.baoyangzhouqi1 = null;
        } else {
          _item.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _item.baoyangneirong1 = null;
        } else {
          _item.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _item.finishDate1 = null;
        } else {
          _item.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _item.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Weixiudan> getFinishedWeixiudan(final int index, final int count) {
    final String _sql = "SELECT * FROM Weixiudan WHERE baoyangStatus=1 LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final List<Weixiudan> _result = new ArrayList<Weixiudan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weixiudan _item;
        _item = new Weixiudan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _item.xiaciDate = null;
        } else {
          _item.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _item.baoyangzhouqi1 = null;
        } else {
          _item.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _item.baoyangneirong1 = null;
        } else {
          _item.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _item.finishDate1 = null;
        } else {
          _item.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _item.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countUnfinishedWeixiudan(final long curTime) {
    final String _sql = "SELECT COUNT(*) FROM Weixiudan WHERE baoyangStatus=0 AND xiaciDate-? < 86400000 * 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, curTime);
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
  public long countFinishedWeixiudan() {
    final String _sql = "SELECT COUNT(*) FROM Weixiudan WHERE baoyangStatus=1";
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
  public long countFinishedRange(final String startDate, final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM Weixiudan WHERE baoyangStatus=1 AND (finishDate1>=? AND finishDate1<=?)";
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
  public long countMaintenanceRecordsRange(final String startDate, final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM Weixiudan WHERE (finishDate1>=? AND finishDate1<=?)";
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
  public List<Weixiudan> searchByKeysAndStatus1(final String keys, final int index,
      final int count) {
    final String _sql = "SELECT * FROM Weixiudan WHERE number LIKE '%' || ? || '%'  AND baoyangStatus = 1 ORDER BY CASE WHEN id IN (SELECT MAX(id) FROM Weixiudan) THEN 0 ELSE 1 END, id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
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
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final List<Weixiudan> _result = new ArrayList<Weixiudan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weixiudan _item;
        _item = new Weixiudan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _item.xiaciDate = null;
        } else {
          _item.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _item.baoyangzhouqi1 = null;
        } else {
          _item.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _item.baoyangneirong1 = null;
        } else {
          _item.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _item.finishDate1 = null;
        } else {
          _item.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _item.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Weixiudan> getJihuaWeixiudanByDeviceNo(final String keys, final int index,
      final int count) {
    final String _sql = "SELECT * FROM Weixiudan WHERE baoyangStatus = 0  AND number LIKE '%' || ? || '%' LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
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
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final List<Weixiudan> _result = new ArrayList<Weixiudan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weixiudan _item;
        _item = new Weixiudan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _item.xiaciDate = null;
        } else {
          _item.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _item.baoyangzhouqi1 = null;
        } else {
          _item.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _item.baoyangneirong1 = null;
        } else {
          _item.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _item.finishDate1 = null;
        } else {
          _item.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _item.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Weixiudan> getdaichuliWeixiudanByDeviceNo(final String keys, final long curTime,
      final int index, final int count) {
    final String _sql = "SELECT * FROM Weixiudan WHERE baoyangStatus = 0  AND xiaciDate-? < 86400000 * 30 AND number LIKE '%' || ? || '%' LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 2;
    if (keys == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keys);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    _argIndex = 4;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId1");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final List<Weixiudan> _result = new ArrayList<Weixiudan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weixiudan _item;
        _item = new Weixiudan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _item.xiaciDate = null;
        } else {
          _item.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _item.baoyangzhouqi1 = null;
        } else {
          _item.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _item.baoyangneirong1 = null;
        } else {
          _item.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _item.finishDate1 = null;
        } else {
          _item.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _item.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Weixiudan> getFinishedWeixiudanByDeviceNo(final Long deviceNo, final int index,
      final int count) {
    final String _sql = "SELECT * FROM Weixiudan WHERE baoyangStatus=1 AND deviceId1=? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deviceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, deviceNo);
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
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfXiaciDate = CursorUtil.getColumnIndexOrThrow(_cursor, "xiaciDate");
      final int _cursorIndexOfBaoyangzhouqi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangzhouqi1");
      final int _cursorIndexOfBaoyangneirong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangneirong1");
      final int _cursorIndexOfFinishDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate1");
      final int _cursorIndexOfBaoyangStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "baoyangStatus");
      final List<Weixiudan> _result = new ArrayList<Weixiudan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weixiudan _item;
        _item = new Weixiudan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId1 = _cursor.getLong(_cursorIndexOfDeviceId1);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfXiaciDate)) {
          _item.xiaciDate = null;
        } else {
          _item.xiaciDate = _cursor.getLong(_cursorIndexOfXiaciDate);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangzhouqi1)) {
          _item.baoyangzhouqi1 = null;
        } else {
          _item.baoyangzhouqi1 = _cursor.getString(_cursorIndexOfBaoyangzhouqi1);
        }
        if (_cursor.isNull(_cursorIndexOfBaoyangneirong1)) {
          _item.baoyangneirong1 = null;
        } else {
          _item.baoyangneirong1 = _cursor.getString(_cursorIndexOfBaoyangneirong1);
        }
        if (_cursor.isNull(_cursorIndexOfFinishDate1)) {
          _item.finishDate1 = null;
        } else {
          _item.finishDate1 = _cursor.getString(_cursorIndexOfFinishDate1);
        }
        _item.baoyangStatus = _cursor.getInt(_cursorIndexOfBaoyangStatus);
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
