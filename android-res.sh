#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources, from the project dir) after
# maven-dependency-plugin copied the AARs to target/aar/main (compile+runtime) and
# target/aar/test (test scope). Installs Debian's aapt and android-framework-res if missing.
#  1. unzips each AAR and its classes.jar into target/classes or target/test-classes,
#     which javac and surefire already have on their class paths;
#  2. runs aapt: R.java for the app and for each AAR that has res/ (its own package
#     from its AndroidManifest.xml), and target/resources.apk for Robolectric.
set -eu
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then   # fresh machine (as root): Debian's packages
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
fi
cd target
mkdir -p classes test-classes generated-sources/r
S="" P=""
for a in aar/main/*.aar aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; mkdir -p "$d"
  (cd "$d" && jar xf "../../../$a")
  case $a in aar/main/*) out=classes ;; *) out=test-classes ;; esac
  [ ! -f "$d/classes.jar" ] || (cd $out && jar xf "../$d/classes.jar")
  [ $out = classes ] && [ -d "$d/res" ] || continue
  # aapt2 writes <id name=".."/>; aapt (v1) only reads <item type="id" name=".."/>
  find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name=|<item type="id" name=|' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
aapt package -f -m --auto-add-overlay -I $FW \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res -A ../src/main/assets $S \
  --extra-packages "${P#:}" -J generated-sources/r -F resources.apk
