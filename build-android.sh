#!/bin/bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources (after copy-dependencies).
# Arg: the build directory (default target/).
# In : target/deps/  every dependency but android-all, in repository layout (maven-dependency-plugin)
# Out: target/classes/  classes.jar of every AAR (+ android.arch.* relocated from androidx.lifecycle) and the R classes
#      target/resources.ap_  resources APK (app res + all AAR res) for Robolectric
#      target/test-classes/com/android/tools/test_config.properties  tells Robolectric where manifest and APK are
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-$PWD/target}; AAR_DIR=$T/aar
rm -rf "$AAR_DIR" "$T/generated-sources/r"; mkdir -p "$AAR_DIR" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
printf 'rule androidx.lifecycle.** android.arch.lifecycle.@1\nrule androidx.arch.core.** android.arch.core.@1\n' > "$AAR_DIR/arch.rules"

RES=() PKGS=()
while read -r f; do
  n=$(basename "$f"); n=${n%.*} jar=$f
  if [[ $f == *.aar ]]; then
    mkdir -p "$AAR_DIR/$n"; unzip -qo "$f" -d "$AAR_DIR/$n"; jar=$AAR_DIR/$n/classes.jar
    [ -d "$AAR_DIR/$n/res" ] && RES+=(-S "$AAR_DIR/$n/res")
    # a library with a non-empty R.txt reads its own R class: have aapt generate one in its package
    [ -s "$AAR_DIR/$n/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AAR_DIR/$n/AndroidManifest.xml" | head -1)")
  fi
  # support 28 needs android.arch.lifecycle/core 1.1.1 (Google Maven only): relocate androidx 2.0.0 (same code) back
  if [[ $f == */androidx/lifecycle/* || $f == */androidx/arch/* ]]; then
    java -jar /usr/share/java/jarjar.jar process "$AAR_DIR/arch.rules" "$jar" "$AAR_DIR/$n-arch.jar"; jar=$AAR_DIR/$n-arch.jar
  fi
  [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes"
  for l in "$AAR_DIR/$n"/libs/*.jar; do [ -f "$l" ] && unzip -qqo "$l" -d "$T/classes"; done
done < <(find "$T/deps" -name '*.aar' -o -path '*/androidx/lifecycle/*.jar' -o -path '*/androidx/arch/*.jar' | sort)

# R.java for the app package and every library package (all res merged; app res first wins), and the resources APK
aapt package -f -m --auto-add-overlay --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_"
javac --release 8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
