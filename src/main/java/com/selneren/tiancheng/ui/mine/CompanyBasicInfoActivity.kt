/*
 * Shows a read-only page of company details. initData requests the detail through ApiEngine and
 * copies each field into its row. showProvinceRegion builds the region row separately, turning
 * three region codes into names with a list read from province.json. A failed request only shows a
 * toast and leaves every row as the layout defines it.
 */
package com.selneren.tiancheng.ui.mine

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import core.app.framework.http.ApiEngine
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import utils.JsonUtils
import app.common2.LoadingHelper
import image.ImageLoader
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundedImageView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.CityListBean
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.synonor.network.responseHandle.ApiException
import com.selneren.tiancheng.widget.SimpleItemView

/**
 * 企业基本信息
 */
class CompanyBasicInfoActivity : BaseActivity() {

    companion object {
        /**
         * 启动
         */
        fun launch(context: Context) {
            // Only a Context is needed, because the screen takes no extras and loads everything in
            // initData.
            ActivityNavigator.startActivity(context, CompanyBasicInfoActivity::class.java)
        }
    }

    override fun initNavigationBar() {
        super.initNavigationBar()
        DefaultNavigationBar.Builder(this)
            .setTitle(getString(R.string.company_basic_info))
            .builder()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_company_info

    override fun hideLoading() {
        LoadingHelper.dismiss()
    }

    override fun showLoading() {
        LoadingHelper.show()
    }

    public override fun initData() {
        super.initData()
        // The request goes through ApiEngine.getNoCache() and is composed with
        // bindLifecycle(this), which links it to this activity's lifecycle.
        ApiEngine.getNoCache()
                .api()
                .getCompanyDetail()
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(object : ApiCallback<CompanyInfoBean?>() {
                    override fun onSuccess(data: CompanyInfoBean?) {
                        // A null body counts as nothing to show: no row is filled and no toast
                        // appears, unlike onError.
                        if (data == null) {
                            return
                        }
                        //公司名称
                        val simCompanyName: SimpleItemView = findViewById(R.id.sim_company_name)
                        simCompanyName.setRightTextViewContent(data.companyName)

                        //纳税人识别号
                        val simTaxpayerIdentification: SimpleItemView = findViewById(R.id.sim_taxpayer_identification)
                        simTaxpayerIdentification.setRightTextViewContent(data.taxpayerId)

                        //所在地区
                        showProvinceRegion(data)

                        //公司邮箱
                        val simCompanyEmail: SimpleItemView = findViewById(R.id.sim_company_email)
                        simCompanyEmail.setRightTextViewContent(data.companyEmail)

                        //注册地址
                        val simRegisterAddress: SimpleItemView = findViewById(R.id.sim_register_address)
                        simRegisterAddress.setRightTextViewContent(data.registerAddress)

                        //经营范围
                        val tvScopeBusiness: TextView = findViewById(R.id.tv_scope_business)
                        // Business scope goes into a plain TextView, set through text rather than
                        // setRightTextViewContent.
                        tvScopeBusiness.text = data.businessScope

                        //开业时间
                        val simOpeningHours: SimpleItemView = findViewById(R.id.sim_opening_hours)
                        simOpeningHours.setRightTextViewContent(data.startBusinessDate)

                        //开户行名称
                        val simCompanyAccountBankName: SimpleItemView = findViewById(R.id.sim_company_account_bank_name)
                        simCompanyAccountBankName.setRightTextViewContent(data.payeeBankName)

                        //银行账号
                        val simCompanyBankAccount: SimpleItemView = findViewById(R.id.sim_company_bank_account)
                        simCompanyBankAccount.setRightTextViewContent(data.payeeBankNumber)

                        //营业执照照片
                        val ivBusinessLicensePhoto: RoundedImageView = findViewById(R.id.iv_business_license_photo)
                        val imageLoader = ImageLoader.with(this@CompanyBasicInfoActivity)
                        // businessLicensePhoto is appended to BASE_URL as is, so it is treated as
                        // a path relative to the API host.
                        imageLoader.load(ApiEngine.BASE_URL + data.businessLicensePhoto)
                        imageLoader.into(ivBusinessLicensePhoto)
                    }

                    override fun onError(e: ApiException?) {
                        // Every error gets this one fixed message, and e is not read.
                        ToastUtils.showShort("该公司信息请求失败，请重尝试！")
                    }
                })
    }

    /**
     * Walks the parsed list one level at a time: the province by code at the top level, then the
     * city in that province's subRegions, then the county in the city's subRegions.
     */
    private fun showProvinceRegion(data: CompanyInfoBean) {
        val provinceJson = JsonUtils.getJson(this, "province.json")
        val provinces = JsonUtils.parseList(provinceJson, CityListBean::class.java)
        // If the file yields no list or an empty one, the region row is left untouched.
        if (provinces == null || provinces.isEmpty()) {
            return
        }
        val provinceCode = data.provinceId
        val cityCode = data.cityId
        val countyCode = data.distrctId
        // All three codes are required; if any one is null the row keeps its layout text, even
        // when the others would resolve.
        if (provinceCode == null || cityCode == null || countyCode == null) {
            return
        }
        val selectedProvince: CityListBean? = provinces.firstOrNull { it.code == provinceCode }
        // A level that is not found gives an empty name, and because the lookups chain through
        // safe calls, a missing level also empties every level below it.
        val provinceName = selectedProvince?.name ?: ""
        val selectedCity: CityListBean.SubRegion? = selectedProvince?.subRegions?.firstOrNull { it?.code == cityCode }
        val cityName = selectedCity?.name ?: ""
        val selectedCounty = selectedCity?.subRegions?.firstOrNull { it?.code == countyCode }
        val countyName = selectedCounty?.name ?: ""
        // Only the province decides whether anything shows: with province A found but no matching
        // city code, the text is A// because city and county are both empty; with no province
        // match, the row is set to an empty string.
        val text: String = if (provinceName.isNotEmpty()) {
            "$provinceName/$cityName/$countyName"
        } else {
            ""
        }
        val simProvince: SimpleItemView = findViewById(R.id.sim_province)
        simProvince.setRightTextViewContent(text)
    }
}
