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
import com.ralrivex.weixiubiji.model.RepairStep;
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
public final class RepairStepDao_Impl implements RepairStepDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RepairStep> __insertionAdapterOfRepairStep;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStep;

  public RepairStepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepairStep = new EntityInsertionAdapter<RepairStep>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `RepairStep` (`id`,`deviceId`,`imgPath`,`content`,`imgbitbz`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RepairStep entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.deviceId);
        if (entity.imgPath == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.imgPath);
        }
        if (entity.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.content);
        }
        if (entity.imgbitbz == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, entity.imgbitbz);
        }
      }
    };
    this.__preparedStmtOfDeleteStep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RepairStep WHERE deviceId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertStep(final RepairStep... steps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepairStep.insert(steps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStep(final long deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStep.acquire();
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
      __preparedStmtOfDeleteStep.release(_stmt);
    }
  }

  @Override
  public List<RepairStep> getMyRepairStep(final long deviceId) {
    final String _sql = "SELECT * FROM RepairStep WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgbitbz = CursorUtil.getColumnIndexOrThrow(_cursor, "imgbitbz");
      final List<RepairStep> _result = new ArrayList<RepairStep>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RepairStep _item;
        _item = new RepairStep();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _item.imgPath = null;
        } else {
          _item.imgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfImgbitbz)) {
          _item.imgbitbz = null;
        } else {
          _item.imgbitbz = _cursor.getBlob(_cursorIndexOfImgbitbz);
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
  public RepairStep getMyLastRepairStep(final long deviceId) {
    final String _sql = "SELECT * FROM RepairStep WHERE deviceId=? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgbitbz = CursorUtil.getColumnIndexOrThrow(_cursor, "imgbitbz");
      final RepairStep _result;
      if (_cursor.moveToFirst()) {
        _result = new RepairStep();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _result.imgPath = null;
        } else {
          _result.imgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfImgbitbz)) {
          _result.imgbitbz = null;
        } else {
          _result.imgbitbz = _cursor.getBlob(_cursorIndexOfImgbitbz);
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
