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
import com.ralrivex.weixiubiji.model.Spares;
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
public final class SparesDao_Impl implements SparesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Spares> __insertionAdapterOfSpares;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSparesById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpares;

  public SparesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpares = new EntityInsertionAdapter<Spares>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Spares` (`id`,`deviceModel`,`name`,`brand`,`model`,`partNo`,`purpose`,`img`,`imgbit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Spares entity) {
        statement.bindLong(1, entity.id);
        if (entity.deviceModel == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.deviceModel);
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
        if (entity.partNo == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.partNo);
        }
        if (entity.purpose == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.purpose);
        }
        if (entity.img == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.img);
        }
        if (entity.imgbit == null) {
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, entity.imgbit);
        }
      }
    };
    this.__preparedStmtOfUpdateSparesById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Spares  SET name = ?, brand = ?, model = ?, deviceModel = ?,partNo = ?, purpose = ?, imgbit = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpares = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Spares WHERE id =?;";
        return _query;
      }
    };
  }

  @Override
  public void insertSpares(final Spares... spares) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpares.insert(spares);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSparesById(final Long id, final String name, final String brand,
      final String model, final String deviceModel, final String partNo, final String purpose,
      final byte[] imgbit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSparesById.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (brand == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brand);
    }
    _argIndex = 3;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 4;
    if (deviceModel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceModel);
    }
    _argIndex = 5;
    if (partNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partNo);
    }
    _argIndex = 6;
    if (purpose == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purpose);
    }
    _argIndex = 7;
    if (imgbit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, imgbit);
    }
    _argIndex = 8;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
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
      __preparedStmtOfUpdateSparesById.release(_stmt);
    }
  }

  @Override
  public int deleteSpares(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpares.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSpares.release(_stmt);
    }
  }

  @Override
  public long countSpares() {
    final String _sql = "SELECT COUNT(*) FROM Spares";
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
  public List<Spares> getSpares() {
    final String _sql = "SELECT * FROM Spares";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfImgbit = CursorUtil.getColumnIndexOrThrow(_cursor, "imgbit");
      final List<Spares> _result = new ArrayList<Spares>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Spares _item;
        _item = new Spares();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _item.purpose = null;
        } else {
          _item.purpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.img = null;
        } else {
          _item.img = _cursor.getString(_cursorIndexOfImg);
        }
        if (_cursor.isNull(_cursorIndexOfImgbit)) {
          _item.imgbit = null;
        } else {
          _item.imgbit = _cursor.getBlob(_cursorIndexOfImgbit);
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
  public List<Spares> getSpares(final String keys, final int index, final int count) {
    final String _sql = "SELECT * FROM Spares WHERE name LIKE '%' || ? || '%' OR brand LIKE '%' || ? || '%' OR model LIKE '%' || ? || '%' OR deviceModel LIKE '%' || ? || '%' OR purpose LIKE '%' || ? || '%' ORDER BY id DESC LIMIT ? OFFSET ? ";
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
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfImgbit = CursorUtil.getColumnIndexOrThrow(_cursor, "imgbit");
      final List<Spares> _result = new ArrayList<Spares>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Spares _item;
        _item = new Spares();
        _item.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _item.purpose = null;
        } else {
          _item.purpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.img = null;
        } else {
          _item.img = _cursor.getString(_cursorIndexOfImg);
        }
        if (_cursor.isNull(_cursorIndexOfImgbit)) {
          _item.imgbit = null;
        } else {
          _item.imgbit = _cursor.getBlob(_cursorIndexOfImgbit);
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
  public Spares getSparesById(final Long id) {
    final String _sql = "SELECT * FROM Spares WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "partNo");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfImgbit = CursorUtil.getColumnIndexOrThrow(_cursor, "imgbit");
      final Spares _result;
      if (_cursor.moveToFirst()) {
        _result = new Spares();
        _result.id = _cursor.getLong(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _result.purpose = null;
        } else {
          _result.purpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _result.img = null;
        } else {
          _result.img = _cursor.getString(_cursorIndexOfImg);
        }
        if (_cursor.isNull(_cursorIndexOfImgbit)) {
          _result.imgbit = null;
        } else {
          _result.imgbit = _cursor.getBlob(_cursorIndexOfImgbit);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
