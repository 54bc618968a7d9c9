/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for the 33 layouts
 * of this package. A static SparseIntArray turns each R.layout id into a small positive code.
 * getDataBinder switches on that code, checks the root view's tag and constructs the matching
 * binding class with the supplied component and view. getLayoutId runs the other way, from a tag
 * string to the R.layout id, and convertBrIdToString turns a numeric binding-variable id into its
 * name; both tables sit in nested holder classes whose static blocks run only when those methods
 * first touch them. collectDependencies hands back one further mapper from the androidx base
 * adapters library.
 */
package com.selvivik.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.databinding.ActivityActitivtyLoginBindingImpl;
import com.selvivik.user.databinding.ActivityActivtyProfileBindingImpl;
import com.selvivik.user.databinding.ActivityChangepasswordBindingImpl;
import com.selvivik.user.databinding.ActivityCommentBindingImpl;
import com.selvivik.user.databinding.ActivityDashboardBindingImpl;
import com.selvivik.user.databinding.ActivityDautPageBindingImpl;
import com.selvivik.user.databinding.ActivityDoubtsubmitBindingImpl;
import com.selvivik.user.databinding.ActivityDownloadBindingImpl;
import com.selvivik.user.databinding.ActivityForgotPasswordBindingImpl;
import com.selvivik.user.databinding.ActivityNewPasswordBindingImpl;
import com.selvivik.user.databinding.ActivityNotificationBindingImpl;
import com.selvivik.user.databinding.ActivityOtpBindingImpl;
import com.selvivik.user.databinding.ActivityPaymentBindingImpl;
import com.selvivik.user.databinding.ActivityProfileUpdateBindingImpl;
import com.selvivik.user.databinding.ActivityRegistrationBindingImpl;
import com.selvivik.user.databinding.FragmentFragCoinhistoryBindingImpl;
import com.selvivik.user.databinding.FragmentFragContactBindingImpl;
import com.selvivik.user.databinding.FragmentFragCourseannounceBindingImpl;
import com.selvivik.user.databinding.FragmentFragCoursecontentBindingImpl;
import com.selvivik.user.databinding.FragmentFragCourselistBindingImpl;
import com.selvivik.user.databinding.FragmentFragCourseoverviewBindingImpl;
import com.selvivik.user.databinding.FragmentFragCoursestudentBindingImpl;
import com.selvivik.user.databinding.FragmentFragDemoliveclassDetailsBindingImpl;
import com.selvivik.user.databinding.FragmentFragDemolivevideosBindingImpl;
import com.selvivik.user.databinding.FragmentFragDetailsBindingImpl;
import com.selvivik.user.databinding.FragmentFragEnquiryFromBindingImpl;
import com.selvivik.user.databinding.FragmentFragHomeBindingImpl;
import com.selvivik.user.databinding.FragmentFragLnotesdownloadBindingImpl;
import com.selvivik.user.databinding.FragmentFragMycourseBindingImpl;
import com.selvivik.user.databinding.FragmentFragNoticeboardBindingImpl;
import com.selvivik.user.databinding.FragmentFragPurchasedlistBindingImpl;
import com.selvivik.user.databinding.FragmentFragStudentmycourseBindingImpl;
import com.selvivik.user.databinding.FragmentFragStudliveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the overrides below are its only entry points. All
 * state is static, filled once by static blocks and never written afterwards, so one instance can
 * serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, never 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads any result above 0 as "this layout belongs here". Each of the 33 codes
   * must stay distinct and match one put in the static block and one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYOTP = 4;

  private static final int LAYOUT_ACTIVITYACTITIVTYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYACTIVTYPROFILE = 6;

  private static final int LAYOUT_ACTIVITYCOMMENT = 7;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYDAUTPAGE = 9;

  private static final int LAYOUT_ACTIVITYDOUBTSUBMIT = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYPROFILEUPDATE = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_FRAGMENTFRAGCOINHISTORY = 16;

  private static final int LAYOUT_FRAGMENTFRAGCONTACT = 17;

  private static final int LAYOUT_FRAGMENTFRAGCOURSEANNOUNCE = 18;

  private static final int LAYOUT_FRAGMENTFRAGCOURSECONTENT = 19;

  private static final int LAYOUT_FRAGMENTFRAGCOURSELIST = 20;

  private static final int LAYOUT_FRAGMENTFRAGCOURSEOVERVIEW = 21;

  private static final int LAYOUT_FRAGMENTFRAGCOURSESTUDENT = 22;

  private static final int LAYOUT_FRAGMENTFRAGDEMOLIVECLASSDETAILS = 23;

  private static final int LAYOUT_FRAGMENTFRAGDEMOLIVEVIDEOS = 24;

  private static final int LAYOUT_FRAGMENTFRAGDETAILS = 25;

  private static final int LAYOUT_FRAGMENTFRAGENQUIRYFROM = 26;

  private static final int LAYOUT_FRAGMENTFRAGHOME = 27;

  private static final int LAYOUT_FRAGMENTFRAGLNOTESDOWNLOAD = 28;

  private static final int LAYOUT_FRAGMENTFRAGMYCOURSE = 29;

  private static final int LAYOUT_FRAGMENTFRAGNOTICEBOARD = 30;

  private static final int LAYOUT_FRAGMENTFRAGPURCHASEDLIST = 31;

  private static final int LAYOUT_FRAGMENTFRAGSTUDENTMYCOURSE = 32;

  private static final int LAYOUT_FRAGMENTFRAGSTUDLIVE = 33;

  /**
   * Capacity 33 matches the number of puts below, so the array does not grow while the static
   * block fills it. Keys are R.layout resource ids and values are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put links one R.layout id to its local code. Adding a layout needs a put here, a
    // constant above, a case in the single-view getDataBinder and a tag entry in
    // InnerLayoutIdLookup; if these four disagree, a lookup falls through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actitivty__login, LAYOUT_ACTIVITYACTITIVTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activty_profile, LAYOUT_ACTIVITYACTIVTYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daut_page, LAYOUT_ACTIVITYDAUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubtsubmit, LAYOUT_ACTIVITYDOUBTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_update, LAYOUT_ACTIVITYPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_coinhistory, LAYOUT_FRAGMENTFRAGCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_contact, LAYOUT_FRAGMENTFRAGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_courseannounce, LAYOUT_FRAGMENTFRAGCOURSEANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_coursecontent, LAYOUT_FRAGMENTFRAGCOURSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_courselist, LAYOUT_FRAGMENTFRAGCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_courseoverview, LAYOUT_FRAGMENTFRAGCOURSEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_coursestudent, LAYOUT_FRAGMENTFRAGCOURSESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_demoliveclass_details, LAYOUT_FRAGMENTFRAGDEMOLIVECLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_demolivevideos, LAYOUT_FRAGMENTFRAGDEMOLIVEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_details, LAYOUT_FRAGMENTFRAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_enquiry_from, LAYOUT_FRAGMENTFRAGENQUIRYFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_home, LAYOUT_FRAGMENTFRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_lnotesdownload, LAYOUT_FRAGMENTFRAGLNOTESDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_mycourse, LAYOUT_FRAGMENTFRAGMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_noticeboard, LAYOUT_FRAGMENTFRAGNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_purchasedlist, LAYOUT_FRAGMENTFRAGPURCHASEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_studentmycourse, LAYOUT_FRAGMENTFRAGSTUDENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_studlive, LAYOUT_FRAGMENTFRAGSTUDLIVE);
  }

  /**
   * Builds the binding object for one inflated root view. Example: layoutId
   * R.layout.activity_payment gives code 13 and the switch picks that case. Only a tag equal to
   * "layout/activity_payment_0" yields an ActivityPaymentBindingImpl; any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block reads back as 0, which skips the whole body and returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws a RuntimeException instead of returning
        // null, so a caller never gets a silent miss for a layout this mapper owns.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact, case-sensitive equals on the tag, then either the
      // constructor or an exception. The literal sits on the left, so a tag that is not a String
      // simply fails the test instead of throwing. No case falls through, since each block ends in
      // a return or a throw.
      switch(localizedLayoutId) {
        // The tag string keeps the layout file name exactly, double underscore included, between
        // the "layout/" prefix and the "_0" suffix. Renaming the file means changing this literal,
        // the constructor and the InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity__changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity__forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity__new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity__otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTITIVTYLOGIN: {
          if ("layout/activity_actitivty__login_0".equals(tag)) {
            return new ActivityActitivtyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actitivty__login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVTYPROFILE: {
          if ("layout/activity_activty_profile_0".equals(tag)) {
            return new ActivityActivtyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activty_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAUTPAGE: {
          if ("layout/activity_daut_page_0".equals(tag)) {
            return new ActivityDautPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daut_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOUBTSUBMIT: {
          if ("layout/activity_doubtsubmit_0".equals(tag)) {
            return new ActivityDoubtsubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubtsubmit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEUPDATE: {
          if ("layout/activity_profile_update_0".equals(tag)) {
            return new ActivityProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activity layouts; nothing in this
        // method treats them differently.
        case  LAYOUT_FRAGMENTFRAGCOINHISTORY: {
          if ("layout/fragment_frag_coinhistory_0".equals(tag)) {
            return new FragmentFragCoinhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_coinhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGCONTACT: {
          if ("layout/fragment_frag_contact_0".equals(tag)) {
            return new FragmentFragContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGCOURSEANNOUNCE: {
          if ("layout/fragment_frag_courseannounce_0".equals(tag)) {
            return new FragmentFragCourseannounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_courseannounce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGCOURSECONTENT: {
          if ("layout/fragment_frag_coursecontent_0".equals(tag)) {
            return new FragmentFragCoursecontentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_coursecontent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGCOURSELIST: {
          if ("layout/fragment_frag_courselist_0".equals(tag)) {
            return new FragmentFragCourselistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_courselist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGCOURSEOVERVIEW: {
          if ("layout/fragment_frag_courseoverview_0".equals(tag)) {
            return new FragmentFragCourseoverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_courseoverview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGCOURSESTUDENT: {
          if ("layout/fragment_frag_coursestudent_0".equals(tag)) {
            return new FragmentFragCoursestudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_coursestudent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGDEMOLIVECLASSDETAILS: {
          if ("layout/fragment_frag_demoliveclass_details_0".equals(tag)) {
            return new FragmentFragDemoliveclassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_demoliveclass_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGDEMOLIVEVIDEOS: {
          if ("layout/fragment_frag_demolivevideos_0".equals(tag)) {
            return new FragmentFragDemolivevideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_demolivevideos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGDETAILS: {
          if ("layout/fragment_frag_details_0".equals(tag)) {
            return new FragmentFragDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGENQUIRYFROM: {
          if ("layout/fragment_frag_enquiry_from_0".equals(tag)) {
            return new FragmentFragEnquiryFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_enquiry_from is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGHOME: {
          if ("layout/fragment_frag_home_0".equals(tag)) {
            return new FragmentFragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGLNOTESDOWNLOAD: {
          if ("layout/fragment_frag_lnotesdownload_0".equals(tag)) {
            return new FragmentFragLnotesdownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_lnotesdownload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGMYCOURSE: {
          if ("layout/fragment_frag_mycourse_0".equals(tag)) {
            return new FragmentFragMycourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_mycourse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGNOTICEBOARD: {
          if ("layout/fragment_frag_noticeboard_0".equals(tag)) {
            return new FragmentFragNoticeboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_noticeboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGPURCHASEDLIST: {
          if ("layout/fragment_frag_purchasedlist_0".equals(tag)) {
            return new FragmentFragPurchasedlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_purchasedlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGSTUDENTMYCOURSE: {
          if ("layout/fragment_frag_studentmycourse_0".equals(tag)) {
            return new FragmentFragStudentmycourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_studentmycourse is invalid. Received: " + tag);
        }
        // Last case, code 33. The switch has no default, but every code the lookup can return has
        // a case here, so for a known layout the method always ends in a return of a binding or a
        // throw.
        case  LAYOUT_FRAGMENTFRAGSTUDLIVE: {
          if ("layout/fragment_frag_studlive_0".equals(tag)) {
            return new FragmentFragStudliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frag_studlive is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here (code 0), handing the caller a null to show
    // this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once,
   * before any lookup, so views[0] below is never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag throws just as in
    // the single-view method. After that the method returns null for every layout, known or not,
    // because this block has no switch that constructs a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id, the reverse of the tag test in getDataBinder.
   * Example: "layout/activity_comment_0" gives R.layout.activity_comment. A null tag, or a string
   * that is not one of the 33 keys, gives 0, the same value that means "unknown" elsewhere.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. The Integer is
    // unboxed only after the null test, so a missing key cannot throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding id. Example: 4 gives "comment" and 0 gives "_all". An id
   * outside 0 to 12 gets null from SparseArray.get, and the method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted alongside this one: here a fresh instance of the base
   * adapters mapper from androidx.databinding.library, created on each call. The list is sized for
   * that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a separate static class, it is initialised on the first
   * call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Thirteen entries with keys 0 to 12 and no gaps, so the capacity matches and the array fills
     * without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // The order of puts does not matter, since SparseArray keeps its keys sorted; key 1 is put
      // before key 0 here and lookups still find both.
      sKeys.put(1, "Register");
      sKeys.put(0, "_all");
      sKeys.put(2, "ask_doubt_page");
      sKeys.put(3, "change_password");
      sKeys.put(4, "comment");
      sKeys.put(5, "doubt_my");
      sKeys.put(6, "forgot_pass");
      sKeys.put(7, "home");
      sKeys.put(8, "new_pass");
      sKeys.put(9, "noti");
      sKeys.put(10, "notspdf");
      sKeys.put(11, "otp_page");
      sKeys.put(12, "update_profile");
    }
  }

  /**
   * Holder for the tag-to-layout table, loaded on the first getLayoutId call that gets past the
   * null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids. The 33 keys must match, character for
     * character, the literals tested in the single-view getDataBinder, so that a tag accepted
     * there maps back to the same layout here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each value is the same R.layout id that the outer static block maps to a local code. So
      // getLayoutId followed by getDataBinder reaches the matching case for any tag listed here.
      sKeys.put("layout/activity__changepassword_0", R.layout.activity__changepassword);
      sKeys.put("layout/activity__forgot_password_0", R.layout.activity__forgot_password);
      sKeys.put("layout/activity__new_password_0", R.layout.activity__new_password);
      sKeys.put("layout/activity__otp_0", R.layout.activity__otp);
      sKeys.put("layout/activity_actitivty__login_0", R.layout.activity_actitivty__login);
      sKeys.put("layout/activity_activty_profile_0", R.layout.activity_activty_profile);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_daut_page_0", R.layout.activity_daut_page);
      sKeys.put("layout/activity_doubtsubmit_0", R.layout.activity_doubtsubmit);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_profile_update_0", R.layout.activity_profile_update);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/fragment_frag_coinhistory_0", R.layout.fragment_frag_coinhistory);
      sKeys.put("layout/fragment_frag_contact_0", R.layout.fragment_frag_contact);
      sKeys.put("layout/fragment_frag_courseannounce_0", R.layout.fragment_frag_courseannounce);
      sKeys.put("layout/fragment_frag_coursecontent_0", R.layout.fragment_frag_coursecontent);
      sKeys.put("layout/fragment_frag_courselist_0", R.layout.fragment_frag_courselist);
      sKeys.put("layout/fragment_frag_courseoverview_0", R.layout.fragment_frag_courseoverview);
      sKeys.put("layout/fragment_frag_coursestudent_0", R.layout.fragment_frag_coursestudent);
      sKeys.put("layout/fragment_frag_demoliveclass_details_0", R.layout.fragment_frag_demoliveclass_details);
      sKeys.put("layout/fragment_frag_demolivevideos_0", R.layout.fragment_frag_demolivevideos);
      sKeys.put("layout/fragment_frag_details_0", R.layout.fragment_frag_details);
      sKeys.put("layout/fragment_frag_enquiry_from_0", R.layout.fragment_frag_enquiry_from);
      sKeys.put("layout/fragment_frag_home_0", R.layout.fragment_frag_home);
      sKeys.put("layout/fragment_frag_lnotesdownload_0", R.layout.fragment_frag_lnotesdownload);
      sKeys.put("layout/fragment_frag_mycourse_0", R.layout.fragment_frag_mycourse);
      sKeys.put("layout/fragment_frag_noticeboard_0", R.layout.fragment_frag_noticeboard);
      sKeys.put("layout/fragment_frag_purchasedlist_0", R.layout.fragment_frag_purchasedlist);
      sKeys.put("layout/fragment_frag_studentmycourse_0", R.layout.fragment_frag_studentmycourse);
      // Last of the 33 entries. A layout added to the other tables but not here would still bind,
      // yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/fragment_frag_studlive_0", R.layout.fragment_frag_studlive);
    }
  }
}
