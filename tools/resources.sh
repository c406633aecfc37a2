#!/usr/bin/env bash
# Opens the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class
# path (target/classes) and runs Debian's aapt to make R for the app, for each library and for the
# project's other R packages. Called by the pom (maven-antrun-plugin) in generate-sources.
set -euo pipefail
target=$1 app=$2
base=$(dirname "$target")
aar=$target/aar r=$target/generated-sources/r
mkdir -p "$target/classes" "$r"
extra=com.garnorio.ccpay:com.garnorio.ccpay.sdk:com.garnorio.pay.sdk.lion:com.garnorio.pay.sdk.help:com.garnorio.pay.sdk.msg
res=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    # aapt 1 rejects <id name="x"/>, formats on android: attrs and ids used before their @+id
    [ -f "$d/res/values/values.xml" ] && sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|g' "$d/res/values/values.xml"
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes"
  fi
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    extra=$extra:$pkg
  fi
done
assets=()
for a in "$base/src/main/assets" "$base/stubs/assets"; do [ -d "$a" ] && assets+=(-A "$a"); done
aapt package -f -m --auto-add-overlay -J "$r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
