#!/usr/bin/env bash
# Unpacks the AAR dependencies into the class folders and makes R and the resource apk with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r $T/res-manifest
main_aars=$(ls $T/aar/*.aar 2>/dev/null || true)
test_aars=$(cd $T/aar-test && for f in *.aar; do [ -e ../aar/$f ] || echo $T/aar-test/$f; done)
unpack() { # aar, class folder
  local d=$T/aar-x/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    if [ -d "$d/res" ]; then # Debian's aapt (v1) can't read two things in newer res folders
      grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' || true
      grep -rl 'android:lStar' "$d/res" | xargs -r sed -i '/<attr name="android:lStar"\s*\/>/d' || true
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/*' || true; done
  # Kotlin finds a library's top-level functions (Compose's Box, remember, dp) through its module file.
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; done
  true
}
res=(); pkgs=()
for a in $main_aars; do unpack "$a" $T/classes; done
for a in $test_aars; do unpack "$a" $T/test-classes; done
for a in $main_aars $test_aars; do
  d=$T/aar-x/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# The apk's manifest also names the activity that Compose tests launch.
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  src/main/AndroidManifest.xml > $T/res-manifest/AndroidManifest.xml
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --custom-package app --extra-packages "$extra" -M $T/res-manifest/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I $FW -J $T/generated-sources/r -F $T/app.apk
# Core reads the lStar slot under its android: name; it is the one under its own name here.
for r in $(grep -rl 'ColorStateListItem_lStar' $T/generated-sources/r); do
  grep -q ColorStateListItem_android_lStar "$r" ||
    sed -i -E 's#(public static (final )?int ColorStateListItem_lStar)( = [0-9]+;)#\1\3\n        public static final int ColorStateListItem_android_lStar\3#' "$r"
done
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/app.apk
android_merged_manifest=$PWD/$T/res-manifest/AndroidManifest.xml
android_custom_package=app
P
