#!/bin/sh
# Usage: aapt-package.sh <basedir> <aar-dir> <gen-dir> <out-apk>
# Compiles app res + every unpacked AAR's res/ with Debian aapt v1 into one resource APK
# and generates R.java for the app package, every library package and app.dialog
# (whose Kotlin files use R unqualified).
set -eu
BASE=$1; AARS=$2; GEN=$3; OUT=$4
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$GEN" "$(dirname "$OUT")"
RES_ARGS="-S $BASE/src/main/res"
PKGS=""
# library order: listed in aar-order.txt (dependents before dependencies: first -S wins)
for a in $(cat "$(dirname "$0")/aar-order.txt"); do
  d="$AARS/$a"
  [ -d "$d" ] || { echo "missing unpacked AAR $d" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS="$RES_ARGS -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="${PKGS:+$PKGS:}$p"
done
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  $RES_ARGS -A "$BASE/src/main/assets" -J "$GEN" -F "$OUT" --extra-packages "$PKGS:app.dialog"
