#!/usr/bin/env bash
# Build step run by Maven: unzips the AARs' classes onto the class paths and packages the
# resources with Debian's aapt, which writes the libraries' R classes to target/gen.
set -e
cd target
rm -rf aarx gen && mkdir -p gen aarx classes test-classes
res=() pkgs=()
for aar in aar/*/*.aar; do
  x=aarx/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  out=classes; [[ $aar == aar/test/* ]] && out=test-classes
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  if [ $out = classes ] && [ -d "$x/res" ]; then
    res+=(-S "$x/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F app.ap_
rm gen/com/weldalor/smarttagsfinder/R.java
