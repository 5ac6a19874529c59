#!/usr/bin/env bash
# Compiles src/main/res with the AARs' resources through Debian's aapt: writes the app's R
# (nested classes left open), one R per library that extends it, and target/resources.ap_ for
# Robolectric; unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=com.dzboot.ovpn
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/generated-sources/r
res_args=()
libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then libs+=("$dir"); fi
done
# AARs only the tests use (androidx.test's) go into the test classes.
mkdir -p $T/test-classes
for aar in $T/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > $T/test-aar.jar && unzip -qqo $T/test-aar.jar -d $T/test-classes
done
rm -f $T/test-aar.jar
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
R=$T/generated-sources/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
for dir in "${libs[@]}"; do
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = "$APP_PKG" ] && continue
  out=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$out"
  {
    echo "package $pkg;"
    echo "public final class R {"
    cut -d' ' -f2 "$dir/R.txt" | sort -u | while read -r type; do
      echo "    public static final class $type extends $APP_PKG.R.$type {}"
    done
    echo "}"
  } > "$out/R.java"
done
