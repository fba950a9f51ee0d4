/*
 * Keeps a user access and refresh token pair in private SharedPreferences and hands out a pair
 * whose JWT expiry has been checked before use. setup must run first to set the application id,
 * preferences, API and dispatcher; connect then stores the application token and callback, loads
 * the saved pair and validates it. getValidUserToken uses the cached or stored pair: it issues a
 * new pair when either half is empty and refreshes when the exp claim has passed, while
 * issueUserToken and refreshUserToken save their results through updateUserToken. Failures become
 * MJTException codes, and appTokenStateFlow tells observers LOADING, SUCCESS, FAIL or
 * FAIL_NETWORK.
 */
package com.zenrovio.mojitokcore

import android.accounts.NetworkErrorException
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zenrovio.mojitokcore.service.MJTAuthApi
import com.zenrovio.mojitokcore.service.request.MJTUserIdentifierOfCustomerApp
import com.zenrovio.mojitokcore.service.response.MJTUserToken
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class MJTAuthProvider : MJTUserTokenProvider {
  lateinit var ioDispatcher: CoroutineDispatcher
  private lateinit var authApi: MJTAuthApi
  lateinit var prefs: SharedPreferences
    private set

  lateinit var mjtApplicationId: String
    private set
  lateinit var mjtApplicationToken: String
    private set
  /**
   * Starts empty and is only read by issueUserToken, so setUserId must be called before a pair is
   * issued for it to reach the request.
   */
  private var userId = ""

  /**
   * Set by connect and called there with null on success or with the mapped error.
   */
  private lateinit var onConnected: (e: MJTException?)->Unit
  private var refreshApplicationTokenListener: ()->Unit = {}



  /**
   * Must run before any other member, because prefs, authApi and mjtApplicationId are lateinit and
   * reading them earlier throws UninitializedPropertyAccessException; apply returns this so
   * setUserId can be chained.
   */
  fun setup(
    context: Context,
    zenrovioApplicationId: String,
    api: MJTAuthApi,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
  ) = apply {
    DLog.d("$TAG: setup start\nApplicationId=[$zenrovioApplicationId]\nuserId=[$userId]" +
        "\npackageName=[${context.packageName}]" +
        "\nisApplicationContext=${context is Application}")

    this.mjtApplicationId = zenrovioApplicationId
    this.prefs = context.getSharedPreferences("com_zenrovio_setup", Context.MODE_PRIVATE)
    // Collectors see an in-progress state until connect emits SUCCESS or getValidUserToken emits a
    // failure.
    appTokenStateFlow.tryEmit(MJTAppTokenState.LOADING)

    this.authApi = api
    this.ioDispatcher = dispatcher
  }

  // userId
  fun setUserId(
    userId: String
  ): MJTAuthProvider {
    this.userId = userId
    return this
  }

  /**
   * Replay of one with DROP_OLDEST means a new collector gets the latest state at once, and
   * tryEmit replaces the held value instead of suspending.
   */
  override val appTokenStateFlow = MutableSharedFlow<MJTAppTokenState>(1,0, BufferOverflow.DROP_OLDEST)
  enum class MJTAppTokenState(val value: Int) {
    LOADING(0),
    SUCCESS(1),
    FAIL(2),
    FAIL_NETWORK(3)
  }

  enum class MJTUserTokenEnum(val value: String) {
    MJT_USER_ACCESS_TOKEN("MJT_USER_ACCESS_TOKEN"),
    MJT_USER_REFRESH_TOKEN("MJT_USER_REFRESH_TOKEN")
  }
  // MJTUserToken
  var userToken = MJTUserToken("","")
    private set
  /**
   * Reads prefs only when a half of the in-memory pair is empty, otherwise returns the cache;
   * after clearUserToken both sources are empty, so the caller goes on to issue a new pair.
   */
  private fun getAndUpdateLocalToken(): MJTUserToken {
    methodCalled("getAndUpdateLocalToken")
    if (
      userToken.zenrovioUserAccessToken.isEmpty() ||
      userToken.zenrovioUserRefreshToken.isEmpty()
    ) {
      val accessToken = prefs.getString(MJTUserTokenEnum.MJT_USER_ACCESS_TOKEN.value, "") ?: ""
      val refreshToken = prefs.getString(MJTUserTokenEnum.MJT_USER_REFRESH_TOKEN.value, "") ?: ""
      userToken = MJTUserToken(accessToken, refreshToken)
    }
    return userToken
  }

  /**
   * Takes the middle JWT segment, URL-safe Base64-decodes it and parses exp in seconds; for
   * example exp 1700000000 gives 1700000000000. It returns -1 when the token has not exactly three
   * dot-separated parts or the payload is not valid JSON.
   */
  private fun getExpiredDateTimeMillsFromJWT(
    mjtJWT: String
  ): Long {
    val chunks = mjtJWT.split('.')
    if (chunks.size != 3) {
      return -1
    } else {
      val rawJsonPayload = Base64
        .decode(chunks[1], Base64.URL_SAFE)
        .toString(Charsets.UTF_8)
      return try {
        val expiredTimeSec = Gson().fromJson(
          rawJsonPayload,
          UserAccessTokenPayload::class.java
        ).exp
        expiredTimeSec * 1000
      } catch (e: JsonSyntaxException) {
        DLog.w("$TAG: $e.")
        -1
      }
    }
  }

  private fun isExpiredUserAccessToken(
    userAccessToken: String
  ): Boolean {
    val currentTimeMill = System.currentTimeMillis()
    val expiredDateTimeMills = getExpiredDateTimeMillsFromJWT(userAccessToken)
    // A -1 or 0 result from the parser counts as expired, as does an exp equal to the current
    // millisecond, so an unreadable token leads to a refresh.
    val isExpired =
      if (expiredDateTimeMills <= 0 || expiredDateTimeMills <= currentTimeMill) true
      else false

    DLog.v("$TAG: isExpiredUserAccessToken = $isExpired")
    return isExpired
  }

  private fun updateUserToken(
    userToken: MJTUserToken
  ) {
    methodCalled("updateUserToken")
    val accessToken = userToken.zenrovioUserAccessToken
    val refreshToken = userToken.zenrovioUserRefreshToken
    val editor = prefs.edit()

    // A pair with an empty half is rejected with 4011 before anything is written, so prefs never
    // hold half a pair from this path.
    if (accessToken.isEmpty() || refreshToken.isEmpty()) {
      throw MJTException(
        4011,
        "Invalid UserToken."
      )
    } else {
      editor.putString(MJTUserTokenEnum.MJT_USER_ACCESS_TOKEN.value, accessToken).apply()
      editor.putString(MJTUserTokenEnum.MJT_USER_REFRESH_TOKEN.value, refreshToken).apply()
      this.userToken = MJTUserToken(accessToken, refreshToken)
    }
  }
  /**
   * Empties both prefs and memory, so the next getValidUserToken issues a fresh pair.
   */
  fun clearUserToken(){
    val editor = prefs.edit()
    editor.putString(MJTUserTokenEnum.MJT_USER_ACCESS_TOKEN.value, "")
    editor.putString(MJTUserTokenEnum.MJT_USER_REFRESH_TOKEN.value, "")
    editor.apply()
    this.userToken = MJTUserToken("","")
  }

  /**
   * Both halves present: return the pair if unexpired, else refresh; otherwise issue. This method
   * never emits SUCCESS; connect and reconnect do that after it returns.
   */
  override suspend fun getValidUserToken(): MJTUserToken {
    DLog.v("getValidUserToken called")
    val refreshed = getAndUpdateLocalToken()
    DLog.d("$TAG: localToken loaded")
    try {
      val userToken =
        if (
            refreshed.zenrovioUserAccessToken.isNotEmpty()
            &&
            refreshed.zenrovioUserRefreshToken.isNotEmpty()
        ) {
          if (isExpiredUserAccessToken(refreshed.zenrovioUserAccessToken)) {
            DLog.d("$TAG: local User Access Token is Expired")
            refreshUserToken()
          } else {
            DLog.d("$TAG: local User Access Token is valid")
            refreshed
          }
        } else {
          issueUserToken()
        }
      return userToken
    }catch (e:MJTException){
      // 4008 is the network failure code set by issueUserToken and refreshUserToken; every other
      // code reports FAIL.
      if(e.code == 4008){
        appTokenStateFlow.tryEmit(MJTAppTokenState.FAIL_NETWORK)
      }else{
        appTokenStateFlow.tryEmit(MJTAppTokenState.FAIL)
      }
      throw e
    }
  }

  @Deprecated(
    "Deprecated",
    ReplaceWith("getValidMjtUserToken()", "com.zenrovio.mojitokcore.MJTAuthProvider.getValidUserToken")
  )
  /**
   * The argument is ignored; the result comes only from the stored pair.
   */
  suspend fun getValidUserToken(
    userToken: MJTUserToken
  ): MJTUserToken {
    DLog.v("issueUserToken deprecated")
    return getValidUserToken()
  }

  /**
   * Needs connect to have set mjtApplicationToken. Status 201 with a body saves and returns the
   * pair, an empty body gives 4101, 401 gives 4001, 5xx gives 5000 and any other status gives
   * 9000.
   */
  suspend fun issueUserToken(): MJTUserToken {
    return try {
      methodCalled("issueUserToken")
      DLog.d("$TAG:issueUserToken\napplicationId=[${mjtApplicationId}]\nuserId=[${userId}]")
      val res = authApi.issueMJTUserToken(
        mjtApplicationId,
        mjtApplicationToken,
        MJTUserIdentifierOfCustomerApp(userId)
      )
      when (res.code()) {
        201 -> {
          val uToken = res.body() ?: throw MJTException(
            4101,
            "Invalid api response."
          )
          updateUserToken(uToken)
          DLog.d("$TAG: issueUserToken success")
          return uToken
        }
        401 -> {
          throw MJTException(
            4001,
            "Invalid ZenrovioApplicationToken or ID"
          )
        }
        in 500..599 -> {
          throw MJTException(
            5000,
            res.message()
          )
        }
        else -> {
          throw MJTException(
            9000,
            res.message()
          )
        }
      }

    } catch (e: Exception) {
      // MJTExceptions raised above pass through unchanged; the listed connection errors become
      // 4008 and anything else becomes 4100.
      when (e) {
        is MJTException -> throw e
        is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException ->
          throw MJTException(
            4008,
            "Network connection failed. : ${e.message}"
          )
        else -> throw MJTException(
          4100,
          "Failed to call api. : $e"
        )
      }
    }
  }

  /**
   * Sends the current in-memory pair. A 401 falls back to issuing a new pair, 5xx gives 5000 and
   * other statuses give 9000, with the same exception mapping as issueUserToken.
   */
  suspend fun refreshUserToken(): MJTUserToken {
    return try {
      methodCalled("refreshUserToken")

      DLog.d("$TAG: refreshMjtUserToken")
      val res = authApi.refreshMJTUserToken(
        userToken.zenrovioUserAccessToken,
        userToken.zenrovioUserRefreshToken
      )
      when (res.code()) {
        200 -> {
          val newMJTUserToken = res.body() ?: throw MJTException(
            4101,
            "Invalid api response."
          )
          // Only the access token comes from the response; the refresh token stays the one that
          // was sent.
          val updatedUserToken = MJTUserToken(
            newMJTUserToken.zenrovioUserAccessToken, userToken.zenrovioUserRefreshToken
          )
          updateUserToken(updatedUserToken)
          updatedUserToken
        }
        401 -> {
          issueUserToken()
        }
        in 500..599 -> throw MJTException(
          5000,
          res.message()
        )
        else -> {
          throw MJTException(
            9000,
            res.message()
          )
        }
      }

    } catch (e: Exception) {
      when (e) {
        is MJTException -> throw e
        is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException ->
          throw MJTException(
            4008,
            "Network connection failed. : ${e.message}"
          )
        else -> throw MJTException(
          4100,
          "Failed to call api. : $e"
        )
      }
    }
  }
  // MJTConnection

  /**
  1. get & update Local TokenPair
  2. check Local TokenPair
  3. refresh TokenPair
   **/
  override suspend fun getUserAccessToken(): String {
    return try {
      getValidUserToken().zenrovioUserAccessToken
    } catch (e: Exception) {
      // Exceptions other than MJTException are wrapped as 9000 so callers only need to handle one
      // type.
      when (e) {
        is MJTException -> throw e
        else -> throw MJTException(
          9000,
          e.message
        )
      }
    }

  }
  /**
   * Rereads the stored pair from prefs, which replaces whatever was in memory, before validating
   * it and saving the result again.
   */
  internal suspend fun connect(
    zenrovioApplicationToken: String,
    onConnected: (e: MJTException?) -> Unit,
    refreshTokenListener: () -> Unit = {}
  ) {

    DLog.d("$TAG: connect")
    this.mjtApplicationToken = zenrovioApplicationToken
    this.onConnected = onConnected
    this.refreshApplicationTokenListener = refreshTokenListener
    val accessToken = prefs.getString(MJTUserTokenEnum.MJT_USER_ACCESS_TOKEN.value, "") ?: ""
    val refreshToken = prefs.getString(MJTUserTokenEnum.MJT_USER_REFRESH_TOKEN.value, "") ?: ""
    userToken = MJTUserToken(accessToken, refreshToken)
    try {
      DLog.d("$TAG: connect with localToken")
      updateUserToken(getValidUserToken())
      appTokenStateFlow.tryEmit(MJTAppTokenState.SUCCESS)
      DLog.d("$TAG: connect success")
      onConnected(null)
    } catch (e: MJTException) {
      DLog.d("$TAG: connect failed")

      // Only 4001, a rejected application token or id, reaches the callback unchanged; every other
      // code, including 4008, is reported as 9000 with the original message.
      if(e.code != 4001) {
        DLog.e("$TAG: error code 9000 : ${e.message}")
        onConnected(MJTException(
          9000,
          e.message
        ))
      }else{
        DLog.e("$TAG: error code ${e.code} : ${e.message}")
        onConnected(e)
      }
    }

  }

  /**
   * Emits LOADING and repeats validation; a failure is only logged, not rethrown or sent to
   * onConnected, so observers learn of it from the FAIL or FAIL_NETWORK state emitted by
   * getValidUserToken.
   */
  override suspend fun reconnect() {
    DLog.d("$TAG: reconnect ApplicationToken=[{$this.zenrovioApplicationToken}]")
    MJTManager.refreshConnections()
    appTokenStateFlow.tryEmit(MJTAppTokenState.LOADING)
    try{
      updateUserToken(getValidUserToken())
      appTokenStateFlow.tryEmit(MJTAppTokenState.SUCCESS)
      DLog.d("$TAG: reconnect success")
    }catch (e: MJTException) {

      DLog.e("$TAG: reconnect error code ${e.code} : ${e.message}")

    }
  }

  /**
   * Verbose entry log shared by the token methods.
   */
  fun methodCalled(msg: String){
    DLog.v("$TAG: $msg called")
  }
  companion object {
    private const val TAG = "MJTAuthProvider"
  }
}
