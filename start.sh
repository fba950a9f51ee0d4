#!/usr/bin/env bash
# The start: runs com.garletix.kalamtime from SplashActivity under Robolectric against stubs/server and
# prints each screen. Steps, one a line, from the file given or from standard input:
#   ./start.sh [steps-file]      or      ./start.sh < steps-file
# With SHOTS=DIR, each screen printed is also drawn to DIR/NNN-Name.png.
set -euo pipefail
cd "$(dirname "$0")"
steps="${1:-}"
if [ -z "$steps" ] && [ ! -t 0 ]; then steps=$(mktemp); cat > "$steps"; fi
[ -d stubs/server/node_modules ] || (cd stubs/server && npm ci --silent --no-audit --no-fund)
exec mvn -B -q -pl libs,app test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false \
  ${steps:+-Dsteps="$(realpath "$steps")"} ${SHOTS:+-Dshots="$(realpath -m "$SHOTS")"}
