#!/usr/bin/env bash
# Run by Maven in the app module (generate-sources): stages src/main/java without the files on excluded.txt, builds
# the android shim once, rewrites the resources for aapt v1 and links them in one aapt call: R.java for com.talnoren and
# for every library package with resources, and target/resources.ap_ that Robolectric reads.
# Usage: prepare.sh ANDROID_ALL_JAR   (paths are taken from the repository root)
set -euo pipefail
cd "$(dirname "$0")/.."
android_all=$1
framework=/usr/share/android-framework-res/framework-res.apk
target=app/target
aars=libs/target/aars

rm -rf "$target/staged-src" && mkdir -p "$target"
cp -al src/main/java "$target/staged-src"
{ grep -v '^\s*\(#\|$\)' build-tools/excluded.txt || true; } | while read -r f; do
  [ -e "$target/staged-src/$f" ] || { echo "excluded.txt: no such file: $f" >&2; exit 1; }
  rm -f "$target/staged-src/$f"
done

[ -f "$target/shim/shim.apk" ] || java build-tools/MkShim.java "$android_all" "$framework" "$target/shim"

packages=()
res_dirs=(src/main/res)
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] && res_dirs+=("$aar/res")
  [ -s "$aar/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
java build-tools/ResPrep.java "$target/res-prep" "${res_dirs[@]}" > /dev/null

s_args=()
for d in "$target"/res-prep/*; do s_args+=(-S "$d"); done
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
# aapt prints thousands of harmless "entry index beyond type entryCount" warnings about the shim: they go to the log
if ! aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
    -M src/main/AndroidManifest.xml -A src/main/assets "${s_args[@]}" -I "$framework" -I "$target/shim/shim.apk" \
    -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_" > "$target/aapt.log" 2>&1; then
  grep -i 'error' "$target/aapt.log" >&2
  exit 1
fi
