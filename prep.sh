#!/bin/sh
# Unpacks the AARs that Maven copied, and has Debian's aapt make R and the resource table from src/main/res.
set -e
T=${1:-target}
rm -rf $T/aarx; mkdir -p $T/aarx $T/classes $T/generated-sources/r
RES=""; PKGS=""
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aarx/$n; mkdir -p $d; unzip -qqo $a -d $d
  [ -f $d/classes.jar ] && unzip -qqo $d/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then RES="$RES -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
mkdir -p $T/test-classes/com/android/tools
printf "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.caldara.bringgoods\n" "$PWD/src/main/AndroidManifest.xml" "$(cd $T && pwd)/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${PKGS#:} -J $T/generated-sources/r -F $T/resources.ap_
