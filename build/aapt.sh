#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml).
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
#  2. puts each AAR's classes.jar (+ libs/*.jar) where javac/kotlinc/surefire see them:
#       main AARs -> target/classes, test-only AARs -> target/test-classes,
#     (classes still built against the support library are pointed at AndroidX: build/jetify.py),
#  3. rewrites the AAR res constructs Debian's aapt (v1, Android 10) rejects,
#  4. runs aapt over src/main/res + every AAR's res/ (first -S wins), writing R.java for the
#     app package and the extra app packages (--extra-packages), a binary resource apk
#     (target/aapt/resources.ap_) for Robolectric, and for each library package an R with only
#     the fields of its own R.txt (build/lib_r.py),
#  5. writes, beside an app package's R, a copy under each other name the code gives it.
# Env: BASEDIR TARGET [FRAMEWORK_RES] [FRAMEWORK_API=29] [APP_EXTRA_PACKAGES=a.b:c.d]
#      [R_ALIASES="a.b:R_2,OtherName c.d:R_2"] [AAPT_VERBOSE=1]
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
FRAMEWORK_API="${FRAMEWORK_API:-29}"
APP_EXTRA_PACKAGES="${APP_EXTRA_PACKAGES:-}"
R_ALIASES="${R_ALIASES:-}"
AAPT="${AAPT:-aapt}"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
log() { if [ -n "${AAPT_VERBOSE:-}" ]; then echo "aapt.sh: $*" >&2; fi; }
command -v "$AAPT" >/dev/null || { echo "aapt.sh: no aapt; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aapt.sh: missing $FRAMEWORK_RES (apt-get install -y android-framework-res)" >&2; exit 1; }

EXPLODED="$TARGET/aar/exploded"
STAMPS="$TARGET/aar/stamps"
GEN="$TARGET/generated-sources/r"
OUT="$TARGET/aapt"
mkdir -p "$EXPLODED" "$STAMPS" "$TARGET/classes" "$TARGET/test-classes" "$OUT"

