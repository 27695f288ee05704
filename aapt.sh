#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar-files holds, puts their classes
# in target/classes, makes R for the app and every library with Debian's aapt, packs the resources
# and assets, and tells Robolectric where they are packed.
# $1: the framework-res.apk that aapt links against.
set -euo pipefail
framework_res=$1
target=target
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_dirs=(-S src/main/res)
packages=com.pelvolix.magnifier.mainlibrary:com.jalrevo
for aar in "$target"/aar-files/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects the short form <id name="x"/>
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_dirs+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    "${res_dirs[@]}" -A src/main/assets -J "$target/generated-sources/r" --extra-packages "$packages" \
    -F "$target/resources.ap_"

here=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_resources=$here/src/main/res
android_resource_apk=$here/$target/resources.ap_
android_custom_package=com.run.pbxb
EOF
