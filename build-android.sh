#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; Maven runs this in phase generate-sources,
# after maven-dependency-plugin copied the AARs (target/aar, target/aar-test) and Jetifier (target/jetifier).
#   $1 app package   $2 extra packages that reach the app's resources through their own R (a:b:c)
#   $3 AARs (group.artifact globs) built on the old support library: they go through Jetifier
#   $4 the exclusion list: globs of src/main/java files that are not compiled yet   $5 the build folder
# It writes:
#   target/src-main                     src/main/java less the exclusion list and the decompiled R$*.java tables
#   target/classes, target/test-classes the AARs' classes.jar (and libs/*.jar), unpacked
#   target/app.ap_, target/R.txt         binary resources, every symbol with its final id
#   target/generated-sources/r           R.java of the app, of $2 and of each library package
set -euo pipefail
APP_PKG=$1 EXTRA_PKGS=$2 JETIFY=$3 EXCLUDES=${4:-} T=${5:-target}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "build-android.sh needs: apt-get install -y aapt android-framework-res" >&2; exit 1
fi

# 0. The sources that are compiled: src/main/java less the exclusion list. The R$*.java tables are
#    only checked against aapt's ids (step 6): javac would take them for aapt's nested R classes.
rm -rf $T/src-main && mkdir -p $T/src-main
set -f   # the globs are matched against the paths below, not expanded here
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R$*.java' | sed 's#^\./##') |
while IFS= read -r f; do
  skip=0
  for pat in $EXCLUDES; do
    # shellcheck disable=SC2053
    if [[ $f == $pat ]]; then skip=1; break; fi
  done
  if [ $skip = 0 ]; then mkdir -p "$T/src-main/${f%/*}" && cp "src/main/java/$f" "$T/src-main/$f"; fi
done
set +f

# 1. Support-library AARs through Jetifier (once; the result is kept in target/jetified).
mkdir -p $T/jetified
todo=()
for pat in $JETIFY; do
  for f in $T/aar/$pat.aar; do  # expanded here: globs over the copied AARs
    if [ -f "$f" ] && [ ! -f "$T/jetified/${f##*/}" ]; then todo+=("$f" "$T/jetified/${f##*/}"); fi
  done
done
if [ ${#todo[@]} -gt 0 ]; then java -cp "$T/jetifier/*" tools/Jetify.java "${todo[@]}"; fi
for f in $T/jetified/*.aar; do if [ -f "$f" ]; then cp "$f" $T/aar/; fi; done

# 2. AAR classes onto the class path: Maven puts no AAR there, but target/(test-)classes is on it.
unpack_aars() {  # $1 = dir of .aar files, $2 = class output dir, $3 = dir whose AARs to skip
  mkdir -p "$2"
  local f d j
  for f in "$1"/*.aar; do
    if [ -n "${3:-}" ] && [ -f "$3/${f##*/}" ]; then continue; fi
    d=${f%.aar}
    rm -rf "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do   # keep META-INF: *.kotlin_module is needed
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack_aars $T/aar $T/classes
if [ -d $T/aar-test ]; then unpack_aars $T/aar-test $T/test-classes $T/aar; fi

# 3. Library res/ is written for aapt2; rewrite what aapt 1 rejects:
#  <id name="x"/> -> <item type="id" name="x"/>; format on <attr name="android:x"> in a styleable;
#  forward @id/ references in layouts (aapt 1 wants @+id/ before use).
for v in $T/aar/*/res/values*/*.xml; do
  sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$v"
done
find $T/aar/*/res \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} + 2>/dev/null || true
# aapt 1 wants an id declared before a layout names it with @id/, and before public.xml pins it:
# declare every @+id of the app and the libraries, and every name of the decompiled R$id table.
mkdir -p $T/generated-res/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#@+id/##'
    find src/main/java -name 'R$id.java' -exec sed -nE 's/.*static final int ([A-Za-z0-9_]+) *=.*/\1/p' {} +
  } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/generated-res/values/ids.xml

# 4. aapt: the app's res first (it wins), then each library's, then the generated ids.
res=(-S src/main/res)
for d in $T/aar/*/; do if [ -d "$d"res ]; then res+=(-S "$d"res); fi; done
res+=(-S $T/generated-res)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
R=$T/generated-sources/r
rm -rf $R && mkdir -p $R
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$EXTRA_PKGS" \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I $FW \
  -J $R --output-text-symbols $T -F $T/app.ap_

# 5. R.java of each library package with only its own symbols (its R.txt), at the app's final ids.
for d in $T/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  if [ -s "$d"R.txt ] && [ "$pkg" != "$APP_PKG" ] && [[ ":$EXTRA_PKGS:" != *":$pkg:"* ]]; then
    mkdir -p $R/${pkg//.//} && cat "$d"R.txt >> $R/${pkg//.//}/R.txt
  fi
done
for t in $(find $R -name R.txt); do
  dir=${t%/R.txt}; pkg=${dir#$R/}; pkg=${pkg//\//.}
  awk -v pkg="$pkg" -f tools/gen-r.awk $T/R.txt "$t" > "$dir"/R.java && rm "$t"
done

# 6. The decompiled R$*.java tables must hold aapt's numbers: a check on res/values/public.xml.
bad=0
for top in $(find src/main/java -name 'R$*.java'); do
  t=${top##*/R\$}; t=${t%.java}
  sed -nE 's/.*static final int ([A-Za-z0-9_]+) *= *(-?[0-9]+);.*/\1 \2/p' "$top" |
    awk -v t="$t" -v f="$top" 'FNR == NR { if ($1 == "int" && $2 == t) want[$3] = $4; next }
      { have = sprintf("0x%08x", $2) }
      !($1 in want) || want[$1] != have { printf "%s: %s = %s, aapt gave %s\n", f, $1, have, want[$1]; bad = 1 }
      END { exit bad }' $T/R.txt - >&2 || bad=1
done
if [ $bad = 1 ]; then echo "ids in R\$*.java differ from aapt's: fix res/values/public.xml" >&2; exit 1; fi
