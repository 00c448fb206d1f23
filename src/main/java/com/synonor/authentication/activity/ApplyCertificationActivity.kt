/*
 * Shows the account certification screen: a real-name row with a state label and icon, and a list
 * holding one organization entry with a cert flag. requestAuthState refreshes both from AuthHelper
 * on each onResume. Clicking the real-name row opens the display route once verified, and
 * otherwise calls AuthHelper.checkRealName. Clicking an entry whose action is 1 starts the
 * enterprise check. The EventBus strings "real_name_notify" and "enterprise_notify" rerun onResume
 * to refresh the screen.
 */
package com.synonor.authentication.activity

import android.content.Context
import androidx.annotation.Keep
import base.BaseActivity
import base.inflate
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.adapter.OrganizationCertAdapter
import com.synonor.authentication.bean.info.OrganizationCertInfo
import com.synonor.authentication.databinding.ActivityApplyCertificationBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.RouterFacade
import titlebar.TitleBar

class ApplyCertificationActivity : BaseActivity() {

    /**
     * Assigned in initView and read only by the real-name click handler, which can only fire after
     * initView has run.
     */
    private lateinit var context: Context
    private val binding: ActivityApplyCertificationBinding by inflate()

    private val certAdapter: OrganizationCertAdapter by lazy {
        OrganizationCertAdapter()
    }

    /**
     * requestAuthState sets cert on element 0 and then notifies adapter position 0, so the adapter
     * must show this same object at that position.
     */
    private val certList: List<OrganizationCertInfo> = listOf(
        OrganizationCertInfo(1, "企业认证", "企业、政府单位或其他组织")
    )

    override fun initHead() {
        super.initHead()
        TitleBar.Builder(this)
            .setTitle("申请认证")
            .build()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        context = this
        binding.rvOrganization.adapter = certAdapter
        certAdapter.setList(certList)
        binding.clRealName.setOnClickListener {
            val authHelper = AuthHelper
            // Either flag counts as verified: realNameState true, or an audit status of 3. A null
            // detail makes both false and leads to checkRealName.
            val realNameState = authHelper.accountAuthDetailInfo?.realNameState == true
            val auditStatus =
                authHelper.accountAuthDetailInfo?.realNameAuthentication?.auditStatus == 3
            if (realNameState || auditStatus) {
                RouterFacade.navigateWithContextBundle(this, "/auth/RealNameDisplay")
            } else {
                authHelper.checkRealName(context)
            }
        }
        // Only action 1 reacts, and any other action value is ignored.
        certAdapter.setOnItemClickListener { _, _, position ->
            val data = certAdapter.data[position]
            if (data.action == 1) {
                AuthHelper.checkEnterpriseAuth(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requestAuthState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(string: String) {
        // Any other String is ignored. Calling onResume directly also runs super.onResume before
        // the refresh.
        if (string == "real_name_notify") {
            onResume()
        } else if (string == "enterprise_notify") {
            onResume()
        }
    }

    /**
     * 认证状态
     */
    private fun requestAuthState() {
        val authHelper = AuthHelper
        // The views change only inside this callback and only when accountAuthDetailInfo is
        // non-null.
        authHelper.loadAccountInfo {
            authHelper.accountAuthDetailInfo?.let {
                val error: String
                val drawable: Int
                val realNameState = it.realNameState == true
                // For example, realNameState false with auditStatus 3 shows success, and
                // realNameState false with a null or other status shows failure. realNameState
                // true shows success whatever the status is.
                if (!realNameState) {
                    val auditStatus = it.realNameAuthentication?.auditStatus == 3
                    if (auditStatus) {
                        error = "实名认证已完成"
                        drawable = R.drawable.auth_certification_success
                    } else {
                        error = "实名认证未完成"
                        drawable = R.drawable.auth_certification_fail
                    }
                } else {
                    error = "实名认证已完成"
                    drawable = R.drawable.auth_certification_success
                }
                binding.tvCertificationState.text = error
                // The icon goes in the start slot, and the zeros leave the other three slots
                // empty.
                binding.tvCertificationState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    0,
                    0,
                    0
                )
                // The organization counts as certified only when authStatus is 2, and a null
                // organizationDetail gives false.
                val org = authHelper.organizationDetail?.authStatus == 2
                val enterpriseInfo = certList[0]
                enterpriseInfo.cert = org
                certAdapter.notifyItemChanged(0)
            }
        }
    }

    companion object
}
