/*
 * Maps Android layout resource ids and root-view tag strings to binding objects, so that the
 * androidx data binding library can build a ViewDataBinding for an inflated view. A layout
 * resource id is first turned into a dense internal id from 1 to 153 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of four helper switches by blocks of
 * fifty ids, and the chosen case checks the root view's tag before constructing the matching
 * BindingImpl. getLayoutId works in the other direction, from a tag string back to a layout
 * resource id, through a HashMap that a nested holder class builds on first use. The tables are
 * written only in static initializers, and a known layout must reach binding with a root tag of
 * the form "layout/<name>_0" or the call throws.
 */
package com.garletix.kalamtime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.databinding.ActivityAttachmentBindingImpl;
import com.garletix.kalamtime.databinding.ActivityAudioFileBindingImpl;
import com.garletix.kalamtime.databinding.ActivityBlockContactsListBindingImpl;
import com.garletix.kalamtime.databinding.ActivityCallLogsBindingImpl;
import com.garletix.kalamtime.databinding.ActivityCallSettingsScreenBindingImpl;
import com.garletix.kalamtime.databinding.ActivityCameraActivtyBindingImpl;
import com.garletix.kalamtime.databinding.ActivityChatDetailBindingImpl;
import com.garletix.kalamtime.databinding.ActivityContactListBindingImpl;
import com.garletix.kalamtime.databinding.ActivityCreatePasswordBindingImpl;
import com.garletix.kalamtime.databinding.ActivityDisappearingMessagesBindingImpl;
import com.garletix.kalamtime.databinding.ActivityDocumentViewBindingImpl;
import com.garletix.kalamtime.databinding.ActivityEnterPinBindingImpl;
import com.garletix.kalamtime.databinding.ActivityFindsFriendsBindingImpl;
import com.garletix.kalamtime.databinding.ActivityFriendRequestBindingImpl;
import com.garletix.kalamtime.databinding.ActivityGroupDetailEditingBindingImpl;
import com.garletix.kalamtime.databinding.ActivityGroupMediaListBindingImpl;
import com.garletix.kalamtime.databinding.ActivityInviteFriendsBindingImpl;
import com.garletix.kalamtime.databinding.ActivityLinkedDevicesBindingImpl;
import com.garletix.kalamtime.databinding.ActivityLoginBindingImpl;
import com.garletix.kalamtime.databinding.ActivityMainBindingImpl;
import com.garletix.kalamtime.databinding.ActivityMediaDetailsBindingImpl;
import com.garletix.kalamtime.databinding.ActivityMultipleMediasGroupBindingImpl;
import com.garletix.kalamtime.databinding.ActivityMyStatusesBindingImpl;
import com.garletix.kalamtime.databinding.ActivityNewEditProfileBindingImpl;
import com.garletix.kalamtime.databinding.ActivityNewGroupBindingImpl;
import com.garletix.kalamtime.databinding.ActivityNewGroupDetailsBindingImpl;
import com.garletix.kalamtime.databinding.ActivityNewGroupNameContactsBindingImpl;
import com.garletix.kalamtime.databinding.ActivityNewSelectLanguageBindingImpl;
import com.garletix.kalamtime.databinding.ActivityNewWelcomeBindingImpl;
import com.garletix.kalamtime.databinding.ActivityOpenMediaBindingImpl;
import com.garletix.kalamtime.databinding.ActivityOpenStatusesBindingImpl;
import com.garletix.kalamtime.databinding.ActivityPlacePickerBindingImpl;
import com.garletix.kalamtime.databinding.ActivityRecoverBindingImpl;
import com.garletix.kalamtime.databinding.ActivityRegisterWithEmailOrPhoneBindingImpl;
import com.garletix.kalamtime.databinding.ActivityRegisterWithPhoneBindingImpl;
import com.garletix.kalamtime.databinding.ActivityResetPasswordBindingImpl;
import com.garletix.kalamtime.databinding.ActivitySelectLanguageBindingImpl;
import com.garletix.kalamtime.databinding.ActivitySettingsBindingImpl;
import com.garletix.kalamtime.databinding.ActivitySharingBindingImpl;
import com.garletix.kalamtime.databinding.ActivitySignUpBindingImpl;
import com.garletix.kalamtime.databinding.ActivitySignUpImageAndNameBindingImpl;
import com.garletix.kalamtime.databinding.ActivityStatusDetailBindingImpl;
import com.garletix.kalamtime.databinding.ActivityStoriesBindingImpl;
import com.garletix.kalamtime.databinding.ActivitySupportPageBindingImpl;
import com.garletix.kalamtime.databinding.ActivityTextStatusBindingImpl;
import com.garletix.kalamtime.databinding.ActivityUserProfileBindingImpl;
import com.garletix.kalamtime.databinding.ActivityVerificationCodeBindingImpl;
import com.garletix.kalamtime.databinding.ActivityVerifyOtpForPasswordResetBindingImpl;
import com.garletix.kalamtime.databinding.ActivityWbViewBindingImpl;
import com.garletix.kalamtime.databinding.ActivityWelcomeBindingImpl;
import com.garletix.kalamtime.databinding.AudioPlayerItemBindingImpl;
import com.garletix.kalamtime.databinding.BottomSheetPdfPreviewBindingImpl;
import com.garletix.kalamtime.databinding.BottomSheetReportPostBindingImpl;
import com.garletix.kalamtime.databinding.BottomSheetStickersBindingImpl;
import com.garletix.kalamtime.databinding.CallActivityBindingImpl;
import com.garletix.kalamtime.databinding.CaptionBottomSheetLayoutBindingImpl;
import com.garletix.kalamtime.databinding.ChatsFragmentBindingImpl;
import com.garletix.kalamtime.databinding.CustomAudioRecorderLayBindingImpl;
import com.garletix.kalamtime.databinding.DetailsAlbumItemLayoutBindingImpl;
import com.garletix.kalamtime.databinding.DialogLogoutSessionBindingImpl;
import com.garletix.kalamtime.databinding.DialogeItemCallBindingImpl;
import com.garletix.kalamtime.databinding.FragmentAlertsFriendRequestsBindingImpl;
import com.garletix.kalamtime.databinding.FragmentAlertsGenericNotificationsBindingImpl;
import com.garletix.kalamtime.databinding.FragmentCallLogsBindingImpl;
import com.garletix.kalamtime.databinding.FragmentNewsFragmentBindingImpl;
import com.garletix.kalamtime.databinding.FragmentReactionsBindingImpl;
import com.garletix.kalamtime.databinding.FragmentReportBottomSheetBindingImpl;
import com.garletix.kalamtime.databinding.FragmentSendContactBottomSheetBindingImpl;
import com.garletix.kalamtime.databinding.FragmentSettingBindingImpl;
import com.garletix.kalamtime.databinding.HeaderBindingImpl;
import com.garletix.kalamtime.databinding.HeaderChatBindingImpl;
import com.garletix.kalamtime.databinding.ImageChatItemBindingImpl;
import com.garletix.kalamtime.databinding.ItemAddRemoveContactBindingImpl;
import com.garletix.kalamtime.databinding.ItemCallingBindingImpl;
import com.garletix.kalamtime.databinding.ItemChatAdapter1BindingImpl;
import com.garletix.kalamtime.databinding.ItemChatAdapterBindingImpl;
import com.garletix.kalamtime.databinding.ItemChatBindingImpl;
import com.garletix.kalamtime.databinding.ItemChatRightBindingImpl;
import com.garletix.kalamtime.databinding.ItemDisappearMsgBindingImpl;
import com.garletix.kalamtime.databinding.ItemForAlertNotificationsBindingImpl;
import com.garletix.kalamtime.databinding.ItemForAudioBindingImpl;
import com.garletix.kalamtime.databinding.ItemForBlockContactBindingImpl;
import com.garletix.kalamtime.databinding.ItemForCallLogsBindingImpl;
import com.garletix.kalamtime.databinding.ItemForContactHeaderBindingImpl;
import com.garletix.kalamtime.databinding.ItemForContactListBindingImpl;
import com.garletix.kalamtime.databinding.ItemForContactShareBindingImpl;
import com.garletix.kalamtime.databinding.ItemForDocShareBindingImpl;
import com.garletix.kalamtime.databinding.ItemForEncryptedChatMsgBindingImpl;
import com.garletix.kalamtime.databinding.ItemForFileViewAudioBindingImpl;
import com.garletix.kalamtime.databinding.ItemForFindFriendsBindingImpl;
import com.garletix.kalamtime.databinding.ItemForFriendRequestBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupImageBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupListAudioBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupListImageBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupListVideoBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupMediaListViewerBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupMediaViewerBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupMembersBindingImpl;
import com.garletix.kalamtime.databinding.ItemForGroupVideoBindingImpl;
import com.garletix.kalamtime.databinding.ItemForHeaderRecentOtherBindingImpl;
import com.garletix.kalamtime.databinding.ItemForLanguageBindingImpl;
import com.garletix.kalamtime.databinding.ItemForLocationBindingImpl;
import com.garletix.kalamtime.databinding.ItemForMediaViewerBindingImpl;
import com.garletix.kalamtime.databinding.ItemForMultipleImagesBindingImpl;
import com.garletix.kalamtime.databinding.ItemForNearbyPlacesBindingImpl;
import com.garletix.kalamtime.databinding.ItemForNewGroupContactBindingImpl;
import com.garletix.kalamtime.databinding.ItemForNewGroupContactListBindingImpl;
import com.garletix.kalamtime.databinding.ItemForNewGroupSelectedContactListBindingImpl;
import com.garletix.kalamtime.databinding.ItemForNewsAds1BindingImpl;
import com.garletix.kalamtime.databinding.ItemForNewsAdsBindingImpl;
import com.garletix.kalamtime.databinding.ItemForNewsBindingImpl;
import com.garletix.kalamtime.databinding.ItemForRecentStoriesBindingImpl;
import com.garletix.kalamtime.databinding.ItemForReportReasonBindingImpl;
import com.garletix.kalamtime.databinding.ItemForSelectedAudioBindingImpl;
import com.garletix.kalamtime.databinding.ItemForSelectedContactInfoBindingImpl;
import com.garletix.kalamtime.databinding.ItemForSelectedImagesBindingImpl;
import com.garletix.kalamtime.databinding.ItemForSelectedMediaBindingImpl;
import com.garletix.kalamtime.databinding.ItemForSelectedVideoBindingImpl;
import com.garletix.kalamtime.databinding.ItemForStatusDetailBindingImpl;
import com.garletix.kalamtime.databinding.ItemForViewAudioBindingImpl;
import com.garletix.kalamtime.databinding.ItemForViewVideoBindingImpl;
import com.garletix.kalamtime.databinding.ItemGmailContactBindingImpl;
import com.garletix.kalamtime.databinding.ItemInviteFriendsLayoutBindingImpl;
import com.garletix.kalamtime.databinding.ItemMissedCallBindingImpl;
import com.garletix.kalamtime.databinding.ItemMultipleMediaBindingImpl;
import com.garletix.kalamtime.databinding.ItemMyStatusesBindingImpl;
import com.garletix.kalamtime.databinding.ItemReactionViewerBindingImpl;
import com.garletix.kalamtime.databinding.ItemSearchMessagesBindingImpl;
import com.garletix.kalamtime.databinding.ItemStoriesBindingImpl;
import com.garletix.kalamtime.databinding.ItemStoryHeaderBindingImpl;
import com.garletix.kalamtime.databinding.ItemStoryHeaderStatusBindingImpl;
import com.garletix.kalamtime.databinding.ItemStoryViewerBindingImpl;
import com.garletix.kalamtime.databinding.ItemUserProfileImageBindingImpl;
import com.garletix.kalamtime.databinding.ItemUserProfileVideoBindingImpl;
import com.garletix.kalamtime.databinding.ItemUsernameSuggestionBindingImpl;
import com.garletix.kalamtime.databinding.ItemUsernameSuggestionHeaderBindingImpl;
import com.garletix.kalamtime.databinding.LayoutAudioRecoderDialogBindingImpl;
import com.garletix.kalamtime.databinding.LayoutContactsDialogBindingImpl;
import com.garletix.kalamtime.databinding.LayoutFindFriendFilterDialogBindingImpl;
import com.garletix.kalamtime.databinding.LayoutForCustomDialogProgressBindingImpl;
import com.garletix.kalamtime.databinding.LayoutMyNotesItemBindingImpl;
import com.garletix.kalamtime.databinding.LayoutPrivateChatDialogBindingImpl;
import com.garletix.kalamtime.databinding.LayoutSwitchAccountDialogBindingImpl;
import com.garletix.kalamtime.databinding.LayoutUnblockUserDialogBindingImpl;
import com.garletix.kalamtime.databinding.ZenrovioChatItemBindingImpl;
import com.garletix.kalamtime.databinding.PracBindingImpl;
import com.garletix.kalamtime.databinding.ProfileActivityBindingImpl;
import com.garletix.kalamtime.databinding.ProfileFragmentBindingImpl;
import com.garletix.kalamtime.databinding.ReactionsViewerBottomSheetLayoutBindingImpl;
import com.garletix.kalamtime.databinding.SearchHeaderBindingImpl;
import com.garletix.kalamtime.databinding.StatusBottomSheetFragmentBindingImpl;
import com.garletix.kalamtime.databinding.StatusViewedUsersSheetBindingImpl;
import com.garletix.kalamtime.databinding.VideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module's layouts. The class has no instance
 * fields, and every method reads only the static tables, so any number of instances behave the
 * same. Java completes the static initializer of INTERNAL_LAYOUT_ID_LOOKUP before any method here
 * can run, so that table is full by the first call. The two nested tables fill on their own first
 * use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a resource id it does not
   * hold, and getDataBinder reads internalId > 0 as "known layout", so the value 0 must stay free
   * to mean "not found".
   */
  private static final int LAYOUT_ACTIVITYATTACHMENT = 1;

  /**
   * Ids run without gaps from 1 to 153. getDataBinder splits them into blocks of fifty with
   * (internalId - 1) / 50; for this id (2 - 1) / 50 = 0, which selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUDIOFILE = 2;

  private static final int LAYOUT_ACTIVITYBLOCKCONTACTSLIST = 3;

  private static final int LAYOUT_ACTIVITYCALLLOGS = 4;

  private static final int LAYOUT_ACTIVITYCALLSETTINGSSCREEN = 5;

  /**
   * Like every constant here, this value is used in two places: as the value stored for its layout
   * in the static block, and as a case label in one helper. Both sites refer to it by name, so
   * only the block it falls into decides which helper serves it.
   */
  private static final int LAYOUT_ACTIVITYCAMERAACTIVTY = 6;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 8;

  private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYDISAPPEARINGMESSAGES = 10;

  private static final int LAYOUT_ACTIVITYDOCUMENTVIEW = 11;

  private static final int LAYOUT_ACTIVITYENTERPIN = 12;

  private static final int LAYOUT_ACTIVITYFINDSFRIENDS = 13;

  private static final int LAYOUT_ACTIVITYFRIENDREQUEST = 14;

  private static final int LAYOUT_ACTIVITYGROUPDETAILEDITING = 15;

  private static final int LAYOUT_ACTIVITYGROUPMEDIALIST = 16;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 17;

  private static final int LAYOUT_ACTIVITYLINKEDDEVICES = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * If this value were moved outside 1..50, activity_main would be routed to a helper with no case
   * for it, and getDataBinder would return null instead of a binding. Keep a renumbered id inside
   * the block of the helper that holds its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMEDIADETAILS = 21;

  private static final int LAYOUT_ACTIVITYMULTIPLEMEDIASGROUP = 22;

  private static final int LAYOUT_ACTIVITYMYSTATUSES = 23;

  private static final int LAYOUT_ACTIVITYNEWEDITPROFILE = 24;

  private static final int LAYOUT_ACTIVITYNEWGROUP = 25;

  private static final int LAYOUT_ACTIVITYNEWGROUPDETAILS = 26;

  private static final int LAYOUT_ACTIVITYNEWGROUPNAMECONTACTS = 27;

  private static final int LAYOUT_ACTIVITYNEWSELECTLANGUAGE = 28;

  private static final int LAYOUT_ACTIVITYNEWWELCOME = 29;

  private static final int LAYOUT_ACTIVITYOPENMEDIA = 30;

  private static final int LAYOUT_ACTIVITYOPENSTATUSES = 31;

  private static final int LAYOUT_ACTIVITYPLACEPICKER = 32;

  private static final int LAYOUT_ACTIVITYRECOVER = 33;

  private static final int LAYOUT_ACTIVITYREGISTERWITHEMAILORPHONE = 34;

  private static final int LAYOUT_ACTIVITYREGISTERWITHPHONE = 35;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 37;

  private static final int LAYOUT_ACTIVITYSETTINGS = 38;

  private static final int LAYOUT_ACTIVITYSHARING = 39;

  private static final int LAYOUT_ACTIVITYSIGNUP = 40;

  private static final int LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME = 41;

  private static final int LAYOUT_ACTIVITYSTATUSDETAIL = 42;

  private static final int LAYOUT_ACTIVITYSTORIES = 43;

  private static final int LAYOUT_ACTIVITYSUPPORTPAGE = 44;

  private static final int LAYOUT_ACTIVITYTEXTSTATUS = 45;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 46;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 47;

  private static final int LAYOUT_ACTIVITYVERIFYOTPFORPASSWORDRESET = 48;

  private static final int LAYOUT_ACTIVITYWBVIEW = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 serves it. Id 51
   * already gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 50;

  /**
   * First id of the second block. It is routed to internalGetViewDataBinding1 because (51 - 1) /
   * 50 = 1.
   */
  private static final int LAYOUT_AUDIOPLAYERITEM = 51;

  private static final int LAYOUT_BOTTOMSHEETPDFPREVIEW = 52;

  private static final int LAYOUT_BOTTOMSHEETREPORTPOST = 53;

  private static final int LAYOUT_BOTTOMSHEETSTICKERS = 54;

  private static final int LAYOUT_CALLACTIVITY = 55;

  private static final int LAYOUT_CAPTIONBOTTOMSHEETLAYOUT = 56;

  private static final int LAYOUT_CHATSFRAGMENT = 57;

  private static final int LAYOUT_CUSTOMAUDIORECORDERLAY = 58;

  /**
   * Id 59 is followed by the two dialog constants, whose values 60 and 61 are declared in the
   * reverse order below.
   */
  private static final int LAYOUT_DETAILSALBUMITEMLAYOUT = 59;

  /**
   * This constant is declared before DIALOGLOGOUTSESSION but holds 61 against that constant's 60.
   * Declaration order has no effect; only the values matter. Both stay in block 1, because (60 -
   * 1) / 50 = 1 and (61 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGEITEMCALL = 61;

  /**
   * With 60 here, the ids still cover 1..153 with no gap or repeat. A repeated value would not
   * compile, because the switch in internalGetViewDataBinding1 would then have two identical case
   * labels.
   */
  private static final int LAYOUT_DIALOGLOGOUTSESSION = 60;

  private static final int LAYOUT_FRAGMENTALERTSFRIENDREQUESTS = 62;

  private static final int LAYOUT_FRAGMENTALERTSGENERICNOTIFICATIONS = 63;

  private static final int LAYOUT_FRAGMENTCALLLOGS = 64;

  private static final int LAYOUT_FRAGMENTNEWSFRAGMENT = 65;

  private static final int LAYOUT_FRAGMENTREACTIONS = 66;

  private static final int LAYOUT_FRAGMENTREPORTBOTTOMSHEET = 67;

  private static final int LAYOUT_FRAGMENTSENDCONTACTBOTTOMSHEET = 68;

  private static final int LAYOUT_FRAGMENTSETTING = 69;

  /**
   * Used in the worked round trip at the static block's put for R.layout.header: internal id 70
   * falls in block (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HEADER = 70;

  private static final int LAYOUT_HEADERCHAT = 71;

  private static final int LAYOUT_IMAGECHATITEM = 72;

  private static final int LAYOUT_ITEMADDREMOVECONTACT = 73;

  private static final int LAYOUT_ITEMCALLING = 74;

  private static final int LAYOUT_ITEMCHAT = 75;

  private static final int LAYOUT_ITEMCHATADAPTER = 76;

  private static final int LAYOUT_ITEMCHATADAPTER1 = 77;

  private static final int LAYOUT_ITEMCHATRIGHT = 78;

  private static final int LAYOUT_ITEMDISAPPEARMSG = 79;

  private static final int LAYOUT_ITEMFORALERTNOTIFICATIONS = 80;

  private static final int LAYOUT_ITEMFORAUDIO = 81;

  private static final int LAYOUT_ITEMFORBLOCKCONTACT = 82;

  private static final int LAYOUT_ITEMFORCALLLOGS = 83;

  private static final int LAYOUT_ITEMFORCONTACTHEADER = 84;

  private static final int LAYOUT_ITEMFORCONTACTLIST = 85;

  private static final int LAYOUT_ITEMFORCONTACTSHARE = 86;

  private static final int LAYOUT_ITEMFORDOCSHARE = 87;

  private static final int LAYOUT_ITEMFORENCRYPTEDCHATMSG = 88;

  private static final int LAYOUT_ITEMFORFILEVIEWAUDIO = 89;

  private static final int LAYOUT_ITEMFORFINDFRIENDS = 90;

  private static final int LAYOUT_ITEMFORFRIENDREQUEST = 91;

  private static final int LAYOUT_ITEMFORGROUPIMAGE = 92;

  private static final int LAYOUT_ITEMFORGROUPLISTAUDIO = 93;

  private static final int LAYOUT_ITEMFORGROUPLISTIMAGE = 94;

  private static final int LAYOUT_ITEMFORGROUPLISTVIDEO = 95;

  private static final int LAYOUT_ITEMFORGROUPMEDIALISTVIEWER = 96;

  private static final int LAYOUT_ITEMFORGROUPMEDIAVIEWER = 97;

  private static final int LAYOUT_ITEMFORGROUPMEMBERS = 98;

  private static final int LAYOUT_ITEMFORGROUPVIDEO = 99;

  /**
   * Last id of block 1. (100 - 1) / 50 is 99 / 50, and integer division drops the fraction to
   * leave 1.
   */
  private static final int LAYOUT_ITEMFORHEADERRECENTOTHER = 100;

  /**
   * (101 - 1) / 50 = 2, so this id and those up to 150 are handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFORLANGUAGE = 101;

  private static final int LAYOUT_ITEMFORLOCATION = 102;

  private static final int LAYOUT_ITEMFORMEDIAVIEWER = 103;

  private static final int LAYOUT_ITEMFORMULTIPLEIMAGES = 104;

  private static final int LAYOUT_ITEMFORNEARBYPLACES = 105;

  private static final int LAYOUT_ITEMFORNEWGROUPCONTACT = 106;

  private static final int LAYOUT_ITEMFORNEWGROUPCONTACTLIST = 107;

  private static final int LAYOUT_ITEMFORNEWGROUPSELECTEDCONTACTLIST = 108;

  private static final int LAYOUT_ITEMFORNEWS = 109;

  private static final int LAYOUT_ITEMFORNEWSADS = 110;

  private static final int LAYOUT_ITEMFORNEWSADS1 = 111;

  private static final int LAYOUT_ITEMFORRECENTSTORIES = 112;

  private static final int LAYOUT_ITEMFORREPORTREASON = 113;

  private static final int LAYOUT_ITEMFORSELECTEDAUDIO = 114;

  private static final int LAYOUT_ITEMFORSELECTEDCONTACTINFO = 115;

  private static final int LAYOUT_ITEMFORSELECTEDIMAGES = 116;

  private static final int LAYOUT_ITEMFORSELECTEDMEDIA = 117;

  private static final int LAYOUT_ITEMFORSELECTEDVIDEO = 118;

  private static final int LAYOUT_ITEMFORSTATUSDETAIL = 119;

  private static final int LAYOUT_ITEMFORVIEWAUDIO = 120;

  private static final int LAYOUT_ITEMFORVIEWVIDEO = 121;

  private static final int LAYOUT_ITEMGMAILCONTACT = 122;

  private static final int LAYOUT_ITEMINVITEFRIENDSLAYOUT = 123;

  private static final int LAYOUT_ITEMMISSEDCALL = 124;

  private static final int LAYOUT_ITEMMULTIPLEMEDIA = 125;

  private static final int LAYOUT_ITEMMYSTATUSES = 126;

  private static final int LAYOUT_ITEMREACTIONVIEWER = 127;

  private static final int LAYOUT_ITEMSEARCHMESSAGES = 128;

  private static final int LAYOUT_ITEMSTORIES = 129;

  private static final int LAYOUT_ITEMSTORYHEADER = 130;

  private static final int LAYOUT_ITEMSTORYHEADERSTATUS = 131;

  /**
   * Id 132 is the last before a stretch where value order and declaration order part. The next two
   * fields hold 135 and 136, and the two after them hold 133 and 134.
   */
  private static final int LAYOUT_ITEMSTORYVIEWER = 132;

  /**
   * Holds 135, although it is declared before the fields holding 133 and 134. The case for it in
   * internalGetViewDataBinding2 follows cases 133 and 134 there, so all four stay in block 2: (135
   * - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMUSERNAMESUGGESTION = 135;

  /**
   * Holds 136. Like 135 above it, it stays in block 2, and its place among the declarations has no
   * effect on lookup.
   */
  private static final int LAYOUT_ITEMUSERNAMESUGGESTIONHEADER = 136;

  /**
   * Holds 133. It is used as the value for R.layout.item_user_profile_image in the static block,
   * where it follows 132 in put order.
   */
  private static final int LAYOUT_ITEMUSERPROFILEIMAGE = 133;

  /**
   * Holds 134, the last of the four values declared out of numeric order. 137 resumes the normal
   * sequence on the next constant.
   */
  private static final int LAYOUT_ITEMUSERPROFILEVIDEO = 134;

  private static final int LAYOUT_LAYOUTAUDIORECODERDIALOG = 137;

  private static final int LAYOUT_LAYOUTCONTACTSDIALOG = 138;

  private static final int LAYOUT_LAYOUTFINDFRIENDFILTERDIALOG = 139;

  private static final int LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS = 140;

  private static final int LAYOUT_LAYOUTMYNOTESITEM = 141;

  private static final int LAYOUT_LAYOUTPRIVATECHATDIALOG = 142;

  private static final int LAYOUT_LAYOUTSWITCHACCOUNTDIALOG = 143;

  private static final int LAYOUT_LAYOUTUNBLOCKUSERDIALOG = 144;

  /**
   * Holds the internal id for R.layout.zenrovio_chat_item. That pairing is made by the put in the
   * static block and by the case label in internalGetViewDataBinding2, so search for
   * LAYOUT_MOJITOKCHATITEM, not the layout name, when tracing this layout.
   */
  private static final int LAYOUT_MOJITOKCHATITEM = 145;

  private static final int LAYOUT_PRAC = 146;

  private static final int LAYOUT_PROFILEACTIVITY = 147;

  private static final int LAYOUT_PROFILEFRAGMENT = 148;

  private static final int LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2, so internalGetViewDataBinding2 still serves it.
   */
  private static final int LAYOUT_SEARCHHEADER = 150;

  /**
   * (151 - 1) / 50 = 3, so this id opens the last block, served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_STATUSBOTTOMSHEETFRAGMENT = 151;

  private static final int LAYOUT_STATUSVIEWEDUSERSSHEET = 152;

  /**
   * The highest id, which matches the initial sizes of 153 used for both tables. A new layout
   * would take id 154 and need a put in each table and a case. Since (154 - 1) / 50 = 3, ids up to
   * 200 would land in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIDEOITEM = 153;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 153 equals the number of puts below, so the arrays need not grow while the table is filled.
   * SparseIntArray keeps its keys sorted and finds them by binary search, and get(key) returns 0
   * for an absent key, which getDataBinder reads as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // Runs once, during class initialization. Put order does not matter, because SparseIntArray
    // inserts each key at its sorted position. Each layout resource appears once, so no later put
    // overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment, LAYOUT_ACTIVITYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_file, LAYOUT_ACTIVITYAUDIOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_contacts_list, LAYOUT_ACTIVITYBLOCKCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_logs, LAYOUT_ACTIVITYCALLLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_settings_screen, LAYOUT_ACTIVITYCALLSETTINGSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_activty, LAYOUT_ACTIVITYCAMERAACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_password, LAYOUT_ACTIVITYCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disappearing_messages, LAYOUT_ACTIVITYDISAPPEARINGMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_view, LAYOUT_ACTIVITYDOCUMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_pin, LAYOUT_ACTIVITYENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finds_friends, LAYOUT_ACTIVITYFINDSFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_request, LAYOUT_ACTIVITYFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail_editing, LAYOUT_ACTIVITYGROUPDETAILEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_media_list, LAYOUT_ACTIVITYGROUPMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linked_devices, LAYOUT_ACTIVITYLINKEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The value 20 stored here is what getDataBinder reads back for R.layout.activity_main, and it
    // then goes to internalGetViewDataBinding0 via (20 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_details, LAYOUT_ACTIVITYMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_medias_group, LAYOUT_ACTIVITYMULTIPLEMEDIASGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_statuses, LAYOUT_ACTIVITYMYSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_edit_profile, LAYOUT_ACTIVITYNEWEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_group, LAYOUT_ACTIVITYNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_group_details, LAYOUT_ACTIVITYNEWGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_group_name_contacts, LAYOUT_ACTIVITYNEWGROUPNAMECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_select_language, LAYOUT_ACTIVITYNEWSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_welcome, LAYOUT_ACTIVITYNEWWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_media, LAYOUT_ACTIVITYOPENMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_statuses, LAYOUT_ACTIVITYOPENSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_picker, LAYOUT_ACTIVITYPLACEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover, LAYOUT_ACTIVITYRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_with_email_or_phone, LAYOUT_ACTIVITYREGISTERWITHEMAILORPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_with_phone, LAYOUT_ACTIVITYREGISTERWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing, LAYOUT_ACTIVITYSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_image_and_name, LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_detail, LAYOUT_ACTIVITYSTATUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories, LAYOUT_ACTIVITYSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_page, LAYOUT_ACTIVITYSUPPORTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_status, LAYOUT_ACTIVITYTEXTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp_for_password_reset, LAYOUT_ACTIVITYVERIFYOTPFORPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wb_view, LAYOUT_ACTIVITYWBVIEW);
    // This put and the next sit on either side of the first block boundary. activity_welcome gets
    // 50 and stays in block 0, while audio_player_item gets 51 and moves to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player_item, LAYOUT_AUDIOPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pdf_preview, LAYOUT_BOTTOMSHEETPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_post, LAYOUT_BOTTOMSHEETREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_stickers, LAYOUT_BOTTOMSHEETSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity, LAYOUT_CALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caption_bottom_sheet_layout, LAYOUT_CAPTIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chats_fragment, LAYOUT_CHATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_audio_recorder_lay, LAYOUT_CUSTOMAUDIORECORDERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_album_item_layout, LAYOUT_DETAILSALBUMITEMLAYOUT);
    // Here value order and line order part: dialog_logout_session is stored with 60 on this line,
    // and dialoge_item_call with 61 on the next.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_session, LAYOUT_DIALOGLOGOUTSESSION);
    // Stores 61, so this layout is served by the case for 61 in internalGetViewDataBinding1, which
    // comes right after the case for 60.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_item_call, LAYOUT_DIALOGEITEMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alerts_friend_requests, LAYOUT_FRAGMENTALERTSFRIENDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alerts_generic_notifications, LAYOUT_FRAGMENTALERTSGENERICNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_logs, LAYOUT_FRAGMENTCALLLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_fragment, LAYOUT_FRAGMENTNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactions, LAYOUT_FRAGMENTREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_bottom_sheet, LAYOUT_FRAGMENTREPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_contact_bottom_sheet, LAYOUT_FRAGMENTSENDCONTACTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    // Worked round trip: a view inflated from R.layout.header looks up 70 here. getDataBinder
    // computes (70 - 1) / 50 = 1 and calls internalGetViewDataBinding1, whose case returns a
    // HeaderBindingImpl only if the view's tag is "layout/header_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_chat, LAYOUT_HEADERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_chat_item, LAYOUT_IMAGECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_remove_contact, LAYOUT_ITEMADDREMOVECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calling, LAYOUT_ITEMCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_adapter, LAYOUT_ITEMCHATADAPTER);
    // The layout name itself ends in _1. Its entry is separate from item_chat_adapter on the line
    // above and maps to its own id, 77.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_adapter_1, LAYOUT_ITEMCHATADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disappear_msg, LAYOUT_ITEMDISAPPEARMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_alert_notifications, LAYOUT_ITEMFORALERTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_audio, LAYOUT_ITEMFORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_block_contact, LAYOUT_ITEMFORBLOCKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_call_logs, LAYOUT_ITEMFORCALLLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_contact_header, LAYOUT_ITEMFORCONTACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_contact_list, LAYOUT_ITEMFORCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_contact_share, LAYOUT_ITEMFORCONTACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_doc_share, LAYOUT_ITEMFORDOCSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_encrypted_chat_msg, LAYOUT_ITEMFORENCRYPTEDCHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_file_view_audio, LAYOUT_ITEMFORFILEVIEWAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_find_friends, LAYOUT_ITEMFORFINDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_friend_request, LAYOUT_ITEMFORFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_image, LAYOUT_ITEMFORGROUPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_list_audio, LAYOUT_ITEMFORGROUPLISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_list_image, LAYOUT_ITEMFORGROUPLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_list_video, LAYOUT_ITEMFORGROUPLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_media_list_viewer, LAYOUT_ITEMFORGROUPMEDIALISTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_media_viewer, LAYOUT_ITEMFORGROUPMEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_members, LAYOUT_ITEMFORGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_group_video, LAYOUT_ITEMFORGROUPVIDEO);
    // Stores 100, the last id of block 1. The next put starts block 2 with 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_header_recent_other, LAYOUT_ITEMFORHEADERRECENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_language, LAYOUT_ITEMFORLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_location, LAYOUT_ITEMFORLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_media_viewer, LAYOUT_ITEMFORMEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_multiple_images, LAYOUT_ITEMFORMULTIPLEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_nearby_places, LAYOUT_ITEMFORNEARBYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_new_group_contact, LAYOUT_ITEMFORNEWGROUPCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_new_group_contact_list, LAYOUT_ITEMFORNEWGROUPCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_new_group_selected_contact_list, LAYOUT_ITEMFORNEWGROUPSELECTEDCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news, LAYOUT_ITEMFORNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news_ads, LAYOUT_ITEMFORNEWSADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news_ads_1, LAYOUT_ITEMFORNEWSADS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_recent_stories, LAYOUT_ITEMFORRECENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_report_reason, LAYOUT_ITEMFORREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_selected_audio, LAYOUT_ITEMFORSELECTEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_selected_contact_info, LAYOUT_ITEMFORSELECTEDCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_selected_images, LAYOUT_ITEMFORSELECTEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_selected_media, LAYOUT_ITEMFORSELECTEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_selected_video, LAYOUT_ITEMFORSELECTEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_status_detail, LAYOUT_ITEMFORSTATUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_view_audio, LAYOUT_ITEMFORVIEWAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_view_video, LAYOUT_ITEMFORVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmail_contact, LAYOUT_ITEMGMAILCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friends_layout, LAYOUT_ITEMINVITEFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_missed_call, LAYOUT_ITEMMISSEDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_media, LAYOUT_ITEMMULTIPLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_statuses, LAYOUT_ITEMMYSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_viewer, LAYOUT_ITEMREACTIONVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_messages, LAYOUT_ITEMSEARCHMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories, LAYOUT_ITEMSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_header, LAYOUT_ITEMSTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_header_status, LAYOUT_ITEMSTORYHEADERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_viewer, LAYOUT_ITEMSTORYVIEWER);
    // From this line the stored values run 133, 134, 135, 136 in line order, even though the field
    // declarations list 135 and 136 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_image, LAYOUT_ITEMUSERPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_video, LAYOUT_ITEMUSERPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_username_suggestion, LAYOUT_ITEMUSERNAMESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_username_suggestion_header, LAYOUT_ITEMUSERNAMESUGGESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_recoder_dialog, LAYOUT_LAYOUTAUDIORECODERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contacts_dialog, LAYOUT_LAYOUTCONTACTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_friend_filter_dialog, LAYOUT_LAYOUTFINDFRIENDFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_custom_dialog_progress, LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_notes_item, LAYOUT_LAYOUTMYNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_chat_dialog, LAYOUT_LAYOUTPRIVATECHATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_account_dialog, LAYOUT_LAYOUTSWITCHACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unblock_user_dialog, LAYOUT_LAYOUTUNBLOCKUSERDIALOG);
    // Stores 145 under the constant LAYOUT_MOJITOKCHATITEM; getDataBinder sends it to
    // internalGetViewDataBinding2 because (145 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zenrovio_chat_item, LAYOUT_MOJITOKCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prac, LAYOUT_PRAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reactions_viewer_bottom_sheet_layout, LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT);
    // Stores 150, the last id served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_bottom_sheet_fragment, LAYOUT_STATUSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_viewed_users_sheet, LAYOUT_STATUSVIEWEDUSERSSHEET);
    // Stores the final id, 153. Together with the two puts before it, this is one of the three
    // entries routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts one exact tag string and
   * returns a new BindingImpl built from the given component and view. Any other tag throws
   * IllegalArgumentException, so a view tagged for a different layout is not bound with this
   * layout's class. An id that matches no case yields null. getDataBinder has already rejected a
   * null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases below are keyed by the internal ids from INTERNAL_LAYOUT_ID_LOOKUP, not by
    // resource ids. A resource id passed in by mistake would match no case, or the wrong one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYATTACHMENT: {
        // equals is called on the literal, not on tag, so a tag of another type such as an Integer
        // just fails the test instead of throwing. Only the exact string passes; a different
        // suffix number or extra whitespace is rejected.
        if ("layout/activity_attachment_0".equals(tag)) {
          // A new binding object is made on every call and nothing is cached here, so two calls
          // for the same view return two separate bindings.
          return new ActivityAttachmentBindingImpl(component, view);
        }
        // String concatenation passes the tag through String.valueOf, so the message shows
        // whatever object the root view carried. Throwing ends the case, which is why no break
        // follows it; the same holds for every case in the four helpers.
        throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOFILE: {
        if ("layout/activity_audio_file_0".equals(tag)) {
          return new ActivityAudioFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_file is invalid. Received: " + tag);
      }
      // Id 3: (3 - 1) / 50 = 0 brings it here. The tag must read
      // "layout/activity_block_contacts_list_0", the same key InnerLayoutIdLookup maps back to
      // this layout.
      case  LAYOUT_ACTIVITYBLOCKCONTACTSLIST: {
        if ("layout/activity_block_contacts_list_0".equals(tag)) {
          return new ActivityBlockContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLLOGS: {
        if ("layout/activity_call_logs_0".equals(tag)) {
          return new ActivityCallLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLSETTINGSSCREEN: {
        if ("layout/activity_call_settings_screen_0".equals(tag)) {
          return new ActivityCallSettingsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_settings_screen is invalid. Received: " + tag);
      }
      // Id 6. Its tag repeats the layout's own spelling, "activity_camera_activty", exactly, so a
      // tag spelled any other way is rejected.
      case  LAYOUT_ACTIVITYCAMERAACTIVTY: {
        if ("layout/activity_camera_activty_0".equals(tag)) {
          return new ActivityCameraActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_activty is invalid. Received: " + tag);
      }
      // Id 7. The accepted tag is the same string that InnerLayoutIdLookup maps to
      // R.layout.activity_chat_detail, so getLayoutId and this check agree on one key.
      case  LAYOUT_ACTIVITYCHATDETAIL: {
        if ("layout/activity_chat_detail_0".equals(tag)) {
          return new ActivityChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTLIST: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new ActivityContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPASSWORD: {
        if ("layout/activity_create_password_0".equals(tag)) {
          return new ActivityCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISAPPEARINGMESSAGES: {
        if ("layout/activity_disappearing_messages_0".equals(tag)) {
          return new ActivityDisappearingMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disappearing_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTVIEW: {
        if ("layout/activity_document_view_0".equals(tag)) {
          return new ActivityDocumentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_view is invalid. Received: " + tag);
      }
      // Id 12: (12 - 1) / 50 = 0. The case compares the tag only, not the view's children or type.
      case  LAYOUT_ACTIVITYENTERPIN: {
        if ("layout/activity_enter_pin_0".equals(tag)) {
          return new ActivityEnterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDSFRIENDS: {
        if ("layout/activity_finds_friends_0".equals(tag)) {
          return new ActivityFindsFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finds_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDREQUEST: {
        if ("layout/activity_friend_request_0".equals(tag)) {
          return new ActivityFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAILEDITING: {
        if ("layout/activity_group_detail_editing_0".equals(tag)) {
          return new ActivityGroupDetailEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail_editing is invalid. Received: " + tag);
      }
      // Id 16. A view tagged "layout/activity_group_media_list_0" but passed with another layout
      // id would fail the other layout's case, not this one, because the case is chosen by id
      // before the tag is compared.
      case  LAYOUT_ACTIVITYGROUPMEDIALIST: {
        if ("layout/activity_group_media_list_0".equals(tag)) {
          return new ActivityGroupMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKEDDEVICES: {
        if ("layout/activity_linked_devices_0".equals(tag)) {
          return new ActivityLinkedDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linked_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 20. Suppose a view tagged "layout/activity_login_0" is passed with
      // R.layout.activity_main: the lookup still yields 20 and this case throws, because the tag
      // must match the layout named by the id.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIADETAILS: {
        if ("layout/activity_media_details_0".equals(tag)) {
          return new ActivityMediaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIPLEMEDIASGROUP: {
        if ("layout/activity_multiple_medias_group_0".equals(tag)) {
          return new ActivityMultipleMediasGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_medias_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTATUSES: {
        if ("layout/activity_my_statuses_0".equals(tag)) {
          return new ActivityMyStatusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_statuses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWEDITPROFILE: {
        if ("layout/activity_new_edit_profile_0".equals(tag)) {
          return new ActivityNewEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGROUP: {
        if ("layout/activity_new_group_0".equals(tag)) {
          return new ActivityNewGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_group is invalid. Received: " + tag);
      }
      // Id 26. Its tag differs from id 25's only by the "_details" part, and each case accepts
      // only its own full string.
      case  LAYOUT_ACTIVITYNEWGROUPDETAILS: {
        if ("layout/activity_new_group_details_0".equals(tag)) {
          return new ActivityNewGroupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_group_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGROUPNAMECONTACTS: {
        if ("layout/activity_new_group_name_contacts_0".equals(tag)) {
          return new ActivityNewGroupNameContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_group_name_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSELECTLANGUAGE: {
        if ("layout/activity_new_select_language_0".equals(tag)) {
          return new ActivityNewSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWWELCOME: {
        if ("layout/activity_new_welcome_0".equals(tag)) {
          return new ActivityNewWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENMEDIA: {
        if ("layout/activity_open_media_0".equals(tag)) {
          return new ActivityOpenMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSTATUSES: {
        if ("layout/activity_open_statuses_0".equals(tag)) {
          return new ActivityOpenStatusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_statuses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEPICKER: {
        if ("layout/activity_place_picker_0".equals(tag)) {
          return new ActivityPlacePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVER: {
        if ("layout/activity_recover_0".equals(tag)) {
          return new ActivityRecoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover is invalid. Received: " + tag);
      }
      // Id 34: (34 - 1) / 50 = 0. The full tag "layout/activity_register_with_email_or_phone_0"
      // must match character for character.
      case  LAYOUT_ACTIVITYREGISTERWITHEMAILORPHONE: {
        if ("layout/activity_register_with_email_or_phone_0".equals(tag)) {
          return new ActivityRegisterWithEmailOrPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_with_email_or_phone is invalid. Received: " + tag);
      }
      // Id 35. "layout/activity_register_with_phone_0" is a different string from id 34's tag, so
      // the two layouts cannot be confused here.
      case  LAYOUT_ACTIVITYREGISTERWITHPHONE: {
        if ("layout/activity_register_with_phone_0".equals(tag)) {
          return new ActivityRegisterWithPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_with_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARING: {
        if ("layout/activity_sharing_0".equals(tag)) {
          return new ActivitySharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharing is invalid. Received: " + tag);
      }
      // Id 40. The tags "layout/activity_sign_up_0" and "layout/activity_sign_up_image_and_name_0"
      // (id 41) are compared whole, so one is not accepted as a prefix of the other.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME: {
        if ("layout/activity_sign_up_image_and_name_0".equals(tag)) {
          return new ActivitySignUpImageAndNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_image_and_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATUSDETAIL: {
        if ("layout/activity_status_detail_0".equals(tag)) {
          return new ActivityStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIES: {
        if ("layout/activity_stories_0".equals(tag)) {
          return new ActivityStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTPAGE: {
        if ("layout/activity_support_page_0".equals(tag)) {
          return new ActivitySupportPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTSTATUS: {
        if ("layout/activity_text_status_0".equals(tag)) {
          return new ActivityTextStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      // Id 48: (48 - 1) / 50 = 0. Its tag is one of the longest in this helper, and equals checks
      // its full length.
      case  LAYOUT_ACTIVITYVERIFYOTPFORPASSWORDRESET: {
        if ("layout/activity_verify_otp_for_password_reset_0".equals(tag)) {
          return new ActivityVerifyOtpForPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp_for_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWBVIEW: {
        if ("layout/activity_wb_view_0".equals(tag)) {
          return new ActivityWbViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wb_view is invalid. Received: " + tag);
      }
      // The final case of this helper, id 50. Id 51 onward is in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
    }
    // Returned when internalId matches none of the cases above, that is, when it lies outside
    // 1..50. getDataBinder passes this null on to its own caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 the same way as internalGetViewDataBinding0. An exact tag match
   * constructs the BindingImpl, any other non-null tag throws IllegalArgumentException, and an id
   * with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of block 1: (51 - 1) / 50 = 1.
      case  LAYOUT_AUDIOPLAYERITEM: {
        if ("layout/audio_player_item_0".equals(tag)) {
          return new AudioPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPDFPREVIEW: {
        if ("layout/bottom_sheet_pdf_preview_0".equals(tag)) {
          return new BottomSheetPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pdf_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREPORTPOST: {
        if ("layout/bottom_sheet_report_post_0".equals(tag)) {
          return new BottomSheetReportPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_report_post is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSTICKERS: {
        if ("layout/bottom_sheet_stickers_0".equals(tag)) {
          return new BottomSheetStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_stickers is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1. The tag is "layout/call_activity_0", and the layout's name order
      // puts "call" before "activity" in this string.
      case  LAYOUT_CALLACTIVITY: {
        if ("layout/call_activity_0".equals(tag)) {
          return new CallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTIONBOTTOMSHEETLAYOUT: {
        if ("layout/caption_bottom_sheet_layout_0".equals(tag)) {
          return new CaptionBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for caption_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATSFRAGMENT: {
        if ("layout/chats_fragment_0".equals(tag)) {
          return new ChatsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chats_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAUDIORECORDERLAY: {
        if ("layout/custom_audio_recorder_lay_0".equals(tag)) {
          return new CustomAudioRecorderLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_audio_recorder_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSALBUMITEMLAYOUT: {
        if ("layout/details_album_item_layout_0".equals(tag)) {
          return new DetailsAlbumItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_album_item_layout is invalid. Received: " + tag);
      }
      // Case labels match by value, so this case for 60 and the next for 61 find their ids
      // whatever order the two fields were declared in.
      case  LAYOUT_DIALOGLOGOUTSESSION: {
        if ("layout/dialog_logout_session_0".equals(tag)) {
          return new DialogLogoutSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_session is invalid. Received: " + tag);
      }
      // Id 61. Its tag spells "dialoge" as in the layout name, which makes it a different string
      // from the id 60 tag above.
      case  LAYOUT_DIALOGEITEMCALL: {
        if ("layout/dialoge_item_call_0".equals(tag)) {
          return new DialogeItemCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_item_call is invalid. Received: " + tag);
      }
      // Id 62: (62 - 1) / 50 = 1. This is the first of the fragment layouts, all of which fall in
      // this helper.
      case  LAYOUT_FRAGMENTALERTSFRIENDREQUESTS: {
        if ("layout/fragment_alerts_friend_requests_0".equals(tag)) {
          return new FragmentAlertsFriendRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alerts_friend_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTSGENERICNOTIFICATIONS: {
        if ("layout/fragment_alerts_generic_notifications_0".equals(tag)) {
          return new FragmentAlertsGenericNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alerts_generic_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLLOGS: {
        if ("layout/fragment_call_logs_0".equals(tag)) {
          return new FragmentCallLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSFRAGMENT: {
        if ("layout/fragment_news_fragment_0".equals(tag)) {
          return new FragmentNewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREACTIONS: {
        if ("layout/fragment_reactions_0".equals(tag)) {
          return new FragmentReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTBOTTOMSHEET: {
        if ("layout/fragment_report_bottom_sheet_0".equals(tag)) {
          return new FragmentReportBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDCONTACTBOTTOMSHEET: {
        if ("layout/fragment_send_contact_bottom_sheet_0".equals(tag)) {
          return new FragmentSendContactBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_contact_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Id 70. "layout/header_0" is the shortest tag in the tables, and the _0 suffix is part of
      // it, so a bare "layout/header" is rejected.
      case  LAYOUT_HEADER: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      // Id 71. "layout/header_chat_0" shares its start with id 70's tag, but equals compares the
      // whole string, so neither case accepts the other's tag.
      case  LAYOUT_HEADERCHAT: {
        if ("layout/header_chat_0".equals(tag)) {
          return new HeaderChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGECHATITEM: {
        if ("layout/image_chat_item_0".equals(tag)) {
          return new ImageChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDREMOVECONTACT: {
        if ("layout/item_add_remove_contact_0".equals(tag)) {
          return new ItemAddRemoveContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_remove_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLING: {
        if ("layout/item_calling_0".equals(tag)) {
          return new ItemCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      // Id 76. It accepts only "layout/item_chat_adapter_0"; the id 77 tag just below is rejected
      // here.
      case  LAYOUT_ITEMCHATADAPTER: {
        if ("layout/item_chat_adapter_0".equals(tag)) {
          return new ItemChatAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_adapter is invalid. Received: " + tag);
      }
      // The layout name already ends in _1, so the accepted tag is "layout/item_chat_adapter_1_0".
      // "layout/item_chat_adapter_0" belongs to id 76 and would throw here.
      case  LAYOUT_ITEMCHATADAPTER1: {
        if ("layout/item_chat_adapter_1_0".equals(tag)) {
          return new ItemChatAdapter1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_adapter_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHT: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ItemChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISAPPEARMSG: {
        if ("layout/item_disappear_msg_0".equals(tag)) {
          return new ItemDisappearMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disappear_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORALERTNOTIFICATIONS: {
        if ("layout/item_for_alert_notifications_0".equals(tag)) {
          return new ItemForAlertNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_alert_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORAUDIO: {
        if ("layout/item_for_audio_0".equals(tag)) {
          return new ItemForAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORBLOCKCONTACT: {
        if ("layout/item_for_block_contact_0".equals(tag)) {
          return new ItemForBlockContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_block_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORCALLLOGS: {
        if ("layout/item_for_call_logs_0".equals(tag)) {
          return new ItemForCallLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_call_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORCONTACTHEADER: {
        if ("layout/item_for_contact_header_0".equals(tag)) {
          return new ItemForContactHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_contact_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORCONTACTLIST: {
        if ("layout/item_for_contact_list_0".equals(tag)) {
          return new ItemForContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORCONTACTSHARE: {
        if ("layout/item_for_contact_share_0".equals(tag)) {
          return new ItemForContactShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_contact_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORDOCSHARE: {
        if ("layout/item_for_doc_share_0".equals(tag)) {
          return new ItemForDocShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_doc_share is invalid. Received: " + tag);
      }
      // Id 88: (88 - 1) / 50 = 1. Like every case, it only checks the tag and constructs the
      // binding; it reads no view content.
      case  LAYOUT_ITEMFORENCRYPTEDCHATMSG: {
        if ("layout/item_for_encrypted_chat_msg_0".equals(tag)) {
          return new ItemForEncryptedChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_encrypted_chat_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORFILEVIEWAUDIO: {
        if ("layout/item_for_file_view_audio_0".equals(tag)) {
          return new ItemForFileViewAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_file_view_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORFINDFRIENDS: {
        if ("layout/item_for_find_friends_0".equals(tag)) {
          return new ItemForFindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_find_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORFRIENDREQUEST: {
        if ("layout/item_for_friend_request_0".equals(tag)) {
          return new ItemForFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPIMAGE: {
        if ("layout/item_for_group_image_0".equals(tag)) {
          return new ItemForGroupImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPLISTAUDIO: {
        if ("layout/item_for_group_list_audio_0".equals(tag)) {
          return new ItemForGroupListAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_list_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPLISTIMAGE: {
        if ("layout/item_for_group_list_image_0".equals(tag)) {
          return new ItemForGroupListImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_list_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPLISTVIDEO: {
        if ("layout/item_for_group_list_video_0".equals(tag)) {
          return new ItemForGroupListVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_list_video is invalid. Received: " + tag);
      }
      // Id 96. This tag and id 97's differ by the "_list" segment, and each case accepts only its
      // own.
      case  LAYOUT_ITEMFORGROUPMEDIALISTVIEWER: {
        if ("layout/item_for_group_media_list_viewer_0".equals(tag)) {
          return new ItemForGroupMediaListViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_media_list_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPMEDIAVIEWER: {
        if ("layout/item_for_group_media_viewer_0".equals(tag)) {
          return new ItemForGroupMediaViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_media_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPMEMBERS: {
        if ("layout/item_for_group_members_0".equals(tag)) {
          return new ItemForGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGROUPVIDEO: {
        if ("layout/item_for_group_video_0".equals(tag)) {
          return new ItemForGroupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_group_video is invalid. Received: " + tag);
      }
      // Id 100, the last case of block 1. Its neighbour in the table, id 101, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMFORHEADERRECENTOTHER: {
        if ("layout/item_for_header_recent_other_0".equals(tag)) {
          return new ItemForHeaderRecentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_header_recent_other is invalid. Received: " + tag);
      }
    }
    // Returned for an internalId outside 51..100, which has no case in this helper.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, with the same exact-tag rule as the other helpers. Its cases
   * are listed in numeric order, including 133 to 136, whose fields were declared out of order.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of block 2.
      case  LAYOUT_ITEMFORLANGUAGE: {
        if ("layout/item_for_language_0".equals(tag)) {
          return new ItemForLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORLOCATION: {
        if ("layout/item_for_location_0".equals(tag)) {
          return new ItemForLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMEDIAVIEWER: {
        if ("layout/item_for_media_viewer_0".equals(tag)) {
          return new ItemForMediaViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_media_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULTIPLEIMAGES: {
        if ("layout/item_for_multiple_images_0".equals(tag)) {
          return new ItemForMultipleImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_multiple_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORNEARBYPLACES: {
        if ("layout/item_for_nearby_places_0".equals(tag)) {
          return new ItemForNearbyPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_nearby_places is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORNEWGROUPCONTACT: {
        if ("layout/item_for_new_group_contact_0".equals(tag)) {
          return new ItemForNewGroupContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_new_group_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORNEWGROUPCONTACTLIST: {
        if ("layout/item_for_new_group_contact_list_0".equals(tag)) {
          return new ItemForNewGroupContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_new_group_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORNEWGROUPSELECTEDCONTACTLIST: {
        if ("layout/item_for_new_group_selected_contact_list_0".equals(tag)) {
          return new ItemForNewGroupSelectedContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_new_group_selected_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORNEWS: {
        if ("layout/item_for_news_0".equals(tag)) {
          return new ItemForNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_news is invalid. Received: " + tag);
      }
      // Id 110. Its tag "layout/item_for_news_ads_0" is distinct from id 111's
      // "layout/item_for_news_ads_1_0", where _1 belongs to the layout name and _0 is the suffix
      // every tag carries.
      case  LAYOUT_ITEMFORNEWSADS: {
        if ("layout/item_for_news_ads_0".equals(tag)) {
          return new ItemForNewsAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_news_ads is invalid. Received: " + tag);
      }
      // Id 111. The same pattern as item_chat_adapter_1: the name's own _1 comes before the _0
      // suffix.
      case  LAYOUT_ITEMFORNEWSADS1: {
        if ("layout/item_for_news_ads_1_0".equals(tag)) {
          return new ItemForNewsAds1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_news_ads_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORRECENTSTORIES: {
        if ("layout/item_for_recent_stories_0".equals(tag)) {
          return new ItemForRecentStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_recent_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORREPORTREASON: {
        if ("layout/item_for_report_reason_0".equals(tag)) {
          return new ItemForReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORSELECTEDAUDIO: {
        if ("layout/item_for_selected_audio_0".equals(tag)) {
          return new ItemForSelectedAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_selected_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORSELECTEDCONTACTINFO: {
        if ("layout/item_for_selected_contact_info_0".equals(tag)) {
          return new ItemForSelectedContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_selected_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORSELECTEDIMAGES: {
        if ("layout/item_for_selected_images_0".equals(tag)) {
          return new ItemForSelectedImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_selected_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORSELECTEDMEDIA: {
        if ("layout/item_for_selected_media_0".equals(tag)) {
          return new ItemForSelectedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_selected_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORSELECTEDVIDEO: {
        if ("layout/item_for_selected_video_0".equals(tag)) {
          return new ItemForSelectedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_selected_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORSTATUSDETAIL: {
        if ("layout/item_for_status_detail_0".equals(tag)) {
          return new ItemForStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_status_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORVIEWAUDIO: {
        if ("layout/item_for_view_audio_0".equals(tag)) {
          return new ItemForViewAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_view_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORVIEWVIDEO: {
        if ("layout/item_for_view_video_0".equals(tag)) {
          return new ItemForViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_view_video is invalid. Received: " + tag);
      }
      // Id 122: (122 - 1) / 50 = 2. The tag is compared as plain text, like every other.
      case  LAYOUT_ITEMGMAILCONTACT: {
        if ("layout/item_gmail_contact_0".equals(tag)) {
          return new ItemGmailContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmail_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEFRIENDSLAYOUT: {
        if ("layout/item_invite_friends_layout_0".equals(tag)) {
          return new ItemInviteFriendsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friends_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMISSEDCALL: {
        if ("layout/item_missed_call_0".equals(tag)) {
          return new ItemMissedCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_missed_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEMEDIA: {
        if ("layout/item_multiple_media_0".equals(tag)) {
          return new ItemMultipleMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTATUSES: {
        if ("layout/item_my_statuses_0".equals(tag)) {
          return new ItemMyStatusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_statuses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREACTIONVIEWER: {
        if ("layout/item_reaction_viewer_0".equals(tag)) {
          return new ItemReactionViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reaction_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMESSAGES: {
        if ("layout/item_search_messages_0".equals(tag)) {
          return new ItemSearchMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORIES: {
        if ("layout/item_stories_0".equals(tag)) {
          return new ItemStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYHEADER: {
        if ("layout/item_story_header_0".equals(tag)) {
          return new ItemStoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYHEADERSTATUS: {
        if ("layout/item_story_header_status_0".equals(tag)) {
          return new ItemStoryHeaderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_header_status is invalid. Received: " + tag);
      }
      // Id 132. The next four cases use the values 133 to 136, matched by value regardless of
      // field declaration order.
      case  LAYOUT_ITEMSTORYVIEWER: {
        if ("layout/item_story_viewer_0".equals(tag)) {
          return new ItemStoryViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_viewer is invalid. Received: " + tag);
      }
      // Case 133 follows 132 here, and the cases for 135 and 136 come after the two profile cases.
      case  LAYOUT_ITEMUSERPROFILEIMAGE: {
        if ("layout/item_user_profile_image_0".equals(tag)) {
          return new ItemUserProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEVIDEO: {
        if ("layout/item_user_profile_video_0".equals(tag)) {
          return new ItemUserProfileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_video is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2. Its field is declared before those of ids 133 and 134, but
      // that does not change which helper serves it.
      case  LAYOUT_ITEMUSERNAMESUGGESTION: {
        if ("layout/item_username_suggestion_0".equals(tag)) {
          return new ItemUsernameSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_username_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERNAMESUGGESTIONHEADER: {
        if ("layout/item_username_suggestion_header_0".equals(tag)) {
          return new ItemUsernameSuggestionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_username_suggestion_header is invalid. Received: " + tag);
      }
      // Id 137, where the numbering resumes after 136. The tag repeats the layout's spelling
      // "recoder" exactly.
      case  LAYOUT_LAYOUTAUDIORECODERDIALOG: {
        if ("layout/layout_audio_recoder_dialog_0".equals(tag)) {
          return new LayoutAudioRecoderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_recoder_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTSDIALOG: {
        if ("layout/layout_contacts_dialog_0".equals(tag)) {
          return new LayoutContactsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDFRIENDFILTERDIALOG: {
        if ("layout/layout_find_friend_filter_dialog_0".equals(tag)) {
          return new LayoutFindFriendFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_friend_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS: {
        if ("layout/layout_for_custom_dialog_progress_0".equals(tag)) {
          return new LayoutForCustomDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_custom_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYNOTESITEM: {
        if ("layout/layout_my_notes_item_0".equals(tag)) {
          return new LayoutMyNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVATECHATDIALOG: {
        if ("layout/layout_private_chat_dialog_0".equals(tag)) {
          return new LayoutPrivateChatDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_chat_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWITCHACCOUNTDIALOG: {
        if ("layout/layout_switch_account_dialog_0".equals(tag)) {
          return new LayoutSwitchAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_account_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNBLOCKUSERDIALOG: {
        if ("layout/layout_unblock_user_dialog_0".equals(tag)) {
          return new LayoutUnblockUserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unblock_user_dialog is invalid. Received: " + tag);
      }
      // Id 145, held by LAYOUT_MOJITOKCHATITEM. The tag it accepts is
      // "layout/zenrovio_chat_item_0", the key InnerLayoutIdLookup maps to
      // R.layout.zenrovio_chat_item.
      case  LAYOUT_MOJITOKCHATITEM: {
        if ("layout/zenrovio_chat_item_0".equals(tag)) {
          return new ZenrovioChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zenrovio_chat_item is invalid. Received: " + tag);
      }
      // Id 146: (146 - 1) / 50 = 2. Its tag "layout/prac_0" is checked the same way as the longer
      // ones.
      case  LAYOUT_PRAC: {
        if ("layout/prac_0".equals(tag)) {
          return new PracBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prac is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITY: {
        if ("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT: {
        if ("layout/reactions_viewer_bottom_sheet_layout_0".equals(tag)) {
          return new ReactionsViewerBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reactions_viewer_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2.
      case  LAYOUT_SEARCHHEADER: {
        if ("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      }
    }
    // Returned for an internalId outside 101..150.
    return null;
  }

  /**
   * Handles internal ids 151 to 153, the three ids of the last, partial block. Ids 154 to 200
   * would fall into this helper under the (internalId - 1) / 50 formula if they were added.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_STATUSBOTTOMSHEETFRAGMENT: {
        if ("layout/status_bottom_sheet_fragment_0".equals(tag)) {
          return new StatusBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSVIEWEDUSERSSHEET: {
        if ("layout/status_viewed_users_sheet_0".equals(tag)) {
          return new StatusViewedUsersSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_viewed_users_sheet is invalid. Received: " + tag);
      }
      // Id 153, the highest internal id and the last case in the mapper.
      case  LAYOUT_VIDEOITEM: {
        if ("layout/video_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
    }
    // Returned for an internalId outside 151..153.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the layout resource id into an internal id,
   * rejects a view without a tag, and hands off to the helper for the id's block of fifty. An
   * unknown layout returns null. A known layout whose root has no tag throws RuntimeException, and
   * a wrong tag lets the helper's IllegalArgumentException propagate.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 comes back for any resource id not put in the static block, including 0 itself.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips straight to the final return null without reading the view's tag, so
    // a caller can pass layouts this mapper does not handle and get null back.
    if(internalId > 0) {
      // view must be non-null here; a null view would throw NullPointerException on getTag.
      Object tag = view.getTag();
      // The null tag is rejected once, here, so the helper cases do not need their own null
      // branch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts ids into fifties: 1–50 give 0, 51–100 give 1, 101–150 give 2, and
      // 151–153 give 3. For example, id 137 gives 136 / 50 = 2 and goes to
      // internalGetViewDataBinding2. Subtracting 1 first keeps 50, 100 and 150 in the lower block;
      // without it, id 50 would give 1. Since internal ids run from 1 to 153, the quotient is
      // always 0 to 3, and one of the four cases below matches.
      switch((internalId - 1) / 50) {
        // Quotient 0: ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Quotient 1: ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Quotient 2: ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Quotient 3: ids 151 to 153.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layout not in INTERNAL_LAYOUT_ID_LOOKUP, or when the chosen helper returns
    // null.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null. For a
   * layout in INTERNAL_LAYOUT_ID_LOOKUP, it throws RuntimeException if the first view has no tag.
   * Every other path also returns null, since no code here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array does not throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; 0 means the layout is not listed.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is read. Later elements, and whether they are null, are not checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an unknown layout and for a known one whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, through the HashMap in
   * InnerLayoutIdLookup. A result of 0 means the tag is not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, and returns before InnerLayoutIdLookup is
    // touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // map is built on the first non-null call, not when this mapper loads. For example,
    // "layout/video_item_0" yields R.layout.video_item, while "layout/video_item" without the _0
    // yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing, because unboxing a null Integer throws
    // NullPointerException. 0 can signal "not found" because Android never issues 0 as a resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. The table holds only id 0,
   * named "_all", so SparseArray.get returns null for any other id, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding library consults along with this one. Each call
   * creates a fresh list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper belongs to the androidx data binding library, not to this app, and
    // is named in full so it does not clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable names. Its static block runs on the first use of sKeys,
   * which in this file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding-variable id. The capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 names "_all". No other id is stored, which is why convertBrIdToString returns null
      // for every id except 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Because it is nested and loaded on first use, the map
   * is built only when getLayoutId first receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 153, HashMap rounds up to a table of 256 buckets with a resize
     * threshold of 192 at the default 0.75 load factor, so the 153 puts below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Keys are the same tag strings the helper cases compare against, and values are the
      // resource ids that INTERNAL_LAYOUT_ID_LOOKUP maps to internal ids. So getLayoutId(tag)
      // followed by getDataBinder with that id ends in the case that accepts the same tag. The
      // fully qualified com.garletix.kalamtime.R is the same R the static block above uses without
      // qualification, since this class is in that package.
      sKeys.put("layout/activity_attachment_0", com.garletix.kalamtime.R.layout.activity_attachment);
      sKeys.put("layout/activity_audio_file_0", com.garletix.kalamtime.R.layout.activity_audio_file);
      sKeys.put("layout/activity_block_contacts_list_0", com.garletix.kalamtime.R.layout.activity_block_contacts_list);
      sKeys.put("layout/activity_call_logs_0", com.garletix.kalamtime.R.layout.activity_call_logs);
      sKeys.put("layout/activity_call_settings_screen_0", com.garletix.kalamtime.R.layout.activity_call_settings_screen);
      sKeys.put("layout/activity_camera_activty_0", com.garletix.kalamtime.R.layout.activity_camera_activty);
      sKeys.put("layout/activity_chat_detail_0", com.garletix.kalamtime.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_contact_list_0", com.garletix.kalamtime.R.layout.activity_contact_list);
      sKeys.put("layout/activity_create_password_0", com.garletix.kalamtime.R.layout.activity_create_password);
      sKeys.put("layout/activity_disappearing_messages_0", com.garletix.kalamtime.R.layout.activity_disappearing_messages);
      sKeys.put("layout/activity_document_view_0", com.garletix.kalamtime.R.layout.activity_document_view);
      sKeys.put("layout/activity_enter_pin_0", com.garletix.kalamtime.R.layout.activity_enter_pin);
      sKeys.put("layout/activity_finds_friends_0", com.garletix.kalamtime.R.layout.activity_finds_friends);
      sKeys.put("layout/activity_friend_request_0", com.garletix.kalamtime.R.layout.activity_friend_request);
      sKeys.put("layout/activity_group_detail_editing_0", com.garletix.kalamtime.R.layout.activity_group_detail_editing);
      sKeys.put("layout/activity_group_media_list_0", com.garletix.kalamtime.R.layout.activity_group_media_list);
      sKeys.put("layout/activity_invite_friends_0", com.garletix.kalamtime.R.layout.activity_invite_friends);
      sKeys.put("layout/activity_linked_devices_0", com.garletix.kalamtime.R.layout.activity_linked_devices);
      sKeys.put("layout/activity_login_0", com.garletix.kalamtime.R.layout.activity_login);
      // Maps "layout/activity_main_0" to R.layout.activity_main. Fed back into getDataBinder, that
      // id becomes internal id 20 and is checked against this same string.
      sKeys.put("layout/activity_main_0", com.garletix.kalamtime.R.layout.activity_main);
      sKeys.put("layout/activity_media_details_0", com.garletix.kalamtime.R.layout.activity_media_details);
      sKeys.put("layout/activity_multiple_medias_group_0", com.garletix.kalamtime.R.layout.activity_multiple_medias_group);
      sKeys.put("layout/activity_my_statuses_0", com.garletix.kalamtime.R.layout.activity_my_statuses);
      sKeys.put("layout/activity_new_edit_profile_0", com.garletix.kalamtime.R.layout.activity_new_edit_profile);
      sKeys.put("layout/activity_new_group_0", com.garletix.kalamtime.R.layout.activity_new_group);
      sKeys.put("layout/activity_new_group_details_0", com.garletix.kalamtime.R.layout.activity_new_group_details);
      sKeys.put("layout/activity_new_group_name_contacts_0", com.garletix.kalamtime.R.layout.activity_new_group_name_contacts);
      sKeys.put("layout/activity_new_select_language_0", com.garletix.kalamtime.R.layout.activity_new_select_language);
      sKeys.put("layout/activity_new_welcome_0", com.garletix.kalamtime.R.layout.activity_new_welcome);
      sKeys.put("layout/activity_open_media_0", com.garletix.kalamtime.R.layout.activity_open_media);
      sKeys.put("layout/activity_open_statuses_0", com.garletix.kalamtime.R.layout.activity_open_statuses);
      sKeys.put("layout/activity_place_picker_0", com.garletix.kalamtime.R.layout.activity_place_picker);
      sKeys.put("layout/activity_recover_0", com.garletix.kalamtime.R.layout.activity_recover);
      sKeys.put("layout/activity_register_with_email_or_phone_0", com.garletix.kalamtime.R.layout.activity_register_with_email_or_phone);
      sKeys.put("layout/activity_register_with_phone_0", com.garletix.kalamtime.R.layout.activity_register_with_phone);
      sKeys.put("layout/activity_reset_password_0", com.garletix.kalamtime.R.layout.activity_reset_password);
      sKeys.put("layout/activity_select_language_0", com.garletix.kalamtime.R.layout.activity_select_language);
      sKeys.put("layout/activity_settings_0", com.garletix.kalamtime.R.layout.activity_settings);
      sKeys.put("layout/activity_sharing_0", com.garletix.kalamtime.R.layout.activity_sharing);
      sKeys.put("layout/activity_sign_up_0", com.garletix.kalamtime.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_image_and_name_0", com.garletix.kalamtime.R.layout.activity_sign_up_image_and_name);
      sKeys.put("layout/activity_status_detail_0", com.garletix.kalamtime.R.layout.activity_status_detail);
      sKeys.put("layout/activity_stories_0", com.garletix.kalamtime.R.layout.activity_stories);
      sKeys.put("layout/activity_support_page_0", com.garletix.kalamtime.R.layout.activity_support_page);
      sKeys.put("layout/activity_text_status_0", com.garletix.kalamtime.R.layout.activity_text_status);
      sKeys.put("layout/activity_user_profile_0", com.garletix.kalamtime.R.layout.activity_user_profile);
      sKeys.put("layout/activity_verification_code_0", com.garletix.kalamtime.R.layout.activity_verification_code);
      sKeys.put("layout/activity_verify_otp_for_password_reset_0", com.garletix.kalamtime.R.layout.activity_verify_otp_for_password_reset);
      sKeys.put("layout/activity_wb_view_0", com.garletix.kalamtime.R.layout.activity_wb_view);
      // The last key whose layout has an internal id in block 0. The next key belongs to the first
      // layout in block 1.
      sKeys.put("layout/activity_welcome_0", com.garletix.kalamtime.R.layout.activity_welcome);
      sKeys.put("layout/audio_player_item_0", com.garletix.kalamtime.R.layout.audio_player_item);
      sKeys.put("layout/bottom_sheet_pdf_preview_0", com.garletix.kalamtime.R.layout.bottom_sheet_pdf_preview);
      sKeys.put("layout/bottom_sheet_report_post_0", com.garletix.kalamtime.R.layout.bottom_sheet_report_post);
      sKeys.put("layout/bottom_sheet_stickers_0", com.garletix.kalamtime.R.layout.bottom_sheet_stickers);
      sKeys.put("layout/call_activity_0", com.garletix.kalamtime.R.layout.call_activity);
      sKeys.put("layout/caption_bottom_sheet_layout_0", com.garletix.kalamtime.R.layout.caption_bottom_sheet_layout);
      sKeys.put("layout/chats_fragment_0", com.garletix.kalamtime.R.layout.chats_fragment);
      sKeys.put("layout/custom_audio_recorder_lay_0", com.garletix.kalamtime.R.layout.custom_audio_recorder_lay);
      sKeys.put("layout/details_album_item_layout_0", com.garletix.kalamtime.R.layout.details_album_item_layout);
      // Internal ids do not appear in this map, so the 60/61 ordering of the two dialog constants
      // has no effect here; this line and the next are just two independent keys.
      sKeys.put("layout/dialog_logout_session_0", com.garletix.kalamtime.R.layout.dialog_logout_session);
      sKeys.put("layout/dialoge_item_call_0", com.garletix.kalamtime.R.layout.dialoge_item_call);
      sKeys.put("layout/fragment_alerts_friend_requests_0", com.garletix.kalamtime.R.layout.fragment_alerts_friend_requests);
      sKeys.put("layout/fragment_alerts_generic_notifications_0", com.garletix.kalamtime.R.layout.fragment_alerts_generic_notifications);
      sKeys.put("layout/fragment_call_logs_0", com.garletix.kalamtime.R.layout.fragment_call_logs);
      sKeys.put("layout/fragment_news_fragment_0", com.garletix.kalamtime.R.layout.fragment_news_fragment);
      sKeys.put("layout/fragment_reactions_0", com.garletix.kalamtime.R.layout.fragment_reactions);
      sKeys.put("layout/fragment_report_bottom_sheet_0", com.garletix.kalamtime.R.layout.fragment_report_bottom_sheet);
      sKeys.put("layout/fragment_send_contact_bottom_sheet_0", com.garletix.kalamtime.R.layout.fragment_send_contact_bottom_sheet);
      sKeys.put("layout/fragment_setting_0", com.garletix.kalamtime.R.layout.fragment_setting);
      // "layout/header_0" leads back to internal id 70 through R.layout.header, as traced at the
      // static block's put.
      sKeys.put("layout/header_0", com.garletix.kalamtime.R.layout.header);
      sKeys.put("layout/header_chat_0", com.garletix.kalamtime.R.layout.header_chat);
      sKeys.put("layout/image_chat_item_0", com.garletix.kalamtime.R.layout.image_chat_item);
      sKeys.put("layout/item_add_remove_contact_0", com.garletix.kalamtime.R.layout.item_add_remove_contact);
      sKeys.put("layout/item_calling_0", com.garletix.kalamtime.R.layout.item_calling);
      sKeys.put("layout/item_chat_0", com.garletix.kalamtime.R.layout.item_chat);
      sKeys.put("layout/item_chat_adapter_0", com.garletix.kalamtime.R.layout.item_chat_adapter);
      // The key ends in _1_0: _1 is part of the layout name, and _0 is the suffix the helper cases
      // also expect.
      sKeys.put("layout/item_chat_adapter_1_0", com.garletix.kalamtime.R.layout.item_chat_adapter_1);
      sKeys.put("layout/item_chat_right_0", com.garletix.kalamtime.R.layout.item_chat_right);
      sKeys.put("layout/item_disappear_msg_0", com.garletix.kalamtime.R.layout.item_disappear_msg);
      sKeys.put("layout/item_for_alert_notifications_0", com.garletix.kalamtime.R.layout.item_for_alert_notifications);
      sKeys.put("layout/item_for_audio_0", com.garletix.kalamtime.R.layout.item_for_audio);
      sKeys.put("layout/item_for_block_contact_0", com.garletix.kalamtime.R.layout.item_for_block_contact);
      sKeys.put("layout/item_for_call_logs_0", com.garletix.kalamtime.R.layout.item_for_call_logs);
      sKeys.put("layout/item_for_contact_header_0", com.garletix.kalamtime.R.layout.item_for_contact_header);
      sKeys.put("layout/item_for_contact_list_0", com.garletix.kalamtime.R.layout.item_for_contact_list);
      sKeys.put("layout/item_for_contact_share_0", com.garletix.kalamtime.R.layout.item_for_contact_share);
      sKeys.put("layout/item_for_doc_share_0", com.garletix.kalamtime.R.layout.item_for_doc_share);
      sKeys.put("layout/item_for_encrypted_chat_msg_0", com.garletix.kalamtime.R.layout.item_for_encrypted_chat_msg);
      sKeys.put("layout/item_for_file_view_audio_0", com.garletix.kalamtime.R.layout.item_for_file_view_audio);
      sKeys.put("layout/item_for_find_friends_0", com.garletix.kalamtime.R.layout.item_for_find_friends);
      sKeys.put("layout/item_for_friend_request_0", com.garletix.kalamtime.R.layout.item_for_friend_request);
      sKeys.put("layout/item_for_group_image_0", com.garletix.kalamtime.R.layout.item_for_group_image);
      sKeys.put("layout/item_for_group_list_audio_0", com.garletix.kalamtime.R.layout.item_for_group_list_audio);
      sKeys.put("layout/item_for_group_list_image_0", com.garletix.kalamtime.R.layout.item_for_group_list_image);
      sKeys.put("layout/item_for_group_list_video_0", com.garletix.kalamtime.R.layout.item_for_group_list_video);
      sKeys.put("layout/item_for_group_media_list_viewer_0", com.garletix.kalamtime.R.layout.item_for_group_media_list_viewer);
      sKeys.put("layout/item_for_group_media_viewer_0", com.garletix.kalamtime.R.layout.item_for_group_media_viewer);
      sKeys.put("layout/item_for_group_members_0", com.garletix.kalamtime.R.layout.item_for_group_members);
      sKeys.put("layout/item_for_group_video_0", com.garletix.kalamtime.R.layout.item_for_group_video);
      sKeys.put("layout/item_for_header_recent_other_0", com.garletix.kalamtime.R.layout.item_for_header_recent_other);
      sKeys.put("layout/item_for_language_0", com.garletix.kalamtime.R.layout.item_for_language);
      sKeys.put("layout/item_for_location_0", com.garletix.kalamtime.R.layout.item_for_location);
      sKeys.put("layout/item_for_media_viewer_0", com.garletix.kalamtime.R.layout.item_for_media_viewer);
      sKeys.put("layout/item_for_multiple_images_0", com.garletix.kalamtime.R.layout.item_for_multiple_images);
      sKeys.put("layout/item_for_nearby_places_0", com.garletix.kalamtime.R.layout.item_for_nearby_places);
      sKeys.put("layout/item_for_new_group_contact_0", com.garletix.kalamtime.R.layout.item_for_new_group_contact);
      sKeys.put("layout/item_for_new_group_contact_list_0", com.garletix.kalamtime.R.layout.item_for_new_group_contact_list);
      sKeys.put("layout/item_for_new_group_selected_contact_list_0", com.garletix.kalamtime.R.layout.item_for_new_group_selected_contact_list);
      sKeys.put("layout/item_for_news_0", com.garletix.kalamtime.R.layout.item_for_news);
      sKeys.put("layout/item_for_news_ads_0", com.garletix.kalamtime.R.layout.item_for_news_ads);
      // The same _1_0 pattern as item_chat_adapter_1. The shorter key on the line above maps to a
      // different layout.
      sKeys.put("layout/item_for_news_ads_1_0", com.garletix.kalamtime.R.layout.item_for_news_ads_1);
      sKeys.put("layout/item_for_recent_stories_0", com.garletix.kalamtime.R.layout.item_for_recent_stories);
      sKeys.put("layout/item_for_report_reason_0", com.garletix.kalamtime.R.layout.item_for_report_reason);
      sKeys.put("layout/item_for_selected_audio_0", com.garletix.kalamtime.R.layout.item_for_selected_audio);
      sKeys.put("layout/item_for_selected_contact_info_0", com.garletix.kalamtime.R.layout.item_for_selected_contact_info);
      sKeys.put("layout/item_for_selected_images_0", com.garletix.kalamtime.R.layout.item_for_selected_images);
      sKeys.put("layout/item_for_selected_media_0", com.garletix.kalamtime.R.layout.item_for_selected_media);
      sKeys.put("layout/item_for_selected_video_0", com.garletix.kalamtime.R.layout.item_for_selected_video);
      sKeys.put("layout/item_for_status_detail_0", com.garletix.kalamtime.R.layout.item_for_status_detail);
      sKeys.put("layout/item_for_view_audio_0", com.garletix.kalamtime.R.layout.item_for_view_audio);
      sKeys.put("layout/item_for_view_video_0", com.garletix.kalamtime.R.layout.item_for_view_video);
      sKeys.put("layout/item_gmail_contact_0", com.garletix.kalamtime.R.layout.item_gmail_contact);
      sKeys.put("layout/item_invite_friends_layout_0", com.garletix.kalamtime.R.layout.item_invite_friends_layout);
      sKeys.put("layout/item_missed_call_0", com.garletix.kalamtime.R.layout.item_missed_call);
      sKeys.put("layout/item_multiple_media_0", com.garletix.kalamtime.R.layout.item_multiple_media);
      sKeys.put("layout/item_my_statuses_0", com.garletix.kalamtime.R.layout.item_my_statuses);
      sKeys.put("layout/item_reaction_viewer_0", com.garletix.kalamtime.R.layout.item_reaction_viewer);
      sKeys.put("layout/item_search_messages_0", com.garletix.kalamtime.R.layout.item_search_messages);
      sKeys.put("layout/item_stories_0", com.garletix.kalamtime.R.layout.item_stories);
      sKeys.put("layout/item_story_header_0", com.garletix.kalamtime.R.layout.item_story_header);
      sKeys.put("layout/item_story_header_status_0", com.garletix.kalamtime.R.layout.item_story_header_status);
      sKeys.put("layout/item_story_viewer_0", com.garletix.kalamtime.R.layout.item_story_viewer);
      // The four keys from here map to the layouts whose internal ids are 133, 134, 135 and 136,
      // in that order.
      sKeys.put("layout/item_user_profile_image_0", com.garletix.kalamtime.R.layout.item_user_profile_image);
      sKeys.put("layout/item_user_profile_video_0", com.garletix.kalamtime.R.layout.item_user_profile_video);
      sKeys.put("layout/item_username_suggestion_0", com.garletix.kalamtime.R.layout.item_username_suggestion);
      sKeys.put("layout/item_username_suggestion_header_0", com.garletix.kalamtime.R.layout.item_username_suggestion_header);
      sKeys.put("layout/layout_audio_recoder_dialog_0", com.garletix.kalamtime.R.layout.layout_audio_recoder_dialog);
      sKeys.put("layout/layout_contacts_dialog_0", com.garletix.kalamtime.R.layout.layout_contacts_dialog);
      sKeys.put("layout/layout_find_friend_filter_dialog_0", com.garletix.kalamtime.R.layout.layout_find_friend_filter_dialog);
      sKeys.put("layout/layout_for_custom_dialog_progress_0", com.garletix.kalamtime.R.layout.layout_for_custom_dialog_progress);
      sKeys.put("layout/layout_my_notes_item_0", com.garletix.kalamtime.R.layout.layout_my_notes_item);
      sKeys.put("layout/layout_private_chat_dialog_0", com.garletix.kalamtime.R.layout.layout_private_chat_dialog);
      sKeys.put("layout/layout_switch_account_dialog_0", com.garletix.kalamtime.R.layout.layout_switch_account_dialog);
      sKeys.put("layout/layout_unblock_user_dialog_0", com.garletix.kalamtime.R.layout.layout_unblock_user_dialog);
      // Maps the tag to R.layout.zenrovio_chat_item, whose internal id, 145, is held by
      // LAYOUT_MOJITOKCHATITEM.
      sKeys.put("layout/zenrovio_chat_item_0", com.garletix.kalamtime.R.layout.zenrovio_chat_item);
      sKeys.put("layout/prac_0", com.garletix.kalamtime.R.layout.prac);
      sKeys.put("layout/profile_activity_0", com.garletix.kalamtime.R.layout.profile_activity);
      sKeys.put("layout/profile_fragment_0", com.garletix.kalamtime.R.layout.profile_fragment);
      sKeys.put("layout/reactions_viewer_bottom_sheet_layout_0", com.garletix.kalamtime.R.layout.reactions_viewer_bottom_sheet_layout);
      sKeys.put("layout/search_header_0", com.garletix.kalamtime.R.layout.search_header);
      // This key and the two after it lead to the layouts served by internalGetViewDataBinding3.
      sKeys.put("layout/status_bottom_sheet_fragment_0", com.garletix.kalamtime.R.layout.status_bottom_sheet_fragment);
      sKeys.put("layout/status_viewed_users_sheet_0", com.garletix.kalamtime.R.layout.status_viewed_users_sheet);
      // Last entry, for the layout with internal id 153. With it, the map holds 153 keys, one per
      // layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/video_item_0", com.garletix.kalamtime.R.layout.video_item);
    }
  }
}
