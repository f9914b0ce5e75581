#!/usr/bin/env python3
"""Stand-in for the call time API server, which cannot be had here: a small working replacement.

It serves what the app calls: CalltimeApi under /v4/calltime/ on api.service.example, AuthApi's
bearer-token call on access.service.example, and contact photos on api.calltime.example and
api.backend.example, all over HTTPS on one port. Its state lives in memory, seeded from a data
file (stubs/server/data.json); POSTs and PUTs change what later GETs return. Lists page with
$top/$skip and an absolute nextPageLink. Every call needs a bearer token: the access service takes
the sign-in stand-in's access token (an unsigned JWT, stubs/auth0) and hands out tenant tokens,
which the API takes.

    python3 stubs/server/server.py --cert CERT.pem --key KEY.pem [--data FILE] [--port 443]
"""
import argparse
import base64
import datetime
import json
import secrets
import ssl
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlsplit

API = "/v4/calltime/"
ACCESS = "/auth0AccessService/api/v1/bearerTokens/callTime"
PLEDGE_TYPES = {1: "Give", 2: "Raise"}


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


def claims_of(segment):
    """The JSON object of an unpadded base64url token segment."""
    return json.loads(base64.urlsafe_b64decode(segment + "=" * (-len(segment) % 4)))


class HttpError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code


class State:
    """The data file's identities and tenants, and the tenant tokens handed out."""

    def __init__(self, data):
        self.lock = threading.Lock()
        # The app names a user by the part of the sign-in subject after "|", the user id.
        self.identities = {i["sub"].split("|", 1)[-1]: i for i in data["identities"]}
        self.tenants = {t["tenantUri"]: t for t in data["tenants"]}
        self.token_seconds = data["tokens"]["tenantTokenSeconds"]

    def identity(self, access_token):
        """The identity whose unexpired access token this is."""
        try:
            claims = claims_of(access_token.split(".")[1])
        except (IndexError, ValueError):
            raise HttpError(401, "not a token")
        identity = self.identities.get(str(claims.get("sub")).split("|", 1)[-1])
        if identity is None or claims.get("exp", 0) < time.time():
            raise HttpError(401, "unknown or expired token")
        return identity

    def bearer_token(self, identity, query):
        """The identity's users and tenants, and a tenant token when a tenant is named."""
        if query.get("ActionIdIdentity") != identity["sub"].split("|", 1)[-1]:
            raise HttpError(403, "identity does not match the token")
        token = None
        uri = query.get("tenanturi")
        if uri:
            user_id = int(query.get("userId") or 0)
            member = any(t["tenantUri"] == uri for u in identity["users"] if u["userId"] == user_id
                         for t in u["tenants"])
            if not member or uri not in self.tenants:
                raise HttpError(403, "not a member of the tenant")
            # Unsigned like the sign-in stand-in's tokens, so a restarted server still takes it.
            claims = {"uri": uri, "userId": user_id, "exp": time.time() + self.token_seconds}
            token = "ct-" + base64.urlsafe_b64encode(json.dumps(claims).encode()).decode().rstrip("=")
        return {"users": identity["users"], "bearerToken": token}


    def tenant_token(self, token):
        """The tenant and user of an unexpired tenant token."""
        try:
            claims = claims_of(token[len("ct-"):])
        except ValueError:
            raise HttpError(401, "not a tenant token")
        if not token.startswith("ct-") or claims["exp"] <= time.time() or claims["uri"] not in self.tenants:
            raise HttpError(401, "no valid tenant token")
        return claims["uri"], claims["userId"]


