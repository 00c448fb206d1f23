/*
 * Defines the Room database file "TianCheng" at schema version 3 with four entity tables and
 * exposes one DAO accessor per table group. Callers get the database through getInstance or
 * getDatabase, which build it lazily once per process using double-checked locking on a volatile
 * field. Opening an older file runs the registered migrations in order, 1 to 2 and then 2 to 3. A
 * version path with no matching migration falls back to dropping and recreating the tables.
 */
package com.selneren.tiancheng.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.database.dao.ACompetitionDao
import com.selneren.tiancheng.database.dao.BCompetitionDao
import com.selneren.tiancheng.database.dao.BrokerDao
import app.referee.RefereeRepository

/**
 * The version must equal the end of the last migration chain. Raising it without adding a
 * Migration lets the destructive fallback wipe user data. exportSchema = false means Room writes
 * no schema JSON at build time.
 */
@Database(
    version = 3,
    entities = [BCompetition::class, ACompetitionParam::class, BrokerBean::class, RefereeBean::class],
    exportSchema = false
)
/**
 * Room generates the concrete subclass and fills in each abstract accessor, so these methods need
 * no body.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun bCompetitionDao(): BCompetitionDao
    abstract fun aCompetitionDao(): ACompetitionDao
    abstract fun brokerDao(): BrokerDao
    abstract fun statisticsDao(): RefereeRepository

    //只有加锁同步和Volatile才能线程安全（多个线程同时访问时，可以保证线程间的可见性【Java内存模型确保所有线程看到这个变量的值是一致的】）
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Adds six nullable TEXT columns to each application table, and existing rows read NULL in
         * them. SQLite only accepts ADD COLUMN with NOT NULL when a default is given, so the
         * entity fields must stay nullable. Room checks the migrated schema against the entities
         * when it opens the file and throws if a column name or type differs.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the new columns
                database.execSQL("ALTER TABLE ACompetitionParam ADD COLUMN securityRisk TEXT")
                database.execSQL("ALTER TABLE ACompetitionParam ADD COLUMN emergencyTreatment TEXT")
                database.execSQL("ALTER TABLE ACompetitionParam ADD COLUMN epidemicPrevention TEXT")
                database.execSQL("ALTER TABLE ACompetitionParam ADD COLUMN competitionOrganization TEXT")
                database.execSQL("ALTER TABLE ACompetitionParam ADD COLUMN riskAssessment TEXT")
                database.execSQL("ALTER TABLE ACompetitionParam ADD COLUMN approvalDocument TEXT")
                // The same six columns go into BCompetition. The two tables are independent, so
                // the order of these statements does not matter.
                database.execSQL("ALTER TABLE BCompetition ADD COLUMN securityRisk TEXT")
                database.execSQL("ALTER TABLE BCompetition ADD COLUMN emergencyTreatment TEXT")
                database.execSQL("ALTER TABLE BCompetition ADD COLUMN epidemicPrevention TEXT")
                database.execSQL("ALTER TABLE BCompetition ADD COLUMN competitionOrganization TEXT")
                database.execSQL("ALTER TABLE BCompetition ADD COLUMN riskAssessment TEXT")
                database.execSQL("ALTER TABLE BCompetition ADD COLUMN approvalDocument TEXT")
            }
        }

        // Version 3 adds the broker and referee tables; the two application tables keep their rows.
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This DDL must match exactly what Room derives from BrokerBean: column types,
                // nullability and the single primary key userId. Otherwise schema validation fails
                // after migrating. IF NOT EXISTS keeps the statement harmless if the table is
                // already there.
                database.execSQL("CREATE TABLE IF NOT EXISTS `BrokerBean` (`userId` TEXT NOT NULL, `agentId` INTEGER, `address` TEXT, `age` INTEGER, `athleteCountry` TEXT, `cardNo` TEXT, `cardType` INTEGER, `certificateNo` TEXT, `certificateTime` TEXT, `certificateGrantUnit` TEXT, `certificateUnit` TEXT, `createUser` TEXT, `educationDegree` INTEGER, `educationEndTime` TEXT, `educationName` TEXT, `educationStartTime` TEXT, `email` TEXT, `experienceYears` TEXT, `gender` INTEGER, `iaafAgent` INTEGER, `name` TEXT, `nation` TEXT, `nationCh` TEXT, `phone` TEXT, `practiceNature` INTEGER, `workAddress` TEXT, `workExperience` TEXT, `workFax` TEXT, `workMailNo` TEXT, `workPhone` TEXT, `workPost` TEXT, `workUnit` TEXT, `auditStatus` INTEGER, PRIMARY KEY(`userId`))")
                // tcUser is declared NOT NULL, so the entity field must be non-nullable to pass
                // validation. userId is the only key column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RefereeBean` (`userId` TEXT NOT NULL, `auditStatus` INTEGER, `refereeId` INTEGER, `name` TEXT, `phone` TEXT, `cardType` INTEGER, `cardNo` TEXT, `gender` INTEGER, `province` TEXT, `city` TEXT, `level` INTEGER, `certNo` TEXT, `certYears` INTEGER, `certImg` TEXT, `createUser` TEXT, `icon` TEXT, `tcUser` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
            }
        }

        /**
         * Alias, so both entry points share one instance.
         */
        fun getInstance(context: Context): AppDatabase = getDatabase(context)

        fun getDatabase(context: Context): AppDatabase {
            // The volatile field is read once without locking, so calls after the first creation
            // skip the monitor entirely.
            var db = INSTANCE
            if (db == null) {
                // The lock is the companion object itself, so every caller contends on the same
                // monitor.
                synchronized(this) {
                    // applicationContext keeps the singleton from holding an Activity.
                    // allowMainThreadQueries lets the DAOs' blocking calls run on the UI thread
                    // without Room throwing. A thread that waited here reuses the instance the
                    // first one built.
                    db = INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "TianCheng")
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                        .fallbackToDestructiveMigration()
                        .build()
                    // The volatile write publishes a fully built instance, so a thread reading
                    // INSTANCE outside the lock never sees a partially built one.
                    INSTANCE = db
                }
            }
            // Returns the local copy, so INSTANCE is read only once on the fast path. Either branch
            // above has set it.
            return db!!
        }
    }

}
