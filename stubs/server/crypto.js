// Stand-in for the chat backend's wire encryption (run here in place of the real server).
// One random AES-256 key K per server start; handshake wraps K with the client's RSA public key
// (OAEP, SHA-1); payloads are Base64(iv[12] || AES-256-GCM ciphertext || tag[16]) of UTF-8 JSON text.
'use strict';
const nodeCrypto = require('crypto');

const key = nodeCrypto.randomBytes(32);

// Base64 of K encrypted with the client's public key (Base64 SPKI DER).
function wrapKey(publicKeyB64) {
  const pub = nodeCrypto.createPublicKey({ key: Buffer.from(publicKeyB64, 'base64'), format: 'der', type: 'spki' });
  return nodeCrypto.publicEncrypt({ key: pub, padding: nodeCrypto.constants.RSA_PKCS1_OAEP_PADDING, oaepHash: 'sha1' }, key)
    .toString('base64');
}

function enc(text) {
  const iv = nodeCrypto.randomBytes(12);
  const cipher = nodeCrypto.createCipheriv('aes-256-gcm', key, iv);
  const ct = Buffer.concat([cipher.update(String(text), 'utf8'), cipher.final()]);
  return Buffer.concat([iv, ct, cipher.getAuthTag()]).toString('base64');
}

function dec(b64) {
  const buf = Buffer.from(b64, 'base64');
  if (buf.length < 28) throw new Error('encoded text too short');
  const iv = buf.subarray(0, 12);
  const tag = buf.subarray(buf.length - 16);
  const decipher = nodeCrypto.createDecipheriv('aes-256-gcm', key, iv);
  decipher.setAuthTag(tag);
  return Buffer.concat([decipher.update(buf.subarray(12, buf.length - 16)), decipher.final()]).toString('utf8');
}

// The reply object the app reads through EncodedParams / an ack.
function encode(obj) {
  return { encodedParams: enc(JSON.stringify(obj)) };
}

// Parses the decrypted text: a JSON object, or a number / string as is.
function parseText(text) {
  try { return JSON.parse(text); } catch (e) { return text; }
}

// The plain params of a payload that carries encodedParams (socket payload, JSON body or parsed
// multipart fields); a payload without encodedParams is returned as it came.
function decode(payload) {
  if (payload == null) return {};
  if (typeof payload === 'string') {
    try { payload = JSON.parse(payload); } catch (e) { return parseText(dec(payload)); }
  }
  if (typeof payload !== 'object') return payload;
  if (typeof payload.encodedParams === 'string') {
    if (payload.publicKey) console.log('request publicKey: ' + String(payload.publicKey).slice(0, 24) + '...');
    const out = parseText(dec(payload.encodedParams));
    return out == null ? {} : out;
  }
  return payload;
}

// Params of an express request: JSON body or multipart text fields (req.body after multer).
function decodeRequest(req) {
  return decode(req.body || {});
}

module.exports = { key, wrapKey, enc, dec, encode, decode, decodeRequest };
