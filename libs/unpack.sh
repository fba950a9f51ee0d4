#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aar-files into target/aars/<artifact>
# (app/resources.sh compiles their res/), and their classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for f in aar-files/*.aar; do
  d=aars/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
done
