// Stand-in for the chat backend's REST endpoints (run here in place of the real server). Every
// endpoint is a POST under api/user/ or api/chat/, as repository/net/ApiCallInterface.kt names it.
// Requests carry their fields in "encodedParams" (JSON body or multipart field, see crypto.js) or,
// for the few plain endpoints, as plain JSON; replies are {"encodedParams": ...} or plain JSON, as
// the app's models read them. Data lives in store.js.
'use strict';

module.exports = function rest(app, store, crypto, ctx) {
  const baseUrl = () => ctx.baseUrl();

  // ---- helpers -----------------------------------------------------------------------------------

  const sendEnc = (res, obj) => res.json(crypto.encode(obj));
  const ok = (message, data) => ({ status: true, message, data: data === undefined ? null : data });
  const fail = (message, data) => ({ status: false, message, data: data === undefined ? null : data });

  function params(req) {
    const p = crypto.decodeRequest(req);
    return p && typeof p === 'object' ? p : {};
  }

  function str(v) { return v == null ? '' : String(v).trim(); }

  // Integers in "[2, 3]", "2,3", [2, 3] or a JSON string of them.
  function idList(v) {
    if (v == null || v === '') return [];
    if (Array.isArray(v)) return v.map(Number).filter(n => Number.isInteger(n) && n > 0);
    return (String(v).match(/\d+/g) || []).map(Number).filter(n => n > 0);
  }

  function tokenOf(req) {
    const h = req.get('Authorization');
    return h ? String(h).replace(/^Bearer\s+/i, '').trim() : '';
  }

  // Resolves the Authorization header to req.user / req.session, or answers 401.
  function auth(req, res, next) {
    const session = store.findSessionByToken(tokenOf(req));
    const user = session ? store.findUserById(session.user_id) : null;
    if (!user) return res.status(401).json({ status: false, code: 401, message: 'Unauthorized' });
    req.user = user;
    req.session = session;
    session.updated_at = store.now();
    next();
  }

  const post = (path, ...handlers) => app.post('/' + path, ...handlers);

  function deviceOf(req, p) {
    return {
      device_type: p.device_type, version_code: p.version_code, os_name: p.os_name, os_version: p.os_version,
      device_manufacturer: p.device_manufacturer, device_model: p.device_model, fcm_token: p.fcm_token,
      ip_address: req.ip, user_agent: req.get('User-Agent') || '',
    };
  }

  const MIME = {
    jpg: 'image/jpeg', jpeg: 'image/jpeg', png: 'image/png', gif: 'image/gif', webp: 'image/webp', mp4: 'video/mp4',
    '3gp': 'video/3gpp', mov: 'video/quicktime', mp3: 'audio/mpeg', m4a: 'audio/mp4', aac: 'audio/aac', ogg: 'audio/ogg',
    wav: 'audio/wav', pdf: 'application/pdf', txt: 'text/plain',
  };
  const extOf = name => (String(name || '').match(/\.([A-Za-z0-9]+)$/) || [])[1] || '';

  // Keeps an uploaded multipart file and returns its stored record with its URL. The app sends
  // its files as multipart/form-data or octet-stream, so the type comes from the name then.
  function keepFile(part, userId) {
    const name = part.originalname || part.fieldname;
    const generic = !part.mimetype || /^(multipart\/|application\/octet-stream)/.test(part.mimetype);
    const type = generic ? MIME[extOf(name).toLowerCase()] || 'application/octet-stream' : part.mimetype;
    const file = store.addFile(name, type, part.buffer, userId);
    file.url = store.fileUrl(baseUrl(), file);
    return file;
  }

  function filesOf(req) { return Array.isArray(req.files) ? req.files : []; }

  function profileData(user) {
    return {
      firstname: user.firstname || '', lastname: user.lastname, username: user.username || '', email: user.email || '',
      country: user.country, country_code: user.country_code, phone: user.phone,
      mobile: user.phone ? (user.country_code ? str(user.country_code) : '') + user.phone : null,
      raw_phone: user.raw_phone, raw_code: user.raw_code, profile_image: user.profile_image,
      wall_image: user.wall_image || null, bio: user.bio, question_id: user.question_id || null,
    };
  }

  function contactData(contact) {
    const u = store.findUserById(contact.contact_id);
    if (!u) return null;
    return { id: u.id, name: contact.name || u.firstname, profile_image: u.profile_image, blocked: contact.blocked ? '1' : '0' };
  }

  // ---- sign-in -----------------------------------------------------------------------------------

  // Finds (by email) or creates the user and opens a session.
  post('api/user/social_login', (req, res) => {
    const p = params(req);
    const email = str(p.email);
    if (!email) return sendEnc(res, fail('Email is required'));
    let user = store.findUserByEmail(email);
    if (!user) {
      user = store.createUser({
        email, firstname: str(p.firstname) || email.split('@')[0], profile_image: str(p.profile_picture) || null,
        login_type: str(p.type) || 'social', fcm_token: p.fcm_token || null, poshid: p.poshid || null,
      });
      console.log('social login created user ' + user.id + ' (' + email + ')');
    }
    const session = store.createSession(user, deviceOf(req, p));
    sendEnc(res, ok('Login successful', store.userData(user, session)));
  });

  // Email, phone (with country_code) or username, and password.
  post('api/user/signin', (req, res) => {
    const p = params(req);
    const login = str(p.email || p.phone || p.username || p.email_or_phone || p.login || p.user);
    const user = store.findUserByLogin(login, p.country_code);
    if (!user || !store.checkPassword(user, p.password)) return sendEnc(res, fail('Invalid credentials'));
    const session = store.createSession(user, deviceOf(req, p));
    sendEnc(res, ok('Login successful', store.userData(user, session)));
  });

  // A profile made in one step (phone or email sign-up with password).
  post('api/user/signup', (req, res) => {
    const p = params(req);
    if (p.email && store.findUserByEmail(p.email)) return sendEnc(res, fail('Email already registered'));
    if (p.phone && store.findUserByPhone(p.phone, p.country_code)) return sendEnc(res, fail('Phone number already registered'));
    if (p.username && store.findUserByUsername(p.username)) return sendEnc(res, fail('Username already taken'));
    const fields = Object.assign({}, p);
    delete fields.encodedParams; delete fields.publicKey;
    const user = store.createUser(fields);
    const session = store.createSession(user, deviceOf(req, p));
    sendEnc(res, ok('Profile created', store.userData(user, session)));
  });

  post('api/user/logout', auth, (req, res) => {
    const p = params(req);
    if (str(p.all) === '1' || p.all === true) store.deleteAllSessions(req.user.id);
    else store.deleteSession(req.session);
    store.events.emit('session_ended', req.session);
    res.json(ok('Logged out successfully'));
  });

  post('api/user/update_fcm_token', auth, (req, res) => {
    const p = params(req);
    req.user.fcm_token = p.fcm_token || null;
    req.session.fcm_token = p.fcm_token || null;
    sendEnc(res, ok('FCM token updated', { fcm_token: req.user.fcm_token }));
  });

  // ---- sessions (plain JSON) ---------------------------------------------------------------------

  function sessionView(s) {
    return {
      session_key: s.session_key, ip_address: s.ip_address, user_agent: s.user_agent, device_type: s.device_type,
      version_code: s.version_code, os_name: s.os_name, os_version: s.os_version,
      device_manufacturer: s.device_manufacturer, device_model: s.device_model, region: s.region,
      updated_at: s.updated_at, created_at: s.created_at,
    };
  }

  // The user's other logged-in devices. An unknown token is told in the body (code 401, with an
  // empty list, which LinkedDevicesViewModel copies before the screen reads the code).
  post('api/user/sessions', (req, res) => {
    const session = store.findSessionByToken(tokenOf(req));
    if (!session) return res.json({ code: 401, message: 'Session expired', data: [] });
    session.updated_at = store.now();
    const list = store.sessionsOfUser(session.user_id).filter(s => s !== session).map(sessionView);
    res.json({ code: 200, message: 'Sessions', data: list });
  });

  post('api/user/sessionInfo', auth, (req, res) => {
    const p = params(req);
    const s = store.findSessionByKey(req.user.id, p.session_key);
    if (!s) return res.json({ code: 404, message: 'No such session', data: { city: null, country_name: null } });
    res.json({ code: 200, message: 'Session info', data: { city: s.city, country_name: s.country_name } });
  });

  post('api/user/deleteSession', auth, (req, res) => {
    const p = params(req);
    const s = store.findSessionByKey(req.user.id, p.session_key);
    if (!s) return res.json({ code: 404, message: 'No such session' });
    store.deleteSession(s);
    store.events.emit('session_ended', s);
    res.json({ code: 200, message: 'Session logged out' });
  });

  // ---- profile -----------------------------------------------------------------------------------

  post('api/user/profile', auth, (req, res) => {
    const p = params(req);
    const user = p.user_id && str(p.user_id) !== 'null' ? store.findUserById(p.user_id) : req.user;
    if (!user) return sendEnc(res, { action: 'profile', code: 404, status: 'false', data: null, message: 'User not found' });
    sendEnc(res, { action: 'profile', code: 200, status: 'true', data: [profileData(user)], message: 'Profile' });
  });

  // JSON, or multipart with the picture in the part "profile_image".
  post('api/user/update_profile', auth, (req, res) => {
    const p = params(req);
    const user = req.user;
    const email = p.email != null ? str(p.email) : null;
    if (email && email !== 'null') {
      const other = store.findUserByEmail(email);
      if (other && other.id !== user.id) return sendEnc(res, fail('Email already in use'));
    }
    if (p.phone != null && str(p.phone)) {
      const other = store.findUserByPhone(p.phone, p.country_code);
      if (other && other.id !== user.id) return sendEnc(res, fail('Phone number already in use'));
    }
    const fields = {};
    if (p.first_name != null) fields.firstname = str(p.first_name);
    if (p.firstname != null) fields.firstname = str(p.firstname);
    if (p.display_name != null) fields.firstname = str(p.display_name);
    for (const k of ['lastname', 'bio', 'country', 'country_code', 'phone', 'username', 'language', 'profile_image', 'wall_image']) {
      if (p[k] != null) fields[k] = str(p[k]);
    }
    if (email != null && email !== 'null') fields.email = email || null;
    if (fields.phone != null) fields.raw_phone = fields.phone;
    if (fields.country_code != null) fields.raw_code = store.digits(fields.country_code); // the dialling code's digits, as the edit screen reads it
    const image = filesOf(req).find(f => f.fieldname === 'profile_image' || f.fieldname === 'image') || filesOf(req)[0];
    if (image) fields.profile_image = keepFile(image, user.id).url;
    store.updateUser(user, fields);
    store.events.emit('profile_updated', user);
    sendEnc(res, ok('Profile updated successfully', store.userData(user, req.session)));
  });

  // ---- contacts ----------------------------------------------------------------------------------

  // contacts: JSON text of [{name, number, ...}]; the numbers that belong to users become contacts.
  post('api/user/sync_contacts', auth, (req, res) => {
    const p = params(req);
    let list = p.contacts;
    if (typeof list === 'string') {
      try { list = JSON.parse(list); } catch (e) { list = []; }
    }
    if (!Array.isArray(list)) list = [];
    const found = [];
    for (const c of list) {
      const number = c && (c.number || c.phone);
      const u = number ? store.findUserByPhone(number) : null;
      if (!u || u.id === req.user.id) continue;
      const contact = store.addContact(req.user.id, u.id, c.name ? String(c.name) : null);
      if (!found.some(x => x.id === u.id)) found.push(contactData(contact));
    }
    sendEnc(res, { status: true, message: 'Contacts synced', data: { contacts_list: found } });
  });

  // Plain JSON: every contact of the user who uses the app.
  post('api/user/get_user_contacts', auth, (req, res) => {
    const list = store.contactsOf(req.user.id).map(contactData).filter(Boolean);
    res.json({ status: true, message: 'Contacts', data: { contacts_list: list } });
  });

  post('api/user/delete_contact', auth, (req, res) => {
    const p = params(req);
    const id = p.contact_id || p.user_id || p.id;
    if (!store.removeContact(req.user.id, id)) return sendEnc(res, fail('Contact not found'));
    sendEnc(res, ok('Contact deleted'));
  });

  // Users whose name, username, email or phone contain the search text, 20 a page (page from 1).
  // The find-friends filter: each of firstname, username, email, phone that is "1" limits the match
  // to those fields; country "1" with country_code keeps only users of that country.
  post('api/user/search', auth, (req, res) => {
    const p = params(req);
    const q = str(p.search || p.keyword || p.query || p.name || p.username).toLowerCase();
    const on = k => str(p[k]) === '1';
    const chosen = [['firstname', u => [u.firstname]], ['username', u => [u.username]], ['email', u => [u.email]],
      ['phone', u => [u.phone, u.raw_phone]]].filter(([k]) => on(k)).map(([, f]) => f);
    const fields = chosen.length ? u => chosen.flatMap(f => f(u)) : u => [u.firstname, u.lastname, u.username, u.email, u.phone];
    const code = str(p.country_code).toLowerCase();
    const inCountry = u => !on('country') || !code || [u.country, u.country_name_code].some(v => v && String(v).toLowerCase() === code);
    const page = Math.max(1, Number(p.page) || 1);
    const list = !q ? [] : store.db.users.filter(u => u.id !== req.user.id && inCountry(u)
      && fields(u).some(v => v && String(v).toLowerCase().includes(q)))
      .slice((page - 1) * 20, page * 20)
      .map(u => ({ id: u.id, firstname: u.firstname, lastname: u.lastname, username: u.username, country: u.country, profile_image: u.profile_image }));
    sendEnc(res, ok(list.length ? 'Users' : 'No user found', list));
  });

  // ---- chats and messages ------------------------------------------------------------------------

  function chatRow(chat, me) {
    const group = chat.is_group ? store.findGroupById(chat.group_id) : null;
    const otherId = chat.user_ids.find(u => u !== me.id) || me.id;
    const other = group ? null : store.findUserById(otherId);
    const last = store.lastMessageOfChat(chat.id);
    const lastView = last ? store.messageView(last, me.id) : null;
    const contact = other ? store.contactsOf(me.id).find(c => c.contact_id === other.id) : null;
    return {
      chat_id: chat.id,
      updated_at: last ? last.created_at : chat.updated_at,
      unix_time: last ? last.unix_time : Math.floor(Date.parse(chat.created_at) / 1000),
      firstname: group ? group.group_name : other ? other.firstname : '',
      lastname: group ? null : other ? other.lastname : null,
      profile_image: group ? group.group_image : other ? other.profile_image : null,
      message: last ? (last.message || last.caption || '') : '',
      un_read_count: store.unreadCount(chat.id, me.id),
      user_id: group ? group.id : otherId,
      nickname: contact ? contact.name : null,
      last_message_id: last ? last.id : 0,
      is_read: lastView ? lastView.is_read : 0,
      sender_id: last ? last.sender_id : null,
      type: group ? 'group' : 'single',
      is_muted: (chat.muted_by || []).includes(me.id) ? 1 : 0,
      message_sender_id: last ? last.sender_id : null,
      msg_type: last ? last.type : 'text',
      duration: last ? Number(last.duration || 0) : 0,
      reaction: null,
      is_Online: group ? 0 : store.isOnline(otherId) ? 1 : 0,
      mobile: other ? other.phone : null,
      disappearing_duration: chat.disappearing_duration != null ? String(chat.disappearing_duration) : null,
    };
  }

  // The user's chats, oldest activity first (the app reverses the list): groups, and one-to-one
  // chats that have messages; the "my notes" chat is not listed here.
  post('api/chat/get_all_conversations', auth, (req, res) => {
    const me = req.user;
    const rows = store.chatsOfUser(me.id)
      .filter(c => !(c.deleted_by || []).includes(me.id))
      .filter(c => c.is_group || (c.user_ids.length > 1 && store.lastMessageOfChat(c.id)))
      .map(c => chatRow(c, me))
      .sort((a, b) => a.unix_time - b.unix_time || a.chat_id - b.chat_id);
    sendEnc(res, ok('Conversations', rows));
  });

  function chatOfParams(p, me) {
    if (p.chat_id) return store.findChatById(p.chat_id);
    if (p.group_id) { const g = store.findGroupById(p.group_id); return g ? store.findChatById(g.chat_id) : null; }
    if (p.receiver_id || p.user_id) return store.findOrCreateSingleChat(me.id, p.receiver_id || p.user_id);
    return null;
  }

  // One chat's messages, oldest first; with last_message_id only the older ones, with limit the
  // newest that many of them.
  post('api/chat/get_chat_messages', auth, (req, res) => {
    const p = params(req);
    const chat = chatOfParams(p, req.user);
    if (!chat || !chat.user_ids.includes(req.user.id)) return sendEnc(res, fail('Chat not found', []));
    let list = store.messagesOfChat(chat.id).filter(m => !m.cleared_for || !m.cleared_for.includes(req.user.id));
    if (p.last_message_id && Number(p.last_message_id) > 0) list = list.filter(m => m.id < Number(p.last_message_id));
    if (p.limit && Number(p.limit) > 0) list = list.slice(-Number(p.limit));
    sendEnc(res, ok('Messages', list.map(m => store.messageView(m, req.user.id))));
  });

  // Messages of the user's chats newer than last_message_id (or unix_time), oldest first.
  post('api/chat/get_latest_messages', auth, (req, res) => {
    const p = params(req);
    const chats = store.chatsOfUser(req.user.id).map(c => c.id);
    const afterId = Number(p.last_message_id || 0);
    const afterTime = Number(p.unix_time || 0);
    const list = store.db.messages.filter(m => chats.includes(m.chat_id) && !m.deleted && m.id > afterId && m.unix_time >= afterTime);
    sendEnc(res, ok('Messages', list.map(m => store.messageView(m, req.user.id))));
  });

  // The caller's messages (text and captions of their chats, not cleared by them) that hold the
  // text "search", newest first, in get_chat_messages' shape.
  post('api/chat/search_messages_new', auth, (req, res) => {
    const q = str(params(req).search).toLowerCase();
    if (!q) return sendEnc(res, fail('Search text is required', []));
    const list = store.chatsOfUser(req.user.id).flatMap(c => store.messagesOfChat(c.id))
      .filter(m => (!m.cleared_for || !m.cleared_for.includes(req.user.id)) &&
        [m.message, m.caption].some(t => t && String(t).toLowerCase().includes(q)))
      .sort((x, y) => y.unix_time - x.unix_time);
    sendEnc(res, ok('Messages', list.map(m => store.messageView(m, req.user.id))));
  });

  post('api/chat/get_reaction_details', auth, (req, res) => {
    const p = params(req);
    const msg = store.findMessageById(p.message_id);
    const chat = msg ? store.findChatById(msg.chat_id) : null;
    if (!msg || !chat || !chat.user_ids.includes(req.user.id)) return sendEnc(res, fail('Message not found', {}));
    const data = {};
    for (const t of store.REACTION_TYPES) data[t] = [];
    for (const [uid, t] of Object.entries(msg.reacted || {})) {
      const u = store.findUserById(uid);
      if (u && data[t]) data[t].push({ id: String(u.id), firstname: u.firstname, profile_image: u.profile_image, reactionType: t });
    }
    sendEnc(res, ok('Reactions', data));
  });

  // ---- groups ------------------------------------------------------------------------------------

  function groupDetail(group, me) {
    const chat = store.findChatById(group.chat_id);
    const creator = store.findUserById(group.owner_id);
    return {
      id: group.id, chat_id: group.chat_id, is_mute: chat && (chat.muted_by || []).includes(me.id) ? 1 : 0,
      group_name: group.group_name, group_image: group.group_image || '',
      is_admin: group.admins.includes(me.id) ? 1 : 0, am_i_admin: group.admins.includes(me.id),
      created_at: group.created_at, creator_name: creator ? creator.firstname : '',
      allow_forwarding: group.allow_forwarding == null ? 1 : Number(group.allow_forwarding),
      allow_sharing: group.allow_sharing == null ? 1 : Number(group.allow_sharing),
      users_results: group.users.map(uid => {
        const u = store.findUserById(uid);
        const contact = store.contactsOf(me.id).find(c => c.contact_id === uid);
        return {
          id: uid, user_id: uid, name: u ? u.firstname : '', profile_image: u ? u.profile_image : null,
          is_admin: group.admins.includes(uid) ? 1 : 0, is_active: 1, nickname: contact ? contact.name : null,
        };
      }),
    };
  }

  // owner_id, group_name, users ("[2, 3]"), group_image (URL from upload_file).
  post('api/chat/create_group', auth, (req, res) => {
    const p = params(req);
    const name = str(p.group_name);
    if (!name) return sendEnc(res, fail('Group name is required'));
    const users = idList(p.users).filter(id => store.findUserById(id));
    const image = str(p.group_image);
    const group = store.createGroup(req.user.id, name, users, image && image !== 'null' ? image : null);
    store.events.emit('group_created', group);
    sendEnc(res, ok('Group created successfully', groupDetail(group, req.user)));
  });

  function groupOfParams(p) {
    if (p.group_id) return store.findGroupById(p.group_id);
    if (p.chat_id) return store.findGroupByChatId(p.chat_id);
    return null;
  }

  post('api/chat/get_group_detail', auth, (req, res) => {
    const group = groupOfParams(params(req));
    if (!group || !group.users.includes(req.user.id)) return sendEnc(res, fail('Group not found'));
    sendEnc(res, ok('Group detail', groupDetail(group, req.user)));
  });

  // group_id or chat_id; group_name, group_image, allow_forwarding, allow_sharing; users (the new
  // member list), add_users / remove_users, make_admin / remove_admin. Admins only, except that a
  // member may remove himself (leave).
  post('api/chat/edit_group', auth, (req, res) => {
    const p = params(req);
    const group = groupOfParams(p);
    const me = req.user.id;
    if (!group || !group.users.includes(me)) return sendEnc(res, fail('Group not found'));
    const removing = idList(p.remove_users || p.remove_user);
    const leaving = removing.length === 1 && removing[0] === me && Object.keys(p).every(k => ['group_id', 'chat_id', 'remove_users', 'remove_user'].includes(k));
    if (!group.admins.includes(me) && !leaving) return sendEnc(res, fail('Only admins can edit the group'));
    if (p.group_name != null && str(p.group_name)) group.group_name = str(p.group_name);
    if (p.group_image != null) group.group_image = str(p.group_image) || null;
    if (p.allow_forwarding != null) group.allow_forwarding = Number(p.allow_forwarding) ? 1 : 0;
    if (p.allow_sharing != null) group.allow_sharing = Number(p.allow_sharing) ? 1 : 0;
    let members = group.users.slice();
    if (p.users != null) members = [group.owner_id].concat(idList(p.users));
    members = members.concat(idList(p.add_users || p.add_user)).filter(id => !removing.includes(id) && store.findUserById(id));
    store.setGroupMembers(group, members);
    for (const id of idList(p.make_admin)) if (group.users.includes(id) && !group.admins.includes(id)) group.admins.push(id);
    group.admins = group.admins.filter(id => !idList(p.remove_admin).includes(id));
    if (!group.admins.length && group.users.length) group.admins.push(group.users[0]);
    store.events.emit('group_updated', group);
    sendEnc(res, ok('Group updated', groupDetail(group, req.user)));
  });

  // ---- statuses (stories) ------------------------------------------------------------------------

  // Whether viewer may see owner's stories: his own, or a user he is linked to (a contact either
  // way, or a shared chat).
  function related(ownerId, viewerId) {
    if (ownerId === viewerId) return true;
    if (store.contactsOf(viewerId).some(c => c.contact_id === ownerId)) return true;
    if (store.contactsOf(ownerId).some(c => c.contact_id === viewerId)) return true;
    return store.chatsOfUser(viewerId).some(c => c.user_ids.includes(ownerId));
  }

  function canSee(status, viewerId) {
    if (status.user_id === viewerId) return true;
    if (!related(status.user_id, viewerId)) return false;
    const privacy = str(status.privacy) || 'all';
    const listed = idList(status.contacts);
    if (privacy === 'only' || privacy === 'only_share') return listed.includes(viewerId);
    if (privacy === 'except') return !listed.includes(viewerId);
    return true;
  }

  // An uploaded story: its identifier (the poster's pending mark) goes back only in the upload reply.
  function statusView(s, viewerId) {
    const u = store.findUserById(s.user_id);
    return {
      id: s.id, user_id: s.user_id, type: s.type || 'text', message: s.message || null, file_url: s.file_url || null,
      thumbnail: s.thumbnail || null, privacy: s.privacy || 'all', contacts: s.contacts || null,
      created_at: s.created_at, unix_timestamp: s.unix_timestamp, firstname: u ? u.firstname : '',
      is_read: s.user_id === viewerId || s.viewers.some(v => v.user_id === viewerId) ? 1 : 0,
      profile_image: u ? u.profile_image : null, identifier: '', color: s.color || null,
      story_views: String(s.viewers.length), deleted: 0,
    };
  }

  // Multipart: encodedParams {type, message, privacy, contacts, identifier, color} and the parts
  // media (or file) and thumbnail.
  post('api/chat/uploadStory', auth, (req, res) => {
    const p = params(req);
    const parts = filesOf(req);
    const thumbPart = parts.find(f => f.fieldname === 'thumbnail');
    const mediaPart = parts.find(f => f !== thumbPart);
    const media = mediaPart ? keepFile(mediaPart, req.user.id) : null;
    const type = str(p.type) || (media ? (media.mimetype.startsWith('video') ? 'video' : 'image') : 'text');
    if (type !== 'text' && !media && !p.file_url) {
      return sendEnc(res, { action: 'uploadStory', code: 400, status: false, data: null, message: 'Media file is required' });
    }
    const status = store.addStatus({
      user_id: req.user.id, type, message: p.message != null ? String(p.message) : null,
      file_url: media ? media.url : (p.file_url || null),
      thumbnail: thumbPart ? keepFile(thumbPart, req.user.id).url : (p.thumbnail || null),
      privacy: str(p.privacy) || 'all', contacts: p.contacts != null ? String(p.contacts) : null,
      identifier: p.identifier != null ? String(p.identifier) : '', color: p.color || null,
    });
    store.events.emit('story_added', status);
    sendEnc(res, { action: 'uploadStory', code: 200, status: true, data: { ...statusView(status, req.user.id), identifier: status.identifier }, message: 'Story uploaded' });
  });

  // The stories (of the last day) the user may see, oldest first.
  post('api/chat/get_stories', auth, (req, res) => {
    const me = req.user.id;
    const list = store.liveStatuses().filter(s => canSee(s, me)).map(s => statusView(s, me));
    sendEnc(res, ok('Stories', list));
  });

  // Who viewed one of the user's own stories.
  post('api/chat/story_viewers', auth, (req, res) => {
    const p = params(req);
    const s = store.findStatusById(p.story_id);
    if (!s || s.user_id !== req.user.id) return sendEnc(res, fail('Story not found', { count: 0, views: [] }));
    const views = s.viewers.map(v => {
      const u = store.findUserById(v.user_id);
      return { firstname: u ? u.firstname : '', profile_image: u ? u.profile_image : null, created_at: v.viewed_at };
    });
    sendEnc(res, ok('Story viewers', { count: views.length, views }));
  });

  // ---- call logs ---------------------------------------------------------------------------------

  const PAGE_SIZE = 20;

  post('api/chat/get_call_logs', auth, (req, res) => {
    const p = params(req);
    const me = req.user.id;
    const all = store.callLogsOfUser(me).slice().sort((a, b) => b.id - a.id);
    const totalPages = Math.max(1, Math.ceil(all.length / PAGE_SIZE));
    const page = Math.min(Math.max(1, parseInt(p.currentPage, 10) || 1), totalPages);
    const rows = all.slice((page - 1) * PAGE_SIZE, page * PAGE_SIZE).map(c => {
      const outgoing = c.caller_id === me;
      const chat = store.findChatById(c.chat_id);
      const group = chat && chat.is_group ? store.findGroupById(chat.group_id) : null;
      const otherId = outgoing ? (c.user_ids || []).find(u => u !== me) : c.caller_id;
      const other = store.findUserById(otherId);
      return {
        call_id: c.id, username: group ? group.group_name : other ? other.firstname : '',
        unix_time: String(Math.floor(Date.parse(c.created_at) / 1000)), created_at: c.created_at,
        duration: c.duration != null ? String(c.duration) : null, call_type: outgoing ? 'out' : 'in',
        user_id: group ? group.id : otherId || 0, profile_image: group ? (group.group_image || '') : other ? (other.profile_image || '') : '',
        is_video: Number(c.is_video) ? 1 : 0, chatId: c.chat_id || 0, isSelected: false, hide_profile_picture: 0,
        type: group ? 'group' : 'single',
      };
    });
    sendEnc(res, { status: true, message: 'Call logs', data: rows, extra: { currentPage: String(page), totalPages: String(totalPages) } });
  });

  // ---- notifications and friend requests -----------------------------------------------------------

  function timeAgo(iso) {
    const s = Math.max(0, Math.floor((Date.now() - Date.parse(iso)) / 1000));
    if (s < 60) return 'just now';
    if (s < 3600) return Math.floor(s / 60) + ' min ago';
    if (s < 86400) return Math.floor(s / 3600) + ' h ago';
    return Math.floor(s / 86400) + ' d ago';
  }

  // Plain JSON, newest first.
  post('api/user/get_notifications', auth, (req, res) => {
    const list = store.notificationsOf(req.user.id).slice().reverse().map(n => {
      const from = store.findUserById(n.from_id);
      const group = n.chat_id ? store.findGroupByChatId(n.chat_id) : null;
      return {
        id: n.id, type: n.type, user: from ? from.firstname : n.user || null, profile_image: from ? from.profile_image : null,
        message: n.message, time_ago: timeAgo(n.created_at), is_read: n.is_read ? 1 : 0, chat_id: Number(n.chat_id || 0),
        message_id: Number(n.message_id || 0), group_name: group ? group.group_name : null, group_image: group ? group.group_image : null,
      };
    });
    res.json({ status: true, message: 'Notifications', data: list });
  });

  post('api/user/get_pending_requests', auth, (req, res) => {
    const list = store.pendingRequestsTo(req.user.id).map(r => {
      const u = store.findUserById(r.from_id);
      return { user_id: r.from_id, request_id: r.id, firstname: u ? u.firstname : '', lastname: u ? u.lastname : null,
        country: u ? u.country : null, profile_image: u ? u.profile_image : null };
    });
    sendEnc(res, ok('Pending requests', list));
  });

  // request_id (or the sender's user_id) and the answer: status / type / action = accept|reject,
  // 1|2 or true|false.
  post('api/user/accept_reject_request', auth, (req, res) => {
    const p = params(req);
    const pending = store.pendingRequestsTo(req.user.id);
    const r = p.request_id ? pending.find(x => x.id === Number(p.request_id))
      : pending.find(x => x.from_id === Number(p.user_id || p.sender_id || p.id));
    if (!r) return sendEnc(res, fail('Friend request not found'));
    const answer = str(p.status != null ? p.status : p.type != null ? p.type : p.action).toLowerCase();
    const accept = ['accept', 'accepted', '1', 'true', 'yes'].includes(answer);
    if (!accept && !['reject', 'rejected', '2', '0', 'false', 'no', 'decline'].includes(answer)) {
      return sendEnc(res, fail('Say accept or reject'));
    }
    store.answerFriendRequest(r, accept);
    store.events.emit('friend_request_answered', r);
    sendEnc(res, { status: true, message: accept ? 'Friend request accepted' : 'Friend request rejected' });
  });

  // ---- reports, feedback, invites ----------------------------------------------------------------

  // Plain JSON both ways: user_id, reason.
  post('api/user/report_user', auth, (req, res) => {
    const p = params(req);
    if (!store.findUserById(p.user_id)) return res.json({ status: false, message: 'User not found' });
    if (!str(p.reason)) return res.json({ status: false, message: 'Reason is required' });
    store.db.reports.push({ id: store.nextId('report'), user_id: req.user.id, reported_id: Number(p.user_id), reason: str(p.reason), created_at: store.now() });
    console.log('report: user ' + req.user.id + ' reported user ' + p.user_id + ': ' + str(p.reason));
    res.json({ status: true, message: 'User reported successfully' });
  });

  // JSON, or multipart with an image part.
  post('api/user/submit_feedback', auth, (req, res) => {
    const p = params(req);
    const image = filesOf(req)[0];
    const file = image ? keepFile(image, req.user.id) : null;
    const fields = Object.assign({}, p);
    delete fields.encodedParams; delete fields.publicKey;
    store.db.feedback.push({ id: store.nextId('feedback'), user_id: req.user.id, params: fields, file_url: file ? file.url : null, created_at: store.now() });
    console.log('feedback from user ' + req.user.id + ': ' + JSON.stringify(fields));
    sendEnc(res, ok('Thank you for your feedback', 'Feedback submitted'));
  });

  // Plain JSON both ways: {emails: [{name, email}]}. No mail is sent; each invite is logged.
  post('api/user/invite_emails', auth, (req, res) => {
    const list = Array.isArray(req.body && req.body.emails) ? req.body.emails : [];
    const valid = list.filter(e => e && /^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(str(e.email)));
    if (!valid.length) return res.json(fail('No valid email address'));
    for (const e of valid) {
      store.db.invites.push({ id: store.nextId('invite'), user_id: req.user.id, name: e.name || null, email: str(e.email), created_at: store.now() });
      console.log('invite email to ' + str(e.email) + ' from user ' + req.user.id);
    }
    res.json(ok('Invitations sent', 'Invitation sent to ' + valid.map(e => str(e.email)).join(', ')));
  });

  // ---- uploads -----------------------------------------------------------------------------------

  // Multipart: encodedParams {identifier, type, duration, message, receiver_id, group_id, is_group,
  // file_type, file_size, ...} and file parts (any name; "thumbnail" is the thumbnail).
  post('api/chat/upload_file', auth, (req, res) => {
    const p = params(req);
    const parts = filesOf(req);
    const thumbPart = parts.find(f => f.fieldname === 'thumbnail');
    const media = parts.filter(f => f !== thumbPart);
    if (!media.length) return sendEnc(res, fail('No file uploaded', []));
    const thumb = thumbPart ? keepFile(thumbPart, req.user.id) : null;
    const data = media.map(part => {
      const file = keepFile(part, req.user.id);
      return {
        local_file_path: '', duration: Number(p.duration) || 0, message: p.message != null ? String(p.message) : null,
        type: p.type || null, identifier: p.identifier != null ? String(p.identifier) : '',
        thumbnail: thumb ? thumb.url : (p.thumbnail || null), file_id: file.id,
        group_id: p.group_id != null ? String(p.group_id) : null, file_url: file.url,
        receiver_id: p.receiver_id != null ? String(p.receiver_id) : null,
        file_type: p.file_type || extOf(file.name) || file.mimetype, file_size: p.file_size != null ? String(p.file_size) : String(file.size),
        is_group: p.is_group === true || str(p.is_group) === 'true' || str(p.is_group) === '1',
      };
    });
    sendEnc(res, ok('File uploaded', data));
  });

  // ---- password reset ----------------------------------------------------------------------------

  const phoneLabel = (phone, cc) => {
    const d = store.digits(phone).replace(/^0+/, ''), c = store.digits(cc);
    return '+' + (c && !d.startsWith(c) ? c + d : d);
  };

  function pushReply(message, token) {
    return { status: true, message, pushData: { message, passwordResetToken: token } };
  }

  // country_code, phone: a code (printed as "otp for +<number>: <code>") and a reset token.
  post('api/user/forgotPasswordPush', (req, res) => {
    const p = params(req);
    const user = store.findUserByPhone(p.phone, p.country_code);
    if (!user) return sendEnc(res, { status: false, message: 'No account found with this phone number', pushData: null });
    const r = store.issueReset(user, phoneLabel(user.phone, user.country_code));
    sendEnc(res, pushReply('A verification code has been sent to your phone', r.token));
  });

  function forgotByEmail(req, res) {
    const p = params(req);
    const user = store.findUserByEmail(p.email);
    if (!user) return sendEnc(res, { status: false, message: 'No account found with this email', pushData: null });
    const r = store.issueReset(user, str(p.email));
    sendEnc(res, pushReply('A verification code has been sent to your email', r.token));
  }
  post('api/user/forgotPasswordEmail', forgotByEmail);
  post('api/user/forgot_password', forgotByEmail);

  // Header password_reset_token; code.
  post('api/user/VerifyPasswordOTP', (req, res) => {
    const p = params(req);
    const token = str(req.get('password_reset_token'));
    if (!store.findReset(token)) return sendEnc(res, { status: false, message: 'Reset request not found or expired', pushData: null });
    if (!store.checkResetOtp(token, str(p.code))) return sendEnc(res, { status: false, message: 'Invalid verification code', pushData: null });
    sendEnc(res, pushReply('Code verified', token));
  });

  // Sets the password and ends the reset, or answers why not.
  function setNewPassword(res, user, p, token) {
    const password = p.password == null ? '' : String(p.password);
    if (password.length < 8) return sendEnc(res, fail('Password must be at least 8 characters'));
    if (p.confirm_password != null && String(p.confirm_password) !== password) return sendEnc(res, fail('Passwords do not match'));
    store.setPassword(user, password);
    store.endReset(token);
    return sendEnc(res, ok('Password changed successfully', 'Password changed successfully'));
  }

  // Header password_reset_token (verified); password, confirm_password.
  post('api/user/resetPassword', (req, res) => {
    const p = params(req);
    const token = str(req.get('password_reset_token'));
    const r = store.findReset(token);
    if (!r) return sendEnc(res, fail('Reset request not found or expired'));
    if (!r.verified) return sendEnc(res, fail('Verify the code first'));
    const user = store.findUserById(r.user_id);
    if (!user) return sendEnc(res, fail('User not found'));
    setNewPassword(res, user, p, token);
  });

  // The older phone flow: phone ("+<code><number>"), country_code (country name).
  post('api/user/forgot_password_phone', (req, res) => {
    const p = params(req);
    const user = store.findUserByPhone(p.phone) || store.findUserByPhone(p.phone, p.country_code);
    if (!user) return sendEnc(res, fail('No account found with this phone number'));
    store.issueReset(user, phoneLabel(user.phone, user.country_code));
    sendEnc(res, ok('A verification code has been sent to your phone', 'Code sent'));
  });

  // phone, token (the code).
  post('api/user/password_reset_verification_opt', (req, res) => {
    const p = params(req);
    const user = store.findUserByPhone(p.phone) || store.findUserByPhone(p.phone, p.country_code);
    const r = user ? store.findResetOfUser(user.id) : null;
    if (!r) return sendEnc(res, fail('Reset request not found'));
    if (!store.checkResetOtp(r.token, str(p.token || p.code))) return sendEnc(res, fail('Invalid verification code'));
    sendEnc(res, ok('Code verified', 'Code verified'));
  });

  // phone (and country_code), password, confirm_password, after the code was verified.
  post('api/user/reset_password_from_phone', (req, res) => {
    const p = params(req);
    const user = store.findUserByPhone(p.phone, p.country_code) || store.findUserByPhone(p.phone);
    const r = user ? store.findResetOfUser(user.id) : null;
    if (!r || !r.verified) return sendEnc(res, fail('Verify the code first'));
    setNewPassword(res, user, p, r.token);
  });
};
