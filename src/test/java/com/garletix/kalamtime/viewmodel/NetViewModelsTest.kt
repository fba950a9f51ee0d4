/*
 * Calls the ViewModels directly against the stub server, through a real Repository built from
 * UtilsModule. Before each test, a socket handshake stores the server's encryption key and
 * EncryptionUtil is initialised from it. Rx schedulers are swapped for trampoline, so each hit
 * call publishes all of its LiveData values before it returns, and the test can read the latest
 * value straight away. record keeps every published ApiResponse in order, and last returns the
 * newest. tearDown resets the scheduler hooks and closes the in-memory Room database if one was
 * made.
 */
package com.garletix.kalamtime.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.garletix.kalamtime.StubServer
import androidx.room.Room
import com.garletix.kalamtime.di.modules.UtilsModule
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.RoomDB
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.UserAgentInterceptor
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.socket.client.IO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The ViewModels as the screens call them, against stubs/server, through the encrypted format:
 * the key exchange the pre-login socket makes, then each request encoded by EncryptionUtil and
 * each reply decoded by it.
 */
@RunWith(RobolectricTestRunner::class)
class NetViewModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var repository: Repository
    /**
     * Stays null unless a test calls localRepo().
     */
    private var db: RoomDB? = null

    @Before
    fun setUp() {
        StubServer.start()
        // The ViewModels subscribe on io() and observe on the main thread: run both in place.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Built from the same UtilsModule factories the app uses: Gson, logging and user-agent
        // headers, Retrofit, API interface, then Repository.
        repository = UtilsModule.getRepository(
            UtilsModule.getApiCallInterface(
                UtilsModule.provideRetrofit(
                    UtilsModule.provideGson(),
                    UtilsModule.getRequestHeader(UtilsModule.getHttpLoggingInterceptor(), UserAgentInterceptor(context))
                )
            )
        )
        // The handshake runs last, after the repository exists, so every test starts with a fresh
        // key in place.
        handshake()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // tearDown resets the hooks set above.
        RxAndroidPlugins.reset()
        db?.close()
    }

    /**
     * What SocketIOBasic does on connect: send the public key, store the encryptionKey the server
     * answers with, and initialize EncryptionUtil from it.
     */
    private fun handshake() {
        val util = EncryptionUtil.getInstance()
        // Old keys are cleared before a new exchange, so each test uses the key from its own
        // handshake.
        util.removeKeys()
        val done = CountDownLatch(1)
        // The server address comes from the kalamtime.server system property. forceNew gives a
        // fresh connection each time, and only the websocket transport is used.
        val socket = IO.socket(System.getProperty("kalamtime.server"), IO.Options().apply {
            forceNew = true
            transports = arrayOf("websocket")
        })
        socket.on("handshake") { args ->
            SharedPrefsHelper(context.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE))
                .saveEncryptionKey((args[0] as JSONObject).getString("encryptionKey"))
            done.countDown()
        }
        socket.on(io.socket.client.Socket.EVENT_CONNECT) {
            // The client sends its public key with an empty token as soon as it connects.
            socket.emit("handshake", JSONObject().put("publicKey", util.getPublicKeyString(context)).put("token", ""))
        }
        socket.connect()
        // Fails the setup if no reply comes within 20 seconds.
        assertTrue("no handshake reply", done.await(20, TimeUnit.SECONDS))
        socket.disconnect()
        util.initialize(context)
    }

    private fun localRepo(): LocalRepo {
        // Main-thread queries are allowed because the trampoline schedulers run database work on
        // the test thread.
        val room = Room.inMemoryDatabaseBuilder(context, RoomDB::class.java).allowMainThreadQueries().build()
        db = room
        return LocalRepo(room.contactsDao(), room.allChatListDao(), room.chatDataDao(), room.callLogsDao(),
            room.mediaDao(), room.groupFilesDao(), room.groupDetailDao(), room.statusDao())
    }

    /** Everything the LiveData published, in order. */
    private fun <T> record(liveData: LiveData<ApiResponse<T>>): MutableList<ApiResponse<T>> {
        val seen = mutableListOf<ApiResponse<T>>()
        // The observer is never removed, so the list keeps growing for the rest of the test,
        // LOADING states included.
        liveData.observeForever { seen.add(it) }
        return seen
    }

    private fun <T> last(seen: List<ApiResponse<T>>): ApiResponse<T> = seen.last()

    @Test
    fun socialSignUpThenProfileReadUpdateAndUpload() {
        val login = LoginViewModel(repository)
        val logins = record(login.loginResponse())
        // nanoTime makes the address differ on each run, so repeated runs against one server don't
        // collide.
        val email = "sara${System.nanoTime()}@example.com"
        login.hitSocialLogin(hashMapOf("type" to "google", "email" to email, "firstname" to "Sara",
            "profile_picture" to "", "fcm_token" to "fcm-1", "device_type" to "android"), context)
        // The first value published is LOADING, and the result follows it.
        assertEquals(Status.LOADING, logins.first().status)
        val user = last(logins).data!!.data!!
        assertEquals("google", user.login_type)
        assertTrue(user.token.isNotEmpty())

        val profile = UserProfileViewModel(repository, localRepo())
        val profiles = record(profile.userProfileResponse())
        profile.hitUserProfile(user.token, hashMapOf("user_id" to user.id.toString()))
        assertEquals("Sara", last(profiles).data!!.data!![0].firstname)
        assertEquals(email, last(profiles).data!!.data!![0].email)

        val edit = EditUserProfileViewModel(repository)
        val edits = record(edit.userProfileResponse())
        edit.hitUpdateUserProfile(user.token, hashMapOf("user_id" to user.id.toString(), "first_name" to "Sara K",
            "bio" to "hello", "country" to "PK", "country_code" to "92", "phone" to "3001234567", "email" to email))
        assertTrue(last(edits).data!!.status)
        profile.hitUserProfile(user.token, hashMapOf("user_id" to user.id.toString()))
        val updated = last(profiles).data!!.data!![0]
        assertEquals("Sara K", updated.firstname)
        assertEquals("hello", updated.bio)

        // The picture upload of the sign-up screen: the reply's URL serves the same bytes.
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val signUp = SignUpViewModel(repository)
        val files = record(signUp.fileResponse())
        signUp.uploadImage(user.token, hashMapOf("identifier" to "1700000000000", "type" to "image"),
            MultipartBody.Part.createFormData("media", "me.png", bytes.toRequestBody("image/png".toMediaType())))
        val url = last(files).data!!.data!![0].file_url
        // A plain OkHttp client downloads the returned URL, outside the encrypted request path.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(200, it.code)
            assertArrayEquals(bytes, it.body!!.bytes())
        }

        // Without a token the server refuses, and the ViewModel publishes the error.
        profile.hitUserProfile("", hashMapOf("user_id" to user.id.toString()))
        assertEquals(Status.ERROR, last(profiles).status)
        assertTrue(last(profiles).error is HttpException && (last(profiles).error as HttpException).code() == 401)
    }

    @Test
    fun passwordResetByPushCodeThenLoginWithTheNewPassword() {
        // The last nine digits of nanoTime, left-padded with '1'. For example, a remainder of
        // 12345 gives "111112345".
        val phone = (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '1')
        val email = "omar$phone@example.com"
        val signUp = VerifyCodeViewModel(repository)
        val profiles = record(signUp.createProfileResponse())
        signUp.hitCreateProfileApi(hashMapOf("username" to "omar$phone", "firstname" to "Omar", "email" to email,
            "phone" to phone, "country_code" to "92", "password" to "old-password"))
        assertTrue(last(profiles).data!!.status)

        val reset = ForgotPasswordUsingPushViewModel(repository)
        val requests = record(reset.forgetPasswordUsingPhoneNumberResponse())
        val verifications = record(reset.passwordResetVerificationOtpResponse())
        val changes = record(reset.createPasswordResponse())
        reset.hitForgotPasswordWithPushApi(hashMapOf("country_code" to "92", "phone" to phone), context)
        val token = last(requests).data!!.pushData!!.passwordResetToken!!
        // The code is read from the stub server's log, matched by phone number.
        val otp = StubServer.lastLogLine(Regex("otp for \\+92$phone: (\\d+)"))!!.groupValues[1]

        // A wrong code is refused; the reset can't go on before the right one.
        reset.hitVerifyOtpApi(token, hashMapOf("code" to if (otp == "000000") "111111" else "000000"), context)
        assertFalse(last(verifications).data!!.status)
        // Resetting before a correct code is refused.
        reset.hitResetPasswordApi(token, hashMapOf("password" to "new-password", "confirm_password" to "new-password"), context)
        assertFalse(last(changes).data!!.status)

        reset.hitVerifyOtpApi(token, hashMapOf("code" to otp), context)
        assertTrue(last(verifications).data!!.status)
        reset.hitResetPasswordApi(token, hashMapOf("password" to "new-password", "confirm_password" to "new-password"), context)
        assertTrue(last(changes).data!!.status)

        val login = LoginViewModel(repository)
        val logins = record(login.loginResponse())
        // After the reset, the old password no longer logs in, and the new one does.
        login.hitLoginApi(hashMapOf("email" to email, "password" to "old-password"), context)
        assertFalse(last(logins).data!!.status)
        login.hitLoginApi(hashMapOf("email" to email, "password" to "new-password"), context)
        assertTrue(last(logins).data!!.status)
        assertEquals("login", last(logins).data!!.data!!.login_type)
        assertEquals("Omar", last(logins).data!!.data!!.firstname)
    }
}
