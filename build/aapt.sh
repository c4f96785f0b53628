#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): puts each unpacked AAR's classes on the
# class path (target/classes), then links src/main/res with every AAR's res/ through Debian's
# aapt, writing the R classes, the resource apk and Robolectric's test_config.properties.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes; gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/aar" "$target/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res"); packages="com.peldezo.pagination:com.peldezo.data:com.yy.mobile.rollingtextview:com.arlib.floatingsearchview"
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)/
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$classes" || [ $? -eq 11 ]; }
  done
  case "$aar" in */support-compat-*) continue ;; esac  # classes only (see pom.xml)
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    if [ -d "$dir/res" ]; then
      [ -d "$dir/res-fixed" ] || python3 "$base/build/fixres.py" "$dir/res" "$dir/res-fixed"
      res_args+=(-S "$dir/res-fixed")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && packages="$packages:$pkg"
  fi
done
assets=$base/src/main/assets; mkdir -p "$assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=fr.peldezo.peldezo
PROPS
# The R classes are compiled here, onto the class path, so that the given R sources (left out of
# the build by name) and the generated ones never meet in one source set.
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$classes" @"$target/r-sources.txt"
