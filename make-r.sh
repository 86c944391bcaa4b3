#!/usr/bin/env bash
# Called by the pom: puts the classes of the AARs in target/aars into target/classes, and links
# src/main/res and their res/ with Debian's aapt into R.java (for the app and each AAR package)
# and the resources apk that Robolectric loads.
set -euo pipefail
out=target/aar-res
rm -rf "$out" && mkdir -p "$out" target/classes/com/android/tools target/generated-sources/r
res=() pkgs=()
for aar in target/aars/*.aar; do
    dir=$out/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt (v1) takes no <id name="..."/> in values
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J target/generated-sources/r -F target/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$PWD/target/resources.apk" > target/classes/com/android/tools/test_config.properties
