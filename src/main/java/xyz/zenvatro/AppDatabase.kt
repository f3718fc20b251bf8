/*
 * Room database whose companion opens a new instance, stored under the given name, on each
 * createDataBase call; nothing is cached, so callers keep the instance.
 */
package xyz.zenvatro

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    companion object {

        fun createDataBase(applicationContext: Context, name: String): AppDatabase {
                val instance = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java, name
                )
                    .build()
            return instance
        }
    }
}
