#!/usr/bin/env bash
# Android part of the build, run by Maven (antrun) in generate-sources.
# Usage: android-resources.sh <project.basedir> <project.build.directory>
#  1. unpacks every AAR copied by maven-dependency-plugin:
#       target/aar-files/main/*.aar -> target/aars/<groupId.artifactId>/  (classes.jar, res/, AndroidManifest.xml ...)
#       target/aar-files/test/*.aar -> target/test-aars/<groupId.artifactId>/
#  2. unzips every classes.jar (and libs/*.jar) into target/aar-classes and copies that into
#     target/classes, so javac and surefire see them without extra classpath entries.
#     kotlinc/kapt get target/aar-classes through their -classpath argument (see pom.xml):
#     kotlinc cannot read nested classes from its own output directory.
#  3. runs aapt (aapt1) -> target/generated-sources/r/**/R.java and target/android/resources.ap_
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk

classes="$target/aar-classes"
rm -rf "$classes"; mkdir -p "$classes"
unpack() { # <aar-files dir> <unpack dir>
  local src=$1 dst=$2
  rm -rf "$dst"; mkdir -p "$dst"
  for aar in "$src"/*.aar; do
    [ -f "$aar" ] || continue
    local d="$dst/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # AARs are built by aapt2; make their values readable by aapt1:
      #  <id name="x"/>                        -> <item type="id" name="x"/>
      #  <attr format="..." name="android:y"/> -> <attr name="android:y"/> (no redefinition of framework attrs)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id \(name="[^"]*"\) */>|<item type="id" \1/>|g' \
        -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' \
        -e 's|<attr \(name="android:[^"]*"\) format="[^"]*"|<attr \1|g' {} +
      #  forward references "@id/x" in layouts/xml (aapt2 allows them) -> "@+id/x"
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
  done
}
unpack "$target/aar-files/main" "$target/aars"
unpack "$target/aar-files/test" "$target/test-aars"
rm -f "$classes/META-INF/MANIFEST.MF"
mkdir -p "$target/classes" && cp -a "$classes/." "$target/classes/"

out_r="$target/generated-sources/r"
rm -rf "$out_r"; mkdir -p "$out_r" "$target/android"
args=(package -f -m --auto-add-overlay
      -M "$base/src/main/AndroidManifest.xml"
      -I "$fw"
      -J "$out_r"
      -F "$target/android/resources.ap_"
      -S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
# the maker's libraries compiled into this app import their own R
extra=(com.utils.library com.calvitro.cblibrary)
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] && args+=(-S "${aar%/}/res")
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  # a package whose R.java is already among the sources must not be generated again
  [ -f "$base/src/main/java/${pkg//.//}/R.java" ] && continue
  extra+=("$pkg")
done
if [ ${#extra[@]} -gt 0 ]; then args+=(--extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd:)"); fi
echo "aapt ${args[*]}" > "$target/android/aapt-command.txt"
aapt "${args[@]}"
