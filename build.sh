#!/usr/bin/env bash
# Build glue for what Maven cannot do (run by maven-antrun-plugin in generate-sources, after the
# AARs are copied to target/aars/<scope>): unpack each AAR's jars into the class folders, merge the
# manifests, compile the app's and the libraries' resources in one aapt run, keep the libraries'
# R classes, and fail when an id of the checked-in R.java differs from the compiled table.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=net.zensario.consumer
rm -rf "$T/aar" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes/com/android/tools"

for scope in compile test; do
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
  done
done

# Framework attributes aapt knows (framework-res of API 29): the public ones.
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000/\1/p' \
  > "$T/android/framework-attrs.txt"

python3 - "$T" "$APP" <<'EOF'
import glob, os, re, sys
T, APP = sys.argv[1], sys.argv[2]
known = set(open(f'{T}/android/framework-attrs.txt').read().split())
unknown = lambda name: name not in known
ANY = 'reference|string|integer|boolean|color|float|dimension|fraction'

# Library resources that aapt v1 with framework-res 29 cannot read.
for path in glob.glob(f'{T}/aar/*/res/**/*.xml', recursive=True):
    text = orig = open(path, encoding='utf-8').read()
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # <attr name="android:X"/> inside a styleable -> local attr android_X (R.styleable keeps the field)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if not unknown(m.group(1))
                  else f'<attr name="android_{m.group(1)}" format="{ANY}"/>', text)
    # style items and XML attributes naming unknown framework attributes are dropped
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if not unknown(m.group(1)) else '', text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if not unknown(m.group(1)) else '', text)
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)

# Manifest merge: the app's wins; libraries add permissions and components; the meta-data of
# same-named components are unioned; tools:node="remove" removes; tools: attributes are dropped.
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
app = ET.parse('src/main/AndroidManifest.xml').getroot()
application = app.find('application')
removed = {e.get(A + 'name') for e in app.iter() if e.get(TOOLS + 'node') == 'remove'}
def named(parent):
    return {e.get(A + 'name'): e for e in parent if e.get(A + 'name')}
packages = []
for mf in sorted(glob.glob(f'{T}/aar/*/AndroidManifest.xml')):
    lib = ET.parse(mf).getroot()
    if os.path.isdir(os.path.join(os.path.dirname(mf), 'res')) or os.path.exists(os.path.join(os.path.dirname(mf), 'R.txt')):
        packages.append(lib.get('package'))
    for e in lib:
        if e.tag in ('uses-permission', 'permission') and e.get(A + 'name') not in named(app):
            app.insert(0, e)
    for e in lib.findall('application/*'):
        name = e.get(A + 'name')
        if name in removed:
            continue
        have = named(application).get(name)
        if have is None:
            application.append(e)
        else:
            for m in e.findall('meta-data'):
                if m.get(A + 'name') not in named(have) and m.get(A + 'name') not in removed:
                    have.append(m)
for parent in app.iter():
    for e in list(parent):
        if e.get(TOOLS + 'node') == 'remove' or e.get(A + 'name') in removed:
            parent.remove(e)
for e in app.iter():
    for k in [k for k in e.attrib if k.startswith(TOOLS)]:
        del e.attrib[k]
text = ET.tostring(app, encoding='unicode').replace('${applicationId}', APP)
open(f'{T}/android/AndroidManifest.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + text)
open(f'{T}/android/packages.txt', 'w').write(':'.join(sorted(set(p for p in packages if p != APP))))
EOF

res_dirs=()
for d in "$T"/aar/*/res; do res_dirs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --extra-packages "$(cat $T/android/packages.txt)" \
  -M "$T/android/AndroidManifest.xml" -I "$FW" -S src/main/res "${res_dirs[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets) \
  -J "$T/generated-sources/r" --output-text-symbols "$T/android" -F "$T/android/resources.ap_"
# The checked-in R.java is the app's R.
rm -f "$T/generated-sources/r/${APP//.//}/R.java"

# Every id of the checked-in R.java must be the compiled one.
python3 - "$T" <<'EOF'
import re, sys
T = sys.argv[1]
table = {(t, n): int(v, 16) for t, n, v in re.findall(r'^int (\w+) (\w+) (0x[0-9a-f]+)$', open(f'{T}/android/R.txt').read(), re.M)}
bad = []
for path in ('src/main/java/net/zensario/consumer/R.java',):
    kind = None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'int (\w+) = (0x[0-9a-fA-F]+);', line)
        if m and table.get((kind, m.group(1))) != int(m.group(2), 16):
            bad.append(f'{path}: {kind}.{m.group(1)} = {m.group(2)}, compiled {hex(table.get((kind, m.group(1)), 0))}')
if bad:
    sys.exit('R.java ids differ from the compiled resources:\n' + '\n'.join(bad))
EOF

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$T/android/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$APP
EOF
