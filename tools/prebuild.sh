#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project base directory,
# after maven-dependency-plugin has copied the AAR dependencies to target/aar-main and target/aar-test.
#  1. classes.jar of each AAR: target/aar-main/*.aar -> target/classes, target/aar-test/*.aar -> target/test-classes
#  2. res/ of each main AAR that has resources -> target/aar-res/<aar>/res (aapt generates their R classes)
#  3. aapt: R.java for the app package and those AAR packages into target/generated-sources/r, and the
#     compiled resources (resources.arsc, binary XML, manifest, assets) into target/resources.ap_ for Robolectric
set -eu
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
    echo "need aapt and $FRAMEWORK: apt-get install aapt android-framework-res" >&2; exit 1; }

unpack_classes() {         # $1 dir of .aar files, $2 class output dir
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        jar="${aar%.aar}.classes.jar"
        unzip -p "$aar" classes.jar > "$jar"
        unzip -qq -o "$jar" -d "$2"
    done
}
unpack_classes "$T/aar-main" "$T/classes"
unpack_classes "$T/aar-test" "$T/test-classes"

set --                     # app resources first: with several -S, the leftmost wins
PKGS=""                    # packages of AARs with resources, for --extra-packages
for aar in "$T"/aar-main/*.aar; do
    [ -e "$aar" ] && unzip -Z1 "$aar" | grep -q '^res/.*[^/]$' || continue
    d="$T/aar-res/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$aar" 'res/*' -d "$d"
    set -- "$@" -S "$d/res"
    pkg=$(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -n 1)
    PKGS="${PKGS:+$PKGS:}$pkg"
done
PKGS="${PKGS:+$PKGS:}com.yaming.tools:com.lanrelor.basichosptial.report"   # R under these packages too: com.yaming.tools.R (id.choice), and the R that BarCodeActivity names unimported
set -- "$@" --extra-packages "$PKGS"
[ -d src/main/assets ] && set -- "$@" -A src/main/assets

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "$@" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
