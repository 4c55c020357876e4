#!/usr/bin/env bash
# Run by Maven in generate-sources, after it has copied the AARs into target/aar: unpacks each
# AAR's classes onto the class path (test AARs onto the test one), then makes every R.java and
# the resources apk that Robolectric reads in one aapt run, so that the ids match.
set -euo pipefail
cd "$(dirname "$0")/target"
res=() pkgs=()
for aar in aar/main/*.aar aar/test/*.aar; do
    dir=${aar%.aar}
    classes=classes
    [[ $aar == aar/test/* ]] && classes=test-classes
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 does not know aapt2's <id name="x"/> shorthand.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
find classes test-classes -name module-info.class -delete
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
    -J generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
