#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar-files: each into TARGET/aars/NAME (res/, R.txt, manifest), and its
# classes.jar and libs/*.jar into TARGET/classes, so that the libs module's classes carry them to the app module.
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'module-info.class' 'META-INF/versions/*'
  done
  touch "$dir"
done
