/*
 * Declares the Dagger component that fills @Inject members on objects the app creates itself,
 * drawing every binding from AppModule and UtilsModule. Each doInjection overload is a
 * members-injection method: Dagger picks the injector from the parameter's declared type and
 * writes that type's @Inject fields and methods, including those declared in its superclasses.
 * Because the component carries @Singleton, singleton-scoped bindings from the modules are created
 * once per component instance and shared by all objects injected through it. A missing binding for
 * any injected member stops the build rather than failing at run time.
 */
package com.garletix.kalamtime.di.component

import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.helper.MyChatMediaHelper
import com.garletix.kalamtime.services.DownloadFileWorker
import com.garletix.kalamtime.services.DownloadMediaFiles
import com.garletix.kalamtime.services.FCMService
import com.garletix.kalamtime.services.MessageFetcherWorker
import com.garletix.kalamtime.services.RxFirebaseMediaWorker
import com.garletix.kalamtime.services.RxFirebaseMediaWorkerOld
import com.garletix.kalamtime.services.RxFirebaseShareFileWorker
import com.garletix.kalamtime.services.RxFirebaseShareFileWorkerOld
import com.garletix.kalamtime.services.RxMediaWorker
import com.garletix.kalamtime.services.RxShareFileWorker
import com.garletix.kalamtime.services.RxStoriesWorker
import com.garletix.kalamtime.services.ShareFileWorker
import com.garletix.kalamtime.services.WorkMangerScheduler
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.ShareMediaFile
import com.garletix.kalamtime.view.activities.AttachmentActivity
import com.garletix.kalamtime.view.activities.AudioFileActivity
import com.garletix.kalamtime.view.activities.BlockContactsListActivity
import com.garletix.kalamtime.view.activities.CallActivity
import com.garletix.kalamtime.view.activities.CallLogsActivity
import com.garletix.kalamtime.view.activities.CallSettingsScreen
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.ContactListActivity
import com.garletix.kalamtime.view.activities.CreatePasswordActivity
import com.garletix.kalamtime.view.activities.DisappearingMessagesActivity
import com.garletix.kalamtime.view.activities.EditUserProfileActivity
import com.garletix.kalamtime.view.activities.EnterPinActivity
import com.garletix.kalamtime.view.activities.FeedbackActivity
import com.garletix.kalamtime.view.activities.FindsFriendsActivity
import com.garletix.kalamtime.view.activities.GalleryPostActivity
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity
import com.garletix.kalamtime.view.activities.GroupMediaDetailsActivity
import com.garletix.kalamtime.view.activities.GroupMediaListActivity
import com.garletix.kalamtime.view.activities.InviteFriendsActivity
import com.garletix.kalamtime.view.activities.LoginActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.MyStatusesActivity
import com.garletix.kalamtime.view.activities.NewGroupActivity
import com.garletix.kalamtime.view.activities.NewGroupDetailActivity
import com.garletix.kalamtime.view.activities.NewWelcomeActivity
import com.garletix.kalamtime.view.activities.NotificationActivity
import com.garletix.kalamtime.view.activities.OpenMediaActivity
import com.garletix.kalamtime.view.activities.PrivacySettings
import com.garletix.kalamtime.view.activities.ProfileActivity
import com.garletix.kalamtime.view.activities.RecoverAccountActivity
import com.garletix.kalamtime.view.activities.RegisterWithEmailOrPhoneActivity
import com.garletix.kalamtime.view.activities.RegisterWithPhoneActivity
import com.garletix.kalamtime.view.activities.SelectLanguageActivity
import com.garletix.kalamtime.view.activities.SharingActivity
import com.garletix.kalamtime.view.activities.SignUpActivity
import com.garletix.kalamtime.view.activities.SignUpImageAndNameActivity
import com.garletix.kalamtime.view.activities.SplashActivity
import com.garletix.kalamtime.view.activities.UserProfileActivity
import com.garletix.kalamtime.view.activities.VerificationCodeActivity
import com.garletix.kalamtime.view.activities.VerifyOtpForPasswordResetActivity
import com.garletix.kalamtime.view.activities.WebViewActivity
import com.garletix.kalamtime.view.activities.WelcomeActivity
import com.garletix.kalamtime.view.activities.linkedDevices.LinkedDevicesActivity
import com.garletix.kalamtime.view.bottomsheets.PdfPreviewBottomSheet
import com.garletix.kalamtime.view.bottomsheets.ReactionViewersBottomSheet
import com.garletix.kalamtime.view.bottomsheets.ReportPostBottomSheet
import com.garletix.kalamtime.view.bottomsheets.StatusViewersSheet
import com.garletix.kalamtime.view.dialogs.UploadShareMediaFile
import com.garletix.kalamtime.view.fragments.AlertsFriendRequestsFragment
import com.garletix.kalamtime.view.fragments.AlertsGenericNotificationsFragment
import com.garletix.kalamtime.view.fragments.CallsFragment
import com.garletix.kalamtime.view.fragments.ChatsFragment
import com.garletix.kalamtime.view.fragments.MoreFragment
import com.garletix.kalamtime.view.fragments.NewsFragment
import com.garletix.kalamtime.view.fragments.ReactionsFragment
import com.garletix.kalamtime.view.fragments.StatusDisplayFragment
import com.garletix.kalamtime.view.fragments.StatusFragment
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.SocketIOBasic
import com.garletix.kalamtime.di.modules.AppModule
import com.garletix.kalamtime.di.modules.UtilsModule
import dagger.Component
import javax.inject.Singleton

