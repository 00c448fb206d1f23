/*
 * Supplies fixed label and code pairs for organization and certificate pickers, and maps an
 * organization code back to a label.
 */
package app.auth

import com.synonor.authentication.bean.ConditionKeyValue

fun getOrgTypeOptions(): MutableList<ConditionKeyValue> {
    val list = ArrayList<ConditionKeyValue>()
    list.add(ConditionKeyValue("企业", 1))
    list.add(ConditionKeyValue("政府单位", 2))
    list.add(ConditionKeyValue("其他组织", 3))
    list.add(ConditionKeyValue("个体工商", 4))
    return list
}

fun getCertTypeOptions(): MutableList<ConditionKeyValue> {
    val list = ArrayList<ConditionKeyValue>()
    list.add(ConditionKeyValue("护照", 1))
    list.add(ConditionKeyValue("港澳通行证", 2))
    list.add(ConditionKeyValue("台湾通行证", 3))
    // Code 5 is listed before 4, so list order is display order, not code order.
    list.add(ConditionKeyValue("香港永久居民居住证", 5))
    list.add(ConditionKeyValue("士官证", 4))
    return list
}

fun getOrgTypeName(orgType: Int?): String {
    return when (orgType) {
        1 -> "企业"
        2 -> "政府单位"
        3 -> "其他"
        4 -> "个体工商"
        5 -> "社会团体"
        else -> ""
    }
}

/**
 * Both functions compile to a static getOrgTypeName(Integer), so the extension needs another JVM
 * name.
 */
@JvmName("orgTypeNameOf")
fun Int?.getOrgTypeName(): String = getOrgTypeName(this)
