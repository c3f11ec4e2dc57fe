#!/usr/bin/env bash
# Build step run by pom.xml (antrun, generate-sources): unpacks the AARs that Maven copied to
# target/aar (their classes into target/classes, their res/ for aapt), makes R for every R
# package with Debian's aapt, and hands the resource apk, manifest and assets to Robolectric.
set -euo pipefail
target=$1; packages=$2
base=$(pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
resargs=(-S "$base/src/main/res")
extra=$packages
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar" 'res/*' AndroidManifest.xml classes.jar 'libs/*' 2>/dev/null || true)
    [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$target/classes" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true); done
    touch "$dir"
  fi
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra="$extra:$pkg"
done
# androidx.test AARs that Robolectric needs at test time: classes only.
for aar in "$target"/aar-test/*.aar; do
  [ -f "$aar" ] && unzip -p "$aar" classes.jar > "$target/aar-test/$(basename "$aar" .aar).jar"
  [ -f "$aar" ] && (cd "$target/test-classes" && unzip -qo "$target/aar-test/$(basename "$aar" .aar).jar" -x 'META-INF/*' 2>/dev/null || true)
done
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -A "$base/src/main/assets" -I "$fw" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/app-resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app-resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=io.dcloud.H51C58F39
PROPS
