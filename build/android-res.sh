#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path, links the
# app's and the libraries' resources with Debian's aapt, compiles the R classes and writes the
# resource configuration that Robolectric reads. Run by Maven (exec-maven-plugin) in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/r-gen

for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  dest=$T/classes
  case "$name" in androidx.test*) dest=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" || [ $? -eq 11 ]; }
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 can't read some resources of newer libraries: rewrite them (see BUILD.md).
    rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v3[0-9]
    find "$dir/res" -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr) format="[^"]*" (name="android:[^"]+")/$1 $2/g;
      s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
      s/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
      ' {} +
    # aapt v1 refuses @id/x before @+id/x in a file: make every reference a declaration.
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  touch "$dir/.done"
done

res_args=(-S src/main/res)
packages=()
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.brivelia.aichatbot | paste -sd:)

apk=$T/app.ap_
if [ ! -f $apk ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $apk -print -quit)" ]; then
  rm -rf $T/r-gen; mkdir -p $T/r-gen
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FRAMEWORK \
    -J $T/r-gen --custom-package com.brivelia.aichatbot --extra-packages "$extra" -F $apk.tmp
  # R sources carry javadoc for every field: drop comment lines before compiling.
  find $T/r-gen -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r-gen -name R.java)
  mv $apk.tmp $apk
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brivelia.aichatbot
PROPS