class Tenant:
    """One tenant's data as the API sees it."""

    def __init__(self, data, user_id):
        self.data = data
        self.user_id = user_id

    def contact(self, van_id):
        for c in self.data["contacts"]:
            if c["vanId"] == van_id:
                return c
        raise HttpError(404, "no contact %d" % van_id)

    def ask(self, ask_id):
        for a in self.data["asks"]:
            if a["askId"] == ask_id:
                return a
        raise HttpError(404, "no ask %d" % ask_id)

    def caller(self):
        callers = self.data["callers"]
        return next((c for c in callers if c["userId"] == self.user_id), callers[0])

    def full_ask(self, ask):
        contact = {k: v for k, v in self.contact(ask["vanId"]).items() if k not in ("notes", "bio", "activities")}
        return dict(ask, contact=contact)

    def configuration(self):
        return dict(self.data["configuration"], callTimeUser=self.caller())

    def activity(self, van_id, kind, history):
        result = history.get("resultCode") or {}
        note = history.get("resultNote") or {}
        self.contact(van_id)["activities"].insert(0, {
            "activityId": "h-%d-%s" % (van_id, secrets.token_hex(4)), "activityType": kind, "date": now(),
            "sourceCode": None, "data": {"amount": None, "result": result.get("name"),
                                         "resultOutcomeGroup": result.get("resultOutcomeGroupName"),
                                         "noteText": note.get("text"), "recipient": None}})


def page(items, query, link):
    """$top/$skip paging, with the next page's absolute link while items remain."""
    skip = int(query.get("$skip") or 0)
    top = int(query.get("$top") or len(items) or 1)
    chunk = items[skip:skip + top]
    next_link = None
    if skip + top < len(items):
        next_link = link({**query, "$top": str(top), "$skip": str(skip + top)})
    return {"items": chunk, "count": len(items), "nextPageLink": next_link}


