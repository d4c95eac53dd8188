#!/usr/bin/env bash
# Source step of the Maven build (exec-maven-plugin, phase generate-sources): copies src/main/java
# into target/app-src, less the files that tools/excluded-sources.txt lists (one path under
# src/main/java per line; '#' starts a comment). Kotlin and javac compile target/app-src.
# Usage: app-sources.sh <basedir> <build-dir>
set -euo pipefail
basedir=$1
out=$2/app-src
rm -rf "$out"
mkdir -p "$out"
cp -r "$basedir/src/main/java/." "$out/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$basedir/tools/excluded-sources.txt" | while read -r path; do
  if [ -n "$path" ]; then rm -f "$out/$path"; fi
done
