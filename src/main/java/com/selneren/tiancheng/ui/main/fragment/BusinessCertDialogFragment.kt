/*
 * Shows a bottom-anchored list of qualification records, where each row has a name, a status icon
 * and a status label. The icon and label are worked out from the disabled flag, the audit status
 * and how many days remain before expiry. The entry path is the same as for the other bottom
 * dialog: the companion show() sets datas and buttonShow on a new instance and then shows it. A
 * tap records selectPosition and selectBean. With buttonShow true, the tap only refreshes the
 * list; with it false, the tapped entry goes to linsener and the dialog stays open. In onStart,
 * the window is sized to four 60dp rows when buttonShow is true and there are more than two
 * records.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.FragmentDialogBusinessCertBinding
import com.selneren.tiancheng.databinding.ItemBusinessCertBinding
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import util.dp2px
import com.selneren.tiancheng.utils.toTimeMillis
import ui.universal.ItemSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.content.ContextCompat

/**
 * 项目认证证书
 */
class BusinessCertDialogFragment : DialogFragment() {
    /**
     * Index of the last tapped row; it starts at 0 when buttonShow is true and is replaced by
     * NO_POSITION in onCreate otherwise.
     */
    private var selectPosition = 0
    val NO_POSITION = -1

    private var datas: List<QualificationsDetailInfo> = arrayListOf()//数据
    private var buttonShow: Boolean = true//按钮是否显示
    /**
     * Called with the tapped record and its index, but only when buttonShow is false; the default
     * does nothing.
     */
    var linsener: ((QualificationsDetailInfo, Int) -> Unit) = { _, _ -> }//点击事件回调

