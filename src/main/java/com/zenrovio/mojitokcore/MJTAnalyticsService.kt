/*
 * Queues analytics events in memory and uploads them as one JSON batch. Callers add events through
 * addEvent, which guards the queue with runningMutex and keeps a running size equal to the total
 * length of all resource strings. When that size reaches 7168, or when sendAnalyticsData is called
 * directly, a background coroutine takes the mutex, merges nearby matching events, serializes the
 * queue with Gson and posts it with the user token. Only a 201 response empties the queue;
 * failures become MJTException codes that the exception handler logs.
 */
package com.zenrovio.mojitokcore

import android.accounts.NetworkErrorException

import com.google.gson.Gson
import com.zenrovio.mojitokcore.service.MJTAnalyticsApi
import com.zenrovio.mojitokcore.service.request.MJTAnalyticsData
import com.zenrovio.mojitokcore.service.request.MJTAnalyticsEvent

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MJTAnalyticsService(
    private val analyticsApi: MJTAnalyticsApi,
    private val userTokenProvider: MJTUserTokenProvider,
    private val connectivityStatus: MJTConnectivityStatus,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Short codes stored in each event's et field; squashLogs merges only events whose codes
     * match.
     */
    enum class EventType(val value: String) {
        VIEW("VW"),
        CHOOSE("CH");
    }

    /**
     * Source codes stored in each event's s field, also compared by squashLogs before merging.
     */
    enum class ViewType(val value: String) {
        RECENT("RC"),
        DOWNLOADED_PACK("DP"),
        TRENDING("TR"),
        EMOTION_TAG("ET"),
        SEARCH("SR"),
        RTS("RT"),
        SPOTLIGHT("SL");
    }

    /**
     * Set while an upload runs inside the mutex; a launched send that finds it true returns
     * without sending, and the finally block clears it.
     */
    private val isRunningAtomic = AtomicBoolean()
    /** Mutex lock for the current running. */
    private val runningMutex = Mutex()

    /** Analytics objects array  */
    private val eventLogs = ArrayList<MJTAnalyticsEvent>()

    /**
     * Sum of the lengths of all queued resource strings, not an event or byte count; addEvent adds
     * to it, squashLogs recounts it and clearEventsLocked zeroes it.
     */
    private var eventSizeAtomic = AtomicLong(0L)

    /**
     * Wraps the live eventLogs list together with the version and platform fields, so it must run
     * under runningMutex, as it does in sendAnalyticsData.
     */
    private fun convertAnalyticsDataToJson(sdkVersion: String, analyticsVersion: String, platform: String): String {
        val data = MJTAnalyticsData(sdkVersion, analyticsVersion, platform, eventLogs)
        return Gson().toJson(data)
    }

    private fun squashLogs() {
        DLog.d("MJTAnalyticsService: Analytics Squash start")

        var eventSize = 0
        var idx = 1
        val beforeSize = eventSizeAtomic.get()
        // Walks adjacent pairs; after a merge the index steps back so the surviving event is
        // compared with the next one. The survivor keeps its own timestamp, so the window is
        // measured from the first event of a run: same-type events at 0 s, 2 s and 4 s become one
        // event for 0 and 2, while 4 stays separate because 4 - 0 > 3.
        while (idx < eventLogs.size) {
            val event1 = eventLogs[idx - 1]
            val event2 = eventLogs[idx]

            if (event1.s == event2.s && event1.et == event2.et) {
                // Parses the ISO_INSTANT strings written by addEvent down to whole seconds; a
                // string in another format throws here, and the caller's catch turns that into
                // code 4100.
                val time1 = DateTimeFormatter.ISO_INSTANT.parse(event1.ts).getLong(ChronoField.INSTANT_SECONDS)
                val time2 = DateTimeFormatter.ISO_INSTANT.parse(event2.ts).getLong(ChronoField.INSTANT_SECONDS)

                // Any difference of 3 seconds or less merges, including a negative one.
                if (time2 - time1 <= 3) {
                    event1.r.addAll(event2.r)
                    eventLogs.removeAt(idx)
                    idx--
                }
            }

            idx++
        }

        // Check event size
        for (evt: MJTAnalyticsEvent in eventLogs) {
            for (model in evt.r) {
                eventSize += model.length
            }
        }

        eventSizeAtomic.set(eventSize.toLong())
        DLog.v("MJTAnalyticsService: Analytics Squash completed  squashed size = [$beforeSize] squashed size = [$eventSize]")
    }

    /**
     * addEvent
     * @comment append the new event
     * @param sourceType view type
     * @param eventType event type (VIEW, CHOOSE)
     * @param resources resources of the event
     */
    suspend fun addEvent(sourceType: ViewType, eventType: EventType, resources: List<String>) {
        runningMutex.withLock {
            // New events are dropped once the size reaches 7168; checking and adding under the
            // mutex keeps two callers from both passing the check.
            if (eventSizeAtomic.get() < 7168L) {
                val timeStamp = ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT)
                // Copies resources into a new list, so later changes to the caller's list do not
                // alter the queued event.
                val idList = ArrayList<String>()
                idList.addAll(resources)

                eventLogs.add(
                    MJTAnalyticsEvent(
                        ts = timeStamp,
                        s = sourceType.value,
                        et = eventType.value,
                        r = idList
                    )
                )

                for (fileName in idList) {
                    eventSizeAtomic.getAndAdd(fileName.length.toLong())
                }
            }

            DLog.v("MJTAnalyticsService: addEvent sourceType=[$sourceType], eventType=[$eventType] size=[${eventSizeAtomic}]")

            // Runs whether or not this event was added, so a full queue keeps requesting uploads.
            // sendAnalyticsData only launches a coroutine, which waits for this mutex and so
            // starts after addEvent releases it.
            if (eventSizeAtomic.get() >= 7168L) {
                sendAnalyticsData()
            }
        }
    }

    fun clearEvents() {
        // Clears asynchronously; events added before the launched coroutine gets the mutex are
        // removed too.
        GlobalScope.launch(ioDispatcher) {
            runningMutex.withLock { clearEventsLocked() }
        }
    }

    /** Empties the queue; the caller holds runningMutex. */
    private fun clearEventsLocked() {
        DLog.d("MJTAnalyticsService: Clear Analytics Events")
        eventLogs.clear()
        eventSizeAtomic.set(0L)
    }

    suspend fun getEventSize(): Long {
        return runningMutex.withLock {
            eventSizeAtomic.get()
        }
    }

    fun sendAnalyticsData() {
        // Returning here leaves the events queued for a later call.
        if (connectivityStatus.isOnline.not()) {
            DLog.v("MJTAnalyticsService: Event Size=[$eventSizeAtomic], sending failed! network is offline.")
            return
        }

        if (eventLogs.isEmpty()) {

            DLog.e("MJTAnalyticsService: Analytics Logs Empty!")
            return
        }

        DLog.v("MJTAnalyticsService: Analytics Data sending  ...")

        // Receives the MJTException rethrown by the catch block below and logs its code through
        // verifyException.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                verifyException((exception as MJTException).code)
            }
        }

        GlobalScope.launch(exceptionHandler + ioDispatcher) {
            runningMutex.withLock {

                if (isRunningAtomic.get()) {
                    return@launch
                }

                isRunningAtomic.compareAndSet(false, true)

                try {
                    squashLogs()

                    // Send
                    DLog.d("MJTAnalyticsService: Analytics Send Squashed logs count = [${eventLogs.size}]")

                    val jsonData = convertAnalyticsDataToJson(MJTManager.VERSION_NAME, "1", "aos")

                    val userToken = userTokenProvider.getValidUserToken()
                    val response = analyticsApi.send(
                        userToken.zenrovioUserAccessToken,
                        jsonData
                    )

                    // Any status other than 201 throws, so the events stay queued for the next
                    // attempt.
                    when (response.code()) {
                        201 -> {
                            // Clearing happens here while the mutex is still held, so only the
                            // events that were just sent are removed.
                            clearEventsLocked()
                            DLog.d("MJTAnalyticsService: Analytics Send Success")
                        }

                        401 -> throw MJTException(
                            4001,
                            "Invalid Zenrovio User Access Token"
                        )

                        in 500..599 -> throw MJTException(
                            5000,
                            response.message()
                        )

                        else -> throw MJTException(
                            9000,
                            response.message()
                        )
                    }
                } catch (e: Exception) {
                    // MJTException from the status checks passes through unchanged, the listed
                    // network exceptions become 4008, and any other exception becomes 4100.
                    when (e) {
                        // 재생성에 의한 throw
                        is MJTException -> throw e
                        // Network Error
                        is ConnectException,
                        is NetworkErrorException,
                        is UnknownHostException,
                        is SocketTimeoutException -> throw MJTException(
                            4008,
                            "Network connection failed. : ${e.message}"
                        )
                        // UnKnown
                        else -> throw MJTException(
                            4100,
                            "Failed to call api. : $e"
                        )
                    }
                } finally {
                    // Runs on success and on failure, so a failed upload does not block later
                    // sends.
                    isRunningAtomic.set(false)
                }
            }
        }
    }

    /** 테스팅용 압축 메서드 */
    fun squashLogsTest() {
        squashLogs()
    }

    /**
     * Only logs the code; the queue is left as it is.
     */
    fun verifyException(errorCode: Int) {
        DLog.e("MJTAnalyticsService: Send Analytics Data Failed. Error Code=[$errorCode]")
    }

    /**
     * Fixed at 1000 ms, the same value as analyticsDelayMsecs.
     */
    val sendDelay: Long
        get() {
            return 1000L
        }

    companion object {
        private const val TAG = "MJTAnalyticsService"
        const val analyticsDelayMsecs = 1000L
    }
}
