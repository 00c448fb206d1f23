/*
 * Supplies the data behind the registration forms. It reads and writes the current account's
 * broker and referee records through the app database, turns stored integer codes into Chinese
 * display text, offers the picker option lists, and builds the field descriptors each form section
 * shows. The load methods return a new empty bean when no record exists, so the item builders read
 * fields without null checks on the bean itself. getBrokerItems and getWorkItems each call
 * loadBroker and prefill their fields from it, while the other builders take no stored data. Each
 * call builds new lists and descriptors, so callers can change what they get without affecting
 * later calls.
 */
package app.common

import android.content.Context
import android.view.View
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.selneren.tiancheng.widget.universal.data.ProjectScale
import util.AppContextHolder
import app.common2.LoginManager
import com.selneren.tiancheng.R

/**
 * Holds no state of its own. Each call either goes to the database or builds new objects, so every
 * result reflects the database at the moment of the call.
 */
object RegistrationFormData {
    // region 数据读取与保存
    fun loadBroker(): BrokerBean {
        // The context comes from the shared holder rather than from a caller, so this can be
        // called without passing a Context in.
        val context: Context = AppContextHolder.getContext()
        // The lookup key is the logged-in account id, and a null id is turned into an empty string
        // by orEmpty before the query. When the DAO finds no row, the elvis branch returns a fresh
        // BrokerBean(), so callers always get a non-null bean whose unset fields they must still
        // handle.
        return AppDatabase.getDatabase(context).brokerDao().findBrokerByUserId(LoginManager.getAccountId().orEmpty()) ?: BrokerBean()
    }

    /**
     * Takes a nullable bean so that form code can pass whatever it holds without checking first.
     */
    fun saveBroker(bean: BrokerBean?) {
        // A null bean falls through let, so nothing is written and no error is raised.
        bean?.let {
            // The bean's userId is overwritten with the current account id before the insert. That
            // is the same key loadBroker queries by, so a bean saved here is the one found by the
            // next load for this account.
            it.userId = LoginManager.getAccountId().orEmpty()
            AppDatabase.getDatabase(AppContextHolder.getContext())
                .brokerDao()
                .insertBroker(it)
        }
    }

    /**
     * Mirrors loadBroker, but reads through statisticsDao().findReferee with the account id and
     * falls back to a new RefereeBean() when nothing is found.
     */
    fun loadReferee(): RefereeBean {
        val context: Context = AppContextHolder.getContext()
        return AppDatabase.getDatabase(context).statisticsDao().findReferee(LoginManager.getAccountId().orEmpty()) ?: RefereeBean()
    }

    fun saveReferee(bean: RefereeBean?) {
        // Unlike saveBroker, this sets no field on the bean. It is handed to saveReferee exactly
        // as the caller built it.
        bean?.let {
            AppDatabase.getDatabase(AppContextHolder.getContext())
                .statisticsDao()
                .saveReferee(it)
        }
    }
    // endregion

    // region 通用文本转换
    @JvmStatic
    fun getAuditStatusText(status: Int?): String = when (status) {
        // @JvmStatic lets Java call this as a static method on RegistrationFormData. Null, or any
        // code other than 9 and 0 to 3, yields an empty string. Listing 9 first changes nothing,
        // because no two branches share a value.
        9 -> "待提交"
        0 -> "审核中"
        1 -> "待缴费"
        2 -> "已拒绝"
        3 -> "已通过"
        else -> ""
    }

    /**
     * The codes 1 and 2 are the same values getGenderOptions hands out. Null or 0 gives "", so an
     * unset gender shows as blank text.
     */
    fun getGenderName(gender: Int?): String = when (gender) {
        1 -> "男"
        2 -> "女"
        else -> ""
    }

    /**
     * Covers six codes, 0 to 5, while getIdTypeOptions offers only 0 and 1. A stored 2 to 5 can
     * therefore be displayed but cannot be picked from that list.
     */
    fun getCardTypeName(cardType: Int?): String = when (cardType) {
        0 -> "二代身份证"
        1 -> "护照"
        2 -> "港澳通行证"
        3 -> "台湾通行证"
        4 -> "香港永久性居民身份证"
        5 -> "军官证"
        else -> ""
    }