/**
 * The app's injection graph; DaggerAppComponents implements it. Every screen, service and worker
 * injects itself through MyApplication.getAppComponent(context).doInjection(this).
 */
@Singleton
@Component(modules = [AppModule::class, UtilsModule::class])
interface AppComponents {
    /**
     * Overloads are chosen at compile time from the argument's static type. A call to
     * doInjection(this) written inside BaseActivity therefore injects only BaseActivity's members,
     * even when the running object is a subclass; a subclass gets its extra fields only through a
     * call to its own overload.
     */
    fun doInjection(baseActivity: BaseActivity)
    /**
     * Parameter names play no part, because each method is keyed on its parameter type only; two
     * overloads taking the same type would clash and not compile.
     */
    fun doInjection(splashActivity: SplashActivity)
    fun doInjection(loginActivity: LoginActivity)
    fun doInjection(signUpActivity: SignUpActivity)
    fun doInjection(signUpImageAndNameActivity: SignUpImageAndNameActivity)
    fun doInjection(contactListActivity: ContactListActivity)
    fun doInjection(welcomeActivity: WelcomeActivity)
    fun doInjection(mainActivity: MainActivity)
    fun doInjection(chatDetailActivity: ChatDetailActivity)
    fun doInjection(pdfPreviewBottomSheet: PdfPreviewBottomSheet)
    fun doInjection(chatsFragment: ChatsFragment)
    fun doInjection(findsFriendsActivity: FindsFriendsActivity)
    fun doInjection(moreFragment: MoreFragment)
    fun doInjection(selectLanguageActivity: SelectLanguageActivity)
    fun doInjection(statusFragment: StatusFragment)
    /**
     * Services and workers are injected the same way as screens. The component keeps no reference
     * to the object passed in, so injecting it does not hold it in memory.
     */
    fun doInjection(fCMService: FCMService)
    fun doInjection(callActivity: CallActivity)
    fun doInjection(userProfileActivity: UserProfileActivity)
    fun doInjection(rxMediaWorker: RxMediaWorker)
    fun doInjection(editUserProfileActivity: EditUserProfileActivity)
    fun doInjection(recoverAccountActivity: RecoverAccountActivity)
    fun doInjection(newGroupActivity: NewGroupActivity)
    fun doInjection(newGroupDetailActivity: NewGroupDetailActivity)
    /**
     * Each overload stands alone, so the order of these declarations has no effect on which
     * injector runs or on the order in which provided objects are built.
     */
    fun doInjection(shareFileWorker: ShareFileWorker)
    /**
     * The application object goes through this same interface, so the singleton-scoped objects it
     * receives are the same ones screens and services receive, as long as they all use one
     * component instance.
     */
    fun doInjection(myApplication: MyApplication)
    fun doInjection(privacySettings: PrivacySettings)
    fun doInjection(notificationActivity: NotificationActivity)
    fun doInjection(groupDetailEditingActivity: GroupDetailEditingActivity)
    fun doInjection(sharingActivity: SharingActivity)
    fun doInjection(attachmentActivity: AttachmentActivity)
    fun doInjection(blockContactsListActivity: BlockContactsListActivity)
    fun doInjection(webViewActivity: WebViewActivity)
    fun doInjection(openMediaActivity: OpenMediaActivity)
    fun doInjection(galleryPostActivity: GalleryPostActivity)
    fun doInjection(audioFileActivity: AudioFileActivity)
    fun doInjection(callSettingsScreen: CallSettingsScreen)
    fun doInjection(socketIO: SocketIO)
    fun doInjection(downloadFileWorker: DownloadFileWorker)
    fun doInjection(createPasswordActivity: CreatePasswordActivity)
    fun doInjection(inviteFriendsActivity: InviteFriendsActivity)
    fun doInjection(alertsFriendRequestsFragment: AlertsFriendRequestsFragment)
    fun doInjection(alertsGenericNotificationsFragment: AlertsGenericNotificationsFragment)
    fun doInjection(groupMediaDetailsActivity: GroupMediaDetailsActivity)
    fun doInjection(groupMediaListActivity: GroupMediaListActivity)
    fun doInjection(messageFetcherWorker: MessageFetcherWorker)
    fun doInjection(reportPostBottomSheet: ReportPostBottomSheet)
    fun doInjection(feedbackActivity: FeedbackActivity)
    fun doInjection(rxShareFileWorker: RxShareFileWorker)
    fun doInjection(uploadShareMediaFile: UploadShareMediaFile)
    fun doInjection(rxStoriesWorker: RxStoriesWorker)
    fun doInjection(profileActivity: ProfileActivity)
    fun doInjection(myStatusesActivity: MyStatusesActivity)
    fun doInjection(statusViewersSheet: StatusViewersSheet)
    fun doInjection(statusDisplayFragment: StatusDisplayFragment)
    fun doInjection(newsFragment: NewsFragment)
    fun doInjection(callLogsActivity: CallLogsActivity)
    fun doInjection(verificationCodeActivity: VerificationCodeActivity)
    fun doInjection(registerWithEmailOrPhoneActivity: RegisterWithEmailOrPhoneActivity)
    /**
     * SocketIOBasic has its own overload; an object passed here gets the members declared on
     * SocketIOBasic and its supertypes, not those of any subclass.
     */
    fun doInjection(socketIOBasic: SocketIOBasic)
    /**
     * Plain classes such as this one are filled only when something calls this method with them;
     * this interface does not find or construct them.
     */
    fun doInjection(encryptionUtil: EncryptionUtil)
    fun doInjection(reactionViewersBottomSheet: ReactionViewersBottomSheet)
    fun doInjection(reactionsFragment: ReactionsFragment)
    fun doInjection(rxFirebaseMediaWorker: RxFirebaseMediaWorker)
    fun doInjection(workMangerScheduler: WorkMangerScheduler)
    fun doInjection(rxFirebaseShareFileWorker: RxFirebaseShareFileWorker)
    fun doInjection(registerWithPhoneActivity: RegisterWithPhoneActivity)
    fun doInjection(newWelcomeActivity: NewWelcomeActivity)
    fun doInjection(enterPinActivity: EnterPinActivity)
    fun doInjection(chatMediaHelper: MyChatMediaHelper)
    fun doInjection(disappearingMessagesActivity: DisappearingMessagesActivity)
    fun doInjection(sFUService: SFUService)
    /**
     * When an argument's class extends more than one listed type, the most specific overload wins,
     * and its injector still fills the members declared higher in the hierarchy.
     */
    fun doInjection(callsFragment: CallsFragment)
    fun doInjection(verifyOtpForPasswordResetActivity: VerifyOtpForPasswordResetActivity)
    fun doInjection(downloadMediaFiles: DownloadMediaFiles)
    fun doInjection(linkedDevicesActivity: LinkedDevicesActivity)
    fun doInjection(shareMediaFile: ShareMediaFile)
    fun doInjection(rxFirebaseShareFileWorkerOld: RxFirebaseShareFileWorkerOld)
    /**
     * A new class that injects itself needs a new overload here and a rebuild, so that
     * DaggerAppComponents gains the matching method. Without one, its doInjection(this) either
     * fails to compile or, if the class extends a listed type, binds to that supertype's overload
     * and leaves the class's own fields unset.
     */
    fun doInjection(rxFirebaseMediaWorkerOld: RxFirebaseMediaWorkerOld)
}
