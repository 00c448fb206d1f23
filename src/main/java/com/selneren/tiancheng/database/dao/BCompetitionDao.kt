/*
 * A Room DAO for the championship approval table. It has the same merge-then-update-or-insert
 * helper as the non-championship DAO, but keys the lookup on the authentication type alone. The
 * lookup, the reflective copy of non-null fields and the final write run in sequence on the
 * calling thread.
 */
package com.selneren.tiancheng.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selneren.tiancheng.bean.marathon.BCompetition
import kotlinx.coroutines.runBlocking

/**
 * “冠军赛审批项目”信息表DAO层
 */
@Dao
interface BCompetitionDao {
    // 增
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(bCompetition: BCompetition)

    /**
     * authenticationType can be null here. In SQL, "= NULL" is never true, so a null type never
     * finds a row and always falls through to insert. Two calls with a null type therefore try to
     * add two rows.
     */
    fun insertBCompetition(bCompetition: BCompetition) {
        //根据认证信息类型查询表中是否存在对应数据
        //存在则更新数据，不存在则插入数据
        val eventsB: BCompetition? = runBlocking {
            queryByAuthenticationType(bCompetition.authenticationType)
        }
        if (eventsB != null) {
            //获取新数据的所有字段
            val fields = BCompetition::class.java.declaredFields
            // Only non-null values are copied, so stored columns survive when the input leaves
            // them null.
            for (field in fields) {
                field.isAccessible = true // 确保可以访问私有字段
                val value = field[bCompetition] // 获取字段值
                if (value != null) {
                    field[eventsB] = value
                }
            }
        }
        runBlocking {
            // insert uses ABORT, so a new row whose primary key already exists fails with a
            // constraint exception.
            if (eventsB != null) updateAll(eventsB) else insert(bCompetition)
        }
    }

    // 删
    @Delete
    fun delete(bCompetition: BCompetition)

    @Delete
    fun deleteAll(vararg bCompetitions: BCompetition)

    // 改
    @Update
    fun updateAll(vararg bCompetitions: BCompetition)

    /**
     * Room returns the first row when several share a type and null when none match.
     */
    @Query("SELECT * FROM BCompetition WHERE authenticationType = :authenticationType")
    fun queryByAuthenticationType(authenticationType: Int?): BCompetition?

}
