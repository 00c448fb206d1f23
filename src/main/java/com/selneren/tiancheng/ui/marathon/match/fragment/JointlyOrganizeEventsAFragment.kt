/*
 * Shows the five-section checklist for step A of a jointly organized event and submits the
 * finished application. Each section row opens its own editor activity. On every resume,
 * initEnterStatus reads the stored competition record that matches
 * JointlyOrganizeEventsAActivity.authenticationType and gradeType, sets the five completion flags
 * and shows 未填写 or 已填写 for each section. The send button requires the declaration checkbox and all
 * five flags, then re-reads the record and uploads it with saveACompetition. On success it
 * requests a PDF for the returned id, deletes the local record and refreshes the checklist.
 */
package com.selneren.tiancheng.ui.marathon.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.NetworkModule
import app.common.AgreementUrls
import app.common.OutlineUtils
import app.common2.DialogUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.PdfGenerateParam
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.FragmentJointlyOrganizeEventsABinding
import com.selneren.tiancheng.ui.marathon.match.activity.EventInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EventInformationPersonActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsAActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsABasicInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.OperatingDepartmentInfoActivity
import com.selneren.tiancheng.ui.marathon.match.activity.StageInformationActivity
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.network.responseHandle.ApiException
import util.dp
import utils.ToastUtils
import lifecycle.bindToLifecycle
import kotlinx.coroutines.runBlocking

/**
 * 联合主办赛事A步骤
 *
 */
class JointlyOrganizeEventsAFragment : BaseDataBindingFragment() {

    /**
     * Completion flags for the five sections, written only by initEnterStatus and read by the send
     * button. They start false, so sending is blocked until a refresh finds data.
     */
    private var basic = false
    private var stage = false
    private var matchInfo = false
    private var matchPerson = false
    private var operating = false

    private lateinit var binding: FragmentJointlyOrganizeEventsABinding

    /**
     * Returns 0 because the layout is inflated through data binding in onCreateView instead.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToParent false so the fragment manager attaches the root. The
        // lateinit binding must be set here because onViewCreated and initEnterStatus use it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_jointly_organize_events_a,
            container,
            false
        ) as FragmentJointlyOrganizeEventsABinding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments)?.let { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            (attachActivity)?.setSupportActionBar(toolbarEventsA.detailToolbar)
            (attachActivity)?.setTitle(R.string.jointly_organize_events_title)
            // The navigation icon is cleared, so leaving the screen goes through ivMiniClose,
            // which forwards to the activity's back handling.
            toolbarEventsA.toolbar.navigationIcon = null
            toolbarEventsA.ivMiniClose.setOnClickListener {
                (attachActivity)?.onBackPressed()
            }
            // Each section row only launches its editor. The status labels are recomputed when
            // this fragment resumes again.
            llBasicInformation.setOnClickListener {
                JointlyOrganizeEventsABasicInformationActivity.start(attachActivity)
            }
            llStageInformation.setOnClickListener {
                StageInformationActivity.start(attachActivity)
            }
            llEventInformation.setOnClickListener {
                EventInformationActivity.start(attachActivity)
            }
            llEventInformationPerson.setOnClickListener {
                EventInformationPersonActivity.start(attachActivity)
            }
            llOperatingDepartmentInformation.setOnClickListener {
                OperatingDepartmentInfoActivity.start(attachActivity)
            }
            includeSendMail.apply {
                // Opens the applicant statement page titled 申请单位声明. The checkbox beside it must be
                // ticked before sending.
                tvDeclarationApplicant.setOnClickListener {
                    WebActivity.start(
                        attachActivity,
                        AgreementUrls.statementUrl,
                        "申请单位声明"
                    )
                }
                clSendMail.apply {
                    // Rounds the send-mail container's corners with a 13dp radius, converted to
                    // pixels by dp().
                    OutlineUtils.applyRoundOutline(
                        this, 13f.dp()
                    )
                }
                tvSaveAndSendMail.setOnClickListener {
                    // The checks run in a fixed order: the checkbox first, then the five flags
                    // from the last refresh. An unticked box is therefore reported even when
                    // sections are also missing.
                    if(cbDeclarationApplicant.isChecked){
                        if (basic && stage && matchInfo && matchPerson && operating) {
                            // The record is queried again rather than kept from initEnterStatus.
                            // runBlocking waits for the suspend DAO call so that bean is available
                            // right away. If no record matches, bean is null and the click does
                            // nothing.
                            val bean = runBlocking {
                                AppDatabase.getDatabase(requireContext()).aCompetitionDao().queryByTypes(
                                    JointlyOrganizeEventsAActivity.authenticationType,
                                    JointlyOrganizeEventsAActivity.gradeType
                                )
                            }
                            bean?.let {
                                NetworkModule.newService.saveACompetition(
                                    it
                                ).compose(bindToLifecycle())
                                    .subscribe(object : callback.ApiCallback<Int?>() {
                                        // data is the id returned by the server. The PDF request
                                        // is made only when the id is non-null, but the local
                                        // record is deleted either way.
                                        override fun onSuccess(data: Int?) {
                                            data?.let {
                                                pdfGenerate(it)
                                            }
                                            runBlocking {
                                                // Deletes the same record object that was uploaded.
                                                // This runs right after the PDF request is
                                                // subscribed and does not wait for its result.
                                                AppDatabase.getDatabase(requireContext()).aCompetitionDao().deleteAll(bean)
                                            }
                                            // Re-reads the database after the deletion so the
                                            // flags and labels follow what remains stored.
                                            initEnterStatus()
                                        }

                                        // On failure nothing is deleted, so the stored record
                                        // stays available for another attempt.
                                        override fun onError(e: ApiException?) {
                                            ToastUtils.show(e?.errorMessage)
                                        }
                                    })
                            }
                        } else {
                            ToastUtils.show("请补全相关信息")
                        }
                    }else{
                        ToastUtils.show("请勾选申请单位声明")
                    }
                }
            }
        }
    }

    /**
     * Wraps the id in PdfGenerateParam and is called only from the save success path.
     */
    private fun pdfGenerate(comCompetitionId: Int) {
        // The outcome is reported by SendCallback, which shows "发送成功" on success and the error
        // message on error.
        NetworkModule.newService.generateCompetitionPdf(PdfGenerateParam(comCompetitionId)).compose(bindToLifecycle())
            .subscribe(SendCallback())
    }

