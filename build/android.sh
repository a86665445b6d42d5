#!/usr/bin/env bash
# Puts the AARs' classes on the class path, links the app's and the libraries' resources with Debian's aapt into
# target/android/resources.ap_, compiles the libraries' R classes and checks the committed R.java against aapt's ids.
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/android && mkdir -p $t/aar $t/android/gen $t/classes $t/test-classes
res=() pkgs=()
for aar in $t/aars/main/*.aar $t/aars/test/*.aar; do
  name=$(basename "$aar" .aar) out=$t/classes
  case $aar in */test/*) [ -f $t/aars/main/$name.aar ] && continue; out=$t/test-classes;; esac
  d=$t/aar/$name && mkdir -p $d && unzip -qo "$aar" -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $t/classes ] && [ -d $d/res ] && [ -s $d/R.txt ] || continue
  find $d/res -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /<declare-styleable/,/<\/declare-styleable>/ { /<attr [^>]*name="android:/ s# format="[^"]*"##g }' {} +
  find $d/res -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S $d/res) pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $fw \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/android/gen -F $t/android/resources.ap_
app=$t/android/gen/com/rennotec/livenowtwod/R.java
# Every resource that the committed R.java names and aapt made must keep the committed id.
python3 - src/main/java/com/rennotec/livenowtwod/R.java $app <<'PY'
import re, sys
def ids(path):
    out, kind = {}, None
    for line in open(path):
        m = re.search(r'class (\w+)', line)
        if m: kind = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind: out[kind + '.' + m.group(1)] = int(m.group(2), 0)
    return out
given, made = ids(sys.argv[1]), ids(sys.argv[2])
bad = [k for k in given if k in made and given[k] != made[k]]
if bad: sys.exit('R.java ids differ from aapt: ' + ', '.join(bad))
PY
rm $app
javac -nowarn -d $t/classes $(find $t/android/gen -name R.java)
