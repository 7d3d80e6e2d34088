#!/usr/bin/env bash
# Test of the start: brings Tomcat up with the app through ./start.sh (simulator mode, Redfish
# stand-in), checks that the login page is served, that a wrong password stays on the login page
# with its message and that a good one reaches the main view with the enterprise tree; then stops
# Tomcat and the stand-in. Needs root (the install layout is fixed) and the ports 8443, 8081, 8005.
set -euo pipefail
REPO="$(cd "$(dirname "$0")/.." && pwd)"
PORT="${MAXVIEW_PORT:-8443}"
BASE="https://localhost:$PORT/maxview/manager"
WORK="$(mktemp -d)"
trap '"$REPO/start.sh" --stop >/dev/null 2>&1 || true; rm -rf "$WORK"' EXIT

fail() { echo "FAIL: $*" >&2; exit 1; }

"$REPO/start.sh" --background

# Tomcat answers once the program is initialized (LoginFilter waits for it)
for _ in $(seq 1 90); do
  code="$(curl -sk -o "$WORK/login.html" -w '%{http_code}' "$BASE/login.xhtml" || true)"
  [ "$code" = 200 ] && break
  sleep 2
done
[ "$code" = 200 ] || fail "login page not served (HTTP $code)"
grep -q 'id="loginForm"' "$WORK/login.html" || fail "login page has no login form"
echo "ok: login page served"

# one login attempt: fresh session, the form's view state, then the post; prints status and Location
login() {
  rm -f "$WORK/cookies"
  curl -sk -c "$WORK/cookies" -b "$WORK/cookies" -o "$WORK/form.html" "$BASE/login.xhtml"
  local state
  state="$(grep -o 'name="jakarta.faces.ViewState"[^>]*value="[^"]*"' "$WORK/form.html" | sed 's/.*value="//;s/"$//')"
  curl -sk -c "$WORK/cookies" -b "$WORK/cookies" -o "$WORK/answer.html" -D "$WORK/headers" \
    --data-urlencode "loginForm=loginForm" --data-urlencode "loginForm_userName=$1" \
    --data-urlencode "loginForm_password=$2" --data-urlencode "loginForm_loginButton=Log in" \
    --data-urlencode "jakarta.faces.ViewState=$state" "$BASE/login.xhtml"
}

login admin wrong-password
grep -q '^HTTP/1.1 200' "$WORK/headers" || fail "wrong password: expected the login page again"
grep -q 'id="loginForm_errorMessage"' "$WORK/answer.html" || fail "wrong password: no error message"
echo "ok: wrong password refused"

# an ajax request of that session, which has no user, gets the redirect alone: the view is not run
code="$(curl -sk -b "$WORK/cookies" -o "$WORK/ajax.xml" -w '%{http_code}' -H 'Faces-Request: partial/ajax' -X POST "$BASE/main.xhtml")"
[ "$code" = 200 ] && grep -q '<redirect url=' "$WORK/ajax.xml" || fail "ajax without a user: HTTP $code, no plain redirect"
echo "ok: ajax without a user is redirected"

login admin admin123
location="$(grep -i '^location:' "$WORK/headers" | tr -d '\r' | sed 's/^[Ll]ocation: *//')"
case "$location" in
  */manager/main.xhtml*) ;;
  *) fail "good password: no redirect to the main view (location '$location')" ;;
esac
case "$location" in http*) ;; *) location="https://localhost:$PORT$location" ;; esac
curl -sk -b "$WORK/cookies" -o "$WORK/main.html" "$location"
grep -q 'id="form_tree"' "$WORK/main.html" || fail "main view without the enterprise tree"
echo "ok: good password reaches the main view"
