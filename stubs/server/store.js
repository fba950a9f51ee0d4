// Stand-in for the chat backend's database (run here in place of the real server): in-memory
// users, tokens, sessions, contacts, chats, messages, groups, statuses, call logs, notifications,
// friend requests, uploaded files, phone codes and password-reset OTPs. Plain functions, shared by
// rest.js and sockets.js; nothing is kept after the process ends.
'use strict';
const nodeCrypto = require('crypto');
const { EventEmitter } = require('events');

// Things that happened through REST that socket clients may want to hear of (the socket helper may
// listen): 'story_added' (status), 'group_created' (group), 'group_updated' (group),
// 'profile_updated' (user), 'friend_request_answered' (request), 'session_ended' (session).
const events = new EventEmitter();

const db = {
  users: [],            // {id, username, firstname, lastname, email, phone, country_code, country, password_hash, ...}
  tokens: new Map(),    // token -> {user_id, session_id}
  sessions: [],         // {id, user_id, token, session_key, device fields, created_at, updated_at}
  contacts: [],         // {user_id, contact_id, name}
  chats: [],            // {id, is_group, user_ids, group_id, created_at, updated_at, muted_by, cleared_at}
  messages: [],         // {id, chat_id, sender_id, receiver_id, group_id, message, type, ..., created_at}
  groups: [],           // {id, chat_id, group_name, group_image, owner_id, users, admins, created_at}
  statuses: [],         // {id, user_id, type, story_url, thumbnail, caption, ..., viewers: [{user_id, viewed_at}]}
  callLogs: [],         // {id, chat_id, caller_id, user_ids, is_video, status, duration, created_at}
  notifications: [],    // {id, user_id, from_id, type, message, is_read, created_at}
  friendRequests: [],   // {id, from_id, to_id, status: 'pending'|'accepted'|'rejected', created_at}
  files: new Map(),     // id -> {id, name, mimetype, size, data (Buffer), user_id, created_at}
  phoneCodes: new Map(),   // normalised phone -> code
  resets: new Map(),    // password_reset_token -> {user_id, otp, verified, created_at}
  reports: [],          // {id, user_id, reported_id, reason, created_at}
  feedback: [],         // {id, user_id, params, file_id, created_at}
  invites: [],          // {id, user_id, name, email, created_at}
  online: new Set(),    // ids of users with a logged-in socket (kept by sockets.js)
};

const counters = {};
function nextId(kind) {
  counters[kind] = (counters[kind] || 0) + 1;
  return counters[kind];
}

function now() { return new Date().toISOString(); }
function unixNow() { return Math.floor(Date.now() / 1000); }
function randomToken(bytes) { return nodeCrypto.randomBytes(bytes || 24).toString('hex'); }
function randomCode(len) {
  let s = '';
  for (let i = 0; i < (len || 6); i++) s += nodeCrypto.randomInt(10);
  return s;
}

// ---- users -------------------------------------------------------------------------------------

function hashPassword(password) {
  const salt = nodeCrypto.randomBytes(8).toString('hex');
  return salt + ':' + nodeCrypto.scryptSync(String(password), salt, 32).toString('hex');
}

function checkPassword(user, password) {
  if (!user || !user.password_hash || password == null) return false;
  const [salt, hash] = user.password_hash.split(':');
  const got = nodeCrypto.scryptSync(String(password), salt, 32);
  return nodeCrypto.timingSafeEqual(got, Buffer.from(hash, 'hex'));
}

function setPassword(user, password) {
  user.password_hash = hashPassword(password);
  user.updated_at = now();
}

function digits(s) { return String(s == null ? '' : s).replace(/\D/g, ''); }

