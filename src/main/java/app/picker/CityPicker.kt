/*
 * Loads region trees into one shared CityPicker and serves them to a three-column
 * province/city/district options picker and to code-to-name lookups. Each load fills two region
 * sets, "full" and "last". Each set is a province list plus matching lists of city names and
 * district names, and a later load replaces both sets. The picker and onOptionsSelected read only
 * the "last" set, while getRegionName and queryRegionNames search only the "full" set. init must
 * run before requireInstance or getInstance can return a picker.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.synonor.pickview.R
import com.synonor.pickview.city.Region
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable
import region.loader.AssetRegionSource
import region.loader.FileRegionSource
import region.loader.RegionSource

class CityPicker(
    dataSourcesPolicy: RegionSource,
    context: Context
) {

    companion object CityPickerCompanion {
        /**
         * Volatile, so a thread that reads a non-null INSTANCE outside the lock also sees the
         * fully constructed picker.
         */
        @Volatile
        private var INSTANCE: CityPicker? = null

        fun requireInstance(context: Context?): CityPicker {
            return INSTANCE
                ?: throw RuntimeException("请先调用init方法")
        }

        /** Null until init has run. context is ignored. */
        fun getInstance(context: Context?): CityPicker? = INSTANCE

        /**
         * Only the first call creates the picker; later calls return without using their source or
         * context, even if these differ. The null check is repeated inside the lock, so two
         * threads that both pass the outer check still create a single instance.
         */
        fun init(dataSourcesPolicy: RegionSource, context: Context) {
            if (INSTANCE == null) {
                synchronized(CityPicker::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = CityPicker(dataSourcesPolicy, context)
                    }
                }
            }
        }
    }

    /**
     * provinces, cityNames and districtNames make up the full set, and index i in each refers to
     * the same province. The last* fields below mirror them for the last set.
     */
    private var provinces: List<Region?> = mutableListOf()
    private var cityNames: ArrayList<ArrayList<String>> = ArrayList()
    private var districtNames: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    private var lastProvinces: List<Region?> = mutableListOf()
    private var lastCityNames: ArrayList<ArrayList<String>> = ArrayList()
    private var lastDistrictNames: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Most recently built picker; its own dismiss listener clears it.
     */
    private var pickerView: com.bigkoo.pickerview.view.OptionsPickerView<Any>? = null
    private var fullRegions: List<Region>? = null
    private var lastRegions: List<Region>? = null

    init {
        // The asset source is loaded first. Then the policy source and the file source are
        // concatenated, and the last result overwrites both region sets.
        AssetRegionSource().load(context)?.subscribe {
            applyRegionBean(it)
        }
        val observables = listOf(
            dataSourcesPolicy.load(context),
            FileRegionSource().load(context)
        )
        // concat subscribes to the file source only after the policy source completes, and
        // lastElement keeps only the final emitted RegionBean. A file result therefore wins over
        // the policy result. If neither source emits, this block never runs and the asset data
        // stays.
        Observable.concat(observables)
            .lastElement()
            .subscribe { region ->
                fullRegions = region?.full
                lastRegions = region?.last
                fillCityData(fullRegions, true)
                fillCityData(lastRegions, false)
            }
    }

    private fun applyRegionBean(regionBean: RegionBean?) {
        fullRegions = regionBean?.full
        lastRegions = regionBean?.last
        fillCityData(fullRegions, true)
        fillCityData(lastRegions, false)
    }

    /**
     * Rebuilds one set from new lists: default true writes provinces, cityNames and districtNames,
     * and false writes the last* fields. For a province with city A (districts x, y) and city B
     * (no districts), it appends ["A","B"] and [["x","y"],[]]. A null province, or one without
     * cities, appends two empty lists. Null city or district names become "".
     */
    private fun fillCityData(temp: List<Region?>?, default: Boolean) {
        if (default) provinces =
            temp ?: ArrayList() else lastProvinces = temp ?: ArrayList()
        if (default) {
            cityNames = ArrayList()
            districtNames = ArrayList()
        } else {
            lastCityNames = ArrayList()
            lastDistrictNames = ArrayList()
        }
        if (temp != null) {
            for (region in temp) {
                val cities: MutableList<String> = ArrayList()
                val districts: MutableList<MutableList<String>> = ArrayList()
                if (region != null) {
                    if (region.subRegions?.isNotEmpty() == true) {
                        for (city in region.subRegions!!) {
                            val currentCity: MutableList<String> = ArrayList()
                            cities.add(city?.name ?: "")
                            for (i in 0 until (city?.subRegions?.size ?: 0)) {
                                val temp = city?.subRegions?.get(i)?.name ?: ""
                                currentCity.add(temp)
                            }
                            districts.add(currentCity)
                        }
                    }
                }
                // One entry is added per region, including null regions, so name list index i
                // matches region i. Each fill starts from new lists.
                if (default) {
                    // The casts hold because both lists were created as ArrayList just above.
                    cityNames.add(cities as java.util.ArrayList<String>)
                    districtNames.add(districts as java.util.ArrayList<java.util.ArrayList<String>>)
                } else {
                    lastCityNames.add(cities as java.util.ArrayList<String>)
                    lastDistrictNames.add(districts as java.util.ArrayList<java.util.ArrayList<String>>)
                }
            }
        }
    }

    /**
     * Turns picker indices into the callback's arguments: province, city and district names joined
     * into one string, plus the three codes as strings. When last is false, the picker showed the
     * last set without its first province, so options1 is shifted by one; picker index 0 maps to
     * lastProvinces[1].
     */
    private fun onOptionsSelected(
        last: Boolean?,
        call: (String, String, String, String?) -> Unit,
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?
    ) {
        var options1 = options1
        if (last == false) options1++
        var provinceName: String? = ""
        if (lastProvinces.isNotEmpty()) {
            provinceName = lastProvinces[options1]?.pickerViewText
        }
        val provinceCode = lastProvinces[options1]?.code.toString()
        var cityName: String? = ""
        if (lastCityNames.size > 0 && lastCityNames[options1].isNotEmpty()) {
            cityName = lastCityNames[options1][options2]
        }
        // City and district codes become "0" when an index falls outside the sub-list. Names stay
        // "" when the name lists at that position are empty.
        val cityCode = (lastProvinces[options1]?.subRegions?.getOrNull(options2)?.code ?: 0).toString()
        var districtName = ""
        if (lastCityNames.size > 0 && lastDistrictNames[options1].size > 0 && lastDistrictNames[options1][options2].size > 0) {
            districtName = lastDistrictNames[options1][options2][options3]
        }
        val districtCode =
            (lastProvinces[options1]?.subRegions?.getOrNull(options2)?.subRegions?.getOrNull(options3)?.code ?: 0).toString()
        call(provinceName + cityName + districtName, provinceCode, cityCode, districtCode)
    }

    /**
     * Searches the full set for a province with code provinceCode, then a city inside it with
     * cityCode, then a district with districtCode, and joins the names it finds. A level with no
     * match adds "", so codes that match only a province return just that province's name. Every
     * province and city is scanned, so a later duplicate code overrides an earlier match.
     */
    fun getRegionName(
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?,
    ): String {
        if (provinces.isEmpty()) return ""
        var provinceName: String? = ""
        var cityName: String? = ""
        var districtName: String? = ""
        for (it in provinces) {
            if (it?.code == provinceCode) {
                provinceName = it?.name
                //查找城市信息
                val cities = it?.subRegions
                for (subit in cities ?: mutableListOf()) {
                    if (subit?.code == cityCode) {
                        //匹配到正确的城市信息
                        cityName = subit?.name
                        //查找区县信息
                        val districts = subit?.subRegions
                        // The first district with that code is used. If none matches, districtName
                        // becomes null, which the return turns into "".
                        val filters = districts?.filter {
                            it?.code == districtCode
                        }
                        districtName = filters?.firstOrNull()?.name
                    }
                }
            }
        }
        return (provinceName ?: "") + (cityName ?: "") + (districtName ?: "")
    }

    /**
     * Runs the same search as getRegionName over the full set, but passes the three names to call
     * separately instead of joining them. call runs before this method returns and receives three
     * "" when the full set is empty.
     */
    fun queryRegionNames(
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?,
        call: (String?, String?, String?) -> Unit
    ) {
        if (provinces.isEmpty()) {
            call("", "", "")
            return
        }
        var provinceName: String? = ""
        var cityName: String? = ""
        var districtName: String? = ""
        for (it in provinces) {
            if (it?.code == provinceCode) {
                provinceName = it?.name
                //查找城市信息
                val cities = it?.subRegions
                for (subit in cities ?: mutableListOf()) {
                    if (subit?.code == cityCode) {
                        //匹配到正确的城市信息
                        cityName = subit?.name
                        //查找区县信息
                        val districts = subit?.subRegions
                        val filters = districts?.filter {
                            it?.code == districtCode
                        }
                        districtName = filters?.firstOrNull()?.name
                    }
                }
            }
        }
        call(provinceName ?: "", cityName ?: "", districtName ?: "")
    }

    /**
     * Builds a picker over the last set but does not show it. With last true it lists every
     * province; otherwise subList drops the first province and its name lists, which matches the
     * index shift in onOptionsSelected. Returns without building when the last set is empty.
     */
    private fun showPicker(
        activity: Activity,
        last: Boolean?,
        call: (String, String, String, String?) -> Unit,
    ) {
        if (lastProvinces.isEmpty()) return
        val builder = com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            activity,
            { options1, options2, options3, v ->
                onOptionsSelected(
                    last, call, options1, options2, options3, v
                )
            })
            .setTitleText("城市选择") //标题
            .setDividerColor(-0x333334)
        pickerView = builder
            .setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setLineSpacingMultiplier(2f)
            .setItemVisibleCount(7)
            .setTextXOffset(20, 0, -20)
            .setCancelColor(-0x1000000)
            .setSubmitColor(-0x1000000)
            .setTextColorCenter(-0x1000000)
            .setContentTextSize(18)
            .build()
        // The top bar is found by id inside the built picker and given a rounded background; if
        // the id is not found, nothing changes.
        pickerView
            ?.findViewById(R.id.rv_topbar)
            ?.setBackground(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.shape_lt_rt_radius_15_f5f5f5
                )
            )
        pickerView?.setPicker(
            if (last == true) lastProvinces else lastProvinces.subList(1, lastProvinces.size),
            if (last == true) lastCityNames else lastCityNames.subList(1, lastCityNames.size),
            if (last == true) lastDistrictNames else lastDistrictNames.subList(
                1,
                lastDistrictNames.size
            )
        )
        val picker = pickerView
        // The listener clears pickerView only while it still refers to this picker, so dismissing
        // an older picker cannot clear a newer one.
        picker?.setOnDismissListener { if (pickerView === picker) pickerView = null }
    }

    /**
     * isLast defaults to false, so by default the first province of the last set is hidden. call
     * receives the joined name, then the province, city and district codes.
     */
    fun showPickerView(
        activity: Activity,
        isLast: Boolean? = false,
        call: (String, String, String, String?) -> Unit
    ) {
        showPicker(activity, isLast, call)
        pickerView?.show()
    }

}
