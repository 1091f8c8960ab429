#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and compiles
# src/main/res with their resources into one R (for both of the app's packages and each library's)
# and into target/app.ap_, the resources file that Robolectric loads.
set -e
t=target; rm -rf $t/aars $t/r; mkdir -p $t/aars $t/r $t/ids/values $t/classes $t/test-classes
res=(-S src/main/res); pk=diary.xin.app
for a in $t/aar/{qmui,Base,butterknife,material}*.aar $t/aar/*.aar; do
  d=$t/aars/$(basename $a .aar); [ -d $d ] && continue
  unzip -qo $a -d $d
  case $a in *monitor*) o=$t/test-classes;; *) o=$t/classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $o; done
  [ -d $d/res ] || continue
  # aapt v1 reads neither <id name=..> nor a format on an android: attribute
  find $d/res -path '*values*' -name '*.xml' -exec perl -pi -e 's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' {} +
  res+=(-S $d/res)
  [ -s $d/R.txt ] && pk=$pk:$(perl -ne 'print $1 if /package="([^"]+)"/' $d/AndroidManifest.xml)
done
# every @+id declared up front, as aapt v1 wants an id declared before an @id refers to it
{ echo '<resources>'; grep -rhoE '@\+id/\w+' src/main/res $t/aars/*/res | sort -u | sed -E 's|@\+id/(\w+)|<item type="id" name="\1"/>|'; echo '</resources>'; } > $t/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -S $t/ids -A src/main/assets --extra-packages $pk -J $t/r -F $t/app.ap_
find $t/r -name R.java -exec perl -0pi -e 's!/\*.*?\*/!!gs' {} +