// fields: username, display_name|firstname, lastname, password, phone, country_code, country, email,
// signup_type|login_type, profile_image, fcm_token, device fields, ...; unknown fields are kept too.
function createUser(fields) {
  const f = Object.assign({}, fields || {});
  const password = f.password;
  delete f.password; delete f.confirm_password;
  const id = nextId('user');
  const user = Object.assign({
    username: '', firstname: '', lastname: '', email: null, phone: null, country_code: null,
    country: null, profile_image: null, pin: null, language: 'en', auto_translate: 0, bio: '',
    login_type: '', fcm_token: null, chat_id: null,
  }, f, { id, created_at: now(), updated_at: now() });
  if (f.display_name != null && !f.firstname) user.firstname = f.display_name;
  if (f.signup_type != null && !f.login_type) user.login_type = f.signup_type;
  if (!user.username) user.username = (user.email ? String(user.email).split('@')[0] : 'user') + id;
  if (!user.firstname) user.firstname = user.username;
  if (user.phone != null) user.phone = String(user.phone);
  user.raw_phone = user.raw_phone || user.phone;
  user.raw_code = user.raw_code || user.country_code;
  user.password_hash = password != null && password !== '' ? hashPassword(password) : null;
  db.users.push(user);
  return user;
}

function findUserById(id) {
  const n = Number(id);
  return db.users.find(u => u.id === n) || null;
}

function findUserByEmail(email) {
  if (email == null || email === '') return null;
  const e = String(email).trim().toLowerCase();
  return db.users.find(u => u.email && String(u.email).trim().toLowerCase() === e) || null;
}

function findUserByUsername(username) {
  if (!username) return null;
  const n = String(username).trim().toLowerCase();
  return db.users.find(u => u.username && String(u.username).toLowerCase() === n) || null;
}

// The full international digits of a user's number (country code + phone).
function fullPhone(user) {
  const p = digits(user.phone);
  const c = digits(user.country_code);
  if (!p) return '';
  return c && !p.startsWith(c) ? c + p : p;
}

// Finds a user by phone, with or without a country code given separately. A number sent with a
// country code matches exactly; a bare number (from a phone book) matches the user's full number,
// or the national number without leading zeros.
function findUserByPhone(phone, countryCode) {
  const p = digits(phone);
  if (!p) return null;
  const c = digits(countryCode);
  if (c) {
    const full = p.startsWith(c) && p.length > c.length + 6 ? p : c + p.replace(/^0+/, '');
    return db.users.find(u => fullPhone(u) === full) || null;
  }
  const bare = p.replace(/^0+/, '');
  return db.users.find(u => {
    const full = fullPhone(u);
    const national = digits(u.phone).replace(/^0+/, '');
    return full && (full === bare || national === bare);
  }) || null;
}

// Email, phone (with country code) or username, as a login form sends it.
function findUserByLogin(login, countryCode) {
  if (login == null || login === '') return null;
  const s = String(login);
  if (s.includes('@')) return findUserByEmail(s);
  return findUserByPhone(s, countryCode) || findUserByUsername(s);
}

function updateUser(user, fields) {
  for (const [k, v] of Object.entries(fields || {})) {
    if (k === 'id' || k === 'password' || k === 'password_hash' || k === 'token') continue;
    if (v === undefined) continue;
    user[k] = v;
  }
  if (fields && fields.display_name != null) user.firstname = fields.display_name;
  user.updated_at = now();
  return user;
}

// ---- tokens and sessions -------------------------------------------------------------------------

// A new session (one device login) and its token.
function createSession(user, device) {
  const d = device || {};
  const session = {
    id: nextId('session'), user_id: user.id, token: randomToken(24), session_key: randomToken(16),
    ip_address: d.ip_address || '127.0.0.1', user_agent: d.user_agent || '',
    device_type: String(d.device_type || ''), version_code: String(d.version_code || ''),
    os_name: String(d.os_name || ''), os_version: String(d.os_version || ''),
    device_manufacturer: String(d.device_manufacturer || ''), device_model: String(d.device_model || ''),
    region: d.region || 'Local', city: d.city || 'Localhost', country_name: d.country_name || 'Local network',
    fcm_token: d.fcm_token || null, created_at: now(), updated_at: now(),
  };
  db.sessions.push(session);
  db.tokens.set(session.token, { user_id: user.id, session_id: session.id });
  if (d.fcm_token) user.fcm_token = d.fcm_token;
  return session;
}

function findSessionByToken(token) {
  if (!token) return null;
  const t = db.tokens.get(String(token));
  return t ? db.sessions.find(s => s.id === t.session_id) || null : null;
}

function findUserByToken(token) {
  if (!token) return null;
  const t = db.tokens.get(String(token));
  return t ? findUserById(t.user_id) : null;
}

function sessionsOfUser(userId) {
  return db.sessions.filter(s => s.user_id === Number(userId));
}

