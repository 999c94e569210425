#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources):  android-prep.sh <basedir> <build dir> <java.home>
#  1. unpacks target/aar-files/{main,test}/*.aar (copied there by maven-dependency-plugin)
#  2. extracts each AAR's classes.jar + libs/*.jar into target/classes (test AARs: target/test-classes)
#     so kotlinc, javac and surefire see them (Maven puts no AAR on a class path)
#  3. links the first commit's sources, less those excluded-sources.txt names, into target/src-included
#  4. runs Debian's aapt (aapt1) over src/main/res + every AAR's res/: target/aapt/resources.ap_ for
#     Robolectric, R.java for every library package; a package with a committed R.java keeps its own.
set -euo pipefail
BASEDIR=$1 TARGET=$2 JAR="$3/bin/jar"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

extract() { # zip -> dir; unzip when present (much faster than one JVM per jar)
    if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}
unpack_all() { # $1 = main|test, $2 = classes dir
    local aar dir j
    mkdir -p "$2" "$TARGET/aar/$1"
    for aar in "$TARGET/aar-files/$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir="$TARGET/aar/$1/$(basename "$aar" .aar)"
        if [ -f "$dir/.stamp" ] && [ "$dir/.stamp" -nt "$aar" ]; then continue; fi
        rm -rf "$dir" && mkdir -p "$dir" && extract "$aar" "$dir"
        # aapt2-only syntax, rewritten for aapt1: <id name="x"/> and a format on an android: attr
        if [ -d "$dir/res" ]; then find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'; fi
        for j in "$dir/classes.jar" "$dir"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$2"; fi; done
        touch "$dir/.stamp"
    done
    rm -rf "$2/module-info.class" "$2/META-INF/versions"   # would make javac see a named module
}
unpack_all main "$TARGET/classes"
unpack_all test "$TARGET/test-classes"

# the sources that compile: src/main/java less the files excluded-sources.txt lists (path, then an optional # reason)
FARM="$TARGET/src-included"
rm -rf "$FARM" && cp -rs "$BASEDIR/src/main/java" "$FARM"
if [ -f "$BASEDIR/excluded-sources.txt" ]; then
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/excluded-sources.txt" | while read -r f; do
        if [ -n "$f" ]; then rm -f "$FARM/$f"; fi
    done
fi


OUT="$TARGET/aapt" GEN="$TARGET/generated-sources/aapt"
rm -rf "$OUT" "$GEN" && mkdir -p "$OUT/ids-res/values" "$GEN"
# app res first: aapt1 treats each later -S as an overlay, the left-most definition wins
RES=() PKGS=()
if [ -d "$BASEDIR/src/main/res" ]; then RES+=(-S "$BASEDIR/src/main/res"); fi
for d in "$TARGET/aar/main"/*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
    # library code reads <its package>.R: generate one for every AAR that declares symbols
    if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# aapt1 rejects "@id/x" used before "@+id/x" in a file (aapt2 allows it): declare all ids up front
{ echo '<resources>'
  for ((i = 1; i < ${#RES[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES[$i]}" || true; done \
      | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$OUT/ids-res/values/ids.xml"
RES+=(-S "$OUT/ids-res")
PKGS+=(com.lxj.xpopup)   # the XPopup stand-in's R (stubs/libs), read by one file of the app

ASSETS=()
if [ -d "$BASEDIR/src/main/assets" ]; then ASSETS=(-A "$BASEDIR/src/main/assets"); fi
run_aapt() { "$AAPT" package -f -m --auto-add-overlay --non-constant-id \
    -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FW" "$@" "${RES[@]}" "${ASSETS[@]}" \
    -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    --output-text-symbols "$OUT" -F "$OUT/resources.ap_"; }
# pass 1 lists every defined resource; pass 2 gives each the id the committed R.java files hold
run_aapt
mkdir -p "$OUT/public-res/values"
python3 "$BASEDIR/scripts/pin-ids.py" "$OUT/R.txt" "$BASEDIR/src/main/java" "$OUT/public-res/values/public.xml"
rm -rf "$GEN" && mkdir -p "$GEN"
run_aapt -S "$OUT/public-res"
python3 "$BASEDIR/scripts/pin-attrs.py" "$OUT/R.txt" "$BASEDIR/src/main/java" "$BASEDIR/src/main/res" "$OUT/resources.ap_"

# a committed R.java wins over aapt's copy (aapt always writes one for the manifest package)
(cd "$GEN" && find . -name R.java) | while read -r r; do
    if [ -f "$BASEDIR/src/main/java/$r" ]; then rm "$GEN/$r"; echo "aapt: kept committed ${r#./}"; fi
done
