#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar, puts their classes on the classpath (target/classes, test AARs in
# target/test-classes), and runs Debian's aapt over src/main/res and the AARs' res/ to make R for
# the app and every library package plus target/resources.ap_, which Robolectric loads.
# Argument: the android-all jar (its android.R gives the framework ids newer than framework-res.apk).
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL=$1
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PY=$(dirname "$0")/aapt_res.py

if [ ! -f $T/aar-x/.done ]; then
  rm -rf $T/aar-x $T/aar-res
  mkdir -p $T/aar-x $T/classes $T/test-classes
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d $T/aar-x/$name
    case $name in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    for j in $T/aar-x/$name/classes.jar $T/aar-x/$name/libs/*.jar; do
      [ -f "$j" ] && (cd $out && unzip -q -o "../../$j" -x 'META-INF/*' > /dev/null)
    done
  done
  # aapt v1 rejects some aapt2-only syntax in the AARs' res/: a rewritten copy goes to target/aar-res.
  python3 $PY fix-res $T/aar-x $T/aar-res
  # Framework resources newer than framework-res.apk (API 29), with their real ids, as a second
  # "android" package for aapt's -I.
  python3 $PY framework "$ANDROID_ALL" $FRAMEWORK $T/framework-extra
  aapt package -f -x -M $T/framework-extra/AndroidManifest.xml -S $T/framework-extra/res \
    -F $T/framework-extra.apk > /dev/null
  touch $T/aar-x/.done
fi

res_args=(-S src/main/res)
packages=()
for d in $T/aar-res/*/; do
  res_args+=(-S "$d")
  name=$(basename "$d")
  pkg=$(python3 $PY package $T/aar-x/$name/AndroidManifest.xml)
  # androidx.lifecycle.runtime's R is src/main/java/androidx/lifecycle/runtime/R.java.
  if [ -s $T/aar-x/$name/R.txt ] && [ "$pkg" != androidx.lifecycle.runtime ]; then packages+=("$pkg"); fi
done
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
rm -f $T/resources.ap_
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -I $T/framework-extra.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/resources.ap_ 2>&1 \
  | grep -v -e '^ResourceType W' -e 'Package not found for resource' -e '^W/ResourceType' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
# aapt writes a javadoc comment for every field of every R: strip them before javac.
python3 $PY strip $T/generated-sources/r

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.welsanix.vaultnft
EOF
