/*
 * Application subclass that, at startup, stores itself, an AppPreferences object and a Room
 * database in companion fields, so other code can reach them statically once onCreate has run.
 */
package com.solnobex.fitzcheck

import android.app.Application
import androidx.room.Room
import com.solnobex.fitzcheck.data.local.AppDatabase
import com.solnobex.fitzcheck.helpers.AppPreferences
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksFragment

class App : Application() {
    companion object {
        lateinit var instance: App private set
        lateinit var db: AppDatabase
        lateinit var preferences: AppPreferences
        lateinit var maintenanceTasksFragment: MaintenanceTasksFragment
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        preferences = AppPreferences(applicationContext)
        // fallbackToDestructiveMigration lets Room drop and rebuild the tables when the schema
        // version changes and no migration exists, which loses stored rows.
        db = Room.databaseBuilder(
            instance, AppDatabase::class.java, "fitz-operaciones-database.db"
        ).fallbackToDestructiveMigration().build()

    }
}
