/*
 * Shows an organization's details as swipeable tabs, and builds the tab set only after
 * AuthHelper.loadOrganization reports back. The callback picks fragments by
 * AuthHelper.isEnterpriseType, and by NetworkConfig.osId for enterprises. It appends to tabItems
 * and fragments in step, so tab i and page i always refer to the same fragment. Then it sets the
 * tab data and attaches the pager adapter. TabListener and PageChangeListener keep the tab strip
 * and the ViewPager2 selection in sync in both directions. Activity results are passed on to the
 * fragment under the current tab.
 */
package com.synonor.authentication.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import base.BaseActivity
import app.common2.DialogUtils
import app.item.TitleItem
import app.network.NetworkConfig
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import titlebar.TitleBar
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.databinding.ActivityCompanyBasicInfoBinding
import com.synonor.authentication.fragment.BusinessInfoFragment
import com.synonor.authentication.fragment.CompanyBasicFragment
import com.synonor.authentication.fragment.LicenseInfoFragment
import com.synonor.authentication.fragment.OtherBasicFragment
import com.synonor.authentication.fragment.SupplementFragment

/**
 * 功能描述：企业信息
 */
@Route(path = "/auth/CompanyBasicInfo")
class CompanyBasicInfoActivity : BaseActivity() {
    /**
     * The first read of binding inflates the layout and also sets it as the content view.
     */
    private val binding: ActivityCompanyBasicInfoBinding by lazy {
        ActivityCompanyBasicInfoBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * Each fragment is built lazily, so only the ones added for the loaded organization type are
     * ever created.
     */
    private val basicFragment by lazy {
        CompanyBasicFragment()
    }

    private val otherBasicFragment by lazy {
        OtherBasicFragment()
    }

    private val businessInfoFragment by lazy {
        BusinessInfoFragment()
    }

    private val supplementFragment by lazy {
        SupplementFragment()
    }

    private val licenseInfoFragment by lazy {
        LicenseInfoFragment()
    }

    /**
     * fragments and tabItems are parallel lists: TabPagerAdapter and onActivityResult index
     * fragments by the tab position.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabItems = ArrayList<CustomTabEntity>()

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun initTitle() {
        super.initTitle()
        TitleBar.Builder(this).title("企业信息").build()
    }

    override fun initView() {
        super.initView()
        fragments.clear()
        // A tab tap moves the pager here, and a page swipe moves the tab back in
        // PageChangeListener.
        binding.tabLayout.setOnTabSelectListener(TabListener(binding))
        binding.vpCompanyInfo.registerOnPageChangeCallback(PageChangeListener(binding))
        // Nothing is added until the organization has loaded, so the pager has no adapter before
        // the callback runs.
        AuthHelper.loadOrganization(this) {
            AuthHelper.let { help ->
                val organizationDetail = help.organizationDetail
                // Enterprises get two tabs, or three when osId equals "1003" (basic, business,
                // supplement). All other types get basic and license tabs, and the license
                // fragment is not given the organization detail here.
                if (help.isEnterpriseType) {
                    tabItems.add(TitleItem("基础信息"))
                    fragments.add(basicFragment)
                    basicFragment.setViewData(help.organizationDetail)
                    tabItems.add(TitleItem("工商信息"))
                    fragments.add(businessInfoFragment)
                    businessInfoFragment.setViewData(help.organizationDetail)
                    if (NetworkConfig.osId == "1003") {
                        tabItems.add(TitleItem("补充说明"))
                        fragments.add(supplementFragment)
                        supplementFragment.setViewData(help.organizationDetail)
                    }
                } else {
                    tabItems.add(TitleItem("基础信息"))
                    fragments.add(otherBasicFragment)
                    otherBasicFragment.setViewData(help.organizationDetail)
                    tabItems.add(TitleItem("证照信息"))
                    fragments.add(licenseInfoFragment)
                }
                // Tab data is set before the adapter is attached, so tab 0 is already current when
                // page 0 first appears.
                binding.tabLayout.setTabData(tabItems)
                binding.tabLayout.currentTab = 0
                binding.vpCompanyInfo.adapter = TabPagerAdapter(this)
            }
        }
    }

    /**
     * createFragment hands back the instances already held in fragments instead of building new
     * ones, and the page count follows that list's size.
     */
    private class TabPagerAdapter(private val activity: CompanyBasicInfoActivity) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = activity.fragments.size
        override fun createFragment(position: Int): Fragment {
            return activity.fragments[position]
        }
    }

    class TabListener(private val binding: ActivityCompanyBasicInfoBinding) :
        OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            binding.vpCompanyInfo.setCurrentItem(position, true)
        }

        override fun onTabReselect(position: Int) {

        }
    }

    // 页面切换时同步选中标签
    class PageChangeListener(private val binding: ActivityCompanyBasicInfoBinding) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.tabLayout.currentTab = position
        }
    }

    /**
     * The result goes to the fragment at the current tab index. If the list is still empty or the
     * index is out of range, the exception is printed instead of propagating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            fragments[binding.tabLayout.currentTab].onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
