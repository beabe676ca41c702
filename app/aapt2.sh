#!/usr/bin/env bash
# Links the app's and every AAR's resources into one resources.ap_ and writes all R classes with the same ids.
# args: <app src/main> <unpacked aars> <target>
set -e
main=$1; aars=$2; out=$3
rm -rf "$out/compiled" "$out/gen"; mkdir -p "$out/compiled" "$out/gen"
libs=(); pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$out/compiled/$n.zip"
    libs+=(-R "$out/compiled/$n.zip")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt2 compile --dir "$main/res" -o "$out/compiled/app.zip"
assets=(); [ -d "$main/assets" ] && assets=(-A "$main/assets")
extra=$(IFS=:; echo "${pkgs[*]}:com.garrilix.splash:com.garrilix.ttqs")
aapt2 link -o "$out/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$main/AndroidManifest.xml" "${libs[@]}" -R "$out/compiled/app.zip" "${assets[@]}" \
  --auto-add-overlay --java "$out/gen" --extra-packages "$extra"