def photo():
    """A 64x64 solid PNG, the stand-in for a contact's photo."""
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    rows = b"".join(b"\0" + b"\x3f\x6e\xa8" * 64 for _ in range(64))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 64, 64, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    state = None

    def log_message(self, fmt, *args):
        sys.stderr.write("stand-in server: %s\n" % (fmt % args))

    def do_GET(self):
        self.handle_request("GET")

    def do_POST(self):
        self.handle_request("POST")

    def do_PUT(self):
        self.handle_request("PUT")

    def handle_request(self, method):
        url = urlsplit(self.path)
        query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        body = json.loads(self.rfile.read(length) or b"null") if length else None
        try:
            if method == "GET" and url.path.startswith("/photos/"):
                return self.reply(200, photo(), "image/png")
            auth = self.headers.get("Authorization") or ""
            tokens = [a[len("Bearer "):] for a in auth.split(",") if a.strip().startswith("Bearer ")]
            token = tokens[-1].strip() if tokens else ""
            with self.state.lock:
                if url.path == ACCESS and method == "POST":
                    result = self.state.bearer_token(self.state.identity(token), query)
                elif url.path.startswith(API):
                    uri, user_id = self.state.tenant_token(token)
                    tenant = Tenant(self.state.tenants[uri], user_id)
                    result = self.api(method, url.path[len(API):].split("/"), query, body, tenant)
                else:
                    raise HttpError(404, "no such path")
            self.reply(200, {} if result is None else result)
        except HttpError as e:
            self.reply(e.code, {"message": str(e)})
        except (KeyError, ValueError, TypeError) as e:
            self.reply(400, {"message": "bad request: %r" % e})

    def api(self, method, parts, query, body, tenant):
        host = self.headers.get("Host") or "api.service.example"

        def link(q):
            return "https://%s%s%s?%s" % (host, API, "/".join(parts), urlencode(q))

        data = tenant.data
        if method == "GET":
            if parts == ["configuration"]:
                return tenant.configuration()
            if parts == ["currentAsks"]:
                asks = [tenant.full_ask(a) for a in data["asks"] if a["askStatus"] == "Scheduled"]
                return page(asks, query, link)
            if parts == ["closedAsks"]:
                start, end = query["startAskStatusDate"], query["endAskStatusDate"]
                asks = [tenant.full_ask(a) for a in data["asks"] if a["askStatus"] == "Closed"
                        and start <= (a["resultDate"] or "")[:10] <= end]
                return page(asks, query, link)
            if parts[0] == "asks" and len(parts) == 2:
                return tenant.full_ask(tenant.ask(int(parts[1])))
            if parts == ["followUpTemplates"]:
                method_id = int(query["methodId"])
                return [{k: t[k] for k in ("id", "name", "description", "subject", "message")}
                        for t in data["templates"] if t["methodId"] == method_id]
            if len(parts) == 2 and parts[1] == "notes":
                notes = sorted(tenant.contact(int(parts[0]))["notes"], key=lambda n: n["createdDate"], reverse=True)
                return page(notes, query, link)
            if len(parts) == 2 and parts[1] == "bio":
                van_id = int(parts[0])
                return {"vanId": van_id, "bioHtml": tenant.contact(van_id)["bio"]}
            if len(parts) == 2 and parts[1] == "activities":
                kind = query["activityType"]
                items = [a for a in tenant.contact(int(parts[0]))["activities"] if a["activityType"] == kind]
                return page(items, {"$top": query.get("$top")}, link)
        if method == "POST":
            if parts == ["notes"]:
                ask = tenant.ask(int(body["AskId"]))
                caller = tenant.caller()
                tenant.contact(ask["vanId"])["notes"].append({
                    "text": body["Text"], "createdDate": now(), "isPinned": bool(body.get("IsPinned")),
                    "createdBy": {"id": caller["id"], "userId": caller["userId"],
                                  "firstName": caller["firstName"], "lastName": caller["lastName"]}})
                return None
            if parts == ["pledges"]:
                ask = tenant.ask(int(body["askId"]))
                ask["pledges"].append({
                    "actionPlanId": None, "date": body.get("datePledged") or now(), "amount": float(body["amount"]),
                    "pledgeTypeName": PLEDGE_TYPES.get(body["pledgeTypeId"], "Give"),
                    "commitmentLevelId": body["commitmentLevelId"], "fulfillmentStatusId": body.get("fulfillmentStatusId")})
                return None
            if len(parts) == 2 and parts[1] == "contactHistory":
                ask = tenant.ask(int(parts[0]))
                ask["contactHistory"] = body
                tenant.activity(ask["vanId"], "ContactHistoryNote", body)
                return None
            if len(parts) == 2 and parts[1] == "phones":
                contact = tenant.contact(int(parts[0]))
                if not body.get("PhoneNumber"):
                    raise HttpError(400, "a phone number is required")
                phone_id = max([p["phoneId"] for p in contact["phones"]] + [contact["vanId"] * 10]) + 1
                contact["phones"].append({
                    "phoneId": phone_id, "phoneNumber": body["PhoneNumber"], "dialingPrefix": body.get("DialingPrefix"),
                    "countryCode": None, "ext": None, "dateCreated": now(), "phoneType": body.get("PhoneType"),
                    "isPreferred": False, "smsOptInStatus": None, "phoneOptInStatus": None, "isCellStatus": None})
                return None
            if len(parts) == 2 and parts[1] == "emails":
                contact = tenant.contact(int(parts[0]))
                if "@" not in (body.get("Email") or ""):
                    raise HttpError(400, "an email address is required")
                contact["emails"].append({"email": body["Email"], "type": body.get("Type"),
                                          "dateCreated": now(), "isPreferred": False})
                return None
        if method == "PUT" and len(parts) == 2 and parts[1] == "closeAsk":
            ask = tenant.ask(int(parts[0]))
            result = body.get("resultCode") or {}
            ask.update(askStatus="Closed", result=result.get("name"), resultDate=now(), contactHistory=body)
            tenant.activity(ask["vanId"], "ContactHistoryNote", body)
            return None
        raise HttpError(404, "no such call")

    def reply(self, code, result, kind="application/json"):
        payload = result if isinstance(result, bytes) else json.dumps(result).encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(payload)))
        # One request a connection, so a client never reuses a connection to a restarted server.
        self.send_header("Connection", "close")
        self.end_headers()
        self.wfile.write(payload)


def main():
    parser = argparse.ArgumentParser(description="Stand-in call time API server")
    parser.add_argument("--data", default=__file__.rsplit("/", 1)[0] + "/data.json")
    parser.add_argument("--cert", required=True)
    parser.add_argument("--key", required=True)
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=443)
    args = parser.parse_args()
    with open(args.data) as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("stand-in server listening on https://%s:%d" % (args.host, args.port), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
