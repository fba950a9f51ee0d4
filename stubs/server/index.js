// Stand-in for the chat backend (run here in place of the real server): one http server on one port
// carrying the REST endpoints (rest.js), the uploaded files (GET /files/<id>/<name>) and socket.io
// (sockets.js, sfu.js). PORT env (default 3000; 0 picks a free port). Prints exactly one line
// "stub server listening on http://localhost:<port>/" when ready.
'use strict';
const fs = require('fs');
const path = require('path');
const http = require('http');
const express = require('express');
const multer = require('multer');
const { Server } = require('socket.io');
const store = require('./store');
const crypto = require('./crypto');

const app = express();
const server = http.createServer(app);
const io = new Server(server, { maxHttpBufferSize: 50 * 1024 * 1024 });

let port = 0;
// The base URL clients use, e.g. http://localhost:1234/
function baseUrl() { return 'http://localhost:' + port + '/'; }
require('./sticker')(app, { baseUrl }); // the sticker API; mounted before the JSON parser below, which refuses its string bodies

app.use(express.json({ limit: '50mb' }));
app.use(express.urlencoded({ extended: true, limit: '50mb' }));
// multipart: text fields land in req.body, file parts in req.files (bytes kept in memory)
app.use(multer({ storage: multer.memoryStorage(), limits: { fileSize: 100 * 1024 * 1024 } }).any());
app.use((req, res, next) => {
  if (req.path !== '/' && !req.path.startsWith('/files/')) console.log('REST ' + req.method + ' ' + req.path);
  next();
});

app.get('/files/:id/:name', (req, res) => {
  const file = store.getFile(req.params.id);
  if (!file) return res.status(404).send('no such file');
  res.set('Content-Type', file.mimetype);
  res.send(file.data);
});

const ctx = { baseUrl };
function load(name, ...args) {
  if (fs.existsSync(path.join(__dirname, name + '.js'))) require('./' + name)(...args);
}
load('rest', app, store, crypto, ctx);
load('sockets', io, store, crypto);
load('sfu', io);

app.use((req, res) => {
  console.log('no endpoint for ' + req.method + ' ' + req.path);
  res.status(404).json({ status: false, code: 404, message: 'Not found: ' + req.path });
});
app.use((err, req, res, next) => {
  console.log('error in ' + req.method + ' ' + req.path + ': ' + (err && err.stack || err));
  res.status(err.status || 400).json({ status: false, code: err.status || 400, message: String(err.message || err) });
});

// Started by a test JVM: end when its pipe closes, even if the JVM was killed.
if (process.env.EXIT_WITH_STDIN) {
  process.stdin.on('end', () => process.exit(0));
  process.stdin.resume();
}

const wanted = process.env.PORT == null || process.env.PORT === '' ? 3000 : Number(process.env.PORT);
server.listen(wanted, 'localhost', () => {
  port = server.address().port;
  console.log('stub server listening on ' + baseUrl());
});

module.exports = { app, server, io, baseUrl };