    /**
     * Recomputes the checklist from the database each time the fragment returns to the foreground,
     * including after an editor activity closes.
     */
    override fun onResume() {
        super.onResume()
        initEnterStatus()
    }

    /**
     * Loading state is shown and dismissed through the shared DialogUtils dialog rather than
     * through a view in this layout.
     */
    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    companion object {
        /**
         * 创建实例
         */
        @JvmStatic
        fun newInstance(): JointlyOrganizeEventsAFragment {
            // The arguments Bundle is left empty, and onCreate reads nothing from it.
            val args = Bundle()
            val fragment = JointlyOrganizeEventsAFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Derives each flag from one field of the record: name for basic, city for stage,
     * foreignManage for match info, and userName for match person. Through orEmpty, a null string
     * and an empty string both count as unfilled. For example, name = "" gives basic false and the
     * label 未填写.
     */
    fun initEnterStatus() {
        val competitionBean = runBlocking {
            AppDatabase.getDatabase(requireContext()).aCompetitionDao().queryByTypes(
                JointlyOrganizeEventsAActivity.authenticationType,
                JointlyOrganizeEventsAActivity.gradeType
            )
        }
        binding.apply {
            // No matching record means nothing is filled, so every flag is false and every label
            // reads 未填写.
            if (competitionBean == null) {
                basic = false
                stage = false
                matchInfo = false
                matchPerson = false
                operating = false

                tvBasicContent.text = "未填写"
                tvStageContent.text = "未填写"
                tvEventInfoContent.text = "未填写"
                tvEventInfoPersonContent.text = "未填写"
                tvOperatingDepartmentContent.text = "未填写"
            } else {
                basic = competitionBean?.let {
                    it.name.orEmpty().isNotEmpty()
                }!!
                stage = competitionBean.let {
                    it.city.orEmpty().isNotEmpty()
                }!!


                matchInfo = competitionBean?.let {
                    it.foreignManage.orEmpty().isNotEmpty()
                }!!


                matchPerson = competitionBean?.let {
                    it.userName.orEmpty().isNotEmpty()
                }!!

                // Each label tests the same field the same way as its flag above, so a row reads
                // 已填写 exactly when its flag is true.
                if(competitionBean?.name.orEmpty().isNullOrEmpty()){
                    tvBasicContent.text = "未填写"
                }else{
                    tvBasicContent.text = "已填写"
                }
                if(competitionBean?.city.orEmpty().isNullOrEmpty()){
                    tvStageContent.text = "未填写"
                }else{
                    tvStageContent.text = "已填写"
                }
                if(competitionBean?.foreignManage.orEmpty().isNullOrEmpty()){
                    tvEventInfoContent.text = "未填写"
                }else{
                    tvEventInfoContent.text = "已填写"
                }
                if(competitionBean?.userName.orEmpty().isNullOrEmpty()){
                    tvEventInfoPersonContent.text = "未填写"
                }else{
                    tvEventInfoPersonContent.text = "已填写"
                }
                // The operating department section counts as filled only when all four unit lists
                // are non-null and the stored applicantDeclaration is true, which is separate from
                // the checkbox. An empty but non-null list still passes. For example,
                // compOrganizerList = [] with the other three lists set and applicantDeclaration
                // true gives operating true.
                if (competitionBean?.compCoOrganizerList == null ||
                    competitionBean?.compUndertakerList == null ||
                    competitionBean?.compPromotionUnitList == null ||
                    competitionBean?.compOrganizerList == null || competitionBean?.applicantDeclaration != true
                ) {
                    operating = false
                    tvOperatingDepartmentContent.text = "未填写"
                } else {
                    operating = true
                    tvOperatingDepartmentContent.text = "已填写"
                }
            }
        }
    }


    /**
     * Declared without inner, so it holds no reference to the fragment. Its only effect is a
     * toast.
     */
    class SendCallback : callback.ApiCallback<Any?>() {
        override fun onSuccess(data: Any?) {
            ToastUtils.show("发送成功")
        }

        override fun onError(e: ApiException?) {
            ToastUtils.show(e?.errorMessage)
        }
    }

}