function findSessionByKey(userId, sessionKey) {
  return db.sessions.find(s => s.user_id === Number(userId) && s.session_key === String(sessionKey)) || null;
}

function deleteSession(session) {
  db.tokens.delete(session.token);
  const i = db.sessions.indexOf(session);
  if (i >= 0) db.sessions.splice(i, 1);
}

function deleteAllSessions(userId) {
  for (const s of sessionsOfUser(userId)) deleteSession(s);
}

// The user as the app's UserData reads it (with the session's token when one is given).
function userData(user, session) {
  const out = {
    id: user.id, firstname: user.firstname || '', lastname: user.lastname, username: user.username || '',
    email: user.email, country: user.country, country_code: user.country_code, phone: user.phone,
    profile_image: user.profile_image, pin: user.pin, language: user.language,
    auto_translate: user.auto_translate, chat_id: selfChatId(user),
    bio: user.bio, raw_phone: user.raw_phone, raw_code: user.raw_code, login_type: user.login_type || '',
    token: session ? session.token : '', session_id: session ? session.id : 0,
  };
  return out;
}

// The user's "my notes" chat (a chat with himself), once one exists.
function selfChatId(user) {
  if (user.chat_id != null && user.chat_id !== '') return String(user.chat_id);
  const chat = db.chats.find(c => !c.is_group && c.user_ids.length === 1 && c.user_ids[0] === user.id);
  return chat ? String(chat.id) : null;
}

function isOnline(userId) { return db.online.has(Number(userId)); }

// The public view of another user (no token, no password).
function publicUser(user) {
  return {
    id: user.id, user_id: user.id, firstname: user.firstname, lastname: user.lastname, username: user.username,
    display_name: user.firstname, email: user.email, phone: user.phone, country_code: user.country_code,
    country: user.country, profile_image: user.profile_image, bio: user.bio, language: user.language,
  };
}

// ---- contacts ----------------------------------------------------------------------------------

function addContact(userId, contactId, name) {
  if (Number(userId) === Number(contactId)) return null;
  let c = db.contacts.find(x => x.user_id === Number(userId) && x.contact_id === Number(contactId));
  if (!c) {
    c = { user_id: Number(userId), contact_id: Number(contactId), name: name || null, created_at: now() };
    db.contacts.push(c);
  } else if (name) c.name = name;
  return c;
}

function contactsOf(userId) {
  return db.contacts.filter(c => c.user_id === Number(userId));
}

function removeContact(userId, contactId) {
  const i = db.contacts.findIndex(x => x.user_id === Number(userId) && x.contact_id === Number(contactId));
  if (i >= 0) db.contacts.splice(i, 1);
  return i >= 0;
}

// ---- chats and messages --------------------------------------------------------------------------

function findChatById(id) {
  const n = Number(id);
  return db.chats.find(c => c.id === n) || null;
}

function createChat(userIds, groupId) {
  const chat = {
    id: nextId('chat'), is_group: groupId ? 1 : 0, group_id: groupId || null,
    user_ids: Array.from(new Set(userIds.map(Number))), muted_by: [], created_at: now(), updated_at: now(),
  };
  db.chats.push(chat);
  return chat;
}

// The one-to-one chat of two users (a user with himself is the "my notes" chat), made on first need.
function findOrCreateSingleChat(userId, otherId) {
  const a = Number(userId), b = Number(otherId);
  const want = a === b ? [a] : [a, b].sort();
  let chat = db.chats.find(c => !c.is_group && c.user_ids.slice().sort().join() === want.join());
  if (!chat) chat = createChat(want);
  return chat;
}

function chatsOfUser(userId) {
  const n = Number(userId);
  return db.chats.filter(c => c.user_ids.includes(n));
}

// fields: sender_id, chat_id, receiver_id, group_id, message, type, identifier, file_id, ... (the
// ChatData names). read_by / delivered_to list the users who have read / received it; reacted maps
// a user id to his reaction type.
function addMessage(fields) {
  const msg = Object.assign({ type: 'text', message: '', is_read: 0, is_delivered: 0 }, fields,
    { id: nextId('message'), created_at: now(), updated_at: now(), read_by: [], delivered_to: [], reacted: {} });
  msg.chat_id = Number(msg.chat_id);
  msg.sender_id = Number(msg.sender_id);
  // Seconds with their milliseconds, as the app keeps its own messages' times, so that the order holds within a second.
  msg.unix_time = Date.now() / 1000;
  db.messages.push(msg);
  const chat = findChatById(msg.chat_id);
  if (chat) chat.updated_at = msg.created_at;
  return msg;
}

