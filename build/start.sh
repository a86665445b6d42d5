#!/usr/bin/env bash
# Starts the app as its host does: the API stand-in with stubs/data/api, then MainActivity under Robolectric (StartApp).
set -euo pipefail
cd "$(dirname "$0")/.."
settings=src/main/resources/com/rennotec/livenowtwod/api.properties
port=$(sed -n 's#^U0=http://localhost:\([0-9]*\)/.*#\1#p' "$settings")
token=$(sed -n 's/^h1=//p' "$settings")
built=target/test-classes/com/rennotec/livenowtwod/StartApp.class
if [ ! -f "$built" ] || [ -n "$(find pom.xml build/android.sh src stubs/java -newer "$built" -type f | head -1)" ]; then
  mvn -B -q -DskipTests test-compile
fi
if (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null; then echo "port $port is already in use" >&2; exit 1; fi
java stubs/api/ApiServer.java "$port" stubs/data/api "$token" &
server=$!
trap 'kill $server' EXIT
until (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null; do kill -0 $server; sleep 0.2; done
mvn -B -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dfirestore.data=stubs/data/firestore.json
