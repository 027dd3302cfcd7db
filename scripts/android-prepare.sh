#!/bin/bash
# Runs inside the Maven build (generate-sources), after maven-dependency-plugin copied
# the resolved AARs to target/aars/main (compile/runtime scope) and target/aars/test (test scope).
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes (test AARs: target/test-classes)
#  2. runs aapt over src/main/res + every main AAR's res/, generating R.java for the app
#     and for every AAR package that has an R (non-empty R.txt), plus target/android/resources.ap_
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "${1:-.}"
BASE=$(pwd)
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
OUT=$T/android
rm -rf "$T/aar-x" "$GEN" "$OUT"
mkdir -p "$T/aar-x" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for scope in main test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    [ "$scope" = main ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
    if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -A "$BASE/src/main/assets" \
  "${res_args[@]}" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.sytalix.compass
PROPS