function findMessageById(id) {
  const n = Number(id);
  return db.messages.find(m => m.id === n) || null;
}

function messagesOfChat(chatId) {
  const n = Number(chatId);
  return db.messages.filter(m => m.chat_id === n && !m.deleted);
}

// Marks every message of a chat that others sent as read by userId; returns how many changed.
function markChatRead(chatId, userId) {
  const n = Number(userId);
  let changed = 0;
  for (const m of messagesOfChat(chatId)) {
    if (m.sender_id === n || m.read_by.includes(n)) continue;
    m.read_by.push(n);
    if (!m.delivered_to.includes(n)) m.delivered_to.push(n);
    m.is_read = 2;
    changed++;
  }
  return changed;
}

function unreadCount(chatId, userId) {
  const n = Number(userId);
  return messagesOfChat(chatId).filter(m => m.sender_id !== n && !m.read_by.includes(n)).length;
}

const REACTION_TYPES = ['heart', 'cry', 'excited', 'laugh', 'like', 'sad', 'smile', 'thanks', 'angry'];

// Sets (or with type null removes) one user's reaction to a message.
function reactToMessage(msg, userId, type) {
  if (type && REACTION_TYPES.includes(type)) msg.reacted[Number(userId)] = type;
  else delete msg.reacted[Number(userId)];
  msg.updated_at = now();
  return msg;
}

// The Reactions object the app stores: a count per type and the viewer's own type ('' when none).
function reactionCounts(msg, viewerId) {
  const out = {};
  for (const t of REACTION_TYPES) out[t] = 0;
  for (const t of Object.values(msg.reacted || {})) if (t in out) out[t]++;
  out.my_reaction = (msg.reacted || {})[Number(viewerId)] || '';
  return out;
}

// A message as the app's ChatData reads it, for one viewer.
function messageView(msg, viewerId) {
  const sender = findUserById(msg.sender_id);
  const chat = findChatById(msg.chat_id);
  const group = chat && chat.is_group ? findGroupById(chat.group_id) : null;
  const reply = msg.reply_id ? findMessageById(msg.reply_id) : null;
  const others = chat ? chat.user_ids.filter(u => u !== msg.sender_id) : [];
  let isRead = msg.is_read || 0;
  if (others.length && others.every(u => msg.read_by.includes(u))) isRead = 2;
  else if (others.length && others.every(u => msg.delivered_to.includes(u) || msg.read_by.includes(u))) isRead = Math.max(isRead, 1);
  const view = Object.assign({}, msg);
  delete view.read_by; delete view.delivered_to; delete view.reacted;
  return Object.assign(view, {
    id: msg.id, message_id: String(msg.id), chat_id: msg.chat_id, sender_id: msg.sender_id,
    receiver_id: Number(msg.receiver_id || (group ? 0 : others[0] || msg.sender_id)),
    sender_name: sender ? sender.firstname : msg.sender_name || null,
    profile_image: sender ? sender.profile_image : null,
    is_read: isRead, is_delivered: isRead >= 1 ? 1 : 0, deleted: msg.deleted ? 1 : 0,
    duration: Number(msg.duration || 0), unix_time: msg.unix_time,
    chat_type: group ? 'group' : 'single', is_group: !!group, group_id: msg.group_id != null ? String(msg.group_id) : (group ? String(group.id) : ''),
    allow_forwarding: msg.allow_forwarding == null ? 1 : Number(msg.allow_forwarding),
    allow_sharing: msg.allow_sharing == null ? 1 : Number(msg.allow_sharing),
    sequence: Number(msg.sequence || 0), reply: reply ? JSON.stringify(messageView(reply, viewerId)) : (msg.reply || null),
    reactions: reactionCounts(msg, viewerId),
  });
}

function lastMessageOfChat(chatId) {
  const list = messagesOfChat(chatId);
  return list.length ? list[list.length - 1] : null;
}

