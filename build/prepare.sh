#!/usr/bin/env bash
# Run by the build (generate-sources): copies src/main/java minus build/left-out.txt into
# target/app-src, puts the AARs' classes on the class path, and compiles the app's and the libraries'
# resources with aapt 1 into R.java (com.ixrevio and every library package) and the resource APK that
# Robolectric loads.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
libres=$target/lib-res
gen=$target/generated-sources/r
rm -rf "$libres" "$gen" "$target/aars" "$target/app-src"
mkdir -p "$target/app-src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' \
  | grep -vxFf ../../../build/left-out.txt | tr '\n' '\0' | xargs -0 cp --parents -t ../../../"$target/app-src")
mkdir -p "$libres" "$gen" "$target/classes"
# each AAR: unpacked beside the others, its classes (and libs/*.jar) onto the class path
for file in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$file" .aar)
  mkdir -p "$dir"
  unzip -q -o "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done
resargs=()
packages=()
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  mkdir -p "$libres/$name"
  # aapt 1 knows API 29 at most: leave out the folders for newer APIs
  for d in "$aar"/res/*/; do
    case "$(basename "$d")" in *-v3[0-9]*) continue ;; esac
    cp -r "$d" "$libres/$name/"
  done
  # textual fixes for resources written for aapt 2
  find "$libres/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  resargs+=(-S "$libres/$name")
done
# the libraries' raw assets (libphonenumber's metadata, ...) go into the resource APK too
assets=$target/lib-assets
rm -rf "$assets"; mkdir -p "$assets"
for a in "$target"/aars/*/assets/; do [ -d "$a" ] && cp -r "$a". "$assets/"; done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.ixrevio | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -A "$assets" -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixrevio
PROPS
