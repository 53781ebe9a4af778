#!/usr/bin/env bash
# Merges the classes of every AAR in $1 (and their libs/*.jar) into $2, and keeps each AAR's
# res/, R.txt and package name under $3/<aar> for aapt. Service files are concatenated.
set -euo pipefail
aars=$1 classes=$2 res=$3
mkdir -p "$classes" "$res"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$tmp/$name"
  mkdir -p "$dir/x"
  unzip -q -o "$aar" -d "$dir/x"
  for jar in "$dir/x/classes.jar" "$dir"/x/libs/*.jar; do
    [ -e "$jar" ] || continue
    rm -rf "$dir/c" && mkdir -p "$dir/c"
    unzip -q -o "$jar" -d "$dir/c"
    if [ -d "$dir/c/META-INF/services" ]; then
      mkdir -p "$classes/META-INF/services"
      for s in "$dir"/c/META-INF/services/*; do cat "$s" >> "$classes/META-INF/services/$(basename "$s")"; echo >> "$classes/META-INF/services/$(basename "$s")"; done
      rm -rf "$dir/c/META-INF/services"
    fi
    cp -r "$dir/c/." "$classes/"
  done
  out="$res/$name"
  rm -rf "$out" && mkdir -p "$out"
  pkg=$(grep -o 'package="[^"]*"' "$dir/x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  echo "$pkg" > "$out/package"
  cp "$dir/x/AndroidManifest.xml" "$out/AndroidManifest.xml"
  [ -f "$dir/x/R.txt" ] && cp "$dir/x/R.txt" "$out/R.txt"
  if [ -d "$dir/x/res" ]; then
    cp -r "$dir/x/res" "$out/res"
    # aapt v1 reads neither <id name="x"/> nor the android:lStar attribute of newer platforms.
    find "$out/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' {} +
  fi
done
