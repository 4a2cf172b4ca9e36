#!/usr/bin/env bash
# Makes the Android parts that Maven cannot: puts the AARs' classes on the class path and
# generates R with aapt, then tells Robolectric where the resource apk and manifest are.
# Usage: android-prepare.sh BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
build=$1 classes=$2 test_classes=$3
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$test_classes" "$build/gen"

res_args=(-S "$root/src/main/res")
packages=com.veldavex.sdk
for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$build/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  # Robolectric's own test AARs belong on the test class path only.
  case "$name" in *.monitor-*|*.espresso-idling-resource-*) out=$test_classes ;; *) out=$classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*'
  done
  [ "$out" = "$classes" ] || continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$build/gen" --extra-packages "$packages" -F "$build/resources.ap_"
# The checked-in Manifest.java stands in for the generated one.
rm -f "$build/gen/com/jalvinex/makemoney/Manifest.java"

mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.jalvinex.makemoney
PROPS
