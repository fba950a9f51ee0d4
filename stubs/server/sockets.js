// Stand-in for the chat backend's socket.io connections (run here in place of the real server):
// the pre-login socket (SocketIOBasic: handshake, email/phone checks, phone codes, register,
// profile image) and the logged-in socket (SocketIO: messages, delivery and read marks, stories,
// privacy settings, notifications, chats, call logs, reactions, call set-up). Every handler is
// registered on every connection; a logged-in connection is told by its token query. Payloads are
// encrypted (crypto.decode / crypto.encode) except the call events and view_story, which the app
// sends and reads plain.
'use strict';

const PRIVACY_FIELDS = ['hide_address', 'hide_from_search', 'hide_profile_picture', 'hide_email', 'hide_phone',
  'hide_seen', 'hide_online_status', 'hide_last_seen_at', 'hide_screenshot'];

module.exports = function (io, store, crypto) {
  const verifiedPhones = new Set();   // phones whose issued code was entered
  const calls = new Map();            // chat id -> {callId, roomId, chatId, callerId, userIds, isVideo, callType}

  const userRoom = id => 'user:' + Number(id);
  const toUser = (id, event, payload) => io.to(userRoom(id)).emit(event, payload);
  const reply = (ack, obj) => { if (typeof ack === 'function') ack(crypto.encode(obj)); };
  const parseIds = s => { try { return (Array.isArray(s) ? s : JSON.parse(String(s))).map(Number); } catch (e) { return []; } };
  const phoneKey = phone => store.digits(phone).replace(/^0+/, '');
  const othersOf = (chat, me) => chat.user_ids.filter(id => id !== me.id);


  // ---- shapes the app reads -----------------------------------------------------------------------

  // Fields of the app's ChatData and GroupFiles that a stored message may lack.
  const MESSAGE_DEFAULTS = {
    original_audio_text: '', audio_url: '', original_audio_url: '', sender_name: '', receiver_id: 0,
    original_message: '', is_read: 0, is_delivered: 0, type: 'text', deleted: 0, duration: 0, message: '',
    language: 'en', profile_image: '', thumbnail: '', audio_text: '', file_id: '', caption: '', original_caption: '',
    reply_id: '-1', reply: '', allow_forwarding: 1, allow_sharing: 1, custom_audio_url: '', preview_json: '',
    local_path: '', group_id: '', is_group: false, story: '', sequence: 0, file_size: '', identifier: '',
    message_file_id: 0, is_private: 0, has_translated_msg: false, retry_uploading: false, isDownloading: false,
    uploading_progress: 0, isSelected: false,
  };

  // A message as the app's ChatData (and GroupFiles) reads it, for the user viewerId.
  function chatDataOf(m, viewerId) {
    const out = Object.assign({}, MESSAGE_DEFAULTS, { message_file_id: m.id, original_message: m.message || '', original_caption: m.caption || '' });
    for (const [k, v] of Object.entries(store.messageView(m, viewerId))) if (v != null) out[k] = v;
    if (out.reply_id == null || out.reply_id === '') out.reply_id = '-1';
    out.reply_id = String(out.reply_id);
    out.file_id = String(out.file_id);
    return out;
  }

  // A chat as the app's ChatListData reads it, for the user viewerId.
  function chatListOf(chat, viewerId) {
    const group = chat.is_group ? store.findGroupById(chat.group_id) : null;
    const otherId = chat.user_ids.find(id => id !== viewerId) || viewerId;
    const other = store.findUserById(otherId) || {};
    const last = store.lastMessageOfChat(chat.id);
    return {
      chat_id: chat.id, updated_at: chat.updated_at, unix_time: last ? last.unix_time : Math.floor(Date.parse(chat.created_at) / 1000),
      firstname: group ? group.group_name : other.firstname || '', lastname: group ? '' : other.lastname || '',
      profile_image: group ? group.group_image || '' : other.profile_image || '', message: last ? last.message : '',
      un_read_count: store.unreadCount(chat.id, viewerId), user_id: group ? group.id : otherId, nickname: '', last_message_id: last ? last.id : 0,
      is_read: last ? last.is_read : 0, sender_id: last ? last.sender_id : 0, type: group ? 'group' : 'single',
      is_muted: (chat.muted_by || []).includes(viewerId) ? 1 : 0, message_sender_id: last ? last.sender_id : 0,
      msg_type: last ? last.type : 'text', duration: 0, reaction: '', is_Online: 0, is_selected: false,
      is_typing: false, user_typing: '', typing_id: '', mobile: other.phone || '',
      disappearing_duration: chat.disappearing_duration || '',
    };
  }

  function sendChatToMembers(chat) {
    for (const id of chat.user_ids) toUser(id, 'new_chat', crypto.encode(chatListOf(chat, id)));
  }

  // Delivers a stored message to the chat's other members: a group file or an ordinary message.
  function deliver(chat, m, me, event) {
    for (const id of othersOf(chat, me)) {
      const data = chatDataOf(m, id);
      // GroupFiles reads file_id as a number
      if (m.is_group) data.file_id = Number(m.file_id) || m.id;
      toUser(id, m.is_group ? 'group_file' : event || 'new_message', crypto.encode(data));
    }
  }

  // The chat a message goes to: chat_id when given, else the one-to-one chat with receiver_id.
  function chatFor(me, chatId, receiverId) {
    const byId = Number(chatId) > 0 ? store.findChatById(chatId) : null;
    if (byId) return { chat: byId, created: false };
    const before = store.db.chats.length;
    const chat = store.findOrCreateSingleChat(me.id, receiverId);
    return { chat, created: store.db.chats.length > before };
  }

  function callPayload(call, caller) {
    return {
      type: 'startNewCall', chatId: String(call.chatId), name: caller.firstname || '', isVideo: !!call.isVideo,
      roomId: call.roomId, photoUrl: caller.profile_image || '', connectedUserId: String(caller.id),
      callId: String(call.callId), socketId: call.socketId, sessionId: String(call.sessionId), callType: call.callType,
    };
  }

  // A story as the app's StatusModel reads it, for the user viewerId.
  function storyOf(s, viewerId) {
    const u = store.findUserById(s.user_id) || {};
    return {
      id: s.id, user_id: s.user_id, type: s.type || 'text', message: s.message || null, file_url: s.file_url || null,
      thumbnail: s.thumbnail || null, privacy: s.privacy || 'all', contacts: s.contacts || null,
      created_at: s.created_at, unix_timestamp: String(s.unix_timestamp), firstname: u.firstname || '',
      is_read: s.viewers.some(v => v.user_id === viewerId) ? 1 : 0, profile_image: u.profile_image || null,
      identifier: '', color: s.color || null, story_views: String(s.viewers.length), deleted: 0,
    };
  }

  // Who sees a user's stories: his contacts and the users he shares a chat with, as the privacy allows.
  function storyViewers(s) {
    const ids = new Set();
    for (const c of store.db.contacts) {
      if (c.user_id === s.user_id) ids.add(c.contact_id);
      if (c.contact_id === s.user_id) ids.add(c.user_id);
    }
    for (const chat of store.chatsOfUser(s.user_id)) chat.user_ids.forEach(id => ids.add(id));
    ids.delete(s.user_id);
    const listed = String(s.contacts || '').match(/\d+/g) || [];
    const privacy = s.privacy || 'all';
    return Array.from(ids).filter(id => privacy === 'only' || privacy === 'only_share' ? listed.includes(String(id))
      : privacy === 'except' ? !listed.includes(String(id)) : true);
  }

  // What happened over REST reaches the users' sockets.
  store.events.on('story_added', s => {
    for (const id of storyViewers(s)) toUser(id, 'story_added', crypto.encode(storyOf(s, id)));
  });
  store.events.on('group_created', group => {
    const chat = store.findChatById(group.chat_id);
    if (chat) sendChatToMembers(chat);
  });
  store.events.on('friend_request_answered', r => {
    if (r.status !== 'accepted') return;
    for (const [to, from] of [[r.from_id, r.to_id], [r.to_id, r.from_id]]) {
      const u = store.findUserById(from);
      if (u) toUser(to, 'new_contact', crypto.encode({ id: u.id, name: u.firstname, profile_image: u.profile_image, blocked: '0', is_selected: false }));
    }
  });
  // A session logged out (from another device): that device wipes its local data.
  store.events.on('session_ended', session => io.to('session:' + session.id).emit('clear_local_data', crypto.encode({})));

  io.on('connection', socket => {
    const token = socket.handshake.query && socket.handshake.query.token;
    const session = store.findSessionByToken(token);
    const me = () => (session ? store.findUserById(session.user_id) : null);
    if (me()) {
      const id = me().id;
      socket.join([userRoom(id), 'session:' + session.id]);
      store.db.online.add(id);
      socket.on('disconnect', () => {
        if (!io.sockets.adapter.rooms.get(userRoom(id))) store.db.online.delete(id);
      });
      console.log('socket: user ' + id + ' connected');
    }
    // Runs a logged-in handler; a connection without a user gets {status:false}.
    const on = (event, handler) => socket.on(event, (payload, ack) => {
      const user = me();
      try {
        if (!user) return reply(ack, { status: false, message: 'Not logged in' });
        handler(user, payload, ack);
      } catch (e) {
        console.log('socket ' + event + ' failed: ' + (e && e.stack || e));
        reply(ack, { status: false, message: String(e.message || e) });
      }
    });
    // A pre-login handler (no user needed).
    const pre = (event, handler) => socket.on(event, (payload, ack) => {
      try {
        handler(crypto.decode(payload), ack);
      } catch (e) {
        console.log('socket ' + event + ' failed: ' + (e && e.stack || e));
        reply(ack, { status: false, message: String(e.message || e) });
      }
    });

    // ---- pre-login socket ---------------------------------------------------------------------

    socket.on('handshake', data => {
      try {
        const d = typeof data === 'string' ? JSON.parse(data) : data || {};
        socket.emit('handshake', { encryptionKey: crypto.wrapKey(d.publicKey) });
      } catch (e) {
        console.log('handshake failed: ' + e.message);
      }
    });

    pre('email_exists', (p, ack) => reply(ack, { is_available: !store.findUserByEmail(p.email) }));

    // A number nobody has gets a new code (printed to the log); the app then opens the code screen.
    pre('phone_exists', (p, ack) => {
      const available = !store.findUserByPhone(p.phone);
      if (available) store.issuePhoneCode(phoneKey(p.phone), '');
      reply(ack, { is_available: available, skip_verification: false });
    });

    pre('verify_phone_code', (p, ack) => {
      const verified = store.checkPhoneCode(phoneKey(p.phone), '', p.code);
      if (verified) verifiedPhones.add(phoneKey(p.phone));
      reply(ack, { verified });
    });

    pre('register', (p, ack) => {
      const full = store.digits(p.country_code) + store.digits(p.phone).replace(/^0+/, '');
      if (p.email && store.findUserByEmail(p.email)) return reply(ack, { status: false, message: 'Email already exists' });
      if (p.phone && store.findUserByPhone(p.phone, p.country_code)) {
        return reply(ack, { status: false, message: 'Phone number already exists' });
      }
      if (p.signup_type === 'phone' && !verifiedPhones.has(full)) {
        return reply(ack, { status: false, message: 'Phone number is not verified' });
      }
      verifiedPhones.delete(full);
      const user = store.createUser(Object.assign({}, p, { phone: p.phone ? store.digits(p.phone) : p.phone }));
      const s = store.createSession(user, Object.assign({ user_agent: socket.handshake.headers['user-agent'] }, p));
      console.log('socket: registered user ' + user.id + ' (' + (user.email || user.username) + ')');
      reply(ack, { status: true, message: 'Registered', data: store.userData(user, s) });
    });

    pre('update_profile_image', (p, ack) => {
      const user = store.findUserById(p.user_id);
      if (!user) return reply(ack, { updated: false });
      store.updateUser(user, { profile_image: p.profile_image, display_name: p.display_name || user.firstname });
      reply(ack, { updated: true });
    });

    // ---- pin (EnterPinActivity): user_id, pin -------------------------------------------------

    pre('update_pin', (p, ack) => {
      const user = store.findUserById(p.user_id);
      const pin = p.pin == null ? '' : String(p.pin);
      if (!user || !pin) return reply(ack, { status: false, message: user ? 'PIN is required' : 'User not found' });
      user.pin = pin;
      reply(ack, { status: true, message: 'PIN updated' });
    });

    pre('verify_pin', (p, ack) => {
      const user = store.findUserById(p.user_id);
      const ok = !!user && user.pin != null && user.pin === String(p.pin);
      reply(ack, { status: ok, message: ok ? 'PIN verified' : 'Wrong PIN' });
    });

    // ---- messages -----------------------------------------------------------------------------

    on('send_message', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const { chat, created } = chatFor(user, p.chat_id, p.receiver_id);
      // A new chat reaches its members before its first message, which then counts as unread.
      if (created) sendChatToMembers(chat);
      const m = store.addMessage({
        sender_id: user.id, chat_id: chat.id, receiver_id: Number(p.receiver_id) || 0,
        group_id: p.group_id || '', is_group: p.is_group === true || p.is_group === 'true',
        message: p.message, type: p.mType || p.type || 'text', identifier: p.identifier, language: p.language,
        caption: p.caption, reply_id: Number(p.reply_id) > 0 ? Number(p.reply_id) : null, file_id: p.file_id,
        sequence: p.sequence, preview_json: p.preview_json, story: p.story, sender_name: p.sender_name,
        duration: p.custom_duration, thumbnail: p.custom_thumbnail, audio_url: p.custom_audio_url,
        file_type: p.custom_file_type, file_size: p.custom_file_size,
      });
      deliver(chat, m, user);
      reply(ack, Object.assign(chatDataOf(m, user.id), { delivered: false }));
    });

    // Each message is copied into each target chat (chat_id, or a chat with receiver_id).
    on('forward_message', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const ids = parseIds(p.message_ids).concat(parseIds(p.group_message_ids));
      const targets = Array.isArray(p.chat_ids) ? p.chat_ids : JSON.parse(p.chat_ids || '[]');
      let count = 0;
      for (const t of targets) {
        const { chat, created } = chatFor(user, t.chat_id, t.receiver_id);
        if (created) sendChatToMembers(chat);
        for (const id of ids) {
          const src = store.findMessageById(id);
          if (!src) continue;
          const copy = store.addMessage({
            sender_id: user.id, chat_id: chat.id, receiver_id: Number(t.receiver_id) || 0, message: src.message,
            type: src.type, language: src.language, caption: src.caption, file_id: src.file_id,
            thumbnail: src.thumbnail, audio_url: src.audio_url, is_forwarded: true,
          });
          deliver(chat, copy, user, 'forward_message');
          count++;
        }
      }
      reply(ack, { delivered: count > 0, count });
    });

    // The receiver's device stored the message: the sender sees it delivered.
    on('message_saved_in_db', (user, id) => {
      const m = store.findMessageById(id);
      if (!m || m.sender_id === user.id) return;
      if (!m.delivered_to.includes(user.id)) m.delivered_to.push(user.id);
      toUser(m.sender_id, 'message_delivered', crypto.encode({ chat_id: m.chat_id, message_id: m.id }));
    });

    // The user read a chat: its senders see it read, the user's other devices mark it too.
    on('read_messages', (user, payload) => {
      const p = crypto.decode(payload);
      const senders = new Set();
      for (const m of store.messagesOfChat(p.chat_id)) if (m.sender_id !== user.id && !m.read_by.includes(user.id)) senders.add(m.sender_id);
      store.markChatRead(p.chat_id, user.id);
      for (const id of senders) toUser(id, 'message_read', crypto.encode({ chat_id: Number(p.chat_id) }));
      socket.to(userRoom(user.id)).emit('chat_read', crypto.encode({ chat_id: Number(p.chat_id) }));
    });

    on('file_downloaded', (user, payload) => {
      const p = crypto.decode(payload);
      console.log('socket: user ' + user.id + ' downloaded file of message ' + p.message_id + (p.is_failed ? ' (failed)' : ''));
    });

    // add_reaction / remove_reaction: the reactor gets the counts in the ack, the others an update.
    for (const event of ['add_reaction', 'remove_reaction']) {
      on(event, (user, payload, ack) => {
        const p = crypto.decode(payload);
        const m = store.findMessageById(p.message_id);
        if (!m) return reply(ack, { status: false, message: 'No such message' });
        store.reactToMessage(m, user.id, event === 'add_reaction' ? p.reaction_type : null);
        const chat = store.findChatById(m.chat_id);
        for (const id of chat ? othersOf(chat, user) : []) {
          toUser(id, 'update_reactions', crypto.encode({ message_id: m.id, chat_id: m.chat_id, reactions: store.reactionCounts(m, id) }));
        }
        reply(ack, { status: true, message_id: m.id, chat_id: m.chat_id, reactions: store.reactionCounts(m, user.id) });
      });
    }

    // ---- chat screen: edit and delete of own messages (ChatDetailActivity) ------------------------

    // The sender edits his text: the chat's other members get edit_message.
    on('edit_message', (user, payload) => {
      const p = crypto.decode(payload);
      const m = store.findMessageById(p.message_id);
      if (!m || m.sender_id !== user.id) return;
      m.message = String(p.message); m.original_message = m.message; m.is_edited = 1;
      const chat = store.findChatById(m.chat_id);
      for (const id of chat ? othersOf(chat, user) : []) {
        toUser(id, 'edit_message', crypto.encode({ message_id: m.id, chat_id: m.chat_id, message: m.message, original_message: m.message }));
      }
    });

    // The sender deletes his messages (ids: a JSON array): the chat's other members get delete_messages.
    on('delete_messages', (user, payload) => {
      const p = crypto.decode(payload);
      const ids = parseIds(p.ids).filter(id => { const m = store.findMessageById(id); return m && m.sender_id === user.id; });
      const chats = new Set();
      for (const id of ids) { const m = store.findMessageById(id); m.deleted = 1; chats.add(m.chat_id); }
      for (const chatId of chats) {
        const chat = store.findChatById(chatId);
        for (const id of chat ? othersOf(chat, user) : []) toUser(id, 'delete_messages', crypto.encode({ ids, chat_id: chatId }));
      }
    });

    // ---- chats --------------------------------------------------------------------------------

    // Opens (or finds) the chat of two users; a user with himself is the My Notes chat.
    on('startChat', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const receiverId = Number(p.receiver_id) || user.id;
      const { chat, created } = chatFor(user, 0, receiverId);
      if (receiverId === user.id) store.updateUser(user, { chat_id: chat.id });
      else if (created) sendChatToMembers(chat);
      reply(ack, chat.id);
    });

    on('delete_chats', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const deleted = [];
      for (const id of parseIds(p.chat_ids)) {
        const chat = store.findChatById(id);
        if (!chat || !chat.user_ids.includes(user.id)) continue;
        chat.deleted_by = Array.from(new Set((chat.deleted_by || []).concat(user.id)));
        deleted.push(chat.id);
      }
      reply(ack, { status: true, chat_ids: deleted });
    });

    on('toggle_mute_notifications', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const ids = [];
      for (const id of parseIds(p.chat_ids)) {
        const chat = store.findChatById(id);
        if (!chat || !chat.user_ids.includes(user.id)) continue;
        const muted = new Set(chat.muted_by || []);
        if (Number(p.mute) === 1) muted.add(user.id); else muted.delete(user.id);
        chat.muted_by = Array.from(muted);
        ids.push(chat.id);
      }
      reply(ack, { status: true, chat_ids: ids, mute: Number(p.mute) });
    });

    // The timer is kept on the chat; the other members get a "disappear" message that sets theirs.
    on('disappearing_messages', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const chat = store.findChatById(p.chat_id);
      if (!chat || !chat.user_ids.includes(user.id)) return reply(ack, { status: false, message: 'No such chat' });
      const duration = p.duration == null || String(p.duration) === '0' ? '' : String(p.duration);
      chat.disappearing_duration = duration;
      const m = store.addMessage({
        sender_id: user.id, chat_id: chat.id, type: 'disappear',
        message: JSON.stringify({ duration: duration || '0', sender_name: user.firstname }),
      });
      deliver(chat, m, user);
      reply(ack, { status: true, chat_id: chat.id, disappearing_duration: duration });
    });

    on('get_disappearing_messages', (user, payload, ack) => {
      const chat = store.findChatById(crypto.decode(payload).chat_id);
      reply(ack, { disappearing_duration: chat && chat.disappearing_duration ? chat.disappearing_duration : '0' });
    });

    // ---- stories ------------------------------------------------------------------------------

    on('view_story', (user, data, ack) => {
      const p = typeof data === 'string' ? JSON.parse(data) : data || {};
      const s = store.findStatusById(p.story_id);
      if (s && store.viewStatus(s, user.id)) {
        toUser(s.user_id, 'view_story', { story_id: s.id, user_id: user.id });
      }
      if (typeof ack === 'function') ack({ story_id: Number(p.story_id), user_id: user.id, status: !!s });
    });

    on('delete_story', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const s = store.findStatusById(p.story_id);
      if (!s || s.user_id !== user.id) return reply(ack, { status: false, story_id: String(p.story_id) });
      const viewers = storyViewers(s);
      store.deleteStatus(s.id);
      for (const id of viewers) toUser(id, 'story_deleted', crypto.encode({ story_id: String(s.id), user_id: String(user.id) }));
      reply(ack, { status: true, story_id: String(s.id) });
    });

    // ---- settings and account -----------------------------------------------------------------

    on('get_privacy_settings', (user, payload, ack) => {
      const out = {};
      for (const f of PRIVACY_FIELDS) out[f] = (user.privacy && user.privacy[f]) || 0;
      reply(ack, out);
    });

    // Turns the named field over (the app sends only its name).
    on('update_privacy_setting', (user, payload, ack) => {
      const p = crypto.decode(payload);
      if (!PRIVACY_FIELDS.includes(p.field)) return reply(ack, { field: String(p.field), status: false });
      user.privacy = user.privacy || {};
      user.privacy[p.field] = user.privacy[p.field] ? 0 : 1;
      reply(ack, { field: p.field, status: true, value: user.privacy[p.field] });
    });

    on('update_settings', (user, payload) => {
      const p = crypto.decode(payload);
      store.updateUser(user, { language: p.language, auto_translate: Number(p.auto_translate) || 0 });
      socket.to(userRoom(user.id))
        .emit('language_updated', crypto.encode({ language: user.language, auto_translate: user.auto_translate }));
    });

    on('delete_account', (user, payload, ack) => {
      store.deleteAllSessions(user.id);
      const i = store.db.users.indexOf(user);
      if (i >= 0) store.db.users.splice(i, 1);
      console.log('socket: deleted user ' + user.id);
      reply(ack, { status: true });
    });

    // ---- notifications ------------------------------------------------------------------------

    const unread = user => store.notificationsOf(user.id).filter(n => !n.is_read).length;

    on('notifications_count', (user, payload, ack) => reply(ack, { friend_requests: String(unread(user)) }));

    on('clear_all_tags', user => {
      for (const n of store.notificationsOf(user.id)) n.is_read = 1;
      toUser(user.id, 'notifications_count', crypto.encode({ friend_requests: '0' }));
    });

    on('read_notifications', (user, payload) => {
      const ids = parseIds(crypto.decode(payload).notification_ids);
      for (const n of store.notificationsOf(user.id)) if (ids.includes(n.id)) n.is_read = 1;
      toUser(user.id, 'notifications_count', crypto.encode({ friend_requests: String(unread(user)) }));
    });

    on('delete_all_notifications', (user, payload, ack) => {
      store.db.notifications = store.db.notifications.filter(n => n.user_id !== user.id);
      reply(ack, { status: true });
    });

    // ---- people: friend requests, nicknames, blocks (UserProfileActivity) ----------------------

    const blockedBy = (user, otherId) => (user.blocked_ids || []).includes(Number(otherId));
    const pendingBetween = (a, b) => store.db.friendRequests.some(r => r.status === 'pending'
      && ((r.from_id === a && r.to_id === b) || (r.from_id === b && r.to_id === a)));

    // status true: the user can be asked to connect (not me, no contact, no pending request, no block).
    on('get_profile_status', (user, payload, ack) => {
      const other = store.findUserById(crypto.decode(payload).user_id);
      const can = !!other && other.id !== user.id && !store.contactsOf(user.id).some(c => c.contact_id === other.id)
        && !pendingBetween(user.id, other.id) && !blockedBy(user, other.id) && !blockedBy(other, user.id);
      reply(ack, { status: can });
    });

    // The profile screen names the user as user_id; a plain client may name it receiver_id.
    on('send_friend_request', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const other = store.findUserById(p.user_id || p.receiver_id);
      if (!other || other.id === user.id) return reply(ack, { status: false, message: 'User not found' });
      if (blockedBy(other, user.id) || blockedBy(user, other.id)) return reply(ack, { status: false, message: 'Not allowed' });
      const r = store.addFriendRequest(user.id, other.id);
      store.addNotification({ user_id: other.id, from_id: user.id, type: 'friend_request', message: 'sent you a friend request' });
      toUser(other.id, 'notifications_count', crypto.encode({ friend_requests: String(unread(other)) }));
      console.log('friend request ' + r.id + ' from user ' + user.id + ' to user ' + other.id);
      reply(ack, { status: true, request_id: r.id, message: 'Friend request sent' });
    });

    // The nickname is the name of the user's contact row (the contact is added when missing).
    on('update_nickname', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const other = store.findUserById(p.user_id);
      const name = String(p.nickname == null ? '' : p.nickname).trim();
      if (!other || !name) return reply(ack, { status: false, message: 'Nickname and user are required' });
      store.addContact(user.id, other.id, name);
      reply(ack, { status: true, nickname: name });
    });

    // blocked "1" blocks, "0" unblocks.
    on('block_user', (user, payload, ack) => {
      const p = crypto.decode(payload);
      const other = store.findUserById(p.user_id);
      if (!other || other.id === user.id) return reply(ack, { status: false, message: 'User not found' });
      const ids = (user.blocked_ids || []).filter(id => id !== other.id);
      if (String(p.blocked) === '1') ids.push(other.id);
      user.blocked_ids = ids;
      console.log('user ' + user.id + (String(p.blocked) === '1' ? ' blocked' : ' unblocked') + ' user ' + other.id);
      reply(ack, { status: true, blocked: String(p.blocked) === '1' ? '1' : '0' });
    });

    // ---- call logs ----------------------------------------------------------------------------

    on('delete_call', (user, payload, ack) => {
      reply(ack, { status: true, calls: store.deleteCallLogs(user.id, parseIds(crypto.decode(payload).call_id)) });
    });

    on('delete_all_calls', (user, payload, ack) => {
      reply(ack, { status: true, calls: store.deleteCallLogs(user.id, null) });
    });

    // ---- calls (plain) ------------------------------------------------------------------------

    on('startNewCall', (user, data, ack) => {
      const p = typeof data === 'string' ? JSON.parse(data) : data || {};
      const { chat, created } = chatFor(user, p.chatId, p.receiverId);
      if (created) sendChatToMembers(chat);
      const log = store.addCallLog({ chat_id: chat.id, caller_id: user.id, user_ids: othersOf(chat, user), is_video: p.isVideo ? 1 : 0 });
      const call = {
        callId: log.id, roomId: 'room-' + log.id, chatId: chat.id, callerId: user.id, userIds: chat.user_ids.slice(),
        isVideo: p.isVideo === true || p.isVideo === 'true', callType: chat.is_group ? 'group' : 'single',
        socketId: socket.id, sessionId: session.id,
      };
      calls.set(chat.id, call);
      for (const id of othersOf(chat, user)) toUser(id, 'startNewCall', callPayload(call, user));
      if (typeof ack === 'function') ack({ roomId: call.roomId, chatId: String(chat.id), callId: String(call.callId), newSocket: true });
    });

    on('newcallreceived', (user, data) => {
      const p = typeof data === 'string' ? JSON.parse(data) : data || {};
      toUser(p.connectedUserId, 'newcallreceived', {
        type: 'newcallreceived', chatId: String(p.chatId), name: user.firstname, ack: false, isBusy: !!p.isBusy,
      });
    });

    on('callaccepted', (user, data) => {
      const p = typeof data === 'string' ? JSON.parse(data) : data || {};
      const call = calls.get(Number(p.chatId));
      if (call) {
        const log = store.db.callLogs.find(c => c.id === call.callId);
        if (log) log.status = 'accepted';
      }
      socket.to(userRoom(user.id)).emit('callaccepted', { type: 'callaccepted', chatId: String(p.chatId) });
    });

    on('hangup', (user, data) => {
      const p = typeof data === 'string' ? JSON.parse(data) : data || {};
      const call = calls.get(Number(p.chatId));
      if (!call) return;
      for (const id of call.userIds) {
        if (id !== user.id) toUser(id, 'reject', { type: 'reject', chatId: String(call.chatId), callType: call.callType });
      }
      calls.delete(call.chatId);
    });

    on('add_to_call', (user, data) => {
      const p = typeof data === 'string' ? JSON.parse(data) : data || {};
      const call = calls.get(Number(p.chatId));
      if (!call) return;
      if (!call.userIds.includes(Number(p.userId))) call.userIds.push(Number(p.userId));
      toUser(p.userId, 'startNewCall', callPayload(call, user));
    });
  });
};
