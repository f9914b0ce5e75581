#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's and the libraries' resources with
# Debian's aapt into R classes and target/resources.ap_, for Robolectric (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/assets" "$target/aar" "$target/test-classes/com/android/tools"

# 1. each AAR: classes (and bundled jars) into target/classes, res/ and manifest into target/aar/NAME
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  # their assets (libphonenumber's metadata) join in one folder that aapt packs
  unzip -qo "$aar" 'assets/*' -d "$target" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
  done
  # aapt 1 rejects some things newer AARs contain: rewrite them
  [ -d "$dir/res" ] && python3 - "$dir/res" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    kind = os.path.basename(root)
    for f in files:
        if not f.endswith(".xml"): continue
        p = os.path.join(root, f); s = open(p, encoding="utf-8").read()
        if kind.startswith("values"):
            s = re.sub(r"<!--.*?-->", "", s, flags=re.S)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
            def dedupe(m):
                seen = set(); out = []
                for line in re.split(r"(?=<attr )", m.group(0)):
                    n = re.match(r'<attr [^>]*name="([^"]+)"', line)
                    if n and n.group(1) in seen:
                        # drop this attr (with its enum/flag children) up to its end
                        line = re.sub(r'^<attr [^>]*?(/>|>.*?</attr>)', '', line, flags=re.S)
                    elif n: seen.add(n.group(1))
                    out.append(line)
                return "".join(out)
            s = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, s, flags=re.S)
        elif kind.startswith("layout"):
            s = s.replace('"@id/', '"@+id/')
        open(p, "w", encoding="utf-8").write(s)
PY
  touch "$dir/.done"
done

# the AARs of the tests alone: their classes into target/test-classes
for aar in "$target"/aars-test/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$target/test.jar" && unzip -qo "$target/test.jar" -x 'META-INF/MANIFEST.MF' -d "$target/test-classes"
  rm -f "$target/test.jar"
done

# 2. aapt: one R per package, and the resource table
gen=$target/generated-r
stamp=$target/resources.ap_
if [ -n "$(find src/main/res stubs/fontawesome/res src/main/AndroidManifest.xml "$target/aar" -newer "$stamp" -print -quit 2>/dev/null)" ] || [ ! -f "$stamp" ]; then
  args=(); packages=()
  for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    -S stubs/fontawesome/res "${args[@]}" -A "$target/assets" \
    -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$stamp.tmp"
  javac -nowarn -d "$target/classes" $(find "$gen" -name R.java)
  mv "$stamp.tmp" "$stamp"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$stamp
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zalralor.calltime
PROPS

# the stand-in server's certificate, the trust store and the host names of the JVMs that run the
# app (stubs/server)
server=$target/server
if [ ! -f "$server/truststore.p12" ]; then
  mkdir -p "$server"
  hosts="api.service.example access.service.example api.calltime.example api.backend.example"
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=calltime stand-in" \
    -addext "subjectAltName=$(printf 'DNS:%s,' $hosts | sed 's/,$//')" \
    -keyout "$server/key.pem" -out "$server/cert.pem" 2>/dev/null
  keytool -importcert -noprompt -alias stand-in -file "$server/cert.pem" -keystore "$server/truststore.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null
  echo "127.0.0.1 $hosts" > "$server/hosts"
fi
