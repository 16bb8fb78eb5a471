/*
 * Resolves Android data binding objects for the app's layouts and answers the reverse lookups the
 * binding library asks for. getDataBinder turns an R.layout id into a dense local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the one tag string expected
 * for that layout, and constructs the matching binding class. getLayoutId maps a tag back to its
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString maps a binding variable id to
 * its name through InnerBrLookup. All three tables are static, filled once in static initializers
 * and only read afterwards; collectDependencies adds one mapper from the library's base adapters.
 */
package com.solnobex.fitzcheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.databinding.ActivityAuditSummaryBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityCheckSubtasksBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityCreateAuditoryBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityDocumentDetailBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityDocumentationBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityEditDailyCommentBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityGroupListBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityHomeBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityIncidenceDetailBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityLoginBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityNewIncidenceBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityNewTaskBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityRestaurantBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivitySplashBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityTaskDetailBindingImpl;
import com.solnobex.fitzcheck.databinding.ActivityTodaySubtasksBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogAbsentBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogLogoutBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogNewAuditBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogNewListBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogPictureSourceBindingImpl;
import com.solnobex.fitzcheck.databinding.DialogSendingAuditoryBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentAuditoriesBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentCheckListHomeBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentChecklistBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentDailyCommentBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentDocumentationBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentKpiInformBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentMaintenanceTasksBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentResolvedBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentTodayTasksBindingImpl;
import com.solnobex.fitzcheck.databinding.FragmentUnresolvedBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAptBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAuditOptionsBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAuditoriesBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAuditoriesCardBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAuditoriesProofBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAuditoriesProofImageBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemAuditoriesStarsBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemCategoryBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemCheckTaskBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemCheckboxBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemDocumentBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemKpiBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemKpiDataBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemNewAuditoryBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemRadiobuttonBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemReplayTimeBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemResolvedTaskBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemRestaurantBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemRoleBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemSubtaskBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemSummaryHeaderBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemSummaryImageBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemSummaryTextBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemSummaryTextOptionsBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemTaskGroupBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemTodaySubtaskBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemTodayTaskBindingImpl;
import com.solnobex.fitzcheck.databinding.ItemUnresolvedTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for the layouts and variable ids listed in the tables below and
 * returns null or 0 for anything else. There are two exceptions. A listed layout whose root view
 * has no tag throws in both getDataBinder overloads. A listed layout whose view carries a
 * different tag throws only in the single-view overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 61 with no gaps and no zero. Zero is left out because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder can tell a listed
   * layout (index above 0) from an unlisted one. Adding a layout takes four matching edits: a new
   * constant here, a put in the static block, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Leaving any one out makes the lookups disagree with each other.
   */
  private static final int LAYOUT_ACTIVITYAUDITSUMMARY = 1;

  private static final int LAYOUT_ACTIVITYCHECKSUBTASKS = 2;

  private static final int LAYOUT_ACTIVITYCREATEAUDITORY = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDOCUMENTATION = 5;

  private static final int LAYOUT_ACTIVITYEDITDAILYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYINCIDENCEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYNEWINCIDENCE = 11;

  private static final int LAYOUT_ACTIVITYNEWTASK = 12;

  private static final int LAYOUT_ACTIVITYRESTAURANT = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYTODAYSUBTASKS = 16;

  /**
   * Dialog layouts take indices 17 through 23, directly after the sixteen activity layouts, so the
   * numbering stays contiguous.
   */
  private static final int LAYOUT_DIALOGABSENT = 17;

  private static final int LAYOUT_DIALOGDELETETASK = 18;

  private static final int LAYOUT_DIALOGLOGOUT = 19;

  private static final int LAYOUT_DIALOGNEWAUDIT = 20;

  private static final int LAYOUT_DIALOGNEWLIST = 21;

  private static final int LAYOUT_DIALOGPICTURESOURCE = 22;

  private static final int LAYOUT_DIALOGSENDINGAUDITORY = 23;

  /**
   * Fragment layouts take 24 through 33. The switch in getDataBinder gives each index its own
   * case, so this grouping does not change how a lookup proceeds.
   */
  private static final int LAYOUT_FRAGMENTAUDITORIES = 24;

  private static final int LAYOUT_FRAGMENTCHECKLISTHOME = 25;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 26;

  private static final int LAYOUT_FRAGMENTDAILYCOMMENT = 27;

  private static final int LAYOUT_FRAGMENTDOCUMENTATION = 28;

  private static final int LAYOUT_FRAGMENTKPIINFORM = 29;

  private static final int LAYOUT_FRAGMENTMAINTENANCETASKS = 30;

  private static final int LAYOUT_FRAGMENTRESOLVED = 31;

  private static final int LAYOUT_FRAGMENTTODAYTASKS = 32;

  private static final int LAYOUT_FRAGMENTUNRESOLVED = 33;

  /**
   * Item layouts take the rest, 34 through 61, which is 61 - 34 + 1 = 28 of the 61 layouts.
   */
  private static final int LAYOUT_ITEMAPT = 34;

  private static final int LAYOUT_ITEMAUDITOPTIONS = 35;

  private static final int LAYOUT_ITEMAUDITORIES = 36;

  private static final int LAYOUT_ITEMAUDITORIESCARD = 37;

  private static final int LAYOUT_ITEMAUDITORIESPROOF = 38;

  private static final int LAYOUT_ITEMAUDITORIESPROOFIMAGE = 39;

  private static final int LAYOUT_ITEMAUDITORIESSTARS = 40;

  private static final int LAYOUT_ITEMCATEGORY = 41;

  private static final int LAYOUT_ITEMCHECKTASK = 42;

  private static final int LAYOUT_ITEMCHECKBOX = 43;

  private static final int LAYOUT_ITEMDOCUMENT = 44;

  private static final int LAYOUT_ITEMKPI = 45;

  private static final int LAYOUT_ITEMKPIDATA = 46;

  private static final int LAYOUT_ITEMNEWAUDITORY = 47;

  private static final int LAYOUT_ITEMRADIOBUTTON = 48;

  private static final int LAYOUT_ITEMREPLAYTIME = 49;

  private static final int LAYOUT_ITEMRESOLVEDTASK = 50;

  private static final int LAYOUT_ITEMRESTAURANT = 51;

  private static final int LAYOUT_ITEMROLE = 52;

  private static final int LAYOUT_ITEMSUBTASK = 53;

  private static final int LAYOUT_ITEMSUMMARYHEADER = 54;

  private static final int LAYOUT_ITEMSUMMARYIMAGE = 55;

  private static final int LAYOUT_ITEMSUMMARYTEXT = 56;

  private static final int LAYOUT_ITEMSUMMARYTEXTOPTIONS = 57;

  private static final int LAYOUT_ITEMTASKGROUP = 58;

  private static final int LAYOUT_ITEMTODAYSUBTASK = 59;

  private static final int LAYOUT_ITEMTODAYTASK = 60;

  /**
   * 61 is the highest index and also the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities are only starting sizes, so a 62nd layout would
   * still be stored.
   */
  private static final int LAYOUT_ITEMUNRESOLVEDTASK = 61;

  /**
   * Keys are resource ids from R.layout and values are the local indices above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 61 keys takes about
   * six comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once, when the class is initialized, before any override can read the table. Insertion
    // order does not matter because SparseIntArray orders entries by key. If two R.layout
    // constants were equal, the later put would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_audit_summary, LAYOUT_ACTIVITYAUDITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_check_subtasks, LAYOUT_ACTIVITYCHECKSUBTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_create_auditory, LAYOUT_ACTIVITYCREATEAUDITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_document_detail, LAYOUT_ACTIVITYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_documentation, LAYOUT_ACTIVITYDOCUMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_edit_daily_comment, LAYOUT_ACTIVITYEDITDAILYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_incidence_detail, LAYOUT_ACTIVITYINCIDENCEDETAIL);
    // Worked lookup: after this put, get(R.layout.activity_login) returns 10. The switch in
    // getDataBinder matches 10 to LAYOUT_ACTIVITYLOGIN, and only a view tagged
    // "layout/activity_login_0" then receives an ActivityLoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_new_incidence, LAYOUT_ACTIVITYNEWINCIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_new_task, LAYOUT_ACTIVITYNEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_restaurant, LAYOUT_ACTIVITYRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.activity_today_subtasks, LAYOUT_ACTIVITYTODAYSUBTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_absent, LAYOUT_DIALOGABSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_delete_task, LAYOUT_DIALOGDELETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_new_audit, LAYOUT_DIALOGNEWAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_new_list, LAYOUT_DIALOGNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_picture_source, LAYOUT_DIALOGPICTURESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.dialog_sending_auditory, LAYOUT_DIALOGSENDINGAUDITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_auditories, LAYOUT_FRAGMENTAUDITORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_check_list_home, LAYOUT_FRAGMENTCHECKLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_daily_comment, LAYOUT_FRAGMENTDAILYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_documentation, LAYOUT_FRAGMENTDOCUMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_kpi_inform, LAYOUT_FRAGMENTKPIINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_maintenance_tasks, LAYOUT_FRAGMENTMAINTENANCETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_resolved, LAYOUT_FRAGMENTRESOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_today_tasks, LAYOUT_FRAGMENTTODAYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.fragment_unresolved, LAYOUT_FRAGMENTUNRESOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_apt, LAYOUT_ITEMAPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_audit_options, LAYOUT_ITEMAUDITOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_auditories, LAYOUT_ITEMAUDITORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_auditories_card, LAYOUT_ITEMAUDITORIESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_auditories_proof, LAYOUT_ITEMAUDITORIESPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_auditories_proof_image, LAYOUT_ITEMAUDITORIESPROOFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_auditories_stars, LAYOUT_ITEMAUDITORIESSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_check_task, LAYOUT_ITEMCHECKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_kpi, LAYOUT_ITEMKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_kpi_data, LAYOUT_ITEMKPIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_new_auditory, LAYOUT_ITEMNEWAUDITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_radiobutton, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_replay_time, LAYOUT_ITEMREPLAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_resolved_task, LAYOUT_ITEMRESOLVEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_restaurant, LAYOUT_ITEMRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_role, LAYOUT_ITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_subtask, LAYOUT_ITEMSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_summary_header, LAYOUT_ITEMSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_summary_image, LAYOUT_ITEMSUMMARYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_summary_text, LAYOUT_ITEMSUMMARYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_summary_text_options, LAYOUT_ITEMSUMMARYTEXTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_task_group, LAYOUT_ITEMTASKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_today_subtask, LAYOUT_ITEMTODAYSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_today_task, LAYOUT_ITEMTODAYTASK);
    // Last of 61 puts. Every index stored here needs a switch case in getDataBinder, since an
    // index with no case falls out of the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnobex.fitzcheck.R.layout.item_unresolved_task, LAYOUT_ITEMUNRESOLVEDTASK);
  }

  /**
   * Builds the binding for a single-root layout in three steps: layout id to local index, tag
   * check, then constructor call. An id missing from the table yields 0, and the method returns
   * null without reading the view. So a bad or missing tag only raises an error when the layout id
   * is one this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts reach the tag check. For any other id the view is never touched, so even
    // a null view passes through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, not from its children. It is typed
      // Object, so each case calls equals on the string literal, which returns false for a tag of
      // any other type without needing a cast.
      final Object tag = view.getTag();
      // A missing tag on a listed layout is raised before the switch, so no binding constructor
      // below is ever called with an untagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name in the form "layout/<name>_0", and
      // builds its own binding class; no two cases share a class. There is no default branch, but
      // every index from 1 to 61 has a case, so any value taken from the table lands in one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDITSUMMARY: {
          // Comparison is exact and case-sensitive. A tag such as
          // "layout/activity_audit_summary_1", or the right text with a trailing space, fails and
          // reaches the throw below.
          if ("layout/activity_audit_summary_0".equals(tag)) {
            return new ActivityAuditSummaryBindingImpl(component, view);
          }
          // Throwing here means a layout id and a view that disagree stop at once instead of
          // yielding null. The message appends the received tag's toString, so a tag "x" produces
          // "The tag for activity_audit_summary is invalid. Received: x".
          throw new IllegalArgumentException("The tag for activity_audit_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKSUBTASKS: {
          if ("layout/activity_check_subtasks_0".equals(tag)) {
            return new ActivityCheckSubtasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_subtasks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAUDITORY: {
          if ("layout/activity_create_auditory_0".equals(tag)) {
            return new ActivityCreateAuditoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_auditory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTDETAIL: {
          if ("layout/activity_document_detail_0".equals(tag)) {
            return new ActivityDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTATION: {
          if ("layout/activity_documentation_0".equals(tag)) {
            return new ActivityDocumentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documentation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDAILYCOMMENT: {
          if ("layout/activity_edit_daily_comment_0".equals(tag)) {
            return new ActivityEditDailyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_daily_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPLIST: {
          if ("layout/activity_group_list_0".equals(tag)) {
            return new ActivityGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENCEDETAIL: {
          if ("layout/activity_incidence_detail_0".equals(tag)) {
            return new ActivityIncidenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incidence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWINCIDENCE: {
          if ("layout/activity_new_incidence_0".equals(tag)) {
            return new ActivityNewIncidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_incidence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTASK: {
          if ("layout/activity_new_task_0".equals(tag)) {
            return new ActivityNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANT: {
          if ("layout/activity_restaurant_0".equals(tag)) {
            return new ActivityRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYSUBTASKS: {
          if ("layout/activity_today_subtasks_0".equals(tag)) {
            return new ActivityTodaySubtasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_subtasks is invalid. Received: " + tag);
        }
        // Dialog cases run from 17 to 23 and fragment cases from 24 to 33. Each keeps the shape of
        // the activity cases above, one exact tag test and one constructor call, and differs only
        // in the tag string, the message and the binding class.
        case  LAYOUT_DIALOGABSENT: {
          if ("layout/dialog_absent_0".equals(tag)) {
            return new DialogAbsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_absent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETASK: {
          if ("layout/dialog_delete_task_0".equals(tag)) {
            return new DialogDeleteTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWAUDIT: {
          if ("layout/dialog_new_audit_0".equals(tag)) {
            return new DialogNewAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWLIST: {
          if ("layout/dialog_new_list_0".equals(tag)) {
            return new DialogNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURESOURCE: {
          if ("layout/dialog_picture_source_0".equals(tag)) {
            return new DialogPictureSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDINGAUDITORY: {
          if ("layout/dialog_sending_auditory_0".equals(tag)) {
            return new DialogSendingAuditoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sending_auditory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITORIES: {
          if ("layout/fragment_auditories_0".equals(tag)) {
            return new FragmentAuditoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auditories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLISTHOME: {
          if ("layout/fragment_check_list_home_0".equals(tag)) {
            return new FragmentCheckListHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_list_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_checklist_0".equals(tag)) {
            return new FragmentChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYCOMMENT: {
          if ("layout/fragment_daily_comment_0".equals(tag)) {
            return new FragmentDailyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTATION: {
          if ("layout/fragment_documentation_0".equals(tag)) {
            return new FragmentDocumentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documentation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKPIINFORM: {
          if ("layout/fragment_kpi_inform_0".equals(tag)) {
            return new FragmentKpiInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kpi_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCETASKS: {
          if ("layout/fragment_maintenance_tasks_0".equals(tag)) {
            return new FragmentMaintenanceTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOLVED: {
          if ("layout/fragment_resolved_0".equals(tag)) {
            return new FragmentResolvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resolved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYTASKS: {
          if ("layout/fragment_today_tasks_0".equals(tag)) {
            return new FragmentTodayTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNRESOLVED: {
          if ("layout/fragment_unresolved_0".equals(tag)) {
            return new FragmentUnresolvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unresolved is invalid. Received: " + tag);
        }
        // Item cases begin here at index 34 and continue to 61, the largest group. They use the
        // same check-then-construct pattern as the earlier cases.
        case  LAYOUT_ITEMAPT: {
          if ("layout/item_apt_0".equals(tag)) {
            return new ItemAptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITOPTIONS: {
          if ("layout/item_audit_options_0".equals(tag)) {
            return new ItemAuditOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITORIES: {
          if ("layout/item_auditories_0".equals(tag)) {
            return new ItemAuditoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auditories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITORIESCARD: {
          if ("layout/item_auditories_card_0".equals(tag)) {
            return new ItemAuditoriesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auditories_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITORIESPROOF: {
          if ("layout/item_auditories_proof_0".equals(tag)) {
            return new ItemAuditoriesProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auditories_proof is invalid. Received: " + tag);
        }
        // item_auditories, item_auditories_card, item_auditories_proof and this layout share a
        // prefix, but each tag is matched whole. A view tagged "layout/item_auditories_proof_0"
        // can therefore only pass the case at index 38, never this one at 39.
        case  LAYOUT_ITEMAUDITORIESPROOFIMAGE: {
          if ("layout/item_auditories_proof_image_0".equals(tag)) {
            return new ItemAuditoriesProofImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auditories_proof_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITORIESSTARS: {
          if ("layout/item_auditories_stars_0".equals(tag)) {
            return new ItemAuditoriesStarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auditories_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKTASK: {
          if ("layout/item_check_task_0".equals(tag)) {
            return new ItemCheckTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOX: {
          if ("layout/item_checkbox_0".equals(tag)) {
            return new ItemCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKPI: {
          if ("layout/item_kpi_0".equals(tag)) {
            return new ItemKpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kpi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKPIDATA: {
          if ("layout/item_kpi_data_0".equals(tag)) {
            return new ItemKpiDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kpi_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWAUDITORY: {
          if ("layout/item_new_auditory_0".equals(tag)) {
            return new ItemNewAuditoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_auditory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radiobutton_0".equals(tag)) {
            return new ItemRadiobuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radiobutton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLAYTIME: {
          if ("layout/item_replay_time_0".equals(tag)) {
            return new ItemReplayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replay_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOLVEDTASK: {
          if ("layout/item_resolved_task_0".equals(tag)) {
            return new ItemResolvedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resolved_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANT: {
          if ("layout/item_restaurant_0".equals(tag)) {
            return new ItemRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLE: {
          if ("layout/item_role_0".equals(tag)) {
            return new ItemRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTASK: {
          if ("layout/item_subtask_0".equals(tag)) {
            return new ItemSubtaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYHEADER: {
          if ("layout/item_summary_header_0".equals(tag)) {
            return new ItemSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYIMAGE: {
          if ("layout/item_summary_image_0".equals(tag)) {
            return new ItemSummaryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYTEXT: {
          if ("layout/item_summary_text_0".equals(tag)) {
            return new ItemSummaryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYTEXTOPTIONS: {
          if ("layout/item_summary_text_options_0".equals(tag)) {
            return new ItemSummaryTextOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_text_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKGROUP: {
          if ("layout/item_task_group_0".equals(tag)) {
            return new ItemTaskGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYSUBTASK: {
          if ("layout/item_today_subtask_0".equals(tag)) {
            return new ItemTodaySubtaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_subtask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYTASK: {
          if ("layout/item_today_task_0".equals(tag)) {
            return new ItemTodayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_task is invalid. Received: " + tag);
        }
        // Last case, index 61. Every case either returns or throws, so control leaves the switch
        // only for an index with no case, and no entry in the table produces such an index.
        case  LAYOUT_ITEMUNRESOLVEDTASK: {
          if ("layout/item_unresolved_task_0".equals(tag)) {
            return new ItemUnresolvedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unresolved_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for layouts whose binding covers several root views. For a listed layout, only the
   * first view's tag is checked, and a null tag throws as in the single-view overload. The switch
   * has no cases, so a non-null tag of any value ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read; without this guard, an empty array would throw
    // ArrayIndexOutOfBoundsException at that read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given "layout/item_kpi_0" it returns
   * R.layout.item_kpi. A null tag returns 0 before the map is touched, and an unknown tag also
   * returns 0, the same not-found value that the layout table uses. InnerLayoutIdLookup is
   * initialized on the first call with a non-null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag. Testing for null before unboxing keeps that case
    // at 0 instead of throwing a NullPointerException when null is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for the id: for example, 25 gives "item" and 55 gives
   * "viewModel". SparseArray.get returns null for an absent key, so ids below 0 or above 55 yield
   * null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the base adapters
   * mapper. Changing the returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable ids 0 through 55 and their names. As a nested class, its static block runs the
   * first time sKeys is read, not when the outer class loads, and here that read happens only
   * through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 56 matches the 56 puts below, ids 0 to 55 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is "_all", the name data binding uses for a change notification that covers every
      // property. From id 1 on, the names are sorted by character code, with uppercase before
      // lowercase, so "documentDetailActivity" (12) comes before "documentationActivity" (14), and
      // ids follow that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "apt");
      sKeys.put(3, "auditName");
      sKeys.put(4, "checkListSubtasksViewModel");
      sKeys.put(5, "count");
      sKeys.put(6, "currentDate");
      sKeys.put(7, "dailyCommentFragment");
      sKeys.put(8, "dailyCommentViewModel");
      sKeys.put(9, "date");
      sKeys.put(10, "dateFormated");
      sKeys.put(11, "description");
      sKeys.put(12, "documentDetailActivity");
      sKeys.put(13, "documentDetailViewModel");
      sKeys.put(14, "documentationActivity");
      sKeys.put(15, "documentationActivityViewModel");
      sKeys.put(16, "documentationFragment");
      sKeys.put(17, "documentationViewModel");
      sKeys.put(18, "doneBy");
      sKeys.put(19, "editDailyCommentViewModel");
      sKeys.put(20, "fragment");
      sKeys.put(21, "generalNotes");
      sKeys.put(22, "homeViewModel");
      sKeys.put(23, "incidence");
      sKeys.put(24, "incidenceDetailViewModel");
      sKeys.put(25, "item");
      sKeys.put(26, "kpiGeneralPercentage");
      sKeys.put(27, "maintenanceNewTaskViewModel");
      sKeys.put(28, "maintenanceTasksViewModel");
      sKeys.put(29, "mantenaince");
      sKeys.put(30, "newIncidenceViewModel");
      sKeys.put(31, "percentage");
      sKeys.put(32, "percetange");
      sKeys.put(33, "placeName");
      sKeys.put(34, "progress");
      sKeys.put(35, "progressString");
      sKeys.put(36, "rating");
      sKeys.put(37, "resolvedViewModel");
      sKeys.put(38, "restaurantName");
      sKeys.put(39, "subTitle");
      sKeys.put(40, "task");
      sKeys.put(41, "taskDescription");
      sKeys.put(42, "taskDetailViewModel");
      sKeys.put(43, "taskHeader");
      sKeys.put(44, "taskName");
      sKeys.put(45, "taskRole");
      sKeys.put(46, "time");
      sKeys.put(47, "title");
      sKeys.put(48, "todaySubtasksActivity");
      sKeys.put(49, "todaySubtasksViewModel");
      sKeys.put(50, "todayTasksFragment");
      sKeys.put(51, "todayTasksViewModel");
      sKeys.put(52, "toolbarTextTitle");
      sKeys.put(53, "toolbarTitle");
      sKeys.put(54, "unresolvedViewModel");
      // Last of the 56 entries. SparseArray keeps its keys sorted, so these puts in ascending
      // order each append at the end instead of shifting earlier entries.
      sKeys.put(55, "viewModel");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts to its R.layout id, with 61 keys, one per
   * layout. Lookups hash the whole tag, so, as in getDataBinder, only an exact match is found.
   * Like InnerBrLookup, it is filled on first access, which here comes only through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must equal, character for character, the literal in the matching getDataBinder
      // case. If the two drift apart, a tag that getLayoutId resolves could still be rejected by
      // getDataBinder, or the reverse.
      sKeys.put("layout/activity_audit_summary_0", com.solnobex.fitzcheck.R.layout.activity_audit_summary);
      sKeys.put("layout/activity_check_subtasks_0", com.solnobex.fitzcheck.R.layout.activity_check_subtasks);
      sKeys.put("layout/activity_create_auditory_0", com.solnobex.fitzcheck.R.layout.activity_create_auditory);
      sKeys.put("layout/activity_document_detail_0", com.solnobex.fitzcheck.R.layout.activity_document_detail);
      sKeys.put("layout/activity_documentation_0", com.solnobex.fitzcheck.R.layout.activity_documentation);
      sKeys.put("layout/activity_edit_daily_comment_0", com.solnobex.fitzcheck.R.layout.activity_edit_daily_comment);
      sKeys.put("layout/activity_group_list_0", com.solnobex.fitzcheck.R.layout.activity_group_list);
      sKeys.put("layout/activity_home_0", com.solnobex.fitzcheck.R.layout.activity_home);
      sKeys.put("layout/activity_incidence_detail_0", com.solnobex.fitzcheck.R.layout.activity_incidence_detail);
      sKeys.put("layout/activity_login_0", com.solnobex.fitzcheck.R.layout.activity_login);
      sKeys.put("layout/activity_new_incidence_0", com.solnobex.fitzcheck.R.layout.activity_new_incidence);
      sKeys.put("layout/activity_new_task_0", com.solnobex.fitzcheck.R.layout.activity_new_task);
      sKeys.put("layout/activity_restaurant_0", com.solnobex.fitzcheck.R.layout.activity_restaurant);
      sKeys.put("layout/activity_splash_0", com.solnobex.fitzcheck.R.layout.activity_splash);
      sKeys.put("layout/activity_task_detail_0", com.solnobex.fitzcheck.R.layout.activity_task_detail);
      sKeys.put("layout/activity_today_subtasks_0", com.solnobex.fitzcheck.R.layout.activity_today_subtasks);
      sKeys.put("layout/dialog_absent_0", com.solnobex.fitzcheck.R.layout.dialog_absent);
      sKeys.put("layout/dialog_delete_task_0", com.solnobex.fitzcheck.R.layout.dialog_delete_task);
      sKeys.put("layout/dialog_logout_0", com.solnobex.fitzcheck.R.layout.dialog_logout);
      sKeys.put("layout/dialog_new_audit_0", com.solnobex.fitzcheck.R.layout.dialog_new_audit);
      sKeys.put("layout/dialog_new_list_0", com.solnobex.fitzcheck.R.layout.dialog_new_list);
      sKeys.put("layout/dialog_picture_source_0", com.solnobex.fitzcheck.R.layout.dialog_picture_source);
      sKeys.put("layout/dialog_sending_auditory_0", com.solnobex.fitzcheck.R.layout.dialog_sending_auditory);
      sKeys.put("layout/fragment_auditories_0", com.solnobex.fitzcheck.R.layout.fragment_auditories);
      sKeys.put("layout/fragment_check_list_home_0", com.solnobex.fitzcheck.R.layout.fragment_check_list_home);
      sKeys.put("layout/fragment_checklist_0", com.solnobex.fitzcheck.R.layout.fragment_checklist);
      sKeys.put("layout/fragment_daily_comment_0", com.solnobex.fitzcheck.R.layout.fragment_daily_comment);
      sKeys.put("layout/fragment_documentation_0", com.solnobex.fitzcheck.R.layout.fragment_documentation);
      sKeys.put("layout/fragment_kpi_inform_0", com.solnobex.fitzcheck.R.layout.fragment_kpi_inform);
      sKeys.put("layout/fragment_maintenance_tasks_0", com.solnobex.fitzcheck.R.layout.fragment_maintenance_tasks);
      sKeys.put("layout/fragment_resolved_0", com.solnobex.fitzcheck.R.layout.fragment_resolved);
      sKeys.put("layout/fragment_today_tasks_0", com.solnobex.fitzcheck.R.layout.fragment_today_tasks);
      sKeys.put("layout/fragment_unresolved_0", com.solnobex.fitzcheck.R.layout.fragment_unresolved);
      sKeys.put("layout/item_apt_0", com.solnobex.fitzcheck.R.layout.item_apt);
      sKeys.put("layout/item_audit_options_0", com.solnobex.fitzcheck.R.layout.item_audit_options);
      sKeys.put("layout/item_auditories_0", com.solnobex.fitzcheck.R.layout.item_auditories);
      sKeys.put("layout/item_auditories_card_0", com.solnobex.fitzcheck.R.layout.item_auditories_card);
      sKeys.put("layout/item_auditories_proof_0", com.solnobex.fitzcheck.R.layout.item_auditories_proof);
      sKeys.put("layout/item_auditories_proof_image_0", com.solnobex.fitzcheck.R.layout.item_auditories_proof_image);
      sKeys.put("layout/item_auditories_stars_0", com.solnobex.fitzcheck.R.layout.item_auditories_stars);
      sKeys.put("layout/item_category_0", com.solnobex.fitzcheck.R.layout.item_category);
      sKeys.put("layout/item_check_task_0", com.solnobex.fitzcheck.R.layout.item_check_task);
      sKeys.put("layout/item_checkbox_0", com.solnobex.fitzcheck.R.layout.item_checkbox);
      sKeys.put("layout/item_document_0", com.solnobex.fitzcheck.R.layout.item_document);
      sKeys.put("layout/item_kpi_0", com.solnobex.fitzcheck.R.layout.item_kpi);
      sKeys.put("layout/item_kpi_data_0", com.solnobex.fitzcheck.R.layout.item_kpi_data);
      sKeys.put("layout/item_new_auditory_0", com.solnobex.fitzcheck.R.layout.item_new_auditory);
      sKeys.put("layout/item_radiobutton_0", com.solnobex.fitzcheck.R.layout.item_radiobutton);
      sKeys.put("layout/item_replay_time_0", com.solnobex.fitzcheck.R.layout.item_replay_time);
      sKeys.put("layout/item_resolved_task_0", com.solnobex.fitzcheck.R.layout.item_resolved_task);
      sKeys.put("layout/item_restaurant_0", com.solnobex.fitzcheck.R.layout.item_restaurant);
      sKeys.put("layout/item_role_0", com.solnobex.fitzcheck.R.layout.item_role);
      sKeys.put("layout/item_subtask_0", com.solnobex.fitzcheck.R.layout.item_subtask);
      sKeys.put("layout/item_summary_header_0", com.solnobex.fitzcheck.R.layout.item_summary_header);
      sKeys.put("layout/item_summary_image_0", com.solnobex.fitzcheck.R.layout.item_summary_image);
      sKeys.put("layout/item_summary_text_0", com.solnobex.fitzcheck.R.layout.item_summary_text);
      sKeys.put("layout/item_summary_text_options_0", com.solnobex.fitzcheck.R.layout.item_summary_text_options);
      sKeys.put("layout/item_task_group_0", com.solnobex.fitzcheck.R.layout.item_task_group);
      sKeys.put("layout/item_today_subtask_0", com.solnobex.fitzcheck.R.layout.item_today_subtask);
      sKeys.put("layout/item_today_task_0", com.solnobex.fitzcheck.R.layout.item_today_task);
      // Last of 61 entries, so every local layout index from 1 to 61 has exactly one tag here. A
      // duplicate key would replace the earlier value and leave the map one entry short.
      sKeys.put("layout/item_unresolved_task_0", com.solnobex.fitzcheck.R.layout.item_unresolved_task);
    }
  }
}
