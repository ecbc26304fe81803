// Stand-in for the app's messaging backend (REST + socket.io), used by tests and local runs.
// All state lives in memory and is lost on exit. This is NOT the real server.
//
// Usage: node stubs/backend/server.js [port] [--exit-on-stdin-close]
//   port 0 or absent picks a free port; listens on 127.0.0.1 only and prints "listening <port>".
// Routes (relative to the Retrofit base URL http://127.0.0.1:<port>/):
//   GET /channels, POST /channels, GET /channels/{id}, DELETE /channels/{id}
//   POST /auth/connection/ws/send   (needs non-empty Authorization and X-API-KEY headers)
//   socket.io on /socket.io/        (records every "channel_send_message" payload)
//   GET /__stub/received, POST /__stub/reset   (test control only)
'use strict';
const http = require('http');
const { Server } = require('socket.io');

const args = process.argv.slice(2);
const port = Number(args.find((a) => /^\d+$/.test(a)) || 0);
const exitOnStdinClose = args.includes('--exit-on-stdin-close');

let channels = new Map(); // channel key -> ChannelDto JSON as posted
let sends = [];           // REST send records {authorization, apiKey, body}
let socketPayloads = [];  // channel_send_message payloads

function reply(res, status, body) {
  if (body === undefined) { res.writeHead(status); return res.end(); }
  const text = JSON.stringify(body);
  res.writeHead(status, { 'Content-Type': 'application/json', 'Content-Length': Buffer.byteLength(text) });
  res.end(text);
}

function readJson(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => {
      try { resolve(JSON.parse(Buffer.concat(chunks).toString('utf8'))); } catch (e) { reject(e); }
    });
    req.on('error', reject);
  });
}

// ChannelDto serialises its id under the JSON name "uuid"; accept "id" too.
const channelKey = (dto) => (dto && (dto.uuid ?? dto.id)) ?? null;

// What the app sends in SenderMessageDto.data is the flattened Message, whose text is "content".
function echoText(body) {
  const data = (body && body.data) || {};
  const text = data.content ?? data.message ?? data.text;
  return typeof text === 'string' ? text : JSON.stringify(text ?? data);
}

async function handle(req, res) {
  const url = new URL(req.url, 'http://127.0.0.1');
  const path = url.pathname.replace(/\/+$/, '') || '/';
  const m = req.method;
  const one = path.match(/^\/channels\/([^/]+)$/);

  if (path === '/channels' && m === 'GET') return reply(res, 200, [...channels.values()]);
  if (path === '/channels' && m === 'POST') {
    const dto = await readJson(req);
    const key = channelKey(dto);
    if (key === null) return reply(res, 400, { error: 'channel needs a "uuid" (or "id") field' });
    channels.set(String(key), dto);
    return reply(res, 201);
  }
  if (one && (m === 'GET' || m === 'DELETE')) {
    const id = decodeURIComponent(one[1]);
    if (!channels.has(id)) return reply(res, 404, { error: 'channel not found', id });
    if (m === 'GET') return reply(res, 200, channels.get(id));
    channels.delete(id);
    return reply(res, 204);
  }
  if (path === '/auth/connection/ws/send' && m === 'POST') {
    const authorization = req.headers['authorization'];
    const apiKey = req.headers['x-api-key'];
    if (!authorization || !apiKey) return reply(res, 401, { error: 'Authorization and X-API-KEY headers are required' });
    const body = await readJson(req);
    sends.push({ authorization, apiKey, body });
    return reply(res, 200, { message: echoText(body) });
  }
  if (path === '/__stub/received' && m === 'GET') {
    return reply(res, 200, { sends, socket: socketPayloads, connections: io.of('/').sockets.size });
  }
  if (path === '/__stub/reset' && m === 'POST') {
    channels = new Map(); sends = []; socketPayloads = [];
    return reply(res, 204);
  }
  return reply(res, 404, { error: 'no such route', method: m, path });
}

const server = http.createServer((req, res) => {
  handle(req, res).catch((e) => reply(res, 400, { error: 'bad request: ' + e.message }));
});

const io = new Server(server); // default path /socket.io/, Engine.IO v4 (Java client 2.x)
io.on('connection', (socket) => {
  socket.on('channel_send_message', (payload) => {
    let value = payload;
    if (typeof payload === 'string') { try { value = JSON.parse(payload); } catch (_) { /* keep string */ } }
    socketPayloads.push(value);
  });
});

let stopping = false;
function shutdown() {
  if (stopping) return;
  stopping = true;
  io.close();               // also closes the HTTP server
  setTimeout(() => process.exit(0), 500).unref();
}
process.on('SIGTERM', shutdown);
process.on('SIGINT', shutdown);
if (exitOnStdinClose) {
  process.stdin.on('end', shutdown);
  process.stdin.on('close', shutdown);
  process.stdin.resume();
}

server.listen(port, '127.0.0.1', () => {
  process.stdout.write(`listening ${server.address().port}\n`);
});
