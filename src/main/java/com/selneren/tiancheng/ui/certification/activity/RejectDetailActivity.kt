/*
 * Shows the rejection text passed in through start and offers a button to apply again. start puts
 * the text into a bundle under "rejectDes", and initView reads it back from the intent into the
 * text view. The reapply button fetches company details and opens CompanyCertificationActivity
 * with them, while a failed request shows a toast instead.
 */
package com.selneren.tiancheng.ui.certification.activity

import android.content.Context
import android.os.Bundle
import core.app.framework.http.ApiEngine
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import base.BaseActivity
import app.common2.LoadingHelper
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.ToastUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.synonor.network.responseHandle.ApiException

class RejectDetailActivity:BaseActivity() {
    override fun getContentViewId(bundle: Bundle?) = R.layout.activity_reject_detail
    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("详情说明").builder()
    }
    override fun initView() {
        // The extra key must match the one start writes; if the extra is missing, null is passed
        // as the text.
        findViewById<RoundTextView>(R.id.tv_rejectDes).text=intent?.getStringExtra("rejectDes")
        findViewById<RoundTextView>(R.id.bt_againApply).setOnClickListener {
            // Reapplying first fetches company info without cache, bound to this activity's
            // lifecycle through LifecycleTransformers.forActivity.
            ApiEngine.getNoCache().getApiService().getCompanyDetail().compose(LifecycleTransformers.forActivity(this)).subscribe(object : ApiCallback<CompanyInfoBean>() {
                override fun onSuccess(bean: CompanyInfoBean) {
                    // The fetched bean is handed on unchanged, so the next screen starts from the
                    // server's current company data.
                    CompanyCertificationActivity.start(this@RejectDetailActivity,1,bean)
                }

                override fun onFailure(e: ApiException) {
                    ToastUtils.showShort("该公司信息请求失败，请重尝试！")
                }
            })
        }
    }

    override fun showLoading() {
        // Loading state is shown through LoadingHelper rather than through a view in this layout.
        LoadingHelper.show()
    }

    override fun hideLoading() {
        LoadingHelper.dismiss()
    }
    companion object{
        fun start(context: Context?,rejectDes:String?){
            // A null context makes start do nothing, so no activity opens.
            if (context != null) {
                val bundle= Bundle()
                bundle.putString("rejectDes",rejectDes)
                ActivityNavigator.startActivity(bundle,context,RejectDetailActivity::class.java)
            }
        }
    }

}