    private var selectBean: QualificationsDetailInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogFragment)
        // An instance the system re-creates (rotation, process restore) has lost the list and
        // callback its caller set, so it closes at once; a new tap opens a fresh one.
        if (savedInstanceState != null) dismiss()
        val bt = arguments
        selectPosition = if (buttonShow) {
            selectPosition
        }  else {
            NO_POSITION
        }

    }

    private lateinit var binding: FragmentDialogBusinessCertBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogBusinessCertBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            val display = window.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height: Int
            if (buttonShow) {
                // Example: with buttonShow true and three records, the height becomes 60dp × 4 =
                // 240dp in pixels; with two or fewer records, the height is left unchanged.
                if (datas.size > 2) {
                    height = 60f.dp2px() * 4
                    params.height = height
                }
            }
            params.width = size.x
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Adds a half-dp gap between certificate rows.
            rvBusinessCertification.addItemDecoration(
                ItemSpacingDecoration(0.5f.dp2px())
            )
            val itemAdapter = object : BaseQuickAdapter<QualificationsDetailInfo, BaseViewHolder>(R.layout.item_business_cert){
                override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                    // Attaches an ItemBusinessCertBinding to each new holder, so that convert can
                    // read it back with getBinding.
                    return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemBusinessCertBinding.bind(it) }
                }

                override fun convert(holder: BaseViewHolder, item: QualificationsDetailInfo) {
                    val binding = holder.getBinding<ItemBusinessCertBinding>()
                    // 证书名称
                    binding.tvCertName.text = item.qualificationName.toString()
                    // stateRes and stateColor are vars because later branches override their
                    // defaults; stateName is a val, so every branch below must assign it exactly
                    // once.
                    var stateRes: Int
                    val stateName: String
                    var stateColor:Int
                    // 判断是否已停用
                    if (item.qualificationStatus == 1) {
                        stateRes = R.drawable.ic_settings_17_red
                        stateName = "禁用"
                        stateColor = ContextCompat.getColor(context, R.color.color_red_alert)
                    } else {
                        // Default icon for every record that is not disabled; only the approved
                        // branch may switch it to ic_card_right.
                        stateRes = R.drawable.ic_settings_17_red
                        val elseColor = ContextCompat.getColor(context, R.color.color_333)
                        stateColor = elseColor
                        // 是否过期
                        val expireTime = item.expireTime
                        when(item.auditStatus){
                            // 待审核
                            0 -> {
                                stateName = "未认证"
                                stateColor = ContextCompat.getColor(context, R.color.color_333)
                            }
                            // 审核中
                            1 ->{
                                stateName = "审核中"
                                stateColor = ContextCompat.getColor(context, com.mobile.auth.R.color.colorAccent)
                            }
                            // 审核通过
                            2 ->{
                                if (expireTime != null) {
                                    val endTime: Long = expireTime.toTimeMillis()
                                    val currentTime = System.currentTimeMillis()
                                    // Integer division truncates toward zero. An expiry 45.5 days
                                    // ahead gives 45, which shows the check icon with no label.
                                    // One 20 hours ahead, or 12 hours past, gives 0, which shows
                                    // 已到期.
                                    val dayTime = (endTime - currentTime) / (24 * 60 * 60 * 1000L)
                                    // Whole days left: above 30 shows no label, 1 to 30 shows 即将到期, and 0 or below
                                    // falls through to 已到期.
                                    if (dayTime > 30) {
                                        stateRes = R.drawable.ic_card_right
                                        stateName = ""
                                        stateColor = elseColor
                                    } else {
                                        if (dayTime in 1..30) {
                                            stateRes = R.drawable.ic_card_right
                                            stateName = "即将到期"
                                            stateColor = ContextCompat.getColor(context, R.color.color_red_alert)
                                        }else {
                                            stateName = "已到期"
                                            stateColor = ContextCompat.getColor(context, R.color.color_red_alert)
                                        }
                                    }
                                } else {
                                    // An approved record with no expiry time counts as valid: it
                                    // shows the check icon and no label.
                                    stateRes = R.drawable.ic_card_right
                                    stateName = ""
                                    stateColor = elseColor
                                }
                            }
                            // 未通过
                            3 -> {
                                stateName = "未通过"
                                stateColor = ContextCompat.getColor(context, R.color.color_333)
                            }
                            else -> {
                                stateName = "未认证"
                                stateColor = ContextCompat.getColor(context, R.color.color_333)
                            }
                        }

                    }
                    // The three values are applied together on every bind, so a recycled row never
                    // keeps the previous record's icon, label or colour.
                    binding.ivState.setImageResource(stateRes)
                    binding.tvAuthState.text = stateName
                    binding.tvAuthState.setTextColor(stateColor)
                }
            }
            itemAdapter.setOnItemClickListener { _, _, position ->
                selectPosition = position
                selectBean = datas[position]
                // When buttonShow is false, every tap calls linsener and the dialog stays open, so
                // the callback can fire several times before the dialog is dismissed.
                if (buttonShow) {
                    itemAdapter.notifyDataSetChanged()
                } else {
                    linsener(datas[position],selectPosition)
                }

            }
            itemAdapter.setList(datas)
            rvBusinessCertification.adapter = itemAdapter
            // Preselects the record at selectPosition; the guard keeps an empty list from throwing
            // on index 0.
            if (selectPosition != NO_POSITION && datas.isNotEmpty()) {
                selectBean = datas[selectPosition]
            }
        }
    }

    companion object {
        /**
         * Unlike the other bottom dialog, z has no default, so callers must choose whether the
         * button bar shows.
         */
        fun show(
            mFragmentManager: FragmentManager, tag: String,
            list: List<QualificationsDetailInfo>,
            z: Boolean,
        ): BusinessCertDialogFragment {
            val dialogFragment = BusinessCertDialogFragment()
            dialogFragment.datas = list
            dialogFragment.buttonShow = z
            dialogFragment.show(mFragmentManager, tag)
            return dialogFragment
        }
    }

    /**
     * Replaces linsener; it should be called before the user taps, because taps made earlier go to
     * the no-op default.
     */
    fun setCallback(l: (QualificationsDetailInfo, Int) -> Unit) {
        this.linsener = l
    }
}
