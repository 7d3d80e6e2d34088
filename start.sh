#!/usr/bin/env bash
# Starts the program as it is installed on Linux (the layout JCRMUtil names): Tomcat 10.0 in
# /usr/StorMan/apache-tomcat with the web app as webapps/maxview, the settings in /usr/StorMan
# (config/server.properties, RaidAgnt.pps, RedfishServer/ServerConfiguration.json), logs in /var/log.
# It builds what is missing, lays the install out, starts the Redfish stand-in (stubs/redfish-service)
# and runs Tomcat. The GUI answers at https://localhost:$MAXVIEW_PORT/maxview/manager/login.xhtml.
#
#   ./start.sh            lay out, start the stand-in, run Tomcat in the foreground (Ctrl-C stops both)
#   ./start.sh --background   the same, Tomcat in the background
#   ./start.sh --stop     stop Tomcat and the stand-in
#   ./start.sh --live [HOST]  no simulator: the local system comes from the Redfish stand-in, which
#                         serves stubs/simulator/arcconfig-HOST.json (simhost1 without HOST)
#   ./start.sh --remote HOST  also a stand-in on 127.0.0.2 (the next --remote: 127.0.0.3, ...)
#                         serving the simulated HOST under that name: a remote system to add
#
# Settings (environment): MAXVIEW_PORT (GUI HTTPS port, 8443), REDFISH_PORT (stand-in, 8081),
# MAXVIEW_BIND (address Tomcat listens on, 127.0.0.1), MAXVIEW_REBUILD=1 (build again). The ports
# and the address are written on the first layout (conf/server.xml, ServerConfiguration.json);
# later starts keep the files, which the program may change (delete them to lay out again).
# Must run as root: the install and log directories are fixed by the program.
set -euo pipefail

REPO="$(cd "$(dirname "$0")" && pwd)"
INSTALL=/usr/StorMan
TOMCAT="$INSTALL/apache-tomcat"
LOGDIR=/var/log
TOMCAT_VERSION=10.0.27
MAXVIEW_PORT="${MAXVIEW_PORT:-8443}"
REDFISH_PORT="${REDFISH_PORT:-8081}"
MAXVIEW_BIND="${MAXVIEW_BIND:-127.0.0.1}"
# the key MaxviewKeyStorePass decrypts the connector's keystore password with
KEYSTORE_PASS_KEY=CHANGE_ME_KEY_16

MODE=foreground
SIMULATOR=true
LIVE_HOST=simhost1
REMOTE_HOSTS=
last=
for arg in "$@"; do
  case "$arg" in
    --background) MODE=background ;;
    --stop) MODE=stop ;;
    --live) SIMULATOR=false ;;
    --remote) ;;
    -*) echo "unknown option $arg" >&2; exit 2 ;;
    *) case "$last" in
         --live) LIVE_HOST="$arg" ;;
         --remote) REMOTE_HOSTS="$REMOTE_HOSTS $arg" ;;
         *) echo "a host name follows --live or --remote" >&2; exit 2 ;;
       esac ;;
  esac
  last="$arg"
done
[ "$last" != --remote ] || { echo "a host name follows --remote" >&2; exit 2; }
LOCAL_CONFIG="$REPO/stubs/simulator/arcconfig-$LIVE_HOST.json"
for host in "$LIVE_HOST" $REMOTE_HOSTS; do
  [ "$MODE" = stop ] || [ -f "$REPO/stubs/simulator/arcconfig-$host.json" ] || { echo "no simulated host $host in stubs/simulator" >&2; exit 2; }
done

stop_standin() {
  for pidfile in "$INSTALL"/RedfishServer/standin*.pid; do
    [ -f "$pidfile" ] || continue
    kill "$(cat "$pidfile")" 2>/dev/null || true
    rm -f "$pidfile"
  done
}

if [ "$MODE" = stop ]; then
  [ -f "$TOMCAT/temp/catalina.pid" ] && export CATALINA_PID="$TOMCAT/temp/catalina.pid"
  [ -x "$TOMCAT/bin/catalina.sh" ] && "$TOMCAT/bin/catalina.sh" stop 20 -force || true
  stop_standin
  exit 0
fi

# 1. Build the war and the stand-in when missing or older than their sources.
WAR="$REPO/001_com/target/maxview-1.0.0.war"
STANDIN_JAR="$REPO/stubs/redfish-service/target/redfish-service-stub-1.0.0.jar"
if [ "${MAXVIEW_REBUILD:-0}" = 1 ] || [ ! -f "$WAR" ] || [ ! -f "$STANDIN_JAR" ] \
   || [ -n "$(find "$REPO/001_com/src/main" "$REPO/stubs/redfish-service/src" -newer "$WAR" -type f -print -quit)" ]; then
  mvn -B -q -ntp -f "$REPO/pom.xml" -pl 001_com,stubs/redfish-service -am package -Dmaven.test.skip=true
