/*
 * Room access to the Position table: insert replaces any row with the same positionId, delete
 * removes the row with that id, and getPosition reads it back.
 */
package com.solnobex.fitzcheck.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnobex.fitzcheck.data.model.Position

@Dao
interface PositionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(position: Position)

    @Query("delete from Position where positionId=:positionId")
    fun delete(positionId: Int)

    @Query("select * from Position where positionId=:positionId")
    fun getPosition(positionId: Int): Position
}
