/*
 * Turns an inflated layout's root view into the matching ViewDataBinding object. getDataBinder
 * takes an Android layout resource id and converts it through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 108. It then checks that the root view's tag names the same layout, and
 * either calls a binding class's own two-argument constructor or gathers views with
 * ViewDataBinding.mapBindings and passes them to a longer constructor. Numbers 1 to 50 go to
 * getFirstGroupDataBinder and the rest to switches inside getDataBinder. getLayoutId runs the
 * other way, from a tag string back to a layout id, and collectDependencies supplies one further
 * mapper.
 */
package com.ixrevio;

import app.ui.binding.ActionBinding;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.ActivityPrescriptionBinding;
import app.ui.binding.ActionCardBindingImpl;
import app.ui.binding.ActivityPickUpBinding;
import app.ui.binding.AdapterListBinding;
import app.ui.binding.AvatarCardBinding;
import app.ui.binding.BackToolbarBinding;
import app.ui.binding.ButtonActionsBinding;
import app.ui.binding.ButtonTextsBinding;
import app.ui.binding.CardGridLayoutBinding;
import app.ui.binding.ItemViewTimelineInsuranceProductBindingImpl;
import app.ui.binding.IncludeChatOthersImageBindingImpl;
import app.ui.binding.CardInfoImplBinding;
import app.ui.binding.IncludeChatAudioOthersBindingImpl;
import app.ui.binding.CardStackBinding;
import app.ui.binding.ProfileContentBindingImpl;
import app.ui.binding.ClickableListBinding;
import app.ui.binding.ConsultationNoteBinding;
import app.ui.binding.ConversationItemBinding;
import app.ui.binding.CountBindingImpl;
import app.ui.binding.CountryPhoneInputBinding;
import binding.DeliveryAddressRowBinding;
import app.ui.binding.DetailedPostBinding;
import app.ui.binding.DialogButtonsBindingImpl;
import app.ui.binding.DialogContentBinding;
import app.ui.binding.DobInputBinding2;
import app.ui.binding.EmptyStateBindingImpl;
import app.ui.binding.ErrorStateBindingImpl;
import app.ui.binding.ExtendedFormBinding;
import app.ui.binding.FamilyCalculationItemBinding;
import app.ui.binding.FeedItemBindingImpl;
import app.ui.binding.FormBinding2;
import app.ui.binding.FormFieldsBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FourViewBinding;
import app.ui.binding.FourViewBindingImpl;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeTabsBindingImpl;
import app.ui.binding.IconCardBindingImpl;
import app.ui.binding.ImageActionImplBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.ToolbarButtonBindingImpl;
import app.ui.binding.IncludeChatMineBinding;
import app.ui.binding.InfoCardBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.InsuranceDetailBinding2;
import app.ui.binding.InsurancePartnerBinding;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.ItemListBinding;
import app.ui.binding.ItemViewTimelineTopicBinding;
import app.ui.binding.LabItemBinding;
import app.ui.binding.LabeledSwitchBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.MainNavigationBindingImpl;
import app.ui.binding.MenuBinding;
import app.ui.binding.MyPackageDetailBindingImpl;
import app.ui.binding.CalculationRowBindingImpl;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ProfileDetailBindingImpl;
import binding.OptionFieldBinding;
import app.ui.binding.PackageCalculationBindingImpl;
import app.ui.binding.PackageDetailsBinding;
import app.ui.binding.PatientItemBinding3;
import app.ui.binding.PatientItemBindingImpl;
import app.ui.binding.PatientLabBinding2;
import app.ui.binding.PatientNameBindingImpl;
import app.ui.binding.PdfDocumentBinding;
import app.ui.binding.PhoneFormBinding;
import app.ui.binding.PhoneInputBinding;
import app.ui.binding.PhoneLoginBindingImpl;
import app.ui.binding.PinEntryBinding;
import app.ui.binding.PinFormBindingImpl;
import app.ui.binding.CardImageBindingImpl;
import app.ui.binding.ProfileCardBinding2;
import app.ui.binding.ItemViewPinLabOthersBindingImpl;
import app.ui.binding.ProfileFormBindingImpl;
import app.ui.binding.ProfileFragmentBindingImpl;
import app.ui.binding.ItemViewTimelineArticleBindingImpl;
import app.ui.binding.ProgressCardBinding;
import app.ui.binding.IncludeChatOthersDocumentBinding;
import app.ui.binding.ProgressCardBinding3;
import app.ui.binding.ItemNewFamilyPackageBindingImpl;
import app.ui.binding.ProgressCardItemBinding;
import app.ui.binding.ProgressInfoBinding;
import app.ui.binding.ProgressItemBindingImpl;
import app.ui.binding.RadioGroupBinding;
import app.ui.binding.RecyclerFabLayoutBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.ScreenBindingImpl;
import app.ui.binding.SearchFormBindingImpl;
import app.ui.binding.SearchResultsBindingImpl;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SimpleContentBindingImpl;
import app.ui.binding.SingleRecyclerBinding;
import app.ui.binding.StatsBinding;
import app.ui.binding.StringTextBinding;
import app.ui.binding.TextInputFormBinding;
import app.ui.binding.ThreeLabelBindingImpl;
import app.ui.binding.ThreeViewBindingImpl;
import app.ui.binding.TitleIncludeBinding2;
import app.ui.binding.TitleIncludeBindingImpl;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.ToolbarItemBinding;
import app.ui.binding.TwoTextLayoutBinding;
import binding.ViewFamilyMemberBinding;
import app.ui.binding.ZoomImageBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.dobEditText.DobEditText;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Instances hold no fields of their own, so every result depends only on the arguments and on
 * static tables filled once during class initialization. The local numbers below start at 1
 * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not
 * above 0 as a layout it does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 50 form group 0, which getDataBinder hands to getFirstGroupDataBinder; for
   * this first one, (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILY = 1;

  private static final int LAYOUT_ACTIVITYADDINSURANCE = 2;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 3;

  private static final int LAYOUT_ACTIVITYALLPACKAGESNEW = 4;

  private static final int LAYOUT_ACTIVITYANONYMOUSPROFILE = 5;

  private static final int LAYOUT_ACTIVITYCHATIMAGEVIDEO = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUTFAMILYPACKAGE = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEDOC = 8;

  private static final int LAYOUT_ACTIVITYCLAIMINSURANCEPAYVIA = 9;

  private static final int LAYOUT_ACTIVITYDATAPRIVACY = 10;

  private static final int LAYOUT_ACTIVITYDELIVERED = 11;

  private static final int LAYOUT_ACTIVITYDETAILSCREEN = 12;

  private static final int LAYOUT_ACTIVITYEDITABLEEMAILVERIFICATION = 13;

  private static final int LAYOUT_ACTIVITYEDITABLEPHONEVERIFICATION = 14;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYINSURANCE = 17;

  private static final int LAYOUT_ACTIVITYLABORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMYPACKAGESDETAILS = 19;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 20;

  private static final int LAYOUT_ACTIVITYORDERCANCELLED = 21;

  private static final int LAYOUT_ACTIVITYORDERDELIVERY = 22;

  private static final int LAYOUT_ACTIVITYORDERSTATUS = 23;

  private static final int LAYOUT_ACTIVITYOTP = 24;

  private static final int LAYOUT_ACTIVITYPACKAGEPURCHASEFOR = 25;

  private static final int LAYOUT_ACTIVITYPATIENTPRESCRIPTION = 26;

  private static final int LAYOUT_ACTIVITYPICKUP = 27;

  private static final int LAYOUT_ACTIVITYPICKUPYOURMEDICINES = 28;

  private static final int LAYOUT_ACTIVITYPROFILE = 29;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 30;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 31;

  private static final int LAYOUT_ACTIVITYSIGNIN = 32;

  private static final int LAYOUT_ACTIVITYSIGNIN1 = 33;

  private static final int LAYOUT_ACTIVITYSIGNUPWITHEMAIL = 34;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 35;

  private static final int LAYOUT_ACTIVITYVIEWFAMILYMEMBER = 36;

  private static final int LAYOUT_ACTIVITYWHONEEDS = 37;

  private static final int LAYOUT_DIALOGACCOUNTDELETECONFIRMATION = 38;

  private static final int LAYOUT_DIALOGCALLCONSULTER = 39;

  private static final int LAYOUT_DIALOGCANCELPRESCRIPTIONMSG = 40;

  private static final int LAYOUT_DIALOGCANCELREASON = 41;

  private static final int LAYOUT_DIALOGDOCTORNOTAVAILABLE = 42;

  private static final int LAYOUT_DIALOGPRESCRIPTIONMSG = 43;

  private static final int LAYOUT_FRAGMENTLABORDERDRAFT = 44;

  private static final int LAYOUT_FRAGMENTMYLABORDERS = 45;

  private static final int LAYOUT_FRAGMENTNURSEHOME = 46;

  private static final int LAYOUT_FRAGMENTPOPULARLABTESTS = 47;

  private static final int LAYOUT_FRAGMENTPRESRIPTION = 48;

  private static final int LAYOUT_FRAGMENTTIMELINE = 49;

  /**
   * Last number of group 0: (50 - 1) / 50 = 0, so include_chat_audio_mine is decoded in
   * getFirstGroupDataBinder, while its neighbour 51 already belongs to the next switch.
   */
  private static final int LAYOUT_INCLUDECHATAUDIOMINE = 50;

  /**
   * First number of group 1: (51 - 1) / 50 = 1, so this number and every one up to 100 reach the
   * group 1 switch inside getDataBinder.
   */
  private static final int LAYOUT_INCLUDECHATAUDIOOTHERS = 51;

  private static final int LAYOUT_INCLUDECHATMINE = 52;

  private static final int LAYOUT_INCLUDECHATMINEDOCUMENT = 53;

  private static final int LAYOUT_INCLUDECHATMINEIMAGE = 54;

  private static final int LAYOUT_INCLUDECHATOTHERS = 55;

  private static final int LAYOUT_INCLUDECHATOTHERSDOCUMENT = 56;

  private static final int LAYOUT_INCLUDECHATOTHERSIMAGE = 57;

  private static final int LAYOUT_INCLUDECHATOTHERSLABORDER = 58;

  private static final int LAYOUT_INCLUDECHATOTHERSPRESCTIPTION = 59;

  private static final int LAYOUT_ITEMFAMILYPACKAGECHECKOUTUSER = 60;

  private static final int LAYOUT_ITEMFAMILYPACKAGEFAMILYMEMBER = 61;

  private static final int LAYOUT_ITEMFAMILYPACKAGEFAMILYMEMBERQTY = 62;

  private static final int LAYOUT_ITEMFAMILYPACKAGEOFFER = 63;

  private static final int LAYOUT_ITEMLABPAYMENTSUMMARY = 64;

  private static final int LAYOUT_ITEMMYPACKAGELIST = 65;

  private static final int LAYOUT_ITEMNEWFAMILYPACKAGE = 66;

  private static final int LAYOUT_ITEMPACKAGELAB = 67;

  private static final int LAYOUT_ITEMPACKAGEMEMBER = 68;

  private static final int LAYOUT_ITEMPRESCRIPTIONSUMMARY = 69;

  private static final int LAYOUT_ITEMSEARCHPATIENT = 70;

  private static final int LAYOUT_ITEMVIEWARTICLETAGLIST = 71;

  private static final int LAYOUT_ITEMVIEWBOTTOMBARONLYIMAGE = 72;

  private static final int LAYOUT_ITEMVIEWCONSULTATIONNOTE = 73;

  private static final int LAYOUT_ITEMVIEWINSURANCE = 74;

  private static final int LAYOUT_ITEMVIEWINSURANCECLAIMDETAIL = 75;

  private static final int LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMDATEFIELD = 76;

  private static final int LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMFILEFIELD = 77;

  private static final int LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMOPTIONFIELD = 78;

  private static final int LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMTEXTFIELD = 79;

  private static final int LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMUNKNOWNFIELD = 80;

  private static final int LAYOUT_ITEMVIEWLABDRAFT = 81;

  private static final int LAYOUT_ITEMVIEWLODLABORDER = 82;

  private static final int LAYOUT_ITEMVIEWMYINSURANCELIST = 83;

  private static final int LAYOUT_ITEMVIEWNAVHOME = 84;

  private static final int LAYOUT_ITEMVIEWPINLAB = 85;

  private static final int LAYOUT_ITEMVIEWPINLABOTHERS = 86;

  private static final int LAYOUT_ITEMVIEWPRODUCTFAMILYPACKAGE = 87;

  private static final int LAYOUT_ITEMVIEWTIMELINEANONYMOUSTOGGLE = 88;

  private static final int LAYOUT_ITEMVIEWTIMELINEARTICLE = 89;

  private static final int LAYOUT_ITEMVIEWTIMELINEARTICLEVIDEO = 90;

  private static final int LAYOUT_ITEMVIEWTIMELINEDOCTORLIST = 91;

  private static final int LAYOUT_ITEMVIEWTIMELINEDOCTORS = 92;

  private static final int LAYOUT_ITEMVIEWTIMELINEFAMILYPACKAGE = 93;

  private static final int LAYOUT_ITEMVIEWTIMELINEGROUP = 94;

  private static final int LAYOUT_ITEMVIEWTIMELINEINSURANCEPRODUCT = 95;

  private static final int LAYOUT_ITEMVIEWTIMELINEINSURANCEPRODUCTLIST = 96;

  private static final int LAYOUT_ITEMVIEWTIMELINEPOSTLIST = 97;

  private static final int LAYOUT_ITEMVIEWTIMELINETOPIC = 98;

  private static final int LAYOUT_LAYOUTANIMATEDVIEW = 99;

  /**
   * Last number of group 1, since (100 - 1) / 50 = 1; the next value, 101, gives 100 / 50 = 2 and
   * moves to the final switch.
   */
  private static final int LAYOUT_LAYOUTTITLE = 100;

  /**
   * First member of group 2, which runs from 101 to 108; getDataBinder holds a case for each of
   * those eight numbers.
   */
  private static final int LAYOUT_RAWLABLIST = 101;

  private static final int LAYOUT_ROWCLOSECONSULTATIONLIST = 102;

  private static final int LAYOUT_ROWCONSULTATIONCHATLIKELIST = 103;

  private static final int LAYOUT_ROWDELIVERYADDRESS = 104;

  private static final int LAYOUT_ROWDOCTORMENTIONLIST = 105;

  private static final int LAYOUT_ROWMYADDRESS = 106;

  private static final int LAYOUT_ROWOPENCONSULTATIONLIST = 107;

  /**
   * Numbered after the row_ layouts although its name sorts among the activities. (108 - 1) / 50 =
   * 2 places it in group 2, so its case must sit in the last switch of getDataBinder. Renumbering
   * any constant means moving its case to the switch its new group selects, or the layout silently
   * returns null.
   */
  private static final int LAYOUT_ACTIVITYPRESCRIPTION = 108;

  /**
   * Maps Android layout resource ids (keys) to the local numbers above (values). It is only read
   * through get, which yields 0 for a missing id. That 0 is what makes getDataBinder return null
   * for layouts outside the table. The constructor argument is only an initial capacity, and the
   * array grows when more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Each put pairs one R.layout id with one local number. R here resolves to com.ixrevio.R, the
    // same class the InnerLayoutIdLookup entries name in full. SparseIntArray keeps its keys
    // sorted, so the order of these calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_insurance, LAYOUT_ACTIVITYADDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_packages_new, LAYOUT_ACTIVITYALLPACKAGESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anonymous_profile, LAYOUT_ACTIVITYANONYMOUSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_image_video, LAYOUT_ACTIVITYCHATIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_family_package, LAYOUT_ACTIVITYCHECKOUTFAMILYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_doc, LAYOUT_ACTIVITYCHOOSEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_insurance_pay_via, LAYOUT_ACTIVITYCLAIMINSURANCEPAYVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_privacy, LAYOUT_ACTIVITYDATAPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivered, LAYOUT_ACTIVITYDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_screen, LAYOUT_ACTIVITYDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editable_email_verification, LAYOUT_ACTIVITYEDITABLEEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editable_phone_verification, LAYOUT_ACTIVITYEDITABLEPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_order_detail, LAYOUT_ACTIVITYLABORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_packages_details, LAYOUT_ACTIVITYMYPACKAGESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancelled, LAYOUT_ACTIVITYORDERCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_delivery, LAYOUT_ACTIVITYORDERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_purchase_for, LAYOUT_ACTIVITYPACKAGEPURCHASEFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_prescription, LAYOUT_ACTIVITYPATIENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_your_medicines, LAYOUT_ACTIVITYPICKUPYOURMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_1, LAYOUT_ACTIVITYSIGNIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_with_email, LAYOUT_ACTIVITYSIGNUPWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_family_member, LAYOUT_ACTIVITYVIEWFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_needs, LAYOUT_ACTIVITYWHONEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_delete_confirmation, LAYOUT_DIALOGACCOUNTDELETECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_consulter, LAYOUT_DIALOGCALLCONSULTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_prescription_msg, LAYOUT_DIALOGCANCELPRESCRIPTIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_reason, LAYOUT_DIALOGCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doctor_not_available, LAYOUT_DIALOGDOCTORNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prescription_msg, LAYOUT_DIALOGPRESCRIPTIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_order_draft, LAYOUT_FRAGMENTLABORDERDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lab_orders, LAYOUT_FRAGMENTMYLABORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nurse_home, LAYOUT_FRAGMENTNURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_lab_tests, LAYOUT_FRAGMENTPOPULARLABTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_presription, LAYOUT_FRAGMENTPRESRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_audio_mine, LAYOUT_INCLUDECHATAUDIOMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_audio_others, LAYOUT_INCLUDECHATAUDIOOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_mine, LAYOUT_INCLUDECHATMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_mine_document, LAYOUT_INCLUDECHATMINEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_mine_image, LAYOUT_INCLUDECHATMINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_others, LAYOUT_INCLUDECHATOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_others_document, LAYOUT_INCLUDECHATOTHERSDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_others_image, LAYOUT_INCLUDECHATOTHERSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_others_lab_order, LAYOUT_INCLUDECHATOTHERSLABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_others_presctiption, LAYOUT_INCLUDECHATOTHERSPRESCTIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_package_checkout_user, LAYOUT_ITEMFAMILYPACKAGECHECKOUTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_package_family_member, LAYOUT_ITEMFAMILYPACKAGEFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_package_family_member_qty, LAYOUT_ITEMFAMILYPACKAGEFAMILYMEMBERQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_package_offer, LAYOUT_ITEMFAMILYPACKAGEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab_payment_summary, LAYOUT_ITEMLABPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_package_list, LAYOUT_ITEMMYPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_family_package, LAYOUT_ITEMNEWFAMILYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_lab, LAYOUT_ITEMPACKAGELAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_member, LAYOUT_ITEMPACKAGEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_summary, LAYOUT_ITEMPRESCRIPTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_patient, LAYOUT_ITEMSEARCHPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_article_tag_list, LAYOUT_ITEMVIEWARTICLETAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_bottombar_only_image, LAYOUT_ITEMVIEWBOTTOMBARONLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_consultation_note, LAYOUT_ITEMVIEWCONSULTATIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance, LAYOUT_ITEMVIEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance_claim_detail, LAYOUT_ITEMVIEWINSURANCECLAIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance_product_form_date_field, LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMDATEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance_product_form_file_field, LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMFILEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance_product_form_option_field, LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMOPTIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance_product_form_text_field, LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_insurance_product_form_unknown_field, LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMUNKNOWNFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_lab_draft, LAYOUT_ITEMVIEWLABDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_lod_lab_order, LAYOUT_ITEMVIEWLODLABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_my_insurance_list, LAYOUT_ITEMVIEWMYINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_nav_home, LAYOUT_ITEMVIEWNAVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pin_lab, LAYOUT_ITEMVIEWPINLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pin_lab_others, LAYOUT_ITEMVIEWPINLABOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_product_family_package, LAYOUT_ITEMVIEWPRODUCTFAMILYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_anonymous_toggle, LAYOUT_ITEMVIEWTIMELINEANONYMOUSTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_article, LAYOUT_ITEMVIEWTIMELINEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_article_video, LAYOUT_ITEMVIEWTIMELINEARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_doctor_list, LAYOUT_ITEMVIEWTIMELINEDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_doctors, LAYOUT_ITEMVIEWTIMELINEDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_family_package, LAYOUT_ITEMVIEWTIMELINEFAMILYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_group, LAYOUT_ITEMVIEWTIMELINEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_insurance_product, LAYOUT_ITEMVIEWTIMELINEINSURANCEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_insurance_product_list, LAYOUT_ITEMVIEWTIMELINEINSURANCEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_post_list, LAYOUT_ITEMVIEWTIMELINEPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_timeline_topic, LAYOUT_ITEMVIEWTIMELINETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_animated_view, LAYOUT_LAYOUTANIMATEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_lab_list, LAYOUT_RAWLABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_close_consultation_list, LAYOUT_ROWCLOSECONSULTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_consultation_chat_like_list, LAYOUT_ROWCONSULTATIONCHATLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delivery_address, LAYOUT_ROWDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_doctor_mention_list, LAYOUT_ROWDOCTORMENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_address, LAYOUT_ROWMYADDRESS);
    // Put before row_open_consultation_list even though its local number is higher; since the
    // array orders entries by resource id, this placement changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription, LAYOUT_ACTIVITYPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_open_consultation_list, LAYOUT_ROWOPENCONSULTATIONLIST);
  }

  /**
   * Holds the one name known for a local binding-variable id. As a nested class, its static block
   * runs only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the single entry below; any id other than 0 has no entry, and get returns null for
     * it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only variable id this mapper can turn into text.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from the tag string a root view carries to that layout's resource id, read only
   * by getLayoutId. Keeping it in a nested holder class builds the map on the first getLayoutId
   * call rather than at class load. Java runs the nested static block once, under the
   * class-initialization lock, so concurrent first callers see a fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must stay identical to the strings each switch case compares against the view tag.
     * If one drifted, getLayoutId would still resolve the old string while getDataBinder threw
     * IllegalArgumentException for the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Worked round trip: getLayoutId("layout/activity_add_family_0") returns
      // R.layout.activity_add_family. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, which lands in
      // group (1 - 1) / 50 = 0. getFirstGroupDataBinder then builds a ProfileFormBindingImpl after
      // comparing the same tag string again.
      sKeys.put("layout/activity_add_family_0", com.ixrevio.R.layout.activity_add_family);
      sKeys.put("layout/activity_add_insurance_0", com.ixrevio.R.layout.activity_add_insurance);
      sKeys.put("layout/activity_add_new_address_0", com.ixrevio.R.layout.activity_add_new_address);
      sKeys.put("layout/activity_all_packages_new_0", com.ixrevio.R.layout.activity_all_packages_new);
      sKeys.put("layout/activity_anonymous_profile_0", com.ixrevio.R.layout.activity_anonymous_profile);
      sKeys.put("layout/activity_chat_image_video_0", com.ixrevio.R.layout.activity_chat_image_video);
      sKeys.put("layout/activity_checkout_family_package_0", com.ixrevio.R.layout.activity_checkout_family_package);
      sKeys.put("layout/activity_choose_doc_0", com.ixrevio.R.layout.activity_choose_doc);
      sKeys.put("layout/activity_claim_insurance_pay_via_0", com.ixrevio.R.layout.activity_claim_insurance_pay_via);
      sKeys.put("layout/activity_data_privacy_0", com.ixrevio.R.layout.activity_data_privacy);
      sKeys.put("layout/activity_delivered_0", com.ixrevio.R.layout.activity_delivered);
      sKeys.put("layout/activity_detail_screen_0", com.ixrevio.R.layout.activity_detail_screen);
      sKeys.put("layout/activity_editable_email_verification_0", com.ixrevio.R.layout.activity_editable_email_verification);
      sKeys.put("layout/activity_editable_phone_verification_0", com.ixrevio.R.layout.activity_editable_phone_verification);
      sKeys.put("layout/activity_family_member_0", com.ixrevio.R.layout.activity_family_member);
      sKeys.put("layout/activity_home_0", com.ixrevio.R.layout.activity_home);
      sKeys.put("layout/activity_insurance_0", com.ixrevio.R.layout.activity_insurance);
      sKeys.put("layout/activity_lab_order_detail_0", com.ixrevio.R.layout.activity_lab_order_detail);
      sKeys.put("layout/activity_my_packages_details_0", com.ixrevio.R.layout.activity_my_packages_details);
      sKeys.put("layout/activity_new_address_0", com.ixrevio.R.layout.activity_new_address);
      sKeys.put("layout/activity_order_cancelled_0", com.ixrevio.R.layout.activity_order_cancelled);
      sKeys.put("layout/activity_order_delivery_0", com.ixrevio.R.layout.activity_order_delivery);
      sKeys.put("layout/activity_order_status_0", com.ixrevio.R.layout.activity_order_status);
      sKeys.put("layout/activity_otp_0", com.ixrevio.R.layout.activity_otp);
      sKeys.put("layout/activity_package_purchase_for_0", com.ixrevio.R.layout.activity_package_purchase_for);
      sKeys.put("layout/activity_patient_prescription_0", com.ixrevio.R.layout.activity_patient_prescription);
      sKeys.put("layout/activity_pick_up_0", com.ixrevio.R.layout.activity_pick_up);
      sKeys.put("layout/activity_pickup_your_medicines_0", com.ixrevio.R.layout.activity_pickup_your_medicines);
      sKeys.put("layout/activity_profile_0", com.ixrevio.R.layout.activity_profile);
      sKeys.put("layout/activity_select_address_0", com.ixrevio.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_location_0", com.ixrevio.R.layout.activity_select_location);
      sKeys.put("layout/activity_sign_in_0", com.ixrevio.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_1_0", com.ixrevio.R.layout.activity_sign_in_1);
      sKeys.put("layout/activity_sign_up_with_email_0", com.ixrevio.R.layout.activity_sign_up_with_email);
      sKeys.put("layout/activity_verification_0", com.ixrevio.R.layout.activity_verification);
      sKeys.put("layout/activity_view_family_member_0", com.ixrevio.R.layout.activity_view_family_member);
      sKeys.put("layout/activity_who_needs_0", com.ixrevio.R.layout.activity_who_needs);
      sKeys.put("layout/dialog_account_delete_confirmation_0", com.ixrevio.R.layout.dialog_account_delete_confirmation);
      sKeys.put("layout/dialog_call_consulter_0", com.ixrevio.R.layout.dialog_call_consulter);
      sKeys.put("layout/dialog_cancel_prescription_msg_0", com.ixrevio.R.layout.dialog_cancel_prescription_msg);
      sKeys.put("layout/dialog_cancel_reason_0", com.ixrevio.R.layout.dialog_cancel_reason);
      sKeys.put("layout/dialog_doctor_not_available_0", com.ixrevio.R.layout.dialog_doctor_not_available);
      sKeys.put("layout/dialog_prescription_msg_0", com.ixrevio.R.layout.dialog_prescription_msg);
      sKeys.put("layout/fragment_lab_order_draft_0", com.ixrevio.R.layout.fragment_lab_order_draft);
      sKeys.put("layout/fragment_my_lab_orders_0", com.ixrevio.R.layout.fragment_my_lab_orders);
      sKeys.put("layout/fragment_nurse_home_0", com.ixrevio.R.layout.fragment_nurse_home);
      sKeys.put("layout/fragment_popular_lab_tests_0", com.ixrevio.R.layout.fragment_popular_lab_tests);
      sKeys.put("layout/fragment_presription_0", com.ixrevio.R.layout.fragment_presription);
      sKeys.put("layout/fragment_timeline_0", com.ixrevio.R.layout.fragment_timeline);
      sKeys.put("layout/include_chat_audio_mine_0", com.ixrevio.R.layout.include_chat_audio_mine);
      sKeys.put("layout/include_chat_audio_others_0", com.ixrevio.R.layout.include_chat_audio_others);
      sKeys.put("layout/include_chat_mine_0", com.ixrevio.R.layout.include_chat_mine);
      sKeys.put("layout/include_chat_mine_document_0", com.ixrevio.R.layout.include_chat_mine_document);
      sKeys.put("layout/include_chat_mine_image_0", com.ixrevio.R.layout.include_chat_mine_image);
      sKeys.put("layout/include_chat_others_0", com.ixrevio.R.layout.include_chat_others);
      sKeys.put("layout/include_chat_others_document_0", com.ixrevio.R.layout.include_chat_others_document);
      sKeys.put("layout/include_chat_others_image_0", com.ixrevio.R.layout.include_chat_others_image);
      sKeys.put("layout/include_chat_others_lab_order_0", com.ixrevio.R.layout.include_chat_others_lab_order);
      sKeys.put("layout/include_chat_others_presctiption_0", com.ixrevio.R.layout.include_chat_others_presctiption);
      sKeys.put("layout/item_family_package_checkout_user_0", com.ixrevio.R.layout.item_family_package_checkout_user);
      sKeys.put("layout/item_family_package_family_member_0", com.ixrevio.R.layout.item_family_package_family_member);
      sKeys.put("layout/item_family_package_family_member_qty_0", com.ixrevio.R.layout.item_family_package_family_member_qty);
      sKeys.put("layout/item_family_package_offer_0", com.ixrevio.R.layout.item_family_package_offer);
      sKeys.put("layout/item_lab_payment_summary_0", com.ixrevio.R.layout.item_lab_payment_summary);
      sKeys.put("layout/item_my_package_list_0", com.ixrevio.R.layout.item_my_package_list);
      sKeys.put("layout/item_new_family_package_0", com.ixrevio.R.layout.item_new_family_package);
      sKeys.put("layout/item_package_lab_0", com.ixrevio.R.layout.item_package_lab);
      sKeys.put("layout/item_package_member_0", com.ixrevio.R.layout.item_package_member);
      sKeys.put("layout/item_prescription_summary_0", com.ixrevio.R.layout.item_prescription_summary);
      sKeys.put("layout/item_search_patient_0", com.ixrevio.R.layout.item_search_patient);
      sKeys.put("layout/item_view_article_tag_list_0", com.ixrevio.R.layout.item_view_article_tag_list);
      sKeys.put("layout/item_view_bottombar_only_image_0", com.ixrevio.R.layout.item_view_bottombar_only_image);
      sKeys.put("layout/item_view_consultation_note_0", com.ixrevio.R.layout.item_view_consultation_note);
      sKeys.put("layout/item_view_insurance_0", com.ixrevio.R.layout.item_view_insurance);
      sKeys.put("layout/item_view_insurance_claim_detail_0", com.ixrevio.R.layout.item_view_insurance_claim_detail);
      sKeys.put("layout/item_view_insurance_product_form_date_field_0", com.ixrevio.R.layout.item_view_insurance_product_form_date_field);
      sKeys.put("layout/item_view_insurance_product_form_file_field_0", com.ixrevio.R.layout.item_view_insurance_product_form_file_field);
      sKeys.put("layout/item_view_insurance_product_form_option_field_0", com.ixrevio.R.layout.item_view_insurance_product_form_option_field);
      sKeys.put("layout/item_view_insurance_product_form_text_field_0", com.ixrevio.R.layout.item_view_insurance_product_form_text_field);
      sKeys.put("layout/item_view_insurance_product_form_unknown_field_0", com.ixrevio.R.layout.item_view_insurance_product_form_unknown_field);
      sKeys.put("layout/item_view_lab_draft_0", com.ixrevio.R.layout.item_view_lab_draft);
      sKeys.put("layout/item_view_lod_lab_order_0", com.ixrevio.R.layout.item_view_lod_lab_order);
      sKeys.put("layout/item_view_my_insurance_list_0", com.ixrevio.R.layout.item_view_my_insurance_list);
      sKeys.put("layout/item_view_nav_home_0", com.ixrevio.R.layout.item_view_nav_home);
      sKeys.put("layout/item_view_pin_lab_0", com.ixrevio.R.layout.item_view_pin_lab);
      sKeys.put("layout/item_view_pin_lab_others_0", com.ixrevio.R.layout.item_view_pin_lab_others);
      sKeys.put("layout/item_view_product_family_package_0", com.ixrevio.R.layout.item_view_product_family_package);
      sKeys.put("layout/item_view_timeline_anonymous_toggle_0", com.ixrevio.R.layout.item_view_timeline_anonymous_toggle);
      sKeys.put("layout/item_view_timeline_article_0", com.ixrevio.R.layout.item_view_timeline_article);
      sKeys.put("layout/item_view_timeline_article_video_0", com.ixrevio.R.layout.item_view_timeline_article_video);
      sKeys.put("layout/item_view_timeline_doctor_list_0", com.ixrevio.R.layout.item_view_timeline_doctor_list);
      sKeys.put("layout/item_view_timeline_doctors_0", com.ixrevio.R.layout.item_view_timeline_doctors);
      sKeys.put("layout/item_view_timeline_family_package_0", com.ixrevio.R.layout.item_view_timeline_family_package);
      sKeys.put("layout/item_view_timeline_group_0", com.ixrevio.R.layout.item_view_timeline_group);
      sKeys.put("layout/item_view_timeline_insurance_product_0", com.ixrevio.R.layout.item_view_timeline_insurance_product);
      sKeys.put("layout/item_view_timeline_insurance_product_list_0", com.ixrevio.R.layout.item_view_timeline_insurance_product_list);
      sKeys.put("layout/item_view_timeline_post_list_0", com.ixrevio.R.layout.item_view_timeline_post_list);
      sKeys.put("layout/item_view_timeline_topic_0", com.ixrevio.R.layout.item_view_timeline_topic);
      sKeys.put("layout/layout_animated_view_0", com.ixrevio.R.layout.layout_animated_view);
      sKeys.put("layout/layout_title_0", com.ixrevio.R.layout.layout_title);
      sKeys.put("layout/raw_lab_list_0", com.ixrevio.R.layout.raw_lab_list);
      sKeys.put("layout/row_close_consultation_list_0", com.ixrevio.R.layout.row_close_consultation_list);
      sKeys.put("layout/row_consultation_chat_like_list_0", com.ixrevio.R.layout.row_consultation_chat_like_list);
      sKeys.put("layout/row_delivery_address_0", com.ixrevio.R.layout.row_delivery_address);
      sKeys.put("layout/row_doctor_mention_list_0", com.ixrevio.R.layout.row_doctor_mention_list);
      sKeys.put("layout/row_my_address_0", com.ixrevio.R.layout.row_my_address);
      // Sits between row_my_address and row_open_consultation_list just as in
      // INTERNAL_LAYOUT_ID_LOOKUP; a HashMap keeps no order, so placement does not matter.
      sKeys.put("layout/activity_prescription_0", com.ixrevio.R.layout.activity_prescription);
      sKeys.put("layout/row_open_consultation_list_0", com.ixrevio.R.layout.row_open_consultation_list);
    }
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts one exact tag string, and any
   * other value throws IllegalArgumentException naming the layout and the received tag. That
   * includes null, which can arrive when this public method is called directly. Some cases leave
   * all setup to a binding constructor taking (bindingComponent, view); others assemble the
   * binding here from the array ViewDataBinding.mapBindings returns.
   */
  public static ViewDataBinding getFirstGroupDataBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Switches on the local number, not the resource id; getDataBinder has already translated the
    // id and checked that it falls in this group.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDFAMILY: {
        // The string literal is the receiver of equals, so a null tag simply fails the test and
        // reaches the throw below instead of raising NullPointerException.
        if ("layout/activity_add_family_0".equals(tag)) {
          // All further setup for this layout is left to ProfileFormBindingImpl's own two-argument
          // constructor; the mapper returns the new object as it is.
          return new ProfileFormBindingImpl(bindingComponent, view);
        }
        // Reached whenever the tag is anything other than the expected string, so a root view
        // whose tag names another layout is rejected before any view is cast.
        throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINSURANCE: {
        if ("layout/activity_add_insurance_0".equals(tag)) {
          return new SearchFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWADDRESS: {
        if ("layout/activity_add_new_address_0".equals(tag)) {
          return new InputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLPACKAGESNEW: {
        if ("layout/activity_all_packages_new_0".equals(tag)) {
          return new SearchScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_packages_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANONYMOUSPROFILE: {
        if ("layout/activity_anonymous_profile_0".equals(tag)) {
          return new PhoneInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_anonymous_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATIMAGEVIDEO: {
        if ("layout/activity_chat_image_video_0".equals(tag)) {
          return new ZoomImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTFAMILYPACKAGE: {
        if ("layout/activity_checkout_family_package_0".equals(tag)) {
          return new FamilyCalculationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_family_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEDOC: {
        if ("layout/activity_choose_doc_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMINSURANCEPAYVIA: {
        if ("layout/activity_claim_insurance_pay_via_0".equals(tag)) {
          return new FormScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_insurance_pay_via is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAPRIVACY: {
        if ("layout/activity_data_privacy_0".equals(tag)) {
          return new LabeledSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERED: {
        if ("layout/activity_delivered_0".equals(tag)) {
          return new ToolbarButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivered is invalid. Received: " + tag);
      }
      // The longest case in this group: it fills 37 slots and hands most of them to a 35-argument
      // constructor.
      case  LAYOUT_ACTIVITYDETAILSCREEN: {
        if ("layout/activity_detail_screen_0".equals(tag)) {
          // mapBindings walks the view tree and fills a 37-slot array. Views carrying binding tags
          // land at their tag index, and views whose ids appear in
          // ProfileFragmentBindingImpl.viewIdToIndex land at the index that map gives. The include
          // table is null, so no included layout is turned into a child binding here.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 37, null, ProfileFragmentBindingImpl.viewIdToIndex);
          // Thirty-three of the 37 slots reach the constructor; slots 1, 2, 10 and 31 are filled
          // by mapBindings but never kept. Every cast must match the widget actually at that
          // index, or ClassCastException is thrown before the binding exists. Argument order, not
          // slot order, decides which field gets which view.
          ProfileFragmentBindingImpl binding = new ProfileFragmentBindingImpl(bindingComponent, view,
              (AppCompatImageButton) bindings[3], (CoordinatorLayout) bindings[0], (MentionTagEditText) bindings[34],
              (AppCompatImageView) bindings[13], (CircleImageView) bindings[11], (AppCompatImageView) bindings[36],
              (AppCompatImageView) bindings[35], (CircleImageView) bindings[32], (LinearLayoutCompat) bindings[25],
              (LinearLayoutCompat) bindings[17], (MaterialButton) bindings[24], (ProgressBar) bindings[33],
              (NestedScrollView) bindings[5], (ProgressBar) bindings[29], (MyReactButton) bindings[23],
              (FrameLayout) bindings[7], (RecyclerView) bindings[28], (RecyclerView) bindings[16],
              (SwipeRefreshLayout) bindings[4], (TabLayout) bindings[9], (MaterialTextView) bindings[22],
              (MaterialTextView) bindings[12], (MaterialTextView) bindings[19], (MaterialTextView) bindings[26],
              (AppCompatTextView) bindings[21], (MaterialTextView) bindings[18], (MaterialTextView) bindings[27],
              (AppCompatTextView) bindings[15], (MaterialTextView) bindings[20], (MaterialTextView) bindings[14],
              (View) bindings[30], (ViewPager2) bindings[8], (AdvancedWebView) bindings[6]);
          // -1L sets all 64 bits of the flag field, marking every tracked expression as changed so
          // the first evaluation writes them all.
          binding.dirtyFlags = -1L;
          // The coordinator is slot 0, the root. mapBindings found it through its plain tag;
          // clearing that tag leaves it free now that the view is reachable through the field.
          binding.coordinator.setTag(null);
          // Records this binding on the root view, so code holding only the view can later get the
          // binding back from it.
          binding.setRootTag(view);
          // Schedules the first evaluation of the binding's expressions; with the dirty bits all
          // set above, nothing is skipped on that pass.
          binding.invalidateAll();
          // Returned only after tags are reset, the root tag is recorded and invalidation is
          // requested; a caller never sees a half-prepared binding from this branch.
          return binding;
        }
        // Same rule as every case: a wrong tag aborts before mapBindings runs, so no view tags are
        // altered for a rejected root.
        throw new IllegalArgumentException("The tag for activity_detail_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITABLEEMAILVERIFICATION: {
        if ("layout/activity_editable_email_verification_0".equals(tag)) {
          return new PinFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_editable_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITABLEPHONEVERIFICATION: {
        if ("layout/activity_editable_phone_verification_0".equals(tag)) {
          return new PhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_editable_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYMEMBER: {
        if ("layout/activity_family_member_0".equals(tag)) {
          return new ListPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new RecyclerFabLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABORDERDETAIL: {
        if ("layout/activity_lab_order_detail_0".equals(tag)) {
          // ActivityLabOrderDetailBinding is written with its package in full because none of the
          // imports names it.
          return new databinding.ActivityLabOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPACKAGESDETAILS: {
        if ("layout/activity_my_packages_details_0".equals(tag)) {
          return new PackageDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_packages_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDRESS: {
        if ("layout/activity_new_address_0".equals(tag)) {
          return new FormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCANCELLED: {
        if ("layout/activity_order_cancelled_0".equals(tag)) {
          return new ImageButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancelled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDELIVERY: {
        if ("layout/activity_order_delivery_0".equals(tag)) {
          return new ImageActionImplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSTATUS: {
        if ("layout/activity_order_status_0".equals(tag)) {
          // Seven slots. Slot 0 is the root LinearLayout, and slots 1 to 6 go to the constructor
          // in the order it expects (slot 2 before slot 1). Reordering the arguments without
          // reordering the casts would swap the two buttons.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ButtonActionsBinding.viewIds);
          // Of the six views passed, only acceptButton and declineButton, plus the root, have
          // their tags cleared below; the image button and the two cards keep theirs.
          ButtonActionsBinding binding = new ButtonActionsBinding(bindingComponent, view,
              (MaterialButton) bindings[2], (MaterialButton) bindings[1], (AppCompatImageButton) bindings[3],
              (ImageView) bindings[6], (MaterialCardView) bindings[4], (MaterialCardView) bindings[5]);
          binding.dirtyFlags = -1L;
          binding.acceptButton.setTag(null);
          binding.declineButton.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          // ActionBarBindingImpl is nested inside ActionBarBinding and supplies both the id table
          // and the concrete class. Of the five slots, slot 4 is neither passed nor reset.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ActionBarBinding.ActionBarBindingImpl.sViewsWithIds);
          ActionBarBinding.ActionBarBindingImpl binding = new ActionBarBinding.ActionBarBindingImpl(bindingComponent, view,
              (AppCompatButton) bindings[1], (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2]);
          binding.dirtyFlags = -1L;
          // saveButton, the root and titleView have their tags cleared; the image button in slot 3
          // is passed to the constructor but its tag is left alone.
          binding.saveButton.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGEPURCHASEFOR: {
        if ("layout/activity_package_purchase_for_0".equals(tag)) {
          return new RadioGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_purchase_for is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTPRESCRIPTION: {
        if ("layout/activity_patient_prescription_0".equals(tag)) {
          // FormFieldsBinding takes 23 slots through its viewIdIndex table. Unlike most cases
          // here, the root LinearLayout in slot 0 is itself one of the constructor arguments.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 23, null, FormFieldsBinding.viewIdIndex);
          // Twenty-two arguments cover every slot except slot 2, which mapBindings fills but
          // nothing keeps.
          FormFieldsBinding binding = new FormFieldsBinding(bindingComponent, view,
              (AppCompatButton) bindings[22], (MaterialTextView) bindings[20], (TextView) bindings[17],
              (MaterialAutoCompleteTextView) bindings[5], (TextInputEditText) bindings[11],
              (MaterialAutoCompleteTextView) bindings[7], (TextInputEditText) bindings[21],
              (FrameLayout) bindings[18], (LinearLayout) bindings[16], (AppCompatImageButton) bindings[1],
              (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[19],
              (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[6], (LinearLayout) bindings[14],
              (LinearLayout) bindings[0], (MaterialCardView) bindings[8], (RelativeLayout) bindings[13],
              (RelativeLayout) bindings[12], (ImageView) bindings[15], (AppCompatTextView) bindings[3]);
          binding.dirtyFlags = -1L;
          // layoutThree is the only view whose tag is reset in this case; the root keeps its plain
          // tag.
          binding.layoutThree.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_patient_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUP: {
        if ("layout/activity_pick_up_0".equals(tag)) {
          // Three slots: root, the MaterialButton in slot 2 and the image button in slot 1, passed
          // in that reversed order.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityPickUpBinding.sViewsWithIds);
          // ActivityPickUpBinding receives both non-root slots; there is no tag reset for either
          // button, only for the root below.
          ActivityPickUpBinding binding = new ActivityPickUpBinding(bindingComponent, view,
              (MaterialButton) bindings[2], (AppCompatImageButton) bindings[1]);
          // This class names its flag field mDirtyFlags; others here use dirtyFlags or dutyFlags,
          // and -1L means the same in each.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUPYOURMEDICINES: {
        if ("layout/activity_pickup_your_medicines_0".equals(tag)) {
          // Passing sIncludes lets mapBindings return the included toolbar as its own binding
          // object in slot 1. That is why slot 1 is cast to TextButtonBinding rather than to a
          // View type.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, TitleIncludeBindingImpl.sIncludes, TitleIncludeBindingImpl.sViewsWithIds);
          // The constructor receives only the included binding from slot 1; slot 0 is the root
          // reset below, and slot 2 is not passed.
          TitleIncludeBindingImpl binding = new TitleIncludeBindingImpl(bindingComponent, view,
              (TextButtonBinding) bindings[1]);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // titleInclude is the object that came from slot 1. Setting its mContainingBinding ties
          // the child to this parent, so rebind requests raised by the child are carried out
          // through the parent.
          ViewDataBinding included = binding.titleInclude;
          // Null when mapBindings left slot 1 empty; the link is then skipped rather than
          // dereferencing null.
          if (included != null) {
            // Must run before invalidateAll, so that the parent's first rebind already knows about
            // its included child.
            included.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_pickup_your_medicines is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          // ExtendedFormBinding takes 40 slots, the most in this group.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 40, null, ExtendedFormBinding.sViewsWithIds);
          // Thirty of the 40 slots reach the constructor. Slot 0 is the root reset below, and
          // slots 6, 8, 14, 20, 22, 25, 28, 32 and 34 are mapped but not kept.
          ExtendedFormBinding binding = new ExtendedFormBinding(bindingComponent, view,
              (AppCompatButton) bindings[39], (AppCompatButton) bindings[38], (CountryCodePicker) bindings[11],
              (TextInputEditText) bindings[37], (TextInputEditText) bindings[23], (DobEditText) bindings[15],
              (TextInputEditText) bindings[9], (TextInputEditText) bindings[21], (TextInputEditText) bindings[18],
              (TextInputEditText) bindings[33], (TextInputEditText) bindings[31], (TextInputEditText) bindings[5],
              (TextInputEditText) bindings[29], (TextInputEditText) bindings[7], (TextInputEditText) bindings[12],
              (TextInputEditText) bindings[26], (TextInputEditText) bindings[35], (AppCompatImageView) bindings[2],
              (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[16],
              (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[27], (ProgressBar) bindings[3],
              (TextInputLayout) bindings[36], (TextInputLayout) bindings[17], (TextInputLayout) bindings[30],
              (AppCompatTextView) bindings[4], (MaterialTextView) bindings[10], (MaterialTextView) bindings[13]);
          // All flags are set, yet only the root's tag is cleared here; none of the thirty passed
          // views has its tag reset in this case.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          // Gets the include table but a null id map, so only views with binding tags and the
          // include itself are resolved into the two slots.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, TitleIncludeBinding2.INCLUDES, null);
          // Slot 1 arrives already as a TextButtonBinding because the include table made
          // mapBindings build a child binding there instead of storing a view.
          TitleIncludeBinding2 binding = new TitleIncludeBinding2(bindingComponent, view,
              (TextButtonBinding) bindings[1]);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // The cast narrows container to TextButtonBinding before widening it again. It throws
          // ClassCastException if container holds another binding type, and lets a null container
          // through to the check below.
          ViewDataBinding included = (TextButtonBinding) binding.container;
          if (included != null) {
            included.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOCATION: {
        if ("layout/activity_select_location_0".equals(tag)) {
          // A ten-slot array is requested, but only slots 0 to 2 are used; the remaining seven are
          // filled and dropped.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, TwoTextLayoutBinding.viewIndexMap);
          // The constructor order is slot 2 then slot 1, so the first argument is the text at
          // index 2.
          TwoTextLayoutBinding binding = new TwoTextLayoutBinding(bindingComponent, view,
              (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
          binding.dirtyFlags = -1L;
          binding.leftText.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.rightText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          // Seventeen slots through PhoneFormBinding.sViewsWithIds. Slot 0 is the NestedScrollView
          // root, and slots 1 and 10 are filled but not passed.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, PhoneFormBinding.sViewsWithIds);
          // Fourteen views reach the constructor, including a CountryCodePicker, a LabeledSwitch
          // from a toggle library, and two TextInputLayout wrappers.
          PhoneFormBinding binding = new PhoneFormBinding(bindingComponent, view,
              (AppCompatButton) bindings[12], (CountryCodePicker) bindings[3], (TextInputLayout) bindings[6],
              (TextInputEditText) bindings[5], (TextInputEditText) bindings[7], (MaterialCardView) bindings[13],
              (MaterialCardView) bindings[14], (AppCompatTextView) bindings[15], (LinearLayout) bindings[8],
              (LabeledSwitch) bindings[2], (AppCompatImageView) bindings[9], (TextInputLayout) bindings[4],
              (AppCompatTextView) bindings[11], (MaterialTextView) bindings[16]);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN1: {
        if ("layout/activity_sign_in_1_0".equals(tag)) {
          // Nine slots are requested, but only slots 0 to 3 are used. All three passed views and
          // the root have their tags cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ButtonTextsBinding.VIEW_IDS);
          ButtonTextsBinding binding = new ButtonTextsBinding(bindingComponent, view,
              (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
          binding.dirtyFlags = -1L;
          binding.actionButton.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPWITHEMAIL: {
        if ("layout/activity_sign_up_with_email_0".equals(tag)) {
          // Eighteen slots through CountryPhoneInputBinding.viewIdMap. Slot 14 is filled but not
          // passed, and slot 17, a LinearLayout, goes to the constructor while slot 0 is the root.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18, null, CountryPhoneInputBinding.viewIdMap);
          // Sixteen arguments, with the button from slot 16 first and the text view from slot 3
          // last.
          CountryPhoneInputBinding binding = new CountryPhoneInputBinding(bindingComponent, view,
              (AppCompatButton) bindings[16], (CountryCodePicker) bindings[7], (TextInputEditText) bindings[15],
              (TextInputEditText) bindings[13], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4],
              (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (AppCompatImageView) bindings[2],
              (AppCompatImageButton) bindings[1], (LinearLayout) bindings[17], (TextInputLayout) bindings[12],
              (TextInputLayout) bindings[5], (TextInputLayout) bindings[10], (TextInputLayout) bindings[8],
              (AppCompatTextView) bindings[3]);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_with_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          // Six slots, all used. The PinEntryEditText from the pin library sits in slot 5 and goes
          // last to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, PinEntryBinding.sViewsWithIds);
          // confirmButton, the root and titleText are reset below; the image button, the second
          // text view and the pin field keep their tags.
          PinEntryBinding binding = new PinEntryBinding(bindingComponent, view,
              (AppCompatButton) bindings[1], (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2],
              (AppCompatTextView) bindings[4], (PinEntryEditText) bindings[5]);
          binding.mDirtyFlags = -1L;
          binding.confirmButton.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWFAMILYMEMBER: {
        if ("layout/activity_view_family_member_0".equals(tag)) {
          // Twelve slots; ten reach the constructor. Slot 0 is the root, and slot 10 is filled but
          // not kept.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ViewFamilyMemberBinding.sViewsWithIds);
          ViewFamilyMemberBinding binding = new ViewFamilyMemberBinding(bindingComponent, view,
              (AppCompatButton) bindings[1], (TextInputEditText) bindings[9], (TextInputEditText) bindings[8],
              (TextInputEditText) bindings[5], (TextInputEditText) bindings[11], (TextInputEditText) bindings[6],
              (TextInputEditText) bindings[7], (AppCompatImageButton) bindings[2], (AppCompatImageView) bindings[4],
              (AppCompatImageView) bindings[3]);
          binding.mDirtyFlags = -1L;
          binding.saveButton.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_view_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHONEEDS: {
        if ("layout/activity_who_needs_0".equals(tag)) {
          // Six slots: button, frame, image button and list from slots 1, 3, 2 and 5. Slot 4 is
          // filled but not passed.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ClickableListBinding.sViewsWithIds);
          ClickableListBinding binding = new ClickableListBinding(bindingComponent, view,
              (AppCompatButton) bindings[1], (FrameLayout) bindings[3], (AppCompatImageButton) bindings[2],
              (RecyclerView) bindings[5]);
          binding.dirtyFlags = -1L;
          binding.button.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_who_needs is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTDELETECONFIRMATION: {
        if ("layout/dialog_account_delete_confirmation_0".equals(tag)) {
          // Three slots, both buttons passed. The root here is a MaterialCardView rather than a
          // layout group, so the cast below names that type.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DialogButtonsBindingImpl.viewIndexes);
          DialogButtonsBindingImpl binding = new DialogButtonsBindingImpl(bindingComponent, view,
              (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_account_delete_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLCONSULTER: {
        if ("layout/dialog_call_consulter_0".equals(tag)) {
          // Fourteen slots, eleven of which are passed. Slot 0 is the card root, and slots 1 and 4
          // are mapped but unused.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, ScreenBindingImpl.sViewsWithIds);
          ScreenBindingImpl binding = new ScreenBindingImpl(bindingComponent, view,
              (ImageView) bindings[10], (TextView) bindings[9], (AppCompatImageView) bindings[2],
              (ImageView) bindings[7], (LinearLayout) bindings[11], (EditText) bindings[6], (View) bindings[8],
              (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[3],
              (CircleImageView) bindings[5]);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_call_consulter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELPRESCRIPTIONMSG: {
        if ("layout/dialog_cancel_prescription_msg_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, FourViewBindingImpl.sViewsWithIds);
          // The constructor receives the number 0 and no views. The mapped array serves only to
          // reach the root at slot 0 so its tag can be reset; slots 1 to 4 are discarded.
          FourViewBindingImpl binding = new FourViewBindingImpl(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_prescription_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELREASON: {
        if ("layout/dialog_cancel_reason_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ThreeViewBindingImpl.sViewsWithIds);
          // Same shape as the case above: five slots mapped, only the root used, and the
          // constructor given 0 in place of views.
          ThreeViewBindingImpl binding = new ThreeViewBindingImpl(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOCTORNOTAVAILABLE: {
        if ("layout/dialog_doctor_not_available_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SimpleContentBindingImpl.sViewsWithIds);
          // Same shape again with a MaterialCardView root; this class's flag field is mDirtyFlags.
          SimpleContentBindingImpl binding = new SimpleContentBindingImpl(bindingComponent, view, 0);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_doctor_not_available is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRESCRIPTIONMSG: {
        if ("layout/dialog_prescription_msg_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ToolbarItemBinding.sViewsWithIds);
          // Four slots, only the root used; ToolbarItemBinding gets 0 as its third argument.
          ToolbarItemBinding binding = new ToolbarItemBinding(bindingComponent, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_prescription_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABORDERDRAFT: {
        if ("layout/fragment_lab_order_draft_0".equals(tag)) {
          // Four slots, all used: a ConstraintLayout root plus a tab row, a ViewPager2 and a
          // floating action button.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, HomeTabsBindingImpl.viewIdMap);
          HomeTabsBindingImpl binding = new HomeTabsBindingImpl(bindingComponent, view,
              (FloatingActionButton) bindings[3], (TabLayout) bindings[1], (ViewPager2) bindings[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_lab_order_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLABORDERS: {
        if ("layout/fragment_my_lab_orders_0".equals(tag)) {
          // The root here is the SwipeRefreshLayout in slot 0, passed as refreshLayout, while slot
          // 1 is an inner FrameLayout whose tag is reset below.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ListScreenBindingImpl.VIEW_IDS);
          // Slot 3 is handed to DependencyBinder.bind as a plain View, producing the noData
          // object. When mapBindings left slot 3 empty, null is passed on instead of calling bind
          // on null.
          DependencyBinder noData = bindings[3] != null ? DependencyBinder.bind((View) bindings[3]) : null;
          // Constructor argument order is noData, progress bar (4), list (2), refresh layout (0);
          // slot 1 is reset but not passed.
          ListScreenBindingImpl binding = new ListScreenBindingImpl(bindingComponent, view, noData,
              (ProgressBar) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[1]).setTag(null);
          // recyclerView and refreshLayout are reset through their fields after the FrameLayout in
          // slot 1; refreshLayout is the root, so its plain tag is cleared here.
          binding.recyclerView.setTag(null);
          binding.refreshLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_my_lab_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNURSEHOME: {
        if ("layout/fragment_nurse_home_0".equals(tag)) {
          // Nine slots; seven reach the constructor. Slot 0 is the ScrollView root, and slot 3 is
          // filled but not passed.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, CardGridLayoutBinding.viewIndexMap);
          CardGridLayoutBinding binding = new CardGridLayoutBinding(bindingComponent, view,
              (MaterialCardView) bindings[6], (MaterialCardView) bindings[5], (MaterialCardView) bindings[8],
              (MaterialCardView) bindings[7], (TextView) bindings[4], (MaterialTextView) bindings[2],
              (MaterialTextView) bindings[1]);
          // This class names its flag field dutyFlags; like dirtyFlags elsewhere it is set to -1L
          // before invalidateAll.
          binding.dutyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_nurse_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULARLABTESTS: {
        if ("layout/fragment_popular_lab_tests_0".equals(tag)) {
          // Seven slots, all used: two roots to reset (0 and 1), the search field (3), the noData
          // view (2), and progress, list and refresh layout (5, 6, 4).
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, RefreshListBinding.VIEW_IDS);
          // Taken into a local first only for readability of the constructor call; the cast fails
          // right here if slot 3 is not a TextInputEditText.
          TextInputEditText searchText = (TextInputEditText) bindings[3];
          // Same null guard as elsewhere: bind runs only when slot 2 holds a view.
          DependencyBinder noData = bindings[2] != null ? DependencyBinder.bind((View) bindings[2]) : null;
          RefreshListBinding binding = new RefreshListBinding(bindingComponent, view, searchText, noData,
              (ProgressBar) bindings[5], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[4]);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          ((FrameLayout) bindings[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_popular_lab_tests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESRIPTION: {
        if ("layout/fragment_presription_0".equals(tag)) {
          // Four slots: root frame 0, noData view 1, inner frame 2 and list 3.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, CardStackBinding.viewIdMap);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          // When slot 1 is empty, CardStackBinding receives null for noData rather than a wrapper
          // around nothing.
          DependencyBinder noData = bindings[1] != null ? DependencyBinder.bind((View) bindings[1]) : null;
          CardStackBinding binding = new CardStackBinding(bindingComponent, view, frameLayout, noData,
              (RecyclerView) bindings[3]);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_presription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          // Twenty-four slots. The constructor gets seventeen views plus noData, slots 0 and 1 are
          // only reset, and slots 11, 13, 16, 18 and 21 are filled but unused.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 24, null, SearchResultsBindingImpl.viewIdMap);
          MaterialTextView titleText = (MaterialTextView) bindings[10];
          MaterialCardView cardView = (MaterialCardView) bindings[5];
          FloatingActionButton actionButton = (FloatingActionButton) bindings[22];
          // The noData wrapper comes from slot 3, and a null slot again yields a null argument.
          DependencyBinder noData = bindings[3] != null ? DependencyBinder.bind((View) bindings[3]) : null;
          SearchResultsBindingImpl binding = new SearchResultsBindingImpl(bindingComponent, view, titleText,
              cardView, actionButton, noData, (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[6],
              (RelativeLayout) bindings[15], (KonfettiView) bindings[20], (ProgressBar) bindings[19],
              (LinearProgressIndicator) bindings[9], (RelativeLayout) bindings[12], (RecyclerView) bindings[2],
              (FloatingActionButton) bindings[23], (SwipeRefreshLayout) bindings[4], (MaterialTextView) bindings[14],
              (MaterialTextView) bindings[8], (MaterialTextView) bindings[17]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((FrameLayout) bindings[1]).setTag(null);
          // Only recyclerView among the passed views is reset, besides the two roots above.
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHATAUDIOMINE: {
        if ("layout/include_chat_audio_mine_0".equals(tag)) {
          // Ten slots, every one used: nine go to the constructor and slot 0 is the root reset
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ProgressInfoBinding.viewIdIndices);
          ProgressInfoBinding binding = new ProgressInfoBinding(bindingComponent, view,
              (ConstraintLayout) bindings[2], (MaterialCardView) bindings[4], (AppCompatImageView) bindings[5],
              (AppCompatImageView) bindings[9], (ProgressBar) bindings[6], (AppCompatTextView) bindings[7],
              (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (View) bindings[3]);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for include_chat_audio_mine is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers without a case in this method. getDataBinder passes only 1 to 50,
    // and each of those has one, so null comes back only when this method is called directly with
    // another number.
    return null;
  }

  /**
   * Lets a caller that combines mappers also consult the library's own mapper for layouts this
   * class does not list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh one-element list, and a fresh mapper inside it, is built on every call; nothing is
    // cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. Unknown layouts give null without touching the view, a known layout
   * with an untagged root throws RuntimeException, and a tag that names another layout throws
   * IllegalArgumentException from the matching case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, and 0 fails the check below, so the
    // method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so unknown layouts never require a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch, so the IllegalArgumentException paths below only ever see
        // non-null tags from this method.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Example: local number 49 (fragment_timeline) gives 48 / 50 = 0, 75 gives 74 / 50 = 1 and
      // 108 gives 107 / 50 = 2. Since 108 is the largest number, groups 0 to 2 cover every value
      // the lookup can return.
      if (group == 0) {
        // Group 0 is delegated whole; its result, including a thrown exception, passes straight
        // back to the caller.
        return getFirstGroupDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Every number from 51 to 100 has a case below, so this switch always returns or throws
        // for group 1; it never falls through to the group 2 test.
        switch(localizedLayoutId) {
          case  LAYOUT_INCLUDECHATAUDIOOTHERS: {
            if ("layout/include_chat_audio_others_0".equals(tag)) {
              return new IncludeChatAudioOthersBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_audio_others is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATMINE: {
            if ("layout/include_chat_mine_0".equals(tag)) {
              return new IncludeChatMineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATMINEDOCUMENT: {
            if ("layout/include_chat_mine_document_0".equals(tag)) {
              return new ProgressCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_mine_document is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATMINEIMAGE: {
            if ("layout/include_chat_mine_image_0".equals(tag)) {
              return new CardInfoImplBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_mine_image is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATOTHERS: {
            if ("layout/include_chat_others_0".equals(tag)) {
              return new ConversationItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_others is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATOTHERSDOCUMENT: {
            if ("layout/include_chat_others_document_0".equals(tag)) {
              return new IncludeChatOthersDocumentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_others_document is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATOTHERSIMAGE: {
            if ("layout/include_chat_others_image_0".equals(tag)) {
              return new IncludeChatOthersImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_others_image is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATOTHERSLABORDER: {
            if ("layout/include_chat_others_lab_order_0".equals(tag)) {
              // CardButtonBindingImpl is nested inside ProfileCardBinding2, and the whole setup is
              // left to its two-argument constructor.
              return new ProfileCardBinding2.CardButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_others_lab_order is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECHATOTHERSPRESCTIPTION: {
            if ("layout/include_chat_others_presctiption_0".equals(tag)) {
              return new ActionCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_chat_others_presctiption is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAMILYPACKAGECHECKOUTUSER: {
            if ("layout/item_family_package_checkout_user_0".equals(tag)) {
              return new PackageCalculationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_family_package_checkout_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAMILYPACKAGEFAMILYMEMBER: {
            if ("layout/item_family_package_family_member_0".equals(tag)) {
              return new PatientNameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_family_package_family_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAMILYPACKAGEFAMILYMEMBERQTY: {
            if ("layout/item_family_package_family_member_qty_0".equals(tag)) {
              return new PatientItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_family_package_family_member_qty is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAMILYPACKAGEOFFER: {
            if ("layout/item_family_package_offer_0".equals(tag)) {
              return new CountBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_family_package_offer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLABPAYMENTSUMMARY: {
            if ("layout/item_lab_payment_summary_0".equals(tag)) {
              return new PatientLabBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_lab_payment_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYPACKAGELIST: {
            if ("layout/item_my_package_list_0".equals(tag)) {
              return new InfoCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_my_package_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWFAMILYPACKAGE: {
            if ("layout/item_new_family_package_0".equals(tag)) {
              // Five slots, all passed. The root MaterialCardView in slot 0 is itself the first
              // argument and becomes cardView.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ItemNewFamilyPackageBindingImpl.viewIdMap);
              ItemNewFamilyPackageBindingImpl binding = new ItemNewFamilyPackageBindingImpl(bindingComponent, view,
                  (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (ProgressBar) bindings[2],
                  (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
              binding.dirtyFlags = -1L;
              binding.cardView.setTag(null);
              // Instead of setRootTag, this case stores the binding on the root under the integer
              // key 2131362277. The root's plain tag was cleared through cardView just before, and
              // the keyed tag is a separate slot, so the two do not overwrite each other.
              view.setTag(2131362277, binding);
              // Invalidation comes after the binding is stored on the view, the same order the
              // setRootTag cases use.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_new_family_package is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPACKAGELAB: {
            if ("layout/item_package_lab_0".equals(tag)) {
              return new LabItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_package_lab is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPACKAGEMEMBER: {
            if ("layout/item_package_member_0".equals(tag)) {
              return new MyPackageDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_package_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRESCRIPTIONSUMMARY: {
            if ("layout/item_prescription_summary_0".equals(tag)) {
              return new ItemCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_prescription_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHPATIENT: {
            if ("layout/item_search_patient_0".equals(tag)) {
              return new PatientItemBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search_patient is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWARTICLETAGLIST: {
            if ("layout/item_view_article_tag_list_0".equals(tag)) {
              return new StringTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_view_article_tag_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWBOTTOMBARONLYIMAGE: {
            if ("layout/item_view_bottombar_only_image_0".equals(tag)) {
              return new FrameTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_view_bottombar_only_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWCONSULTATIONNOTE: {
            if ("layout/item_view_consultation_note_0".equals(tag)) {
              return new ConsultationNoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_view_consultation_note is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCE: {
            if ("layout/item_view_insurance_0".equals(tag)) {
              // Four slots, all used; titleView and subtitleView are reset below along with the
              // card root.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, InsuranceDetailBinding2.viewIdMap);
              InsuranceDetailBinding2 binding = new InsuranceDetailBinding2(bindingComponent, view,
                  (AppCompatImageView) bindings[3], (MaterialTextView) bindings[2], (AppCompatTextView) bindings[1]);
              binding.dirtyFlags = -1L;
              ((MaterialCardView) bindings[0]).setTag(null);
              binding.titleView.setTag(null);
              binding.subtitleView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCECLAIMDETAIL: {
            if ("layout/item_view_insurance_claim_detail_0".equals(tag)) {
              // Four slots: a LinearLayoutCompat root and three MaterialTextViews passed in slot
              // order 1, 2, 3.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ThreeLabelBindingImpl.viewIdMap);
              ThreeLabelBindingImpl binding = new ThreeLabelBindingImpl(bindingComponent, view,
                  (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance_claim_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMDATEFIELD: {
            if ("layout/item_view_insurance_product_form_date_field_0".equals(tag)) {
              // Five slots, all used. A DobEditText inside a TextInputLayout plus two text views;
              // the root is reset but not passed.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, DobInputBinding2.viewIdIndices);
              DobInputBinding2 binding = new DobInputBinding2(bindingComponent, view,
                  (DobEditText) bindings[2], (TextInputLayout) bindings[1], (MaterialTextView) bindings[3],
                  (MaterialTextView) bindings[4]);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance_product_form_date_field is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMFILEFIELD: {
            if ("layout/item_view_insurance_product_form_file_field_0".equals(tag)) {
              // Seven slots, six passed in the order 6, 4, 5, 2, 1, 3; slot 0 is the root.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, StatsBinding.sViewsWithIds);
              StatsBinding binding = new StatsBinding(bindingComponent, view,
                  (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[4], (MaterialTextView) bindings[5],
                  (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
              binding.mDirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance_product_form_file_field is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMOPTIONFIELD: {
            if ("layout/item_view_insurance_product_form_option_field_0".equals(tag)) {
              // Five slots with the same layout shape as the date and text field cases, but the
              // input is a MaterialAutoCompleteTextView.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, OptionFieldBinding.sViewsWithIds);
              OptionFieldBinding binding = new OptionFieldBinding(bindingComponent, view,
                  (MaterialAutoCompleteTextView) bindings[2], (TextInputLayout) bindings[1],
                  (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
              binding.mDirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance_product_form_option_field is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMTEXTFIELD: {
            if ("layout/item_view_insurance_product_form_text_field_0".equals(tag)) {
              // Five slots: text input (2), its layout (1) and two text views (3, 4), with the
              // LinearLayoutCompat root reset below.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TextInputFormBinding.sViewsWithIds);
              TextInputFormBinding binding = new TextInputFormBinding(bindingComponent, view,
                  (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (MaterialTextView) bindings[3],
                  (MaterialTextView) bindings[4]);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance_product_form_text_field is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWINSURANCEPRODUCTFORMUNKNOWNFIELD: {
            if ("layout/item_view_insurance_product_form_unknown_field_0".equals(tag)) {
              // Two slots; only the root at slot 0 is used. HeaderBinding's constructor gets 0 in
              // place of views.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, HeaderBinding.viewIds);
              HeaderBinding binding = new HeaderBinding(bindingComponent, view, 0);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_insurance_product_form_unknown_field is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWLABDRAFT: {
            if ("layout/item_view_lab_draft_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, MenuBinding.viewIds);
              // Seven slots are mapped, but only the root card in slot 0 is passed, as container;
              // slots 1 to 6 are dropped.
              MenuBinding binding = new MenuBinding(bindingComponent, view, (MaterialCardView) bindings[0]);
              binding.dirtyFlags = -1L;
              ((MaterialCardView) binding.container).setTag(null);
              // The card's plain tag is cleared through container just above. Its cast throws
              // ClassCastException if container is not a MaterialCardView. The binding is then
              // stored under the same integer key the other list-item cases use.
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_lab_draft is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWLODLABORDER: {
            if ("layout/item_view_lod_lab_order_0".equals(tag)) {
              // Sixteen slots, thirteen passed. Slot 0 is the card root, and slots 2 and 8 are
              // filled but unused.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, DialogContentBinding.sViewsWithIds);
              DialogContentBinding binding = new DialogContentBinding(bindingComponent, view,
                  (AppCompatButton) bindings[15], (AppCompatButton) bindings[14], (AppCompatButton) bindings[13],
                  (RelativeLayout) bindings[7], (LinearLayoutCompat) bindings[12], (ImageView) bindings[9],
                  (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                  (MaterialTextView) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[6],
                  (View) bindings[11]);
              binding.dirtyFlags = -1L;
              ((MaterialCardView) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_lod_lab_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWMYINSURANCELIST: {
            if ("layout/item_view_my_insurance_list_0".equals(tag)) {
              // Four slots, all used; as in the item_view_insurance case, both text views and the
              // card root are reset.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, InsurancePartnerBinding.viewIdIndex);
              InsurancePartnerBinding binding = new InsurancePartnerBinding(bindingComponent, view,
                  (ImageView) bindings[3], (MaterialTextView) bindings[2], (AppCompatTextView) bindings[1]);
              binding.dirtyFlags = -1L;
              ((MaterialCardView) bindings[0]).setTag(null);
              binding.titleView.setTag(null);
              binding.subtitleView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_my_insurance_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWNAVHOME: {
            if ("layout/item_view_nav_home_0".equals(tag)) {
              // Three slots, all used. The root LinearLayout in slot 0 becomes the row field and
              // is reset through it.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CalculationRowBindingImpl.viewIndexes);
              CalculationRowBindingImpl binding = new CalculationRowBindingImpl(bindingComponent, view,
                  (ImageView) bindings[1], (LinearLayout) bindings[0], (MaterialTextView) bindings[2]);
              binding.dirtyFlags = -1L;
              // Resetting row clears the root's plain tag, so the keyed setTag below is the only
              // binding marker left on the view.
              binding.row.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_nav_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWPINLAB: {
            if ("layout/item_view_pin_lab_0".equals(tag)) {
              // Three slots: card root (0), image (1) and text (2), all passed to the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CardImageBindingImpl.sViewsWithIds);
              CardImageBindingImpl binding = new CardImageBindingImpl(bindingComponent, view,
                  (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
              binding.mDirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_pin_lab is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWPINLABOTHERS: {
            if ("layout/item_view_pin_lab_others_0".equals(tag)) {
              // Identical slot layout to item_view_pin_lab, but built by
              // ItemViewPinLabOthersBindingImpl with its own sViewsWithIds table.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemViewPinLabOthersBindingImpl.sViewsWithIds);
              ItemViewPinLabOthersBindingImpl binding = new ItemViewPinLabOthersBindingImpl(bindingComponent, view,
                  (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
              binding.mDirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_pin_lab_others is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWPRODUCTFAMILYPACKAGE: {
            if ("layout/item_view_product_family_package_0".equals(tag)) {
              // Four slots. Image (1), card root (0) and text (3) are passed, while slot 2 is
              // filled but not kept.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, IconCardBindingImpl.viewIdMap);
              IconCardBindingImpl binding = new IconCardBindingImpl(bindingComponent, view,
                  (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (MaterialTextView) bindings[3]);
              binding.dirtyFlags = -1L;
              binding.card.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_product_family_package is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEANONYMOUSTOGGLE: {
            if ("layout/item_view_timeline_anonymous_toggle_0".equals(tag)) {
              // Three slots, only the root used; the constructor gets 0 and no views.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, EmptyStateBindingImpl.VIEW_IDS);
              EmptyStateBindingImpl binding = new EmptyStateBindingImpl(bindingComponent, view, 0);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_anonymous_toggle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEARTICLE: {
            if ("layout/item_view_timeline_article_0".equals(tag)) {
              // Twenty-two slots, and every one reaches the constructor, including the root card
              // in slot 0 which becomes headerCard.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 22, null, ItemViewTimelineArticleBindingImpl.viewIndexMap);
              ItemViewTimelineArticleBindingImpl binding = new ItemViewTimelineArticleBindingImpl(bindingComponent, view,
                  (MaterialButton) bindings[5], (View) bindings[17], (CircleImageView) bindings[1],
                  (MaterialCardView) bindings[0], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[13],
                  (MyReactButton) bindings[19], (RelativeLayout) bindings[18], (RecyclerView) bindings[12],
                  (TabLayout) bindings[7], (MaterialTextView) bindings[11], (MaterialTextView) bindings[2],
                  (MaterialButton) bindings[20], (MaterialTextView) bindings[16], (LinearLayoutCompat) bindings[15],
                  (AppCompatTextView) bindings[10], (MaterialTextView) bindings[14], (MaterialTextView) bindings[9],
                  (MaterialButton) bindings[21], (MaterialTextView) bindings[4], (FrameLayout) bindings[8],
                  (ViewPager2) bindings[6]);
              binding.dirtyFlags = -1L;
              // headerCard is slot 0, the root; clearing its tag here clears the root's plain tag
              // before the binding is stored under the integer key.
              binding.headerCard.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_article is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEARTICLEVIDEO: {
            if ("layout/item_view_timeline_article_video_0".equals(tag)) {
              // Eighteen slots, sixteen passed. The card root is slot 0, and slots 12 and 13 are
              // filled but unused.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18, null, DetailedPostBinding.VIEW_IDS);
              DetailedPostBinding binding = new DetailedPostBinding(bindingComponent, view,
                  (MaterialButton) bindings[5], (CircleImageView) bindings[1], (MaterialCardView) bindings[0],
                  (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[10], (MyReactButton) bindings[15],
                  (RelativeLayout) bindings[14], (RecyclerView) bindings[9], (MaterialTextView) bindings[8],
                  (MaterialTextView) bindings[2], (MaterialButton) bindings[16], (AppCompatTextView) bindings[7],
                  (MaterialTextView) bindings[11], (MaterialButton) bindings[17], (MaterialTextView) bindings[4],
                  (AdvancedWebView) bindings[6]);
              binding.dirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_article_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEDOCTORLIST: {
            if ("layout/item_view_timeline_doctor_list_0".equals(tag)) {
              // Four slots: button (2), image (1) and text (3), with a ConstraintLayout root reset
              // below.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, AvatarCardBinding.VIEW_IDS);
              AvatarCardBinding binding = new AvatarCardBinding(bindingComponent, view,
                  (MaterialButton) bindings[2], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3]);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_doctor_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEDOCTORS: {
            if ("layout/item_view_timeline_doctors_0".equals(tag)) {
              // Three slots; only the RecyclerView in slot 1 is passed, and slot 2 is dropped.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AdapterListBinding.VIEW_IDS);
              AdapterListBinding binding = new AdapterListBinding(bindingComponent, view, (RecyclerView) bindings[1]);
              binding.dirtyFlags = -1L;
              binding.recyclerView.setTag(null);
              ((LinearLayoutCompat) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_doctors is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEFAMILYPACKAGE: {
            if ("layout/item_view_timeline_family_package_0".equals(tag)) {
              // Five slots: image (1), card root (0), progress bar (2) and text (4); slot 3 is
              // filled but not kept.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ProgressCardItemBinding.viewIdMap);
              ProgressCardItemBinding binding = new ProgressCardItemBinding(bindingComponent, view,
                  (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (ProgressBar) bindings[2],
                  (MaterialTextView) bindings[4]);
              binding.dirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_family_package is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEGROUP: {
            if ("layout/item_view_timeline_group_0".equals(tag)) {
              // Construction and setup are left entirely to ItemListBinding's two-argument
              // constructor.
              return new ItemListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEINSURANCEPRODUCT: {
            if ("layout/item_view_timeline_insurance_product_0".equals(tag)) {
              // Nine slots; five are passed, including the root card at slot 0. Slots 1 to 4 are
              // filled but unused.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ItemViewTimelineInsuranceProductBindingImpl.viewIdMap);
              ItemViewTimelineInsuranceProductBindingImpl binding = new ItemViewTimelineInsuranceProductBindingImpl(bindingComponent, view,
                  (AppCompatImageView) bindings[7], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[5],
                  (MaterialTextView) bindings[6], (MaterialTextView) bindings[8]);
              binding.dirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_insurance_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEINSURANCEPRODUCTLIST: {
            if ("layout/item_view_timeline_insurance_product_list_0".equals(tag)) {
              // One slot and no tables, so slot 0 can only be the root; the code expects that root
              // to be the RecyclerView itself.
              RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
              SingleRecyclerBinding binding = new SingleRecyclerBinding(bindingComponent, view, recyclerView);
              binding.dirtyFlags = -1L;
              // recyclerView is the root, so this clears the root's plain tag before the binding
              // is stored under the integer key.
              binding.recyclerView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_insurance_product_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINEPOSTLIST: {
            if ("layout/item_view_timeline_post_list_0".equals(tag)) {
              // Four slots: button (3), image (1) and text (2), with the card root reset but not
              // passed.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ActionBinding.sViewsWithIds);
              ActionBinding binding = new ActionBinding(bindingComponent, view,
                  (MaterialButton) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
              binding.mDirtyFlags = -1L;
              ((MaterialCardView) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_post_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWTIMELINETOPIC: {
            if ("layout/item_view_timeline_topic_0".equals(tag)) {
              // Five slots, all used; the root card in slot 0 becomes cardView and is reset
              // through that field.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ItemViewTimelineTopicBinding.sViewsWithIds);
              ItemViewTimelineTopicBinding binding = new ItemViewTimelineTopicBinding(bindingComponent, view,
                  (MaterialButton) bindings[4], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1],
                  (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
              binding.mDirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_view_timeline_topic is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTANIMATEDVIEW: {
            if ("layout/layout_animated_view_0".equals(tag)) {
              // FourViewBinding differs from the FourViewBindingImpl used for
              // dialog_cancel_prescription_msg. It too gets 0 and no views, and only the
              // FrameLayout root is reset.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, FourViewBinding.sViewsWithIds);
              FourViewBinding binding = new FourViewBinding(bindingComponent, view, 0);
              binding.dirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_animated_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTITLE: {
            if ("layout/layout_title_0".equals(tag)) {
              // Both tables are null, so mapBindings fills the three slots from binding tags
              // alone.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
              BackToolbarBinding binding = new BackToolbarBinding(bindingComponent, view,
                  (AppCompatTextView) bindings[2], (AppCompatImageButton) bindings[1]);
              binding.dirtyFlags = -1L;
              // All three views were found by tag, so all three tags, root included, are reset.
              binding.labelText.setTag(null);
              binding.closeButton.setTag(null);
              ((RelativeLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for 101 to 108, and each has a case, so this switch also returns or throws.
      if (group == 2) {
        switch(localizedLayoutId) {
          case  LAYOUT_RAWLABLIST: {
            if ("layout/raw_lab_list_0".equals(tag)) {
              // Twelve slots, six passed: images (3, 1), card root (0) and texts (5, 2, 7). Slots
              // 4, 6 and 8 to 11 are filled but dropped.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ProgressCardBinding3.viewIdIndex);
              ProgressCardBinding3 binding = new ProgressCardBinding3(bindingComponent, view,
                  (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0],
                  (MaterialTextView) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7]);
              binding.dirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for raw_lab_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWCLOSECONSULTATIONLIST: {
            if ("layout/row_close_consultation_list_0".equals(tag)) {
              // Twenty-seven slots, twenty passed. The card root is slot 0, and slots 2, 9, 10,
              // 14, 19, 23 and 26 are filled but unused.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null, FeedItemBindingImpl.viewIdToIndex);
              FeedItemBindingImpl binding = new FeedItemBindingImpl(bindingComponent, view,
                  (MaterialTextView) bindings[13], (MaterialCardView) bindings[0], (FrameLayout) bindings[20],
                  (FrameLayout) bindings[24], (FrameLayout) bindings[16], (ImageView) bindings[3],
                  (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[17],
                  (ProgressBar) bindings[4], (LinearLayout) bindings[15], (MaterialCardView) bindings[1],
                  (TextView) bindings[6], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12],
                  (MaterialTextView) bindings[5], (TextView) bindings[7], (MaterialTextView) bindings[22],
                  (MaterialTextView) bindings[18], (View) bindings[8]);
              binding.dirtyFlags = -1L;
              binding.card.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for row_close_consultation_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWCONSULTATIONCHATLIKELIST: {
            if ("layout/row_consultation_chat_like_list_0".equals(tag)) {
              // Nine slots; all but slot 1 reach the constructor. The RelativeLayout root in slot
              // 0 becomes container.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ProfileContentBindingImpl.viewIndexes);
              ProfileContentBindingImpl binding = new ProfileContentBindingImpl(bindingComponent, view,
                  (CircleImageView) bindings[2], (ProgressBar) bindings[3], (RelativeLayout) bindings[0],
                  (MaterialTextView) bindings[8], (TextView) bindings[6], (MaterialTextView) bindings[5],
                  (MaterialTextView) bindings[4], (TextView) bindings[7]);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for row_consultation_chat_like_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWDELIVERYADDRESS: {
            if ("layout/row_delivery_address_0".equals(tag)) {
              // Four slots: radio button (1), image (2) and root (0) are passed, and slot 3 is
              // dropped.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, DeliveryAddressRowBinding.sViewsWithIds);
              DeliveryAddressRowBinding binding = new DeliveryAddressRowBinding(bindingComponent, view,
                  (MaterialRadioButton) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0]);
              binding.mDirtyFlags = -1L;
              binding.itemContainer.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for row_delivery_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWDOCTORMENTIONLIST: {
            if ("layout/row_doctor_mention_list_0".equals(tag)) {
              // Left entirely to ProgressItemBindingImpl's two-argument constructor.
              return new ProgressItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_doctor_mention_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWMYADDRESS: {
            if ("layout/row_my_address_0".equals(tag)) {
              // Four slots; root (0) and two images (1, 2) are passed, slot 3 is dropped.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ErrorStateBindingImpl.sViewsWithIds);
              ErrorStateBindingImpl binding = new ErrorStateBindingImpl(bindingComponent, view,
                  (RelativeLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2]);
              binding.mDirtyFlags = -1L;
              ((RelativeLayout) binding.container).setTag(null);
              // The RelativeLayout root is reset through container just above, then the binding is
              // stored under the same integer key as the other row and item layouts.
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for row_my_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWOPENCONSULTATIONLIST: {
            if ("layout/row_open_consultation_list_0".equals(tag)) {
              // Twenty-six slots, twenty-three passed. The card root is slot 0, and slots 2, 9 and
              // 13 are filled but unused.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 26, null, ProfileDetailBindingImpl.sViewsWithIds);
              ProfileDetailBindingImpl binding = new ProfileDetailBindingImpl(bindingComponent, view,
                  (MaterialCardView) bindings[0], (FrameLayout) bindings[23], (FrameLayout) bindings[18],
                  (FrameLayout) bindings[21], (FrameLayout) bindings[15], (ImageView) bindings[25],
                  (ImageView) bindings[3], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[22],
                  (AppCompatImageView) bindings[16], (ProgressBar) bindings[4], (LinearLayout) bindings[14],
                  (MaterialCardView) bindings[1], (MaterialTextView) bindings[24], (AppCompatTextView) bindings[6],
                  (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[5],
                  (AppCompatTextView) bindings[7], (MaterialTextView) bindings[12], (MaterialTextView) bindings[20],
                  (MaterialTextView) bindings[17], (View) bindings[8]);
              binding.mDirtyFlags = -1L;
              binding.cardRoot.setTag(null);
              view.setTag(2131362277, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for row_open_consultation_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRESCRIPTION: {
            if ("layout/activity_prescription_0".equals(tag)) {
              // Impl is a class nested inside ActivityPrescriptionBinding and does all its own
              // setup.
              return new ActivityPrescriptionBinding.Impl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_prescription is invalid. Received: " + tag);
          }
        }
      }
    }
    // Every local number from 1 to 108 has a case, so null here means layoutId was absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; only the first element is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never out of range.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is read; the other elements are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the tag check ran, so this method yields either null or a
    // RuntimeException.
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id. Null and unmatched strings both give 0,
   * the same value SparseIntArray uses for "absent", so a 0 here can be passed on without special
   * handling.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, which would otherwise load InnerLayoutIdLookup for nothing.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static block, filling the map before get
    // runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int; tmpVal is unboxed only when non-null, so an unknown tag yields
    // 0 rather than NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local variable id into its name, using the one-entry InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so 0 gives "_all" and every other id gives
    // null; the first call triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
