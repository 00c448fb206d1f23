package com.selneren.tiancheng.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils2 {

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    @JvmOverloads
    fun format(date: Date, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    @JvmOverloads
    fun format(millis: Long, pattern: String = "yyyy-MM-dd"): String = format(Date(millis), pattern)

    fun formatDate(date: Date, pattern: String): String = format(date, pattern)

    fun getStringDate(date: Date, pattern: String): String = format(date, pattern)

    fun formatMillis(millis: Long, pattern: String): String = format(Date(millis), pattern)

    fun formatCurrentTime(pattern: String): String = format(Date(), pattern)

    /** The current time as yyyy-MM-dd HH:mm:ss. */
    fun getNowString(): String = format(Date(), DATE_TIME)

    fun now(): String = getNowString()

    fun nowTimestamp(): String = getNowString()

    fun currentDate(): String = getNowString()

    /** -1 when the text is null or does not match the pattern. */
    fun parseToMillis(time: String?, pattern: String = DATE_TIME): Long =
        parseDate(time, pattern)?.time ?: -1L

    /** Null when the text is null or does not match the pattern. */
    fun parseDate(time: String?, pattern: String = "HH:mm:ss"): Date? {
        if (time == null) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    /** Throws ParseException when the text does not match the pattern. */
    fun stringToDate(time: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(time)!!
}

fun Date.formatDate(pattern: String): String = DateUtils2.format(this, pattern)

fun String.toTimeMillis(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long = DateUtils2.parseToMillis(this, pattern)
