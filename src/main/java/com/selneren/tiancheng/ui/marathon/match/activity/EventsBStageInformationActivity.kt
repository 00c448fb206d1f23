/*
 * Lets the user fill in, reload and save one stage record of an event as a list form. The rows are
 * UniversalItemInfo entries shown through universalAdapter and found by integer keys. onCreate
 * builds a province/city picker from a bundled JSON file, assigns the form rows and then refills
 * them from any BCompetition stored under JointlyOrganizeEventsAActivity.authenticationType. Row
 * clicks open a bottom dialog, the picker, date pickers or child activities, and child results
 * come back through onActivityResult under the row's key. Save validates the rows, maps their
 * condition values into a BCompetition, inserts it through the Room DAO and closes the screen.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.CityListBean
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityStageInformationBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.selneren.tiancheng.widget.universal.data.ProjectScale
import app.common.OutlineUtils
import app.common.RegistrationFormData
import app.universal.ui.ProjectScaleHolder
import kotlinx.coroutines.runBlocking
import ui.picker.PickerHelper
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import utils.ActivityNavigator
import util.DensityUtils
import utils.JsonUtils
import utils.ToastUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * 赛事详情-赛段信息
 */
class EventsBStageInformationActivity : BaseMatchActivity() {

    /**
     * Inflated in onCreate before any other member touches the views, so it must not be read
     * earlier.
     */
    lateinit var binding: ActivityStageInformationBinding

    // 第一次举办日期
    private var selectFirstHoldCalendar: Calendar? = null

    // 省市区选择器
    private var cityPicker: com.bigkoo.pickerview.view.OptionsPickerView<Any>? = null

    // 数据源结构
    private var cityList: List<CityListBean> = ArrayList()
    /**
     * Province-by-city name table kept index-parallel to cityList, so a picker index pair [i][j]
     * maps back to cityList[i].subRegions[j].
     */
    private var cityNames: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * Third level of the same table, [province][city][district], filled in the same loop so its
     * indexes match cityNames.
     */
    private var districtNames: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    /**
     * 构建详情表单数据
     */
    private var items: ArrayList<UniversalItemInfo<Any>> = RegistrationFormData.getRaceDetailItems()

    /**
     * Lower bound shared by every date picker: 1 January 1900, with a zero-based month argument of
     * 0.
     */
    private val startCalendar: Calendar by lazy {
        Calendar.getInstance().apply { set(1900, 0, 1) }
    }
    /**
     * Upper bound shared by every date picker: if the current year is Y, this is 31 December of Y
     * + 10, since month 11 is December.
     */
    private val endCalendar: Calendar by lazy {
        Calendar.getInstance().apply { set(get(Calendar.YEAR) + 10, 11, 31) }
    }