// ---- groups --------------------------------------------------------------------------------------

function createGroup(ownerId, name, userIds, image) {
  const members = Array.from(new Set([Number(ownerId)].concat((userIds || []).map(Number)).filter(n => n > 0)));
  const group = {
    id: nextId('group'), group_name: name || '', group_image: image || null, owner_id: Number(ownerId),
    users: members, admins: [Number(ownerId)], created_at: now(), updated_at: now(),
  };
  const chat = createChat(members, group.id);
  group.chat_id = chat.id;
  db.groups.push(group);
  return group;
}

function findGroupById(id) {
  const n = Number(id);
  return db.groups.find(g => g.id === n) || null;
}

function findGroupByChatId(chatId) {
  const n = Number(chatId);
  return db.groups.find(g => g.chat_id === n) || null;
}

function setGroupMembers(group, userIds) {
  group.users = Array.from(new Set(userIds.map(Number)));
  group.admins = group.admins.filter(a => group.users.includes(a));
  const chat = findChatById(group.chat_id);
  if (chat) chat.user_ids = group.users.slice();
  group.updated_at = now();
}

function groupsOfUser(userId) {
  return db.groups.filter(g => g.users.includes(Number(userId)));
}

// ---- statuses (stories) --------------------------------------------------------------------------

function addStatus(fields) {
  const s = Object.assign({}, fields, { id: nextId('status'), viewers: [], created_at: now(), updated_at: now(), unix_timestamp: String(unixNow()) });
  s.user_id = Number(s.user_id);
  db.statuses.push(s);
  return s;
}

function findStatusById(id) {
  const n = Number(id);
  return db.statuses.find(s => s.id === n) || null;
}

// Stories younger than a day.
function liveStatuses() {
  const dayAgo = Date.now() - 24 * 3600 * 1000;
  return db.statuses.filter(s => Date.parse(s.created_at) >= dayAgo);
}

function viewStatus(status, userId) {
  const n = Number(userId);
  if (n === status.user_id) return false;
  if (status.viewers.some(v => v.user_id === n)) return false;
  status.viewers.push({ user_id: n, viewed_at: now() });
  return true;
}

function deleteStatus(id) {
  const i = db.statuses.findIndex(s => s.id === Number(id));
  if (i >= 0) db.statuses.splice(i, 1);
  return i >= 0;
}

// ---- call logs -----------------------------------------------------------------------------------

function addCallLog(fields) {
  const c = Object.assign({ status: 'missed', duration: 0, is_video: 0, deleted_by: [] }, fields,
    { id: nextId('call'), created_at: now(), updated_at: now() });
  db.callLogs.push(c);
  return c;
}

function callLogsOfUser(userId) {
  const n = Number(userId);
  return db.callLogs.filter(c => (c.caller_id === n || (c.user_ids || []).includes(n)) && !c.deleted_by.includes(n));
}

function deleteCallLogs(userId, ids) {
  const n = Number(userId);
  const want = ids ? ids.map(Number) : null;
  const out = [];
  for (const c of callLogsOfUser(n)) {
    if (!want || want.includes(c.id)) { c.deleted_by.push(n); out.push(c.id); }
  }
  return out;
}

// ---- notifications and friend requests ---------------------------------------------------------

function addNotification(fields) {
  const n = Object.assign({ is_read: 0, type: 'general', message: '' }, fields,
    { id: nextId('notification'), created_at: now() });
  db.notifications.push(n);
  return n;
}

function notificationsOf(userId) {
  return db.notifications.filter(n => n.user_id === Number(userId));
}

function addFriendRequest(fromId, toId) {
  let r = db.friendRequests.find(x => x.from_id === Number(fromId) && x.to_id === Number(toId) && x.status === 'pending');
  if (!r) {
    r = { id: nextId('friendRequest'), from_id: Number(fromId), to_id: Number(toId), status: 'pending', created_at: now() };
    db.friendRequests.push(r);
  }
  return r;
}

function pendingRequestsTo(userId) {
  return db.friendRequests.filter(r => r.to_id === Number(userId) && r.status === 'pending');
}

function findFriendRequest(id) {
  return db.friendRequests.find(r => r.id === Number(id)) || null;
}

