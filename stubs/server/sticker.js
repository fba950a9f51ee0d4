// Stand-in for the sticker API that the sticker SDK (com.zenrovio.mojitokcore.service) calls, run here
// in place of the real service, at the server root (the SDK's base URL becomes this server's through
// the kalamtime.server setting). In-memory packs and stickers with plain placeholder PNGs generated
// here and served under /sticker-images/. User tokens are JWTs (HS256, Node's crypto) issued for the
// configured application (env STICKER_APP_ID / STICKER_APP_TOKEN, defaults "kalamtime" /
// "kalamtime-sticker-token") and refreshed; replies use the envelope {data, meta: {code}} except the
// auth and analytics endpoints. Nothing is paid here: purchase validation always refuses.
'use strict';
const crypto = require('crypto');
const express = require('express');
const zlib = require('zlib');

module.exports = function sticker(app, ctx) {
  const APP_ID = process.env.STICKER_APP_ID || 'kalamtime';
  const APP_TOKEN = process.env.STICKER_APP_TOKEN || 'kalamtime-sticker-token';
  const ACCESS_TTL = 60 * 60; // seconds
  const REFRESH_TTL = 30 * 24 * 60 * 60;
  const ISSUER = 'sticker-api-stub';
  const SECRET = crypto.randomBytes(32);
  const log = (line) => console.log('sticker ' + line);
  const router = express.Router();
  const json = express.json({ strict: false, limit: '5mb' });

  // ---- tokens ------------------------------------------------------------------------------------

  const b64url = (buf) => Buffer.from(buf).toString('base64url');
  const sign = (data) => crypto.createHmac('sha256', SECRET).update(data).digest('base64url');

  function makeToken(sub, kind, ttl) {
    const iat = Math.floor(Date.now() / 1000);
    const head = b64url(JSON.stringify({ alg: 'HS256', typ: 'JWT' }));
    const body = b64url(JSON.stringify({ iat, exp: iat + ttl, aud: APP_ID, iss: ISSUER, sub, kind, jti: crypto.randomUUID() }));
    return head + '.' + body + '.' + sign(head + '.' + body);
  }

  // The payload of a well-formed token; signature and expiry are checked only when asked.
  function readToken(token, { verify = true, kind = 'access', allowExpired = false } = {}) {
    const parts = String(token || '').split('.');
    if (parts.length !== 3) return null;
    if (verify) {
      const expected = Buffer.from(sign(parts[0] + '.' + parts[1]));
      const given = Buffer.from(parts[2]);
      if (expected.length !== given.length || !crypto.timingSafeEqual(expected, given)) return null;
    }
    let p;
    try { p = JSON.parse(Buffer.from(parts[1], 'base64url').toString('utf8')); } catch (e) { return null; }
    if (!p || typeof p.sub !== 'string' || p.aud !== APP_ID) return null;
    if (verify && p.kind !== kind) return null;
    if (!allowExpired && !(p.exp > Date.now() / 1000)) return null;
    return p;
  }

  const header = (req, name) => req.get(name) || '';

  // Resource endpoints: a valid, unexpired user access token, else 401.
  function auth(req, res, next) {
    const p = readToken(header(req, 'Zenrovio-User-Access-Token'));
    if (!p) return res.status(401).json({ data: null, meta: { code: '4010' } });
    req.stickerUser = p.sub;
    next();
  }

  const reply = (res, data) => res.json({ data, meta: { code: '0000' } });

  // ---- placeholder images ------------------------------------------------------------------------

  const crcTable = Array.from({ length: 256 }, (_, n) => {
    let c = n;
    for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
    return c >>> 0;
  });
  function crc32(buf) {
    let c = 0xffffffff;
    for (const b of buf) c = crcTable[(c ^ b) & 0xff] ^ (c >>> 8);
    return (c ^ 0xffffffff) >>> 0;
  }
  function chunk(type, data) {
    const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
    const td = Buffer.concat([Buffer.from(type, 'ascii'), data]);
    const crc = Buffer.alloc(4); crc.writeUInt32BE(crc32(td));
    return Buffer.concat([len, td, crc]);
  }
  // A 16x16 PNG of one colour, the colour taken from the name so that each image differs.
  function placeholderPng(name) {
    const [r, g, b] = crypto.createHash('sha1').update(name).digest();
    const size = 16;
    const row = Buffer.concat([Buffer.from([0]), Buffer.from(Array(size).fill([r, g, b]).flat())]);
    const ihdr = Buffer.alloc(13);
    ihdr.writeUInt32BE(size, 0); ihdr.writeUInt32BE(size, 4);
    ihdr[8] = 8; ihdr[9] = 2; ihdr[10] = 0; ihdr[11] = 0; ihdr[12] = 0;
    return Buffer.concat([
      Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
      chunk('IHDR', ihdr),
      chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(size).fill(row)))),
      chunk('IEND', Buffer.alloc(0)),
    ]);
  }
  const imageUrl = (name) => ctx.baseUrl() + 'sticker-images/' + name + '.png';
  const images = (name) => [{ spec: 'origin', fmt: 'png', url: imageUrl(name) }];

  // ---- catalogue ---------------------------------------------------------------------------------

  // Emoji categories (ec_index -> category), the emojis and key tokens that lead to them.
  const categories = [
    { ec: 1, tag: 'happy', emoji: '😀', emojis: ['😀', '😊', '😄'], tokens: ['happy', 'glad', 'smile', 'lol'] },
    { ec: 2, tag: 'love', emoji: '❤️', emojis: ['❤️', '😍', '🥰'], tokens: ['love', 'heart', 'love you', 'miss you'] },
    { ec: 3, tag: 'sad', emoji: '😢', emojis: ['😢', '😭'], tokens: ['sad', 'cry', 'sorry'] },
    { ec: 4, tag: 'party', emoji: '🎉', emojis: ['🎉', '🥳'], tokens: ['party', 'birthday', 'happy birthday', 'congrats'] },
    { ec: 5, tag: 'hello', emoji: '👋', emojis: ['👋'], tokens: ['hello', 'hi', 'hey', 'good morning'] },
  ];
  const creator = { id: 'c-1', name: 'Stub Studio' };
  const packs = [
    { id: 'p-smiles', name: 'Smiles', priceType: 'FREE', tags: ['happy', 'hello'] },
    { id: 'p-hearts', name: 'Hearts', priceType: 'FREE', tags: ['love', 'sad'] },
    { id: 'p-gold', name: 'Gold Party', priceType: 'TIER_2', tags: ['party', 'happy'] },
  ].map((p) => ({
    ...p,
    stickers: p.tags.flatMap((tag) => [1, 2].map((n) => ({ id: p.id.slice(2) + '-' + tag + '-' + n, tag }))),
  }));
  const choices = new Map(); // sticker id -> times chosen (analytics CH events)
  const analytics = []; // every event received

  function packJson(p, withStickers) {
    return {
      id: p.id,
      name: [{ lang: 'en', value: p.name }],
      description: [{ lang: 'en', value: p.name + ' stickers' }],
      thumbnails: images(p.id),
      creator,
      product: { productType: 'STICKER_PACK', priceType: p.priceType },
      promotions: null,
      stickers: withStickers ? p.stickers.map((s) => stickerJson(s, p, false)) : null,
      movingStatus: 'STATIC',
      language: 'en',
    };
  }
  function stickerJson(s, p, withPack) {
    return { id: s.id, images: images(s.id), stickerPackId: p.id, stickerPack: withPack ? packJson(p, false) : null, creator: withPack ? creator : null };
  }
  const allStickers = () => packs.flatMap((p) => p.stickers.map((s) => ({ s, p })));
  const byText = (a, b) => (a < b ? -1 : a > b ? 1 : 0); // UTF-16 order, as the SDK's binary searches
  function tag2Stickers(tags) {
    return categories
      .filter((c) => tags.includes(c.tag))
      .sort((a, b) => byText(a.tag, b.tag))
      .map((c) => ({ tag: c.tag, tagEmoji: c.emoji, stickers: allStickers().filter(({ s }) => s.tag === c.tag).map(({ s, p }) => stickerJson(s, p, true)) }));
  }

  // ---- auth --------------------------------------------------------------------------------------

  router.post('/auth-tokens/issue', json, (req, res) => {
    const userId = req.body && typeof req.body === 'object' ? String(req.body['User-Identifier'] || '') : '';
    if (header(req, 'Zenrovio-Application-Id') !== APP_ID || header(req, 'Zenrovio-Application-Token') !== APP_TOKEN) {
      log('auth refused: wrong application id or token');
      return res.status(401).json({ message: 'Invalid application id or token' });
    }
    if (!userId) return res.status(400).json({ message: 'User-Identifier missing' });
    log('token issued for ' + userId);
    res.status(201).json({
      'Zenrovio-User-Access-Token': makeToken(userId, 'access', ACCESS_TTL),
      'Zenrovio-User-Refresh-Token': makeToken(userId, 'refresh', REFRESH_TTL),
    });
  });

  // The refresh token proves the user; the access token (expired or not) only has to name the same one.
  router.get('/auth-tokens/refresh', (req, res) => {
    const refresh = readToken(header(req, 'Zenrovio-User-Refresh-Token'), { kind: 'refresh' });
    const access = readToken(header(req, 'Zenrovio-User-Access-Token'), { verify: false, allowExpired: true });
    if (!refresh || !access || access.sub !== refresh.sub) {
      log('refresh refused');
      return res.status(401).json({ message: 'Invalid user token' });
    }
    log('token refreshed for ' + refresh.sub);
    res.status(200).json({
      'Zenrovio-User-Access-Token': makeToken(refresh.sub, 'access', ACCESS_TTL),
      'Zenrovio-User-Refresh-Token': header(req, 'Zenrovio-User-Refresh-Token'),
    });
  });

  // ---- content -----------------------------------------------------------------------------------

  // Most chosen first (analytics), then catalogue order.
  router.get('/stickers/trending', auth, (req, res) => {
    const list = allStickers()
      .map((e, i) => ({ ...e, i, n: choices.get(e.s.id) || 0 }))
      .sort((a, b) => b.n - a.n || a.i - b.i)
      .slice(0, 12)
      .map(({ s, p }) => stickerJson(s, p, true));
    reply(res, list);
  });

  router.get('/tag2stickers/emotion', auth, (req, res) => {
    const omit = [].concat(req.query.omit || []).map(String);
    reply(res, tag2Stickers(categories.map((c) => c.tag).filter((t) => !omit.includes(t))));
  });

  router.get('/tag2stickers/emoji', auth, (req, res) => reply(res, tag2Stickers(categories.map((c) => c.tag))));

  router.get('/rts-resources/ec-idx-2-ec', auth, (req, res) =>
    reply(res, categories.map((c) => ({ ec_index: c.ec, emoji_category: c.tag })).sort((a, b) => a.ec_index - b.ec_index)));

  router.get('/rts-resources/emoji-2-ec-idx', auth, (req, res) =>
    reply(res, categories.flatMap((c) => c.emojis.map((e) => ({ ec_index: c.ec, emoji_str: e }))).sort((a, b) => byText(a.emoji_str, b.emoji_str))));

  // English only: other languages have no key tokens.
  const keytokens = (lang) => (lang === 'en' ? categories.flatMap((c) => c.tokens.map((t) => ({ keytoken: t, ec_index: [c.ec] }))) : [])
    .sort((a, b) => byText(a.keytoken, b.keytoken));

  router.get('/rts-resources/keytokens/:lang', auth, (req, res) => reply(res, keytokens(req.params.lang)));

  router.get('/tags/keyword', auth, (req, res) => reply(res, keytokens(String(req.query.lang || 'en')).map((k) => k.keytoken).slice(0, 20)));

  // Every user owns the free packs.
  router.get('/me/inventory', auth, (req, res) => {
    const free = packs.filter((p) => p.priceType === 'FREE');
    reply(res, {
      plStickerPacks: free.map((p) => packJson(p, true)),
      ownerships: free.map((p) => ({ stickerPackId: p.id, ownType: 'FREE', acquireDate: '2024-01-01T00:00:00Z', dueDate: null, stickerPack: packJson(p, false) })),
    });
  });

  router.post('/payment/google-play-store/validate', auth, json, (req, res) => {
    const sku = req.body && req.body.sku;
    log('purchase refused for ' + req.stickerUser + ': ' + sku);
    res.status(400).json({ data: { success: false, message: 'No purchase can be validated here' }, meta: { code: '8001' } });
  });

  // ---- analytics ---------------------------------------------------------------------------------

  // The body is a JSON string holding MJTAnalyticsData {sdk, scm, plf, e: [{ts, s, et, r}]}.
  router.post('/c/a', json, (req, res) => {
    const p = readToken(header(req, 'Zenrovio-User-Access-Token'));
    if (!p) return res.status(401).json(['invalid user token']);
    let data = req.body;
    try { if (typeof data === 'string') data = JSON.parse(data); } catch (e) { data = null; }
    if (!data || !Array.isArray(data.e)) return res.status(400).json(['bad analytics data']);
    for (const ev of data.e) {
      analytics.push({ user: p.sub, ...ev });
      if (ev.et === 'CH') for (const id of ev.r || []) choices.set(id, (choices.get(id) || 0) + 1);
      log('analytics ' + p.sub + ' ' + ev.s + ' ' + ev.et + ' ' + (ev.r || []).join(','));
    }
    res.status(201).json(data.e.map((ev) => ev.et + ':' + ev.s));
  });

  // ---- images ------------------------------------------------------------------------------------

  router.get('/sticker-images/:name.png', (req, res) => {
    res.set('Content-Type', 'image/png');
    res.send(placeholderPng(req.params.name));
  });

  app.use(router);
};
