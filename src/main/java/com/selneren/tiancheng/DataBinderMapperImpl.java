/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a dense internal id from 1 to 79 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch helpers by block of 50,
 * and that helper checks the root view's tag string before building the matching BindingImpl.
 * getLayoutId runs the reverse path, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR variable ids into names through
 * InnerBrLookup. All three tables are static and filled once, when their class is first
 * initialized, and collectDependencies gives the runtime two more mappers from library packages.
 */
package com.selneren.tiancheng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selneren.tiancheng.databinding.ActivityAddAthleteBindingImpl;
import com.selneren.tiancheng.databinding.ActivityAdvancedCertificationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityAnnouncementDetailBindingImpl;
import com.selneren.tiancheng.databinding.ActivityApplyContactInfoBindingImpl;
import com.selneren.tiancheng.databinding.ActivityAthleteManagementBindingImpl;
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterBindingImpl;
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStatusBindingImpl;
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStep2BindingImpl;
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStep3BindingImpl;
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStep4BindingImpl;
import com.selneren.tiancheng.databinding.ActivityCompanyCertificationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityCompanyInfoBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEditBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEventInformationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEventInformationPersonBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEventsBEventInformationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEventsBOrganizerBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEventsBSponsorBindingImpl;
import com.selneren.tiancheng.databinding.ActivityEventsBStageInformationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityIntegralBindingImpl;
import com.selneren.tiancheng.databinding.ActivityJointlyOrganizeEventsABasicInformationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityJointlyOrganizeEventsBBasicInformationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityLevelGradeStatusBindingImpl;
import com.selneren.tiancheng.databinding.ActivityMatchBOperatingDepartmentInfoBindingImpl;
import com.selneren.tiancheng.databinding.ActivityMatchBestResultsBindingImpl;
import com.selneren.tiancheng.databinding.ActivityMatchCalendarBindingImpl;
import com.selneren.tiancheng.databinding.ActivityMatchUpdateImageBindingImpl;
import com.selneren.tiancheng.databinding.ActivityNationalRefereeApplyBindingImpl;
import com.selneren.tiancheng.databinding.ActivityNationalRefereeDetailBindingImpl;
import com.selneren.tiancheng.databinding.ActivityOperatingCoOrganizerBindingImpl;
import com.selneren.tiancheng.databinding.ActivityOperatingDepartmentInfoBindingImpl;
import com.selneren.tiancheng.databinding.ActivityOperatingOrganizerBindingImpl;
import com.selneren.tiancheng.databinding.ActivityOperatingSponsorBindingImpl;
import com.selneren.tiancheng.databinding.ActivityStageInformationBindingImpl;
import com.selneren.tiancheng.databinding.ActivityTemplateCenterBindingImpl;
import com.selneren.tiancheng.databinding.ActivityUploadPictureBindingImpl;
import com.selneren.tiancheng.databinding.DialogFragmentPayDepositBindingImpl;
import com.selneren.tiancheng.databinding.FragmentDialogAthleteEditBindingImpl;
import com.selneren.tiancheng.databinding.FragmentDialogBottomDialogBindingImpl;
import com.selneren.tiancheng.databinding.FragmentDialogMatchTypeBindingImpl;
import com.selneren.tiancheng.databinding.FragmentJointlyOrganizeEventsABindingImpl;
import com.selneren.tiancheng.databinding.FragmentJointlyOrganizeEventsBBindingImpl;
import com.selneren.tiancheng.databinding.FragmentProcessBindingImpl;
import com.selneren.tiancheng.databinding.FragmentRefereeStatisticsBindingImpl;
import com.selneren.tiancheng.databinding.FragmentRefereeUpcomingBindingImpl;
import com.selneren.tiancheng.databinding.FragmentStatisticsBindingImpl;
import com.selneren.tiancheng.databinding.HeaderHomeKingkongBindingImpl;
import com.selneren.tiancheng.databinding.ItemAnnouncementBindingImpl;
import com.selneren.tiancheng.databinding.ItemAthleteBindingImpl;
import com.selneren.tiancheng.databinding.ItemBestResultsBindingImpl;
import com.selneren.tiancheng.databinding.ItemBidReviewBindingImpl;
import com.selneren.tiancheng.databinding.ItemBottomDialogListBindingImpl;
import com.selneren.tiancheng.databinding.ItemCalendarBindingImpl;
import com.selneren.tiancheng.databinding.ItemEventsBOrganizerBindingImpl;
import com.selneren.tiancheng.databinding.ItemEventsBSponsorBindingImpl;
import com.selneren.tiancheng.databinding.ItemHomeBannerBindingImpl;
import com.selneren.tiancheng.databinding.ItemMatchFeaturedTypeBindingImpl;
import com.selneren.tiancheng.databinding.ItemMatchProcessBindingImpl;
import com.selneren.tiancheng.databinding.ItemOperateCoOrganizerBindingImpl;
import com.selneren.tiancheng.databinding.ItemOperateOrganizerBindingImpl;
import com.selneren.tiancheng.databinding.ItemOperateSponsorBindingImpl;
import com.selneren.tiancheng.databinding.ItemPromoteDepartmentBindingImpl;
import com.selneren.tiancheng.databinding.ItemRefereeStatisticsBindingImpl;
import com.selneren.tiancheng.databinding.ItemRefereeUpcomingBindingImpl;
import com.selneren.tiancheng.databinding.ItemTemplateCenterBindingImpl;
import com.selneren.tiancheng.databinding.ItemTemplateChildBindingImpl;
import com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBindingImpl;
import com.selneren.tiancheng.databinding.LayoutJointlyOrganizeSendMailBindingImpl;
import com.selneren.tiancheng.databinding.LayoutUniversalItemEditBindingImpl;
import com.selneren.tiancheng.databinding.LayoutUniversalItemSelectDateBindingImpl;
import com.selneren.tiancheng.databinding.LayoutUniversalItemSelectDoubleBindingImpl;
import com.selneren.tiancheng.databinding.LayoutUniversalItemVerifyCodeBindingImpl;
import com.selneren.tiancheng.databinding.UniversaChildItemProjectScaleBindingImpl;
import com.selneren.tiancheng.databinding.UniversaItemEditBindingImpl;
import com.selneren.tiancheng.databinding.UniversaItemProjectScaleBindingImpl;
import com.selneren.tiancheng.databinding.UniversaItemSelectDateBindingImpl;
import com.selneren.tiancheng.databinding.UniversaItemSelectDoubleTextBindingImpl;
import com.selneren.tiancheng.databinding.UniversaItemSelectSingleTextBindingImpl;
import com.selneren.tiancheng.databinding.UniversaItemVerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way from the shared static tables.
 * Each request runs in a fixed order: resource id, then internal id, then block, then switch case,
 * then tag check, then constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run consecutively from 1, and 0 is never assigned. SparseIntArray.get returns 0
   * for a resource id it does not hold, and getDataBinder reads that 0 as a layout outside this
   * module. Each value must stay unique because it is also a switch case label.
   */
  private static final int LAYOUT_ACTIVITYADDATHLETE = 1;

  private static final int LAYOUT_ACTIVITYADVANCEDCERTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPPLYCONTACTINFO = 4;

  private static final int LAYOUT_ACTIVITYATHLETEMANAGEMENT = 5;

  /**
   * activity_broker_register and its status and step layouts take ids 6 to 10, one after another,
   * all inside the first block because (10 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBROKERREGISTER = 6;

  private static final int LAYOUT_ACTIVITYBROKERREGISTERSTATUS = 7;

  private static final int LAYOUT_ACTIVITYBROKERREGISTERSTEP2 = 8;

  private static final int LAYOUT_ACTIVITYBROKERREGISTERSTEP3 = 9;

  /**
   * Worked routing for this id: (10 - 1) / 50 = 9 / 50 = 0 in integer division, so getDataBinder
   * sends it to getFirstGroupDataBinder, which holds its case.
   */
  private static final int LAYOUT_ACTIVITYBROKERREGISTERSTEP4 = 10;

  private static final int LAYOUT_ACTIVITYCOMPANYCERTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 12;

  private static final int LAYOUT_ACTIVITYEDIT = 13;

  private static final int LAYOUT_ACTIVITYEVENTINFORMATION = 14;

  private static final int LAYOUT_ACTIVITYEVENTINFORMATIONPERSON = 15;

  private static final int LAYOUT_ACTIVITYEVENTSBEVENTINFORMATION = 16;

  private static final int LAYOUT_ACTIVITYEVENTSBORGANIZER = 17;

  private static final int LAYOUT_ACTIVITYEVENTSBSPONSOR = 18;

  private static final int LAYOUT_ACTIVITYEVENTSBSTAGEINFORMATION = 19;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 20;

  private static final int LAYOUT_ACTIVITYJOINTLYORGANIZEEVENTSABASICINFORMATION = 21;

  private static final int LAYOUT_ACTIVITYJOINTLYORGANIZEEVENTSBBASICINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYLEVELGRADESTATUS = 23;

  private static final int LAYOUT_ACTIVITYMATCHBOPERATINGDEPARTMENTINFO = 24;

  private static final int LAYOUT_ACTIVITYMATCHBESTRESULTS = 25;

  private static final int LAYOUT_ACTIVITYMATCHCALENDAR = 26;

  private static final int LAYOUT_ACTIVITYMATCHUPDATEIMAGE = 27;

  private static final int LAYOUT_ACTIVITYNATIONALREFEREEAPPLY = 28;

  private static final int LAYOUT_ACTIVITYNATIONALREFEREEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYOPERATINGCOORGANIZER = 30;

  private static final int LAYOUT_ACTIVITYOPERATINGDEPARTMENTINFO = 31;

  private static final int LAYOUT_ACTIVITYOPERATINGORGANIZER = 32;

  private static final int LAYOUT_ACTIVITYOPERATINGSPONSOR = 33;

  private static final int LAYOUT_ACTIVITYSTAGEINFORMATION = 34;

  private static final int LAYOUT_ACTIVITYTEMPLATECENTER = 35;

  private static final int LAYOUT_ACTIVITYUPLOADPICTURE = 36;

  /**
   * The numbering follows the alphabetical order of the layout names: activity_ first, then
   * dialog_, fragment_, header_, item_, layout_ and universa_. Inserting a layout in the middle
   * would shift every later constant and could move a case across the 50/51 boundary into the
   * other helper.
   */
  private static final int LAYOUT_DIALOGFRAGMENTPAYDEPOSIT = 37;

  private static final int LAYOUT_FRAGMENTDIALOGATHLETEEDIT = 38;

  private static final int LAYOUT_FRAGMENTDIALOGBOTTOMDIALOG = 39;

  private static final int LAYOUT_FRAGMENTDIALOGMATCHTYPE = 40;

  private static final int LAYOUT_FRAGMENTJOINTLYORGANIZEEVENTSA = 41;

  private static final int LAYOUT_FRAGMENTJOINTLYORGANIZEEVENTSB = 42;

  private static final int LAYOUT_FRAGMENTPROCESS = 43;

  private static final int LAYOUT_FRAGMENTREFEREESTATISTICS = 44;

  private static final int LAYOUT_FRAGMENTREFEREEUPCOMING = 45;

  /**
   * Id 46, four below the end of the first block, so its case sits in getFirstGroupDataBinder.
   */
  private static final int LAYOUT_FRAGMENTSTATISTICS = 46;

  private static final int LAYOUT_HEADERHOMEKINGKONG = 47;

  private static final int LAYOUT_ITEMANNOUNCEMENT = 48;

  private static final int LAYOUT_ITEMATHLETE = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0. Its case must stay in
   * getFirstGroupDataBinder.
   */
  private static final int LAYOUT_ITEMBESTRESULTS = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in
   * getSecondGroupDataBinder. Moving a case to the other helper without changing its id would make
   * the lookup fall through to null.
   */
  private static final int LAYOUT_ITEMBIDREVIEW = 51;

  private static final int LAYOUT_ITEMBOTTOMDIALOGLIST = 52;

  private static final int LAYOUT_ITEMCALENDAR = 53;

  private static final int LAYOUT_ITEMEVENTSBORGANIZER = 54;

  private static final int LAYOUT_ITEMEVENTSBSPONSOR = 55;

  private static final int LAYOUT_ITEMHOMEBANNER = 56;

  private static final int LAYOUT_ITEMMATCHFEATUREDTYPE = 57;

  private static final int LAYOUT_ITEMMATCHPROCESS = 58;

  private static final int LAYOUT_ITEMOPERATECOORGANIZER = 59;

  private static final int LAYOUT_ITEMOPERATEORGANIZER = 60;

  private static final int LAYOUT_ITEMOPERATESPONSOR = 61;

  private static final int LAYOUT_ITEMPROMOTEDEPARTMENT = 62;

  private static final int LAYOUT_ITEMREFEREESTATISTICS = 63;

  private static final int LAYOUT_ITEMREFEREEUPCOMING = 64;

  private static final int LAYOUT_ITEMTEMPLATECENTER = 65;

  private static final int LAYOUT_ITEMTEMPLATECHILD = 66;

  /**
   * Id 67 gives (67 - 1) / 50 = 1, so the second helper handles it.
   */
  private static final int LAYOUT_LAYOUTDEFAULTCOLLAPSETOOLBAR = 67;

  private static final int LAYOUT_LAYOUTJOINTLYORGANIZESENDMAIL = 68;

  private static final int LAYOUT_LAYOUTUNIVERSALITEMEDIT = 69;

  private static final int LAYOUT_LAYOUTUNIVERSALITEMSELECTDATE = 70;

  private static final int LAYOUT_LAYOUTUNIVERSALITEMSELECTDOUBLE = 71;

  private static final int LAYOUT_LAYOUTUNIVERSALITEMVERIFYCODE = 72;

  /**
   * Id 73; 72 / 50 = 1, second block.
   */
  private static final int LAYOUT_UNIVERSACHILDITEMPROJECTSCALE = 73;

  private static final int LAYOUT_UNIVERSAITEMEDIT = 74;

  private static final int LAYOUT_UNIVERSAITEMPROJECTSCALE = 75;

  private static final int LAYOUT_UNIVERSAITEMSELECTDATE = 76;

  private static final int LAYOUT_UNIVERSAITEMSELECTDOUBLETEXT = 77;

  private static final int LAYOUT_UNIVERSAITEMSELECTSINGLETEXT = 78;

  /**
   * Highest id, 79, which matches the entry count of both lookup tables and the SparseIntArray
   * capacity. New ids from 80 to 100 would still route to the second helper. An id of 101 or more
   * gives methodIndex 2, which getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_UNIVERSAITEMVERIFYCODE = 79;

  /**
   * Maps an R.layout resource id to an internal id. The array stays mutable, but this class writes
   * it only in the static block below. Any resource id not put there reads back as 0. The 79
   * passed to the constructor is only an initial size, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once, at class initialization, so the table is full before any getDataBinder call can
    // read it. Each put pairs an R.layout id with the constant of the same layout. SparseIntArray
    // keeps its keys sorted, so each lookup is a binary search over the 79 resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_add_athlete, LAYOUT_ACTIVITYADDATHLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_advanced_certification, LAYOUT_ACTIVITYADVANCEDCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_announcement_detail, LAYOUT_ACTIVITYANNOUNCEMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_apply_contact_info, LAYOUT_ACTIVITYAPPLYCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_athlete_management, LAYOUT_ACTIVITYATHLETEMANAGEMENT);
        // The order of these puts has no effect on lookups; only the pairing of resource id and
        // constant matters.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_broker_register, LAYOUT_ACTIVITYBROKERREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_broker_register_status, LAYOUT_ACTIVITYBROKERREGISTERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_broker_register_step2, LAYOUT_ACTIVITYBROKERREGISTERSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_broker_register_step3, LAYOUT_ACTIVITYBROKERREGISTERSTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_broker_register_step4, LAYOUT_ACTIVITYBROKERREGISTERSTEP4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_company_certification, LAYOUT_ACTIVITYCOMPANYCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_event_information, LAYOUT_ACTIVITYEVENTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_event_information_person, LAYOUT_ACTIVITYEVENTINFORMATIONPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_events_b_event_information, LAYOUT_ACTIVITYEVENTSBEVENTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_events_b_organizer, LAYOUT_ACTIVITYEVENTSBORGANIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_events_b_sponsor, LAYOUT_ACTIVITYEVENTSBSPONSOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_events_b_stage_information, LAYOUT_ACTIVITYEVENTSBSTAGEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_jointly_organize_events_a_basic_information, LAYOUT_ACTIVITYJOINTLYORGANIZEEVENTSABASICINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_jointly_organize_events_b_basic_information, LAYOUT_ACTIVITYJOINTLYORGANIZEEVENTSBBASICINFORMATION);
        // If the same resource id were put twice, the later put would overwrite the earlier
        // internal id, and the first layout's binding could never be reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_level_grade_status, LAYOUT_ACTIVITYLEVELGRADESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_match_b_operating_department_info, LAYOUT_ACTIVITYMATCHBOPERATINGDEPARTMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_match_best_results, LAYOUT_ACTIVITYMATCHBESTRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_match_calendar, LAYOUT_ACTIVITYMATCHCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_match_update_image, LAYOUT_ACTIVITYMATCHUPDATEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_national_referee_apply, LAYOUT_ACTIVITYNATIONALREFEREEAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_national_referee_detail, LAYOUT_ACTIVITYNATIONALREFEREEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_operating_co_organizer, LAYOUT_ACTIVITYOPERATINGCOORGANIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_operating_department_info, LAYOUT_ACTIVITYOPERATINGDEPARTMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_operating_organizer, LAYOUT_ACTIVITYOPERATINGORGANIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_operating_sponsor, LAYOUT_ACTIVITYOPERATINGSPONSOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_stage_information, LAYOUT_ACTIVITYSTAGEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_template_center, LAYOUT_ACTIVITYTEMPLATECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.activity_upload_picture, LAYOUT_ACTIVITYUPLOADPICTURE);
        // Dialog and fragment layouts continue the same sequence from 37. They still fall in block
        // 0 because (46 - 1) / 50 = 0 for the last of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.dialog_fragment_pay_deposit, LAYOUT_DIALOGFRAGMENTPAYDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_dialog_athlete_edit, LAYOUT_FRAGMENTDIALOGATHLETEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_dialog_bottom_dialog, LAYOUT_FRAGMENTDIALOGBOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_dialog_match_type, LAYOUT_FRAGMENTDIALOGMATCHTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_jointly_organize_events_a, LAYOUT_FRAGMENTJOINTLYORGANIZEEVENTSA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_jointly_organize_events_b, LAYOUT_FRAGMENTJOINTLYORGANIZEEVENTSB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_process, LAYOUT_FRAGMENTPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_referee_statistics, LAYOUT_FRAGMENTREFEREESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_referee_upcoming, LAYOUT_FRAGMENTREFEREEUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
        // header_home_kingkong is id 47, the only header_ layout in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.header_home_kingkong, LAYOUT_HEADERHOMEKINGKONG);
        // The item_ layouts start at 48. Ids 48 to 50 resolve to the first helper, and
        // item_bid_review (51) onward resolve to the second.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_announcement, LAYOUT_ITEMANNOUNCEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_athlete, LAYOUT_ITEMATHLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_best_results, LAYOUT_ITEMBESTRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_bid_review, LAYOUT_ITEMBIDREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_bottom_dialog_list, LAYOUT_ITEMBOTTOMDIALOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_events_b_organizer, LAYOUT_ITEMEVENTSBORGANIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_events_b_sponsor, LAYOUT_ITEMEVENTSBSPONSOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_match_featured_type, LAYOUT_ITEMMATCHFEATUREDTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_match_process, LAYOUT_ITEMMATCHPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_operate_co_organizer, LAYOUT_ITEMOPERATECOORGANIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_operate_organizer, LAYOUT_ITEMOPERATEORGANIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_operate_sponsor, LAYOUT_ITEMOPERATESPONSOR);
        // Id 62 in the second block; the table itself has no notion of blocks, because the split
        // is computed from the value in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_promote_department, LAYOUT_ITEMPROMOTEDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_referee_statistics, LAYOUT_ITEMREFEREESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_referee_upcoming, LAYOUT_ITEMREFEREEUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_template_center, LAYOUT_ITEMTEMPLATECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.item_template_child, LAYOUT_ITEMTEMPLATECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar, LAYOUT_LAYOUTDEFAULTCOLLAPSETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.layout_jointly_organize_send_mail, LAYOUT_LAYOUTJOINTLYORGANIZESENDMAIL);
        // The layout_universal_ entries take ids 69 to 72, separate from the universa_ entries
        // that follow, because their resource names differ.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.layout_universal_item_edit, LAYOUT_LAYOUTUNIVERSALITEMEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.layout_universal_item_select_date, LAYOUT_LAYOUTUNIVERSALITEMSELECTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.layout_universal_item_select_double, LAYOUT_LAYOUTUNIVERSALITEMSELECTDOUBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.layout_universal_item_verify_code, LAYOUT_LAYOUTUNIVERSALITEMVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_child_item_project_scale, LAYOUT_UNIVERSACHILDITEMPROJECTSCALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_item_edit, LAYOUT_UNIVERSAITEMEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_item_project_scale, LAYOUT_UNIVERSAITEMPROJECTSCALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_item_select_date, LAYOUT_UNIVERSAITEMSELECTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_item_select_double_text, LAYOUT_UNIVERSAITEMSELECTDOUBLETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_item_select_single_text, LAYOUT_UNIVERSAITEMSELECTSINGLETEXT);
        // Last entry, id 79. A new layout needs four matching edits: a constant, a put here, a
        // switch case in the helper for its block, and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selneren.tiancheng.R.layout.universa_item_verify_code, LAYOUT_UNIVERSAITEMVERIFYCODE);
  }

  /**
   * Resolves the binding for one inflated root view. Returns null when layoutId is not in this
   * module's table. Throws when a known layout's root view has no tag, or a tag other than the one
   * expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A foreign or unknown layoutId yields 0 here, which skips the whole body and ends at return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null view would throw NullPointerException at this
      // call.
      final Object tag = view.getTag();
      // The null check happens once here, so a helper reached through this method always receives
      // a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1; each helper covers a block of 50 of them
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: id 49 (item_athlete) gives (49 - 1) / 50 = 0 and goes to the first helper. Id 74
      // (universa_item_edit) gives 73 / 50 = 1 and goes to the second.
      if (methodIndex == 0) {
        return getFirstGroupDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      // Ids 51 to 79 arrive here. With the current ids, methodIndex can only be 0 or 1.
      if (methodIndex == 1) {
        return getSecondGroupDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, and for any methodIndex above 1.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its own layout, layout/ plus the name plus _0, and otherwise throws IllegalArgumentException
   * naming the layout and the tag it received. Callers must pass the internal id, not the R.layout
   * id. An id without a case here, such as 60, falls out of the switch and returns null.
   */
  public final ViewDataBinding getFirstGroupDataBinder(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
      // Every case block either returns or throws, so control reaches the code after the switch
      // only when no case matches.
      switch(localizedLayoutId) {
        // Id 1, the smallest internal id: (1 - 1) / 50 = 0.
        case  LAYOUT_ACTIVITYADDATHLETE: {
          // The string constant is the receiver of equals, so a non-String tag fails the test
          // instead of throwing. So does a null tag when this public method is called directly,
          // and it ends in the IllegalArgumentException with "Received: null".
          if ("layout/activity_add_athlete_0".equals(tag)) {
            // The constructor receives the root view whose tag was just checked, together with the
            // caller's bindingComponent unchanged.
            return new ActivityAddAthleteBindingImpl(bindingComponent, view);
          }
          // Throwing here, instead of returning null, reports a view whose tag names another
          // layout or variant, and the message includes the tag actually found.
          throw new IllegalArgumentException("The tag for activity_add_athlete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDCERTIFICATION: {
          if ("layout/activity_advanced_certification_0".equals(tag)) {
            return new ActivityAdvancedCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAIL: {
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new ActivityAnnouncementDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYCONTACTINFO: {
          if ("layout/activity_apply_contact_info_0".equals(tag)) {
            return new ActivityApplyContactInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATHLETEMANAGEMENT: {
          if ("layout/activity_athlete_management_0".equals(tag)) {
            return new ActivityAthleteManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_athlete_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERREGISTER: {
          if ("layout/activity_broker_register_0".equals(tag)) {
            return new ActivityBrokerRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_register is invalid. Received: " + tag);
        }
        // The accepted tag always ends in _0. A root view carrying any other suffix fails this
        // equality check and reaches the throw below.
        case  LAYOUT_ACTIVITYBROKERREGISTERSTATUS: {
          if ("layout/activity_broker_register_status_0".equals(tag)) {
            return new ActivityBrokerRegisterStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_register_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERREGISTERSTEP2: {
          if ("layout/activity_broker_register_step2_0".equals(tag)) {
            return new ActivityBrokerRegisterStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_register_step2 is invalid. Received: " + tag);
        }
        // Id 9: (9 - 1) / 50 = 0, first helper.
        case  LAYOUT_ACTIVITYBROKERREGISTERSTEP3: {
          if ("layout/activity_broker_register_step3_0".equals(tag)) {
            return new ActivityBrokerRegisterStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_register_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERREGISTERSTEP4: {
          if ("layout/activity_broker_register_step4_0".equals(tag)) {
            return new ActivityBrokerRegisterStep4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_register_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYCERTIFICATION: {
          if ("layout/activity_company_certification_0".equals(tag)) {
            return new ActivityCompanyCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTINFORMATION: {
          if ("layout/activity_event_information_0".equals(tag)) {
            return new ActivityEventInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTINFORMATIONPERSON: {
          if ("layout/activity_event_information_person_0".equals(tag)) {
            return new ActivityEventInformationPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_information_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSBEVENTINFORMATION: {
          if ("layout/activity_events_b_event_information_0".equals(tag)) {
            return new ActivityEventsBEventInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_events_b_event_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSBORGANIZER: {
          if ("layout/activity_events_b_organizer_0".equals(tag)) {
            return new ActivityEventsBOrganizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_events_b_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSBSPONSOR: {
          if ("layout/activity_events_b_sponsor_0".equals(tag)) {
            return new ActivityEventsBSponsorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_events_b_sponsor is invalid. Received: " + tag);
        }
        // Id 19. The tag check compares the full string, so
        // layout/activity_events_b_stage_information_0 and layout/activity_stage_information_0 (id
        // 34) never match each other.
        case  LAYOUT_ACTIVITYEVENTSBSTAGEINFORMATION: {
          if ("layout/activity_events_b_stage_information_0".equals(tag)) {
            return new ActivityEventsBStageInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_events_b_stage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
          if ("layout/activity_integral_0".equals(tag)) {
            return new ActivityIntegralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive. The long layout name in the tag must match
        // the resource name character for character.
        case  LAYOUT_ACTIVITYJOINTLYORGANIZEEVENTSABASICINFORMATION: {
          if ("layout/activity_jointly_organize_events_a_basic_information_0".equals(tag)) {
            return new ActivityJointlyOrganizeEventsABasicInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jointly_organize_events_a_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINTLYORGANIZEEVENTSBBASICINFORMATION: {
          if ("layout/activity_jointly_organize_events_b_basic_information_0".equals(tag)) {
            return new ActivityJointlyOrganizeEventsBBasicInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jointly_organize_events_b_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELGRADESTATUS: {
          if ("layout/activity_level_grade_status_0".equals(tag)) {
            return new ActivityLevelGradeStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_grade_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHBOPERATINGDEPARTMENTINFO: {
          if ("layout/activity_match_b_operating_department_info_0".equals(tag)) {
            return new ActivityMatchBOperatingDepartmentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_b_operating_department_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHBESTRESULTS: {
          if ("layout/activity_match_best_results_0".equals(tag)) {
            return new ActivityMatchBestResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_best_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHCALENDAR: {
          if ("layout/activity_match_calendar_0".equals(tag)) {
            return new ActivityMatchCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHUPDATEIMAGE: {
          if ("layout/activity_match_update_image_0".equals(tag)) {
            return new ActivityMatchUpdateImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_update_image is invalid. Received: " + tag);
        }
        // Id 28; 27 / 50 = 0.
        case  LAYOUT_ACTIVITYNATIONALREFEREEAPPLY: {
          if ("layout/activity_national_referee_apply_0".equals(tag)) {
            return new ActivityNationalRefereeApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_national_referee_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATIONALREFEREEDETAIL: {
          if ("layout/activity_national_referee_detail_0".equals(tag)) {
            return new ActivityNationalRefereeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_national_referee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGCOORGANIZER: {
          if ("layout/activity_operating_co_organizer_0".equals(tag)) {
            return new ActivityOperatingCoOrganizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_co_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGDEPARTMENTINFO: {
          if ("layout/activity_operating_department_info_0".equals(tag)) {
            return new ActivityOperatingDepartmentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_department_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGORGANIZER: {
          if ("layout/activity_operating_organizer_0".equals(tag)) {
            return new ActivityOperatingOrganizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGSPONSOR: {
          if ("layout/activity_operating_sponsor_0".equals(tag)) {
            return new ActivityOperatingSponsorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAGEINFORMATION: {
          if ("layout/activity_stage_information_0".equals(tag)) {
            return new ActivityStageInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATECENTER: {
          if ("layout/activity_template_center_0".equals(tag)) {
            return new ActivityTemplateCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPICTURE: {
          if ("layout/activity_upload_picture_0".equals(tag)) {
            return new ActivityUploadPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_picture is invalid. Received: " + tag);
        }
        // dialog_fragment_pay_deposit, id 37, still falls in block 0 because (37 - 1) / 50 = 0.
        case  LAYOUT_DIALOGFRAGMENTPAYDEPOSIT: {
          if ("layout/dialog_fragment_pay_deposit_0".equals(tag)) {
            return new DialogFragmentPayDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pay_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGATHLETEEDIT: {
          if ("layout/fragment_dialog_athlete_edit_0".equals(tag)) {
            return new FragmentDialogAthleteEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_athlete_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGBOTTOMDIALOG: {
          if ("layout/fragment_dialog_bottom_dialog_0".equals(tag)) {
            return new FragmentDialogBottomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMATCHTYPE: {
          if ("layout/fragment_dialog_match_type_0".equals(tag)) {
            return new FragmentDialogMatchTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_match_type is invalid. Received: " + tag);
        }
        // Id 41. The a and b variants are separate cases with separate tags; each tag must name
        // its own variant.
        case  LAYOUT_FRAGMENTJOINTLYORGANIZEEVENTSA: {
          if ("layout/fragment_jointly_organize_events_a_0".equals(tag)) {
            return new FragmentJointlyOrganizeEventsABindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jointly_organize_events_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINTLYORGANIZEEVENTSB: {
          if ("layout/fragment_jointly_organize_events_b_0".equals(tag)) {
            return new FragmentJointlyOrganizeEventsBBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jointly_organize_events_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESS: {
          if ("layout/fragment_process_0".equals(tag)) {
            return new FragmentProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFEREESTATISTICS: {
          if ("layout/fragment_referee_statistics_0".equals(tag)) {
            return new FragmentRefereeStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referee_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFEREEUPCOMING: {
          if ("layout/fragment_referee_upcoming_0".equals(tag)) {
            return new FragmentRefereeUpcomingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referee_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOMEKINGKONG: {
          if ("layout/header_home_kingkong_0".equals(tag)) {
            return new HeaderHomeKingkongBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_kingkong is invalid. Received: " + tag);
        }
        // Id 48, first of the item_ layouts and still in this helper: 47 / 50 = 0.
        case  LAYOUT_ITEMANNOUNCEMENT: {
          if ("layout/item_announcement_0".equals(tag)) {
            return new ItemAnnouncementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATHLETE: {
          if ("layout/item_athlete_0".equals(tag)) {
            return new ItemAthleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_athlete is invalid. Received: " + tag);
        }
        // Last case of this helper, id 50. Every higher id belongs to getSecondGroupDataBinder.
        case  LAYOUT_ITEMBESTRESULTS: {
          if ("layout/item_best_results_0".equals(tag)) {
            return new ItemBestResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_best_results is invalid. Received: " + tag);
        }
      }
      // Returned when localizedLayoutId is 0, negative, above 50, or otherwise has no case.
      return null;
  }

  /**
   * Same contract as getFirstGroupDataBinder, for internal ids 51 to 79, so neither switch holds
   * more than 50 cases. An id from the first block, such as 10, matches no case here and yields
   * null. A null tag passed directly fails every equals and throws IllegalArgumentException.
   */
  public final ViewDataBinding getSecondGroupDataBinder(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Id 51: (51 - 1) / 50 = 1 is what brings getDataBinder here.
        case  LAYOUT_ITEMBIDREVIEW: {
          if ("layout/item_bid_review_0".equals(tag)) {
            return new ItemBidReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMDIALOGLIST: {
          if ("layout/item_bottom_dialog_list_0".equals(tag)) {
            return new ItemBottomDialogListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSBORGANIZER: {
          if ("layout/item_events_b_organizer_0".equals(tag)) {
            return new ItemEventsBOrganizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_events_b_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSBSPONSOR: {
          if ("layout/item_events_b_sponsor_0".equals(tag)) {
            return new ItemEventsBSponsorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_events_b_sponsor is invalid. Received: " + tag);
        }
        // Id 56: 55 / 50 = 1.
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHFEATUREDTYPE: {
          if ("layout/item_match_featured_type_0".equals(tag)) {
            return new ItemMatchFeaturedTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_match_featured_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHPROCESS: {
          if ("layout/item_match_process_0".equals(tag)) {
            return new ItemMatchProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_match_process is invalid. Received: " + tag);
        }
        // Id 59. Each of the three item_operate_ layouts (59 to 61) checks its own tag, so passing
        // one layout's id with another's root view throws.
        case  LAYOUT_ITEMOPERATECOORGANIZER: {
          if ("layout/item_operate_co_organizer_0".equals(tag)) {
            return new ItemOperateCoOrganizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_co_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATEORGANIZER: {
          if ("layout/item_operate_organizer_0".equals(tag)) {
            return new ItemOperateOrganizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATESPONSOR: {
          if ("layout/item_operate_sponsor_0".equals(tag)) {
            return new ItemOperateSponsorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTEDEPARTMENT: {
          if ("layout/item_promote_department_0".equals(tag)) {
            return new ItemPromoteDepartmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promote_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFEREESTATISTICS: {
          if ("layout/item_referee_statistics_0".equals(tag)) {
            return new ItemRefereeStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_referee_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFEREEUPCOMING: {
          if ("layout/item_referee_upcoming_0".equals(tag)) {
            return new ItemRefereeUpcomingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_referee_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATECENTER: {
          if ("layout/item_template_center_0".equals(tag)) {
            return new ItemTemplateCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_template_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATECHILD: {
          if ("layout/item_template_child_0".equals(tag)) {
            return new ItemTemplateChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_template_child is invalid. Received: " + tag);
        }
        // Id 67, first of the layout_ prefixed entries.
        case  LAYOUT_LAYOUTDEFAULTCOLLAPSETOOLBAR: {
          if ("layout/layout_default_collapse_toolbar_0".equals(tag)) {
            return new LayoutDefaultCollapseToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_collapse_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJOINTLYORGANIZESENDMAIL: {
          if ("layout/layout_jointly_organize_send_mail_0".equals(tag)) {
            return new LayoutJointlyOrganizeSendMailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_jointly_organize_send_mail is invalid. Received: " + tag);
        }
        // Id 69. This is not universa_item_edit (id 74); the two have different tags and binding
        // classes.
        case  LAYOUT_LAYOUTUNIVERSALITEMEDIT: {
          if ("layout/layout_universal_item_edit_0".equals(tag)) {
            return new LayoutUniversalItemEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_universal_item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNIVERSALITEMSELECTDATE: {
          if ("layout/layout_universal_item_select_date_0".equals(tag)) {
            return new LayoutUniversalItemSelectDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_universal_item_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNIVERSALITEMSELECTDOUBLE: {
          if ("layout/layout_universal_item_select_double_0".equals(tag)) {
            return new LayoutUniversalItemSelectDoubleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_universal_item_select_double is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNIVERSALITEMVERIFYCODE: {
          if ("layout/layout_universal_item_verify_code_0".equals(tag)) {
            return new LayoutUniversalItemVerifyCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_universal_item_verify_code is invalid. Received: " + tag);
        }
        // Id 73: (73 - 1) / 50 = 1.
        case  LAYOUT_UNIVERSACHILDITEMPROJECTSCALE: {
          if ("layout/universa_child_item_project_scale_0".equals(tag)) {
            return new UniversaChildItemProjectScaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_child_item_project_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_UNIVERSAITEMEDIT: {
          if ("layout/universa_item_edit_0".equals(tag)) {
            return new UniversaItemEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_item_edit is invalid. Received: " + tag);
        }
        // Id 75. The child variant of this layout is id 73, and the two tags differ only by the
        // word child.
        case  LAYOUT_UNIVERSAITEMPROJECTSCALE: {
          if ("layout/universa_item_project_scale_0".equals(tag)) {
            return new UniversaItemProjectScaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_item_project_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_UNIVERSAITEMSELECTDATE: {
          if ("layout/universa_item_select_date_0".equals(tag)) {
            return new UniversaItemSelectDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_item_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_UNIVERSAITEMSELECTDOUBLETEXT: {
          if ("layout/universa_item_select_double_text_0".equals(tag)) {
            return new UniversaItemSelectDoubleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_item_select_double_text is invalid. Received: " + tag);
        }
        case  LAYOUT_UNIVERSAITEMSELECTSINGLETEXT: {
          if ("layout/universa_item_select_single_text_0".equals(tag)) {
            return new UniversaItemSelectSingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_item_select_single_text is invalid. Received: " + tag);
        }
        // Id 79, the highest internal id and the last case of the whole mapping.
        case  LAYOUT_UNIVERSAITEMVERIFYCODE: {
          if ("layout/universa_item_verify_code_0".equals(tag)) {
            return new UniversaItemVerifyCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for universa_item_verify_code is invalid. Received: " + tag);
        }
      }
      // Reached only for ids that have no case here, such as any id up to 50.
      return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Returns null for a null or empty array
   * and for an unknown layout. For a known layout it returns null once the first view's tag passes
   * the null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null first element would throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag still throws, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // no layout here binds to multiple root views
    return null;
  }

  /**
   * Reverse path from a root view's tag string to its R.layout id. For example,
   * "layout/item_calendar_0" gives R.layout.item_calendar. Returns 0 for a null tag or for a
   * string that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, so both paths give 0. The check just skips
    // the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map, because a nested
    // class is initialized only when it is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, so a missing tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its variable name, or null for an id no layout of this module declares.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is absent. For example, BR.info gives "info".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists two more mappers for the runtime to use alongside this one. Each call builds a new list
   * with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.chad.library package's own DataBinderMapperImpl.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to variable name, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, matching the initial capacity. The keys are BR constants, so this mapping
     * follows whatever ints BR assigns to them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // BR._all is the id data binding uses to signal a change to all properties of an object.
      sKeys.put(BR._all, "_all");
      // Names come back exactly as spelled here, for example "universalInfo" for BR.universalInfo.
      sKeys.put(BR.universalInfo, "universalInfo");
      sKeys.put(BR.info, "info");
    }
  }

  /**
   * Maps a tag string to an R.layout id, read by getLayoutId. Its keys are the same strings the
   * switch cases compare against, so a renamed layout needs both places changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 79 is only a sizing hint. With the default 0.75 load factor, HashMap rounds it up to 128
     * buckets with a resize threshold of 96, so 79 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the tag a layout's root view carries, and each value is that layout's resource
      // id, which INTERNAL_LAYOUT_ID_LOOKUP then maps to an internal id.
      sKeys.put("layout/activity_add_athlete_0", com.selneren.tiancheng.R.layout.activity_add_athlete);
      sKeys.put("layout/activity_advanced_certification_0", com.selneren.tiancheng.R.layout.activity_advanced_certification);
      sKeys.put("layout/activity_announcement_detail_0", com.selneren.tiancheng.R.layout.activity_announcement_detail);
      sKeys.put("layout/activity_apply_contact_info_0", com.selneren.tiancheng.R.layout.activity_apply_contact_info);
      sKeys.put("layout/activity_athlete_management_0", com.selneren.tiancheng.R.layout.activity_athlete_management);
      sKeys.put("layout/activity_broker_register_0", com.selneren.tiancheng.R.layout.activity_broker_register);
      sKeys.put("layout/activity_broker_register_status_0", com.selneren.tiancheng.R.layout.activity_broker_register_status);
      sKeys.put("layout/activity_broker_register_step2_0", com.selneren.tiancheng.R.layout.activity_broker_register_step2);
      sKeys.put("layout/activity_broker_register_step3_0", com.selneren.tiancheng.R.layout.activity_broker_register_step3);
      sKeys.put("layout/activity_broker_register_step4_0", com.selneren.tiancheng.R.layout.activity_broker_register_step4);
      sKeys.put("layout/activity_company_certification_0", com.selneren.tiancheng.R.layout.activity_company_certification);
      sKeys.put("layout/activity_company_info_0", com.selneren.tiancheng.R.layout.activity_company_info);
      sKeys.put("layout/activity_edit_0", com.selneren.tiancheng.R.layout.activity_edit);
      sKeys.put("layout/activity_event_information_0", com.selneren.tiancheng.R.layout.activity_event_information);
      sKeys.put("layout/activity_event_information_person_0", com.selneren.tiancheng.R.layout.activity_event_information_person);
      sKeys.put("layout/activity_events_b_event_information_0", com.selneren.tiancheng.R.layout.activity_events_b_event_information);
      sKeys.put("layout/activity_events_b_organizer_0", com.selneren.tiancheng.R.layout.activity_events_b_organizer);
      sKeys.put("layout/activity_events_b_sponsor_0", com.selneren.tiancheng.R.layout.activity_events_b_sponsor);
      sKeys.put("layout/activity_events_b_stage_information_0", com.selneren.tiancheng.R.layout.activity_events_b_stage_information);
      sKeys.put("layout/activity_integral_0", com.selneren.tiancheng.R.layout.activity_integral);
      sKeys.put("layout/activity_jointly_organize_events_a_basic_information_0", com.selneren.tiancheng.R.layout.activity_jointly_organize_events_a_basic_information);
      sKeys.put("layout/activity_jointly_organize_events_b_basic_information_0", com.selneren.tiancheng.R.layout.activity_jointly_organize_events_b_basic_information);
      sKeys.put("layout/activity_level_grade_status_0", com.selneren.tiancheng.R.layout.activity_level_grade_status);
      sKeys.put("layout/activity_match_b_operating_department_info_0", com.selneren.tiancheng.R.layout.activity_match_b_operating_department_info);
      sKeys.put("layout/activity_match_best_results_0", com.selneren.tiancheng.R.layout.activity_match_best_results);
      sKeys.put("layout/activity_match_calendar_0", com.selneren.tiancheng.R.layout.activity_match_calendar);
      sKeys.put("layout/activity_match_update_image_0", com.selneren.tiancheng.R.layout.activity_match_update_image);
      sKeys.put("layout/activity_national_referee_apply_0", com.selneren.tiancheng.R.layout.activity_national_referee_apply);
      sKeys.put("layout/activity_national_referee_detail_0", com.selneren.tiancheng.R.layout.activity_national_referee_detail);
      sKeys.put("layout/activity_operating_co_organizer_0", com.selneren.tiancheng.R.layout.activity_operating_co_organizer);
      sKeys.put("layout/activity_operating_department_info_0", com.selneren.tiancheng.R.layout.activity_operating_department_info);
      sKeys.put("layout/activity_operating_organizer_0", com.selneren.tiancheng.R.layout.activity_operating_organizer);
      sKeys.put("layout/activity_operating_sponsor_0", com.selneren.tiancheng.R.layout.activity_operating_sponsor);
      sKeys.put("layout/activity_stage_information_0", com.selneren.tiancheng.R.layout.activity_stage_information);
      sKeys.put("layout/activity_template_center_0", com.selneren.tiancheng.R.layout.activity_template_center);
      sKeys.put("layout/activity_upload_picture_0", com.selneren.tiancheng.R.layout.activity_upload_picture);
      sKeys.put("layout/dialog_fragment_pay_deposit_0", com.selneren.tiancheng.R.layout.dialog_fragment_pay_deposit);
      sKeys.put("layout/fragment_dialog_athlete_edit_0", com.selneren.tiancheng.R.layout.fragment_dialog_athlete_edit);
      sKeys.put("layout/fragment_dialog_bottom_dialog_0", com.selneren.tiancheng.R.layout.fragment_dialog_bottom_dialog);
      sKeys.put("layout/fragment_dialog_match_type_0", com.selneren.tiancheng.R.layout.fragment_dialog_match_type);
      sKeys.put("layout/fragment_jointly_organize_events_a_0", com.selneren.tiancheng.R.layout.fragment_jointly_organize_events_a);
      sKeys.put("layout/fragment_jointly_organize_events_b_0", com.selneren.tiancheng.R.layout.fragment_jointly_organize_events_b);
      sKeys.put("layout/fragment_process_0", com.selneren.tiancheng.R.layout.fragment_process);
      sKeys.put("layout/fragment_referee_statistics_0", com.selneren.tiancheng.R.layout.fragment_referee_statistics);
      sKeys.put("layout/fragment_referee_upcoming_0", com.selneren.tiancheng.R.layout.fragment_referee_upcoming);
      sKeys.put("layout/fragment_statistics_0", com.selneren.tiancheng.R.layout.fragment_statistics);
      sKeys.put("layout/header_home_kingkong_0", com.selneren.tiancheng.R.layout.header_home_kingkong);
      sKeys.put("layout/item_announcement_0", com.selneren.tiancheng.R.layout.item_announcement);
      sKeys.put("layout/item_athlete_0", com.selneren.tiancheng.R.layout.item_athlete);
      sKeys.put("layout/item_best_results_0", com.selneren.tiancheng.R.layout.item_best_results);
      // From here on, the keys belong to layouts whose internal ids fall in the second block. The
      // map itself does not group them.
      sKeys.put("layout/item_bid_review_0", com.selneren.tiancheng.R.layout.item_bid_review);
      sKeys.put("layout/item_bottom_dialog_list_0", com.selneren.tiancheng.R.layout.item_bottom_dialog_list);
      sKeys.put("layout/item_calendar_0", com.selneren.tiancheng.R.layout.item_calendar);
      sKeys.put("layout/item_events_b_organizer_0", com.selneren.tiancheng.R.layout.item_events_b_organizer);
      sKeys.put("layout/item_events_b_sponsor_0", com.selneren.tiancheng.R.layout.item_events_b_sponsor);
      sKeys.put("layout/item_home_banner_0", com.selneren.tiancheng.R.layout.item_home_banner);
      sKeys.put("layout/item_match_featured_type_0", com.selneren.tiancheng.R.layout.item_match_featured_type);
      sKeys.put("layout/item_match_process_0", com.selneren.tiancheng.R.layout.item_match_process);
      sKeys.put("layout/item_operate_co_organizer_0", com.selneren.tiancheng.R.layout.item_operate_co_organizer);
      sKeys.put("layout/item_operate_organizer_0", com.selneren.tiancheng.R.layout.item_operate_organizer);
      sKeys.put("layout/item_operate_sponsor_0", com.selneren.tiancheng.R.layout.item_operate_sponsor);
      sKeys.put("layout/item_promote_department_0", com.selneren.tiancheng.R.layout.item_promote_department);
      sKeys.put("layout/item_referee_statistics_0", com.selneren.tiancheng.R.layout.item_referee_statistics);
      sKeys.put("layout/item_referee_upcoming_0", com.selneren.tiancheng.R.layout.item_referee_upcoming);
      sKeys.put("layout/item_template_center_0", com.selneren.tiancheng.R.layout.item_template_center);
      sKeys.put("layout/item_template_child_0", com.selneren.tiancheng.R.layout.item_template_child);
      sKeys.put("layout/layout_default_collapse_toolbar_0", com.selneren.tiancheng.R.layout.layout_default_collapse_toolbar);
      sKeys.put("layout/layout_jointly_organize_send_mail_0", com.selneren.tiancheng.R.layout.layout_jointly_organize_send_mail);
      sKeys.put("layout/layout_universal_item_edit_0", com.selneren.tiancheng.R.layout.layout_universal_item_edit);
      sKeys.put("layout/layout_universal_item_select_date_0", com.selneren.tiancheng.R.layout.layout_universal_item_select_date);
      sKeys.put("layout/layout_universal_item_select_double_0", com.selneren.tiancheng.R.layout.layout_universal_item_select_double);
      sKeys.put("layout/layout_universal_item_verify_code_0", com.selneren.tiancheng.R.layout.layout_universal_item_verify_code);
      sKeys.put("layout/universa_child_item_project_scale_0", com.selneren.tiancheng.R.layout.universa_child_item_project_scale);
      sKeys.put("layout/universa_item_edit_0", com.selneren.tiancheng.R.layout.universa_item_edit);
      sKeys.put("layout/universa_item_project_scale_0", com.selneren.tiancheng.R.layout.universa_item_project_scale);
      sKeys.put("layout/universa_item_select_date_0", com.selneren.tiancheng.R.layout.universa_item_select_date);
      sKeys.put("layout/universa_item_select_double_text_0", com.selneren.tiancheng.R.layout.universa_item_select_double_text);
      sKeys.put("layout/universa_item_select_single_text_0", com.selneren.tiancheng.R.layout.universa_item_select_single_text);
      // Last of 79 entries. A duplicate key would replace the earlier value, because HashMap.put
      // overwrites.
      sKeys.put("layout/universa_item_verify_code_0", com.selneren.tiancheng.R.layout.universa_item_verify_code);
    }
  }
}