    /**
     * Uses the same seven codes, 0 to 6, as getEducationOptions. Null or anything outside that
     * range returns "".
     */
    fun getEducationName(educationLevel: Int?): String = when (educationLevel) {
        0 -> "小学"
        1 -> "初中"
        2 -> "高中"
        3 -> "大专"
        4 -> "本科"
        5 -> "硕士"
        6 -> "博士"
        else -> ""
    }

    /**
     * Four codes, 0 to 3, are the values getLevelOptions produces. Other values give "".
     */
    fun getLevelText(level: Int?): String = when (level) {
        0 -> "国家级"
        1 -> "一级"
        2 -> "二级"
        3 -> "三级"
        else -> ""
    }

    /**
     * The codes are not in display order: 2 is the catch-all text while 3 and 4 are specific
     * types. getRoadTypeOptions uses the same pairing.
     */
    fun getRoadTypeName(roadType: Int?): String = when (roadType) {
        1 -> "公路"
        2 -> "其他"
        3 -> "越野"
        4 -> "山地"
        else -> ""
    }

    /**
     * Codes 0 and 1 match getJobTypeOptions.
     */
    fun getJobTypeName(jobType: Int?): String = when (jobType) {
        0 -> "全职"
        1 -> "兼职"
        else -> ""
    }

    /**
     * getBrokerItems uses this for the 809 field. Its 1 and 0 texts match getYesNoOptions, not
     * getBooleanOptions.
     */
    fun getYesNoText(flag: Int?): String = when (flag) {
        1 -> "是"
        0 -> "不是"
        else -> ""
    }

    /**
     * Same 1/0 coding as getYesNoText but with different words. It pairs with getHasOptions.
     */
    fun getHasText(flag: Int?): String = when (flag) {
        1 -> "有"
        0 -> "无"
        else -> ""
    }

    /**
     * 1 is multi-day and 2 is single-day, the same codes getDayTypeOptions emits.
     */
    fun getDayTypeName(dayType: Int?): String = when (dayType) {
        1 -> "多日"
        2 -> "单日"
        else -> ""
    }
    // endregion

