package com.garletix.kalamtime.view.calls

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.services.CallWaitingBroadcast
import com.garletix.kalamtime.services.CallWaitingService
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.sfu.SocketSFU
import com.garletix.kalamtime.view.activities.CallActivity
import com.garletix.kalamtime.view.activities.CallLogsActivity
import com.garletix.kalamtime.view.activities.CallSettingsScreen
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.ContactListActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Calls against stubs/server: the app is user A (screens, SFUService, CallWaitingService), B and C
 * are ProtocolClients on the chat socket, B also a plain socket.io client on the room (SFU) socket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CallsTest {
    private val users = TwoUsers()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Kept for closing in tearDown, after the users.
     */
    private val prefs = users.prefs
    private val sockets = ArrayList<Socket>()

    @Before
    fun setUp() {
        // Granted before any call starts; calls use the microphone, and video calls also use the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /**
     * Every screen opened here, destroyed in tearDown so none outlives the test.
     */
    private val opened = ArrayList<ActivityController<*>>()
    /**
     * Every service run here, unregistered from EventBus in tearDown.
     */
    private val services = ArrayList<Any>()

    @After
    fun tearDown() {
        // The socket singletons and EventBus outlive the test's application: no screen or service
        // of this test may hear the next one.
        for (c in opened) try { c.pause().stop().destroy() } catch (e: Exception) { }
        for (s in services) if (EventBus.getDefault().isRegistered(s)) EventBus.getDefault().unregister(s)
        SocketIO.getInstance().setOfferListener(app, true, null)
        SocketIO.getInstance().setSocketCallback(null)
        SocketSFU.getInstance().disconnectSocket()
        users.close()
        sockets.forEach { it.close() }
        // A main-thread event still queued when the test ends dies with its looper, and leaves the
        // default bus's main-thread poster marked active, so that it would hold every later
        // main-thread event: the next test gets a new default bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun client(token: String = "''") = users.client(token)
    private fun register(name: String) = users.register(name)
    /**
     * The app's chat socket is connected too, so call events reach the app as user A.
     */
    private fun appSignedInAs(user: UserData) = users.signIn(user).also { users.connect() }

    /** Another user on the chat socket, keeping the call events it gets. */
    private fun user(data: UserData) = client(data.token).also {
        // Listening starts at creation, so events that arrive before a next() call are kept and
        // not lost.
        it.listen("startNewCall", "newcallreceived", "reject", "callaccepted")
    }

    private fun emitWithAck(socket: Socket, event: String, data: JSONObject): JSONObject {
        // The ack comes on the socket's thread; the queue hands it to the test thread, which
        // blocks for up to 20 s and then fails.
        val ack = LinkedBlockingQueue<JSONObject>()
        socket.emit(event, data, Ack { ack.add(it[0] as JSONObject) })
        return ack.poll(20, TimeUnit.SECONDS) ?: error("no ack for $event")
    }

    /** Waits, running the main looper, until check holds. */
    private fun await(what: String, check: () -> Boolean) = users.idle(what, check = check)

    private fun startedService(cls: Class<*>): Intent {
        var found: Intent? = null
        await("${cls.simpleName} started") {
            // Each poll removes a recorded start, so starts before the match are used up and a
            // later call will not see them.
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == cls.name }
                ?.also { found = it } != null
        }
        return found!!
    }

    /** Runs a service the app started (Robolectric only records the start). */
    private fun <T : android.app.Service> runService(cls: Class<T>, intent: Intent) {
        // Built and created by Robolectric, then started by hand with flags 0 and start id 1.
        val service = Robolectric.buildService(cls, intent).create().get()
        // Kept so tearDown can unregister it from EventBus.
        services.add(service)
        service.onStartCommand(intent, 0, 1)
    }

    private fun startedActivity(cls: Class<*>): Intent {
        var found: Intent? = null
        await("${cls.simpleName} started") {
            // Each poll removes a recorded start, so starts before the match are used up and a
            // later call will not see them.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
                ?.also { found = it } != null
        }
        return found!!
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it); shadowOf(Looper.getMainLooper()).idle() }

    private fun rows(activity: Activity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rvCallLogs)
        // Measured at an exact 1080 × 1920 so the rows are bound, and
        // findViewHolderForAdapterPosition can find them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * The logs screen reads the stored logs and the server's at once, and whichever answers last
     * is shown: once the server's are stored, the user comes back to the screen and sees them.
     */
    private fun listed(logs: ActivityController<CallLogsActivity>, count: Int): ActivityController<CallLogsActivity> {
        // Waits first for the server's logs to be stored, then pauses and resumes the screen so it
        // reads them again.
        await("$count logs stored") { SocketIO.instance.localRepo.getCallLogsFromLocal().blockingGet().size == count }
        logs.pause().resume()
        await("$count logs listed") { rows(logs.get()).adapter?.itemCount == count }
        return logs
    }

    private fun row(activity: Activity, position: Int): View =
        rows(activity).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.llLogItem)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** B in the call's room: joins over the SFU socket, sends audio, as a callee's SFUService does. */
    private fun joinRoom(user: UserData, roomId: String): Socket {
        val sfu = IO.socket(users.url, IO.Options().apply {
            // forceNew gives B a connection of its own; query carries the user id, and only the
            // websocket transport is used.
            forceNew = true; query = "user_id=${user.id}"; transports = arrayOf("websocket")
        }).also { sockets.add(it) }
        val left = LinkedBlockingQueue<JSONObject>()
        // Listeners are added before connect(), so no event is missed while the connection is
        // made.
        sfu.on("room:left") { left.add(it[0] as JSONObject) }
        val canConnect = LinkedBlockingQueue<JSONObject>()
        sfu.on("room:can-make-connection") { canConnect.add(it[0] as JSONObject) }
        sfu.connect()
        sfu.emit("room:request-join", JSONObject().put("room_id", roomId).put("user_id", user.id).put("room_type", "mediasoup-sfu"))
        // The room must report that a connection can be made before a transport is asked for.
        canConnect.poll(20, TimeUnit.SECONDS) ?: error("no room:can-make-connection")
        val transport = emitWithAck(sfu, "room:create-transport", JSONObject().put("connection_id", "${user.id}_user_audio_producer")
            .put("room_id", roomId).put("user_id", user.id).put("room_type", "mediasoup-sfu").put("transport_type", "producer"))
            .getJSONObject("transport")
        // The transport's id ties the audio producer to the transport just made.
        emitWithAck(sfu, "room:produce-transport", JSONObject().put("room_id", roomId).put("transport_id", transport.getString("id"))
            .put("track_type", "user").put("user_id", user.id).put("room_type", "mediasoup-sfu")
            .put("producer_name", "${user.id}_user_audio_producer")
            .put("produce_parameters", JSONObject().put("kind", "audio").put("rtp_parameters", JSONObject())))
        // Announces B to the room with audio on and video off.
        sfu.emit("room:joined", JSONObject().put("user", JSONObject().put("id", user.id).put("name", user.firstname).put("profile_pic", ""))
            .put("room_id", roomId).put("room_type", "mediasoup-sfu").put("user_id", user.id).put("is_video_on", "0").put("is_audio_on", "1"))
        // Kept so a test can wait for B's room:left.
        roomLeft[sfu] = left
        return sfu
    }

    /**
     * Filled by joinRoom and read when A hangs up.
     */
    private val roomLeft = HashMap<Socket, LinkedBlockingQueue<JSONObject>>()

    /**
     * A calls back from the call logs: B's missed call is listed; the tap starts SFUService and the
     * call screen; B's phone rings (the screen says so), B answers and joins the room, both reach
     * the connected state. C calls A meanwhile: call waiting, rejected from its notification. A
     * hangs up; both call logs hold the call; A deletes one log.
     */
    @Test
    fun callBackFromLogsAnsweredWaitingRejectedHungUpAndLogged() {
        val a = register("Amal"); val bData = register("Badr"); val cData = register("Cyra")
        appSignedInAs(a)
        val b = user(bData)
        val c = user(cData)

        // B's call to A, unanswered: a missed call in A's logs, and the chat of A and B.
        val missed = emitWithAck(b.socket, "startNewCall", JSONObject().put("chatId", "0").put("receiverId", "${a.id}").put("isVideo", false))
        // Hung up straight after the ack, before A can answer, so A's log holds a missed call.
        b.socket.emit("hangup", JSONObject().put("chatId", missed.getString("chatId")).put("status", 1))

        val logs = open(CallLogsActivity::class.java)
        listed(logs, 1)
        // Tapping the missed call's row calls B back.
        row(logs.get(), 0).performClick()

        // The tap only records the service's start, so the service is run here.
        runService(SFUService::class.java, startedService(SFUService::class.java))
        val call = open(CallActivity::class.java, startedActivity(CallActivity::class.java))
        assertEquals("Badr", text(call.get(), R.id.tvName))

        val offer = b.next("startNewCall")
        // The call back goes into the same chat as the missed call.
        assertEquals(missed.getString("chatId"), offer.getString("chatId"))
        // isBusy false means B is free, so A's screen turns to ringing.
        b.socket.emit("newcallreceived", JSONObject().put("chatId", offer.getString("chatId")).put("name", "Badr")
            .put("connectedUserId", offer.getString("connectedUserId")).put("isBusy", false))
        await("ringing shown") { text(call.get(), R.id.tvCallStatus) == app.getString(R.string.prompt_calls_ringing) }

        b.socket.emit("callaccepted", JSONObject().put("chatId", offer.getString("chatId"))
            .put("connectedUserId", offer.getString("connectedUserId")).put("callId", offer.getString("callId")))
        val room = joinRoom(bData, offer.getString("roomId"))
        await("connected") { text(call.get(), R.id.tvCallStatus) == "Connected" }
        // Two in the call: A and B.
        await("both in the call") { call.get().findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 2 }

        // C calls A during the call: call waiting, then Reject from its notification.
        emitWithAck(c.socket, "startNewCall", JSONObject().put("chatId", "0").put("receiverId", "${a.id}").put("isVideo", false))
        // A is in a call, yet C is told isBusy false; A gets call waiting instead.
        assertTrue(c.next("newcallreceived").optBoolean("isBusy").not())
        runService(CallWaitingService::class.java, startedService(CallWaitingService::class.java))
        // The call-waiting notification is the one with a "Reject" action.
        val waiting = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .first { it.actions?.any { a -> a.title.toString() == "Reject" } == true }
        val reject = shadowOf(waiting.actions.first { it.title.toString() == "Reject" }.actionIntent).savedIntent
        // Robolectric does not send a PendingIntent, so the intent inside it goes to the receiver
        // directly.
        CallWaitingBroadcast().onReceive(app, reject)
        c.next("reject")

        // A hangs up: B is told on both sockets, the screen closes.
        call.get().findViewById<View>(R.id.ibHangUp).performClick()
        // B is told on the chat socket (reject) and on the room socket (room:left).
        b.next("reject")
        roomLeft[room]!!.poll(20, TimeUnit.SECONDS) ?: error("B's room not left")
        assertTrue(call.get().isFinishing)

        // Both logs hold the call (A's also C's call); A deletes one.
        val bLogs = b.upload("api/chat/get_call_logs", JSONObject().put("currentPage", "1")).getJSONArray("data")
        // B's two logs: the missed call and the call back.
        assertEquals(2, bLogs.length())
        // A's three logs: the missed call, the call back and C's rejected call.
        val history = listed(open(CallLogsActivity::class.java), 3).get()
        // A long click selects the row for deleting, and the dialog confirms the delete.
        row(history, 0).performLongClick()
        history.findViewById<View>(R.id.tvDeleteSelectedCalls).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("two logs left") { rows(history).adapter?.itemCount == 2 }
        val repo: LocalRepo = SocketIO.instance.localRepo
        await("two logs stored") { repo.getCallLogsFromLocal().blockingGet().size == 2 }
    }

    /**
     * B calls A: A's main screen starts SFUService, the call screen rings with Answer shown; A
     * rejects and B is told. Then A calls B who is busy: the screen says so and the call ends.
     */
    @Test
    fun incomingCallRejectedAndBusyCallee() {
        val a = register("Dana"); val bData = register("Emre")
        appSignedInAs(a)
        val b = user(bData)
        open(MainActivity::class.java)

        val offer = emitWithAck(b.socket, "startNewCall", JSONObject().put("chatId", "0").put("receiverId", "${a.id}").put("isVideo", false))
        runService(SFUService::class.java, startedService(SFUService::class.java))
        // B is told that A is not busy.
        assertTrue(!b.next("newcallreceived").getBoolean("isBusy"))
        // The incoming call's notification opens the ringing call screen.
        val incoming = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .first { it.fullScreenIntent != null }
        val ringing = open(CallActivity::class.java, shadowOf(incoming.fullScreenIntent).savedIntent)
        assertEquals("Emre", text(ringing.get(), R.id.tvName))
        assertEquals(View.VISIBLE, ringing.get().findViewById<View>(R.id.ibAnswer).visibility)
        ringing.get().findViewById<View>(R.id.ibHangUp).performClick()
        assertEquals(offer.getString("chatId"), b.next("reject").getString("chatId"))

        // A calls B back; B answers busy.
        val intent = Intent(app, SFUService::class.java).putExtra("caller_initiator", true).putExtra("chat_user_name", "Emre")
            .putExtra("kalam_chat_id", offer.getString("chatId")).putExtra("chattype", "single")
        runService(SFUService::class.java, intent)
        val call = open(CallActivity::class.java, startedActivity(CallActivity::class.java))
        val second = b.next("startNewCall")
        b.socket.emit("newcallreceived", JSONObject().put("chatId", second.getString("chatId")).put("name", "Emre")
            .put("connectedUserId", second.getString("connectedUserId")).put("isBusy", true))
        // The busy text is the callee's name followed by the busy prompt.
        await("busy shown") { text(call.get(), R.id.tvCallStatus) == "Emre ${app.getString(R.string.prompt_calls_busy)}" }
        // Four seconds of looper time, after which the busy screen has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(call.get().isFinishing)
    }

    /** The call quality chosen in the call settings is kept. */
    @Test
    fun callQualityKept() {
        val settings = open(CallSettingsScreen::class.java)
        // The third option is medium quality, and its tick is ivTick3.
        settings.get().findViewById<View>(R.id.clOpt3).performClick()
        assertEquals(app.getString(R.string.call_settings_medium), prefs.callQuality)
        // Opened again, the screen shows the stored choice ticked and no other.
        val again = open(CallSettingsScreen::class.java)
        assertEquals(View.VISIBLE, again.get().findViewById<View>(R.id.ivTick3).visibility)
        assertEquals(View.GONE, again.get().findViewById<View>(R.id.ivTick1).visibility)
    }

    /**
     * During A's call with B, A adds C from the call screen (the contact picker): C is called into
     * the same room and joins. D calls A meanwhile: End & Accept on the call-waiting notification
     * ends the call with B and C and takes D's call.
     */
    @Test
    fun participantAddedToTheCallThenWaitingCallTakenWithEndAndAccept() {
        val a = register("Fadi"); val bData = register("Gala")
        val cData = register("Hana"); val dData = register("Ivo")
        appSignedInAs(a)
        // C is stored as a contact, so the picker lists C, and only C.
        users.storeContacts(cData)
        val (b, c, d) = listOf(bData, cData, dData).map { user(it) }
        val chatId = b.request("startChat", JSONObject().put("user_id", bData.id).put("receiver_id", a.id)).toString()

        runService(SFUService::class.java, Intent(app, SFUService::class.java).putExtra("caller_initiator", true)
            .putExtra("chat_user_name", "Gala").putExtra("kalam_chat_id", chatId).putExtra("chattype", "single"))
        val call = open(CallActivity::class.java, startedActivity(CallActivity::class.java))
        val offer = b.next("startNewCall")
        b.socket.emit("callaccepted", JSONObject().put("chatId", chatId)
            .put("connectedUserId", offer.getString("connectedUserId")).put("callId", offer.getString("callId")))
        joinRoom(bData, offer.getString("roomId"))
        await("connected") { text(call.get(), R.id.tvCallStatus) == "Connected" }

        // Add C: the picker opens from the call screen; C is called into the same room.
        call.get().findViewById<View>(R.id.ibAddParticipant).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(call.get()).nextStartedActivityForResult
        // The picker is started for a result, so its choice comes back to the call screen.
        assertEquals(1025, pick.requestCode)
        val picker = open(ContactListActivity::class.java, pick.intent)
        val list = picker.get().findViewById<RecyclerView>(R.id.rvContacts)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // C is the only stored contact, so exactly one row.
        await("C listed") { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.lrContact).performClick()
        picker.get().findViewById<View>(R.id.btnDone).performClick()
        val added = c.next("startNewCall")
        // C is called into the room A and B are already in.
        assertEquals(offer.getString("roomId"), added.getString("roomId"))
        joinRoom(cData, added.getString("roomId"))
        // Three in the call: A, B and C.
        await("three in the call") { call.get().findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 3 }

        // D calls: End & Accept ends this call (B and C are told) and answers D.
        val dCall = emitWithAck(d.socket, "startNewCall", JSONObject().put("chatId", "0").put("receiverId", "${a.id}").put("isVideo", false))
        runService(CallWaitingService::class.java, startedService(CallWaitingService::class.java))
        val waiting = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .first { it.actions?.any { x -> x.title.toString() == "End & Accept" } == true }
        // Robolectric does not send a PendingIntent, so the intent inside it goes to the receiver
        // directly.
        CallWaitingBroadcast().onReceive(app, shadowOf(waiting.actions.first { it.title.toString() == "End & Accept" }.actionIntent).savedIntent)
        assertEquals(chatId, b.next("reject").getString("chatId"))
        assertEquals(chatId, c.next("reject").getString("chatId"))
        val answer = startedService(SFUService::class.java)
        assertEquals(dCall.getString("chatId"), answer.getStringExtra("kalam_chat_id"))
        // The service for D's call starts already accepted, so D is answered and not rung.
        assertTrue(answer.getBooleanExtra("is_call_accepted", false))
        runService(SFUService::class.java, answer)
        val second = open(CallActivity::class.java, startedActivity(CallActivity::class.java))
        joinRoom(dData, dCall.getString("roomId"))
        await("connected to D") { text(second.get(), R.id.tvCallStatus) == "Connected" }
    }

    /**
     * A calls B from the chat screen's header, in a chat not started yet: B is offered the call in
     * the chat started for it, answers, and A's call screen is connected. The video button calls
     * with video.
     */
    @Test
    fun callsPlacedFromTheChatHeader() {
        val a = register("Jana"); val bData = register("Karim")
        appSignedInAs(a)
        val b = user(bData)
        val chat = open(ChatDetailActivity::class.java, Intent(app, ChatDetailActivity::class.java)
            .putExtra("caller_user_id", bData.id).putExtra("chat_user_name", "Karim").putExtra("key_chat_type", "single")).get()

        // The chat has not been started yet; the call starts it.
        chat.binding.header.ivAudioCall.performClick()
        runService(SFUService::class.java, startedService(SFUService::class.java))
        val call = open(CallActivity::class.java, startedActivity(CallActivity::class.java))
        val offer = b.next("startNewCall")
        // startChat returns the chat the call started, which the offer must name.
        val chatId = b.request("startChat", JSONObject().put("user_id", bData.id).put("receiver_id", a.id)).toString()
        assertEquals(chatId, offer.getString("chatId"))
        assertEquals("Jana", offer.getString("name"))
        assertEquals(false, offer.getBoolean("isVideo"))
        b.socket.emit("callaccepted", JSONObject().put("chatId", chatId)
            .put("connectedUserId", offer.getString("connectedUserId")).put("callId", offer.getString("callId")))
        joinRoom(bData, offer.getString("roomId"))
        await("connected") { text(call.get(), R.id.tvCallStatus) == "Connected" }
        call.get().findViewById<View>(R.id.ibHangUp).performClick()
        b.next("reject")

        chat.binding.header.ivVideoCall.performClick()
        // The video button's start asks SFUService for a video call.
        val video = startedService(SFUService::class.java)
        assertTrue(video.getBooleanExtra("isVideoCall", false))
        runService(SFUService::class.java, video)
        open(CallActivity::class.java, startedActivity(CallActivity::class.java))
        assertEquals(true, b.next("startNewCall").getBoolean("isVideo"))
    }
}
