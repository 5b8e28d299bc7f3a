#!/usr/bin/env bash
# Run by Maven at initialize (pom.xml). Unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes on the class paths (the main ones in target/classes, the
# test-only ones in target/test-classes), then runs Debian's aapt over the app's resources and the
# libraries': R for the app and every library package, and the resource APK that Robolectric reads
# through com/android/tools/test_config.properties.
set -euo pipefail
framework=$1
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"
res=()
pkgs=()

unpack() { # $1: scope folder, $2: the AAR's path in it, $3: where its classes go
  local d="$t/aar/${2%.aar}"
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$t/aars/$1/$2" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
  done
  return 0
}

for aar in $(cd "$t/aars/main" && find . -name '*.aar' | sort); do
  unpack main "$aar" "$t/classes"
  d="$t/aar/${aar%.aar}"
  # AndroidX's resources repeat the support library's under the same names: its R is made from those.
  case "$aar" in ./androidx/*) ;; *) [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res") ;; esac
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
for aar in $(cd "$t/aars/test" && find . -name '*.aar' | sort); do
  [ -f "$t/aars/main/$aar" ] || unpack test "$aar" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.lannenix.silentcamera
CONFIG
