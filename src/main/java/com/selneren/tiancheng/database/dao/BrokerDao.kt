/*
 * Reads and writes broker rows through Room by userId; insertBroker looks a row up first, then
 * either merges the new values into it and updates, or inserts.
 */
package com.selneren.tiancheng.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.selneren.tiancheng.bean.marathon.BrokerBean
import kotlinx.coroutines.runBlocking

@Dao
interface BrokerDao {

    @Insert
    fun insertBrokers(brokerBean: BrokerBean)

    @Update
    fun updateBrokers(vararg brokerBeans: BrokerBean)

    @Query("select * from broker where userId = :userId")
    fun findBrokerByUserId(userId: String): BrokerBean?

    // Merges the non-null fields into the stored broker if one exists, otherwise inserts it
    fun insertBroker(brokerBean: BrokerBean) = runBlocking {
        val searchBrokerBean = findBrokerByUserId(brokerBean.userId)
        if(searchBrokerBean != null){
            // declaredFields lists every field declared on BrokerBean itself, private backing
            // fields included, so each needs setAccessible before reading.
            val fields = BrokerBean::class.java.declaredFields
            for(field in fields){
                field.isAccessible=true
                val value = field.get(brokerBean)
                // A null in the incoming bean keeps the stored value, so partial beans update only
                // their set fields.
                if(value != null) field.set(searchBrokerBean,field.get(brokerBean))
            }
        }
        if(searchBrokerBean != null) updateBrokers(searchBrokerBean)
        else insertBrokers(brokerBean)
    }
}
