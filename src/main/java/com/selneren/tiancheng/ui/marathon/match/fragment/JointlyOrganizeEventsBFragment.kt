/*
 * Shows the fill-in status of five sections of a type-B competition application and lets the user
 * open each section's editing activity. The status comes from a locally stored BCompetition row,
 * looked up by JointlyOrganizeEventsAActivity.authenticationType and re-read in onResume, so
 * labels refresh after returning from an editor. The completion flags set there are shared state
 * that the submit handler reads. Submitting needs the declaration checkbox ticked and four flags
 * true. It then posts the stored row, requests a PDF for the returned id, writes the row back
 * locally and refreshes the labels.
 */
package com.selneren.tiancheng.ui.marathon.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.NetworkModule
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.PdfGenerateParam
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.FragmentJointlyOrganizeEventsBBinding
import com.selneren.tiancheng.ui.marathon.match.activity.ApplyContactInfoActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EventsBEventInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.EventsBStageInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsAActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsBBasicInformationActivity
import com.selneren.tiancheng.ui.marathon.match.activity.MatchBOperatingDepartmentInfoActivity
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.network.responseHandle.ApiException
import app.common.AgreementUrls
import app.common.OutlineUtils
import app.common2.DialogUtils
import kotlinx.coroutines.runBlocking
import lifecycle.LifecycleTransformers
import util.DensityUtils
import utils.ToastUtils

class JointlyOrganizeEventsBFragment : BaseDataBindingFragment() {
    /**
     * Completion flags, assigned only in initEnterStatus; the submit handler trusts whatever the
     * most recent onResume computed.
     */
    private var basic = false
    private var stage = false
    private var matchInfo = false
    private var matchPerson = false
    private var operating = false
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentJointlyOrganizeEventsBBinding

    companion object {
        @JvmStatic
        fun newInstance(): JointlyOrganizeEventsBFragment {
            // An empty Bundle is attached, so arguments is non-null for instances built here.
            val fragment = JointlyOrganizeEventsBFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The root is not attached to the container (false) because the fragment manager adds the
        // returned view itself.
        binding = FragmentJointlyOrganizeEventsBBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    /**
     * Returns true as soon as any one field counts as filled. For example, bonus, chip and
     * insurance null, flatelyTemp empty and latelyHumi "x" gives true. All three null and both
     * strings null or empty gives false.
     */
    private fun checkMatchInfo(eventsA: BCompetition): Boolean {
        if (eventsA.bonus != null) {
            return true
        }
        if (eventsA.chip != null) {
            return true
        }
        if (eventsA.insurance != null) {
            return true
        }
        if (!eventsA.flatelyTemp.isNullOrEmpty()) {
            return true
        }
        return !eventsA.latelyHumi.isNullOrEmpty()
    }

    private fun initEnterStatus() {
        // runBlocking holds the calling thread until the DAO query finishes; the result is null
        // when no row matches the authentication type.
        val eventsA = runBlocking {
            AppDatabase.getDatabase(requireContext()).bCompetitionDao()
                .queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
        }
        // With no stored row, every label and flag is reset, so a status from an earlier resume
        // cannot linger.
        if (eventsA == null) {
            binding.tvBasicContent.text = "未填写"
            binding.tvStageContent.text = "未填写"
            binding.tvEventInfoContent.text = "未填写"
            binding.tvApplicationContactContent.text = "未填写"
            binding.tvOperatingDepartmentContent.text = "未填写"
            basic = false
            stage = false
            matchInfo = false
            matchPerson = false
            operating = false
        } else {
            // Each of these flags follows a single field being non-empty, matching the label logic
            // below; matchInfo uses the wider checkMatchInfo test.
            basic = !eventsA.name.isNullOrEmpty()
            stage = !eventsA.city.isNullOrEmpty()
            matchInfo = checkMatchInfo(eventsA)
            matchPerson = !eventsA.userName.isNullOrEmpty()
            if (eventsA.name.isNullOrEmpty()) {
                binding.tvBasicContent.text = "未填写"
            } else {
                binding.tvBasicContent.text = "已填写"
            }
            if (eventsA.city.isNullOrEmpty()) {
                binding.tvStageContent.text = "未填写"
            } else {
                binding.tvStageContent.text = "已填写"
            }
            // This label follows securityRisk alone, independently of the matchInfo flag.
            if (eventsA.securityRisk.isNullOrEmpty()) {
                binding.tvEventInfoContent.text = "未填写"
            } else {
                binding.tvEventInfoContent.text = "已填写"
            }
            if (eventsA.userName.isNullOrEmpty()) {
                binding.tvApplicationContactContent.text = "未填写"
            } else {
                binding.tvApplicationContactContent.text = "已填写"
            }
            // Empty lists still count as filled because only null is tested. applicantDeclaration
            // must be exactly true, so null counts as not filled.
            if (eventsA.compCoOrganizerList == null || eventsA.compUndertakerList == null || eventsA.applicantDeclaration != true) {
                operating = false
                binding.tvOperatingDepartmentContent.text = "未填写"
            } else {
                operating = true
                binding.tvOperatingDepartmentContent.text = "已填写"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so edits saved by the section activities show up when the
        // user comes back.
        initEnterStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachActivity?.setSupportActionBar(binding.toolbarEventsB.detailToolbar)
        attachActivity?.setTitle(R.string.event_type_b)
        // The default navigation icon is removed; closing goes through ivMiniClose, which forwards
        // to the activity's back handling.
        binding.toolbarEventsB.toolbar.navigationIcon = null
        binding.toolbarEventsB.ivMiniClose.setOnClickListener {
            attachActivity?.onBackPressed()
        }
        binding.llBasicInformation.setOnClickListener {
            JointlyOrganizeEventsBBasicInformationActivity.start(attachActivity)
        }
        binding.llStageInformation.setOnClickListener {
            EventsBStageInformationActivity.start(attachActivity)
        }
        binding.llEventInformation.setOnClickListener {
            EventsBEventInformationActivity.start(attachActivity)
        }
        binding.llApplicationContactInformation.setOnClickListener {
            ApplyContactInfoActivity.start(attachActivity)
        }
        binding.llOperatingDepartmentInformation.setOnClickListener {
            MatchBOperatingDepartmentInfoActivity.start(attachActivity)
        }
        binding.includeSendMail.tvDeclarationApplicant.setOnClickListener {
            WebActivity.start(attachActivity, AgreementUrls.statementUrl, "申请单位声明")
        }
        // Rounds the send-mail panel's corners with a 13dp radius converted to pixels by
        // DensityUtils.
        OutlineUtils.instance.applyRoundOutline(
            binding.includeSendMail.clSendMail, DensityUtils.dp(13F)
        )
        binding.includeSendMail.tvSaveAndSendMail.setOnClickListener {
            // 通过申请单位声明
            if (binding.includeSendMail.cbDeclarationApplicant.isChecked) {
                // Only these four flags gate submission; matchInfo is not checked here.
                if (basic && stage && matchPerson && operating) {
                    // The row is read again so the request carries the fields as currently stored,
                    // not a copy held by the fragment.
                    val eventsA = runBlocking {
                        AppDatabase.getDatabase(requireContext()).bCompetitionDao().queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
                    }
                    // If the row is gone, the click does nothing and shows no message.
                    if (eventsA != null) {
                        NetworkModule.newService.saveBCompetition(eventsA)
                            .compose(LifecycleTransformers.bindLifecycle(this@JointlyOrganizeEventsBFragment))
                            .subscribe(object : ApiCallback<Int>() {
                                // data is the id returned by the server; PDF generation runs only
                                // when it is non-null, while the local write-back and label
                                // refresh run either way.
                                override fun onSuccess(data: Int?) {
                                    data?.let {
                                        pdfGenerate(it)
                                    }
                                    // Writes back the same object that was sent, then
                                    // initEnterStatus re-reads it to update flags and labels.
                                    runBlocking {
                                        AppDatabase.getDatabase(requireContext())
                                            .bCompetitionDao().updateAll(eventsA)
                                    }
                                    initEnterStatus()
                                }

                                // On failure the local row is left as it was and the server's
                                // error message is toasted.
                                override fun onError(e: ApiException?) {
                                    e?.printStackTrace()
                                    ToastUtils.show(e?.errorMessage)
                                }
                            })
                    }
                } else {
                    ToastUtils.show("请补全相关信息")
                }
            } else {
                ToastUtils.show("请勾选申请单位声明")
            }
        }
    }

    private fun pdfGenerate(competitionId: Int) {
        // The id is wrapped in PdfGenerateParam, and the request is bound to this fragment's
        // lifecycle so its result is tied to the fragment. The outcome is reported by
        // SendMailCallback.
        NetworkModule.newService.generateCompetitionPdf(PdfGenerateParam(competitionId))
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(SendMailCallback())
    }

    /**
     * Shows a success toast once the PDF request succeeds, and the error message when it fails.
     */
    class SendMailCallback : ApiCallback<Any>() {
        override fun onSuccess(data: Any?) {
            ToastUtils.show("发送成功")
        }

        override fun onError(e: ApiException?) {
            ToastUtils.show(e?.errorMessage)
        }
    }
}
