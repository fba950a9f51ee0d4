/*
 * Builds the application's dependency graph and hands its parts to the activities, fragments,
 * sheets, services, workers and helpers that ask for them. A component is made through Builder,
 * which requires an AppModule, and then initialize links the providers into three chains. The
 * first is shared preferences feeding a SharedPrefsHelper. The second is the HTTP stack:
 * interceptors, OkHttpClient, Gson, Retrofit and ApiCallInterface, ending in Repository. The third
 * is a Context, a Room database and eight DAOs, ending in LocalRepo. Providers wrapped in
 * DoubleCheck build on first get and then return that same object, so one component shares a
 * single helper, repository and local repo across all injections. View models instead come new
 * from each get and reach screens through a ViewModelFactory keyed by class.
 */
package com.garletix.kalamtime.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.garletix.kalamtime.base.BaseActivity;
import com.garletix.kalamtime.base.MyApplication;
import com.garletix.kalamtime.base.MyApplication_MembersInjector;
import com.garletix.kalamtime.di.modules.AppModule;
import com.garletix.kalamtime.di.modules.AppModule_GetLocalRepoFactory;
import com.garletix.kalamtime.di.modules.AppModule_GetUserAgentInterceptor$app_releaseFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideAllChatDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideCallLogsDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideChatDataDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideContactsDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideContext$app_releaseFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideGroupDetailDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideGroupFilesDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideMediaDaoFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideRoomDBFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideSharedPrefs$app_releaseFactory;
import com.garletix.kalamtime.di.modules.AppModule_ProvideStatusDaoFactory;
import com.garletix.kalamtime.di.modules.UtilsModule;
import com.garletix.kalamtime.di.modules.UtilsModule_GetApiCallInterface$app_releaseFactory;
import com.garletix.kalamtime.di.modules.UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory;
import com.garletix.kalamtime.di.modules.UtilsModule_GetRepository$app_releaseFactory;
import com.garletix.kalamtime.di.modules.UtilsModule_GetRequestHeader$app_releaseFactory;
import com.garletix.kalamtime.di.modules.UtilsModule_ProvideGson$app_releaseFactory;
import com.garletix.kalamtime.di.modules.UtilsModule_ProvideRetrofit$app_releaseFactory;
import com.garletix.kalamtime.helper.MyChatMediaHelper;
import com.garletix.kalamtime.helper.MyChatMediaHelper_MembersInjector;
import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.AllChatListDao;
import com.garletix.kalamtime.localdb.dao.CallLogsDao;
import com.garletix.kalamtime.localdb.dao.ChatDataDao;
import com.garletix.kalamtime.localdb.dao.ContactsDao;
import com.garletix.kalamtime.localdb.dao.GroupDetailDao;
import com.garletix.kalamtime.localdb.dao.GroupFilesDao;
import com.garletix.kalamtime.localdb.dao.MediaDao;
import com.garletix.kalamtime.localdb.dao.StatusDao;
import com.garletix.kalamtime.repository.Repository;
import com.garletix.kalamtime.repository.UserAgentInterceptor;
import com.garletix.kalamtime.repository.net.ApiCallInterface;
import com.garletix.kalamtime.services.DownloadFileWorker;
import com.garletix.kalamtime.services.DownloadFileWorker_MembersInjector;
import com.garletix.kalamtime.services.DownloadMediaFiles;
import com.garletix.kalamtime.services.DownloadMediaFiles_MembersInjector;
import com.garletix.kalamtime.services.FCMService;
import com.garletix.kalamtime.services.FCMService_MembersInjector;
import com.garletix.kalamtime.services.MessageFetcherWorker;
import com.garletix.kalamtime.services.MessageFetcherWorker_MembersInjector;
import com.garletix.kalamtime.services.RxFirebaseMediaWorker;
import com.garletix.kalamtime.services.RxFirebaseMediaWorkerOld;
import com.garletix.kalamtime.services.RxFirebaseMediaWorkerOld_MembersInjector;
import com.garletix.kalamtime.services.RxFirebaseMediaWorker_MembersInjector;
import com.garletix.kalamtime.services.RxFirebaseShareFileWorker;
import com.garletix.kalamtime.services.RxFirebaseShareFileWorkerOld;
import com.garletix.kalamtime.services.RxFirebaseShareFileWorkerOld_MembersInjector;
import com.garletix.kalamtime.services.RxFirebaseShareFileWorker_MembersInjector;
import com.garletix.kalamtime.services.RxMediaWorker;
import com.garletix.kalamtime.services.RxMediaWorker_MembersInjector;
import com.garletix.kalamtime.services.RxShareFileWorker;
import com.garletix.kalamtime.services.RxShareFileWorker_MembersInjector;
import com.garletix.kalamtime.services.RxStoriesWorker;
import com.garletix.kalamtime.services.RxStoriesWorker_MembersInjector;
import com.garletix.kalamtime.services.ShareFileWorker;
import com.garletix.kalamtime.services.WorkMangerScheduler;
import com.garletix.kalamtime.services.WorkMangerScheduler_MembersInjector;
import com.garletix.kalamtime.sfu.SFUService;
import com.garletix.kalamtime.sfu.SFUService_MembersInjector;
import com.garletix.kalamtime.util.EncryptionUtil;
import com.garletix.kalamtime.util.EncryptionUtil_MembersInjector;
import com.garletix.kalamtime.util.ShareMediaFile;
import com.garletix.kalamtime.util.ShareMediaFile_MembersInjector;
import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.util.SharedPrefsHelper_Factory;
import com.garletix.kalamtime.view.activities.AttachmentActivity;
import com.garletix.kalamtime.view.activities.AttachmentActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.AudioFileActivity;
import com.garletix.kalamtime.view.activities.AudioFileActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.BlockContactsListActivity;
import com.garletix.kalamtime.view.activities.BlockContactsListActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.CallActivity;
import com.garletix.kalamtime.view.activities.CallActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.CallLogsActivity;
import com.garletix.kalamtime.view.activities.CallLogsActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.CallSettingsScreen;
import com.garletix.kalamtime.view.activities.CallSettingsScreen_MembersInjector;
import com.garletix.kalamtime.view.activities.ChatDetailActivity;
import com.garletix.kalamtime.view.activities.ChatDetailActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.ContactListActivity;
import com.garletix.kalamtime.view.activities.ContactListActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.CreatePasswordActivity;
import com.garletix.kalamtime.view.activities.CreatePasswordActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.DisappearingMessagesActivity;
import com.garletix.kalamtime.view.activities.DisappearingMessagesActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.EditUserProfileActivity;
import com.garletix.kalamtime.view.activities.EditUserProfileActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.EnterPinActivity;
import com.garletix.kalamtime.view.activities.EnterPinActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.FeedbackActivity;
import com.garletix.kalamtime.view.activities.FeedbackActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.FindsFriendsActivity;
import com.garletix.kalamtime.view.activities.FindsFriendsActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.GalleryPostActivity;
import com.garletix.kalamtime.view.activities.GalleryPostActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity;
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.GroupMediaDetailsActivity;
import com.garletix.kalamtime.view.activities.GroupMediaDetailsActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.GroupMediaListActivity;
import com.garletix.kalamtime.view.activities.GroupMediaListActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.InviteFriendsActivity;
import com.garletix.kalamtime.view.activities.InviteFriendsActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.LoginActivity;
import com.garletix.kalamtime.view.activities.LoginActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.MainActivity;
import com.garletix.kalamtime.view.activities.MainActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.MyStatusesActivity;
import com.garletix.kalamtime.view.activities.MyStatusesActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.NewGroupActivity;
import com.garletix.kalamtime.view.activities.NewGroupActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.NewGroupDetailActivity;
import com.garletix.kalamtime.view.activities.NewGroupDetailActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.NewWelcomeActivity;
import com.garletix.kalamtime.view.activities.NewWelcomeActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.NotificationActivity;
import com.garletix.kalamtime.view.activities.NotificationActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.OpenMediaActivity;
import com.garletix.kalamtime.view.activities.OpenMediaActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.PrivacySettings;
import com.garletix.kalamtime.view.activities.PrivacySettings_MembersInjector;
import com.garletix.kalamtime.view.activities.ProfileActivity;
import com.garletix.kalamtime.view.activities.ProfileActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.RecoverAccountActivity;
import com.garletix.kalamtime.view.activities.RecoverAccountActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.RegisterWithEmailOrPhoneActivity;
import com.garletix.kalamtime.view.activities.RegisterWithEmailOrPhoneActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.RegisterWithPhoneActivity;
import com.garletix.kalamtime.view.activities.RegisterWithPhoneActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.SelectLanguageActivity;
import com.garletix.kalamtime.view.activities.SelectLanguageActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.SharingActivity;
import com.garletix.kalamtime.view.activities.SharingActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.SignUpActivity;
import com.garletix.kalamtime.view.activities.SignUpActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.SignUpImageAndNameActivity;
import com.garletix.kalamtime.view.activities.SignUpImageAndNameActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.SplashActivity;
import com.garletix.kalamtime.view.activities.SplashActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.UserProfileActivity;
import com.garletix.kalamtime.view.activities.UserProfileActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.VerificationCodeActivity;
import com.garletix.kalamtime.view.activities.VerificationCodeActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.VerifyOtpForPasswordResetActivity;
import com.garletix.kalamtime.view.activities.VerifyOtpForPasswordResetActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.WebViewActivity;
import com.garletix.kalamtime.view.activities.WebViewActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.WelcomeActivity;
import com.garletix.kalamtime.view.activities.WelcomeActivity_MembersInjector;
import com.garletix.kalamtime.view.activities.linkedDevices.LinkedDevicesActivity;
import com.garletix.kalamtime.view.activities.linkedDevices.LinkedDevicesActivity_MembersInjector;
import com.garletix.kalamtime.view.bottomsheets.PdfPreviewBottomSheet;
import com.garletix.kalamtime.view.bottomsheets.ReactionViewersBottomSheet;
import com.garletix.kalamtime.view.bottomsheets.ReactionViewersBottomSheet_MembersInjector;
import com.garletix.kalamtime.view.bottomsheets.ReportPostBottomSheet;
import com.garletix.kalamtime.view.bottomsheets.ReportPostBottomSheet_MembersInjector;
import com.garletix.kalamtime.view.bottomsheets.StatusViewersSheet;
import com.garletix.kalamtime.view.bottomsheets.StatusViewersSheet_MembersInjector;
import com.garletix.kalamtime.view.dialogs.UploadShareMediaFile;
import com.garletix.kalamtime.view.dialogs.UploadShareMediaFile_MembersInjector;
import com.garletix.kalamtime.view.fragments.AlertsFriendRequestsFragment;
import com.garletix.kalamtime.view.fragments.AlertsFriendRequestsFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.AlertsGenericNotificationsFragment;
import com.garletix.kalamtime.view.fragments.AlertsGenericNotificationsFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.CallsFragment;
import com.garletix.kalamtime.view.fragments.CallsFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.ChatsFragment;
import com.garletix.kalamtime.view.fragments.ChatsFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.MoreFragment;
import com.garletix.kalamtime.view.fragments.MoreFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.NewsFragment;
import com.garletix.kalamtime.view.fragments.NewsFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.ReactionsFragment;
import com.garletix.kalamtime.view.fragments.ReactionsFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.StatusDisplayFragment;
import com.garletix.kalamtime.view.fragments.StatusDisplayFragment_MembersInjector;
import com.garletix.kalamtime.view.fragments.StatusFragment;
import com.garletix.kalamtime.view.fragments.StatusFragment_MembersInjector;
import com.garletix.kalamtime.viewmodel.AllChatListViewModel;
import com.garletix.kalamtime.viewmodel.AllChatListViewModel_Factory;
import com.garletix.kalamtime.viewmodel.CallLogsViewModel;
import com.garletix.kalamtime.viewmodel.CallLogsViewModel_Factory;
import com.garletix.kalamtime.viewmodel.ChatMessagesViewModel;
import com.garletix.kalamtime.viewmodel.ChatMessagesViewModel_Factory;
import com.garletix.kalamtime.viewmodel.ContactsViewModel;
import com.garletix.kalamtime.viewmodel.ContactsViewModel_Factory;
import com.garletix.kalamtime.viewmodel.EditUserProfileViewModel;
import com.garletix.kalamtime.viewmodel.EditUserProfileViewModel_Factory;
import com.garletix.kalamtime.viewmodel.FindFriendsViewModel;
import com.garletix.kalamtime.viewmodel.FindFriendsViewModel_Factory;
import com.garletix.kalamtime.viewmodel.ForgotPasswordUsingPushViewModel;
import com.garletix.kalamtime.viewmodel.ForgotPasswordUsingPushViewModel_Factory;
import com.garletix.kalamtime.viewmodel.FriendRequestViewModel;
import com.garletix.kalamtime.viewmodel.FriendRequestViewModel_Factory;
import com.garletix.kalamtime.viewmodel.GroupDetailViewModel;
import com.garletix.kalamtime.viewmodel.GroupDetailViewModel_Factory;
import com.garletix.kalamtime.viewmodel.LinkedDevicesViewModel;
import com.garletix.kalamtime.viewmodel.LinkedDevicesViewModel_Factory;
import com.garletix.kalamtime.viewmodel.LoginViewModel;
import com.garletix.kalamtime.viewmodel.LoginViewModel_Factory;
import com.garletix.kalamtime.viewmodel.LogoutViewModel;
import com.garletix.kalamtime.viewmodel.LogoutViewModel_Factory;
import com.garletix.kalamtime.viewmodel.MainViewModel;
import com.garletix.kalamtime.viewmodel.MainViewModel_Factory;
import com.garletix.kalamtime.viewmodel.NewGroupViewModel;
import com.garletix.kalamtime.viewmodel.NewGroupViewModel_Factory;
import com.garletix.kalamtime.viewmodel.ReactionsViewModel;
import com.garletix.kalamtime.viewmodel.ReactionsViewModel_Factory;
import com.garletix.kalamtime.viewmodel.RecoverAccountViewModel;
import com.garletix.kalamtime.viewmodel.RecoverAccountViewModel_Factory;
import com.garletix.kalamtime.viewmodel.ReportPostBottomSheetViewModel;
import com.garletix.kalamtime.viewmodel.ReportPostBottomSheetViewModel_Factory;
import com.garletix.kalamtime.viewmodel.SendEmailViewModel;
import com.garletix.kalamtime.viewmodel.SendEmailViewModel_Factory;
import com.garletix.kalamtime.viewmodel.SignUpViewModel;
import com.garletix.kalamtime.viewmodel.SignUpViewModel_Factory;
import com.garletix.kalamtime.viewmodel.StatusViewModel;
import com.garletix.kalamtime.viewmodel.StatusViewModel_Factory;
import com.garletix.kalamtime.viewmodel.StatusViewersVM;
import com.garletix.kalamtime.viewmodel.StatusViewersVM_Factory;
import com.garletix.kalamtime.viewmodel.SupportPageVM;
import com.garletix.kalamtime.viewmodel.SupportPageVM_Factory;
import com.garletix.kalamtime.viewmodel.UserProfileViewModel;
import com.garletix.kalamtime.viewmodel.UserProfileViewModel_Factory;
import com.garletix.kalamtime.viewmodel.VerifyCodeViewModel;
import com.garletix.kalamtime.viewmodel.VerifyCodeViewModel_Factory;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;
import com.garletix.kalamtime.wrapper.SocketIO;
import com.garletix.kalamtime.wrapper.SocketIOBasic;
import com.garletix.kalamtime.wrapper.SocketIOBasic_MembersInjector;
import com.garletix.kalamtime.wrapper.SocketIO_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponents, and callers can only reach it through builder() because the
 * constructor is private. The constructor runs initialize, which fills every provider field once,
 * and nothing reassigns them afterwards, so the wiring is fixed once build returns. No object is
 * built during construction: each provider defers its work until its first get, so the cost of
 * opening the database or building the HTTP client falls on whichever injection first needs it.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponents implements AppComponents {
  private final DaggerAppComponents appComponents = this;

  /**
   * Cached source of the SharedPreferences that AppModule supplies. Its only consumer in this
   * component is sharedPrefsHelperProvider, so injected classes receive preferences wrapped in the
   * helper and never the raw object.
   */
  private Provider<SharedPreferences> provideSharedPrefs$app_releaseProvider;

  /**
   * Single SharedPrefsHelper for the whole component. Because it is wrapped in DoubleCheck, a
   * screen, a service and a background worker injected by the same component all receive the
   * identical helper, so any state it holds is shared between them.
   */
  private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * Cached user-agent interceptor from AppModule. Its only consumer here is the OkHttpClient
   * provider.
   */
  private Provider<UserAgentInterceptor> getUserAgentInterceptor$app_releaseProvider;

  /**
   * Cached Gson, built without a module instance. Retrofit is its only consumer in this component.
   */
  private Provider<Gson> provideGson$app_releaseProvider;

  /**
   * Cached logging interceptor, built without a module instance and passed into the OkHttpClient
   * provider together with the user-agent interceptor.
   */
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptor$app_releaseProvider;

  /**
   * Supplies the one OkHttpClient, built from the logging interceptor and the user-agent
   * interceptor. Retrofit is its only consumer here.
   */
  private Provider<OkHttpClient> getRequestHeader$app_releaseProvider;

  /**
   * Retrofit instance combining Gson and the OkHttpClient. Within this component it is used only
   * to produce ApiCallInterface.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<ApiCallInterface> getApiCallInterface$app_releaseProvider;

  /**
   * Top of the network chain. Every get returns the same Repository, so every view model, worker
   * and scheduler that takes a Repository holds this one object.
   */
  private Provider<Repository> getRepository$app_releaseProvider;

  /**
   * This and the other view-model provider fields are not wrapped in DoubleCheck, so each get
   * constructs a fresh view model. When get is called is up to the ViewModelFactory that holds
   * these providers in its map.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<VerifyCodeViewModel> verifyCodeViewModelProvider;

  /**
   * Cached Context taken from AppModule. Its only consumer is the Room database provider.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  /**
   * One RoomDB per component. All eight DAO providers below draw from this provider, so every DAO
   * works against the same database object.
   */
  private Provider<RoomDB> provideRoomDBProvider;

  private Provider<ContactsDao> provideContactsDaoProvider;

  private Provider<AllChatListDao> provideAllChatDaoProvider;

  private Provider<ChatDataDao> provideChatDataDaoProvider;

  private Provider<CallLogsDao> provideCallLogsDaoProvider;

  private Provider<MediaDao> provideMediaDaoProvider;

  private Provider<GroupFilesDao> provideGroupFilesDaoProvider;

  private Provider<GroupDetailDao> provideGroupDetailDaoProvider;

  private Provider<StatusDao> provideStatusDaoProvider;

  /**
   * LocalRepo that combines the eight DAOs. Because it is cached, every injected field filled with
   * a local repo, on screens, services and workers alike, points to one object.
   */
  private Provider<LocalRepo> getLocalRepoProvider;

  private Provider<ContactsViewModel> contactsViewModelProvider;

  private Provider<AllChatListViewModel> allChatListViewModelProvider;

  private Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;

  private Provider<FindFriendsViewModel> findFriendsViewModelProvider;

  private Provider<LogoutViewModel> logoutViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<UserProfileViewModel> userProfileViewModelProvider;

  private Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;

  private Provider<RecoverAccountViewModel> recoverAccountViewModelProvider;

  private Provider<NewGroupViewModel> newGroupViewModelProvider;

  private Provider<CallLogsViewModel> callLogsViewModelProvider;

  private Provider<GroupDetailViewModel> groupDetailViewModelProvider;

  private Provider<FriendRequestViewModel> friendRequestViewModelProvider;

  private Provider<SendEmailViewModel> sendEmailViewModelProvider;

  private Provider<ReportPostBottomSheetViewModel> reportPostBottomSheetViewModelProvider;

  private Provider<ReactionsViewModel> reactionsViewModelProvider;

  private Provider<SupportPageVM> supportPageVMProvider;

  private Provider<StatusViewModel> statusViewModelProvider;

  private Provider<StatusViewersVM> statusViewersVMProvider;

  private Provider<ForgotPasswordUsingPushViewModel> forgotPasswordUsingPushViewModelProvider;

  private Provider<LinkedDevicesViewModel> linkedDevicesViewModelProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing AppModule. It calls
   * initialize at once, so no caller can ever observe the component with unset provider fields.
   */
  private DaggerAppComponents(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  /**
   * Entry point for making a component. appModule must be set on the returned builder before build
   * is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the 24 view-model providers into an immutable map keyed by class. In Java generics a
   * Provider of LoginViewModel is not a Provider of ViewModel, so each provider is cast to the raw
   * Provider type, and the unchecked suppression covers that cast. A new map is built on every
   * call, but it always holds the same provider objects.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The expected size is only a presizing hint and matches the 24 entries below; adding an entry
    // still works. Guava's build rejects duplicate keys with IllegalArgumentException, so listing
    // one class twice would fail each time a factory is requested rather than at construction.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(24)
        .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
        .put(SignUpViewModel.class, ((Provider) signUpViewModelProvider))
        .put(VerifyCodeViewModel.class, ((Provider) verifyCodeViewModelProvider))
        .put(ContactsViewModel.class, ((Provider) contactsViewModelProvider))
        .put(AllChatListViewModel.class, ((Provider) allChatListViewModelProvider))
        .put(ChatMessagesViewModel.class, ((Provider) chatMessagesViewModelProvider))
        .put(FindFriendsViewModel.class, ((Provider) findFriendsViewModelProvider))
        .put(LogoutViewModel.class, ((Provider) logoutViewModelProvider))
        .put(MainViewModel.class, ((Provider) mainViewModelProvider))
        .put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider))
        .put(EditUserProfileViewModel.class, ((Provider) editUserProfileViewModelProvider))
        .put(RecoverAccountViewModel.class, ((Provider) recoverAccountViewModelProvider))
        .put(NewGroupViewModel.class, ((Provider) newGroupViewModelProvider))
        .put(CallLogsViewModel.class, ((Provider) callLogsViewModelProvider))
        .put(GroupDetailViewModel.class, ((Provider) groupDetailViewModelProvider))
        .put(FriendRequestViewModel.class, ((Provider) friendRequestViewModelProvider))
        .put(SendEmailViewModel.class, ((Provider) sendEmailViewModelProvider))
        .put(ReportPostBottomSheetViewModel.class, ((Provider) reportPostBottomSheetViewModelProvider))
        .put(ReactionsViewModel.class, ((Provider) reactionsViewModelProvider))
        .put(SupportPageVM.class, ((Provider) supportPageVMProvider))
        .put(StatusViewModel.class, ((Provider) statusViewModelProvider))
        .put(StatusViewersVM.class, ((Provider) statusViewersVMProvider))
        .put(ForgotPasswordUsingPushViewModel.class, ((Provider) forgotPasswordUsingPushViewModelProvider))
        .put(LinkedDevicesViewModel.class, ((Provider) linkedDevicesViewModelProvider))
        .build();
  }

  /**
   * Returns a new ViewModelFactory on every call, each wrapping a newly built map of the same
   * providers. Two screens therefore hold different factory objects, yet both create view models
   * from the same repository and local repo. Building the factory creates no view model, because
   * the map holds providers and not instances.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Builds a SendEmailViewModel directly from the shared repository instead of going through the
   * map, and every call yields a new instance. Its only caller here is the InviteFriendsActivity
   * injection, which also receives a factory whose map contains a SendEmailViewModel provider, so
   * the two routes produce separate objects.
   */
  private SendEmailViewModel sendEmailViewModel() {
    return new SendEmailViewModel(getRepository$app_releaseProvider.get());
  }

  /**
   * Assigns every provider field exactly once, in dependency order. Each create call receives the
   * field values as they stand at that moment, so a provider must be assigned before any later
   * line passes it on; moving a line above the one that fills its input would hand over null.
   * DoubleCheck defers construction, so this method builds none of the app objects.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Wrapping in DoubleCheck caches the first result, so later gets return the same
    // SharedPreferences. Its locking also keeps two threads that call get at the same time from
    // building two copies.
    this.provideSharedPrefs$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefs$app_releaseFactory.create(appModuleParam));
    // Needs the preferences provider assigned just above. Wrapping the helper factory in
    // DoubleCheck as well turns SharedPrefsHelper into a per-component single instance, whatever
    // the factory itself would do on repeated gets.
    this.sharedPrefsHelperProvider = DoubleCheck.provider(SharedPrefsHelper_Factory.create(provideSharedPrefs$app_releaseProvider));
    // Comes from AppModule, whereas the Gson, logging and client pieces below come from
    // UtilsModule factories that take no module instance. That is why the builder never needs a
    // UtilsModule to be set.
    this.getUserAgentInterceptor$app_releaseProvider = DoubleCheck.provider(AppModule_GetUserAgentInterceptor$app_releaseFactory.create(appModuleParam));
    this.provideGson$app_releaseProvider = DoubleCheck.provider(UtilsModule_ProvideGson$app_releaseFactory.create());
    this.getHttpLoggingInterceptor$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory.create());
    // Takes both interceptor providers assigned above. If either line moved below this one, the
    // client factory would receive null for that interceptor.
    this.getRequestHeader$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetRequestHeader$app_releaseFactory.create(getHttpLoggingInterceptor$app_releaseProvider, getUserAgentInterceptor$app_releaseProvider));
    // Worked chain: the first get on the repository provider asks ApiCallInterface, which asks
    // Retrofit, which asks the client and Gson, and the client asks both interceptors. Each is
    // built once and cached, so a second repository get touches none of them.
    this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(UtilsModule_ProvideRetrofit$app_releaseFactory.create(provideGson$app_releaseProvider, getRequestHeader$app_releaseProvider));
    this.getApiCallInterface$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetApiCallInterface$app_releaseFactory.create(provideRetrofit$app_releaseProvider));
    // Only the ApiCallInterface provider feeds the repository here. Every consumer of Repository
    // in this component is wired to this one cached provider.
    this.getRepository$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetRepository$app_releaseFactory.create(getApiCallInterface$app_releaseProvider));
    // Not cached: the factory builds a new LoginViewModel on each get, while the Repository it
    // passes in stays the single cached one. The signup and verify-code providers that follow
    // behave the same way.
    this.loginViewModelProvider = LoginViewModel_Factory.create(getRepository$app_releaseProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(getRepository$app_releaseProvider);
    this.verifyCodeViewModelProvider = VerifyCodeViewModel_Factory.create(getRepository$app_releaseProvider);
    // Cached Context from AppModule, assigned before the database provider that depends on it.
    this.provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(appModuleParam));
    // Takes both the module and the context provider. Caching it means the database object is
    // created once per component, even when many DAOs and workers ask for it.
    this.provideRoomDBProvider = DoubleCheck.provider(AppModule_ProvideRoomDBFactory.create(appModuleParam, provideContext$app_releaseProvider));
    // Each DAO provider is cached on its own, but all of them read the same RoomDB provider, so
    // the eight DAOs from here on belong to one database instance.
    this.provideContactsDaoProvider = DoubleCheck.provider(AppModule_ProvideContactsDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideAllChatDaoProvider = DoubleCheck.provider(AppModule_ProvideAllChatDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideChatDataDaoProvider = DoubleCheck.provider(AppModule_ProvideChatDataDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideCallLogsDaoProvider = DoubleCheck.provider(AppModule_ProvideCallLogsDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideMediaDaoProvider = DoubleCheck.provider(AppModule_ProvideMediaDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideGroupFilesDaoProvider = DoubleCheck.provider(AppModule_ProvideGroupFilesDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideGroupDetailDaoProvider = DoubleCheck.provider(AppModule_ProvideGroupDetailDaoFactory.create(appModuleParam, provideRoomDBProvider));
    this.provideStatusDaoProvider = DoubleCheck.provider(AppModule_ProvideStatusDaoFactory.create(appModuleParam, provideRoomDBProvider));
    // Receives all eight DAO providers in the order its factory expects, so every DAO line must
    // stay above this one. The first get on the local repo may set off building the context and
    // the database on the thread that asked.
    this.getLocalRepoProvider = DoubleCheck.provider(AppModule_GetLocalRepoFactory.create(appModuleParam, provideContactsDaoProvider, provideAllChatDaoProvider, provideChatDataDaoProvider, provideCallLogsDaoProvider, provideMediaDaoProvider, provideGroupFilesDaoProvider, provideGroupDetailDaoProvider, provideStatusDaoProvider));
    // View models that take both the repository and the local repo must come after the local-repo
    // assignment. Those that take only the repository, such as the find-friends one next, could
    // sit earlier without effect.
    this.contactsViewModelProvider = ContactsViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.allChatListViewModelProvider = AllChatListViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.chatMessagesViewModelProvider = ChatMessagesViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.findFriendsViewModelProvider = FindFriendsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.logoutViewModelProvider = LogoutViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.editUserProfileViewModelProvider = EditUserProfileViewModel_Factory.create(getRepository$app_releaseProvider);
    this.recoverAccountViewModelProvider = RecoverAccountViewModel_Factory.create(getRepository$app_releaseProvider);
    this.newGroupViewModelProvider = NewGroupViewModel_Factory.create(getRepository$app_releaseProvider);
    this.callLogsViewModelProvider = CallLogsViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.groupDetailViewModelProvider = GroupDetailViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.friendRequestViewModelProvider = FriendRequestViewModel_Factory.create(getRepository$app_releaseProvider);
    // This provider feeds the map entry for SendEmailViewModel. sendEmailViewModel() builds the
    // same type separately and does not go through this provider.
    this.sendEmailViewModelProvider = SendEmailViewModel_Factory.create(getRepository$app_releaseProvider);
    this.reportPostBottomSheetViewModelProvider = ReportPostBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.reactionsViewModelProvider = ReactionsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.supportPageVMProvider = SupportPageVM_Factory.create(getRepository$app_releaseProvider);
    this.statusViewModelProvider = StatusViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.statusViewersVMProvider = StatusViewersVM_Factory.create(getRepository$app_releaseProvider);
    this.forgotPasswordUsingPushViewModelProvider = ForgotPasswordUsingPushViewModel_Factory.create(getRepository$app_releaseProvider);
    // Last assignment. mapOfClassOfAndProviderOfViewModel reads every view-model field, so it must
    // not run before initialize completes, and the constructor ensures that.
    this.linkedDevicesViewModelProvider = LinkedDevicesViewModel_Factory.create(getRepository$app_releaseProvider);
  }

  /**
   * Performs no injection: it calls no members injector and returns without changing the base
   * activity.
   */
  @Override
  public void doInjection(BaseActivity baseActivity) {
  }

  /**
   * The overload runs by the static type of the argument. A SplashActivity passed through a
   * variable typed as BaseActivity would select the empty BaseActivity overload and receive no
   * fields.
   */
  @Override
  public void doInjection(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void doInjection(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void doInjection(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  @Override
  public void doInjection(SignUpImageAndNameActivity signUpImageAndNameActivity) {
    injectSignUpImageAndNameActivity(signUpImageAndNameActivity);
  }

  @Override
  public void doInjection(ContactListActivity contactListActivity) {
    injectContactListActivity(contactListActivity);
  }

  @Override
  public void doInjection(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  /**
   * Like the other overloads, it discards the instance that the inject method returns. The caller
   * keeps its own reference, which now has its fields set.
   */
  @Override
  public void doInjection(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void doInjection(ChatDetailActivity chatDetailActivity) {
    injectChatDetailActivity(chatDetailActivity);
  }

  /**
   * Performs no injection for the PDF preview sheet; no members injector is called for it.
   */
  @Override
  public void doInjection(PdfPreviewBottomSheet pdfPreviewBottomSheet) {
  }

  @Override
  public void doInjection(ChatsFragment chatsFragment) {
    injectChatsFragment(chatsFragment);
  }

  @Override
  public void doInjection(FindsFriendsActivity findsFriendsActivity) {
    injectFindsFriendsActivity(findsFriendsActivity);
  }

  @Override
  public void doInjection(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void doInjection(SelectLanguageActivity selectLanguageActivity) {
    injectSelectLanguageActivity(selectLanguageActivity);
  }

  @Override
  public void doInjection(StatusFragment statusFragment) {
    injectStatusFragment(statusFragment);
  }

  /**
   * The service receives the same cached helper and local repo as the screens, so anything it
   * records through the local repo goes through the same object the UI reads.
   */
  @Override
  public void doInjection(FCMService fCMService) {
    injectFCMService(fCMService);
  }

  @Override
  public void doInjection(CallActivity callActivity) {
    injectCallActivity(callActivity);
  }

  @Override
  public void doInjection(UserProfileActivity userProfileActivity) {
    injectUserProfileActivity(userProfileActivity);
  }

  @Override
  public void doInjection(RxMediaWorker rxMediaWorker) {
    injectRxMediaWorker(rxMediaWorker);
  }

  @Override
  public void doInjection(EditUserProfileActivity editUserProfileActivity) {
    injectEditUserProfileActivity(editUserProfileActivity);
  }

  @Override
  public void doInjection(RecoverAccountActivity recoverAccountActivity) {
    injectRecoverAccountActivity(recoverAccountActivity);
  }

  @Override
  public void doInjection(NewGroupActivity newGroupActivity) {
    injectNewGroupActivity(newGroupActivity);
  }

  @Override
  public void doInjection(NewGroupDetailActivity newGroupDetailActivity) {
    injectNewGroupDetailActivity(newGroupDetailActivity);
  }

  /**
   * Performs no injection for ShareFileWorker, unlike the Rx share workers, which receive a
   * repository and a local repo.
   */
  @Override
  public void doInjection(ShareFileWorker shareFileWorker) {
  }

  /**
   * Reads both the helper and the local-repo providers. If this is the first injection to run, it
   * pays for building the whole local-repo chain.
   */
  @Override
  public void doInjection(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  @Override
  public void doInjection(PrivacySettings privacySettings) {
    injectPrivacySettings(privacySettings);
  }

  @Override
  public void doInjection(NotificationActivity notificationActivity) {
    injectNotificationActivity(notificationActivity);
  }

  @Override
  public void doInjection(GroupDetailEditingActivity groupDetailEditingActivity) {
    injectGroupDetailEditingActivity(groupDetailEditingActivity);
  }

  @Override
  public void doInjection(SharingActivity sharingActivity) {
    injectSharingActivity(sharingActivity);
  }

  @Override
  public void doInjection(AttachmentActivity attachmentActivity) {
    injectAttachmentActivity(attachmentActivity);
  }

  @Override
  public void doInjection(BlockContactsListActivity blockContactsListActivity) {
    injectBlockContactsListActivity(blockContactsListActivity);
  }

  @Override
  public void doInjection(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void doInjection(OpenMediaActivity openMediaActivity) {
    injectOpenMediaActivity(openMediaActivity);
  }

  @Override
  public void doInjection(GalleryPostActivity galleryPostActivity) {
    injectGalleryPostActivity(galleryPostActivity);
  }

  @Override
  public void doInjection(AudioFileActivity audioFileActivity) {
    injectAudioFileActivity(audioFileActivity);
  }

  @Override
  public void doInjection(CallSettingsScreen callSettingsScreen) {
    injectCallSettingsScreen(callSettingsScreen);
  }

  /**
   * Socket wrappers are injected the same way as screens, with the shared local repo and helper,
   * so socket handlers and UI see the same cached objects.
   */
  @Override
  public void doInjection(SocketIO socketIO) {
    injectSocketIO(socketIO);
  }

  @Override
  public void doInjection(DownloadFileWorker downloadFileWorker) {
    injectDownloadFileWorker(downloadFileWorker);
  }

  @Override
  public void doInjection(CreatePasswordActivity createPasswordActivity) {
    injectCreatePasswordActivity(createPasswordActivity);
  }

  @Override
  public void doInjection(InviteFriendsActivity inviteFriendsActivity) {
    injectInviteFriendsActivity(inviteFriendsActivity);
  }

  @Override
  public void doInjection(AlertsFriendRequestsFragment alertsFriendRequestsFragment) {
    injectAlertsFriendRequestsFragment(alertsFriendRequestsFragment);
  }

  @Override
  public void doInjection(AlertsGenericNotificationsFragment alertsGenericNotificationsFragment) {
    injectAlertsGenericNotificationsFragment(alertsGenericNotificationsFragment);
  }

  @Override
  public void doInjection(GroupMediaDetailsActivity groupMediaDetailsActivity) {
    injectGroupMediaDetailsActivity(groupMediaDetailsActivity);
  }

  @Override
  public void doInjection(GroupMediaListActivity groupMediaListActivity) {
    injectGroupMediaListActivity(groupMediaListActivity);
  }

  @Override
  public void doInjection(MessageFetcherWorker messageFetcherWorker) {
    injectMessageFetcherWorker(messageFetcherWorker);
  }

  @Override
  public void doInjection(ReportPostBottomSheet reportPostBottomSheet) {
    injectReportPostBottomSheet(reportPostBottomSheet);
  }

  @Override
  public void doInjection(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void doInjection(RxShareFileWorker rxShareFileWorker) {
    injectRxShareFileWorker(rxShareFileWorker);
  }

  @Override
  public void doInjection(UploadShareMediaFile uploadShareMediaFile) {
    injectUploadShareMediaFile(uploadShareMediaFile);
  }

  @Override
  public void doInjection(RxStoriesWorker rxStoriesWorker) {
    injectRxStoriesWorker(rxStoriesWorker);
  }

  @Override
  public void doInjection(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void doInjection(MyStatusesActivity myStatusesActivity) {
    injectMyStatusesActivity(myStatusesActivity);
  }

  @Override
  public void doInjection(StatusViewersSheet statusViewersSheet) {
    injectStatusViewersSheet(statusViewersSheet);
  }

  @Override
  public void doInjection(StatusDisplayFragment statusDisplayFragment) {
    injectStatusDisplayFragment(statusDisplayFragment);
  }

  @Override
  public void doInjection(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void doInjection(CallLogsActivity callLogsActivity) {
    injectCallLogsActivity(callLogsActivity);
  }

  @Override
  public void doInjection(VerificationCodeActivity verificationCodeActivity) {
    injectVerificationCodeActivity(verificationCodeActivity);
  }

  @Override
  public void doInjection(RegisterWithEmailOrPhoneActivity registerWithEmailOrPhoneActivity) {
    injectRegisterWithEmailOrPhoneActivity(registerWithEmailOrPhoneActivity);
  }

  @Override
  public void doInjection(SocketIOBasic socketIOBasic) {
    injectSocketIOBasic(socketIOBasic);
  }

  /**
   * A utility class is injected through the same path as the UI, receiving only the shared helper.
   */
  @Override
  public void doInjection(EncryptionUtil encryptionUtil) {
    injectEncryptionUtil(encryptionUtil);
  }

  @Override
  public void doInjection(ReactionViewersBottomSheet reactionViewersBottomSheet) {
    injectReactionViewersBottomSheet(reactionViewersBottomSheet);
  }

  @Override
  public void doInjection(ReactionsFragment reactionsFragment) {
    injectReactionsFragment(reactionsFragment);
  }

  @Override
  public void doInjection(RxFirebaseMediaWorker rxFirebaseMediaWorker) {
    injectRxFirebaseMediaWorker(rxFirebaseMediaWorker);
  }

  @Override
  public void doInjection(WorkMangerScheduler workMangerScheduler) {
    injectWorkMangerScheduler(workMangerScheduler);
  }

  @Override
  public void doInjection(RxFirebaseShareFileWorker rxFirebaseShareFileWorker) {
    injectRxFirebaseShareFileWorker(rxFirebaseShareFileWorker);
  }

  @Override
  public void doInjection(RegisterWithPhoneActivity registerWithPhoneActivity) {
    injectRegisterWithPhoneActivity(registerWithPhoneActivity);
  }

  @Override
  public void doInjection(NewWelcomeActivity newWelcomeActivity) {
    injectNewWelcomeActivity(newWelcomeActivity);
  }

  @Override
  public void doInjection(EnterPinActivity enterPinActivity) {
    injectEnterPinActivity(enterPinActivity);
  }

  @Override
  public void doInjection(MyChatMediaHelper chatMediaHelper) {
    injectMyChatMediaHelper(chatMediaHelper);
  }

  @Override
  public void doInjection(DisappearingMessagesActivity disappearingMessagesActivity) {
    injectDisappearingMessagesActivity(disappearingMessagesActivity);
  }

  @Override
  public void doInjection(SFUService sFUService) {
    injectSFUService(sFUService);
  }

  @Override
  public void doInjection(CallsFragment callsFragment) {
    injectCallsFragment(callsFragment);
  }

  @Override
  public void doInjection(VerifyOtpForPasswordResetActivity verifyOtpForPasswordResetActivity) {
    injectVerifyOtpForPasswordResetActivity(verifyOtpForPasswordResetActivity);
  }

  @Override
  public void doInjection(DownloadMediaFiles downloadMediaFiles) {
    injectDownloadMediaFiles(downloadMediaFiles);
  }

  @Override
  public void doInjection(LinkedDevicesActivity linkedDevicesActivity) {
    injectLinkedDevicesActivity(linkedDevicesActivity);
  }

  @Override
  public void doInjection(ShareMediaFile shareMediaFile) {
    injectShareMediaFile(shareMediaFile);
  }

  @Override
  public void doInjection(RxFirebaseShareFileWorkerOld rxFirebaseShareFileWorkerOld) {
    injectRxFirebaseShareFileWorkerOld(rxFirebaseShareFileWorkerOld);
  }

  @Override
  public void doInjection(RxFirebaseMediaWorkerOld rxFirebaseMediaWorkerOld) {
    injectRxFirebaseMediaWorkerOld(rxFirebaseMediaWorkerOld);
  }

  /**
   * Sets the shared helper and a new ViewModelFactory, then returns the same instance it was
   * given. Both fields are set in one synchronous call, so the activity must call doInjection
   * before it reads either field.
   */
  @SuppressWarnings("unchecked")
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    // The factory handed over here holds providers only, so no view model exists until the
    // activity asks the factory for one.
    SplashActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Order of the two setters does not matter here: viewModelFactory() calls no get, and the helper
   * get returns the cached object either way.
   */
  @SuppressWarnings("unchecked")
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    LoginActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The signup screen receives its factory through a member named viewModelFactory rather than
   * factory. Renaming a field on the activity changes which members injector method must be
   * called.
   */
  @SuppressWarnings("unchecked")
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    SignUpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Same pair of members as signup: a fresh factory and the shared helper.
   */
  @SuppressWarnings("unchecked")
  private SignUpImageAndNameActivity injectSignUpImageAndNameActivity(
      SignUpImageAndNameActivity instance) {
    SignUpImageAndNameActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    SignUpImageAndNameActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The factory gives the contact list access to ContactsViewModel, which needs both the
   * repository and the local repo, even though the activity itself is not handed a local repo.
   */
  @SuppressWarnings("unchecked")
  private ContactListActivity injectContactListActivity(ContactListActivity instance) {
    ContactListActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    ContactListActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    WelcomeActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    WelcomeActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * The main screen receives the shared helper and a new factory; every view model it obtains from
   * that factory uses the one cached repository.
   */
  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets three members. The local-repo get may be the first in the process, and if so it builds
   * the database chain on the thread that called doInjection.
   */
  @SuppressWarnings("unchecked")
  private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
    ChatDetailActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    ChatDetailActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    ChatDetailActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Fragments go through the same pattern as activities; the fragment must call doInjection before
   * it uses the factory or the helper.
   */
  @SuppressWarnings("unchecked")
  private ChatsFragment injectChatsFragment(ChatsFragment instance) {
    ChatsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    ChatsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FindsFriendsActivity injectFindsFriendsActivity(FindsFriendsActivity instance) {
    FindsFriendsActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    FindsFriendsActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    MoreFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Receives the helper and the local repo but no factory, so this screen obtains no view model
   * through this component.
   */
  @SuppressWarnings("unchecked")
  private SelectLanguageActivity injectSelectLanguageActivity(SelectLanguageActivity instance) {
    SelectLanguageActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    SelectLanguageActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private StatusFragment injectStatusFragment(StatusFragment instance) {
    StatusFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    StatusFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Gives the messaging service direct access to the local repo instead of a factory, since a
   * service does not use ViewModelFactory here.
   */
  @SuppressWarnings("unchecked")
  private FCMService injectFCMService(FCMService instance) {
    FCMService_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    FCMService_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Only the shared helper is set on the call screen; anything else it needs is not supplied by
   * this component.
   */
  @SuppressWarnings("unchecked")
  private CallActivity injectCallActivity(CallActivity instance) {
    CallActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Sets a factory, the helper and the local repo, so the profile screen can use the local repo
   * directly as well as through view models that also take it.
   */
  @SuppressWarnings("unchecked")
  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    UserProfileActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    UserProfileActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    UserProfileActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Workers take Repository and LocalRepo directly rather than through a factory. Both gets return
   * the component's single instances, so a worker and a screen hold the same repository.
   */
  @SuppressWarnings("unchecked")
  private RxMediaWorker injectRxMediaWorker(RxMediaWorker instance) {
    RxMediaWorker_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxMediaWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditUserProfileActivity injectEditUserProfileActivity(EditUserProfileActivity instance) {
    EditUserProfileActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    EditUserProfileActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The recover-account screen gets a factory and the helper; RecoverAccountViewModel takes only
   * the repository.
   */
  @SuppressWarnings("unchecked")
  private RecoverAccountActivity injectRecoverAccountActivity(RecoverAccountActivity instance) {
    RecoverAccountActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    RecoverAccountActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NewGroupActivity injectNewGroupActivity(NewGroupActivity instance) {
    NewGroupActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    NewGroupActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NewGroupDetailActivity injectNewGroupDetailActivity(NewGroupDetailActivity instance) {
    NewGroupDetailActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    NewGroupDetailActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Sets the helper and the local repo on the application object. Both come from cached providers,
   * so the application and every later screen share them.
   */
  @SuppressWarnings("unchecked")
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    MyApplication_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PrivacySettings injectPrivacySettings(PrivacySettings instance) {
    PrivacySettings_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Sets a factory, the helper and the local repo; GroupDetailViewModel from the factory uses the
   * same local repo object set here.
   */
  @SuppressWarnings("unchecked")
  private GroupDetailEditingActivity injectGroupDetailEditingActivity(
      GroupDetailEditingActivity instance) {
    GroupDetailEditingActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    GroupDetailEditingActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    GroupDetailEditingActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SharingActivity injectSharingActivity(SharingActivity instance) {
    SharingActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    SharingActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AttachmentActivity injectAttachmentActivity(AttachmentActivity instance) {
    AttachmentActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The blocked-contacts screen receives all three members. The helper is set first, but since
   * each value comes from an already-wired provider, the order changes nothing.
   */
  @SuppressWarnings("unchecked")
  private BlockContactsListActivity injectBlockContactsListActivity(
      BlockContactsListActivity instance) {
    BlockContactsListActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BlockContactsListActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    BlockContactsListActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private OpenMediaActivity injectOpenMediaActivity(OpenMediaActivity instance) {
    OpenMediaActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GalleryPostActivity injectGalleryPostActivity(GalleryPostActivity instance) {
    GalleryPostActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AudioFileActivity injectAudioFileActivity(AudioFileActivity instance) {
    AudioFileActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CallSettingsScreen injectCallSettingsScreen(CallSettingsScreen instance) {
    CallSettingsScreen_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Sets the local repo before the helper. Either get may be the first in the process and trigger
   * construction of its chain.
   */
  @SuppressWarnings("unchecked")
  private SocketIO injectSocketIO(SocketIO instance) {
    SocketIO_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    SocketIO_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Only the local repo is set on this download worker; it receives no Repository and no helper.
   */
  @SuppressWarnings("unchecked")
  private DownloadFileWorker injectDownloadFileWorker(DownloadFileWorker instance) {
    DownloadFileWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Receives only a factory, with no helper, so this screen depends entirely on view models for
   * its data.
   */
  @SuppressWarnings("unchecked")
  private CreatePasswordActivity injectCreatePasswordActivity(CreatePasswordActivity instance) {
    CreatePasswordActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Receives a factory and the helper, plus a view model set directly.
   */
  @SuppressWarnings("unchecked")
  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    InviteFriendsActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    InviteFriendsActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    // Injects a SendEmailViewModel built straight from the repository. It is a separate object
    // from any SendEmailViewModel the injected factory may create.
    InviteFriendsActivity_MembersInjector.injectViewModel(instance, sendEmailViewModel());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AlertsFriendRequestsFragment injectAlertsFriendRequestsFragment(
      AlertsFriendRequestsFragment instance) {
    AlertsFriendRequestsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    AlertsFriendRequestsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AlertsGenericNotificationsFragment injectAlertsGenericNotificationsFragment(
      AlertsGenericNotificationsFragment instance) {
    AlertsGenericNotificationsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    AlertsGenericNotificationsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GroupMediaDetailsActivity injectGroupMediaDetailsActivity(
      GroupMediaDetailsActivity instance) {
    GroupMediaDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    GroupMediaDetailsActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    GroupMediaDetailsActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GroupMediaListActivity injectGroupMediaListActivity(GroupMediaListActivity instance) {
    GroupMediaListActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    GroupMediaListActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Sets three members: the local repo, the repository and the helper. All three are cached, so a
   * background fetch and the UI share the same repository and helper state.
   */
  @SuppressWarnings("unchecked")
  private MessageFetcherWorker injectMessageFetcherWorker(MessageFetcherWorker instance) {
    MessageFetcherWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    MessageFetcherWorker_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    MessageFetcherWorker_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ReportPostBottomSheet injectReportPostBottomSheet(ReportPostBottomSheet instance) {
    ReportPostBottomSheet_MembersInjector.injectFactory(instance, viewModelFactory());
    ReportPostBottomSheet_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    FeedbackActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Same pair as the media worker, with both values coming from the cached providers.
   */
  @SuppressWarnings("unchecked")
  private RxShareFileWorker injectRxShareFileWorker(RxShareFileWorker instance) {
    RxShareFileWorker_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxShareFileWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * The upload dialog receives the local repo and a factory, but no helper.
   */
  @SuppressWarnings("unchecked")
  private UploadShareMediaFile injectUploadShareMediaFile(UploadShareMediaFile instance) {
    UploadShareMediaFile_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    UploadShareMediaFile_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * The stories worker receives the shared repository and local repo.
   */
  @SuppressWarnings("unchecked")
  private RxStoriesWorker injectRxStoriesWorker(RxStoriesWorker instance) {
    RxStoriesWorker_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxStoriesWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    ProfileActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Uses the local repo and helper directly, without a factory.
   */
  @SuppressWarnings("unchecked")
  private MyStatusesActivity injectMyStatusesActivity(MyStatusesActivity instance) {
    MyStatusesActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    MyStatusesActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The sheet's factory can create StatusViewersVM, which takes only the repository.
   */
  @SuppressWarnings("unchecked")
  private StatusViewersSheet injectStatusViewersSheet(StatusViewersSheet instance) {
    StatusViewersSheet_MembersInjector.injectFactory(instance, viewModelFactory());
    StatusViewersSheet_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private StatusDisplayFragment injectStatusDisplayFragment(StatusDisplayFragment instance) {
    StatusDisplayFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    StatusDisplayFragment_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Only the helper is set on the news fragment.
   */
  @SuppressWarnings("unchecked")
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CallLogsActivity injectCallLogsActivity(CallLogsActivity instance) {
    CallLogsActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    CallLogsActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
    VerificationCodeActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    VerificationCodeActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RegisterWithEmailOrPhoneActivity injectRegisterWithEmailOrPhoneActivity(
      RegisterWithEmailOrPhoneActivity instance) {
    RegisterWithEmailOrPhoneActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The basic socket wrapper receives only the helper, unlike SocketIO, which also receives the
   * local repo.
   */
  @SuppressWarnings("unchecked")
  private SocketIOBasic injectSocketIOBasic(SocketIOBasic instance) {
    SocketIOBasic_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EncryptionUtil injectEncryptionUtil(EncryptionUtil instance) {
    EncryptionUtil_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ReactionViewersBottomSheet injectReactionViewersBottomSheet(
      ReactionViewersBottomSheet instance) {
    ReactionViewersBottomSheet_MembersInjector.injectFactory(instance, viewModelFactory());
    ReactionViewersBottomSheet_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ReactionsFragment injectReactionsFragment(ReactionsFragment instance) {
    ReactionsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Like the other Firebase-named workers, it receives the cached repository and local repo.
   */
  @SuppressWarnings("unchecked")
  private RxFirebaseMediaWorker injectRxFirebaseMediaWorker(RxFirebaseMediaWorker instance) {
    RxFirebaseMediaWorker_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxFirebaseMediaWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * The scheduler receives the same repository and local repo that the workers get, so scheduling
   * and work run against shared objects.
   */
  @SuppressWarnings("unchecked")
  private WorkMangerScheduler injectWorkMangerScheduler(WorkMangerScheduler instance) {
    WorkMangerScheduler_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    WorkMangerScheduler_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RxFirebaseShareFileWorker injectRxFirebaseShareFileWorker(
      RxFirebaseShareFileWorker instance) {
    RxFirebaseShareFileWorker_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxFirebaseShareFileWorker_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RegisterWithPhoneActivity injectRegisterWithPhoneActivity(RegisterWithPhoneActivity instance) {
    RegisterWithPhoneActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NewWelcomeActivity injectNewWelcomeActivity(NewWelcomeActivity instance) {
    NewWelcomeActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EnterPinActivity injectEnterPinActivity(EnterPinActivity instance) {
    EnterPinActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The chat media helper receives the shared helper only.
   */
  @SuppressWarnings("unchecked")
  private MyChatMediaHelper injectMyChatMediaHelper(MyChatMediaHelper instance) {
    MyChatMediaHelper_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DisappearingMessagesActivity injectDisappearingMessagesActivity(
      DisappearingMessagesActivity instance) {
    DisappearingMessagesActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    DisappearingMessagesActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * The SFU service receives only the helper.
   */
  @SuppressWarnings("unchecked")
  private SFUService injectSFUService(SFUService instance) {
    SFUService_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CallsFragment injectCallsFragment(CallsFragment instance) {
    CallsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
    CallsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private VerifyOtpForPasswordResetActivity injectVerifyOtpForPasswordResetActivity(
      VerifyOtpForPasswordResetActivity instance) {
    VerifyOtpForPasswordResetActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    VerifyOtpForPasswordResetActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets the local repo, then the helper; both come from cached providers.
   */
  @SuppressWarnings("unchecked")
  private DownloadMediaFiles injectDownloadMediaFiles(DownloadMediaFiles instance) {
    DownloadMediaFiles_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    DownloadMediaFiles_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Sets three members; the factory's LinkedDevicesViewModel takes only the repository.
   */
  @SuppressWarnings("unchecked")
  private LinkedDevicesActivity injectLinkedDevicesActivity(LinkedDevicesActivity instance) {
    LinkedDevicesActivity_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    LinkedDevicesActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    LinkedDevicesActivity_MembersInjector.injectFactory(instance, viewModelFactory());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ShareMediaFile injectShareMediaFile(ShareMediaFile instance) {
    ShareMediaFile_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Same wiring as RxFirebaseShareFileWorker: the cached repository and local repo.
   */
  @SuppressWarnings("unchecked")
  private RxFirebaseShareFileWorkerOld injectRxFirebaseShareFileWorkerOld(
      RxFirebaseShareFileWorkerOld instance) {
    RxFirebaseShareFileWorkerOld_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxFirebaseShareFileWorkerOld_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Same wiring as RxFirebaseMediaWorker: the cached repository and local repo.
   */
  @SuppressWarnings("unchecked")
  private RxFirebaseMediaWorkerOld injectRxFirebaseMediaWorkerOld(RxFirebaseMediaWorkerOld instance) {
    RxFirebaseMediaWorkerOld_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    RxFirebaseMediaWorkerOld_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Collects modules before a component is built. It holds at most one AppModule, and a second
   * appModule call replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until appModule is called; build checks it before constructing the component.
     */
    private AppModule appModule;

    /**
     * Private, so builders come only from DaggerAppComponents.builder.
     */
    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      // Throws NullPointerException for null even though the value is then dropped, so passing
      // null still fails.
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null here with NullPointerException, at the call that set it, rather than later in
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set. Each successful call builds a new,
     * independent component, and its cached objects are not shared with any component built
     * earlier.
     */
    public AppComponents build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponents(appModule);
    }
  }
}
