/*
 * Turns layout resource ids and view tags into data-binding objects for this app's screens,
 * dialogs, list items and popups. A static table first maps each layout resource id to a small
 * local number from 1 to 68. getDataBinder then switches on that number, checks the root view's
 * tag against the one tag string accepted for that layout, and builds the matching binding class.
 * Two nested holder classes supply the reverse lookups: from a tag string to a layout id, and from
 * a binding-variable id to its name. collectDependencies adds one further mapper from the
 * base-adapters library to the lookup.
 */
package com.meldedex.yunliwang;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.databinding.ActivityAccountBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityAddAddressBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityAddBankCardBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityAuthenticationBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBalanceBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBankBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBaseBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBillsBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBindBankCardBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBindingPhoneBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityBusinessLicenceBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityCarIdentificationBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityCarListBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityCarSubscribeBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityChangePasswordBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityChangePhoneBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityChangeWlbBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityCommonRouteBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityComplaintBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityDriversLicenceBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityDrivingLicenceBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityDrivingRouteBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityGoodsDetailsBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityGoodsSupplyBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityIdentityCardBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityIndividualBusinessLicenceBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityInfoPlazaBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityInvitationCodeBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityLaunchBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityLoginBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityMainBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityMotormanBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityMyOrderBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityOperationLicenceBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityOrderDetailsBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityPayTypeBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityPublishedSourcesBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityQuestionBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityRecommendAwardBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityRegisterBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityReleaseBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityResultBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityRetrievePasswordBindingImpl;
import com.meldedex.yunliwang.databinding.ActivitySearchBindingImpl;
import com.meldedex.yunliwang.databinding.ActivitySearchResultBindingImpl;
import com.meldedex.yunliwang.databinding.ActivitySelectCarBindingImpl;
import com.meldedex.yunliwang.databinding.ActivitySettingBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityTransportDetailsBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityUpgradeBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityVerificationCodeBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityWebBindingImpl;
import com.meldedex.yunliwang.databinding.ActivityWithdrawDepositBindingImpl;
import com.meldedex.yunliwang.databinding.DialogBindingSuccessBindingImpl;
import com.meldedex.yunliwang.databinding.DialogBreakContractBindingImpl;
import com.meldedex.yunliwang.databinding.DialogDeliveryCodeBindingImpl;
import com.meldedex.yunliwang.databinding.DialogVerificationBindingImpl;
import com.meldedex.yunliwang.databinding.DialogYlwBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvBankBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvBillsBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvCarBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvCommonRouteBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvGoodsBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvMotormanBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvOrderBindingImpl;
import com.meldedex.yunliwang.databinding.ItemRvRewardsBindingImpl;
import com.meldedex.yunliwang.databinding.ItemVpOrderBindingImpl;
import com.meldedex.yunliwang.databinding.PopupwindowConfirmThePaymentBindingImpl;
import com.meldedex.yunliwang.databinding.PopupwindowInputPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this package. All of its lookup state is static and
 * filled by static initializers, so every instance shares the same tables and holds no fields of
 * its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the activity layouts run from 1 to 52 in alphabetical order of layout name,
   * followed by the dialog, item and popup groups. None of them may be 0, because getDataBinder
   * treats 0 as a layout that is not listed here.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYBALANCE = 5;

  private static final int LAYOUT_ACTIVITYBANK = 6;

  /**
   * The base activity layout gets its own local id and its own binding class, so it passes through
   * the same tag check as every other screen.
   */
  private static final int LAYOUT_ACTIVITYBASE = 7;

  private static final int LAYOUT_ACTIVITYBILLS = 8;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 9;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSLICENCE = 11;

  private static final int LAYOUT_ACTIVITYCARIDENTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYCARLIST = 13;

  private static final int LAYOUT_ACTIVITYCARSUBSCRIBE = 14;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 16;

  private static final int LAYOUT_ACTIVITYCHANGEWLB = 17;

  private static final int LAYOUT_ACTIVITYCOMMONROUTE = 18;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 19;

  private static final int LAYOUT_ACTIVITYDRIVERSLICENCE = 20;

  private static final int LAYOUT_ACTIVITYDRIVINGLICENCE = 21;

  private static final int LAYOUT_ACTIVITYDRIVINGROUTE = 22;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYGOODSSUPPLY = 24;

  private static final int LAYOUT_ACTIVITYIDENTITYCARD = 25;

  private static final int LAYOUT_ACTIVITYINDIVIDUALBUSINESSLICENCE = 26;

  private static final int LAYOUT_ACTIVITYINFOPLAZA = 27;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 28;

  private static final int LAYOUT_ACTIVITYLAUNCH = 29;

  /**
   * Login's local id 30 is the worked example traced through getDataBinder below.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMOTORMAN = 32;

  private static final int LAYOUT_ACTIVITYMYORDER = 33;

  private static final int LAYOUT_ACTIVITYOPERATIONLICENCE = 34;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 35;

  private static final int LAYOUT_ACTIVITYPAYTYPE = 36;

  private static final int LAYOUT_ACTIVITYPUBLISHEDSOURCES = 37;

  private static final int LAYOUT_ACTIVITYQUESTION = 38;

  private static final int LAYOUT_ACTIVITYRECOMMENDAWARD = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  /**
   * Number 41 is release, which sorts just before result at 42; the numbering carries no meaning
   * beyond keeping the ids unique and positive.
   */
  private static final int LAYOUT_ACTIVITYRELEASE = 41;

  private static final int LAYOUT_ACTIVITYRESULT = 42;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 45;

  private static final int LAYOUT_ACTIVITYSELECTCAR = 46;

  private static final int LAYOUT_ACTIVITYSETTING = 47;

  private static final int LAYOUT_ACTIVITYTRANSPORTDETAILS = 48;

  private static final int LAYOUT_ACTIVITYUPGRADE = 49;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 50;

  private static final int LAYOUT_ACTIVITYWEB = 51;

  /**
   * Withdraw-deposit closes the activity range at 52, so every dialog constant that follows starts
   * at 53.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 52;

  /**
   * Local ids 53 to 57 belong to the dialog layouts. They are mapped and checked in exactly the
   * same way as the activity layouts.
   */
  private static final int LAYOUT_DIALOGBINDINGSUCCESS = 53;

  private static final int LAYOUT_DIALOGBREAKCONTRACT = 54;

  private static final int LAYOUT_DIALOGDELIVERYCODE = 55;

  private static final int LAYOUT_DIALOGVERIFICATION = 56;

  private static final int LAYOUT_DIALOGYLW = 57;

  /**
   * Local ids 58 to 66 belong to list-item layouts. Eight of them use the item_rv_ prefix and one,
   * at 66, uses item_vp_.
   */
  private static final int LAYOUT_ITEMRVBANK = 58;

  private static final int LAYOUT_ITEMRVBILLS = 59;

  private static final int LAYOUT_ITEMRVCAR = 60;

  private static final int LAYOUT_ITEMRVCOMMONROUTE = 61;

  private static final int LAYOUT_ITEMRVGOODS = 62;

  private static final int LAYOUT_ITEMRVMOTORMAN = 63;

  private static final int LAYOUT_ITEMRVORDER = 64;

  private static final int LAYOUT_ITEMRVREWARDS = 65;

  private static final int LAYOUT_ITEMVPORDER = 66;

  /**
   * The two popup-window layouts take 67 and 68. The last value, 68, has to match the number of
   * put calls below and the capacity passed to the lookup table.
   */
  private static final int LAYOUT_POPUPWINDOWCONFIRMTHEPAYMENT = 67;

  private static final int LAYOUT_POPUPWINDOWINPUTPASSWORD = 68;

  /**
   * Maps a layout resource id to its local number. SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder depends on that to reject unknown layouts. The capacity of 68
   * matches the 68 entries below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs one resource id with one local constant. A layout that is added to the switch
    // but left out of this block would map to 0 and always get null back from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank, LAYOUT_ACTIVITYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills, LAYOUT_ACTIVITYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_licence, LAYOUT_ACTIVITYBUSINESSLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_identification, LAYOUT_ACTIVITYCARIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_subscribe, LAYOUT_ACTIVITYCARSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_wlb, LAYOUT_ACTIVITYCHANGEWLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_route, LAYOUT_ACTIVITYCOMMONROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_licence, LAYOUT_ACTIVITYDRIVERSLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_licence, LAYOUT_ACTIVITYDRIVINGLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_route, LAYOUT_ACTIVITYDRIVINGROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_supply, LAYOUT_ACTIVITYGOODSSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_card, LAYOUT_ACTIVITYIDENTITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_business_licence, LAYOUT_ACTIVITYINDIVIDUALBUSINESSLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_plaza, LAYOUT_ACTIVITYINFOPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    // For example, once this line and the next have run, looking up R.layout.activity_login
    // returns 30, and that value selects the LAYOUT_ACTIVITYLOGIN case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motorman, LAYOUT_ACTIVITYMOTORMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_licence, LAYOUT_ACTIVITYOPERATIONLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_type, LAYOUT_ACTIVITYPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_published_sources, LAYOUT_ACTIVITYPUBLISHEDSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_award, LAYOUT_ACTIVITYRECOMMENDAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_car, LAYOUT_ACTIVITYSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transport_details, LAYOUT_ACTIVITYTRANSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    // The dialog layouts are registered after all the activity layouts, in the same order as their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_binding_success, LAYOUT_DIALOGBINDINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_break_contract, LAYOUT_DIALOGBREAKCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_code, LAYOUT_DIALOGDELIVERYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification, LAYOUT_DIALOGVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ylw, LAYOUT_DIALOGYLW);
    // The item layouts registered from here on are the ones a list adapter would inflate, but they
    // go through the same lookup as any other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_bank, LAYOUT_ITEMRVBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_bills, LAYOUT_ITEMRVBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_car, LAYOUT_ITEMRVCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_common_route, LAYOUT_ITEMRVCOMMONROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_goods, LAYOUT_ITEMRVGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_motorman, LAYOUT_ITEMRVMOTORMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order, LAYOUT_ITEMRVORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_rewards, LAYOUT_ITEMRVREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_order, LAYOUT_ITEMVPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_confirm_the_payment, LAYOUT_POPUPWINDOWCONFIRMTHEPAYMENT);
    // This is the 68th and last entry. If one more layout is added, its constant, its put call,
    // its switch case and its tag entry in InnerLayoutIdLookup all have to be added together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_input_password, LAYOUT_POPUPWINDOWINPUTPASSWORD);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when the layout id is not in
   * the table. It throws if the view has no tag, or if the tag does not match the layout. A new
   * binding object is created on every successful call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the local number. Any id that was never registered, such as an
    // id from another module, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test has to be greater than zero and not just non-zero, because every registered local
    // id lies between 1 and 68.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's own. An unknown
      // layout therefore returns null even when its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException. This is kept apart from the
        // IllegalArgumentException that each case throws when a tag is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag to exactly one literal string made from
      // the layout name followed by _0, builds that layout's binding if the tag matches, and
      // throws otherwise. There is no fall-through between cases.
      switch(localizedLayoutId) {
        // The literal string is the receiver of equals, so a tag of any type can be compared
        // without a cast, and a non-String tag simply fails the match.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, and string concatenation
          // calls its toString. That makes it easier to tell a view inflated from some other
          // layout apart from one with a stray tag.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANK: {
          if ("layout/activity_bank_0".equals(tag)) {
            return new ActivityBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
        }
        // The base activity layout is handled like any other: the tag layout/activity_base_0
        // produces ActivityBaseBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLS: {
          if ("layout/activity_bills_0".equals(tag)) {
            return new ActivityBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if ("layout/activity_bind_bank_card_0".equals(tag)) {
            return new ActivityBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSLICENCE: {
          if ("layout/activity_business_licence_0".equals(tag)) {
            return new ActivityBusinessLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARIDENTIFICATION: {
          if ("layout/activity_car_identification_0".equals(tag)) {
            return new ActivityCarIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLIST: {
          if ("layout/activity_car_list_0".equals(tag)) {
            return new ActivityCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSUBSCRIBE: {
          if ("layout/activity_car_subscribe_0".equals(tag)) {
            return new ActivityCarSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        // The tag literal and the binding class name both follow the layout name as it is written,
        // so activity_change_wlb becomes layout/activity_change_wlb_0 and
        // ActivityChangeWlbBindingImpl.
        case  LAYOUT_ACTIVITYCHANGEWLB: {
          if ("layout/activity_change_wlb_0".equals(tag)) {
            return new ActivityChangeWlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_wlb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONROUTE: {
          if ("layout/activity_common_route_0".equals(tag)) {
            return new ActivityCommonRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSLICENCE: {
          if ("layout/activity_drivers_licence_0".equals(tag)) {
            return new ActivityDriversLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVINGLICENCE: {
          if ("layout/activity_driving_licence_0".equals(tag)) {
            return new ActivityDrivingLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driving_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVINGROUTE: {
          if ("layout/activity_driving_route_0".equals(tag)) {
            return new ActivityDrivingRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driving_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSSUPPLY: {
          if ("layout/activity_goods_supply_0".equals(tag)) {
            return new ActivityGoodsSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCARD: {
          if ("layout/activity_identity_card_0".equals(tag)) {
            return new ActivityIdentityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
        }
        // The longest layout name still follows the same rule. Only the full string
        // layout/activity_individual_business_licence_0 is accepted; a prefix or a different
        // suffix number both throw.
        case  LAYOUT_ACTIVITYINDIVIDUALBUSINESSLICENCE: {
          if ("layout/activity_individual_business_licence_0".equals(tag)) {
            return new ActivityIndividualBusinessLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_business_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOPLAZA: {
          if ("layout/activity_info_plaza_0".equals(tag)) {
            return new ActivityInfoPlazaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_plaza is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          if ("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.activity_login gives the local id 30, which reaches
        // this case. The tag layout/activity_login_0 returns a new ActivityLoginBindingImpl; the
        // tag layout/activity_main_0 throws IllegalArgumentException, even though it is valid for
        // another layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTORMAN: {
          if ("layout/activity_motorman_0".equals(tag)) {
            return new ActivityMotormanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motorman is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONLICENCE: {
          if ("layout/activity_operation_licence_0".equals(tag)) {
            return new ActivityOperationLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYTYPE: {
          if ("layout/activity_pay_type_0".equals(tag)) {
            return new ActivityPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHEDSOURCES: {
          if ("layout/activity_published_sources_0".equals(tag)) {
            return new ActivityPublishedSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_published_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDAWARD: {
          if ("layout/activity_recommend_award_0".equals(tag)) {
            return new ActivityRecommendAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        // The result layout uses the tag layout/activity_result_0. Reaching this case needs the
        // local id 42, which only R.layout.activity_result maps to.
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCAR: {
          if ("layout/activity_select_car_0".equals(tag)) {
            return new ActivitySelectCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTDETAILS: {
          if ("layout/activity_transport_details_0".equals(tag)) {
            return new ActivityTransportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transport_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
          if ("layout/activity_withdraw_deposit_0".equals(tag)) {
            return new ActivityWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
        }
        // The first dialog case. Dialog layouts take the same path as activities, so a dialog view
        // also needs the exact tag or the call throws.
        case  LAYOUT_DIALOGBINDINGSUCCESS: {
          if ("layout/dialog_binding_success_0".equals(tag)) {
            return new DialogBindingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_binding_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBREAKCONTRACT: {
          if ("layout/dialog_break_contract_0".equals(tag)) {
            return new DialogBreakContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_break_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYCODE: {
          if ("layout/dialog_delivery_code_0".equals(tag)) {
            return new DialogDeliveryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFICATION: {
          if ("layout/dialog_verification_0".equals(tag)) {
            return new DialogVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification is invalid. Received: " + tag);
        }
        // The dialog_ylw name is used exactly as it stands, both in the tag literal and in the
        // binding class name DialogYlwBindingImpl.
        case  LAYOUT_DIALOGYLW: {
          if ("layout/dialog_ylw_0".equals(tag)) {
            return new DialogYlwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ylw is invalid. Received: " + tag);
        }
        // The first list-item case. A binding is created per call, so every row view that is
        // passed in gets its own ItemRvBankBindingImpl.
        case  LAYOUT_ITEMRVBANK: {
          if ("layout/item_rv_bank_0".equals(tag)) {
            return new ItemRvBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVBILLS: {
          if ("layout/item_rv_bills_0".equals(tag)) {
            return new ItemRvBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCAR: {
          if ("layout/item_rv_car_0".equals(tag)) {
            return new ItemRvCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCOMMONROUTE: {
          if ("layout/item_rv_common_route_0".equals(tag)) {
            return new ItemRvCommonRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_common_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVGOODS: {
          if ("layout/item_rv_goods_0".equals(tag)) {
            return new ItemRvGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVMOTORMAN: {
          if ("layout/item_rv_motorman_0".equals(tag)) {
            return new ItemRvMotormanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_motorman is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVORDER: {
          if ("layout/item_rv_order_0".equals(tag)) {
            return new ItemRvOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVREWARDS: {
          if ("layout/item_rv_rewards_0".equals(tag)) {
            return new ItemRvRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_rewards is invalid. Received: " + tag);
        }
        // The only item layout with the vp prefix. Its tag and its binding class keep that prefix
        // exactly as written.
        case  LAYOUT_ITEMVPORDER: {
          if ("layout/item_vp_order_0".equals(tag)) {
            return new ItemVpOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vp_order is invalid. Received: " + tag);
        }
        // The popup-window cases check tags the same way; the confirm-the-payment layout accepts
        // only layout/popupwindow_confirm_the_payment_0.
        case  LAYOUT_POPUPWINDOWCONFIRMTHEPAYMENT: {
          if ("layout/popupwindow_confirm_the_payment_0".equals(tag)) {
            return new PopupwindowConfirmThePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_confirm_the_payment is invalid. Received: " + tag);
        }
        // The last case, local id 68. A local id that is positive but has no case would leave the
        // switch and reach the return null below.
        case  LAYOUT_POPUPWINDOWINPUTPASSWORD: {
          if ("layout/popupwindow_input_password_0".equals(tag)) {
            return new PopupwindowInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_input_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0. Every listed layout either returns a binding or
    // throws inside its case.
    return null;
  }

  /**
   * The overload for a binding that spans several root views. A null or empty array gives null
   * right away, before the layout table is consulted, so views[0] is only read when it exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local mapping as the single-view overload, so an unregistered
    // layout id again gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws the same RuntimeException as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists none of the local ids, so for a registered layout with a tagged first
      // view, control leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Gives the layout resource id for a tag string, and 0 whenever there is no answer. Ids and 0
   * come back as a plain int, never as null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept null as a key, but there is no null key
    // in the table, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that holder class, which runs its
    // static block and fills the map; later calls reuse the same map. For example, the tag
    // layout/activity_main_0 yields R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. It is turned into 0 here before unboxing, because
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id. The first call initialises InnerBrLookup. Because
   * SparseArray.get returns null for an absent key, ids outside 0 to 15, such as 16 or -1, return
   * null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. A new list holding a new base-adapters
   * mapper instance is built on each call, so callers can change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder that maps binding-variable ids to their names. It lives in its own class so that its
   * table is filled the first time convertBrIdToString runs, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Given a capacity of 17; the static block puts 16 entries, ids 0 through 15, so the array
     * does not need to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 has the name _all. The other names run from 1 to 15 with no gaps, so every int in
      // 0..15 resolves to a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "wlbAccount");
      sKeys.put(2, "licence");
      sKeys.put(3, "isBindedBankCard");
      // Several layouts could share the generic name item at id 4. The mapping is by id only, and
      // each id has exactly one name.
      sKeys.put(4, "item");
      sKeys.put(5, "truck");
      sKeys.put(6, "bank");
      sKeys.put(7, "motorman");
      sKeys.put(8, "commonRoute");
      sKeys.put(9, "orderInfo");
      // Id 10 resolves to viewModel; convertBrIdToString(10) returns that string unchanged.
      sKeys.put(10, "viewModel");
      sKeys.put(11, "bills");
      sKeys.put(12, "isUpload");
      sKeys.put(13, "user");
      sKeys.put(14, "rewards");
      // Id 15, info, is the highest entry. Any larger id resolves to null.
      sKeys.put(15, "info");
    }
  }

  /**
   * Holder that maps a tag string back to its layout resource id. It is the reverse of the tag
   * literals checked in getDataBinder and is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with a requested capacity of 68 rounds up to 128 buckets. With the default load
     * factor of 0.75 that allows 96 entries, so the 68 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Every key here has to be spelled exactly like the literal in the matching switch case. A
      // key that differs would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_bank_0", R.layout.activity_bank);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bills_0", R.layout.activity_bills);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_business_licence_0", R.layout.activity_business_licence);
      sKeys.put("layout/activity_car_identification_0", R.layout.activity_car_identification);
      sKeys.put("layout/activity_car_list_0", R.layout.activity_car_list);
      sKeys.put("layout/activity_car_subscribe_0", R.layout.activity_car_subscribe);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_wlb_0", R.layout.activity_change_wlb);
      sKeys.put("layout/activity_common_route_0", R.layout.activity_common_route);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_drivers_licence_0", R.layout.activity_drivers_licence);
      sKeys.put("layout/activity_driving_licence_0", R.layout.activity_driving_licence);
      sKeys.put("layout/activity_driving_route_0", R.layout.activity_driving_route);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_supply_0", R.layout.activity_goods_supply);
      sKeys.put("layout/activity_identity_card_0", R.layout.activity_identity_card);
      sKeys.put("layout/activity_individual_business_licence_0", R.layout.activity_individual_business_licence);
      sKeys.put("layout/activity_info_plaza_0", R.layout.activity_info_plaza);
      sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Worked example: getLayoutId("layout/activity_main_0") finds this entry and returns
      // R.layout.activity_main, which then maps back to local id 31 through
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_motorman_0", R.layout.activity_motorman);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_operation_licence_0", R.layout.activity_operation_licence);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_type_0", R.layout.activity_pay_type);
      sKeys.put("layout/activity_published_sources_0", R.layout.activity_published_sources);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_recommend_award_0", R.layout.activity_recommend_award);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_select_car_0", R.layout.activity_select_car);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_transport_details_0", R.layout.activity_transport_details);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_deposit_0", R.layout.activity_withdraw_deposit);
      // The dialog, item and popup tags that follow use the same layout/ prefix and _0 suffix as
      // the activity tags.
      sKeys.put("layout/dialog_binding_success_0", R.layout.dialog_binding_success);
      sKeys.put("layout/dialog_break_contract_0", R.layout.dialog_break_contract);
      sKeys.put("layout/dialog_delivery_code_0", R.layout.dialog_delivery_code);
      sKeys.put("layout/dialog_verification_0", R.layout.dialog_verification);
      sKeys.put("layout/dialog_ylw_0", R.layout.dialog_ylw);
      sKeys.put("layout/item_rv_bank_0", R.layout.item_rv_bank);
      sKeys.put("layout/item_rv_bills_0", R.layout.item_rv_bills);
      sKeys.put("layout/item_rv_car_0", R.layout.item_rv_car);
      sKeys.put("layout/item_rv_common_route_0", R.layout.item_rv_common_route);
      sKeys.put("layout/item_rv_goods_0", R.layout.item_rv_goods);
      sKeys.put("layout/item_rv_motorman_0", R.layout.item_rv_motorman);
      sKeys.put("layout/item_rv_order_0", R.layout.item_rv_order);
      sKeys.put("layout/item_rv_rewards_0", R.layout.item_rv_rewards);
      sKeys.put("layout/item_vp_order_0", R.layout.item_vp_order);
      sKeys.put("layout/popupwindow_confirm_the_payment_0", R.layout.popupwindow_confirm_the_payment);
      // This is the 68th key, matching the 68 local ids, so every tag that getDataBinder accepts
      // can also be turned back into its layout id.
      sKeys.put("layout/popupwindow_input_password_0", R.layout.popupwindow_input_password);
    }
  }
}
