/*
 * Room converters that store an ArrayList<String> column as JSON text through Gson and read it
 * back; a null value passes through both ways as null.
 */
package com.solnobex.fitzcheck.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun fromString(value: String?): ArrayList<String>? {
        return value?.let { Gson().fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) }
    }
}
