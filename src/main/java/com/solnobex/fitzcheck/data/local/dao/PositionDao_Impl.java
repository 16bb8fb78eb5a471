/*
 * Reads and writes Position rows for a Room database. It maps each Position field to a column,
 * converting the menu list through Converters and each Boolean flag to 1, 0 or NULL. insert
 * replaces any row with the same key. delete removes by positionId through one reusable statement.
 * getPosition maps the first matching row back to a Position, or returns null.
 */
package com.solnobex.fitzcheck.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnobex.fitzcheck.data.local.Converters;
import com.solnobex.fitzcheck.data.model.Position;

@SuppressWarnings("unchecked")
public final class PositionDao_Impl implements PositionDao {
  private final RoomDatabase __db;

  /**
   * Binds a Position into the six placeholders of INSERT OR REPLACE, so inserting an existing
   * positionId overwrites that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPosition;

  /**
   * Turns the menu list into one TEXT column and back again.
   */
  private final Converters __converters = new Converters();

  /**
   * One compiled delete statement, borrowed with acquire and handed back with release on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new EntityInsertionAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Position`(`positionId`,`name`,`menu`,`can_change_day`,`can_sign`,`can_check`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        if (value.getPositionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPositionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // A null menu becomes a null string and is stored as NULL.
        _tmp = __converters.fromArrayList(value.getMenu());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCan_change_day() == null) {
          _tmp_1 = null;
        } else {
          // A Boolean is stored as 1 or 0, and null stays NULL, so all three states survive. For
          // example, Boolean.TRUE binds 1.
          _tmp_1 = value.getCan_change_day() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCan_sign() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCan_sign() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCan_check() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCan_check() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Position where positionId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Position position) {
    // The single insert runs in its own transaction and is committed only if no exception occurs.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int positionId) {
    // Only this acquire and the release in the finally block touch the shared statement, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder, the positionId in the where clause.
      _stmt.bindLong(_argIndex, positionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Position getPosition(int positionId) {
    final String _sql = "select * from Position where positionId=?";
    // Borrows a pooled query object sized for one argument. It goes back to the pool through
    // release at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, positionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looks up each column index by name once. A missing column throws IllegalArgumentException
      // instead of reading the wrong slot.
      final int _cursorIndexOfPositionId = _cursor.getColumnIndexOrThrow("positionId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMenu = _cursor.getColumnIndexOrThrow("menu");
      final int _cursorIndexOfCanChangeDay = _cursor.getColumnIndexOrThrow("can_change_day");
      final int _cursorIndexOfCanSign = _cursor.getColumnIndexOrThrow("can_sign");
      final int _cursorIndexOfCanCheck = _cursor.getColumnIndexOrThrow("can_check");
      final Position _result;
      // Only the first row is read. positionId is the primary key, so at most one row matches. No
      // match gives null.
      if(_cursor.moveToFirst()) {
        _result = new Position();
        final Integer _tmpPositionId;
        if (_cursor.isNull(_cursorIndexOfPositionId)) {
          _tmpPositionId = null;
        } else {
          _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
        }
        _result.setPositionId(_tmpPositionId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMenu);
        // A null menu column is passed to Converters.fromString as null.
        _result.setMenu(__converters.fromString(_tmp));
        final Boolean _tmpCan_change_day;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanChangeDay)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanChangeDay);
        }
        // Any non-zero integer reads as true and NULL reads as null. For example, a stored 2 gives
        // true and a stored 0 gives false.
        _tmpCan_change_day = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setCan_change_day(_tmpCan_change_day);
        final Boolean _tmpCan_sign;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanSign)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanSign);
        }
        _tmpCan_sign = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setCan_sign(_tmpCan_sign);
        final Boolean _tmpCan_check;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanCheck)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanCheck);
        }
        _tmpCan_check = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setCan_check(_tmpCan_check);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
