/*
 * Shows an editable race-information form in a RecyclerView, fills it from a stored competition
 * record, and saves the edited form back to the database. onCreate builds the three-level region
 * data for the city picker, hands the form items to universalAdapter, and then back-fills them
 * from the record that matches JointlyOrganizeEventsAActivity's authenticationType and gradeType.
 * Item clicks are routed by inputType to a bottom dialog, the city picker, date pickers or child
 * activities. Child results come back through onActivityResult and are written into the matching
 * item. Every value lives in an item's condition (value, show), looked up by the numeric keys
 * 202–214, and getCompetitionParam reads those same keys on save.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.CityListBean
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityStageInformationBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.selneren.tiancheng.widget.universal.data.ProjectScale
import utils.ActivityNavigator
import utils.ToastUtils
import util.dp
import utils.JsonUtils.getJson
import utils.JsonUtils.parseList
import app.common.OutlineUtils
import app.common.RegistrationFormData
import ui.picker.PickerHelper
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import app.universal.ui.ProjectScaleHolder
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.runBlocking

/**
 * 赛事信息界面
 */
class StageInformationActivity: BaseMatchActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil before any view is touched, so it may only be used
     * after that call.
     */
    private lateinit var binding: ActivityStageInformationBinding
    /**
     * Form rows whose keys 202–214 are used by findItemByKey throughout this class; 204 holds a
     * List of ProjectScale as its value instead of a condition.
     */
    private var itemList: ArrayList<UniversalItemInfo<Any>> = RegistrationFormData.getRaceInfoItems()

    /**
     * Province level of the city picker; index options1 in the picker callback indexes this list.
     */
    private var cityList: List<CityListBean> = ArrayList()
    /**
     * City names per province, parallel to cityList: options2Items[p][c] is city c of province p.
     */
    private var options2Items: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * District names per city, parallel to options2Items: thirdRegionNames[p][c][d].
     */
    private var thirdRegionNames: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Stays null when province2.json yields no provinces, and clicking item 203 then only shows a
     * toast.
     */
    private var cityPicker: OptionsPickerView<Any>? = null

    // 举办时间
    private val startCalendar by lazy {
        // Earliest selectable date for all three date pickers; Calendar months are zero-based, so
        // month 0 is January 1st.
        Calendar.getInstance().apply { set(1900, 0, 1) }
    }
    private val endCalendar by lazy {
        // Latest selectable date: December 31st (month 11) of the year ten years after the current
        // one.
        Calendar.getInstance().apply { set(get(Calendar.YEAR) + 10, 11, 31) }
    }
    /**
     * Remembers the last confirmed start date so the picker reopens on it; it starts at the
     * current time.
     */
    private var selectStartCalendar = Calendar.getInstance()
    private var selectEndCalendar = Calendar.getInstance()

    //首届举办时间
    private var selectFirstHoldCalendar: Calendar? = null

    /**
     * Named companion so callers use StageInformationActivity.start(context), which delegates to
     * ActivityNavigator.
     */
    companion object Launcher {
        fun start(context: Context?) {
            ActivityNavigator.start(context, StageInformationActivity::class.java)
        }
    }

    /**
     * The order of steps matters: setItems must run before loadExistingData, because back-fill
     * finds rows through the adapter's items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stage_information)

        setupToolbar(binding.toolbarStageInfo, R.string.add_stage_information)
        binding.rvStageInfo.apply {
            // Rounds the list outline with a 13dp radius; the decoration draws 0.5dp gray1
            // separators with 15dp insets on both sides.
            OutlineUtils.applyRoundOutline(this,dp(13f) )
            adapter = universalAdapter
            addItemDecoration(ItemSpacingDecoration(
                dp(0.5f), ContextCompat.getColor(
                    this@StageInformationActivity,R.color.gray1),
                dp(15f), dp(15f), false))
        }
        // Saving has two gates: validateInput (each item's validateWithMode(false)) and then
        // isAllChecked (each item's validatePattern). Only the first one shows a toast when it
        // fails.
        binding.btnSave.setOnClickListener {
            // 选择的运动项目
            val listData = universalAdapter.findItemByKey(204)?.value as List<*>?

            if(validateInput()) {
                // 格式校验通过
                if(isAllChecked()) {
                    // 保存到数据库
                    runBlocking {
                        // runBlocking holds the main thread until the insert returns, so finish()
                        // runs only after the row is written.
                        AppDatabase.getInstance(this@StageInformationActivity)
                            .aCompetitionDao()
                            .insertACompetition(getCompetitionParam())
                    }

                    finish()
                }
            } else {
                ToastUtils.show("请补全相关信息")
            }
        }
        // Only rows whose labelId is 1 are editable; clicks on any other row are ignored.
        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, itemInfo: UniversalItemInfo<*>?) {
                when(itemInfo?.labelId) {
                    //点击编辑的选项
                    1 -> {
                        // The branch matched labelId 1, so itemInfo cannot be null at this point.
                        handleItemClick(itemInfo!!)
                    }
                    else -> {

                    }
                }
            }
        })
        // Builds cityPicker independently of the adapter, so it can run before the items are set.
        loadCityData()
        universalAdapter.setItems(itemList)

        // 加载数据并回填
        loadExistingData()
    }

    /**
     * 填充数据
     */
    private fun loadExistingData() {
        // Synchronous database lookup on the main thread; a null result means no stored record,
        // and the form keeps its defaults.
        val aCompetitionParam = runBlocking {
            AppDatabase.getInstance(this@StageInformationActivity)
                .aCompetitionDao()
                .queryByTypes(
                    JointlyOrganizeEventsAActivity.authenticationType,
                    JointlyOrganizeEventsAActivity.gradeType
                )
        }
        aCompetitionParam?.let {
            val adapterInner = universalAdapter
            // 赛道类型
            adapterInner.findItemByKey(202)?.condition = ConditionKeyValue(
                it.legType?.toString(),
                RegistrationFormData.getRoadTypeName(it.legType)
            )
            // 城市：province / city
            if (
                !it.province.isNullOrEmpty() &&
                !it.city.isNullOrEmpty()
            ) adapterInner.findItemByKey(203)?.condition = ConditionKeyValue(
                it.province + "/" + it.city,
                it.province + "/" + it.city
            )
            // Project rows are changed only when the record has listed projects or a nonzero
            // "other" distance; null distances count as 0.0.
            if (!it.itemList.isNullOrEmpty() || (it.otherProjectOne ?: 0.0) != 0.0 ||
                (it.otherProjectTwo ?: 0.0) != 0.0 || (it.otherProjectThree ?: 0.0) != 0.0) {
                // 运动项目：itemList 每个 ProjectScale {itemType, project}
                val list = adapterInner.findItemByKey(204)?.value as List<ProjectScale>
                // Mutates the ProjectScale objects held as row 204's value, so the single
                // notifyDataSetChanged below shows the changes.
                for (i in list.indices) {
                    // Saved itemList holds only types below 7 (see getCompetitionParam), so types
                    // 7–9 are restored from the otherProject fields below.
                    val matchedItem =
                        it.itemList?.firstOrNull { scale -> list[i].itemType == scale.itemType }
                    matchedItem?.let { matched ->
                        list[i].check = true
                        list[i].project = matched.project
                    }

                    // 其他项目的距离非空且不为 0 时回填
                    if (it.otherProjectOne != null && it.otherProjectOne != 0.0) {
                        // Type 7 maps to otherProjectOne, 8 to Two and 9 to Three; the distance
                        // comes back as Double text, e.g. 21.0975 becomes "21.0975" and 5.0
                        // becomes "5.0".
                        if (list[i].itemType == 7) {
                            list[i].check = true
                            list[i].project = it.otherProjectOne?.toString()
                        }
                    }
                    if (it.otherProjectTwo != null && it.otherProjectTwo != 0.0) {
                        if (list[i].itemType == 8) {
                            list[i].check = true
                            list[i].project = it.otherProjectTwo?.toString()
                        }
                    }
                    if (it.otherProjectThree != null && it.otherProjectThree != 0.0) {
                        if (list[i].itemType == 9) {
                            list[i].check = true
                            list[i].project = it.otherProjectThree?.toString()
                        }
                    }
                }
            }

            // 地区（单独字段）
            adapterInner.findItemByKey(214)?.condition = ConditionKeyValue(
                it.area, it.area
            )
            // 赛事举办日期开始
            adapterInner.findItemByKey(205)?.condition = ConditionKeyValue(
                it.legBeginDate,
                it.legBeginDate
            )
            // 赛事举办日期结束
            adapterInner.findItemByKey(206)?.condition = ConditionKeyValue(
                it.legEndDate,
                it.legEndDate
            )
            // enAddr 英文地址
            adapterInner.findItemByKey(207)?.condition = ConditionKeyValue(
                it.enAddr, it.enAddr
            )
            // firstHoldDate 首届举办时间
            adapterInner.findItemByKey(208)?.condition = ConditionKeyValue(
                it.firstHoldDate, it.firstHoldDate
            )
            // 赛事开始地点
            adapterInner.findItemByKey(209)?.condition = ConditionKeyValue(
                it.beginAddress,
                it.beginAddress
            )
            // 赛事结束地点
            adapterInner.findItemByKey(210)?.condition = ConditionKeyValue(
                it.finishAddr, it.finishAddr
            )
            // 赛道路线
            adapterInner.findItemByKey(211)?.condition = ConditionKeyValue(
                it.comRoute,
                it.comRoute
            )
            // 赛事最佳成绩
            if (!it.beforeProjectOne.isNullOrEmpty() &&
                !it.bestScopeOneMan.isNullOrEmpty() &&
                !it.bestScopeOneWomen.isNullOrEmpty()
            ) {
                // The form keeps only a filled-in marker for best results, set when
                // beforeProjectOne and both best scores are non-empty.
                adapterInner.findItemByKey(212)?.condition = ConditionKeyValue(
                    "已填写", "已填写"
                )
            }
            // 海拔
            adapterInner.findItemByKey(213)?.condition = ConditionKeyValue(
                it.elevation,
                it.elevation
            )

            // One full refresh after every condition has been assigned, instead of one per key.
            adapterInner.notifyDataSetChanged()
        }
    }

    private fun isAllChecked(): Boolean {
        // With an empty item list, all returns true.
        return universalAdapter.items.all { it.validatePattern() }
    }

    /**
     * 验证录入信息的合法性
     */
    private fun validateInput(): Boolean {
        // 获取运动项目的 holder 并校验选中状态
        val holder = universalAdapter.findViewHolderByKey(204) as? ProjectScaleHolder
        // Called only for its effect on the project holder; it is skipped when the lookup does not
        // give a ProjectScaleHolder.
        holder?.validateChecked()

        universalAdapter.items.forEach {
            // Stops at the first item that fails, so later items are not checked.
            if(!it.validateWithMode(false)) {
                return false
            }
        }

        return true
    }

    /**
     * 处理所有 Item 的点击事件
     */
    private fun handleItemClick(universalItemInfo: UniversalItemInfo<*>) {
        // Dispatches on inputType; the branches then update rows by key, so each inputType here
        // must equal the row's key.
        when(universalItemInfo.inputType) {
            // 赛道类型
            202 -> {
                // The chosen option's value and show are copied into row 202; on save the value is
                // parsed with toIntOrNull to become legType.
                BottomDialogDialogFragment.show(
                    supportFragmentManager, "TrackType", RegistrationFormData.getRoadTypeOptions()
                ).setCallback { bean: ConditionKeyValue, _: Int ->
                    universalAdapter.findItemByKey(202)?.condition?.value = bean.value
                    universalAdapter.findItemByKey(202)?.condition?.show = bean.show
                    universalAdapter.notifyItemChangedByKey(202)
                }
            }
            // 加载地址
            203 -> {
                // cityPicker is built only when province2.json parsed into a non-empty list.
                if (null != cityPicker) {
                    cityPicker!!.show()
                } else {
                    ToastUtils.show("获取城市列表数据失败")
                }
            }
            // 赛事举办日期开始
            205 -> {
                // 最后两个参数为选择器的颜色资源
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectStartCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, true, true, true),
                    R.color.picker_cancel_text,
                    R.color.picker_confirm_text,
                    { date, _ ->
                        selectStartCalendar.time = date
                        // All six picker fields are enabled; the same formatted text goes to both
                        // value (saved as legBeginDate) and show.
                        val itemInfo = universalAdapter.findItemByKey(205)
                        itemInfo?.condition?.value =
                            formatDate(selectStartCalendar)
                        itemInfo?.condition?.show =
                            formatDate(selectStartCalendar)
                        universalAdapter.notifyItemChangedByKey(205)
                    }
                )
            }
            // 赛事举办日期结束
            206 -> {
                // Same range and fields as the start date; the confirmed date is kept in
                // selectEndCalendar for the next opening.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectEndCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, true, true, true),
                    R.color.picker_cancel_text,
                    R.color.picker_confirm_text,
                    { date, _ ->
                        selectEndCalendar.time = date

                        val itemInfo = universalAdapter.findItemByKey(206)
                        itemInfo?.condition?.value =
                            formatDate(selectEndCalendar)
                        itemInfo?.condition?.show =
                            formatDate(selectEndCalendar)
                        universalAdapter.notifyItemChangedByKey(206)
                    }
                )
            }
            // 首届举办时间
            208 -> {
                // Only the first three fields are enabled; on the first opening the initial
                // selection is null.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectFirstHoldCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, false, false, false),
                    R.color.picker_cancel_text,
                    R.color.picker_confirm_text,
                    { date, _ ->
                        if (selectFirstHoldCalendar == null) {
                            // The Calendar is created on first confirmation, so the !! calls below
                            // always see a non-null value.
                            selectFirstHoldCalendar = Calendar.getInstance()
                        }
                        selectFirstHoldCalendar?.time = date

                        val itemInfo = universalAdapter.findItemByKey(208)
                        itemInfo?.condition?.value =
                            formatDateIso(selectFirstHoldCalendar!!)
                        itemInfo?.condition?.show =
                            formatDateIso(selectFirstHoldCalendar!!)
                        universalAdapter.notifyItemChangedByKey(208)
                    }
                )
            }
            // 最佳成绩
            212 -> {
                // The result returns to onActivityResult under
                // MatchBestResultsActivity.requestCode.
                MatchBestResultsActivity.start(this, 0)
            }
            // 赛事开始地点、结束地点、赛道路线、海拔
            209, 210, 211, 213 -> {
                // Passes the current value and uses inputType as the request code, which
                // onActivityResult's fallback branch treats as the row key.
                EditActivity.start(
                    this,
                    universalItemInfo.title,
                    universalItemInfo.condition?.value,
                    universalItemInfo.inputType
                )
            }

            else -> {

            }
        }
    }

    /**
     * 加载地址数据
     */
    private fun loadCityData() {
        // 加载地区数据
        val json = getJson(this, "province2.json")
        // 转成实体类
        val listCity = parseList(json, CityListBean::class.java)
        // A missing or empty list returns early and leaves cityPicker null.
        if(listCity == null || listCity.isEmpty()) {
            return
        }
        cityList = listCity

        // 遍历省份
        for(polit in listCity) {
            // Builds the city names and the nested district names for one province.
            val cityNames = arrayListOf<String>()
            val areaNames =  arrayListOf<ArrayList<String>>()
            // 遍历地级市
            for(city in polit.subRegions ?: emptyList()) {
                val areaList = arrayListOf<String>()
                // A null city is added as "", so indexes stay aligned with subRegions.
                cityNames.add(city?.name ?: "")
                // District names of this city in order; a null entry becomes "".
                for (i in 0 until (city?.subRegions?.size ?: 0)) {
                    areaList.add(city?.subRegions?.get(i)?.name ?: "")
                }
                areaNames.add(areaList)
            }
            // Appended in province order so options1 indexes cityList, options2Items and
            // thirdRegionNames alike.
            options2Items.add(cityNames)
            thirdRegionNames.add(areaNames)
        }

        // 加载省市区选择
        cityPicker = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _: View? ->

            val provinceName = if(cityList.isNotEmpty()) cityList[options1].pickerViewText else ""
            val provinceCode = cityList[options1].code
            // Size guards return "" for provinces without cities instead of indexing an empty
            // list.
            val cityName = if(options2Items.size > 0 && options2Items[options1].size > 0)
                options2Items[options1][options2]
            else ""
            val cityCode = (cityList[options1].subRegions?.getOrNull(options2)?.code ?: 0).toString()
            // The district is resolved from the nested lists but is not written to the form.
            val areaName = if(options2Items.size > 0 && thirdRegionNames[options1].size > 0 &&
                thirdRegionNames[options1][options2].size > 0)
                thirdRegionNames[options1][options2][options3] else ""
            val areaCode = (cityList[options1].subRegions?.getOrNull(options2)
                ?.subRegions?.getOrNull(options3)?.code ?: 0).toString()

            // 回填所选的省市
            universalAdapter.findItemByKey(203)?.condition?.value =
                "$provinceName/$cityName"
            // Only "province/city" is stored, e.g. "广东/深圳"; getCompetitionParam later splits it on
            // "/".
            universalAdapter.findItemByKey(203)?.condition?.show = "$provinceName/$cityName"
            universalAdapter.notifyItemChangedByKey(203)
        }.setTitleText("城市选择").setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setTextColorCenter(Color.BLACK).setContentTextSize(20).build<Any>()
        // Provinces and cities are given to the picker as its first two levels.
        cityPicker?.setPicker(cityList as List<Any>, options2Items as? List<List<Any>>)
    }

    /**
     * Converts the current form state back into an ACompetitionParam, reading each field from the
     * same key that loadExistingData fills.
     */
    private fun getCompetitionParam(): ACompetitionParam {
        // 原始运动项目选择（包含 otherProject）
        val list = universalAdapter.findItemByKey(204)?.value as List<ProjectScale>?
        // 只保留 itemType 小于 7 的已选项目
        val filteredList = list?.filter { it.check }?.filter {
            (it.itemType ?: 0) < 7
        }
        // 分别处理 otherProjectOne、otherProjectTwo、otherProjectThree
        val otherProjectOne = list?.find { it.check && it.itemType == 7 }
        // find takes the first checked row of each type; unchecked or absent rows give null, which
        // is stored as 0.0 below.
        val otherProjectTwo = list?.find { it.check && it.itemType == 8 }
        val otherProjectThree = list?.find { it.check && it.itemType == 9 }
        // 按 "/" 拆分得到省市
        val provinceArray = universalAdapter.findItemByKey(203)?.condition?.value
            ?.split("/")

        return ACompetitionParam(
            // 赛事类型
            gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            // 赛道类型
            legType = universalAdapter.findItemByKey(202)?.condition?.value?.toIntOrNull(),
            // 省
            province = provinceArray?.get(0),
            // 市
            city = provinceArray?.get(1),
            // 地区
            area = universalAdapter.findItemByKey(214)?.condition?.value,
            itemList = filteredList,
            otherProjectOne = otherProjectOne?.project?.toDoubleOrNull() ?: 0.0,
            otherProjectTwo = otherProjectTwo?.project?.toDoubleOrNull() ?: 0.0,
            otherProjectThree = otherProjectThree?.project?.toDoubleOrNull() ?: 0.0,
            legBeginDate = universalAdapter.findItemByKey(205)?.condition?.value,
            // 赛事举办日期结束
            legEndDate = universalAdapter.findItemByKey(206)?.condition?.value,
            // 英文地址
            enAddr = universalAdapter.findItemByKey(207)?.condition?.value,
            // 首届举办时间
            firstHoldDate = universalAdapter.findItemByKey(208)?.condition?.value,
            // 赛事开始地址
            beginAddress = universalAdapter.findItemByKey(209)?.condition?.value,
            // 赛事结束地址
            finishAddr = universalAdapter.findItemByKey(210)?.condition?.value,
            // 赛道路线
            comRoute = universalAdapter.findItemByKey(211)?.condition?.value,
            elevation = universalAdapter.findItemByKey(213)?.condition?.value
        )
    }

    /**
     * Results with any code other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // The best-results screen returns no data here; the row only records that it was
                // filled in.
                MatchBestResultsActivity.requestCode -> {
                    val itemInfo = universalAdapter.findItemByKey(212)
                    itemInfo?.condition?.show = "已填写"
                    itemInfo?.condition?.value = "已填写"
                    universalAdapter.notifyItemChangedByKey(212)
                }
                else -> {
                    // 获取返回参数
                    val value = data?.extras?.getString("RESULT_DATA")
                    // The text returned in RESULT_DATA goes to the row whose key equals
                    // requestCode; a missing extra sets the row to null.
                    universalAdapter.findItemByKey(requestCode)?.condition?.show = value
                    universalAdapter.findItemByKey(requestCode)?.condition?.value = value
                    universalAdapter.notifyItemChangedByKey(requestCode)
                }
            }
        }
    }

}
