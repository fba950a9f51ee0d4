// Stand-in for the call-signalling room server (run here in place of a mediasoup SFU): answers the
// room:* events of SocketSFU with plain JSON so that the call code runs its whole flow (router
// capabilities, transports, producers, consumers, participants joining and leaving). No media
// flows: transports, producers and consumers are records with made-up ICE/DTLS parameters.
'use strict';
const nodeCrypto = require('crypto');

const ROUTER_RTP_CAPABILITIES = {
  codecs: [
    { kind: 'audio', mimeType: 'audio/opus', clockRate: 48000, channels: 2, preferredPayloadType: 100 },
    { kind: 'video', mimeType: 'video/VP8', clockRate: 90000, preferredPayloadType: 101 },
  ],
  headerExtensions: [],
};

module.exports = function (io) {
  const rooms = new Map();   // room id -> {participants: Map(user id -> peer), producers: Map(id -> producer), transports: Map}
  const newId = () => nodeCrypto.randomBytes(8).toString('hex');
  const roomOf = id => {
    const key = String(id);
    if (!rooms.has(key)) rooms.set(key, { participants: new Map(), producers: new Map(), transports: new Map() });
    return rooms.get(key);
  };
  const channel = id => 'sfu-room:' + id;
  const ack = (fn, obj) => { if (typeof fn === 'function') fn(obj); };
  const parse = d => (typeof d === 'string' ? JSON.parse(d) : d || {});

  function iceParameters() {
    return { usernameFragment: newId(), password: newId() + newId(), iceLite: true };
  }

  function transportOf(room, userId, type) {
    const t = {
      id: newId(), user_id: Number(userId), type,
      ice_parameters: iceParameters(),
      ice_candidates: [{ foundation: 'udpcandidate', ip: 'localhost', port: 40000, priority: 1015809791, protocol: 'udp', type: 'host' }],
      dtls_parameters: {
        role: 'auto',
        fingerprints: [{ algorithm: 'sha-256', value: nodeCrypto.randomBytes(32).toString('hex').match(/../g).join(':').toUpperCase() }],
      },
    };
    room.transports.set(t.id, t);
    return t;
  }

  // The room as room:joined and room:get-post-join-data carry it.
  function state(room) {
    const participants = {};
    for (const [id, p] of room.participants) participants[id] = p;
    const available = {};
    for (const [id, p] of room.producers) {
      available[id] = { id: p.id, transport_id: p.transport_id, user_id: p.user_id, track_type: p.track_type, name: p.name, kind: p.kind };
    }
    return { participants_ids: Array.from(room.participants.keys()), participants, available_producers: available };
  }

  function removeUser(roomId, userId) {
    const room = rooms.get(String(roomId));
    if (!room) return;
    room.participants.delete(String(userId));
    for (const [id, p] of room.producers) if (p.user_id === Number(userId)) room.producers.delete(id);
    if (room.participants.size === 0) rooms.delete(String(roomId));
  }

  io.on('connection', socket => {
    const joined = new Map();   // room id -> user id, of this connection

    socket.on('room:request-join', data => {
      const d = parse(data);
      const roomId = String(d.room_id || (d.room && d.room.id));
      roomOf(roomId);
      socket.join(channel(roomId));
      joined.set(roomId, Number(d.user_id));
      socket.emit('room:created', { room_id: roomId });
      socket.emit('room:can-make-connection', { room_id: roomId, router: { rtp_capabilities: ROUTER_RTP_CAPABILITIES } });
    });

    socket.on('room:joined', data => {
      const d = parse(data);
      const roomId = String(d.room_id);
      const room = roomOf(roomId);
      const user = d.user || {};
      room.participants.set(String(d.user_id), {
        id: String(d.user_id), user: { id: d.user_id, name: user.name || '', profile_pic: user.profile_pic || '' },
        is_video_on: d.is_video_on, is_audio_on: d.is_audio_on,
      });
      socket.join(channel(roomId));
      joined.set(roomId, Number(d.user_id));
      io.to(channel(roomId)).emit('room:joined', Object.assign(state(room), { room_id: roomId, user: { id: Number(d.user_id) } }));
    });

    socket.on('room:create-transport', (data, fn) => {
      const d = parse(data);
      const t = transportOf(roomOf(d.room_id), d.user_id, d.transport_type);
      ack(fn, { transport: { id: t.id, ice_parameters: t.ice_parameters, ice_candidates: t.ice_candidates, dtls_parameters: t.dtls_parameters } });
    });

    socket.on('room:connect-transport', data => {
      const d = parse(data);
      const t = roomOf(d.room_id).transports.get(String(d.transport_id));
      if (t) t.connected = true;
    });

    socket.on('room:produce-transport', (data, fn) => {
      const d = parse(data);
      const roomId = String(d.room_id);
      const room = roomOf(roomId);
      const params = d.produce_parameters || {};
      const producer = {
        id: newId(), transport_id: d.transport_id, user_id: Number(d.user_id), track_type: d.track_type,
        name: d.producer_name, kind: params.kind, rtp_parameters: params.rtp_parameters || {},
      };
      room.producers.set(producer.id, producer);
      ack(fn, { id: producer.id });
      socket.to(channel(roomId)).emit('room:new-producer', {
        room_id: roomId, user_id: producer.user_id,
        producer: { id: producer.id, transport_id: producer.transport_id, name: producer.name, user_id: producer.user_id, track_type: producer.track_type, kind: producer.kind },
      });
    });

    socket.on('room:consume-transport', (data, fn) => {
      const d = parse(data);
      const producer = roomOf(d.room_id).producers.get(String(d.producer_id));
      if (!producer) return ack(fn, { status: false, message: 'No such producer' });
      const codecs = ROUTER_RTP_CAPABILITIES.codecs.filter(c => c.kind === producer.kind)
        .map(c => Object.assign({}, c, { payloadType: c.preferredPayloadType }));
      ack(fn, {
        consumer: {
          id: newId(), producer_id: producer.id, kind: producer.kind,
          rtp_parameters: { codecs, encodings: [{ ssrc: nodeCrypto.randomInt(1, 0x7fffffff) }] },
        },
      });
    });

    socket.on('room:resume-consumer', () => {});

    socket.on('room:restart-ice', (data, fn) => ack(fn, { ice_parameters: iceParameters() }));

    socket.on('room:get-post-join-data', (data, fn) => ack(fn, state(roomOf(parse(data).room_id))));

    socket.on('room:reconnected', data => {
      const d = parse(data);
      socket.to(channel(d.room_id)).emit('room:reconnected', { room_id: String(d.room_id), user_id: String(d.user_id) });
    });

    socket.on('room:video-switched', data => {
      const d = parse(data);
      const room = roomOf(d.room_id);
      const peer = room.participants.get(String(d.user_id));
      if (peer) peer.is_video_on = d.is_video_on;
      if (!d.is_video_on) {
        for (const [id, p] of room.producers) if (p.user_id === Number(d.user_id) && p.kind === 'video') room.producers.delete(id);
      }
      socket.to(channel(d.room_id)).emit('room:video-switched', { room_id: String(d.room_id), user_id: String(d.user_id), is_video_on: d.is_video_on });
    });

    socket.on('room:close-producer', data => {
      const d = parse(data);
      roomOf(d.room_id).producers.delete(String(d.producer_id));
    });

    // room:left: this user leaves; room:ended: the room closes, so everyone else is told this user left.
    for (const event of ['room:left', 'room:ended']) {
      socket.on(event, data => {
        const d = parse(data);
        const roomId = String(d.room_id);
        socket.to(channel(roomId)).emit('room:left', { room_id: roomId, user_id: String(d.user_id) });
        socket.leave(channel(roomId));
        joined.delete(roomId);
        if (event === 'room:ended') rooms.delete(roomId); else removeUser(roomId, d.user_id);
      });
    }

    socket.on('disconnect', () => {
      for (const [roomId, userId] of joined) {
        socket.to(channel(roomId)).emit('room:left', { room_id: roomId, user_id: String(userId) });
        removeUser(roomId, userId);
      }
    });
  });
};