// Accepting makes each user a contact of the other.
function answerFriendRequest(request, accept) {
  request.status = accept ? 'accepted' : 'rejected';
  request.updated_at = now();
  if (accept) {
    addContact(request.from_id, request.to_id);
    addContact(request.to_id, request.from_id);
  }
  return request;
}

// ---- uploaded files ------------------------------------------------------------------------------

function addFile(name, mimetype, data, userId) {
  const file = {
    id: nextId('file'), name: String(name || 'file').replace(/[\/\\]/g, '_'), mimetype: mimetype || 'application/octet-stream',
    size: data ? data.length : 0, data: data || Buffer.alloc(0), user_id: userId || null, created_at: now(),
  };
  db.files.set(file.id, file);
  return file;
}

function getFile(id) { return db.files.get(Number(id)) || null; }

// The absolute URL a file is served at, for a base like http://localhost:1234/
function fileUrl(base, file) {
  return base.replace(/\/?$/, '/') + 'files/' + file.id + '/' + encodeURIComponent(file.name);
}

// ---- phone codes and password resets -------------------------------------------------------------

// Issues a verification code for a phone and prints it to the log (there is no SMS).
function issuePhoneCode(phone, countryCode) {
  const key = digits(countryCode) + '|' + digits(phone).replace(/^0+/, '');
  const code = randomCode(6);
  db.phoneCodes.set(key, code);
  console.log('phone code for ' + (countryCode ? '+' + digits(countryCode) + ' ' : '') + phone + ': ' + code);
  return code;
}

function checkPhoneCode(phone, countryCode, code) {
  const key = digits(countryCode) + '|' + digits(phone).replace(/^0+/, '');
  const want = db.phoneCodes.get(key);
  if (want != null && String(code) === want) { db.phoneCodes.delete(key); return true; }
  // a code issued without the country code
  for (const [k, v] of db.phoneCodes) {
    if (k.split('|')[1] === key.split('|')[1] && String(code) === v) { db.phoneCodes.delete(k); return true; }
  }
  return false;
}

// Starts a password reset: a new OTP (printed to the log as "otp for <who>: <code>") and a token.
function issueReset(user, who) {
  const token = randomToken(20);
  const otp = randomCode(6);
  db.resets.set(token, { user_id: user.id, otp, verified: false, created_at: now() });
  console.log('otp for ' + who + ': ' + otp);
  return { token, otp };
}

function findReset(token) { return token ? db.resets.get(String(token)) || null : null; }

// The newest reset of a user (for flows that carry no token).
function findResetOfUser(userId) {
  let found = null, foundToken = null;
  for (const [t, r] of db.resets) if (r.user_id === Number(userId)) { found = r; foundToken = t; }
  return found ? Object.assign({ token: foundToken }, found) : null;
}

function checkResetOtp(token, code) {
  const r = findReset(token);
  if (!r || String(code) !== r.otp) return false;
  r.verified = true;
  return true;
}

function endReset(token) { db.resets.delete(String(token)); }

module.exports = {
  db, events, nextId, now, unixNow, randomToken, randomCode, digits,
  createUser, findUserById, findUserByEmail, findUserByUsername, findUserByPhone, findUserByLogin, fullPhone,
  updateUser, checkPassword, setPassword,
  createSession, findSessionByToken, findUserByToken, sessionsOfUser, findSessionByKey, deleteSession, deleteAllSessions,
  userData, publicUser, selfChatId, isOnline,
  addContact, contactsOf, removeContact,
  findChatById, createChat, findOrCreateSingleChat, chatsOfUser,
  addMessage, findMessageById, messagesOfChat, lastMessageOfChat, markChatRead, unreadCount,
  REACTION_TYPES, reactToMessage, reactionCounts, messageView,
  createGroup, findGroupById, findGroupByChatId, setGroupMembers, groupsOfUser,
  addStatus, findStatusById, liveStatuses, viewStatus, deleteStatus,
  addCallLog, callLogsOfUser, deleteCallLogs,
  addNotification, notificationsOf,
  addFriendRequest, pendingRequestsTo, findFriendRequest, answerFriendRequest,
  addFile, getFile, fileUrl,
  issuePhoneCode, checkPhoneCode, issueReset, findReset, findResetOfUser, checkResetOtp, endReset,
};
