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
import com.ralrivex.weixiubiji.model.Pdfwendang;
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
public final class PdfwendangDao_Impl implements PdfwendangDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pdfwendang> __insertionAdapterOfPdfwendang;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PdfwendangDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPdfwendang = new EntityInsertionAdapter<Pdfwendang>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Pdfwendang` (`id`,`model`,`name1`,`pate1`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Pdfwendang entity) {
        statement.bindLong(1, entity.id);
        if (entity.model == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.model);
        }
        if (entity.name1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name1);
        }
        if (entity.pate1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.pate1);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Pdfwendang WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pdfwendang... pdfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPdfwendang.insert(pdfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public List<Pdfwendang> getPdfwendangByModel(final String model, final int index,
      final int count) {
    final String _sql = "SELECT * FROM Pdfwendang WHERE model=? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
      final int _cursorIndexOfPate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pate1");
      final List<Pdfwendang> _result = new ArrayList<Pdfwendang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pdfwendang _item;
        _item = new Pdfwendang();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfName1)) {
          _item.name1 = null;
        } else {
          _item.name1 = _cursor.getString(_cursorIndexOfName1);
        }
        if (_cursor.isNull(_cursorIndexOfPate1)) {
          _item.pate1 = null;
        } else {
          _item.pate1 = _cursor.getString(_cursorIndexOfPate1);
        }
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
