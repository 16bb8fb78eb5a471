/*
 * Room database over one Position table at schema version 4. createOpenHelper wires table
 * creation, dropping, post-migration checks and callback dispatch into a RoomOpenHelper, and the
 * configured SQLite factory opens it. The invalidation tracker watches the same table.
 * clearAllTables empties it off the main thread. PositionDao lazily builds one DAO that every
 * caller shares.
 */
package com.solnobex.fitzcheck.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnobex.fitzcheck.data.local.dao.PositionDao;
import com.solnobex.fitzcheck.data.local.dao.PositionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so a DAO published by one thread in PositionDao is fully visible to others reading it
   * without the lock.
   */
  private volatile PositionDao _positionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version. The identity hash passed below must match the one written into
    // room_master_table, so Room can detect a database built for a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Position` (`positionId` INTEGER NOT NULL, `name` TEXT, `menu` TEXT, `can_change_day` INTEGER, `can_sign` INTEGER, `can_check` INTEGER, PRIMARY KEY(`positionId`))");
        // Room's bookkeeping table. Row id 42 stores the identity hash checked when the database
        // is opened again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6fe1966a935afd6142a9c7f94a6424c9\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Position`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, hence the guard before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of Position: positionId is the only non-null column and the
        // only primary key part, at position 1, with no foreign keys or indices. It then compares
        // that with what SQLite reports.
        final HashMap<String, TableInfo.Column> _columnsPosition = new HashMap<String, TableInfo.Column>(6);
        _columnsPosition.put("positionId", new TableInfo.Column("positionId", "INTEGER", true, 1));
        _columnsPosition.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPosition.put("menu", new TableInfo.Column("menu", "TEXT", false, 0));
        _columnsPosition.put("can_change_day", new TableInfo.Column("can_change_day", "INTEGER", false, 0));
        _columnsPosition.put("can_sign", new TableInfo.Column("can_sign", "INTEGER", false, 0));
        _columnsPosition.put("can_check", new TableInfo.Column("can_check", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosition = new TableInfo("Position", _columnsPosition, _foreignKeysPosition, _indicesPosition);
        final TableInfo _existingPosition = TableInfo.read(_db, "Position");
        // Any difference in columns, types, nullability or keys stops the open with both shapes in
        // the message rather than running on a mismatched table.
        if (! _infoPosition.equals(_existingPosition)) {
          throw new IllegalStateException("Migration didn't properly handle Position(com.solnobex.fitzcheck.data.model.Position).\n"
                  + " Expected:\n" + _infoPosition + "\n"
                  + " Found:\n" + _existingPosition);
        }
      }
    }, "6fe1966a935afd6142a9c7f94a6424c9", "e85350fe88c4f0e975b9a7dc5f898791");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every table whose changes should notify observers, here only Position.
    return new InvalidationTracker(this, "Position");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Position`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends, so the deletion reaches the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped if an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PositionDao PositionDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check stops two threads from both creating one.
    if (_positionDao != null) {
      return _positionDao;
    } else {
      synchronized(this) {
        if(_positionDao == null) {
          _positionDao = new PositionDao_Impl(this);
        }
        return _positionDao;
      }
    }
  }
}