fi

# 2. Tomcat 10.0 from Maven Central, unpacked into the install dir.
mkdir -p "$INSTALL" "$LOGDIR"
if [ ! -x "$TOMCAT/bin/catalina.sh" ]; then
  tmp="$(mktemp -d)"
  (cd "$tmp" && mvn -B -q -ntp dependency:copy -Dartifact="org.apache.tomcat:tomcat:$TOMCAT_VERSION:zip" -DoutputDirectory="$tmp")
  unzip -q "$tmp/tomcat-$TOMCAT_VERSION.zip" -d "$tmp"
  rm -rf "$TOMCAT"
  mv "$tmp/apache-tomcat-$TOMCAT_VERSION" "$TOMCAT"
  rm -rf "$tmp" "$TOMCAT"/webapps/{ROOT,docs,examples,manager,host-manager}
  chmod +x "$TOMCAT"/bin/*.sh
fi
mkdir -p "$TOMCAT/logs" "$TOMCAT/temp"

# 3. The web app, unpacked (the program rewrites its WEB-INF/web.xml, so an app unpacked from the same
#    war is kept), and the connector class, which Tomcat loads before any web app, in Tomcat's lib.
sum="$(sha256sum < "$WAR")"
if [ "$sum" != "$(cat "$TOMCAT/webapps/maxview/WEB-INF/war.sha256" 2>/dev/null)" ]; then
  rm -rf "$TOMCAT/webapps/maxview"
  mkdir -p "$TOMCAT/webapps/maxview"
  unzip -q "$WAR" -d "$TOMCAT/webapps/maxview"
  echo "$sum" > "$TOMCAT/webapps/maxview/WEB-INF/war.sha256"
fi
(cd "$TOMCAT/webapps/maxview/WEB-INF/classes" && jar cf "$TOMCAT/lib/maxview-keystore.jar" com/evmeto/keystore)

# 4. Settings files (kept when present, except the keys the start must set).
mkdir -p "$INSTALL/config" "$INSTALL/RedfishServer" "$INSTALL/simulator"
if [ ! -f "$INSTALL/config/server.properties" ]; then
  cat > "$INSTALL/config/server.properties" <<EOF
cimomip=127.0.0.1
cimport=5989
interop_namespace=root/interop
comm_protocol=https
event_protocol=https
vmware_mode=false
enableCIM=false
event_listener_port=49161
redfish_event_listener_port=49162
event_listener_IP=127.0.0.1
webserverport=$MAXVIEW_PORT
webserverip=$MAXVIEW_BIND
consoleonly=false
localmode=false
localip=
localcommunicationpath=REDFISH
autorecovery=true
maxeventsize=1000
EOF
fi

# the simulated systems: every stubs/simulator/arcconfig-<host>.json becomes host <host>; the
# controller logs (*_log.txt) go with them, as in a support archive (the UART Log tab reads them)
rm -f "$INSTALL/simulator/Support.zip"
(cd "$REPO/stubs/simulator" && zip -q "$INSTALL/simulator/Support.zip" arcconfig-*.json ./*_log.txt)

pps="$INSTALL/RaidAgnt.pps"
if [ ! -f "$pps" ]; then
  printf '#Agent Properties\n' > "$pps"
fi
set_key() {  # file key value
  grep -v "^$2=" "$1" > "$1.tmp" || true
  printf '%s=%s\n' "$2" "$3" >> "$1.tmp"
  mv "$1.tmp" "$1"
}
set_key "$pps" agent.simulator.simulatedSystem "$SIMULATOR"
set_key "$pps" agent.simulator.simulatorFilePath "$INSTALL/simulator/Support.zip"
# the ordinary mode, which manages remote systems besides the local one (local mode would offer no
# add, delete, export or import of systems)
set_key "$INSTALL/config/server.properties" localmode false

if [ ! -f "$INSTALL/RedfishServer/ServerConfiguration.json" ]; then
  printf '{\n  "CommunicationPortHttps": %s\n}\n' "$REDFISH_PORT" > "$INSTALL/RedfishServer/ServerConfiguration.json"
fi
cp "$REPO/stubs/redfish-service/accounts.json" "$INSTALL/RedfishServer/accounts.json"

# 5. HTTPS: a keystore made by keytool; server.xml holds its password the way
#    MaxviewKeyStorePass reads it back (AES with the key above, then Base64, then URL-encoded;
#    the keystore password is the Base64 text of the plain bytes).
if [ ! -f "$TOMCAT/conf/maxview.p12" ] || ! grep -q MaxviewHttp11Nio2Protocol "$TOMCAT/conf/server.xml"; then
  raw="$(mktemp)"
  openssl rand 18 > "$raw"
  storepass="$(base64 -w0 < "$raw")"
  rm -f "$TOMCAT/conf/maxview.p12"
  keytool -genkeypair -alias maxview -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
    -ext "san=dns:localhost,ip:127.0.0.1" -storetype PKCS12 -keystore "$TOMCAT/conf/maxview.p12" \
    -storepass "$storepass" -keypass "$storepass" >/dev/null 2>&1
  stored="$(openssl enc -aes-128-ecb -K "$(printf %s "$KEYSTORE_PASS_KEY" | xxd -p)" -in "$raw" | base64 -w0 \
    | sed -e 's/%/%25/g' -e 's/+/%2B/g' -e 's/\//%2F/g' -e 's/=/%3D/g')"
  rm -f "$raw"
  cat > "$TOMCAT/conf/server.xml" <<EOF
<?xml version="1.0" encoding="UTF-8"?>
<Server port="8005" shutdown="SHUTDOWN">
  <Listener className="org.apache.catalina.startup.VersionLoggerListener" />
  <Listener className="org.apache.catalina.core.JreMemoryLeakPreventionListener" />
  <Listener className="org.apache.catalina.mbeans.GlobalResourcesLifecycleListener" />
  <Listener className="org.apache.catalina.core.ThreadLocalLeakPreventionListener" />
  <Service name="Catalina">
    <Connector port="$MAXVIEW_PORT" address="$MAXVIEW_BIND" protocol="com.evmeto.keystore.MaxviewHttp11Nio2Protocol"
               SSLEnabled="true" scheme="https" secure="true" maxThreads="150">
      <SSLHostConfig protocols="TLSv1.2+TLSv1.3">
        <Certificate certificateKeystoreFile="conf/maxview.p12" certificateKeystoreType="PKCS12"
                     certificateKeystorePassword="$stored" type="RSA" />
      </SSLHostConfig>
    </Connector>
    <Engine name="Catalina" defaultHost="localhost">
      <Host name="localhost" appBase="webapps" unpackWARs="true" autoDeploy="false">
        <Valve className="org.apache.catalina.valves.AccessLogValve" directory="logs"
               prefix="localhost_access_log" suffix=".txt" pattern="%h %l %u %t &quot;%r&quot; %s %b" />
      </Host>
    </Engine>
  </Service>
</Server>
EOF
fi

# 6. The Redfish stand-in (own keystore, made afresh each start), on the port ServerConfiguration.json
#    names; for each --remote HOST another one on the next loopback address (127.0.0.2, ...), a
#    remote system to add.
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
[ -f "$GSON" ] || (cd /tmp && mvn -B -q -ntp dependency:get -Dartifact=com.google.code.gson:gson:2.10.1)
start_standin() {  # name address config [options]
  local pass store="$INSTALL/RedfishServer/$1.p12"
  pass="$(openssl rand -hex 16)"
  rm -f "$store"
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
    -ext "san=dns:localhost,ip:$2" -storetype PKCS12 -keystore "$store" \
    -storepass "$pass" -keypass "$pass" >/dev/null 2>&1
  java -cp "$STANDIN_JAR:$GSON" com.bratavik.stubs.redfish.RedfishServiceStandIn \
    --install "$INSTALL" --accounts "$INSTALL/RedfishServer/accounts.json" --config "$3" --address "$2" \
    --keystore "$store" --storepass "$pass" --log "$LOGDIR/RedfishStandIn${4:+-$2}.log" ${4:+--hostname "$4"} \
    $(tasks="${3/arcconfig-/tasks-}"; [ -f "$tasks" ] && echo --tasks "$tasks") \
    $(smart="${3/arcconfig-/smart-}"; [ -f "$smart" ] && echo --smart "$smart") &
  echo $! > "$INSTALL/RedfishServer/$1.pid"
}
stop_standin
start_standin standin 127.0.0.1 "$LOCAL_CONFIG"
n=2
for host in $REMOTE_HOSTS; do
  start_standin "standin-$host" "127.0.0.$n" "$REPO/stubs/simulator/arcconfig-$host.json" "$host"
  n=$((n + 1))
done

# 7. Tomcat.
export CATALINA_HOME="$TOMCAT" CATALINA_BASE="$TOMCAT" CATALINA_PID="$TOMCAT/temp/catalina.pid"
export CATALINA_OPTS="${CATALINA_OPTS:-} -Djava.awt.headless=true"
echo "maxview: https://localhost:$MAXVIEW_PORT/maxview/manager/login.xhtml"
if [ "$MODE" = background ]; then
  "$TOMCAT/bin/catalina.sh" start
else
  trap stop_standin EXIT
  "$TOMCAT/bin/catalina.sh" run
fi
