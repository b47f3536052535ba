#!/bin/bash
# Regenerates the pom's <!-- DM-BEGIN --> ... <!-- DM-END --> block: every artifact in the dependency tree
# pinned to the HIGHEST version any node asks for (what Gradle would pick), repeated until stable.
# Run after adding/changing a dependency:  tools/fixpoint.sh   (needs python3; takes ~10 s)
set -e
cd "$(dirname "$0")/.."
mkdir -p target
# groups/artifacts left to Maven's own choice (Robolectric's test-only tool chain, junit, ...)
SKIP="com.milatra:conformingwishes org.robolectric junit org.hamcrest com.almworks.sqlite4java com.google.auto.value com.google.guava:guava
 com.google.guava:failureaccess com.google.j2objc com.google.testparameterinjector com.ibm.icu javax.annotation javax.inject
 org.bouncycastle org.conscrypt org.jspecify org.ow2.asm org.yaml com.google.errorprone"
for i in 1 2 3 4 5 6; do
  mvn -q dependency:tree -Dverbose -DoutputFile=target/tree.txt >target/tree.log 2>&1 || { tail -20 target/tree.log; exit 1; }
  python3 tools/maxver.py target/tree.txt $SKIP > target/dm.new
  # one version for kotlin-stdlib*, one for kotlinx-coroutines-*
  kv=$(grep -oP 'kotlin-stdlib</artifactId><version>\K[^<]+' target/dm.new || true)
  [ -n "$kv" ] && sed -i -E "s#(kotlin-stdlib(-jdk7|-jdk8|-common)</artifactId><version>)[^<]*#\1$kv#" target/dm.new
  cv=$(grep -oP 'kotlinx-coroutines-[a-z-]+</artifactId><version>\K[^<]+' target/dm.new | sort -V | tail -1)
  [ -n "$cv" ] && sed -i -E "s#(kotlinx-coroutines-[a-z-]+</artifactId><version>)[^<]*#\1$cv#" target/dm.new
  if [ -f target/dm.cur ] && cmp -s target/dm.new target/dm.cur; then echo "stable after $i runs"; rm -f target/dm.cur; exit 0; fi
  cp target/dm.new target/dm.cur
  python3 - <<'PY'
p = open('pom.xml').read()
a = p.index('<!-- DM-BEGIN -->'); b = p.index('<!-- DM-END -->')
p = p[:a] + '<!-- DM-BEGIN -->\n' + open('target/dm.cur').read() + '      ' + p[b:]
open('pom.xml', 'w').write(p)
PY
  echo "run $i: $(wc -l < target/dm.cur) artifacts pinned"
done
echo "not stable after 6 runs" >&2; exit 1
