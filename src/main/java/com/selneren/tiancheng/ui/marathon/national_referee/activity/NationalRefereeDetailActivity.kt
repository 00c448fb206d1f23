/*
 * Displays the referee record returned by RegistrationFormData.loadReferee() in read-only fields.
 * The ID and certificate numbers go through maskNumber before display. setupToolbar runs after the
 * binding is inflated and set as content, because it needs the toolbar views. The close button
 * opens MainActivity, while the toolbar navigation listener calls onBackPressed.
 */
package com.selneren.tiancheng.ui.marathon.national_referee.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.common.RegistrationFormData
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ActivityNationalRefereeDetailBinding
import com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import base.BaseActivity
import utils.ActivityNavigator

class NationalRefereeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityNationalRefereeDetailBinding

    companion object {
        /**
         * Started only through ActivityNavigator with no extras, so all data comes from the stored
         * registration record.
         */
        fun start(context: Context) {
            ActivityNavigator.navigate(context, NationalRefereeDetailActivity::class.java)
        }
    }

    /**
     * Keeps both ends of the number and replaces the middle with one star per character, so the
     * length does not change. Above 8 characters it keeps 4 at each end: "123456789012" becomes
     * "1234****9012". For 5 to 8 characters it keeps 2 at each end: "123456" becomes "12**56".
     * Four characters or fewer are returned unchanged, and null or empty input gives "".
     */
    private fun maskNumber(number: String?): String? {

        if (number.isNullOrEmpty()) return ""

        if (number.length > 8) {
            val startIndex = 4 // 截取到的开头
            val endIndex = number.length - 4 // 截到的结尾

            // 提取中间部分
            val middlePart = number.substring(startIndex, endIndex)

            val replacement = StringBuilder()
            for (i in middlePart.indices) {
                replacement.append("*")
            }

            // 拼接替换后的字符串
            return number.substring(0, startIndex) + replacement + number.substring(endIndex)

        } else if (number.length > 4) {
            val startIndex = 2 // 截取到的开头
            val endIndex = number.length - 2 // 截到的结尾

            // 提取中间部分
            val middlePart = number.substring(startIndex, endIndex)

            val replacement = StringBuilder()
            for (i in middlePart.indices) {
                replacement.append("*")
            }

            // 拼接替换后的字符串
            return number.substring(0, startIndex) + replacement + number.substring(endIndex)

        } else {
            return number
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_FFFFFF)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.color_FFFFFF)))

        binding = ActivityNationalRefereeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置自定义的Toolbar
        binding.toolbarRefereeDetail.apply { setupToolbar(this, R.string.national_judge_detail) }

        val bean = RegistrationFormData.loadReferee()

        binding.tvName.text = bean.name
        binding.tvGender.text = RegistrationFormData.getGenderName(bean.gender)

        // The place is shown only when both province and city are non-empty; otherwise the field
        // keeps its layout default.
        if (!bean.province.isNullOrEmpty() && !bean.city.isNullOrEmpty()) {
            binding.tvProvince.text = bean.province + bean.city
        }

        binding.tvIdNumber.text = maskNumber(bean.cardNo)
        binding.tvRefereeLevel.text = RegistrationFormData.getLevelText(bean.level)
        // The years value is turned into a string and followed by the 年 suffix.
        binding.tvJudgmentPeriod.text = bean.certYears.toString() + "年"
        binding.tvCertificateNumber.text = maskNumber(bean.certNo)
    }

    private fun setupToolbar(toolbarEventInfo: LayoutDefaultCollapseToolbarBinding,
                             @StringRes title: Int) {

        setSupportActionBar(toolbarEventInfo.detailToolbar)
        toolbarEventInfo.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The navigation icon is removed after its listener is set, so the visible control is
        // ivMiniClose, which opens MainActivity instead of going back.
        toolbarEventInfo.toolbar.navigationIcon = null
        toolbarEventInfo.ivMiniClose.setOnClickListener {
            MainActivity.start(this)
        }
        // Called after setSupportActionBar so that the title appears on the custom toolbar.
        setTitle(title)
    }

}
