/*
 * Holds OCR result fields as private nullable strings and exposes them only through getters, each
 * of which turns the marker value "FailInRecognition" into an empty string. Being Serializable, it
 * can go wherever Java serialization is needed. The getters differ on null: the date and validity
 * getters return a non-null String, while the others pass a null field through unchanged.
 */
package com.selneren.tiancheng.bean

import java.io.Serializable

data class OcrBean(
    private val address: String?,
    private val name: String?,
    private val num: String?,
    private val reg_num: String?,
    private val start_date: String?,
    private val end_date: String?,
    private val business: String?,
    private val establish_date: String?,
    private val person: String?,
    private val valid_period: String?
) : Serializable {
    /**
     * Null and the marker both become "", so callers never see null; the same holds for the
     * establish, end and start date getters.
     */
    fun getValidPeriod(): String {
        return if (valid_period == "FailInRecognition") "" else valid_period ?: ""
    }

    /**
     * Only the marker becomes ""; a null field stays null, as in the other String? getters.
     */
    fun getPerson(): String? {
        return if (person == "FailInRecognition") "" else person
    }

    fun getEstablishDate(): String {
        return if (establish_date == "FailInRecognition") "" else establish_date ?: ""
    }

    fun getNum(): String? {
        return if (num == "FailInRecognition") "" else num
    }

    fun getBusiness(): String? {
        return if (business == "FailInRecognition") "" else business
    }

    fun getEndDate(): String {
        return if (end_date == "FailInRecognition") "" else end_date ?: ""
    }

    fun getStartDate(): String {
        return if (start_date == "FailInRecognition") "" else start_date ?: ""
    }

    fun getRegNum(): String? {
        return if (reg_num == "FailInRecognition") "" else reg_num
    }

    fun getName(): String? {
        return if (name == "FailInRecognition") "" else name
    }

    fun getAddress(): String? {
        return if (address == "FailInRecognition") "" else address
    }
}
