/*
 * Handles the server's reply to a consume request. It reads the consumer's id, kind, RTP
 * parameters and producer id from the "consumer" object and creates a consumer on the receive
 * transport. It stores that consumer and the transport on the matching peer entry by the
 * constructor's kind, marks the entry Connected and posts a PeerMediaEvent. Last, it asks the
 * service to resume the consumer.
 */
package com.garletix.kalamtime.sfu

import android.util.Log
import com.garletix.kalamtime.repository.model.PeerMediaEvent
import com.garletix.kalamtime.repository.model.SFUPeerData
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.mediasoup.droid.Consumer
import org.mediasoup.droid.MediasoupException
import org.mediasoup.droid.RecvTransport

internal class ConsumeAckCallback(
    private val recvTransport: RecvTransport?,
    private val service: SFUService,
    private val kind: String,
    private val peerId: String
) : (JSONObject) -> Unit {
    override fun invoke(consumeAckData: JSONObject) {
        try {
            //Your consume ack data will be arrived here
            //To be noted: Your consumer is in recv consume ack data
            Log.e("RoomClient","onNewConsumer Consume Ack data: "+consumeAckData)
            val consumerData = consumeAckData.getJSONObject("consumer")
            val consumerId = consumerData.getString("id")
            val consumerkind = consumerData.getString("kind")
            // The RTP parameters are passed on to consume as a JSON string, not as an object.
            val consumerRtpParam = consumerData.getJSONObject("rtp_parameters").toString()
            val produceId = consumerData.getString("producer_id")
            //Consume and get your consumer
            val consumer =
                recvTransport?.consume(::onConsumerCreated,consumerId, produceId, consumerkind, consumerRtpParam,null)

            // If no entry or more than one entry has this userId, the result is null, so no entry
            // is updated and no event is posted, yet resume below still runs.
            val notifyPeer = this.service.peerMediaList.filter { it.userId == peerId }.singleOrNull()
            notifyPeer?.let {
                val i = service.peerMediaList.indexOf(it)
                // The branch uses the kind given to the constructor, not the one in the ack. Any
                // other value sets no transports, but the entry is still marked Connected.
                if (kind == "audio") {
                    service.peerMediaList[i].audioTransport = consumer
                    service.peerMediaList[i].audioMainTransport = recvTransport
                } else if (kind == "video") {
                    service.peerMediaList[i].videoTransport = consumer
                    service.peerMediaList[i].videoMainTransport = recvTransport
                    service.peerMediaList[i].video = true
                }

                service.peerMediaList[i].state = "Connected"
                // The event carries the whole list plus index i, so subscribers can find the
                // changed entry.
                EventBus.getDefault().post(PeerMediaEvent(service.peerMediaList, i, "change_connection"))
            }

            service.resumeJoinedConsumer(consumer,recvTransport)
        } catch (e: MediasoupException) {
            service.logE("MediaSoup Exception thrown onm consuming transport")
        }
    }

    // Consumer listener; nothing to handle here
    private fun onConsumerCreated(consumer: Consumer) {

    }
}
