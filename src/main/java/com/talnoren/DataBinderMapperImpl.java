/*
 * Resolves an Android layout resource id, together with the tag on its inflated root view, to the
 * matching ViewDataBinding class, and maps such tags back to layout ids. getDataBinder first turns
 * the R.layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and requires a
 * non-null root tag. It then hands off to one of two helper switches, chosen by blocks of 50 ids.
 * Inside a helper, the layout's case compares the tag with exact strings to choose between a
 * standard binding and, where one exists, a Large binding, and throws IllegalArgumentException
 * when neither matches. getLayoutId reads the reverse table in InnerLayoutIdLookup,
 * convertBrIdToString reads a one-entry table in InnerBrLookup, and collectDependencies lists two
 * further mappers. All tables are static, filled once in static initializers and only read
 * afterwards, and the two nested holders are built on first use.
 */
package com.talnoren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnoren.databinding.ActivityAuthorizationBindingImpl;
import com.talnoren.databinding.ActivityAuthorizationBindingLargeImpl;
import com.talnoren.databinding.ActivityCompanyListBindingImpl;
import com.talnoren.databinding.ActivityCreateDocumentBindingImpl;
import com.talnoren.databinding.ActivityCreateDocumentBindingLargeImpl;
import com.talnoren.databinding.ActivityDashboardBindingImpl;
import com.talnoren.databinding.ActivityDashboardBindingLargeImpl;
import com.talnoren.databinding.ActivityEditSignInitialBindingImpl;
import com.talnoren.databinding.ActivityMyDownloadsBindingImpl;
import com.talnoren.databinding.ActivityMyDownloadsBindingLargeImpl;
import com.talnoren.databinding.ActivityNotificationListBindingImpl;
import com.talnoren.databinding.ActivityOnboardingBindingImpl;
import com.talnoren.databinding.ActivityOnboardingBindingLargeImpl;
import com.talnoren.databinding.ActivityOpenUrlsBindingImpl;
import com.talnoren.databinding.ActivityOpenUrlsBindingLargeImpl;
import com.talnoren.databinding.ActivityProfileScreenBindingImpl;
import com.talnoren.databinding.ActivityUrlBindingImpl;
import com.talnoren.databinding.AddDocumentFragmentBindingImpl;
import com.talnoren.databinding.AddDocumentFragmentBindingLargeImpl;
import com.talnoren.databinding.AddDocumentRowItemBindingImpl;
import com.talnoren.databinding.AddDocumentRowItemBindingLargeImpl;
import com.talnoren.databinding.AddDropDownRowItemBindingImpl;
import com.talnoren.databinding.AddEmailGroupPopupLayoutBindingImpl;
import com.talnoren.databinding.AddEmailGroupPopupLayoutBindingLargeImpl;
import com.talnoren.databinding.AddFieldPropertiesPopupLayoutBindingImpl;
import com.talnoren.databinding.AddPartyToEnvolopePopupLayoutBindingImpl;
import com.talnoren.databinding.AddPartyToEnvolopePopupLayoutBindingLargeImpl;
import com.talnoren.databinding.AddRecipientsPopupLayoutBindingImpl;
import com.talnoren.databinding.AddRecipientsPopupLayoutBindingLargeImpl;
import com.talnoren.databinding.AddSignerEmailRowItemBindingImpl;
import com.talnoren.databinding.AddSignerEmailRowItemBindingLargeImpl;
import com.talnoren.databinding.AddSignerForTemplateBindingImpl;
import com.talnoren.databinding.AddSignerFragmentBindingImpl;
import com.talnoren.databinding.AddSignerFragmentBindingLargeImpl;
import com.talnoren.databinding.AlertDialogBindingImpl;
import com.talnoren.databinding.AlertDialogBindingLargeImpl;
import com.talnoren.databinding.AlertDialogSendDocumentsBindingImpl;
import com.talnoren.databinding.CameraGalleryPopupLayoutBindingImpl;
import com.talnoren.databinding.ChangeEnvolopeNameLayoutBindingImpl;
import com.talnoren.databinding.ChangeEnvolopeNameLayoutBindingLargeImpl;
import com.talnoren.databinding.ChooseImageFileBindingImpl;
import com.talnoren.databinding.CompanyListItemBindingImpl;
import com.talnoren.databinding.CreateDocumentPopupLayoutBindingImpl;
import com.talnoren.databinding.CreateDocumentPopupLayoutBindingLargeImpl;
import com.talnoren.databinding.CreateProfilePopupLayoutBindingImpl;
import com.talnoren.databinding.DocumentsFragmentBindingImpl;
import com.talnoren.databinding.DocumentsFragmentBindingLargeImpl;
import com.talnoren.databinding.DocumentsNameRowItemBindingImpl;
import com.talnoren.databinding.DocumentsNameRowItemBindingLargeImpl;
import com.talnoren.databinding.DocumentsRowItemBindingImpl;
import com.talnoren.databinding.DocumentsRowItemBindingLargeImpl;
import com.talnoren.databinding.DropdownDialogRowBindingImpl;
import com.talnoren.databinding.DropdownDialogRowBindingLargeImpl;
import com.talnoren.databinding.EmailGroupRowItemBindingImpl;
import com.talnoren.databinding.EmailGroupRowItemBindingLargeImpl;
import com.talnoren.databinding.ExistingSignerRowItemBindingImpl;
import com.talnoren.databinding.ExistingSignerRowItemWithBgBindingImpl;
import com.talnoren.databinding.FragmentDefaultCompanyDialogBindingImpl;
import com.talnoren.databinding.FragmentDefaultCompanyDialogBindingLargeImpl;
import com.talnoren.databinding.FragmentDrawBindingImpl;
import com.talnoren.databinding.FragmentDrawBindingLargeImpl;
import com.talnoren.databinding.FragmentNewHomeBindingImpl;
import com.talnoren.databinding.FragmentNewHomeBindingLargeImpl;
import com.talnoren.databinding.FragmentOnboarding1BindingImpl;
import com.talnoren.databinding.FragmentOnboarding1BindingLargeImpl;
import com.talnoren.databinding.FragmentOnboarding2BindingImpl;
import com.talnoren.databinding.FragmentOnboarding2BindingLargeImpl;
import com.talnoren.databinding.FragmentOnboarding3BindingImpl;
import com.talnoren.databinding.FragmentOnboarding3BindingLargeImpl;
import com.talnoren.databinding.FragmentOnboardingBindingImpl;
import com.talnoren.databinding.FragmentOnboardingBindingLargeImpl;
import com.talnoren.databinding.FragmentPhoneBookUserBindingImpl;
import com.talnoren.databinding.FragmentPhoneBookUserBindingLargeImpl;
import com.talnoren.databinding.GroupNameRowItemBindingImpl;
import com.talnoren.databinding.HomeFragmentBindingImpl;
import com.talnoren.databinding.HomeFragmentBindingLargeImpl;
import com.talnoren.databinding.InformationAlertDialoglBindingImpl;
import com.talnoren.databinding.LoginFragmentBindingImpl;
import com.talnoren.databinding.LoginFragmentBindingLargeImpl;
import com.talnoren.databinding.LoginFragmentNewBindingImpl;
import com.talnoren.databinding.MyDownloadsRowItemBindingImpl;
import com.talnoren.databinding.NotificationListBindingImpl;
import com.talnoren.databinding.OptionFieldRowItemBindingImpl;
import com.talnoren.databinding.OptionFieldRowItemBindingLargeImpl;
import com.talnoren.databinding.PrepareDocumentFragmentBindingImpl;
import com.talnoren.databinding.PrepareDocumentFragmentBindingLargeImpl;
import com.talnoren.databinding.RecipientNameRowItemBindingImpl;
import com.talnoren.databinding.RecipientNameRowItemBindingLargeImpl;
import com.talnoren.databinding.SelectedFileNameRowItemBindingImpl;
import com.talnoren.databinding.SelectedFileNameRowItemBindingLargeImpl;
import com.talnoren.databinding.SelectedPartyNameRowItemBindingImpl;
import com.talnoren.databinding.SelectedPartyNameRowItemBindingLargeImpl;
import com.talnoren.databinding.SendDocumentFragmentBindingImpl;
import com.talnoren.databinding.SettingFragmentBindingImpl;
import com.talnoren.databinding.SettingFragmentBindingLargeImpl;
import com.talnoren.databinding.ShowPdfRowItemBindingImpl;
import com.talnoren.databinding.ShowPdfRowItemBindingLargeImpl;
import com.talnoren.databinding.ShowPdfRowItemSigningBindingImpl;
import com.talnoren.databinding.ShowSendTemplateFragmentBindingImpl;
import com.talnoren.databinding.SideDrawerLayoutBindingImpl;
import com.talnoren.databinding.TabLayoutBindingImpl;
import com.talnoren.databinding.TabLayoutBindingLargeImpl;
import com.talnoren.databinding.TemplatesFragmentBindingImpl;
import com.talnoren.databinding.TemplatesFragmentBindingLargeImpl;
import com.talnoren.databinding.TemplatesListFoMoreFragmentBindingImpl;
import com.talnoren.databinding.TemplatesRowItemBindingImpl;
import com.talnoren.databinding.TypeOfEditingRowItemBindingImpl;
import com.talnoren.databinding.UploadMenuPopupLayoutBindingImpl;
import com.talnoren.databinding.UploadMenuPopupLayoutBindingLargeImpl;
import com.talnoren.databinding.WebviewLoginFragmentBindingImpl;
import com.talnoren.databinding.WebviewLoginFragmentBindingLargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves alike and every lookup goes through the
 * static tables below. A layout id or tag this class does not know yields null or 0 rather than an
 * exception. A known layout with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 69 with no gaps. They stay inside this class: they select the
   * helper switch and its case, and are never returned to callers, who see only R.layout ids or
   * binding objects.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 1;

  private static final int LAYOUT_ACTIVITYCREATEDOCUMENT = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADS = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYOPENURLS = 6;

  private static final int LAYOUT_ACTIVITYURL = 7;

  private static final int LAYOUT_ADDDOCUMENTFRAGMENT = 8;

  private static final int LAYOUT_ADDDOCUMENTROWITEM = 9;

  private static final int LAYOUT_ADDDROPDOWNROWITEM = 10;

  private static final int LAYOUT_ADDEMAILGROUPPOPUPLAYOUT = 11;

  private static final int LAYOUT_ADDFIELDPROPERTIESPOPUPLAYOUT = 12;

  private static final int LAYOUT_ADDPARTYTOENVOLOPEPOPUPLAYOUT = 13;

  private static final int LAYOUT_ADDRECIPIENTSPOPUPLAYOUT = 14;

  private static final int LAYOUT_ADDSIGNEREMAILROWITEM = 15;

  private static final int LAYOUT_ADDSIGNERFORTEMPLATE = 16;

  private static final int LAYOUT_ADDSIGNERFRAGMENT = 17;

  private static final int LAYOUT_ALERTDIALOG = 18;

  private static final int LAYOUT_ALERTDIALOGSENDDOCUMENTS = 19;

  private static final int LAYOUT_CAMERAGALLERYPOPUPLAYOUT = 20;

  private static final int LAYOUT_CHANGEENVOLOPENAMELAYOUT = 21;

  private static final int LAYOUT_CHOOSEIMAGEFILE = 22;

  private static final int LAYOUT_CREATEDOCUMENTPOPUPLAYOUT = 23;

  private static final int LAYOUT_DOCUMENTSFRAGMENT = 24;

  private static final int LAYOUT_DOCUMENTSNAMEROWITEM = 25;

  private static final int LAYOUT_DOCUMENTSROWITEM = 26;

  private static final int LAYOUT_EMAILGROUPROWITEM = 27;

  private static final int LAYOUT_EXISTINGSIGNERROWITEM = 28;

  private static final int LAYOUT_EXISTINGSIGNERROWITEMWITHBG = 29;

  private static final int LAYOUT_FRAGMENTONBOARDING = 30;

  private static final int LAYOUT_FRAGMENTONBOARDING1 = 31;

  private static final int LAYOUT_FRAGMENTONBOARDING2 = 32;

  private static final int LAYOUT_FRAGMENTONBOARDING3 = 33;

  private static final int LAYOUT_FRAGMENTPHONEBOOKUSER = 34;

  private static final int LAYOUT_GROUPNAMEROWITEM = 35;

  private static final int LAYOUT_HOMEFRAGMENT = 36;

  private static final int LAYOUT_INFORMATIONALERTDIALOGL = 37;

  private static final int LAYOUT_LOGINFRAGMENT = 38;

  private static final int LAYOUT_LOGINFRAGMENTNEW = 39;

  private static final int LAYOUT_MYDOWNLOADSROWITEM = 40;

  private static final int LAYOUT_OPTIONFIELDROWITEM = 41;

  private static final int LAYOUT_PREPAREDOCUMENTFRAGMENT = 42;

  private static final int LAYOUT_RECIPIENTNAMEROWITEM = 43;

  private static final int LAYOUT_SELECTEDFILENAMEROWITEM = 44;

  private static final int LAYOUT_SELECTEDPARTYNAMEROWITEM = 45;

  private static final int LAYOUT_SENDDOCUMENTFRAGMENT = 46;

  private static final int LAYOUT_SETTINGFRAGMENT = 47;

  private static final int LAYOUT_SHOWPDFROWITEM = 48;

  private static final int LAYOUT_SHOWSENDTEMPLATEFRAGMENT = 49;

  /**
   * Highest id handled by internalGetViewDataBinding0. If this constant were renumbered to 51 or
   * above, its case would have to move to internalGetViewDataBinding1. Otherwise the helper that
   * getDataBinder calls would find no case for it and return null.
   */
  private static final int LAYOUT_SIDEDRAWERLAYOUT = 50;

  private static final int LAYOUT_TABLAYOUT = 51;

  private static final int LAYOUT_TEMPLATESFRAGMENT = 52;

  private static final int LAYOUT_TEMPLATESLISTFOMOREFRAGMENT = 53;

  private static final int LAYOUT_TEMPLATESROWITEM = 54;

  private static final int LAYOUT_TYPEOFEDITINGROWITEM = 55;

  private static final int LAYOUT_UPLOADMENUPOPUPLAYOUT = 56;

  private static final int LAYOUT_WEBVIEWLOGINFRAGMENT = 57;

  /**
   * Ids 58 to 69 begin a second alphabetical run, with activity_company_list following
   * webview_login_fragment, instead of being interleaved with 1 to 57. Lookup depends only on each
   * value being unique and positive, so the order of these constants has no effect on behaviour.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYLIST = 58;

  private static final int LAYOUT_ACTIVITYEDITSIGNINITIAL = 59;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 60;

  private static final int LAYOUT_ACTIVITYPROFILESCREEN = 61;

  private static final int LAYOUT_COMPANYLISTITEM = 62;

  private static final int LAYOUT_CREATEPROFILEPOPUPLAYOUT = 63;

  private static final int LAYOUT_DROPDOWNDIALOGROW = 64;

  private static final int LAYOUT_FRAGMENTDEFAULTCOMPANYDIALOG = 65;

  private static final int LAYOUT_FRAGMENTDRAW = 66;

  private static final int LAYOUT_FRAGMENTNEWHOME = 67;

  private static final int LAYOUT_NOTIFICATIONLIST = 68;

  /**
   * Highest assigned id. Adding a layout takes four coordinated changes: a new constant, a put in
   * the static block below, a case in the helper its block selects, and one key per accepted tag
   * in InnerLayoutIdLookup. Missing the put makes getDataBinder return null for that layout, and
   * missing the case makes the helper return null.
   */
  private static final int LAYOUT_SHOWPDFROWITEMSIGNING = 69;

  /**
   * Maps R.layout ids to the dense internal ids 1 to 69. SparseIntArray.get returns 0 for a
   * missing key, which is why the internal ids start at 1: 0 means the layout is not one this
   * mapper binds. The initial capacity of 69 matches the number of put calls below, so filling it
   * never grows the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts does not affect
    // lookups. Putting the same R.layout id twice would replace the first value without any error,
    // so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_document, LAYOUT_ACTIVITYCREATEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_downloads, LAYOUT_ACTIVITYMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_urls, LAYOUT_ACTIVITYOPENURLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url, LAYOUT_ACTIVITYURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_document_fragment, LAYOUT_ADDDOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_document_row_item, LAYOUT_ADDDOCUMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_drop_down_row_item, LAYOUT_ADDDROPDOWNROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_email_group_popup_layout, LAYOUT_ADDEMAILGROUPPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_field_properties_popup_layout, LAYOUT_ADDFIELDPROPERTIESPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_party_to_envolope_popup_layout, LAYOUT_ADDPARTYTOENVOLOPEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_recipients_popup_layout, LAYOUT_ADDRECIPIENTSPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_signer_email_row_item, LAYOUT_ADDSIGNEREMAILROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_signer_for_template, LAYOUT_ADDSIGNERFORTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_signer_fragment, LAYOUT_ADDSIGNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_send_documents, LAYOUT_ALERTDIALOGSENDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_gallery_popup_layout, LAYOUT_CAMERAGALLERYPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_envolope_name_layout, LAYOUT_CHANGEENVOLOPENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_image_file, LAYOUT_CHOOSEIMAGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_document_popup_layout, LAYOUT_CREATEDOCUMENTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documents_fragment, LAYOUT_DOCUMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documents_name_row_item, LAYOUT_DOCUMENTSNAMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documents_row_item, LAYOUT_DOCUMENTSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_group_row_item, LAYOUT_EMAILGROUPROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.existing_signer_row_item, LAYOUT_EXISTINGSIGNERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.existing_signer_row_item_with_bg, LAYOUT_EXISTINGSIGNERROWITEMWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding1, LAYOUT_FRAGMENTONBOARDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding2, LAYOUT_FRAGMENTONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding3, LAYOUT_FRAGMENTONBOARDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_book_user, LAYOUT_FRAGMENTPHONEBOOKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_name_row_item, LAYOUT_GROUPNAMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_alert_dialogl, LAYOUT_INFORMATIONALERTDIALOGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_new, LAYOUT_LOGINFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_downloads_row_item, LAYOUT_MYDOWNLOADSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_field__row_item, LAYOUT_OPTIONFIELDROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prepare_document_fragment, LAYOUT_PREPAREDOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipient_name_row_item, LAYOUT_RECIPIENTNAMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_file_name_row_item, LAYOUT_SELECTEDFILENAMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_party_name_row_item, LAYOUT_SELECTEDPARTYNAMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_document_fragment, LAYOUT_SENDDOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_pdf_row_item, LAYOUT_SHOWPDFROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_send_template_fragment, LAYOUT_SHOWSENDTEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_drawer_layout, LAYOUT_SIDEDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.templates_fragment, LAYOUT_TEMPLATESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.templates_list_fo_more_fragment, LAYOUT_TEMPLATESLISTFOMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.templates_row_item, LAYOUT_TEMPLATESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_of_editing_row_item, LAYOUT_TYPEOFEDITINGROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_menu_popup_layout, LAYOUT_UPLOADMENUPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_login_fragment, LAYOUT_WEBVIEWLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_list, LAYOUT_ACTIVITYCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sign_initial, LAYOUT_ACTIVITYEDITSIGNINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_screen, LAYOUT_ACTIVITYPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_list_item, LAYOUT_COMPANYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_profile_popup_layout, LAYOUT_CREATEPROFILEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_dialog_row, LAYOUT_DROPDOWNDIALOGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_company_dialog, LAYOUT_FRAGMENTDEFAULTCOMPANYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list, LAYOUT_NOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_pdf_row_item_signing, LAYOUT_SHOWPDFROWITEMSIGNING);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only exact tag strings of the
   * form "layout/<name>_0" or "layout-large/<name>_0". A match constructs the matching Impl or
   * LargeImpl class with the caller's component and root view. Any other tag throws
   * IllegalArgumentException, and an id without a case falls out of the switch to return null. A
   * new binding object is created on every call; nothing is cached.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the private constants, which are compile-time ints. Two constants with
    // the same value inside this one switch would be a compile error. Two constants sharing a
    // value but handled in different helpers would not be caught.
    switch(internalId) {
      // For activity_authorization the Large tag is tested first. The two tags are distinct
      // constant strings, so at most one test can succeed, and the order of the checks never
      // changes the result. Example: a root tagged "layout/activity_authorization_0" fails the
      // first equals, passes the second and gets ActivityAuthorizationBindingImpl.
      case  LAYOUT_ACTIVITYAUTHORIZATION: {
        // The literal is the receiver of equals. A null tag, or a tag that is not a String,
        // therefore compares false instead of throwing NullPointerException. String.equals returns
        // true only for another String with identical characters.
        if ("layout-large/activity_authorization_0".equals(tag)) {
          return new ActivityAuthorizationBindingLargeImpl(component, view);
        }
        if ("layout/activity_authorization_0".equals(tag)) {
          return new ActivityAuthorizationBindingImpl(component, view);
        }
        // Reached when the tag is a String naming another layout or variant, or an object that is
        // not a String. The message concatenation calls the tag's toString. The tag cannot be null
        // here, because getDataBinder rejects a null tag before calling this helper.
        throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
      }
      // The tag is checked only against this layout's own names; the case itself was already
      // chosen by the layout id. Passing R.layout.activity_create_document with a view tagged
      // "layout/activity_authorization_0" does not fall back to the authorization binding: case 2
      // finds no match and throws.
      case  LAYOUT_ACTIVITYCREATEDOCUMENT: {
        if ("layout-large/activity_create_document_0".equals(tag)) {
          return new ActivityCreateDocumentBindingLargeImpl(component, view);
        }
        if ("layout/activity_create_document_0".equals(tag)) {
          return new ActivityCreateDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_document is invalid. Received: " + tag);
      }
      // activity_dashboard tests the standard tag before the Large one, the reverse of the two
      // cases above. Because the matching is exact, either order returns the same class for the
      // same tag.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        if ("layout-large/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOADS: {
        if ("layout/activity_my_downloads_0".equals(tag)) {
          return new ActivityMyDownloadsBindingImpl(component, view);
        }
        if ("layout-large/activity_my_downloads_0".equals(tag)) {
          return new ActivityMyDownloadsBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout-large/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingLargeImpl(component, view);
        }
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENURLS: {
        if ("layout-large/activity_open_urls_0".equals(tag)) {
          return new ActivityOpenUrlsBindingLargeImpl(component, view);
        }
        if ("layout/activity_open_urls_0".equals(tag)) {
          return new ActivityOpenUrlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_urls is invalid. Received: " + tag);
      }
      // activity_url has a single accepted tag. A root tagged "layout-large/activity_url_0"
      // matches no branch and throws. InnerLayoutIdLookup has no such key either, so getLayoutId
      // returns 0 for that tag.
      case  LAYOUT_ACTIVITYURL: {
        if ("layout/activity_url_0".equals(tag)) {
          return new ActivityUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url is invalid. Received: " + tag);
      }
      // Example: R.layout.add_document_fragment maps to 8, and (8 - 1) / 50 = 0, so this helper
      // runs. The tag "layout-large/add_document_fragment_0" then yields
      // AddDocumentFragmentBindingLargeImpl.
      case  LAYOUT_ADDDOCUMENTFRAGMENT: {
        if ("layout-large/add_document_fragment_0".equals(tag)) {
          return new AddDocumentFragmentBindingLargeImpl(component, view);
        }
        if ("layout/add_document_fragment_0".equals(tag)) {
          return new AddDocumentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_document_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDOCUMENTROWITEM: {
        if ("layout/add_document_row_item_0".equals(tag)) {
          return new AddDocumentRowItemBindingImpl(component, view);
        }
        if ("layout-large/add_document_row_item_0".equals(tag)) {
          return new AddDocumentRowItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_document_row_item is invalid. Received: " + tag);
      }
      // add_drop_down_row_item has no Large class among those constructed here, so only its
      // standard tag is accepted. Supplying a Large tag throws IllegalArgumentException with that
      // tag in the message.
      case  LAYOUT_ADDDROPDOWNROWITEM: {
        if ("layout/add_drop_down_row_item_0".equals(tag)) {
          return new AddDropDownRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_drop_down_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEMAILGROUPPOPUPLAYOUT: {
        if ("layout/add_email_group_popup_layout_0".equals(tag)) {
          return new AddEmailGroupPopupLayoutBindingImpl(component, view);
        }
        if ("layout-large/add_email_group_popup_layout_0".equals(tag)) {
          return new AddEmailGroupPopupLayoutBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_email_group_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDFIELDPROPERTIESPOPUPLAYOUT: {
        if ("layout/add_field_properties_popup_layout_0".equals(tag)) {
          return new AddFieldPropertiesPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_field_properties_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPARTYTOENVOLOPEPOPUPLAYOUT: {
        if ("layout-large/add_party_to_envolope_popup_layout_0".equals(tag)) {
          return new AddPartyToEnvolopePopupLayoutBindingLargeImpl(component, view);
        }
        if ("layout/add_party_to_envolope_popup_layout_0".equals(tag)) {
          return new AddPartyToEnvolopePopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_party_to_envolope_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRECIPIENTSPOPUPLAYOUT: {
        if ("layout-large/add_recipients_popup_layout_0".equals(tag)) {
          return new AddRecipientsPopupLayoutBindingLargeImpl(component, view);
        }
        if ("layout/add_recipients_popup_layout_0".equals(tag)) {
          return new AddRecipientsPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_recipients_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSIGNEREMAILROWITEM: {
        if ("layout-large/add_signer_email_row_item_0".equals(tag)) {
          return new AddSignerEmailRowItemBindingLargeImpl(component, view);
        }
        if ("layout/add_signer_email_row_item_0".equals(tag)) {
          return new AddSignerEmailRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_signer_email_row_item is invalid. Received: " + tag);
      }
      // add_signer_for_template and add_signer_fragment, the next case, share the prefix
      // "add_signer_". equals compares whole strings, so neither tag can select the other's
      // binding, and this case accepts only its standard tag.
      case  LAYOUT_ADDSIGNERFORTEMPLATE: {
        if ("layout/add_signer_for_template_0".equals(tag)) {
          return new AddSignerForTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_signer_for_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSIGNERFRAGMENT: {
        if ("layout-large/add_signer_fragment_0".equals(tag)) {
          return new AddSignerFragmentBindingLargeImpl(component, view);
        }
        if ("layout/add_signer_fragment_0".equals(tag)) {
          return new AddSignerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_signer_fragment is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder(component, view, R.layout.alert_dialog) with tag
      // "layout-large/alert_dialog_0" looks up 18 and computes (18 - 1) / 50 = 0, which lands
      // here. The standard comparison fails, the Large one matches, and a new
      // AlertDialogBindingLargeImpl is returned.
      case  LAYOUT_ALERTDIALOG: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        if ("layout-large/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      // alert_dialog_send_documents is a separate layout with id 19, not a variant of
      // alert_dialog. The case is picked by layout id before any tag is compared, so the tag
      // "layout/alert_dialog_0" sent with this layout id throws here.
      case  LAYOUT_ALERTDIALOGSENDDOCUMENTS: {
        if ("layout/alert_dialog_send_documents_0".equals(tag)) {
          return new AlertDialogSendDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_send_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAGALLERYPOPUPLAYOUT: {
        if ("layout/camera_gallery_popup_layout_0".equals(tag)) {
          return new CameraGalleryPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_gallery_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEENVOLOPENAMELAYOUT: {
        if ("layout/change_envolope_name_layout_0".equals(tag)) {
          return new ChangeEnvolopeNameLayoutBindingImpl(component, view);
        }
        if ("layout-large/change_envolope_name_layout_0".equals(tag)) {
          return new ChangeEnvolopeNameLayoutBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_envolope_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEIMAGEFILE: {
        if ("layout/choose_image_file_0".equals(tag)) {
          return new ChooseImageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_image_file is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEDOCUMENTPOPUPLAYOUT: {
        if ("layout-large/create_document_popup_layout_0".equals(tag)) {
          return new CreateDocumentPopupLayoutBindingLargeImpl(component, view);
        }
        if ("layout/create_document_popup_layout_0".equals(tag)) {
          return new CreateDocumentPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_document_popup_layout is invalid. Received: " + tag);
      }
      // The three layouts starting with documents_ have their own internal ids, 24, 25 and 26.
      // Each case compares the tag only with its own two strings, so a root from one of them
      // passed under another's layout id throws.
      case  LAYOUT_DOCUMENTSFRAGMENT: {
        if ("layout/documents_fragment_0".equals(tag)) {
          return new DocumentsFragmentBindingImpl(component, view);
        }
        if ("layout-large/documents_fragment_0".equals(tag)) {
          return new DocumentsFragmentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTSNAMEROWITEM: {
        if ("layout/documents_name_row_item_0".equals(tag)) {
          return new DocumentsNameRowItemBindingImpl(component, view);
        }
        if ("layout-large/documents_name_row_item_0".equals(tag)) {
          return new DocumentsNameRowItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_name_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTSROWITEM: {
        if ("layout-large/documents_row_item_0".equals(tag)) {
          return new DocumentsRowItemBindingLargeImpl(component, view);
        }
        if ("layout/documents_row_item_0".equals(tag)) {
          return new DocumentsRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAILGROUPROWITEM: {
        if ("layout-large/email_group_row_item_0".equals(tag)) {
          return new EmailGroupRowItemBindingLargeImpl(component, view);
        }
        if ("layout/email_group_row_item_0".equals(tag)) {
          return new EmailGroupRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_group_row_item is invalid. Received: " + tag);
      }
      // The tag "layout/existing_signer_row_item_with_bg_0" starts with the same text as
      // "layout/existing_signer_row_item_0" but is not equal to it. A with_bg root therefore never
      // satisfies this case; it is handled under id 29 in the next case.
      case  LAYOUT_EXISTINGSIGNERROWITEM: {
        if ("layout/existing_signer_row_item_0".equals(tag)) {
          return new ExistingSignerRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for existing_signer_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXISTINGSIGNERROWITEMWITHBG: {
        if ("layout/existing_signer_row_item_with_bg_0".equals(tag)) {
          return new ExistingSignerRowItemWithBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for existing_signer_row_item_with_bg is invalid. Received: " + tag);
      }
      // fragment_onboarding and fragment_onboarding1 to 3 are four layouts with ids 30 to 33, and
      // each has both a standard and a Large binding. Their tags differ only in the characters
      // before "_0", and exact comparison keeps them apart.
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        if ("layout-large/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING1: {
        if ("layout/fragment_onboarding1_0".equals(tag)) {
          return new FragmentOnboarding1BindingImpl(component, view);
        }
        if ("layout-large/fragment_onboarding1_0".equals(tag)) {
          return new FragmentOnboarding1BindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING2: {
        if ("layout-large/fragment_onboarding2_0".equals(tag)) {
          return new FragmentOnboarding2BindingLargeImpl(component, view);
        }
        if ("layout/fragment_onboarding2_0".equals(tag)) {
          return new FragmentOnboarding2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING3: {
        if ("layout-large/fragment_onboarding3_0".equals(tag)) {
          return new FragmentOnboarding3BindingLargeImpl(component, view);
        }
        if ("layout/fragment_onboarding3_0".equals(tag)) {
          return new FragmentOnboarding3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEBOOKUSER: {
        if ("layout-large/fragment_phone_book_user_0".equals(tag)) {
          return new FragmentPhoneBookUserBindingLargeImpl(component, view);
        }
        if ("layout/fragment_phone_book_user_0".equals(tag)) {
          return new FragmentPhoneBookUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_book_user is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPNAMEROWITEM: {
        if ("layout/group_name_row_item_0".equals(tag)) {
          return new GroupNameRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_name_row_item is invalid. Received: " + tag);
      }
      // home_fragment (36) and fragment_new_home (67) are separate layouts handled in separate
      // helpers. (36 - 1) / 50 = 0 puts this one here, while (67 - 1) / 50 = 1 sends the other to
      // internalGetViewDataBinding1.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout-large/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingLargeImpl(component, view);
        }
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONALERTDIALOGL: {
        if ("layout/information_alert_dialogl_0".equals(tag)) {
          return new InformationAlertDialoglBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_alert_dialogl is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        if ("layout-large/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      // login_fragment_new (39) is a separate layout from login_fragment (38) and accepts only its
      // standard tag. A Large tag for it throws, even though login_fragment itself has a Large
      // binding.
      case  LAYOUT_LOGINFRAGMENTNEW: {
        if ("layout/login_fragment_new_0".equals(tag)) {
          return new LoginFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOWNLOADSROWITEM: {
        if ("layout/my_downloads_row_item_0".equals(tag)) {
          return new MyDownloadsRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_downloads_row_item is invalid. Received: " + tag);
      }
      // The layout name contains a double underscore, and both accepted tags repeat it. The
      // InnerLayoutIdLookup keys use the same spelling, so getLayoutId and this case agree on both
      // variants.
      case  LAYOUT_OPTIONFIELDROWITEM: {
        if ("layout/option_field__row_item_0".equals(tag)) {
          return new OptionFieldRowItemBindingImpl(component, view);
        }
        if ("layout-large/option_field__row_item_0".equals(tag)) {
          return new OptionFieldRowItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_field__row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAREDOCUMENTFRAGMENT: {
        if ("layout/prepare_document_fragment_0".equals(tag)) {
          return new PrepareDocumentFragmentBindingImpl(component, view);
        }
        if ("layout-large/prepare_document_fragment_0".equals(tag)) {
          return new PrepareDocumentFragmentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepare_document_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPIENTNAMEROWITEM: {
        if ("layout/recipient_name_row_item_0".equals(tag)) {
          return new RecipientNameRowItemBindingImpl(component, view);
        }
        if ("layout-large/recipient_name_row_item_0".equals(tag)) {
          return new RecipientNameRowItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipient_name_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDFILENAMEROWITEM: {
        if ("layout/selected_file_name_row_item_0".equals(tag)) {
          return new SelectedFileNameRowItemBindingImpl(component, view);
        }
        if ("layout-large/selected_file_name_row_item_0".equals(tag)) {
          return new SelectedFileNameRowItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_file_name_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDPARTYNAMEROWITEM: {
        if ("layout/selected_party_name_row_item_0".equals(tag)) {
          return new SelectedPartyNameRowItemBindingImpl(component, view);
        }
        if ("layout-large/selected_party_name_row_item_0".equals(tag)) {
          return new SelectedPartyNameRowItemBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_party_name_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDDOCUMENTFRAGMENT: {
        if ("layout/send_document_fragment_0".equals(tag)) {
          return new SendDocumentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_document_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAGMENT: {
        if ("layout-large/setting_fragment_0".equals(tag)) {
          return new SettingFragmentBindingLargeImpl(component, view);
        }
        if ("layout/setting_fragment_0".equals(tag)) {
          return new SettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
      }
      // show_pdf_row_item (48) and show_pdf_row_item_signing (69) sit in different helpers. 48
      // gives (48 - 1) / 50 = 0 and 69 gives (69 - 1) / 50 = 1, so their cases are in separate
      // switches despite their similar names.
      case  LAYOUT_SHOWPDFROWITEM: {
        if ("layout-large/show_pdf_row_item_0".equals(tag)) {
          return new ShowPdfRowItemBindingLargeImpl(component, view);
        }
        if ("layout/show_pdf_row_item_0".equals(tag)) {
          return new ShowPdfRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_pdf_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSENDTEMPLATEFRAGMENT: {
        if ("layout/show_send_template_fragment_0".equals(tag)) {
          return new ShowSendTemplateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_send_template_fragment is invalid. Received: " + tag);
      }
      // side_drawer_layout, id 50, is the last case of this helper and has only a standard
      // binding.
      case  LAYOUT_SIDEDRAWERLAYOUT: {
        if ("layout/side_drawer_layout_0".equals(tag)) {
          return new SideDrawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_drawer_layout is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 1 to 50 here, and each of them has a case above that either
    // returns or throws. This line is therefore reached only if the helper is called with an id
    // outside that range.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. Only 51 to 69 are
   * assigned, and a tag mismatch again throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A case placed here must satisfy (id - 1) / 50 == 1. A case for an id of 50 or less would
    // never be selected, because getDataBinder sends those ids to internalGetViewDataBinding0.
    switch(internalId) {
      case  LAYOUT_TABLAYOUT: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        if ("layout-large/tab_layout_0".equals(tag)) {
          return new TabLayoutBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      // Example: R.layout.templates_fragment maps to 52, and (52 - 1) / 50 = 1, so getDataBinder
      // calls this helper. The tag "layout/templates_fragment_0" gives
      // TemplatesFragmentBindingImpl, and "layout-large/templates_fragment_0" gives
      // TemplatesFragmentBindingLargeImpl.
      case  LAYOUT_TEMPLATESFRAGMENT: {
        if ("layout/templates_fragment_0".equals(tag)) {
          return new TemplatesFragmentBindingImpl(component, view);
        }
        if ("layout-large/templates_fragment_0".equals(tag)) {
          return new TemplatesFragmentBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for templates_fragment is invalid. Received: " + tag);
      }
      // templates_list_fo_more_fragment and templates_row_item, the next case, accept only their
      // standard tags. A Large tag for either one throws.
      case  LAYOUT_TEMPLATESLISTFOMOREFRAGMENT: {
        if ("layout/templates_list_fo_more_fragment_0".equals(tag)) {
          return new TemplatesListFoMoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for templates_list_fo_more_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESROWITEM: {
        if ("layout/templates_row_item_0".equals(tag)) {
          return new TemplatesRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for templates_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPEOFEDITINGROWITEM: {
        if ("layout/type_of_editing_row_item_0".equals(tag)) {
          return new TypeOfEditingRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_of_editing_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADMENUPOPUPLAYOUT: {
        if ("layout-large/upload_menu_popup_layout_0".equals(tag)) {
          return new UploadMenuPopupLayoutBindingLargeImpl(component, view);
        }
        if ("layout/upload_menu_popup_layout_0".equals(tag)) {
          return new UploadMenuPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_menu_popup_layout is invalid. Received: " + tag);
      }
      // webview_login_fragment, id 57, ends the first alphabetical run. Its Large tag is tested
      // first, which has no effect on the outcome.
      case  LAYOUT_WEBVIEWLOGINFRAGMENT: {
        if ("layout-large/webview_login_fragment_0".equals(tag)) {
          return new WebviewLoginFragmentBindingLargeImpl(component, view);
        }
        if ("layout/webview_login_fragment_0".equals(tag)) {
          return new WebviewLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_login_fragment is invalid. Received: " + tag);
      }
      // Ids 58 to 61 are activity layouts with one binding each. For 58, (58 - 1) / 50 = 1 by
      // integer division, so it belongs in this helper alongside 51 to 57.
      case  LAYOUT_ACTIVITYCOMPANYLIST: {
        if ("layout/activity_company_list_0".equals(tag)) {
          return new ActivityCompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSIGNINITIAL: {
        if ("layout/activity_edit_sign_initial_0".equals(tag)) {
          return new ActivityEditSignInitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sign_initial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ActivityNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESCREEN: {
        if ("layout/activity_profile_screen_0".equals(tag)) {
          return new ActivityProfileScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYLISTITEM: {
        if ("layout/company_list_item_0".equals(tag)) {
          return new CompanyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPROFILEPOPUPLAYOUT: {
        if ("layout/create_profile_popup_layout_0".equals(tag)) {
          return new CreateProfilePopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_profile_popup_layout is invalid. Received: " + tag);
      }
      // dropdown_dialog_row (64) is the first layout in the range 58 to 69 with a Large binding.
      // Cases 58 to 63 accept only their standard tags.
      case  LAYOUT_DROPDOWNDIALOGROW: {
        if ("layout-large/dropdown_dialog_row_0".equals(tag)) {
          return new DropdownDialogRowBindingLargeImpl(component, view);
        }
        if ("layout/dropdown_dialog_row_0".equals(tag)) {
          return new DropdownDialogRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_dialog_row is invalid. Received: " + tag);
      }
      // Ids 65 to 67 each have both variants and test the Large tag first. The order of the tests
      // does not matter, since the two strings can never both equal the same tag.
      case  LAYOUT_FRAGMENTDEFAULTCOMPANYDIALOG: {
        if ("layout-large/fragment_default_company_dialog_0".equals(tag)) {
          return new FragmentDefaultCompanyDialogBindingLargeImpl(component, view);
        }
        if ("layout/fragment_default_company_dialog_0".equals(tag)) {
          return new FragmentDefaultCompanyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_company_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAW: {
        if ("layout-large/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingLargeImpl(component, view);
        }
        if ("layout/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout-large/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingLargeImpl(component, view);
        }
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      // notification_list (68) is a different layout from activity_notification_list (60), and
      // each is reached only through its own R.layout id. A notification_list root passed with
      // R.layout.activity_notification_list therefore throws in case 60.
      case  LAYOUT_NOTIFICATIONLIST: {
        if ("layout/notification_list_0".equals(tag)) {
          return new NotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list is invalid. Received: " + tag);
      }
      // show_pdf_row_item_signing, id 69, accepts only its standard tag, unlike show_pdf_row_item,
      // which also has a Large binding.
      case  LAYOUT_SHOWPDFROWITEMSIGNING: {
        if ("layout/show_pdf_row_item_signing_0".equals(tag)) {
          return new ShowPdfRowItemSigningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_pdf_row_item_signing is invalid. Received: " + tag);
      }
    }
    // Reached for internal ids 70 to 100, none of which are assigned yet.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in the static block yields 0, and the method then returns null
    // without reading the view's tag. An unknown layout is thus reported by a null result, while a
    // known layout with a bad tag is reported by an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag is read once, and that same object is handed to the helper for comparison. The view
      // itself is passed on only to the binding constructor.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException before any helper runs. The
      // check happens only for known layouts, so a view without a tag passed with an unknown
      // layout id gets null, not an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The dispatch groups internal ids into blocks of 50, using (id - 1) / 50. That gives 0 for
      // ids 1 to 50 and 1 for ids 51 to 100. For example, side_drawer_layout is 50, so (50 - 1) /
      // 50 = 0 and internalGetViewDataBinding0 handles it. tab_layout is 51, so (51 - 1) / 50 = 1
      // and it goes to internalGetViewDataBinding1. A new layout numbered 70 needs its case in
      // internalGetViewDataBinding1. An id above 100 would fall through this switch and return
      // null, because there is no case 2.
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50 land here, and the first helper has a case for each of those fifty ids.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout does not
    // reach it, because every id from 1 to 69 leads to a case that returns a binding or throws.
    return null;
  }

  /**
   * Overload taking an array of root views. A null or empty array returns null before any lookup
   * is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is examined, and a null tag there throws
    // RuntimeException, as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. This overload therefore returns null for every
    // layout, known or not, and none of the 69 layouts gets a binding through it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
    // cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the nested class InnerLayoutIdLookup. Its 111-entry map is
    // therefore built only when getLayoutId first receives a non-null tag, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0. Example: "layout-large/tab_layout_0" returns R.layout.tab_layout, while
    // "layout-large/activity_url_0" is not a key and returns 0. The result is an R.layout id, the
    // form getDataBinder expects, not an internal id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and only key 0 is present. So 0 gives "_all"
    // and any other id gives null. The first call here is also what initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call creates a new list and two new mapper instances; nothing is cached. The capacity
    // of 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper for the androidx baseAdapters library is added first, so it comes first in the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper with the same simple name from another package, instantiated directly. Its class
    // must be present at run time, or this method fails with a linkage error.
    result.add(new xyz.beldelix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table that maps BR ids to names. As a nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds every root tag this mapper accepts: 69 "layout/" entries plus 42 "layout-large/"
   * entries, 111 in all. Keys are unique, but values repeat, since each layout with a Large variant
   * appears twice.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 111 rounds up to 256 buckets, with a resize threshold of 192 at the
     * default 0.75 load factor. So all 111 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Keys are full root tags and values are R.layout ids. A layout with a Large binding has two
      // keys mapping to the same id, so getLayoutId cannot tell which variant a tag named. Round
      // trip: "layout/home_fragment_0" gives R.layout.home_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 36. Then (36 - 1) / 50 = 0, and the first helper
      // builds HomeFragmentBindingImpl when the view carries that same tag.
      sKeys.put("layout-large/activity_authorization_0", R.layout.activity_authorization);
      sKeys.put("layout/activity_authorization_0", R.layout.activity_authorization);
      sKeys.put("layout-large/activity_create_document_0", R.layout.activity_create_document);
      sKeys.put("layout/activity_create_document_0", R.layout.activity_create_document);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout-large/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_my_downloads_0", R.layout.activity_my_downloads);
      sKeys.put("layout-large/activity_my_downloads_0", R.layout.activity_my_downloads);
      sKeys.put("layout-large/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout-large/activity_open_urls_0", R.layout.activity_open_urls);
      sKeys.put("layout/activity_open_urls_0", R.layout.activity_open_urls);
      sKeys.put("layout/activity_url_0", R.layout.activity_url);
      sKeys.put("layout-large/add_document_fragment_0", R.layout.add_document_fragment);
      sKeys.put("layout/add_document_fragment_0", R.layout.add_document_fragment);
      sKeys.put("layout/add_document_row_item_0", R.layout.add_document_row_item);
      sKeys.put("layout-large/add_document_row_item_0", R.layout.add_document_row_item);
      sKeys.put("layout/add_drop_down_row_item_0", R.layout.add_drop_down_row_item);
      sKeys.put("layout/add_email_group_popup_layout_0", R.layout.add_email_group_popup_layout);
      sKeys.put("layout-large/add_email_group_popup_layout_0", R.layout.add_email_group_popup_layout);
      sKeys.put("layout/add_field_properties_popup_layout_0", R.layout.add_field_properties_popup_layout);
      sKeys.put("layout-large/add_party_to_envolope_popup_layout_0", R.layout.add_party_to_envolope_popup_layout);
      sKeys.put("layout/add_party_to_envolope_popup_layout_0", R.layout.add_party_to_envolope_popup_layout);
      sKeys.put("layout-large/add_recipients_popup_layout_0", R.layout.add_recipients_popup_layout);
      sKeys.put("layout/add_recipients_popup_layout_0", R.layout.add_recipients_popup_layout);
      sKeys.put("layout-large/add_signer_email_row_item_0", R.layout.add_signer_email_row_item);
      sKeys.put("layout/add_signer_email_row_item_0", R.layout.add_signer_email_row_item);
      sKeys.put("layout/add_signer_for_template_0", R.layout.add_signer_for_template);
      sKeys.put("layout-large/add_signer_fragment_0", R.layout.add_signer_fragment);
      sKeys.put("layout/add_signer_fragment_0", R.layout.add_signer_fragment);
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout-large/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/alert_dialog_send_documents_0", R.layout.alert_dialog_send_documents);
      sKeys.put("layout/camera_gallery_popup_layout_0", R.layout.camera_gallery_popup_layout);
      sKeys.put("layout/change_envolope_name_layout_0", R.layout.change_envolope_name_layout);
      sKeys.put("layout-large/change_envolope_name_layout_0", R.layout.change_envolope_name_layout);
      sKeys.put("layout/choose_image_file_0", R.layout.choose_image_file);
      sKeys.put("layout-large/create_document_popup_layout_0", R.layout.create_document_popup_layout);
      sKeys.put("layout/create_document_popup_layout_0", R.layout.create_document_popup_layout);
      sKeys.put("layout/documents_fragment_0", R.layout.documents_fragment);
      sKeys.put("layout-large/documents_fragment_0", R.layout.documents_fragment);
      sKeys.put("layout/documents_name_row_item_0", R.layout.documents_name_row_item);
      sKeys.put("layout-large/documents_name_row_item_0", R.layout.documents_name_row_item);
      sKeys.put("layout-large/documents_row_item_0", R.layout.documents_row_item);
      sKeys.put("layout/documents_row_item_0", R.layout.documents_row_item);
      sKeys.put("layout-large/email_group_row_item_0", R.layout.email_group_row_item);
      sKeys.put("layout/email_group_row_item_0", R.layout.email_group_row_item);
      sKeys.put("layout/existing_signer_row_item_0", R.layout.existing_signer_row_item);
      sKeys.put("layout/existing_signer_row_item_with_bg_0", R.layout.existing_signer_row_item_with_bg);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout-large/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding1_0", R.layout.fragment_onboarding1);
      sKeys.put("layout-large/fragment_onboarding1_0", R.layout.fragment_onboarding1);
      sKeys.put("layout-large/fragment_onboarding2_0", R.layout.fragment_onboarding2);
      sKeys.put("layout/fragment_onboarding2_0", R.layout.fragment_onboarding2);
      sKeys.put("layout-large/fragment_onboarding3_0", R.layout.fragment_onboarding3);
      sKeys.put("layout/fragment_onboarding3_0", R.layout.fragment_onboarding3);
      sKeys.put("layout-large/fragment_phone_book_user_0", R.layout.fragment_phone_book_user);
      sKeys.put("layout/fragment_phone_book_user_0", R.layout.fragment_phone_book_user);
      sKeys.put("layout/group_name_row_item_0", R.layout.group_name_row_item);
      sKeys.put("layout-large/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/information_alert_dialogl_0", R.layout.information_alert_dialogl);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout-large/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_fragment_new_0", R.layout.login_fragment_new);
      sKeys.put("layout/my_downloads_row_item_0", R.layout.my_downloads_row_item);
      sKeys.put("layout/option_field__row_item_0", R.layout.option_field__row_item);
      sKeys.put("layout-large/option_field__row_item_0", R.layout.option_field__row_item);
      sKeys.put("layout/prepare_document_fragment_0", R.layout.prepare_document_fragment);
      sKeys.put("layout-large/prepare_document_fragment_0", R.layout.prepare_document_fragment);
      sKeys.put("layout/recipient_name_row_item_0", R.layout.recipient_name_row_item);
      sKeys.put("layout-large/recipient_name_row_item_0", R.layout.recipient_name_row_item);
      sKeys.put("layout/selected_file_name_row_item_0", R.layout.selected_file_name_row_item);
      sKeys.put("layout-large/selected_file_name_row_item_0", R.layout.selected_file_name_row_item);
      sKeys.put("layout/selected_party_name_row_item_0", R.layout.selected_party_name_row_item);
      sKeys.put("layout-large/selected_party_name_row_item_0", R.layout.selected_party_name_row_item);
      sKeys.put("layout/send_document_fragment_0", R.layout.send_document_fragment);
      sKeys.put("layout-large/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout-large/show_pdf_row_item_0", R.layout.show_pdf_row_item);
      sKeys.put("layout/show_pdf_row_item_0", R.layout.show_pdf_row_item);
      sKeys.put("layout/show_send_template_fragment_0", R.layout.show_send_template_fragment);
      sKeys.put("layout/side_drawer_layout_0", R.layout.side_drawer_layout);
      sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
      sKeys.put("layout-large/tab_layout_0", R.layout.tab_layout);
      sKeys.put("layout/templates_fragment_0", R.layout.templates_fragment);
      sKeys.put("layout-large/templates_fragment_0", R.layout.templates_fragment);
      sKeys.put("layout/templates_list_fo_more_fragment_0", R.layout.templates_list_fo_more_fragment);
      sKeys.put("layout/templates_row_item_0", R.layout.templates_row_item);
      sKeys.put("layout/type_of_editing_row_item_0", R.layout.type_of_editing_row_item);
      sKeys.put("layout-large/upload_menu_popup_layout_0", R.layout.upload_menu_popup_layout);
      sKeys.put("layout/upload_menu_popup_layout_0", R.layout.upload_menu_popup_layout);
      sKeys.put("layout-large/webview_login_fragment_0", R.layout.webview_login_fragment);
      sKeys.put("layout/webview_login_fragment_0", R.layout.webview_login_fragment);
      // The entries for ids 58 to 69 follow, in the same order as their constants. Keys must stay
      // in step with the helper cases. A tag a case accepts but that is missing here makes
      // getLayoutId return 0 for a tag getDataBinder would bind. A key here that no case accepts
      // makes getLayoutId report a layout whose binding then throws.
      sKeys.put("layout/activity_company_list_0", R.layout.activity_company_list);
      sKeys.put("layout/activity_edit_sign_initial_0", R.layout.activity_edit_sign_initial);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_profile_screen_0", R.layout.activity_profile_screen);
      sKeys.put("layout/company_list_item_0", R.layout.company_list_item);
      sKeys.put("layout/create_profile_popup_layout_0", R.layout.create_profile_popup_layout);
      sKeys.put("layout-large/dropdown_dialog_row_0", R.layout.dropdown_dialog_row);
      sKeys.put("layout/dropdown_dialog_row_0", R.layout.dropdown_dialog_row);
      sKeys.put("layout-large/fragment_default_company_dialog_0", R.layout.fragment_default_company_dialog);
      sKeys.put("layout/fragment_default_company_dialog_0", R.layout.fragment_default_company_dialog);
      sKeys.put("layout-large/fragment_draw_0", R.layout.fragment_draw);
      sKeys.put("layout/fragment_draw_0", R.layout.fragment_draw);
      sKeys.put("layout-large/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/notification_list_0", R.layout.notification_list);
      sKeys.put("layout/show_pdf_row_item_signing_0", R.layout.show_pdf_row_item_signing);
    }
  }
}