    // region 选项数据
    fun getGenderOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("男", 1),
        ConditionKeyValue("女", 2)
    )

    /**
     * Offers only codes 0 and 1 of the six that getCardTypeName can render.
     */
    fun getIdTypeOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("二代身份证", 0),
        ConditionKeyValue("护照", 1)
    )

    /**
     * Builds one entry per year from 1 up to max, each labelled with the number plus the year
     * character and valued with the same number. For example, max = 3 gives 1年/1, 2年/2, 3年/3. A
     * max of 0 or below skips the loop and returns an empty list.
     */
    fun getAgeOptions(max: Int): ArrayList<ConditionKeyValue> = ArrayList<ConditionKeyValue>().apply {
        for (i in 0 until max) {
            // i runs from 0 until max, so i + 1 shifts both label and value to start at 1 rather
            // than 0.
            add(ConditionKeyValue("${i + 1}年", i + 1))
        }
    }

    /**
     * The values 0 to 6 line up with getEducationName, so a picked value can be turned back into
     * text there.
     */
    fun getEducationOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("小学", 0),
        ConditionKeyValue("初中", 1),
        ConditionKeyValue("高中", 2),
        ConditionKeyValue("专科", 3),
        ConditionKeyValue("本科", 4),
        ConditionKeyValue("硕士", 5),
        ConditionKeyValue("博士", 6)
    )

    /**
     * Same codes as getBooleanOptions. Only the label for 0 differs, and this variant's labels are
     * the ones getYesNoText returns.
     */
    fun getYesNoOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("是", 1),
        ConditionKeyValue("不是", 0)
    )

    /**
     * Same 1/0 values as getYesNoOptions, with a different word for 0. Code that turns the choice
     * back into text through getYesNoText will show that function's word instead.
     */
    fun getBooleanOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("是", 1),
        ConditionKeyValue("否", 0)
    )

    /**
     * Returns a mutable ArrayList, unlike most option builders here, so callers can add to or
     * reorder it. Since each call builds a new list, such changes do not persist.
     */
    fun getLevelOptions(): ArrayList<ConditionKeyValue> = arrayListOf(
        ConditionKeyValue("国家", 0),
        ConditionKeyValue("一级", 1),
        ConditionKeyValue("二级", 2),
        ConditionKeyValue("三级", 3)
    )

    /**
     * The display order (1, 3, 4, 2) differs from code order so that the catch-all entry comes
     * last. The codes still match getRoadTypeName.
     */
    fun getRoadTypeOptions(): ArrayList<ConditionKeyValue> = arrayListOf(
        ConditionKeyValue("公路", 1),
        ConditionKeyValue("越野", 3),
        ConditionKeyValue("山地", 4),
        ConditionKeyValue("其他", 2)
    )

    /**
     * Codes 0 and 1 match getJobTypeName.
     */
    fun getJobTypeOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("全职", 0),
        ConditionKeyValue("兼职", 1)
    )

    /**
     * Codes 1 and 0 match getHasText.
     */
    fun getHasOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("有", 1),
        ConditionKeyValue("无", 0)
    )

    /**
     * Both arguments are the same Chinese text, so the chosen distance is carried as text rather
     * than as a numeric code like the other lists.
     */
    fun getDistanceOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("全马", "全马"),
        ConditionKeyValue("半马", "半马"),
        ConditionKeyValue("十公里", "十公里"),
        ConditionKeyValue("五公里", "五公里"),
        ConditionKeyValue("其他", "其他")
    )

    /**
     * A new ArrayList each call. Codes 1 and 2 match getDayTypeName.
     */
    fun getDayTypeOptions(): ArrayList<ConditionKeyValue> = arrayListOf(
        ConditionKeyValue("多日", 1),
        ConditionKeyValue("单日", 2)
    )

    /**
     * List order is not id order: id 2 comes before id 1, and ids 7 to 9 carry empty names. A new
     * list is built per call, and both race builders store one as a field value, so each form gets
     * its own copy.
     */
    fun getProjectScales(): ArrayList<ProjectScale> = arrayListOf(
        ProjectScale(2, "全马"),
        ProjectScale(1, "半马"),
        ProjectScale(3, "5公里"),
        ProjectScale(4, "10公里"),
        ProjectScale(5, "50公里"),
        ProjectScale(6, "100公里"),
        ProjectScale(7, ""),
        ProjectScale(8, ""),
        ProjectScale(9, "")
    )

    /**
     * The codes here are strings, passed as the first argument with the description second. Both
     * entries reappear unchanged in getRaceGradeOptions.
     */
    fun getRaceTypeOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("1", "中国田协A类赛事"),
        ConditionKeyValue("5", "中国田协B类赛事")
    )

    /**
     * Extends getRaceTypeOptions with codes 2 to 4. The list runs 2, 3, 4, 1, 5 rather than in
     * code order, so callers should match on the code, not on position.
     */
    fun getRaceGradeOptions(): List<ConditionKeyValue> = listOf(
        ConditionKeyValue("2", "世界田联白金标赛事"),
        ConditionKeyValue("3", "世界田联精英标牌赛事"),
        ConditionKeyValue("4", "世界田联标牌赛事"),
        ConditionKeyValue("1", "中国田协A类赛事"),
        ConditionKeyValue("5", "中国田协B类赛事")
    )
    // endregion

    // region Builder 构造
    fun getBrokerItems(): List<UniversalItemInfo<Any>> {
        // Every call reads the database afresh, so fields show whatever was last saved for this
        // account. The same holds for getWorkItems, which does its own separate load.
        val bean = loadBroker()
        // Each condition pairs the stored code as a string with text from the converters. A null
        // code gives a ConditionKeyValue of (null, ""). The card-number regex is set only when
        // cardType is 0; it is an anchored 18-character pattern whose last character is a digit or
        // X/x. Any other type, such as 1, passes null, so no pattern is set. Age falls back to ""
        // when null. The email regex requires word characters, an @, and a domain containing at
        // least one dot.
        return listOf(
            UniversalItemInfo.Builder<Any>(R.string.name, 0, 801)
                .setConditionValue(bean.name)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_gender, 1, 802)
                .setCondition(ConditionKeyValue(bean.gender?.toString(), getGenderName(bean.gender)))
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.phone_number, 0, 803)
                .setHintRes(3)
                .setConditionValue(bean.phone)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_email, 0, 804)
                .setHintRes(33)
                .setRegex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
                .setConditionValue(bean.email)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_country, 1, 805)
                .setCondition(ConditionKeyValue(bean.nation, bean.nationCh))
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_card_type, 1, 806)
                .setCondition(ConditionKeyValue(bean.cardType?.toString(), getCardTypeName(bean.cardType)))
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_card_number, 0, 807)
                .setRegex(if (bean.cardType == 0) "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$" else null)
                .setConditionValue(bean.cardNo)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_age, 0, 808)
                .setConditionValue(bean.age?.toString() ?: "")
                .setHintRes(2)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_iaaf_agent, 1, 809)
                .setCondition(ConditionKeyValue(bean.iaafAgent?.toString(), getYesNoText(bean.iaafAgent)))
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_athlete_country, 0, 810)
                .setConditionValue(bean.athleteCountry)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_address, 0, 811)
                .setConditionValue(bean.address)
                .build()
        )
    }

    /**
     * Prefills the broker's work-unit fields, ids 812 to 817. The postcode field's max length of 6
     * matches its regex: a first digit 0 to 8, a second digit 0 to 7, then four more digits, six
     * in all.
     */
    fun getWorkItems(): List<UniversalItemInfo<Any>> {
        val bean = loadBroker()
        return listOf(
            UniversalItemInfo.Builder<Any>(R.string.name2, 0, 812)
                .setConditionValue(bean.workUnit)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_work_post, 0, 813)
                .setConditionValue(bean.workPost)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_work_address, 0, 814)
                .setConditionValue(bean.workAddress)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_postcode, 0, 815)
                .setConditionValue(bean.workMailNo)
                .setMaxLength(6)
                .setRegex("^[0-8][0-7]\\d{4}$")
                .setHintRes(2)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_work_phone, 0, 816)
                .setConditionValue(bean.workPhone)
                .setHintRes(2)
                .build(),
            UniversalItemInfo.Builder<Any>(R.string.label_fax_number, 0, 817)
                .setConditionValue(bean.workFax)
                .build()
        )
    }

    /**
     * Has the same labels, types and order as getContactItems, but uses ids 601 to 613. It lacks
     * that method's extra hints and phone regex, and some builders use different type arguments.
     * View.VISIBLE and View.GONE are passed as validate-mode values, and fields without a call
     * keep the builder's default. The type-5 qualification field starts with two empty
     * ConditionKeyValue options.
     */
    fun getSecondaryContactItems(): List<UniversalItemInfo<*>> = listOf(
        UniversalItemInfo.Builder<String>(R.string.label_unit_name, 0, 601)
            .setMaxLength(35)
            .setMinLength(2)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String>(R.string.label_unit_short_name, 0, 602)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String>(R.string.label_unit_type, 1, 603)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_unit_region, 1, 604)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_detail_address, 0, 605)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String>(R.string.label_contact_person, 0, 606)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String>(R.string.label_contact_phone, 0, 607)
            .setHintRes(3)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_contact_email, 0, 608)
            .setRegex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
            .setHintRes(33)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<List<ConditionKeyValue?>>(
            R.string.label_unit_qualification,
            5,
            609
        )
            .setOptions(listOf(ConditionKeyValue(), ConditionKeyValue()))
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_legal_representative, 0, 610)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_credit_code, 0, 611)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_website, 0, 612)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<CharSequence?>(R.string.label_unit_level, 1, 613)
            .setValidateMode(View.GONE)
            .build()
    )

    /**
     * A parallel list to getPlanItems in the 1100 id range. It keeps the bonus, timing, insurance,
     * two description fields and the six file fields, but drops the staffing counts and
     * hosting-years field. The file fields leave the validate mode at the builder's default.
     */
    fun getPlanInfoItems(): List<UniversalItemInfo<Any>> = listOf(
        UniversalItemInfo.Builder<Any>(R.string.label_bonus_settings, 1, 1101)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_chip_timing, 1, 1102)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_insurance, 1, 1104)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_security_plan_desc, 0, 1116)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_medical_plan_desc, 0, 1117)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_security_risk_plan_file, 1, 1118)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_emergency_plan_file, 1, 1119)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_epidemic_plan_file, 1, 1120)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_organization_plan_file, 1, 1121)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_risk_report_file, 1, 1122)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_other_attachments, 1, 1123)
            .build()
    )

    /**
     * Race fields in the 200 id range. The type-4 date field is given a new getProjectScales()
     * list as its value, and the five count fields carry R.string.unit_person as extra.
     * getRaceDetailItems builds the same fields with 1200-series ids.
     */
    fun getRaceInfoItems(): ArrayList<UniversalItemInfo<Any>> = arrayListOf(
        UniversalItemInfo.Builder<Any>(R.string.label_race_level, 1, 202)
            .setErrorMessage("请选择赛道信息")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_type, 1, 203)
            .setErrorMessage("请选择比赛城市")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_name, 0, 214)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_date, 4, 204)
            .setValue(getProjectScales())
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_province, 1, 205)
            .setErrorMessage("请选择起跑时间")
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_city, 1, 206)
            .setErrorMessage("请选择关门时间")
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_start_location, 0, 207)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_items, 1, 208)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_marathon, 1, 209)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_half, 1, 210)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_10k, 1, 211)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_best_results, 1, 212)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_other, 1, 213)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build()
    )

    /**
     * Contact fields in the 400 range. The remark field (417) sits after 405 in the list, so list
     * order, not id order, fixes its position. The type-3 phone field gets two empty options whose
     * toasts ask for the mobile number and then the code, in that order.
     */
    fun getContactInfoItems(): ArrayList<UniversalItemInfo<Any>> = arrayListOf(
        UniversalItemInfo.Builder<Any>(R.string.contact_name, 0, 401)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_phone_with_code, 3, 402)
            .setOptions(
                arrayListOf(
                    ConditionKeyValue().apply { setToast("请填写移动电话") },
                    ConditionKeyValue().apply { setToast("请填写验证码") }
                )
            )
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_mobile, 0, 403)
            .setHintRes(3)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_mailbox, 0, 404)
            .setHintRes(33)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_fax_number, 0, 405)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_remark, 0, 417)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_position_title, 0, 406)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_emergency_contact, 0, 407)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_emergency_relation, 0, 408)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_emergency_phone, 0, 409)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_office_phone, 0, 410)
            .setHintRes(3)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_office_address, 0, 411)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_contact_province, 1, 412)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_contact_city, 1, 413)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_contact_district, 1, 414)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_education, 1, 415)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_political_status, 1, 416)
            .setValidateMode(View.GONE)
            .build()
    )

    /**
     * Mirrors getContactInfoItems in the 700 range, without the emergency, office-phone and
     * office-address fields. The email field here adds the email regex, and education and
     * political status keep the builder's default validate mode instead of GONE.
     */
    fun getSupplementItems(): ArrayList<UniversalItemInfo<Any>> = arrayListOf(
        UniversalItemInfo.Builder<Any>(R.string.contact_name, 0, 701)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_phone_with_code, 3, 702)
            .setOptions(
                arrayListOf(
                    ConditionKeyValue().apply { setToast("请填写移动电话") },
                    ConditionKeyValue().apply { setToast("请填写验证码") }
                )
            )
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_mobile, 0, 703)
            .setHintRes(3)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_mailbox, 0, 704)
            .setHintRes(33)
            .setRegex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_fax_number, 0, 705)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_remark, 0, 717)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_position_title, 0, 706)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_contact_province, 1, 712)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_contact_city, 1, 713)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_contact_district, 1, 714)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_education, 1, 715)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_political_status, 1, 716)
            .build()
    )

    /**
     * Identity fields for the referee form, ids 1001 to 1009, all set to View.VISIBLE except where
     * the builder default applies. Card type is preset to the first ID-card entry with code 0, and
     * its error display is turned off. The card-number regex is always set here, whichever type is
     * later chosen, unlike getBrokerItems, which sets it only for code 0.
     */
    fun getIdentityItems(): List<UniversalItemInfo<*>> = listOf(
        UniversalItemInfo.Builder<String?>(R.string.name, 0, 1001)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<List<ConditionKeyValue?>>(
            R.string.label_phone_with_code,
            3,
            1002
        )
            .setOptions(
                arrayListOf(
                    ConditionKeyValue().apply { setToast("请填写移动电话") },
                    ConditionKeyValue().apply { setToast("请填写验证码") }
                )
            )
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<ConditionKeyValue>(R.string.label_card_type, 1, 1003)
            .setCondition(ConditionKeyValue("二代身份证", 0))
            .setShowError(false)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_card_number, 0, 1004)
            .setRegex("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_gender, 1, 1005)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_region, 1, 1006)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_referee_level, 1, 1007)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_referee_cert_no, 0, 1008)
            .setHintRes(2)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_cert_years, 1, 1009)
            .setValidateMode(View.VISIBLE)
            .build()
    )

    /**
     * Field for field the same as getRaceInfoItems, with ids shifted by 1000, from 202 to 1202 and
     * so on. It likewise gets its own new getProjectScales() list for the date field.
     */
    fun getRaceDetailItems(): ArrayList<UniversalItemInfo<Any>> = arrayListOf(
        UniversalItemInfo.Builder<Any>(R.string.label_race_level, 1, 1202)
            .setErrorMessage("请选择赛道信息")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_type, 1, 1203)
            .setErrorMessage("请选择比赛城市")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_name, 0, 1214)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_date, 4, 1204)
            .setValue(getProjectScales())
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_province, 1, 1205)
            .setErrorMessage("请选择起跑时间")
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_city, 1, 1206)
            .setErrorMessage("请选择关门时间")
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_start_location, 0, 1207)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_items, 1, 1208)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_marathon, 1, 1209)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_half, 1, 1210)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_10k, 1, 1211)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_best_results, 1, 1212)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_race_scale_other, 1, 1213)
            .setExtra(R.string.unit_person)
            .setValidateMode(View.GONE)
            .build()
    )

    /**
     * Search filter fields, ids 902 to 907. Only the name field keeps the builder's default
     * validate mode, while the rest pass View.GONE.
     */
    fun getFilterItems(): List<UniversalItemInfo<*>> = listOf(
        UniversalItemInfo.Builder<CharSequence?>(R.string.label_athlete_name, 0, 902).build(),
        UniversalItemInfo.Builder<String?>(R.string.label_country, 1, 903)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_birthday, 1, 904)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_age, 0, 905)
            .setValidateMode(View.GONE)
            .setHintRes(2)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_good_at_project, 1, 906)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_best_result, 0, 907)
            .setValidateMode(View.GONE)
            .build()
    )

    /**
     * Unit contact fields, ids 101 to 113. Compared with getSecondaryContactItems, this adds hint
     * 161 on the address, hint 160 on the website, and a regex on the contact phone that accepts
     * eleven digits starting with 1 and a listed second and third digit. The email regex is the
     * same as in the other builders.
     */
    fun getContactItems(): List<UniversalItemInfo<*>> = listOf(
        UniversalItemInfo.Builder<String?>(R.string.label_unit_name, 0, 101)
            .setMaxLength(35)
            .setMinLength(2)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_unit_short_name, 0, 102)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_unit_type, 1, 103)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_unit_region, 1, 104)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_detail_address, 0, 105)
            .setHintRes(161)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_contact_person, 0, 106)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_contact_phone, 0, 107)
            .setHintRes(3)
            .setRegex("^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(16[6,7,9])|(17[0,1,3,5-8])|(18[0-9])|(19[0-9]))\\d{8}$")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_contact_email, 0, 108)
            .setRegex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
            .setHintRes(33)
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<List<ConditionKeyValue?>>(
            R.string.label_unit_qualification,
            5,
            109
        )
            .setOptions(listOf(ConditionKeyValue(), ConditionKeyValue()))
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_legal_representative, 0, 110)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_credit_code, 0, 111)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_website, 0, 112)
            .setHintRes(160)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<String?>(R.string.label_unit_level, 1, 113)
            .setValidateMode(View.GONE)
            .build()
    )

    /**
     * Plan fields in the 300 range. The seven staffing and facility count fields use the chained
     * .setExtra(R.string.unit_person).build() form, and the hosting-years and file fields set
     * nothing beyond type and id.
     */
    fun getPlanItems(): List<UniversalItemInfo<Any>> = listOf(
        UniversalItemInfo.Builder<Any>(R.string.label_bonus_settings, 1, 301)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_chip_timing, 1, 302)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_insurance, 1, 304)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_security_plan_desc, 0, 316)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_medical_plan_desc, 0, 317)
            .setValidateMode(View.GONE)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_pacers, 1, 306)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_volunteers, 1, 308)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_medical_staff, 1, 310)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_ambulances, 1, 311)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_aid_stations, 1, 312)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_water_stations, 1, 313)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_toilets, 1, 314)
            .setExtra(R.string.unit_person).build(),
        UniversalItemInfo.Builder<Any>(R.string.label_hosting_years, 1, 315)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_security_risk_plan_file, 1, 316)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_emergency_plan_file, 1, 317)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_epidemic_plan_file, 1, 318)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_organization_plan_file, 1, 319)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_risk_report_file, 1, 320)
            .build(),
        UniversalItemInfo.Builder<Any>(R.string.label_other_attachments, 1, 321)
            .build()
    )
    // endregion

}
