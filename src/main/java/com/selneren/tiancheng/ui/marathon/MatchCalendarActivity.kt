/*
 * Shows a month calendar that marks days with matches, plus a list of the competitions on the
 * selected day. On create, the start date comes from the optional EXTRA_TIME extra or from today.
 * The code scrolls the calendar to that date, loads that day's competitions and fetches the marked
 * days for that month. After that, selecting a day reloads the list, and changing month fetches
 * that month's marked days. Both kinds of request are bound to the activity lifecycle through
 * LifecycleTransformers.
 */
package com.selneren.tiancheng.ui.marathon

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.selneren.tiancheng.bean.marathon.CalendarBean
import com.selneren.tiancheng.databinding.ActivityMatchCalendarBinding
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import com.selneren.tiancheng.utils.DateUtils2
import util.DensityUtils
import h8.ScheduleAdapter
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import api.NetworkModule
import ui.universal.ItemSpacingDecoration
import com.selneren.tiancheng.R

class MatchCalendarActivity : BaseActivity() {
    private lateinit var binding: ActivityMatchCalendarBinding
    private val mAdapter: ScheduleAdapter by lazy { ScheduleAdapter() }
    private val calendar: java.util.Calendar by lazy { java.util.Calendar.getInstance() }

    /**
     * Marked days, keyed by the library Calendar's toString, so a day fetched twice overwrites its
     * own entry. Nothing here clears the map, so days from every month viewed so far stay in it.
     */
    private val schemeDates: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()

    companion object {
        // A non-null time is parsed as "yyyy-MM-dd" in loadInitialDate; null opens the calendar on
        // the current date.
        fun launch(context: Context, time: String? = null) {
            ActivityNavigator.startActivity(
                bundleOf("EXTRA_TIME" to time),
                context,
                MatchCalendarActivity::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.page_background)
        this.window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.page_background)))
        binding = ActivityMatchCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            this.toolbarCalendar.setNavigationOnClickListener { onBackPressed() }
            this.ivMiniClose.visibility = View.GONE
            this.ivPrevious.setOnClickListener {
                this.calendarView.scrollToPre(true)
            }
            this.ivBack.setOnClickListener {
                this.calendarView.scrollToNext(true)
            }
            this.rvCalendar.adapter = mAdapter
            this.rvCalendar.addItemDecoration(
                ItemSpacingDecoration(
                    DensityUtils.dp2px(15.0f)
                )
            )
            // Runs before the select and month listeners are registered, so the initial
            // scrollToCalendar cannot reach them; this method loads the first day and month data
            // itself.
            loadInitialDate()
            this.calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    // Month and day are zero-padded for the day request, so month 3 and day 5
                    // become "03" and "05".
                    val curMonth = formatTwoDigits(calendar?.month ?: 1)
                    val curDay = formatTwoDigits(calendar?.day ?: 1)
                    loadDayData(
                        calendar?.year.toString(),
                        curMonth,
                        curDay
                    )
                }

                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) = Unit
            })
            this.calendarView.setOnMonthChangeListener { year, month ->
                tvDate.text = "${year}年${month}月"
                // December wraps the range to the next year: month 12 of year Y asks for "Y-12-1"
                // to "(Y+1)-1-1". Month and day are not padded here, unlike in the day request.
                if (month == 12) {
                    loadSchemeDates("$year-$month-1", "${year.plus(1)}-1-1")
                } else {
                    loadSchemeDates("$year-$month-1", "$year-${month.plus(1)}-1")
                }
            }
        }
    }

    // Pads single-digit values with a leading zero
    fun formatTwoDigits(i: Int): String = if (i < 10) "0$i" else i.toString()

    /**
     * Builds a library Calendar with only year, month and day set, used both as a scheme marker
     * and as its map key.
     */
    private fun createCalendar(year: Int, month: Int, day: Int): com.haibin.calendarview.Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }

    private fun loadInitialDate() {
        val bigArrival = intent?.extras?.getString("EXTRA_TIME")
        val calendar = java.util.Calendar.getInstance()
        bigArrival?.let {
            // The extra must match "yyyy-MM-dd"; the result of DateUtils2.stringToDate replaces
            // the current time.
            calendar.time = DateUtils2.stringToDate(it, "yyyy-MM-dd")
        }
        val year = calendar.get(java.util.Calendar.YEAR)
        // java.util.Calendar.MONTH counts from 0, so one is added to match the 1 to 12 months used
        // by the view and the request strings.
        val month = calendar.get(java.util.Calendar.MONTH) + 1
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        binding.tvDate.text = "${year}年${month}月"
        binding.calendarView.scrollToCalendar(year, month, day)
        loadDayData(year.toString(), formatTwoDigits(month), formatTwoDigits(day))
        // Uses the same first-of-month to first-of-next-month window as the month-change listener.
        if (month == 12) {
            loadSchemeDates("$year-$month-1", "${year.plus(1)}-1-1")
        } else {
            loadSchemeDates("$year-$month-1", "$year-${month.plus(1)}-1")
        }
    }

    fun loadSchemeDates(begin: String, end: String) {
        NetworkModule.service.getMatchDayList(begin, end)
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<List<String>>() {
                override fun onSuccess(t: List<String>?) {
                    print(t)
                    t?.forEach {
                        // Each returned string is split on "-" and its first three parts are
                        // parsed as year, month and day.
                        val date = it.split("-")
                        val curDay =
                            createCalendar(date[0].toInt(), date[1].toInt(), date[2].toInt())
                        schemeDates[curDay.toString()] = curDay
                    }
                    // Passes the whole accumulated map, so markers from months fetched earlier are
                    // sent again with the new ones.
                    binding.calendarView.setSchemeDate(schemeDates)
                }

                override fun onFailure(e: ApiException?) {
                    e?.printStackTrace()
                }
            })
    }

    private fun loadDayData(year: String, month: String, day: String) {
        NetworkModule.service.getCompetitionsByDate("$year-$month-$day")
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<List<CalendarBean>>() {
                override fun onSuccess(t: List<CalendarBean>?) {
                    // On success the list is replaced by the server's result, and the header shows
                    // the padded date, such as "Y年03月05日".
                    mAdapter.setList(t)
                    mAdapter.setSelectedDate("${year}年${month}月${day}日")
                }

                override fun onFailure(e: ApiException?) {
                    e?.printStackTrace()
                    // On failure the list is cleared, but the header still shows the selected day,
                    // so the empty list and the label stay in step.
                    mAdapter.setList(null)
                    mAdapter.setSelectedDate("${year}年${month}月${day}日")
                }
            })
    }

}
