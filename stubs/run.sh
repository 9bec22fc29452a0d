#!/usr/bin/env bash
# Starts the stand-in for the app's HTTP server (stubs/StubServer.java) on 127.0.0.1:8080, the `api` string,
# in the foreground until stopped (Ctrl-C). OTPs and reset passwords appear on this output.
# Usage: bash stubs/run.sh [port] [seed file]
set -e
cd "$(dirname "$0")/.."
LIB=/tmp/stub-lib
JAR=$LIB/json-20240303.jar
if [ ! -f "$JAR" ]; then
  mvn -B -q dependency:copy -Dartifact=org.json:json:20240303 -DoutputDirectory="$LIB"
fi
exec java -cp "$JAR" stubs/StubServer.java "$@"