    // 各类日期的选择
    private var selectStartCalendar = Calendar.getInstance()
    /**
     * Both start at the current moment and keep the last confirmed date, so reopening a picker
     * starts from the previous choice.
     */
    private var selectEndCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStageInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.toolbarStageInfo, R.string.label_stage_info)
        // Clips the list to rounded corners with a 13dp radius.
        OutlineUtils.applyRoundOutline(binding.rvStageInfo, DensityUtils.dp2px(13f))
        binding.rvStageInfo.adapter = universalAdapter
        // Adds a half-dp gray divider between rows, with the two 15dp values passed as its
        // remaining spacing arguments.
        binding.rvStageInfo.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp2px(.5f),
                ContextCompat.getColor(this, R.color.gray),
                DensityUtils.dp2px(15f),
                DensityUtils.dp2px(15f)
            )
        )

        // Save: validate the rows, require at least one checked project, then store the record and
        // close.
        binding.btnSave.setOnClickListener {
            // Takes the checked ProjectScale entries from row 1204; the cast is unchecked and
            // gives null when that row or its value is missing.
            val selectList = (universalAdapter.findItemByKey(1204)?.value as List<ProjectScale>?)
                ?.filter { it.check }

            // validateItems runs first, and && skips the project test when it fails; either
            // failure shows the toast. When isAllFilled fails, nothing is shown and the screen
            // stays open.
            if (validateItems() && !selectList.isNullOrEmpty()) {
                if (isAllFilled()) {
                    // The insert blocks the main thread until the DAO call returns, so finish()
                    // only runs after the record is written.
                    runBlocking {
                        AppDatabase.getInstance(this@EventsBStageInformationActivity)
                            .bCompetitionDao().insertBCompetition(getCompetition())
                    }
                    finish()
                }
            } else {
                ToastUtils.show("请补全相关信息")
            }
        }

        // 设置item点击事件
        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, item: UniversalItemInfo<*>?) {
                // Only rows with labelId 1 react to clicks; any other row and a null item are
                // ignored.
                if (item?.labelId == 1) {
                    forwardItemClick(item)
                }
            }
        })

        // Must run before any click on row 1203; if the JSON is missing or empty, cityPicker stays
        // null.
        loadCityData()

        // Rows have to be assigned before loadCompetition, because it finds and changes them by
        // key.
        universalAdapter.items = items
        // 获取该赛事的赛段信息
        loadCompetition()
    }

    /**
     * 获取转换bean
     * @return BCompetition
     */
    private fun getCompetition(): BCompetition {
        // Every field is read from condition.value, not from condition.show; a missing row or
        // condition gives null.
        val cityName =
            universalAdapter.findItemByKey(1203)?.condition?.value
        val competitionType =
            universalAdapter.findItemByKey(1202)?.condition?.value
        val competitionProvider =
            universalAdapter.findItemByKey(1214)?.condition?.value
        val recycledBeanProcessing = universalAdapter.findItemByKey(1204)?.value
        val competitionStartDate =
            universalAdapter.findItemByKey(1205)?.condition?.value
        val competitionEndDate =
            universalAdapter.findItemByKey(1206)?.condition?.value
        val competitionEnterpriseName =
            universalAdapter.findItemByKey(1207)?.condition?.value
        val competitionFirstHoldTime =
            universalAdapter.findItemByKey(1208)?.condition?.value
        val competitionStartPlace =
            universalAdapter.findItemByKey(1209)?.condition?.value
        val competitionFinishPlace =
            universalAdapter.findItemByKey(1210)?.condition?.value
        val competitionRoute =
            universalAdapter.findItemByKey(1211)?.condition?.value
        val competitionDescription =
            universalAdapter.findItemByKey(1213)?.condition?.value

        // 已勾选的比赛项目
        val oProjectList: List<ProjectScale>? =
            (recycledBeanProcessing as List<ProjectScale>?)?.filter { it.check }
        // Checked projects with itemType below 7 go into itemList, and a null itemType counts as 0
        // and lands there too. Types 7, 8 and 9 are stored as separate numbers.
        val competitionItems = oProjectList
            ?.filter { (it.itemType ?: 0) < 7 }
        // Each of these project strings is parsed as a Double, and a missing or unparsable one is
        // stored as 0.0. For example, "21.1" gives 21.1 and "" gives 0.0; loadCompetition later
        // reads 0.0 as not set.
        val itemOne = oProjectList?.find { it.itemType == 7 }
        val itemTwo = oProjectList?.find { it.itemType == 8 }
        val itemThree = oProjectList?.find { it.itemType == 9 }

        // 比赛省市区
        val cityNames = cityName?.split("/")

        // province and city come from splitting the row value "A/B" that the picker writes, giving
        // province A and city B. authenticationType is the same static key loadCompetition queries
        // by.
        return BCompetition(
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            legType = competitionType?.toIntOrNull(),
            province = cityNames?.get(0),
            city = cityNames?.get(1),
            area = competitionProvider,
            itemList = competitionItems?.toMutableList(),
            otherProjectOne = itemOne?.project?.toDoubleOrNull() ?: 0.0,
            otherProjectTwo = itemTwo?.project?.toDoubleOrNull() ?: 0.0,
            otherProjectThree = itemThree?.project?.toDoubleOrNull() ?: 0.0,
            legBeginDate = competitionStartDate,
            legEndDate = competitionEndDate,
            enAddr = competitionEnterpriseName,
            firstHoldDate = competitionFirstHoldTime,
            beginAddress = competitionStartPlace,
            finishAddr = competitionFinishPlace,
            comRoute = competitionRoute,
            elevation = competitionDescription
        )
    }

    /**
     * 加载城市JSON
     */
    private fun loadCityData() {
        // Reads the bundled "province2.json" and parses it into CityListBean entries. When the
        // result is null or empty, the method returns before building the picker, and clicking the
        // region row then shows a toast.
        val pvJson = JsonUtils.getJson(this, "province2.json")
        val areaList = JsonUtils.parseList(pvJson, CityListBean::class.java)
        if (areaList.isNullOrEmpty()) return
        cityList = areaList

        // For each province, one list of city names and one list of per-city district lists are
        // added, and null names become "".
        for (i in cityList.indices) {
            val city = ArrayList<String>()
            val area = ArrayList<ArrayList<String>>()
            // A province with null subRegions still gets empty lists added below, which keeps the
            // three tables the same length.
            cityList[i].subRegions?.let { regions ->
                for (a in regions) {
                    val cap = ArrayList<String>()
                    city.add(a?.name ?: "")
                    for (k in 0 until (a?.subRegions?.size ?: 0)) {
                        cap.add(a?.subRegions?.get(k)?.name ?: "")
                    }
                    area.add(cap)
                }
            }
            cityNames.add(city)
            districtNames.add(area)
        }

        // 选项选择器
        cityPicker = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1, options2, options3, _ ->
            val arg1: String =
                if (cityList.isNotEmpty()) cityList[options1].pickerViewText.orEmpty() else ""
            val k1 =
                cityList[options1].code
            // The city name is looked up only when that province has cities, otherwise an empty
            // string is used.
            val arg2: String = if (cityNames.size > 0 && cityNames[options1].size > 0) {
                cityNames[options1][options2]
            } else {
                ""
            }
            val k2: String =
                (cityList[options1].subRegions?.getOrNull(options2)?.code ?: 0).toString()
            val arg3: String =
                if (cityNames.size > 0 && districtNames[options1].size > 0 && districtNames[options1][options2].size > 0) {
                    districtNames[options1][options2][options3]
                } else {
                    ""
                }
            val k3: String =
                (cityList[options1].subRegions?.getOrNull(options2)?.subRegions?.getOrNull(options3)?.code
                    ?: 0).toString()

            // value and show are both set to "province/city". For example, province index 0 and
            // city index 2 give cityList[0]'s text joined by "/" to cityNames[0][2].
            universalAdapter.findItemByKey(1203)?.condition?.value =
                "${arg1}/${arg2}"
            universalAdapter.findItemByKey(1203)?.condition?.show =
                "${arg1}/${arg2}"
            universalAdapter.notifyItemByKey(1203)
        }
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setCancelColor(ContextCompat.getColor(this, com.mobile.auth.R.color.colorAccent))
            .setSubmitColor(ContextCompat.getColor(this, com.mobile.auth.R.color.colorAccent))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build()

        // Only two option lists are passed, province entries and their city names, so the picker
        // works with those two levels.
        cityPicker?.setPicker(cityList, cityNames as? List<List<Any>>)
    }

    /**
     * 加载已保存的赛事
     */
    private fun loadCompetition() {
        // Blocking Room query on the main thread; when no record exists for the current
        // authenticationType, the let block is skipped and the template rows stay unchanged.
        val bCompetition = runBlocking {
            AppDatabase.getInstance(this@EventsBStageInformationActivity)
                .bCompetitionDao().queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
        }
        bCompetition?.let { competition ->
            // 赛道类型
            universalAdapter.findItemByKey(1202)?.condition =
                ConditionKeyValue(
                    competition.legType?.toString(),
                    RegistrationFormData.getRoadTypeName(competition.legType)
                )
            // 地址信息
            if (!competition.province.isNullOrEmpty() && !competition.city.isNullOrEmpty()) {
                // The region row is filled only when both province and city are non-empty, in the
                // same "province/city" form the picker produces.
                universalAdapter.findItemByKey(1203)?.condition =
                    ConditionKeyValue(
                        competition.province + "/" + competition.city,
                        competition.province + "/" + competition.city
                    )
            }

            // 比赛项目
            if (!competition.itemList.isNullOrEmpty() || (competition.otherProjectOne ?: 0.0) != 0.0 ||
                (competition.otherProjectTwo ?: 0.0) != 0.0 || (competition.otherProjectThree ?: 0.0) != 0.0
            ) {
                // Changes the template ProjectScale objects of row 1204 in place; the non-null
                // cast expects that row and its list to exist.
                val oldList =
                    universalAdapter.findItemByKey(1204)?.value as List<ProjectScale>
                // For each template project, a saved itemList entry of the same itemType marks it
                // checked and copies its project text.
                for (i in oldList.indices) {
                    // 设置常规的赛段项目
                    competition.itemList?.find { it.itemType == oldList[i].itemType }
                        ?.let {
                            oldList[i].run {
                                check = true
                                project = it.project
                            }
                        }
                    // 除了常规的赛段项目外的其他赛段项目
                    if (competition.otherProjectOne != null && competition.otherProjectOne != 0.0) {
                        if (oldList[i].itemType != null && oldList[i].itemType == 7) {
                            oldList[i].run {
                                check = true
                                project = competition.otherProjectOne?.toString()
                            }
                        }
                    }
                    if (competition.otherProjectTwo != null && competition.otherProjectTwo != 0.0) {
                        if (oldList[i].itemType != null && oldList[i].itemType == 8) {
                            oldList[i].run {
                                check = true
                                project = competition.otherProjectTwo?.toString()
                            }
                        }
                    }
                    if (competition.otherProjectThree != null && competition.otherProjectThree != 0.0) {
                        if (oldList[i].itemType != null && oldList[i].itemType == 9) {
                            oldList[i].run {
                                check = true
                                project = competition.otherProjectThree?.toString()
                            }
                        }
                    }
                }
            }

            // The area value returns to row 1214, which getCompetition reads it from.
            universalAdapter.findItemByKey(1214)?.condition =
                ConditionKeyValue(competition.area, competition.area)
            // 开始时间
            universalAdapter.findItemByKey(1205)?.condition =
                ConditionKeyValue(competition.legBeginDate, competition.legBeginDate)
            // 结束时间
            universalAdapter.findItemByKey(1206)?.condition =
                ConditionKeyValue(competition.legEndDate, competition.legEndDate)
            // enAddr returns to row 1207, which getCompetition fills it from.
            universalAdapter.findItemByKey(1207)?.condition =
                ConditionKeyValue(competition.enAddr, competition.enAddr)
            // 第一次举办日期
            universalAdapter.findItemByKey(1208)?.condition =
                ConditionKeyValue(competition.firstHoldDate, competition.firstHoldDate)
            // 起点
            universalAdapter.findItemByKey(1209)?.condition =
                ConditionKeyValue(competition.beginAddress, competition.beginAddress)
            // 终点
            universalAdapter.findItemByKey(1210)?.condition =
                ConditionKeyValue(competition.finishAddr, competition.finishAddr)
            // 赛道情况介绍
            universalAdapter.findItemByKey(1211)?.condition =
                ConditionKeyValue(competition.comRoute, competition.comRoute)
            // 最好成绩
            if (!competition.beforeProjectOne.isNullOrEmpty() &&
                !competition.bestScopeOneMan.isNullOrEmpty()
                && !competition.bestScopeOneWomen.isNullOrEmpty()
            ) {
                // The best-results row only gets the marker "已填写" when all three best-score fields
                // are non-empty. The details themselves are not copied into this form.
                universalAdapter.findItemByKey(1212)?.condition =
                    ConditionKeyValue("已填写", "已填写")
            }
            // 海拔高度
            universalAdapter.findItemByKey(1213)?.condition =
                ConditionKeyValue(competition.elevation, competition.elevation)
            // A single full refresh after all the row objects have been changed in place.
            universalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 操作验证表单数据是否全部输入
     * @return Boolean
     */
    private fun isAllFilled(): Boolean {
        // Stops at the first row whose validatePattern() fails and returns false; an empty list
        // returns true.
        universalAdapter.items.forEach {
            if (!it.validatePattern())
                return false
        }
        return true
    }

    /**
     * 操作验证表单数据
     * @return Boolean
     */
    private fun validateItems(): Boolean {
        // 单独处理赛事规模
        val vh = universalAdapter.findViewHolderByKey(1204)
        // The project-scale check runs only when findViewHolderByKey returns a ProjectScaleHolder
        // for row 1204.
        if (vh is ProjectScaleHolder) {
            vh.validateChecked()
        }
        // 校验所有条目
        universalAdapter.items.forEach {
            // Every row is checked with validateWithMode(false), and the first failure returns
            // false.
            if (!it.validateWithMode(false))
                return false
        }
        return true
    }

    /**
     * 条目点击分发
     */
    private fun forwardItemClick(item: UniversalItemInfo<*>) {
        // Dispatches on item.inputType; in each branch this number is also the key of the row that
        // gets updated.
        when (item.inputType) {
            // 赛道类型
            1202 -> BottomDialogDialogFragment
                .show(
                    supportFragmentManager,
                    "TrackType",
                    RegistrationFormData.getRoadTypeOptions()
                )
                .setCallback { bean, _ ->
                    universalAdapter.findItemByKey(1202)?.condition?.value =
                        bean.value
                    universalAdapter.findItemByKey(1202)?.condition?.show =
                        bean.show
                    // Refreshes only the changed row, after both value and show have taken the
                    // choice made in the dialog.
                    universalAdapter.notifyItemByKey(1202)
                }
            // 省市区
            1203 -> {
                // A null picker means loadCityData found no city data, so the user sees a toast
                // instead of a picker.
                if (cityPicker != null)
                    cityPicker?.show()
                else
                    ToastUtils.show("获取城市列表数据失败")
            }
            // The start-date picker opens on the last chosen start date, with all six flags true,
            // and stores the result formatted by formatDate.
            1205 -> PickerHelper.showDatePicker(
                this,
                null,
                selectStartCalendar,
                startCalendar, endCalendar,
                booleanArrayOf(true, true, true, true, true, true),
                R.color.picker_cancel_text,
                R.color.picker_confirm_text
            ) { date, _ ->
                selectStartCalendar.time = date
                universalAdapter.findItemByKey(1205)?.condition?.value =
                    formatDate(selectStartCalendar)
                universalAdapter.findItemByKey(1205)?.condition?.show =
                    formatDate(selectStartCalendar)
                universalAdapter.notifyItemByKey(1205)
            }

            // Same flow for the end date, kept in its own calendar; nothing here compares it with
            // the start date.
            1206 -> PickerHelper.showDatePicker(
                this,
                null,
                selectEndCalendar,
                startCalendar, endCalendar,
                booleanArrayOf(true, true, true, true, true, true),
                R.color.picker_cancel_text,
                R.color.picker_confirm_text
            ) { date, _ ->
                selectEndCalendar.time = date
                universalAdapter.findItemByKey(1206)?.condition?.value =
                    formatDate(selectEndCalendar)
                universalAdapter.findItemByKey(1206)?.condition?.show =
                    formatDate(selectEndCalendar)
                universalAdapter.notifyItemByKey(1206)
            }
            // The first-hold date uses only the first three flags and formatDateIso. Its calendar
            // is null until the first pick, so the picker opens without a preset date.
            1208 -> PickerHelper.showDatePicker(
                this,
                null,
                selectFirstHoldCalendar,
                startCalendar, endCalendar,
                booleanArrayOf(true, true, true, false, false, false),
                R.color.picker_cancel_text,
                R.color.picker_confirm_text
            ) { date, _ ->
                if (null == selectFirstHoldCalendar)
                    // Created on the first confirmation, which keeps the !! reads below from
                    // seeing null.
                    selectFirstHoldCalendar = Calendar.getInstance()
                selectFirstHoldCalendar?.time = date
                universalAdapter.findItemByKey(1208)?.condition?.value =
                    formatDateIso(selectFirstHoldCalendar!!)
                universalAdapter.findItemByKey(1208)?.condition?.show =
                    formatDateIso(selectFirstHoldCalendar!!)
                universalAdapter.notifyItemByKey(1208)
            }

            // 文本输入类条目
            1209,
            1210,
            1211,
            1213 -> EditActivity.start(
                this,
                item.title,
                item.condition?.value,
                item.inputType
            )
            // Opens the best-results screen with 1; its result is matched by
            // MatchBestResultsActivity.requestCode in onActivityResult.
            1212 -> MatchBestResultsActivity.start(this, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK leaves the rows unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == MatchBestResultsActivity.requestCode) {
                universalAdapter.findItemByKey(1212)?.condition?.show =
                    "已填写"
                universalAdapter.findItemByKey(1212)?.condition?.value =
                    "已填写"
                universalAdapter.notifyItemByKey(1212)
            } else {
                // requestCode is used as the row key here, and the EditActivity calls pass
                // item.inputType for these rows. A missing "RESULT_DATA" extra sets the row's
                // value and show to null.
                val chooseBack = data?.extras?.getString("RESULT_DATA")
                universalAdapter.findItemByKey(requestCode)?.condition?.show =
                    chooseBack
                universalAdapter.findItemByKey(requestCode)?.condition?.value =
                    chooseBack
                universalAdapter.notifyItemByKey(requestCode)
            }
        }
    }

    companion object {
        /**
         * No extras are passed, so the record this screen loads depends only on
         * JointlyOrganizeEventsAActivity.authenticationType.
         */
        fun start(context: Context?) {
            ActivityNavigator.start(context, EventsBStageInformationActivity::class.java)
        }
    }
}