# public android:attr names the framework apk knows (API $FRAMEWORK_API)
FW_ATTRS="$TARGET/aar/framework-attrs.txt"
if [ ! -s "$FW_ATTRS" ] || [ "$FRAMEWORK_RES" -nt "$FW_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$FW_ATTRS"
fi

# AAR res/ is written for aapt2 and newer platforms; rewrite what aapt v1 + API 29 reject.
normalize_res() {
  local res="$1" d q attr
  # a) folders for newer platforms (values-v31, color-night-v34, ...) reference newer framework res
  for d in "$res"/*; do
    q="$(basename "$d" | grep -o -- '-v[0-9]*$' | tr -d -- '-v' || true)"
    if [ -n "$q" ] && [ "$q" -gt "$FRAMEWORK_API" ]; then log "drop $(basename "$d")"; rm -rf "$d"; fi
  done
  local values=()
  while IFS= read -r -d '' f; do values+=("$f"); done < <(find "$res" -path '*/values*/*.xml' -type f -print0)
  if [ "${#values[@]}" -gt 0 ]; then
    # b) <id name="x"/> (aapt2 only) -> <item type="id" .../>; android:attrs may not be given a format
    sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
      "${values[@]}"
    # c) android: attrs newer than the framework (e.g. android:lStar, API 31, in androidx.core >= 1.7):
    #    declare a local stand-in "androidShim_X" (R fields are renamed back below), drop style items
    for attr in $(grep -oh 'name="android:[A-Za-z0-9_]*"' "${values[@]}" | cut -d: -f2 | tr -d '"' | sort -u \
                  | comm -23 - "$FW_ATTRS"); do
      log "shim android:$attr"
      sed -i \
        -e "s#<attr name=\"android:$attr\"[[:space:]]*/>#<attr name=\"androidShim_$attr\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>#g" \
        -e "/<item name=\"android:$attr\">.*<\/item>/d" \
        "${values[@]}"
    done
  fi
  # d) <macro> (aapt2 only, material >= 1.9): inline each "@macro/NAME" and drop the definitions
  if [ "${#values[@]}" -gt 0 ] && grep -q '<macro ' "${values[@]}"; then
    local script; script="$(mktemp)"
    sed -n 's#^[[:space:]]*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "${values[@]}" > "$script"
    find "$res" -type f -name '*.xml' -print0 | xargs -0 -r sed -i -f "$script" -e '/^[[:space:]]*<macro name=/d'
    rm -f "$script"
  fi
  # e) aapt v1 resolves ids in file order: a forward "@id/x" fails where "@+id/x" comes later
  find "$res" -type f -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

res_args=()
pkgs=()
app_pkg="$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)"

# $1 = .aar path, $2 = classes destination
process_aar() {
  local aar="$1" dest="$2" key dir pkg jar
  key="$(basename "$aar" .aar)-$(printf '%s' "$aar" | md5sum | cut -c1-8)"
  dir="$EXPLODED/$key"
  if [ ! -f "$STAMPS/$key.unpacked" ] || [ "$aar" -nt "$STAMPS/$key.unpacked" ] || [ "$0" -nt "$STAMPS/$key.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    # only what the build reads (no native libraries): 11 = a pattern matched nothing
    unzip -q -o "$aar" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d "$dir" 2>/dev/null || [ $? -eq 11 ]
    if [ -d "$dir/res" ]; then normalize_res "$dir/res"; fi
    if [ -f "$dir/classes.jar" ]; then python3 "$BASEDIR/build/jetify.py" "$dir/classes.jar"; fi
    touch "$STAMPS/$key.unpacked"
  fi
  if [ ! -f "$STAMPS/$key.classes" ] || [ "$STAMPS/$key.unpacked" -nt "$STAMPS/$key.classes" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # 1: a warning (an empty jar), 11: nothing to exclude
      unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }
      # Kotlin finds a library's top-level functions (core-ktx's isVisible, ...) through its module file
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }
    done
    touch "$STAMPS/$key.classes"
  fi
  if [ "$dest" = "$TARGET/classes" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
      if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then pkgs+=("$pkg=$dir/R.txt"); fi
    fi
  elif [ -s "$dir/R.txt" ]; then
    log "test-only AAR $(basename "$aar") has resources; not linked"
  fi
}

# build-classpath writes one line, ':'-separated, without a final newline
read_list() { if [ -f "$1" ]; then { cat "$1"; echo; } | tr ':' '\n' | sed '/^$/d'; fi; }

while IFS= read -r aar; do process_aar "$aar" "$TARGET/classes"; done < <(read_list "$TARGET/aar/main-aars.txt")
while IFS= read -r aar; do process_aar "$aar" "$TARGET/test-classes"; done < <(read_list "$TARGET/aar/test-aars.txt")

IFS=: read -r -a app_extra <<< "$APP_EXTRA_PACKAGES"
extra="$(printf '%s\n' "${app_extra[@]}" | sed '/^$/d' | awk '!seen[$0]++' | paste -sd: -)"

assets=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi

rm -rf "$GEN"; mkdir -p "$GEN"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-crunch
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  -S "$BASEDIR/src/main/res" "${res_args[@]}" "${assets[@]}"
  -J "$GEN"
  --extra-packages "$extra"
  --output-text-symbols "$OUT"
  -F "$OUT/resources.ap_")
log "${cmd[*]}"
"${cmd[@]}"
python3 "$(dirname "$0")/lib_r.py" "$OUT/R.txt" "$GEN" "${pkgs[@]}"
# the other names the code gives an app package's R (R_2, RoomResources, ...): same fields
for alias in $R_ALIASES; do
  dir="$GEN/$(printf '%s' "${alias%%:*}" | tr . /)"
  for name in $(printf '%s' "${alias#*:}" | tr , ' '); do
    sed -e "s/^public final class R {/public final class $name {/" "$dir/R.java" > "$dir/$name.java"
  done
done
# stand-in attrs keep the field names library code links against (ColorStateListItem_android_lStar)
find "$GEN" -name R.java -print0 | xargs -0 -r sed -i 's/_androidShim_/_android_/g'
log "R.java for $(find "$GEN" -name R.java | wc -l) packages; apk $OUT/resources.ap_"
