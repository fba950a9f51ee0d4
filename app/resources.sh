#!/usr/bin/env bash
# Compiles ../src/main/res with the libraries' res/ through Debian's aapt: R.java for the app and for
# every library package, and the resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); out=$app/target
rm -rf "$out/lib-res" "$out/generated-sources/r" && mkdir -p "$out/lib-res" "$out/generated-sources/r" "$out/test-config/com/android/tools"
res=(); pkgs=()
for d in "$root"/libs/target/aars/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then cp -r "$d/res" "$out/lib-res/$n"; res+=(-S "$out/lib-res/$n"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt 1 fixups: <id name=".."/> in values (lifecycle, savedstate), ids used before they are defined in layouts (material)
find "$out/lib-res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
find "$out/lib-res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" 2> >(grep -v "nothing matches overlay" >&2)
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.garletix.kalamtime
PROPS
