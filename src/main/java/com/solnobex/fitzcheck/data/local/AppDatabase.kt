/*
 * Room database of Position rows at schema version 4; Converters store the list columns, and
 * PositionDao() is its only accessor.
 */
package com.solnobex.fitzcheck.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.solnobex.fitzcheck.data.local.dao.PositionDao
import com.solnobex.fitzcheck.data.model.Position

@Database(entities = [Position::class], version = 4)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun PositionDao(): PositionDao
}
